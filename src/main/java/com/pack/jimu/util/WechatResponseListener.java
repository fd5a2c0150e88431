/*
 * Callback contract that WechatUtils uses to hand a WeChat BaseResp on.
 */
package com.pack.jimu.util;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 微信回调
 */
public interface WechatResponseListener {
    void response(BaseResp resp);
}
