/*
 * Shows the value stored in SharedPrefsUtils under "UserPhone30" in sxMineNameTv when initData
 * runs, and opens SetUpActivity when mineBtLayout990 is tapped.
 */
package com.pack.jimu.ui.main;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pack.jimu.R;
import com.pack.jimu.base.BaseFragment;
import com.pack.jimu.ui.mine.SetUpActivity;
import com.pack.jimu.util.myutils.SharedPrefsUtils;

public class MineTwoFragment extends BaseFragment {
    @Override
    protected int getLayoutResource() {
        return R.layout.mine_fg_layout2;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The concatenation makes the argument a String whatever type getValue returns.
        sxMineNameTv.setText("" + SharedPrefsUtils.getValue("UserPhone30"));
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    @BindView(R.id.sx_mine_name_tv)
    TextView sxMineNameTv;
    @BindView(R.id.mine_bt_layout_990)
    RelativeLayout mineBtLayout990;

    /**
     * Takes no View argument because only one id is bound to this handler.
     */
    @OnClick(R.id.mine_bt_layout_990)
    public void onViewClicked() {
        startActivity(SetUpActivity.class);
    }
}
