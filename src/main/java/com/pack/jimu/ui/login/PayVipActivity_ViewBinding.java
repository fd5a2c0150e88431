/*
 * Connects payVipLayout of a PayVipActivity to the view with id pay_vip_layout, looked up in the
 * window's decor view when no source view is given, and clears that field again on unbind.
 */
package com.pack.jimu.ui.login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pack.jimu.R;

public class PayVipActivity_ViewBinding implements Unbinder {
    private PayVipActivity target;

    @UiThread
    public PayVipActivity_ViewBinding(PayVipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayVipActivity_ViewBinding(PayVipActivity target, View source) {
        this.target = target;

        target.payVipLayout = Utils.findRequiredViewAsType(source, R.id.pay_vip_layout, "field 'payVipLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayVipActivity target = this.target;
        // A second unbind throws, because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.payVipLayout = null;
    }
}
