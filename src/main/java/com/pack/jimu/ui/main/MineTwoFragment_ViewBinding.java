/*
 * Binds MineTwoFragment's name TextView and its settings row, sends row taps to the no-argument
 * onViewClicked, and undoes both in unbind.
 */
package com.pack.jimu.ui.main;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pack.jimu.R;

public class MineTwoFragment_ViewBinding implements Unbinder {
  private MineTwoFragment target;

  /**
   * Only the clickable row is kept as a View, because sxMineNameTv has no listener for unbind to
   * remove.
   */
  private View mineBtLayout990View;

  @UiThread
  public MineTwoFragment_ViewBinding(final MineTwoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call, since this view needs no
    // listener.
    target.sxMineNameTv = Utils.findRequiredViewAsType(source, R.id.sx_mine_name_tv, "field 'sxMineNameTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mine_bt_layout_990, "field 'mineBtLayout990' and method 'onViewClicked'");
    target.mineBtLayout990 = Utils.castView(view, R.id.mine_bt_layout_990, "field 'mineBtLayout990'", RelativeLayout.class);
    mineBtLayout990View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineTwoFragment target = this.target;
    // Guards against a second unbind, which would otherwise fail on the nulled
    // mineBtLayout990View.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sxMineNameTv = null;
    target.mineBtLayout990 = null;

    mineBtLayout990View.setOnClickListener(null);
    mineBtLayout990View = null;
  }
}
