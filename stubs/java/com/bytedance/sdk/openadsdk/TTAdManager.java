/*
 * Stand-in for the ByteDance ad SDK's TTAdManager (com.bytedance.sdk.openadsdk), written for this
 * project from its callers only: makes TTAdNative ad loaders.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
