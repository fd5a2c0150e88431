/*
 * Created on first use as a single shared instance. Every method locks that instance, so adding,
 * removing and finishing do not interleave.
 */
package com.pack.jimu.rx;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 界面栈：BaseActivity 创建时加入，销毁时移除
 */
public class AppManager {
    private static AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 关闭所有界面
     */
    public synchronized void finishAllActivity() {
        // Loops over a copy so the stack can change while activities are being finished, and skips
        // activities that are already finishing.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared at once. The later removeActivity calls from onDestroy find nothing and do
        // nothing.
        activityStack.clear();
    }
}
