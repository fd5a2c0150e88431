/*
 * Turns an amount into a payment. Each method posts money and the stored User_Token30 token to the
 * server, subscribes on an io thread and handles the reply on the main thread. For Alipay, the
 * returned orderInfo is paid on a new thread and the result map reaches the caller's Handler as a
 * Message with what 1. For WeChat, the reply fields fill a PayReq that is sent through the
 * caller's IWXAPI. A reply that is not a 200 with data toasts its message, and a request error
 * toasts the error text.
 */
package com.pack.jimu.util.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.pack.jimu.api.Api;
import com.pack.jimu.entity.WxBillEntity;
import com.pack.jimu.entity.ZfbBillEntity;
import com.pack.jimu.rx.MyRxSubscriber;
import com.pack.jimu.rx.RxSchedulers;
import com.pack.jimu.util.etoast.etoast2.EToastUtils;
import com.pack.jimu.util.myutils.LogUtils;
import com.pack.jimu.util.myutils.SharedPrefsUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;
import java.util.TreeMap;

/**
 * 支付工具：向服务器下单，再调起支付宝或微信
 */
public class PayUtils {
    /**
     * The what value the caller's Handler checks to recognise an Alipay result.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * PayTask runs over this activity; context goes to the subscribers.
     */
    private Activity activity;
    private Context context;

    public PayUtils(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /**
     * 支付宝：结果 Map 以 what=1 发给 handler
     */
    public void getZfbBill(String money, final Handler handler) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("money", "" + money);
        Api.getDefault(1).requestZfbBill(Api.getCacheControl(), "" + SharedPrefsUtils.getValue("User_Token30"), map)
                .compose(RxSchedulers.<ZfbBillEntity>io_main())
                .subscribe(new MyRxSubscriber<ZfbBillEntity>(context, "加载中", true) {
                    @Override
                    protected void _onNext(ZfbBillEntity zfbBillEntity) {
                        // Example: code 200 with null data fails here and falls to the toast of
                        // getMessage(); a null entity shows nothing.
                        if (zfbBillEntity != null && zfbBillEntity.getCode() == 200 && zfbBillEntity.getData() != null) {
                            final String orderInfo = zfbBillEntity.getData().getOrderInfo();
                            // 支付宝要求在子线程调用
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(activity);
                                    // payV2 blocks until Alipay returns; true asks it to show its
                                    // own loading view.
                                    Map<String, String> result = alipay.payV2(orderInfo, true);
                                    LogUtils.logd("支付宝结果：" + result);
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    // The Handler delivers on its own Looper's thread, where the
                                    // caller reads msg.obj as Map<String, String>.
                                    handler.sendMessage(msg);
                                }
                            }).start();
                        } else if (zfbBillEntity != null) {
                            EToastUtils.show("" + zfbBillEntity.getMessage());
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // Network or parse errors surface only as a toast; the handler gets no
                        // message.
                        EToastUtils.show(message);
                    }
                });
    }

    /**
     * 微信：下单后调起微信支付，结果回到 WXPayEntryActivity
     */
    public void getWxBill(final IWXAPI api, String money) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("money", "" + money);
        Api.getDefault(1).requestWxBill(Api.getCacheControl(), "" + SharedPrefsUtils.getValue("User_Token30"), map)
                .compose(RxSchedulers.<WxBillEntity>io_main())
                .subscribe(new MyRxSubscriber<WxBillEntity>(context, "加载中", true) {
                    @Override
                    protected void _onNext(WxBillEntity wxBillEntity) {
                        // Same 200-with-data gate as the Alipay path.
                        if (wxBillEntity != null && wxBillEntity.getCode() == 200 && wxBillEntity.getData() != null) {
                            WxBillEntity.DataBean data = wxBillEntity.getData();
                            // Every field, including the signature, comes unchanged from the
                            // server reply, so nothing is signed on the device.
                            PayReq req = new PayReq();
                            req.appId = data.getAppid();
                            req.partnerId = data.getPartnerid();
                            req.prepayId = data.getPrepayid();
                            req.packageValue = data.getPackageX();
                            req.nonceStr = data.getNoncestr();
                            req.timeStamp = data.getTimestamp();
                            req.sign = data.getSign();
                            // The payment result does not come back through this method.
                            api.sendReq(req);
                        } else if (wxBillEntity != null) {
                            EToastUtils.show("" + wxBillEntity.getMessage());
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        EToastUtils.show(message);
                    }
                });
    }
}
