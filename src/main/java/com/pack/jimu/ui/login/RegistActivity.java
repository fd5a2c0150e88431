package com.pack.jimu.ui.login;

import com.pack.jimu.R;
import com.pack.jimu.base.BaseActivity;

/**
 * Only supplies its layout (title 注册 in the XML); injection, view setup and data loading are left empty.
 */
public class RegistActivity extends BaseActivity {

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
        return R.layout.regist_activity;
    }
}
