/*
 * Debug-logs under one fixed tag; "" + msg turns null into "null".
 */
package com.pack.jimu.util.myutils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {
    private static final String TAG = "jimu";

    public static void logd(String msg) {
        Log.d(TAG, "" + msg);
    }
}
