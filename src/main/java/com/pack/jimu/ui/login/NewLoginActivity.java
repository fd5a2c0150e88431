package com.pack.jimu.ui.login;

import com.pack.jimu.R;
import com.pack.jimu.base.BaseActivity;

/**
 * Only supplies its layout (title 登录 in the XML); injection, view setup and data loading are left empty.
 */
public class NewLoginActivity extends BaseActivity {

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
        return R.layout.new_login_activity;
    }
}
