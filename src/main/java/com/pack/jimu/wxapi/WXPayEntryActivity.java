/*
 * Receives WeChat payment results through the WeChat open SDK and passes each response to the
 * WechatUtils singleton, then closes. The API object created in onCreate is reused by onNewIntent,
 * so a result delivered to an already running instance goes through the same handler. Requests
 * coming from WeChat are ignored.
 */
package com.pack.jimu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pack.jimu.util.WechatUtils;
import com.pack.jimu.util.myutils.LogUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调，交给 WechatUtils 的监听者
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // 不是微信发来的就直接关闭
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() in step with the newest delivery before it is handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.logd("微信支付结果：" + resp.errCode);
        WechatUtils.getInstance().response(resp);
        // Closed after every response, so the screen never stays behind once the result has been
        // passed on.
        finish();
    }
}
