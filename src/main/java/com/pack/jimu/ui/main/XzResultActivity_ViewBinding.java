/*
 * All binding happens in the constructor. Each id is looked up in the source view and written
 * straight into XzResultActivity's fields. The back layout is found first as a plain View, so one
 * object becomes both the typed field and the click source. A missing id or a wrong view type
 * stops binding with an exception that names the field. unbind reverses this: fields are nulled
 * first, then the listener is detached through the stored view.
 */
package com.pack.jimu.ui.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pack.jimu.R;

/**
 * Binds the 25 views of XzResultActivity and wires the back-layout click. unbind undoes both
 * and can run only once.
 */
public class XzResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks that the bindings were cleared.
   */
  private XzResultActivity target;

  /**
   * Holds the same object as target.unifiedHeadBackLayout but outlives that field, which unbind
   * nulls before it reaches the listener.
   */
  private View unifiedHeadBackLayoutView;

  @UiThread
  public XzResultActivity_ViewBinding(XzResultActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source only has to contain the ids, so a view other than the decor view works too. Fields are
   * assigned directly, so they cannot be private in XzResultActivity.
   */
  @UiThread
  public XzResultActivity_ViewBinding(final XzResultActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method because this one view serves both;
    // it is used only in the error message when the id is missing.
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before the assignment.
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    // Kept so that unbind can detach the listener.
    unifiedHeadBackLayoutView = view;
    // The debouncing listener drops repeat taps until the main thread's next pass, so one double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, so the activity receives no View; this is the only
        // click bound here.
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step, for views that need
    // no listener.
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.xzResT1 = Utils.findRequiredViewAsType(source, R.id.xz_res_t1, "field 'xzResT1'", TextView.class);
    target.xzResT2 = Utils.findRequiredViewAsType(source, R.id.xz_res_t2, "field 'xzResT2'", TextView.class);
    target.xzResT3 = Utils.findRequiredViewAsType(source, R.id.xz_res_t3, "field 'xzResT3'", TextView.class);
    target.xzResT4 = Utils.findRequiredViewAsType(source, R.id.xz_res_t4, "field 'xzResT4'", TextView.class);
    target.xzResT5 = Utils.findRequiredViewAsType(source, R.id.xz_res_t5, "field 'xzResT5'", TextView.class);
    target.xzResT6 = Utils.findRequiredViewAsType(source, R.id.xz_res_t6, "field 'xzResT6'", TextView.class);
    target.xzResT7 = Utils.findRequiredViewAsType(source, R.id.xz_res_t7, "field 'xzResT7'", TextView.class);
    target.xzResT8 = Utils.findRequiredViewAsType(source, R.id.xz_res_t8, "field 'xzResT8'", TextView.class);
    target.xzResT9 = Utils.findRequiredViewAsType(source, R.id.xz_res_t9, "field 'xzResT9'", TextView.class);
    target.xzResT10 = Utils.findRequiredViewAsType(source, R.id.xz_res_t10, "field 'xzResT10'", TextView.class);
    target.xzResT11 = Utils.findRequiredViewAsType(source, R.id.xz_res_t11, "field 'xzResT11'", TextView.class);
    target.xzResT12 = Utils.findRequiredViewAsType(source, R.id.xz_res_t12, "field 'xzResT12'", TextView.class);
    target.xzResT13 = Utils.findRequiredViewAsType(source, R.id.xz_res_t13, "field 'xzResT13'", TextView.class);
    target.xzResT14 = Utils.findRequiredViewAsType(source, R.id.xz_res_t14, "field 'xzResT14'", TextView.class);
    target.xzResT15 = Utils.findRequiredViewAsType(source, R.id.xz_res_t15, "field 'xzResT15'", TextView.class);
    target.xzResT16 = Utils.findRequiredViewAsType(source, R.id.xz_res_t16, "field 'xzResT16'", TextView.class);
    target.xzResT17 = Utils.findRequiredViewAsType(source, R.id.xz_res_t17, "field 'xzResT17'", TextView.class);
    target.xzResT18 = Utils.findRequiredViewAsType(source, R.id.xz_res_t18, "field 'xzResT18'", TextView.class);
    target.xzResT19 = Utils.findRequiredViewAsType(source, R.id.xz_res_t19, "field 'xzResT19'", TextView.class);
    target.xzResT20 = Utils.findRequiredViewAsType(source, R.id.xz_res_t20, "field 'xzResT20'", TextView.class);
    target.xzResT21 = Utils.findRequiredViewAsType(source, R.id.xz_res_t21, "field 'xzResT21'", TextView.class);
    target.unifiedHeadBackCloseTv = Utils.findRequiredViewAsType(source, R.id.unified_head_back_close_tv, "field 'unifiedHeadBackCloseTv'", TextView.class);
    target.xzResutlOneLayout = Utils.findRequiredViewAsType(source, R.id.xz_resutl_one_layout, "field 'xzResutlOneLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled.
    XzResultActivity target = this.target;
    // One-shot: target is nulled next, so a later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be collected even if the activity object lives on.
    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.xzResT1 = null;
    target.xzResT2 = null;
    target.xzResT3 = null;
    target.xzResT4 = null;
    target.xzResT5 = null;
    target.xzResT6 = null;
    target.xzResT7 = null;
    target.xzResT8 = null;
    target.xzResT9 = null;
    target.xzResT10 = null;
    target.xzResT11 = null;
    target.xzResT12 = null;
    target.xzResT13 = null;
    target.xzResT14 = null;
    target.xzResT15 = null;
    target.xzResT16 = null;
    target.xzResT17 = null;
    target.xzResT18 = null;
    target.xzResT19 = null;
    target.xzResT20 = null;
    target.xzResT21 = null;
    target.unifiedHeadBackCloseTv = null;
    target.xzResutlOneLayout = null;

    // Clearing the listener drops its captured reference to target.
    unifiedHeadBackLayoutView.setOnClickListener(null);
    unifiedHeadBackLayoutView = null;
  }
}
