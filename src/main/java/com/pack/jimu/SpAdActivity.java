/*
 * Shows a splash ad, then sends the user to the next screen. loadSplashAd shows a loading dialog,
 * requests the ad with a 3000 ms limit and puts the ad view into mSplashContainer. An error, a
 * timeout, a missing view, a skip or the end of the countdown calls goToMainActivity. That method
 * picks the next screen from stored user flags and, for a non-VIP user whose sex flag is not "0",
 * asks the server through getShenHe. Each route clears the container with revinfo before
 * finishing, and mForceGoMain makes a return to this screen after onStop route on too.
 */
package com.pack.jimu;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.pack.jimu.api.Api;
import com.pack.jimu.appconfig.MyAppliaction;
import com.pack.jimu.base.BaseActivity;
import com.pack.jimu.entity.CheckAppEntity;
import com.pack.jimu.rx.MyRxSubscriber;
import com.pack.jimu.rx.RxSchedulers;
import com.pack.jimu.ui.ad.AdUtils;
import com.pack.jimu.ui.ad.TTAdManagerHolder;
import com.pack.jimu.ui.ad.UIUtils;
import com.pack.jimu.ui.login.FillInfoActivity;
import com.pack.jimu.ui.login.NewLoginActivity;
import com.pack.jimu.ui.login.PayVipActivity;
import com.pack.jimu.ui.login.RegistActivity;
import com.pack.jimu.ui.login.SetSexActivity;
import com.pack.jimu.util.myutils.LogUtils;
import com.pack.jimu.util.myutils.SharedPrefsUtils;
import com.pack.jimu.view.MyDialogLoading;

import java.util.Map;
import java.util.TreeMap;

public class SpAdActivity extends BaseActivity {

    /**
     * Milliseconds handed to loadSplashAd as its wait limit; once it passes, onTimeout routes on
     * without an ad.
     */
    private static final int AD_TIME_OUT = 3000;
    private static final String TAG = "DebugLog";

    /**
     * Filled by the generated ViewBinding from R.id.splash_container. It holds the ad's view while
     * the ad shows and is emptied by revinfo before each route.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    //广告代码位id
    private String mCodeId = AdUtils.KaiPingVideoId;
    //是否强制跳转到主页面
    private boolean mForceGoMain;
    /**
     * Chooses which AdSlot form loadSplashAd builds; the express form also passes a wanted view
     * size.
     */
    private boolean mIsExpress = false; //是否请求模板广告

    /**
     * Created in initView from the shared ad manager, with this activity as context; loadSplashAd
     * needs it set first.
     */
    private TTAdNative mTTAdNative;


