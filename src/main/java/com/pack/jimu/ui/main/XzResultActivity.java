/*
 * Shows a fortune result for the sign name and period type passed as the "consName" and "type"
 * intent extras. initData reads them, getXzInfo sends them with the key in one request, and the
 * subscriber copies each response field into its own text view. The first eleven fields fall back
 * to a fixed text when a value is missing, while the last five are set only when present and
 * otherwise keep what the layout holds. Errors are ignored, and clicking the header back area
 * closes the activity.
 */
package com.pack.jimu.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pack.jimu.R;
import com.pack.jimu.api.Api;
import com.pack.jimu.base.BaseActivity;
import com.pack.jimu.entity.Xz1Entity;
import com.pack.jimu.rx.MyRxSubscriber;
import com.pack.jimu.rx.RxSchedulers;
import com.pack.jimu.util.myutils.LogUtils;

import java.util.TreeMap;

public class XzResultActivity extends BaseActivity {


    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.xz_res_t1)
    TextView xzResT1;
    @BindView(R.id.xz_res_t2)
    TextView xzResT2;
    @BindView(R.id.xz_res_t3)
    TextView xzResT3;
    @BindView(R.id.xz_res_t4)
    TextView xzResT4;
    @BindView(R.id.xz_res_t5)
    TextView xzResT5;
    @BindView(R.id.xz_res_t6)
    TextView xzResT6;
    @BindView(R.id.xz_res_t7)
    TextView xzResT7;
    @BindView(R.id.xz_res_t8)
    TextView xzResT8;
    @BindView(R.id.xz_res_t9)
    TextView xzResT9;
    @BindView(R.id.xz_res_t10)
    TextView xzResT10;
    @BindView(R.id.xz_res_t11)
    TextView xzResT11;
    @BindView(R.id.xz_res_t12)
    TextView xzResT12;
    @BindView(R.id.xz_res_t13)
    TextView xzResT13;
    @BindView(R.id.xz_res_t14)
    TextView xzResT14;
    @BindView(R.id.xz_res_t15)
    TextView xzResT15;
    @BindView(R.id.xz_res_t16)
    TextView xzResT16;
    @BindView(R.id.xz_res_t17)
    TextView xzResT17;
    @BindView(R.id.xz_res_t18)
    TextView xzResT18;
    @BindView(R.id.xz_res_t19)
    TextView xzResT19;
    @BindView(R.id.xz_res_t20)
    TextView xzResT20;
    @BindView(R.id.xz_res_t21)
    TextView xzResT21;
    @BindView(R.id.unified_head_back_close_tv)
    TextView unifiedHeadBackCloseTv;
    @BindView(R.id.xz_resutl_one_layout)
    LinearLayout xzResutlOneLayout;

    @Override
    protected void initInjector() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.xz_result_act;
    }

    @Override
    public void initView() {
        unifiedHeadTitleTx.setText("探寻结果");
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        // Without extras no request is made and every view keeps its layout text.
        if(extras!=null){
            getXzInfo(extras.getString("consName"),extras.getString("type"));
        }
    }

    /**
     * 星座运势
     */
    private void getXzInfo(String consName, String type) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // Concatenating with "" sends a missing extra as the text "null".
        treeMap.put("consName", "" + consName);
        treeMap.put("type", "" + type);
        // Logged before the key is put in, so the key stays out of the log.
        LogUtils.logd("星座1：" + treeMap);
        treeMap.put("key", "YOUR_API_KEY");
        Api.getDefault(5).requestXz1(Api.getCacheControl(), treeMap).compose(RxSchedulers.io_main()).compose(bindToLife())
                .subscribe(new MyRxSubscriber<Xz1Entity>(mContext, "加载中", true) {
                    @Override
                    protected void _onNext(Xz1Entity entity) {
                        // Each value is turned into text first, so a null becomes "null" and an
                        // empty Java list becomes "[]"; the check treats both, and an empty
                        // string, as missing. A null name therefore shows the fallback text in
                        // xzResT1.
                        if (!TextUtils.isEmpty(entity.getName() + "") && !"null".equals(entity.getName() + "") && !"[]".equals(entity.getName() + "")) {
                            xzResT1.setText("" + entity.getName());
                        }else {
                            xzResT1.setText("暂无");
                        }
                        // The same three checks with a fallback repeat for each field through
                        // xzResT11.
                        if (!TextUtils.isEmpty(entity.getDatetime() + "") && !"null".equals(entity.getDatetime() + "") && !"[]".equals(entity.getDatetime() + "")) {
                            xzResT2.setText("" + entity.getDatetime());
                        }else {
                            xzResT2.setText("暂无");
                        }
                        if (!TextUtils.isEmpty(entity.getAll() + "") && !"null".equals(entity.getAll() + "") && !"[]".equals(entity.getAll() + "")) {
                            xzResT3.setText("" + entity.getAll());
                        }else {
                            xzResT3.setText("暂无");
                        }
                        if (!TextUtils.isEmpty(entity.getColor() + "") && !"null".equals(entity.getColor() + "") && !"[]".equals(entity.getColor() + "")) {
                            xzResT4.setText("" + entity.getColor());
                        }else {
                            xzResT4.setText("暂无");
                        }
                        if (!TextUtils.isEmpty(entity.getHealth() + "") && !"null".equals(entity.getHealth() + "") && !"[]".equals(entity.getHealth() + "")) {
                            xzResT5.setText("" + entity.getHealth());
                        }else {
                            xzResT5.setText("暂无");
                        }

                        if (!TextUtils.isEmpty(entity.getLove() + "") && !"null".equals(entity.getLove() + "") && !"[]".equals(entity.getLove() + "")) {
                            xzResT6.setText("" + entity.getLove());
                        }else {
                            xzResT6.setText("暂无");
                        }
                        if (!TextUtils.isEmpty(entity.getMoney() + "") && !"null".equals(entity.getMoney() + "") && !"[]".equals(entity.getMoney() + "")) {
                            xzResT7.setText("" + entity.getMoney());
                        }else {
                            xzResT7.setText("暂无");
                        }
                        if (!TextUtils.isEmpty(entity.getNumber() + "") && !"null".equals(entity.getNumber() + "") && !"[]".equals(entity.getNumber() + "")) {
                            xzResT8.setText("" + entity.getNumber());
                        }else {
                            xzResT8.setText("暂无");
                        }
                        if (!TextUtils.isEmpty(entity.getQFriend() + "") && !"null".equals(entity.getQFriend() + "") && !"[]".equals(entity.getQFriend() + "")) {
                            xzResT9.setText("" + entity.getQFriend());
                        }else {
                            xzResT9.setText("暂无");
                        }
                        if (!TextUtils.isEmpty(entity.getSummary() + "") && !"null".equals(entity.getSummary() + "") && !"[]".equals(entity.getSummary() + "")) {
                            xzResT10.setText("" + entity.getSummary());
                        }else {
                            xzResT10.setText("暂无");
                        }
                        if (!TextUtils.isEmpty(entity.getWork() + "") && !"null".equals(entity.getWork() + "") && !"[]".equals(entity.getWork() + "")) {
                            xzResT11.setText(entity.getWork());
                        }else {
                            xzResT11.setText("暂无");
                        }
                        // From here on there is no else branch, so a missing value leaves the
                        // view's layout text in place.
                        if (!TextUtils.isEmpty(entity.getHealth() + "") && !"null".equals(entity.getHealth() + "") && !"[]".equals(entity.getHealth() + "")) {
                            xzResT12.setText("" + entity.getHealth());
                        }
                        // getJob goes to TextUtils.isEmpty directly, which counts null as empty,
                        // so a null job is skipped before any concatenation.
                        if(!TextUtils.isEmpty(entity.getJob())&&!"null".equals(entity.getJob() + "") && !"[]".equals(entity.getJob() + "")){
                            xzResT13.setText(""+entity.getJob());
                        }
                        // Only the nested text is shown; a null mima object skips xzResT14, while
                        // a null text still passes because it concatenates to "null".
                        if(entity.getMima()!=null){
                            if(!TextUtils.isEmpty(entity.getMima().getText()+"")){
                                xzResT14.setText(""+entity.getMima().getText());
                            }

                        }
                        // Career and finance use the same three checks as above, without a
                        // fallback.
                        if(!TextUtils.isEmpty(entity.getCareer() + "")&&!"null".equals(entity.getCareer() + "") && !"[]".equals(entity.getCareer() + "")){
                            xzResT15.setText(""+entity.getCareer());
                        }
                        if(!TextUtils.isEmpty(entity.getFinance() + "")&&!"null".equals(entity.getFinance() + "") && !"[]".equals(entity.getFinance() + "")){
                            xzResT16.setText(""+entity.getFinance());
                        }

                    }

                    // Failures are ignored, leaving all text views as the layout set them.
                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    @OnClick(R.id.unified_head_back_layout)
    public void onViewClicked() {
        closeActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
