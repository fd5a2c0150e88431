/*
 * Returns the ad SDK's TTAdManager on each call; nothing is cached here.
 */
package com.pack.jimu.ui.ad;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 穿山甲广告管理入口。
 */
public class TTAdManagerHolder {

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
