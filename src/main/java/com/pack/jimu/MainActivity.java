/*
 * Shows six bottom tabs in one container. Each tab's fragment is built by newTab, added under the
 * tag "tab" plus the tab id the first time it is selected, and after that only shown or hidden.
 * initView selects the first tab before it attaches the RadioGroup listener, so the listener
 * reacts only to later user changes. showTab makes one transaction per switch.
 */
package com.pack.jimu;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.pack.jimu.base.BaseActivity;
import com.pack.jimu.ui.main.JieMengFragment;
import com.pack.jimu.ui.main.MainFragment;
import com.pack.jimu.ui.main.MainTwoFragment;
import com.pack.jimu.ui.main.MineTwoFragment;
import com.pack.jimu.ui.main.ShengXiaoFragment;
import com.pack.jimu.ui.main.XiaoHuaFragment;

/**
 * 主页面：底部六个tab。每个fragment在第一次选中时才添加（它的请求也从那时开始），之后只切换显示/隐藏。
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.main_tab_group)
    RadioGroup mainTabGroup;

    /**
     * showTab walks only these ids when it hides tabs, so a tab id left out of this array would
     * stay visible after another tab is picked.
     */
    private static final int[] TAB_IDS = {R.id.main_tab1, R.id.main_tab2, R.id.main_tab3,
            R.id.main_tab4, R.id.main_tab5, R.id.main_tab6};

    @Override
    public int getLayoutId() {
        return R.layout.main_activity;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    public void initView() {
        // Checked before the listener is set, so the first tab is shown once, below.
        mainTabGroup.check(R.id.main_tab1);
        mainTabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showTab(checkedId);
            }
        });
        showTab(R.id.main_tab1);
    }

    @Override
    public void initData() {
    }

    /**
     * Hides the other tabs and shows this one, adding its fragment (tagged "tab" + id) the first time.
     */
    private void showTab(int tabId) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int id : TAB_IDS) {
            Fragment fragment = fm.findFragmentByTag("tab" + id);
            if (fragment != null) {
                if (id == tabId) {
                    ft.show(fragment);
                } else {
                    ft.hide(fragment);
                }
            }
        }
        // On the first selection the new fragment is added already visible. Later selections reuse
        // it, so it keeps its state and the data it has loaded.
        if (fm.findFragmentByTag("tab" + tabId) == null) {
            ft.add(R.id.main_container, newTab(tabId), "tab" + tabId);
        }
        // commit() does not act at once: it schedules the hide, show and add steps to run later on
        // the main thread as one transaction.
        ft.commit();
    }

    private Fragment newTab(int tabId) {
        switch (tabId) {
            case R.id.main_tab2:
                return new MainTwoFragment();
            case R.id.main_tab3:
                return new ShengXiaoFragment();
            case R.id.main_tab4:
                return new JieMengFragment();
            case R.id.main_tab5:
                return new XiaoHuaFragment();
            case R.id.main_tab6:
                return new MineTwoFragment();
            // R.id.main_tab1, and any id not matched above, gets MainFragment.
            default:
                return new MainFragment();
        }
    }
}
