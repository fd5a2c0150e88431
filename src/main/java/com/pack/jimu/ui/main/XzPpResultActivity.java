/*
 * Shows the result of a match query for the two values passed as the "men" and "women" intent
 * extras. initData reads the extras, getXzPPInfo trims each one and sends them with the key in one
 * request, and the subscriber writes the nine result fields into nine text views in a fixed order.
 * Without extras nothing is requested, and a failed request leaves the views as the layout defines
 * them. Clicking the header back area closes the activity.
 */
package com.pack.jimu.ui.main;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pack.jimu.R;
import com.pack.jimu.api.Api;
import com.pack.jimu.base.BaseActivity;
import com.pack.jimu.entity.Xz2Entity;
import com.pack.jimu.rx.MyRxSubscriber;
import com.pack.jimu.rx.RxSchedulers;
import com.pack.jimu.util.myutils.LogUtils;

import java.util.TreeMap;

/**
 * 星座查询
 */
public class XzPpResultActivity extends BaseActivity {

    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.xz2_res_t1)
    TextView xz2ResT1;
    @BindView(R.id.xz2_res_t2)
    TextView xz2ResT2;
    @BindView(R.id.xz2_res_t3)
    TextView xz2ResT3;
    @BindView(R.id.xz2_res_t4)
    TextView xz2ResT4;
    @BindView(R.id.xz2_res_t5)
    TextView xz2ResT5;
    @BindView(R.id.xz2_res_t6)
    TextView xz2ResT6;
    @BindView(R.id.xz2_res_t7)
    TextView xz2ResT7;
    @BindView(R.id.xz2_res_t8)
    TextView xz2ResT8;
    @BindView(R.id.xz2_res_t9)
    TextView xz2ResT9;
    @BindView(R.id.unified_head_back_close_tv)
    TextView unifiedHeadBackCloseTv;


    @Override
    protected void initInjector() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.xz_pp_result_activity;
    }

    @Override
    public void initView() {
        unifiedHeadTitleTx.setText("配对结果");
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            getXzPPInfo(extras.getString("men"),extras.getString("women"));
        }
    }

    /**
     * 获取星座配对信息
     */
    private void getXzPPInfo(String men,String women) {
        // Drops the last character of each value, so a three-character extra is sent as its first
        // two; a null or empty extra makes this line throw.
        String men1 = men.substring(0, men.length() - 1);
        String women1 = women.substring(0, women.length() - 1);
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("men", "" + men1);
        treeMap.put("women", "" + women1);
        // Logged before the key is added, so the key stays out of the log.
        LogUtils.logd("星座88：" + treeMap);
        treeMap.put("key", "YOUR_API_KEY");
        Api.getDefault(6).requestXz2(Api.getCacheControl(), treeMap).compose(RxSchedulers.io_main()).compose(bindToLife())
                .subscribe(new MyRxSubscriber<Xz2Entity>(mContext, "加载中", true) {
                    @Override
                    protected void _onNext(Xz2Entity xz2Entity) {
                        // Concatenating with "" turns a null field into the text "null" instead of
                        // failing.
                        if(xz2Entity.getResult()!=null){
                            Xz2Entity.ResultBean result = xz2Entity.getResult();
                            xz2ResT1.setText(""+result.getMen());
                            xz2ResT2.setText(""+result.getWomen());
                            xz2ResT3.setText(""+result.getZhishu());
                            xz2ResT4.setText(""+result.getBizhong());
                            xz2ResT5.setText(""+result.getXiangyue());
                            xz2ResT6.setText(""+result.getTcdj());
                            xz2ResT7.setText(""+result.getJieguo());
                            xz2ResT8.setText(""+result.getLianai());
                            xz2ResT9.setText(""+result.getZhuyi());

                        }
                    }

                    // Errors are ignored, leaving the text views unchanged.
                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Reached through the debounced listener the view binding attaches to the header back area.
     */
    @OnClick(R.id.unified_head_back_layout)
    public void onViewClicked() {
        closeActivity(this);
    }
}
