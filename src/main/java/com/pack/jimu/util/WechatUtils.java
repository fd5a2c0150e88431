/*
 * A lazily created, process-wide singleton that holds at most one listener. setListener replaces
 * any earlier one. response forwards to the listener, or drops the result when none is set.
 */
package com.pack.jimu.util;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 把 WXPayEntryActivity 收到的结果转给当前界面
 */
public class WechatUtils {
    private static WechatUtils instance;
    private WechatResponseListener listener;

    /**
     * synchronized, so two threads calling at once cannot create two instances.
     */
    public static synchronized WechatUtils getInstance() {
        if (instance == null) {
            instance = new WechatUtils();
        }
        return instance;
    }

    public void setListener(WechatResponseListener listener) {
        this.listener = listener;
    }

    public void response(BaseResp resp) {
        if (listener != null) {
            listener.response(resp);
        }
    }
}
