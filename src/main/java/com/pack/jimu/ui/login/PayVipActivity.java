/*
 * Shows a VIP purchase page in an embedded web view and completes the payment natively. initView
 * reads the user's sex from the intent, sets up the payment helpers and the WeChat API, then asks
 * the server for the page URL, and setWebInfo loads that URL and exposes an AndroidInterface
 * object to page script under the name android. When the page calls payVip, packid and price are
 * stored and NewPayDialog opens. An Alipay result arrives in mHandler and a WeChat result arrives
 * in the listener set in onResume; on success, vipMemberStore tells the server and gotoNextAct
 * picks the next screen from stored flags. Alipay links clicked inside the page are caught
 * separately by mPayWebViewClient.
 */
package com.pack.jimu.ui.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;
import com.pack.jimu.MainActivity;
import com.pack.jimu.R;
import com.pack.jimu.api.Api;
import com.pack.jimu.appconfig.MyAppliaction;
import com.pack.jimu.base.BaseActivity;
import com.pack.jimu.base.BaseRespose;
import com.pack.jimu.entity.H5UrlEntity;
import com.pack.jimu.entity.PayResult;
import com.pack.jimu.rx.AppManager;
import com.pack.jimu.rx.MyRxSubscriber;
import com.pack.jimu.rx.RxManager;
import com.pack.jimu.rx.RxSchedulers;
import com.pack.jimu.util.WechatResponseListener;
import com.pack.jimu.util.WechatUtils;
import com.pack.jimu.util.etoast.etoast2.EToastUtils;
import com.pack.jimu.util.myutils.LogUtils;
import com.pack.jimu.util.myutils.SharedPrefsUtils;
import com.pack.jimu.util.pay.PayUtils;
import com.pack.jimu.view.dialog.NewPayDialog;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * vip支付
 * */
public class PayVipActivity extends BaseActivity {
    /**
     * Container the web view is attached to; it is set by PayVipActivity_ViewBinding.
     */
    @BindView(R.id.pay_vip_layout)
    LinearLayout payVipLayout;
    /**
     * Created only after the URL request succeeds, so it stays null until then; onPageFinished and
     * the script bridge both use it.
     */
    private AgentWeb mAgentWeb;

    /**
     * userSex comes from the launching intent and is passed on to FillInfoActivity; packid is set
     * by payVip and later sent to the server as package_id.
     */
    private String packid,userSex;
    /**
     * Amount from the page's last payVip call, handed to the pay dialog as mMoney.
     */
    private String price;

    //支付工具
    private PayUtils payutils;

    //微信支付
    private IWXAPI api;
    private WechatUtils wechat;

