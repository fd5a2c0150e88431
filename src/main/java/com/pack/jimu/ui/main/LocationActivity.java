/*
 * An activity whose base-class hooks all have empty bodies and that reports a layout id of 0.
 */
package com.pack.jimu.ui.main;

import com.pack.jimu.base.BaseActivity;

public class LocationActivity extends BaseActivity {

    @Override
    protected void initInjector() {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

}
