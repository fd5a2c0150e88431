/*
 * Base for the app's activities. onCreate registers the activity with AppManager, sets and binds
 * the layout, then runs initInjector, initView and initData in that order, so initView can use
 * bound views. onDestroy fires lifeSubject, which ends every Observable passed through bindToLife,
 * and then unregisters the activity.
 */
package com.pack.jimu.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.pack.jimu.rx.AppManager;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * 所有界面的基类：设置布局、绑定控件，再依次调用 initInjector / initView / initData
 */
public abstract class BaseActivity extends FragmentActivity {
    protected Context mContext;
    // 网页界面共用的 AgentWeb 回调
    public WebViewClient mWebViewClient = new WebViewClient();
    public WebChromeClient mWebChromeClient = new WebChromeClient();
    // 界面销毁时发出，结束 bindToLife 的请求
    private final PublishSubject<Boolean> lifeSubject = PublishSubject.create();

    public abstract int getLayoutId();

    protected abstract void initInjector();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registered before the subclass hooks run, and removed again in onDestroy.
        AppManager.getAppManager().addActivity(this);
        // 布局为0时不设置布局
        if (getLayoutId() != 0) {
            // ButterKnife binds only after setContentView because it looks views up in the
            // content. With layout id 0 nothing is bound, and @BindView fields stay null.
            setContentView(getLayoutId());
            ButterKnife.bind(this);
        }
        initInjector();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Fired before super.onDestroy, so pending requests complete while the activity still
        // exists.
        lifeSubject.onNext(true);
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 界面销毁时结束请求
     */
    public <T> Observable.Transformer<T, T> bindToLife() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // takeUntil completes the stream when the subject fires. Because the subject does
                // not replay, a subscription made after onDestroy is not ended.
                return observable.takeUntil(lifeSubject);
            }
        };
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showShortToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    public void closeActivity(Activity activity) {
        activity.finish();
    }
}