    /**
     * Message codes that mHandler switches on; only SDK_PAY_FLAG leads to any work.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @Override
    protected void initInjector() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_vip_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Extras may be absent; userSex then stays null and is later passed on as the text "null".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            userSex = bundle.getString("userSex");
        }
        payutils = new PayUtils(this,this);

        //微信支付
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The same app id is used both to create and to register the API object.
        api.registerApp("YOUR_WECHAT_APP_ID");
        wechat = WechatUtils.getInstance();

        // The page is loaded only after the server returns its URL.
        getH5WebUrl();
    }

    private void getH5WebUrl() {
        TreeMap<String, String> maps = new TreeMap<>();
        // The stored token is prefixed with an empty string, so a null stored value is sent as the
        // text "null".
        Api.getDefault(1).requestH5Url(Api.getCacheControl(), "" + SharedPrefsUtils.getValue("User_Token30"),maps)
                .compose(RxSchedulers.<H5UrlEntity>io_main()).compose(this.<H5UrlEntity>bindToLife()).subscribe(new MyRxSubscriber<H5UrlEntity>(mContext,"加载中",false) {
            @Override
            protected void _onNext(H5UrlEntity h5UrlEntity) {
                // Any other code, or a null body, leaves the container empty with no message.
                if (h5UrlEntity != null && h5UrlEntity.getCode() == 200) {
                    // A null getPay() would make this the literal text "null", which is then
                    // loaded.
                    String url = "" + h5UrlEntity.getData().getPay();
                    setWebInfo(url);
                }
            }

            @Override
            protected void _onError(String message) {
                showShortToast(message);
            }
        });

    }

    /**
     * H5加载页面
     */
    private void setWebInfo(String url) {
        // Attaches a full-size web view to payVipLayout with the pay client, the AgentWeb error
        // page for main-frame failures and no opening of other pages, then starts loading the url.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(payVipLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(0, 0)
                .setWebViewClient(mPayWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go("" + url);

        // The bridge is added after go() has started loading.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb, this));
    }

    /**
     * Each navigation is offered to the Alipay SDK first, and true is always returned, so the web
     * view never loads a URL by itself; any loading is done here explicitly.
     */
    public WebViewClient mPayWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url;
            // WebResourceRequest.getUrl is used only from API 21 on.
            if (Build.VERSION.SDK_INT >= 21) {
                url = request.getUrl().toString();
            } else {
                url = request.toString();
            }
            LogUtils.logd("dakai:" + url);

            // payInterceptorWithUrl decides whether the URL is an Alipay payment link and, if so,
            // runs the payment and reports through onPayResult; each UI step in that callback goes
            // through runOnUiThread.
            PayTask task = new PayTask(PayVipActivity.this);
            final boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                @Override
                public void onPayResult(final H5PayResultModel result) {
                    // 支付结果返回
                    LogUtils.logd("22:" + result.getResultCode());
                    // A non-empty return URL is loaded in the same view so the page can show the
                    // outcome.
                    final String url = result.getReturnUrl();
                    if (!TextUtils.isEmpty(url)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.loadUrl(url);
                            }
                        });
                    }
                    // The code treats result code 9000 as success; any other code shows a failure
                    // toast.
                    if (TextUtils.equals(result.getResultCode(), "9000")) {
                        LogUtils.logd("支付成功返回："+url + "    5:" + result.getReturnUrl());
                        //支付成功后返回页面
                        PayVipActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.logd("H5支付成功");
                                showShortToast("支付成功");
                                // This in-page path sets the local VIP flag without calling
                                // vipMemberStore.
                                showOpenVIp();
                            }
                        });
                    }else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.logd("H5支付 失败了");
                                showShortToast("支付失败");
                            }
                        });
                    }
                }
            });

            // Only http(s) URLs that the SDK did not take are loaded manually; other schemes are
            // dropped, because the method returns true either way.
            if (url.startsWith("http") || url.startsWith("https")) {
                //支付宝H5支付：返回结果为false,则手动加载url
                LogUtils.logd("mm:" + url);
                if (!isIntercepted) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        view.loadUrl(request.getUrl().toString());
                    } else {
                        view.loadUrl(request.toString());
                    }
                }
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            String token = ""+SharedPrefsUtils.getValue("User_Token30");
            // Runs after every page load, so the page function getVipInfo receives the token each
            // time.
            mAgentWeb.getJsAccessEntrace().quickCallJs("getVipInfo",""+token);
        }
    };


    public class AndroidInterface {
        private AgentWeb agent;
        private Context context;

        public AndroidInterface(AgentWeb agent, Context context) {
            this.agent = agent;
            this.context = context;
        }

        @JavascriptInterface
        public String getUserToken() {
            // Both token getters return the same stored value.
            return ""+SharedPrefsUtils.getValue("User_Token30");
        }

        @JavascriptInterface
        public String getAppToken() {
            return ""+SharedPrefsUtils.getValue("User_Token30");
        }

        @JavascriptInterface
        public String getAppInfo() {
            return "1004";
        }

        @JavascriptInterface
        public void showPayDialog(String params) {

        }

        @JavascriptInterface
        public void payVip(String params) {
            LogUtils.logd("支付："+params);
            // Expects JSON such as {"packid":"3","price":"30"}; a missing field throws
            // JSONException, which is only printed, so no dialog appears.
            if(!TextUtils.isEmpty(params)) {
                try {
                    JSONObject object = new JSONObject(params);
                    packid = "" + object.getString("packid");
                    price = "" + object.getString("price");
                    showPay();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @JavascriptInterface
        public void startMain() {
            // Closes every activity tracked by AppManager before the main screen opens, so back
            // cannot return here.
            AppManager.getAppManager().finishAllActivity();
            startActivity(MainActivity.class);
        }

        @JavascriptInterface
        public void startNextAct() {
            // Sets the VIP flag locally without a server call, then uses the gotoNextAct variant
            // that also finishes this activity.
            SharedPrefsUtils.putValue("UserIsVip30", true);
            gotoNextAct(2);
        }

        @JavascriptInterface
        public void closeAct() {
            closeActivity(PayVipActivity.this);
        }

    }



    /**
     * 开通成功
     * 跳转下一页面
     * */
    private void showOpenVIp() {
        // Called from the in-page Alipay path; sets the local VIP flag and routes onward.
        showLongToast("开通成功");
        SharedPrefsUtils.putValue("UserIsVip30", true);
        gotoNextAct();
    }

    /**
     * 支付界面
     */
    private void showPay() {
        // price and packid are the values most recently set by payVip; touching outside does not
        // dismiss the dialog.
        Bundle bundle = new Bundle();
        bundle.putString("mMoney", price + "");
        bundle.putString("packId", packid + "");
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", false);
        NewPayDialog dialog = (NewPayDialog) NewPayDialog.newInstance(NewPayDialog.class, bundle);
        dialog.show(getSupportFragmentManager(), NewPayDialog.class.getName());
        dialog.setYesOnclickListener(new NewPayDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(int type, String mMoney) {
                // Type 1 starts an Alipay bill whose result comes back through mHandler; type 2
                // starts a WeChat bill whose result reaches the listener set in onResume; any
                // other type does nothing.
                switch (type) {
                    case 1://支付宝

                        payutils.getZfbBill( "" + mMoney,mHandler);

                        break;
                    case 2://微信
                        // 判断手机是否已经安装微信客户端
                        if (!api.isWXAppInstalled()) {
                            EToastUtils.show("您手机尚未安装微信，请安装后重试");
                            return;
                        }
                        payutils.getWxBill(api,""+mMoney);
                        break;
                }
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only status 9000 asks the server to open the membership; any other status
                    // just shows a toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        LogUtils.logd("");
                        vipMemberStore();
                    } else {
                        EToastUtils.show("支付失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {

                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mHandler != null) {
            // Drops pending messages so that no payment result is handled after the activity is
            // gone.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on every resume on the shared WechatUtils instance.
        wechat.setListener(new WechatResponseListener() {
            @Override
            public void response(BaseResp resp) {
                // Success opens the membership on the server; cancel and common error only show a
                // toast, and other codes are ignored.
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        vipMemberStore();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        EToastUtils.show("支付取消");
                        break;
                    case BaseResp.ErrCode.ERR_COMM:
                        EToastUtils.show("支付错误");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 开通会员
     * */
    private void vipMemberStore() {
        // Uses packid from the last payVip call; if none was received, it is sent as the text
        // "null".
        TreeMap<String,String> treeMap = new TreeMap<String, String>();
        treeMap.put("package_id",""+packid);
        LogUtils.logd("永久开通会员："+treeMap);
        // Subscribed through a new RxManager with the application context and not bound with
        // bindToLife, unlike getH5WebUrl.
        new RxManager().add(Api.getDefault(1).requestOpenVip(Api.getCacheControl(),""+SharedPrefsUtils.getValue("User_Token30"),treeMap)
                .compose(RxSchedulers.<BaseRespose>io_main())
                .subscribe(new MyRxSubscriber<BaseRespose>(MyAppliaction.getAppContext(),"开通中",false) {
                    @Override
                    protected void _onNext(BaseRespose baseRespose) {
                        // Code 200 sets the local VIP flag and routes onward; any other code shows
                        // the server message.
                        if (baseRespose != null && baseRespose.getCode() == 200) {
                            showLongToast("开通成功");
                            SharedPrefsUtils.putValue("UserIsVip30", true);

                            gotoNextAct();
                        }else {
                            showShortToast(""+baseRespose.getMessage());
                        }
                    }
                    @Override
                    protected void _onError(String message) {
                    }
                }));
    }

    /**
     * 判断完善信息后跳转下一页
     * */
    private void gotoNextAct() {
        // Routing by stored flags: a new user goes to FillInfoActivity; otherwise, with
        // is_fill_detail "1" and is_bind_mobile "true", all tracked activities close and
        // MainActivity opens; with is_fill_detail "1" and a phone not bound, they close and
        // RegistActivity opens with wx_openId; with is_fill_detail not "1", FillInfoActivity opens
        // and this screen finishes.
        if (SharedPrefsUtils.getValue("user_is_new", false)) {
            Bundle bundle = new Bundle();
            bundle.putString("userSex", "" + userSex);
            startActivity(FillInfoActivity.class, bundle);
        } else {
            if ("1".equals(SharedPrefsUtils.getValue("is_fill_detail"))) {
                if ("true".equals(SharedPrefsUtils.getValue("is_bind_mobile"))) {
                    AppManager.getAppManager().finishAllActivity();
                    startActivity(MainActivity.class);
                } else {
                    String openId = SharedPrefsUtils.getValue("wx_openId");
                    Bundle bundle = new Bundle();
                    bundle.putString("openId", "" + openId);
                    AppManager.getAppManager().finishAllActivity();
                    startActivity(RegistActivity.class, bundle);

                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("userSex", "" + userSex);
                startActivity(FillInfoActivity.class, bundle);
                finish();
            }
        }
    }


    /**
     * 判断完善信息后跳转下一页
     * */
    private void gotoNextAct(int i) {
        // Same routing as gotoNextAct(), but finish runs only when i is 2; in the
        // is_fill_detail-not-"1" branch this screen stays open for any other i, and with i of 2
        // the new-user branch also closes it.
        if (SharedPrefsUtils.getValue("user_is_new", false)) {
            Bundle bundle = new Bundle();
            bundle.putString("userSex", "" + userSex);
            startActivity(FillInfoActivity.class, bundle);
            if (i == 2) {
                finish();
            }
        } else {
            if ("1".equals(SharedPrefsUtils.getValue("is_fill_detail"))) {
                if ("true".equals(SharedPrefsUtils.getValue("is_bind_mobile"))) {
                    AppManager.getAppManager().finishAllActivity();
                    startActivity(MainActivity.class);
                } else {
                    String openId = SharedPrefsUtils.getValue("wx_openId");
                    Bundle bundle = new Bundle();
                    bundle.putString("openId", "" + openId);

                    AppManager.getAppManager().finishAllActivity();
                    startActivity(RegistActivity.class, bundle);
                    if (i == 2) {
                        finish();
                    }

                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("userSex", "" + userSex);
                startActivity(FillInfoActivity.class, bundle);
                if (i == 2) {
                    finish();
                }
            }
        }
    }


}
