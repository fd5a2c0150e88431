/*
 * Stand-in for the ByteDance ad SDK's TTSplashAd (com.bytedance.sdk.openadsdk), written for this
 * project from its callers only: a loaded splash ad (never produced here, as no ad is served).
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTSplashAd {

    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    View getSplashView();

    void setSplashInteractionListener(AdInteractionListener listener);

    int getInteractionType();

    void setDownloadListener(TTAppDownloadListener listener);
}
