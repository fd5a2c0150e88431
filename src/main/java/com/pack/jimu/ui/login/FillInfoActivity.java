package com.pack.jimu.ui.login;

import com.pack.jimu.R;
import com.pack.jimu.base.BaseActivity;

/**
 * Only supplies its layout (title 完善资料 in the XML); injection, view setup and data loading are left empty.
 */
public class FillInfoActivity extends BaseActivity {

    @Override
    protected void initInjector() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fill_info_activity;
    }
}
