/*
 * Static helpers that take any Context or View.
 */
package com.pack.jimu.util.myutils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.view.View;

/**
 * 常用工具
 */
public class AppUtils {

    /**
     * 是否在充电（读取电池的粘性广播，不注册接收者）
     */
    public static boolean isChargingDisable(Context context) {
        // A null receiver registers nothing and just returns the last sticky battery Intent.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // No sticky battery broadcast means not charging.
        if (battery == null) {
            return false;
        }
        // The -1 default matches neither status, so a missing extra also gives false; a full
        // battery counts as charging.
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    /**
     * null views are skipped in both helpers.
     */
    public static void setMyViewIsGone(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void setMyViewIsVisibity(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
