/*
 * Sets up the home list screen. initView gives the RecyclerView a vertical linear layout, shows
 * the empty-state container and makes pull-to-refresh end at once. Clicks open LocationActivity
 * from the location row and toggle the two RadioButtons as a pair of tabs.
 */
package com.pack.jimu.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pack.jimu.R;
import com.pack.jimu.base.BaseFragment;
import com.pack.jimu.util.myutils.AppUtils;

/**
 * 首页。The list has no data source, so it stays empty with the "暂无数据" layout shown.
 */
public class MainFragment extends BaseFragment {

    @BindView(R.id.main_fg_dingwei_tv)
    TextView mainFgDingweiTv;
    @BindView(R.id.main_fg_dingwei_layout)
    LinearLayout mainFgDingweiLayout;
    @BindView(R.id.main_fg_radio1)
    RadioButton mainFgRadio1;
    @BindView(R.id.main_fg_radio2)
    RadioButton mainFgRadio2;
    @BindView(R.id.main_fg_shaixuan_img)
    ImageView mainFgShaixuanImg;
    @BindView(R.id.main_fg_shaixuan_layout)
    LinearLayout mainFgShaixuanLayout;
    @BindView(R.id.main_fg_rv)
    RecyclerView mainFgRv;
    /**
     * Empty-state container, made visible in initView.
     */
    @BindView(R.id.main_fg_relayout)
    RelativeLayout noMsgRalyout;
    @BindView(R.id.main_swf)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected int getLayoutResource() {
        return R.layout.main_fragment;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initView() {
        // Without a layout manager the RecyclerView would lay out no rows.
        mainFgRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The helper ignores null and otherwise sets the view VISIBLE.
        AppUtils.setMyViewIsVisibity(noMsgRalyout);
        //下拉刷新：没有数据来源，立即结束
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Turns off the spinner the pull gesture started; with no load to wait for, it
                // would otherwise keep spinning.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void updateViews(boolean isRefresh) {
    }

    /**
     * Bound views only; any other id reaching the switch matches no case.
     */
    @OnClick({R.id.main_fg_dingwei_layout, R.id.main_fg_radio1, R.id.main_fg_radio2, R.id.main_fg_shaixuan_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_fg_dingwei_layout:
                //定位
                startActivity(LocationActivity.class);
                break;
            case R.id.main_fg_radio1:
                //附近
                mainFgRadio1.setChecked(true);
                mainFgRadio2.setChecked(false);
                break;
            case R.id.main_fg_radio2:
                //最新
                mainFgRadio1.setChecked(false);
                mainFgRadio2.setChecked(true);
                break;
            case R.id.main_fg_shaixuan_layout:
                //筛选
                break;
        }
    }
}
