/*
 * Drives the sex-choice step. A tap on either radio or its surrounding layout records "0" or "1"
 * in sex and checks the matching radio, and the next button turns that choice into navigation. The
 * next handler refuses an empty choice, stores it, then reads the stored VIP flag. "0" or VIP
 * users go straight to goFillOrBind, while the rest wait on requestCheck, whose is_front flag
 * picks PayVipActivity or goFillOrBind. Every branch that navigates also finishes this screen, and
 * a failed or non-200 check leaves the user here.
 */
package com.pack.jimu.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pack.jimu.MainActivity;
import com.pack.jimu.R;
import com.pack.jimu.api.Api;
import com.pack.jimu.base.BaseActivity;
import com.pack.jimu.entity.CheckAppEntity;
import com.pack.jimu.rx.MyRxSubscriber;
import com.pack.jimu.rx.RxSchedulers;
import com.pack.jimu.util.myutils.LogUtils;
import com.pack.jimu.util.myutils.SharedPrefsUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * 选择性别："0" 小姐姐，"1" 小哥哥。The choice is stored as is_select_sex and the routing goes on
 * as SpAdActivity's does for that sex.
 */
public class SetSexActivity extends BaseActivity {

    @BindView(R.id.set_sex_radio1)
    RadioButton setSexRadio1;
    @BindView(R.id.set_sex_layout1)
    LinearLayout setSexLayout1;
    @BindView(R.id.set_sex_radio2)
    RadioButton setSexRadio2;
    @BindView(R.id.set_sex_layout2)
    LinearLayout setSexLayout2;
    @BindView(R.id.set_sex_next_tv)
    TextView setSexNextTv;
    @BindView(R.id.sex_img1)
    ImageView sexImg1;
    @BindView(R.id.sex_img2)
    ImageView sexImg2;
    @BindView(R.id.set_sex_xjj_tv1)
    TextView setSexXjjTv1;
    @BindView(R.id.set_sex_xjj_tv2)
    View setSexXjjTv2;
    @BindView(R.id.set_sex_xjj_tv3)
    TextView setSexXjjTv3;
    @BindView(R.id.set_sex_xgg_tv1)
    TextView setSexXggTv1;
    @BindView(R.id.set_sex_xgg_tv2)
    View setSexXggTv2;
    @BindView(R.id.set_sex_xgg_tv3)
    TextView setSexXggTv3;

    /**
     * Empty until a side is chosen.
     */
    private String sex = "";

    @Override
    public int getLayoutId() {
        return R.layout.set_sex_activity;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    /**
     * Radio and layout ids share handlers, so a tap anywhere in a row selects it.
     */
    @OnClick({R.id.set_sex_radio1, R.id.set_sex_layout1, R.id.set_sex_radio2, R.id.set_sex_layout2, R.id.set_sex_next_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Falls through, so both ids run one branch.
            case R.id.set_sex_radio1:
            case R.id.set_sex_layout1:
                //小姐姐
                chooseSex("0");
                break;
            case R.id.set_sex_radio2:
            case R.id.set_sex_layout2:
                //小哥哥
                chooseSex("1");
                break;
            case R.id.set_sex_next_tv:
                // sex stays "" until chooseSex runs, which blocks the next step.
                if (TextUtils.isEmpty(sex)) {
                    showShortToast("请选择性别");
                    return;
                }
                // Stored before branching, so the choice is saved whichever route follows,
                // including the one that waits on the server.
                SharedPrefsUtils.putValue("is_select_sex", sex);
                // The boolean getter yields false when the key is absent or holds a non-Boolean
                // value.
                boolean is_vip = (boolean) SharedPrefsUtils.getValue("UserIsVip30", false);
                LogUtils.logd("is_select_sex:" + sex + "  is_vip:" + is_vip);
                // Example: sex "1" with is_vip false is the only combination that reaches
                // getShenHe; "0", or "1" with VIP, skips the server.
                if ("0".equals(sex) || is_vip) {
                    goFillOrBind();
                } else {
                    // Non-VIP "1" users wait on the server check.
                    getShenHe();
                }
                break;
        }
    }

    /**
     * The two radios are not in a RadioGroup, so the other one is unchecked here.
     */
    private void chooseSex(String s) {
        sex = s;
        // For "1" this sets radio1 false and radio2 true, so exactly one stays checked.
        setSexRadio1.setChecked("0".equals(s));
        setSexRadio2.setChecked("1".equals(s));
    }

    /**
     * Same rule as SpAdActivity: filled details and a bound mobile -> MainActivity; filled details
     * only -> RegistActivity; otherwise FillInfoActivity with the chosen sex.
     */
    private void goFillOrBind() {
        // The string getter returns "" for an absent key, so a fresh install falls through to
        // FillInfoActivity.
        String is_fill_detail = (String) SharedPrefsUtils.getValue("is_fill_detail");
        String is_bind_mobile = (String) SharedPrefsUtils.getValue("is_bind_mobile");
        if ("1".equals(is_fill_detail)) {
            // A Boolean true saved under this key also reads as "true", because the string getter
            // uses String.valueOf.
            if ("true".equals(is_bind_mobile)) {
                startActivity(MainActivity.class);
            } else {
                Bundle bundle = new Bundle();
                // An absent wx_openId gives an empty openId string.
                bundle.putString("openId", "" + SharedPrefsUtils.getValue("wx_openId"));
                startActivity(RegistActivity.class, bundle);
            }
        } else {
            Bundle bundle = new Bundle();
            // Passes the current choice on to the details screen.
            bundle.putString("userSex", sex);
            startActivity(FillInfoActivity.class, bundle);
        }
        // Finishing here keeps the back button from returning to the sex choice after any of the
        // three routes.
        finish();
    }

    //接口处理
    private void getShenHe() {
        // The check sends no body parameters; only the token identifies the user.
        Map<String, String> params = new TreeMap<>();
        // Token read from User_Token30, or an empty string when it was never saved.
        Api.getDefault(1).requestCheck(Api.getCacheControl(), "" + SharedPrefsUtils.getValue("User_Token30"), params)
                .compose(RxSchedulers.<CheckAppEntity>io_main())
                .compose(this.<CheckAppEntity>bindToLife())
                .subscribe(new MyRxSubscriber<CheckAppEntity>(mContext, "加载中", true) {
                    @Override
                    protected void _onNext(CheckAppEntity checkAppEntity) {
                        // A null entity or a code other than 200 does nothing, leaving the user on
                        // this screen to tap next again.
                        if (checkAppEntity != null && checkAppEntity.getCode() == 200) {
                            // is_front true sends the user to payment with the sex in the bundle;
                            // false follows the same route as the VIP path.
                            if (checkAppEntity.getData().isIs_front()) {
                                //支付页面
                                Bundle bundle = new Bundle();
                                bundle.putString("userSex", sex);
                                startActivity(PayVipActivity.class, bundle);
                                // Finishes after the start, as goFillOrBind does.
                                finish();
                            } else {
                                goFillOrBind();
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // Errors are only logged; sex and the stored choice stay as they are.
                        LogUtils.logd(message);
                    }
                });
    }
}
