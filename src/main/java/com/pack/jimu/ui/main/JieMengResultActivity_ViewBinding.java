/*
 * Connects JieMengResultActivity's header and result text fields to views in its window and routes
 * clicks on the close view to onViewClicked. unbind nulls every bound field, removes that listener
 * and may run only once.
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

public class JieMengResultActivity_ViewBinding implements Unbinder {
  private JieMengResultActivity target;

  private View closeView;

  @UiThread
  public JieMengResultActivity_ViewBinding(JieMengResultActivity target) {
    // The one-argument form searches from the window's decor view, so the activity's content must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JieMengResultActivity_ViewBinding(final JieMengResultActivity target, View source) {
    this.target = target;

    View view;
    target.unifiedHeadBackLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.jiemengResT1 = Utils.findRequiredViewAsType(source, R.id.jiemeng_res_t1, "field 'jiemengResT1'", TextView.class);
    target.jiemengResT2 = Utils.findRequiredViewAsType(source, R.id.jiemeng_res_t2, "field 'jiemengResT2'", TextView.class);
    target.jiemengResT3 = Utils.findRequiredViewAsType(source, R.id.jiemeng_res_t3, "field 'jiemengResT3'", TextView.class);
    // The close view has no field on the activity; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.unified_head_back_close_tv, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JieMengResultActivity target = this.target;
    // A second unbind call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.jiemengResT1 = null;
    target.jiemengResT2 = null;
    target.jiemengResT3 = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
