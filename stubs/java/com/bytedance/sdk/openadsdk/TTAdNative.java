/*
 * Stand-in for the ByteDance ad SDK's TTAdNative (com.bytedance.sdk.openadsdk), written for this
 * project from its callers only. An ad stand-in: there is no ad network here, so a splash request
 * answers onError(ERROR_NO_AD, "无可用广告") on the main looper.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public class TTAdNative {

    /** Error code of the "no ad" answer (chosen for this stand-in). */
    public static final int ERROR_NO_AD = 20001;

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    TTAdNative() {
    }

    public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener, int timeoutMs) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(ERROR_NO_AD, "无可用广告");
            }
        });
    }
}
