/*
 * First screen at launch. It records channel info, logs whether a token and a user id are stored,
 * loads the chat client's conversations and groups, checks charging, and after 500 ms runs
 * getAPPCheck. That server check sends the user to SpAdActivity when is_show_online is true or the
 * request fails. Otherwise gotoNextJsg picks the next screen from stored prefs, with the same
 * branches as SpAdActivity.goToMainActivity but with no ad container to clear. Non-VIP users whose
 * sex flag is not "0" go through getShenHe, which repeats the check and chooses the pay page or
 * the profile steps.
 */
package com.pack.jimu;

import android.os.Bundle;
import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.pack.jimu.api.Api;
import com.pack.jimu.appconfig.AppConfig;
import com.pack.jimu.appconfig.ChannelUtil;
import com.pack.jimu.appconfig.MyAppliaction;
import com.pack.jimu.base.BaseActivity;
import com.pack.jimu.entity.CheckAppEntity;
import com.pack.jimu.rx.MyRxSubscriber;
import com.pack.jimu.rx.RxSchedulers;
import com.pack.jimu.ui.login.FillInfoActivity;
import com.pack.jimu.ui.login.NewLoginActivity;
import com.pack.jimu.ui.login.PayVipActivity;
import com.pack.jimu.ui.login.RegistActivity;
import com.pack.jimu.ui.login.SetSexActivity;
import com.pack.jimu.util.myutils.AppUtils;
import com.pack.jimu.util.myutils.LogUtils;
import com.pack.jimu.util.myutils.SharedPrefsUtils;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

