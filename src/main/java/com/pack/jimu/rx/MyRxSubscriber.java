/*
 * Base subscriber for requests. onStart may show a loading dialog, and onCompleted and onError
 * close it. onNext passes data to _onNext, and onError turns the failure into a short message for
 * _onError, so subclasses implement only the two underscore methods.
 */
package com.pack.jimu.rx;

import android.app.Activity;
import android.content.Context;

import com.pack.jimu.util.myutils.LogUtils;
import com.pack.jimu.view.MyDialogLoading;

import java.io.IOException;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * 请求回调：可选显示加载框，错误转成可读的提示交给 _onError
 */
public abstract class MyRxSubscriber<T> extends Subscriber<T> {
    private Context mContext;
    private String msg;
    private boolean showDialog;
    private MyDialogLoading dialogLoading;

    public MyRxSubscriber(Context context, String msg, boolean showDialog) {
        this.mContext = context;
        this.msg = msg;
        this.showDialog = showDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 只有界面才能显示加载框，application 的 context 不显示
        if (showDialog && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            dialogLoading = new MyDialogLoading(mContext);
            dialogLoading.setDialogLabel(msg);
            dialogLoading.show();
        }
    }

    @Override
    public void onCompleted() {
        // The completion sent by bindToLife's takeUntil also arrives here, so the dialog closes
        // when the screen goes away.
        dismissDialog();
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dismissDialog();
        LogUtils.logd("请求失败：" + e);
        String message;
        // Connection and read failures are IOExceptions. An HTTP error status arrives as
        // HttpException, so code 500, for example, gives 服务器错误(500).
        if (e instanceof IOException) {
            message = "网络连接失败，请稍后重试";
        } else if (e instanceof HttpException) {
            message = "服务器错误(" + ((HttpException) e).code() + ")";
        } else {
            message = "请求失败";
        }
        _onError(message);
    }

    private void dismissDialog() {
        if (dialogLoading != null && dialogLoading.isShowing()) {
            dialogLoading.dismiss();
        }
        // Cleared so that any further call does nothing.
        dialogLoading = null;
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}
