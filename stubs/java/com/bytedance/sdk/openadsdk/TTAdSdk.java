/*
 * Stand-in for the Pangle/ByteDance ad SDK's TTAdSdk (com.bytedance.sdk.openadsdk), written for
 * this project from its callers only: hands out the one TTAdManager.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {

    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
