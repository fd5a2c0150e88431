/*
 * Base for the app's fragments. onCreateView inflates getLayoutResource and binds ButterKnife to
 * that view, then onViewCreated runs initInjector, initView and initData, so these hooks run again
 * each time the view is recreated. onDestroyView fires lifeSubject, which completes every
 * Observable wrapped with bindToLife.
 */
package com.pack.jimu.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * 所有页面碎片的基类：加载布局、绑定控件，再依次调用 initInjector / initView / initData
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    // 视图销毁时发出，结束 bindToLife 的请求
    private final PublishSubject<Boolean> lifeSubject = PublishSubject.create();

    protected abstract int getLayoutResource();

    protected abstract void initInjector();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void updateViews(boolean isRefresh);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set in onAttach and used by startActivity and showShortToast, so those helpers need the
        // fragment to be attached first.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager inserts the returned view into
        // container itself.
        View view = inflater.inflate(getLayoutResource(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initInjector();
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        // Tied to the view, not the fragment. A hidden fragment keeps its view, so its requests
        // keep running; only destroying the view ends them.
        lifeSubject.onNext(true);
        super.onDestroyView();
    }

    /**
     * 视图销毁时结束请求
     */
    public <T> Observable.Transformer<T, T> bindToLife() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.takeUntil(lifeSubject);
            }
        };
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        // Builds the Intent against the attached context held in mContext.
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showShortToast(String text) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }
}
