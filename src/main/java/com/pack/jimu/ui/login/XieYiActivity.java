/*
 * Shows one agreement chosen by the "ist" intent extra: "1" selects type user, and any other value
 * selects privacy. initView sets the header title, then getXieYiInfo requests the agreement for
 * that type through Api. On a code-200 reply, the "mz" channel hides the web container and shows
 * bundled string resources in the scroll view. Every other channel does the reverse and loads the
 * returned url into an AgentWeb placed inside xieyiLayout. Errors and non-200 replies leave the
 * screen as it was, showing only its title.
 */
package com.pack.jimu.ui.login;

import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.pack.jimu.R;
import com.pack.jimu.api.Api;
import com.pack.jimu.appconfig.AppConfig;
import com.pack.jimu.base.BaseActivity;
import com.pack.jimu.entity.XieYiEntity;
import com.pack.jimu.rx.MyRxSubscriber;
import com.pack.jimu.rx.RxSchedulers;
import com.pack.jimu.util.myutils.AppUtils;

import java.util.TreeMap;

/***
 * 作用 : 查看协议内容（个人信息保护声明 / 隐私声明）的界面
 */
public class XieYiActivity extends BaseActivity {

    @BindView(R.id.unified_head_back_close_tv)
    TextView unifiedHeadBackCloseTv;
    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;

    @BindView(R.id.xieyi_layout)
    LinearLayout xieyiLayout; // 需要往这里注入webview
    @BindView(R.id.xieyi_title_tv)
    TextView xieyiTitleTv;
    @BindView(R.id.xieyi_content_tv)
    TextView xieyiContentTv;
    @BindView(R.id.xieyi_title_scrollview)
    ScrollView xieyiTitleScrollview;

    @Override
    public void initView() {
        // This default title stays when the intent has no extras, and in that case no request is
        // made.
        unifiedHeadTitleTx.setText("协议");
        Bundle extras = getIntent().getExtras();
        if (null!=extras){
            String ist = extras.getString("ist");
            // A missing "ist" value gives null, and "1".equals(null) is false. Example: ist absent
            // leads to the privacy branch with the title 隐私声明.
            if ("1".equals(ist)) {
                unifiedHeadTitleTx.setText("个人信息保护声明");
                getXieYiInfo("user");
            }else{
                unifiedHeadTitleTx.setText("隐私声明");
                getXieYiInfo("privacy");
            }
        }

    }

    @Override
    protected void initInjector() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.xieyi_activity;
    }

    /**
     * Assigned only in setWebInfo, where each call replaces the reference.
     */
    private AgentWeb agentWeb;

    @OnClick(R.id.unified_head_back_layout)
    public void onViewClicked() {
        closeActivity(this);
    }

    /**
     * type is sent as the "type" parameter. It also decides which bundled text is shown on the
     * "mz" channel.
     */
    private void getXieYiInfo(final String type) {
        // 网络获取url
        TreeMap<String, String> map = new TreeMap<>();
        // initView only ever passes "user" or "privacy", so the map sent is {type=user} or
        // {type=privacy}.
        map.put("type", "" + type);
        Api.getDefault(1).requestXieYiInfo(Api.getCacheControl(), map)
                .compose(RxSchedulers.io_main())
                .compose(this.<XieYiEntity>bindToLife())
                .subscribe(new MyRxSubscriber<XieYiEntity>(mContext, "加载中", true) {
                    @Override
                    protected void _onError(String message) {
                    }

                    @Override
                    protected void _onNext(XieYiEntity xieYiEntity) {
                        // A null entity or any code other than 200 is ignored without feedback.
                        if (xieYiEntity != null && xieYiEntity.getCode() == 200) {
                            String url = xieYiEntity.getData().getUrl();
                            // On the "mz" channel the url is fetched but not used; the text comes
                            // from string resources instead.
                            if ("mz".equals(AppConfig.CHANNEL_ID)) {
                                AppUtils.setMyViewIsGone(xieyiLayout);
                                AppUtils.setMyViewIsVisibity(xieyiTitleScrollview);
                                xieyiTitleTv.setMovementMethod(new ScrollingMovementMethod());
                                // Example: ist="1" leads to type "user" and shows payment_xieyi as
                                // plain text, while privacy shows xieyi2 parsed as HTML.
                                if (type.equals("user")) {
                                    xieyiTitleTv.setText(getString(R.string.payment_xieyi));
                                } else {
                                    xieyiTitleTv.setText(Html.fromHtml(getString(R.string.xieyi2)));
                                }
                            } else {
                                AppUtils.setMyViewIsVisibity(xieyiLayout);
                                AppUtils.setMyViewIsGone(xieyiTitleScrollview);
                                // The two visibility calls above run first, so the web page
                                // appears in the container that has just been shown.
                                setWebInfo(url);
                            }
                        }
                    }
                });
    }

    /**
     * The MATCH_PARENT layout params make the page fill xieyiLayout. Each call builds a new AgentWeb
     * inside that same parent.
     */
    private void setWebInfo(String url) {
        // mWebViewClient and mWebChromeClient are not declared in this class, so they come from
        // BaseActivity or one of its ancestors.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(xieyiLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(0,0) // 使用默认进度条
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1) // 参数1是错误显示的布局，参数2点击刷新控件ID -1表示点击整个布局都刷新
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//禁止打开其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready() // 准备
                .go(""+url); // 直接加载网络url
    }
}
