package com.pack.jimu.ui.mine;

import com.pack.jimu.R;
import com.pack.jimu.base.BaseActivity;

/**
 * Only supplies its layout (title 设置 in the XML); injection, view setup and data loading are left empty.
 */
public class SetUpActivity extends BaseActivity {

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
        return R.layout.set_up_activity;
    }
}