    @Override
    public int getLayoutId() {
        return R.layout.sp_ad_activity;
    }
    @Override
    protected void initInjector() {
    }
    @Override
    public void initData() {

    }
    @Override
    public void initView() {
        // Must run before loadSplashAd, which calls loadSplashAd on this client.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);

        loadSplashAd();//加载广告

    }
    /**
     * Once onStop has run, coming back to this screen routes straight on instead of staying here.
     */
    @Override
    protected void onResume() {
        //判断是否该跳转到主页面
        if (mForceGoMain) {
            goToMainActivity();
        }
        super.onResume();
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Set after every stop, so the next onResume routes on; a first resume before any stop
        // does not.
        mForceGoMain = true;
    }
    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        // Each of the three load callbacks below dismisses this dialog first, whether the ad came,
        // failed or timed out.
        final MyDialogLoading myDialogLoading = new MyDialogLoading(mContext);
        myDialogLoading.setDialogLabel("加载中");
        myDialogLoading.show();

        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = null;
        // Both forms ask for the ad image at 1080 by 1920 and allow deep links. The express form
        // adds the screen width in dp and UIUtils.getHeight as the wanted view size.
        if (mIsExpress) {
            //模板广告需传入期望的广告view宽高
            float expressViewWidth = UIUtils.getScreenWidthDp(this);
            float expressViewHeight = UIUtils.getHeight(this);
            adSlot = new AdSlot.Builder()
                    .setCodeId(mCodeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                    .build();
        }else{
            adSlot = new AdSlot.Builder()
                    .setCodeId(mCodeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .build();
        }


        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @MainThread
            @Override
            public void onError(int code, String message) {
                // Any load error logs the SDK message and routes on without an ad.
                if(myDialogLoading!=null){
                    myDialogLoading.dismiss();
                }
                LogUtils.logd(message);
                goToMainActivity();
            }

            @MainThread
            @Override
            public void onTimeout() {
                // Reached when no ad arrives within AD_TIME_OUT, 3000 ms.
                LogUtils.logd("开屏广告加载超时");
                if(myDialogLoading!=null){
                    myDialogLoading.dismiss();
                }
                goToMainActivity();
            }

            @MainThread
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d(TAG, "开屏广告请求成功");
                if(myDialogLoading!=null){
                    myDialogLoading.dismiss();
                }

                // With a null ad the dialog is already closed and the method returns here.
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The view is added only while the container is bound and the activity is not
                // finishing. Otherwise routing goes on at once, and the listener below is still
                // set on the ad.
                if (view != null&&mSplashContainer!=null&&!isFinishing()) {
                    // Clears any earlier child so only this ad's view sits in the container.
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                } else {
                    goToMainActivity();
                }
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d(TAG, "onAdClicked");
                        LogUtils.logd("开屏广告点击");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(TAG, "onAdShow");
                        LogUtils.logd("开屏广告展示");
                    }

                    @Override
                    public void onAdSkip() {
                        // Skip and countdown end are the two interaction events that route on;
                        // click and show only log.
                        Log.d(TAG, "onAdSkip");
                        LogUtils.logd("开屏广告跳过");
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d(TAG, "onAdTimeOver");
                        LogUtils.logd("开屏广告倒计时结束");
                        goToMainActivity();
                    }
                });
                //下载类广告
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        // A per-listener flag, so only the first progress report is logged and
                        // later ones stay quiet.
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                LogUtils.logd("下载中...");
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            LogUtils.logd("下载暂停...");
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            LogUtils.logd("下载失败...");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            LogUtils.logd("下载完成...");
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            LogUtils.logd("安装完成...");
                        }
                    });
                }
            }
        }, AD_TIME_OUT);
    }
    /**
     * Routes from stored prefs. No user id opens login, and an empty sex flag opens
     * SetSexActivity. Sex "0", or any other sex together with the VIP flag, then checks
     * is_fill_detail and is_bind_mobile. For example, sex "0" with is_fill_detail "1" and
     * is_bind_mobile "false" opens RegistActivity with the stored wx_openId. An is_fill_detail
     * other than "1" opens FillInfoActivity, with userSex "0" or "1" matching the branch. A
     * non-VIP user whose sex is not "0" goes to getShenHe("1").
     */
    private void goToMainActivity() {

        if (TextUtils.isEmpty("" + SharedPrefsUtils.getValue("UserId30"))) {
            startActivity(NewLoginActivity.class);
            revinfo();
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
                revinfo();
                finish();
            } else {
                // Only the exact string "0" takes this branch; any other non-empty value goes to
                // the VIP branch below.
                if ("0".equals(is_select_sex)) {
                    if ("1".equals(is_fill_detail)) {
                        // Only the string "true" counts as bound; any other value leads to
                        // RegistActivity.
                        if ("true".equals(is_bind_mobile)) {
                            startActivity(MainActivity.class);
                            revinfo();
                            finish();
                        } else {
                            Bundle bundle=new Bundle();
                            // The "" + prefix turns the stored value into a String for the bundle.
                            bundle.putString("openId",""+SharedPrefsUtils.getValue("wx_openId"));
                            startActivity(RegistActivity.class,bundle);
                            revinfo();
                            finish();
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("userSex", "0");
                        startActivity(FillInfoActivity.class, bundle);
                        revinfo();
                        finish();
                    }
                } else {
                    if (is_vip) {
                        if ("1".equals(is_fill_detail)) {
                            if ("true".equals(is_bind_mobile)) {
                                startActivity(MainActivity.class);
                                revinfo();
                                finish();
                            } else {
                                Bundle bundle=new Bundle();
                                bundle.putString("openId",""+SharedPrefsUtils.getValue("wx_openId"));
                                startActivity(RegistActivity.class,bundle);
                                revinfo();
                                finish();
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("userSex", "1");
                            startActivity(FillInfoActivity.class, bundle);
                            revinfo();
                            finish();
                        }
                    } else {
                        // The server's answer decides between the pay page and the fill-info and
                        // mobile steps for this user.
                        getShenHe("1");
                    }
                }

            }
        }

    }
    /**
     * Despite its name, it only writes the message to the log.
     */
    private void showToast(String msg) {
        LogUtils.logd(msg);
    }


    //接口处理
    public void getShenHe(final String sex) {
        // Both flags are read before the request, so the reply is judged against their values at
        // call time.
        String is_fill_detail = (String) SharedPrefsUtils.getValue("is_fill_detail");
        String is_bind_mobile = (String) SharedPrefsUtils.getValue("is_bind_mobile");

        // This bundle, with the given sex, goes only to PayVipActivity; the inner branches build
        // their own bundles under the same name.
        final Bundle bundle = new Bundle();
        bundle.putString("userSex", "" + sex);
// rx处理
        Map<String, String> params = new TreeMap<>();
        // Uses the application context with a "加载中" dialog and, unlike SplashActivity.getAPPCheck,
        // is not composed with bindToLife.
        Api.getDefault(1).requestCheck(Api.getCacheControl(), "" + SharedPrefsUtils.getValue("User_Token30"), params)
                .compose(RxSchedulers.<CheckAppEntity>io_main())
                .subscribe(new MyRxSubscriber<CheckAppEntity>(MyAppliaction.getAppContext(), "加载中", true) {
                    @Override
                    protected void _onNext(CheckAppEntity checkAppEntity) {
                        if (checkAppEntity != null) {
                            // Only a reply with code 200 moves on. If is_front is true it opens
                            // PayVipActivity; otherwise it runs the same fill-info and mobile
                            // checks as goToMainActivity, passing userSex "1" to FillInfoActivity.
                            if (checkAppEntity.getCode() == 200) {
                                if (checkAppEntity.getData().isIs_front()) {
                                    //支付页面
                                    startActivity(PayVipActivity.class, bundle);
                                    revinfo();
                                    finish();
                                } else {
                                    if ("1".equals(is_fill_detail)) {
                                        if ("true".equals(is_bind_mobile)) {
                                            startActivity(MainActivity.class);
                                            revinfo();
                                            finish();
                                        } else {
                                            Bundle bundle=new Bundle();
                                            bundle.putString("openId",""+SharedPrefsUtils.getValue("wx_openId"));
                                            startActivity(RegistActivity.class,bundle);
                                            revinfo();
                                            finish();
                                        }
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("userSex", "1");
                                        startActivity(FillInfoActivity.class, bundle);
                                        revinfo();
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

    /**
     * Empties the ad container before each finish so the ad view is detached first. The null check
     * covers a binding that has already been cleared.
     */
    private void revinfo() {
        if(mSplashContainer!=null){
            mSplashContainer.removeAllViews();
        }
    }
}
