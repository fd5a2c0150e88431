/*
 * Holds one CompositeSubscription per instance, and callers add the Rx subscriptions they create
 * to it.
 */
package com.pack.jimu.rx;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 统一管理请求的订阅
 */
public class RxManager {
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public void add(Subscription m) {
        mCompositeSubscription.add(m);
    }
}
