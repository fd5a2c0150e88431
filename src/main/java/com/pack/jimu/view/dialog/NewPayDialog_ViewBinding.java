/*
 * Constructed with the dialog and its inflated view, it fills newPayMoneyTv and points three
 * debouncing click listeners at the single onViewClicked(View), which tells the buttons apart by
 * id. unbind clears the field and all three listeners, and throws if called twice.
 */
package com.pack.jimu.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pack.jimu.R;

/**
 * Binds the money text of NewPayDialog and sends the Alipay, WeChat and close clicks to
 * onViewClicked(View).
 */
public class NewPayDialog_ViewBinding implements Unbinder {
  private NewPayDialog target;

  private View zfbView;

  private View wxView;

  private View closeView;

  /**
   * source must be the view whose tree holds all four ids; any missing id throws during
   * construction.
   */
  @UiThread
  public NewPayDialog_ViewBinding(final NewPayDialog target, View source) {
    this.target = target;

    View view;
    target.newPayMoneyTv = Utils.findRequiredViewAsType(source, R.id.new_pay_money_tv, "field 'newPayMoneyTv'", TextView.class);
    // These three ids bind no field; the views are kept only so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.new_pay_zfb_tv, "method 'onViewClicked'");
    zfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 on lets the dialog switch on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_pay_wx_tv, "method 'onViewClicked'");
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_pay_close_tv, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind throws above instead of touching cleared views.
    this.target = null;

    target.newPayMoneyTv = null;

    zfbView.setOnClickListener(null);
    zfbView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
