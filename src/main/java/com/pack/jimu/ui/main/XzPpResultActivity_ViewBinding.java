/*
 * Connects XzPpResultActivity's annotated fields and click handler to its views and undoes this on
 * unbind. The two-argument constructor looks up each view by id, failing if a required view is
 * missing or has the wrong type, and attaches a debounced click listener to the back layout that
 * calls onViewClicked. The back layout view is also kept in its own field, so unbind can still
 * detach the listener after the activity's fields are nulled.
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

public class XzPpResultActivity_ViewBinding implements Unbinder {
  private XzPpResultActivity target;

  private View unifiedHeadBackLayoutView;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole activity
   * window.
   */
  @UiThread
  public XzPpResultActivity_ViewBinding(XzPpResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XzPpResultActivity_ViewBinding(final XzPpResultActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, so the description string names both
    // for any error message.
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    unifiedHeadBackLayoutView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one already handled, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.xz2ResT1 = Utils.findRequiredViewAsType(source, R.id.xz2_res_t1, "field 'xz2ResT1'", TextView.class);
    target.xz2ResT2 = Utils.findRequiredViewAsType(source, R.id.xz2_res_t2, "field 'xz2ResT2'", TextView.class);
    target.xz2ResT3 = Utils.findRequiredViewAsType(source, R.id.xz2_res_t3, "field 'xz2ResT3'", TextView.class);
    target.xz2ResT4 = Utils.findRequiredViewAsType(source, R.id.xz2_res_t4, "field 'xz2ResT4'", TextView.class);
    target.xz2ResT5 = Utils.findRequiredViewAsType(source, R.id.xz2_res_t5, "field 'xz2ResT5'", TextView.class);
    target.xz2ResT6 = Utils.findRequiredViewAsType(source, R.id.xz2_res_t6, "field 'xz2ResT6'", TextView.class);
    target.xz2ResT7 = Utils.findRequiredViewAsType(source, R.id.xz2_res_t7, "field 'xz2ResT7'", TextView.class);
    target.xz2ResT8 = Utils.findRequiredViewAsType(source, R.id.xz2_res_t8, "field 'xz2ResT8'", TextView.class);
    target.xz2ResT9 = Utils.findRequiredViewAsType(source, R.id.xz2_res_t9, "field 'xz2ResT9'", TextView.class);
    target.unifiedHeadBackCloseTv = Utils.findRequiredViewAsType(source, R.id.unified_head_back_close_tv, "field 'unifiedHeadBackCloseTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XzPpResultActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.xz2ResT1 = null;
    target.xz2ResT2 = null;
    target.xz2ResT3 = null;
    target.xz2ResT4 = null;
    target.xz2ResT5 = null;
    target.xz2ResT6 = null;
    target.xz2ResT7 = null;
    target.xz2ResT8 = null;
    target.xz2ResT9 = null;
    target.unifiedHeadBackCloseTv = null;

    // Removing the listener releases the anonymous listener's hold on the activity it captured.
    unifiedHeadBackLayoutView.setOnClickListener(null);
    unifiedHeadBackLayoutView = null;
  }
}
