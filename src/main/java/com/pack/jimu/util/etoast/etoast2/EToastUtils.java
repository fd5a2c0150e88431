/*
 * Shows a short toast from the application context, so callers need no Activity or view.
 */
package com.pack.jimu.util.etoast.etoast2;

import android.widget.Toast;

import com.pack.jimu.appconfig.MyAppliaction;

/**
 * 全局提示
 */
public class EToastUtils {
    public static void show(String msg) {
        Toast.makeText(MyAppliaction.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
