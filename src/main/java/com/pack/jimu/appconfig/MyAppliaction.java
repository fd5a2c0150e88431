/*
 * Stores the Application instance in onCreate so getAppContext can return it. Before onCreate
 * runs, getAppContext returns null.
 */
package com.pack.jimu.appconfig;

import android.app.Application;
import android.content.Context;

/**
 * 应用入口，提供全局 context
 */
public class MyAppliaction extends Application {
    private static MyAppliaction instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getAppContext() {
        return instance;
    }
}
