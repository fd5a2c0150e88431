/*
 * At startup, copies this package's CHANNEL manifest meta-data into AppConfig.CHANNEL_ID. If the
 * entry is missing or the package lookup fails, CHANNEL_ID keeps its previous value.
 */
package com.pack.jimu.appconfig;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.pack.jimu.util.myutils.LogUtils;

/**
 * 渠道信息
 */
public class ChannelUtil {
    /**
     * 读取清单中 meta-data "CHANNEL" 存入 AppConfig.CHANNEL_ID
     */
    public static void setChannidInfo(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // String.valueOf also handles a numeric meta-data value, which the Bundle holds as a
            // number rather than a string.
            if (info.metaData != null && info.metaData.get("CHANNEL") != null) {
                AppConfig.CHANNEL_ID = String.valueOf(info.metaData.get("CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.logd("读取渠道失败：" + e.getMessage());
        }
    }
}