public class SplashActivity extends BaseActivity{
    @Override
    public int getLayoutId() {
        return R.layout.splash_layout;
    }
    @Override
    public void initView() {
        ChannelUtil.setChannidInfo(mContext);

        String token = SharedPrefsUtils.getValue("User_Token30");
        // 只记录token是否存在，不输出其内容
        LogUtils.logd("USERTOKEN:" + (TextUtils.isEmpty(token) ? "empty" : "***"));
        LogUtils.logd("userid:" + SharedPrefsUtils.getValue("UserId30"));

        // 加载会话列表
        EMClient.getInstance().chatManager().loadAllConversations();
        // 加载群聊列表
        EMClient.getInstance().groupManager().loadAllGroups();

        AppUtils.isChargingDisable(mContext);


        // The 500 ms timer delays getAPPCheck and, like the request itself, is composed with the
        // activity's bindToLife.
        Observable.timer(500, TimeUnit.MILLISECONDS).compose(RxSchedulers.<Long>io_main()).compose(this.<Long>bindToLife()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                getAPPCheck();
            }
        });
    }

    private void getAPPCheck() {
        // Sent with an empty params map, so only the cache header and the stored token go with it.
        Map<String, String> params = new TreeMap<>();
        LogUtils.logd("渠道：" + AppConfig.CHANNEL_ID);
        // Same requestCheck call as getShenHe, but here it uses mContext with no loading text and
        // is composed with bindToLife.
        Api.getDefault(1).requestCheck(Api.getCacheControl(), "" + SharedPrefsUtils.getValue("User_Token30"), params)
                .compose(RxSchedulers.<CheckAppEntity>io_main())
                .compose(this.<CheckAppEntity>bindToLife())
                .subscribe(new MyRxSubscriber<CheckAppEntity>(mContext, "", false) {
                    @Override
                    protected void _onNext(CheckAppEntity checkAppEntity) {
                        if (checkAppEntity != null) {
                            if (checkAppEntity.getCode() == 200) {
                                // When true, the ad screen takes over routing; when false, routing
                                // happens here with no ad.
                                boolean is_show_online = checkAppEntity.getData().isIs_show_online();
                                LogUtils.logd("是否审核：" + is_show_online);
                                if (is_show_online) {
                                    startActivity(SpAdActivity.class);
                                    finish();
                                } else {
                                    gotoNextJsg();
                                }

                            } else {
                                // The server message is only passed along, because _onError
                                // ignores its argument.
                                _onError("" + checkAppEntity.getMessage());
                            }
                        } else {
                            _onError("");
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed request or an answer without code 200 still opens
                        // SpAdActivity, so it does not stop startup.
                        startActivity(SpAdActivity.class);
                        finish();
                    }
                });
    }
    /**
     * No user id opens NewLoginActivity, and an empty sex flag opens SetSexActivity. For example,
     * a stored user id with sex flag "1", VIP true, is_fill_detail "1" and is_bind_mobile "true"
     * reaches MainActivity. The same flags with VIP false go to getShenHe("1") instead.
     */
    private void gotoNextJsg() {
        if (TextUtils.isEmpty("" + SharedPrefsUtils.getValue("UserId30"))) {
            startActivity(NewLoginActivity.class);
            finish();
        } else {
            String is_select_sex = SharedPrefsUtils.getValue("is_select_sex");
            // Read with default false, so a missing VIP entry counts as not VIP.
            boolean is_vip = (boolean) SharedPrefsUtils.getValue("UserIsVip30", false);
            String is_fill_detail = SharedPrefsUtils.getValue("is_fill_detail");
            String is_bind_mobile = SharedPrefsUtils.getValue("is_bind_mobile");
            LogUtils.logd("is_select_sex:" + is_select_sex + "  is_vip:" + is_vip + "  is_fill_detail:" + is_fill_detail + "   is_bind_mobile:"+is_bind_mobile);
            if (TextUtils.isEmpty(is_select_sex)) {
                startActivity(SetSexActivity.class);
                finish();
            } else {
                // Only the exact string "0" takes this branch; any other non-empty value goes to
                // the VIP branch.
                if ("0".equals(is_select_sex)) {
                    if ("1".equals(is_fill_detail)) {

                        if ("true".equals(is_bind_mobile)) {
                            startActivity(MainActivity.class);
                            finish();
                        } else {
                            Bundle bundle=new Bundle();
                            // RegistActivity gets the stored wx_openId as "openId" whenever
                            // is_bind_mobile is not "true".
                            bundle.putString("openId",""+SharedPrefsUtils.getValue("wx_openId"));
                            startActivity(RegistActivity.class,bundle);
                            finish();
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("userSex", "0");
                        startActivity(FillInfoActivity.class, bundle);
                        finish();
                    }
                } else {
                    if (is_vip) {
                        if ("1".equals(is_fill_detail)) {
                            if ("true".equals(is_bind_mobile)) {
                                startActivity(MainActivity.class);
                                finish();
                            } else {
                                Bundle bundle=new Bundle();
                                bundle.putString("openId",""+SharedPrefsUtils.getValue("wx_openId"));
                                startActivity(RegistActivity.class,bundle);
                                finish();
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("userSex", "1");
                            startActivity(FillInfoActivity.class, bundle);
                            finish();
                        }
                    } else {
                        getShenHe("1");
                    }
                }

            }
        }

    }
    /**
     * Both flags are read before the request, so the reply is judged against their values at this
     * moment. The outer bundle with the given sex is used only for PayVipActivity.
     */
    public void getShenHe(final String sex) {
        String is_fill_detail = (String) SharedPrefsUtils.getValue("is_fill_detail");
        String is_bind_mobile = (String) SharedPrefsUtils.getValue("is_bind_mobile");

        final Bundle bundle = new Bundle();
        bundle.putString("userSex", "" + sex);
// rx处理
        Map<String, String> params = new TreeMap<>();
        // Uses the application context with a "加载中" dialog and is not composed with bindToLife.
        Api.getDefault(1).requestCheck(Api.getCacheControl(), "" + SharedPrefsUtils.getValue("User_Token30"), params)
                .compose(RxSchedulers.<CheckAppEntity>io_main())
                .subscribe(new MyRxSubscriber<CheckAppEntity>(MyAppliaction.getAppContext(), "加载中", true) {
                    @Override
                    protected void _onNext(CheckAppEntity checkAppEntity) {
                        if (checkAppEntity != null) {
                            // Only code 200 leads on. If is_front is true it opens PayVipActivity;
                            // otherwise it runs the fill-info and mobile checks as in gotoNextJsg,
                            // with userSex "1" for FillInfoActivity.
                            if (checkAppEntity.getCode() == 200) {
                                if (checkAppEntity.getData().isIs_front()) {
                                    //支付页面
                                    startActivity(PayVipActivity.class, bundle);
                                    finish();
                                } else {
                                    if ("1".equals(is_fill_detail)) {
                                        if ("true".equals(is_bind_mobile)) {
                                            startActivity(MainActivity.class);
                                            finish();
                                        } else {
                                            Bundle bundle=new Bundle();
                                            bundle.putString("openId",""+SharedPrefsUtils.getValue("wx_openId"));
                                            startActivity(RegistActivity.class,bundle);
                                            finish();
                                        }
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("userSex", "1");
                                        startActivity(FillInfoActivity.class, bundle);
                                        finish();
                                    }
                                }

                            }
                        }
                    }
                    @Override
                    protected void _onError(String message) {
                    }
                });

    }

    @Override
    protected void initInjector() {
    }
    @Override
    public void initData() {

    }
}
