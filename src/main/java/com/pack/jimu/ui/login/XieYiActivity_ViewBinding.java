/*
 * Wires XieYiActivity's seven annotated views to its fields and binds its one click handler. The
 * constructor looks up each view under a root by id, checks and casts it, and stores it on the
 * target. Only the back layout gets a debouncing listener, which calls onViewClicked with no
 * arguments. unbind nulls the fields and detaches that listener; calling it a second time throws
 * IllegalStateException.
 */
package com.pack.jimu.ui.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pack.jimu.R;

public class XieYiActivity_ViewBinding implements Unbinder {
  private XieYiActivity target;

  /**
   * The back layout is kept here so that unbind can remove its listener.
   */
  private View unifiedHeadBackLayoutClick;

  @UiThread
  public XieYiActivity_ViewBinding(XieYiActivity target) {
    // Using the decor view as the root lets the lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XieYiActivity_ViewBinding(final XieYiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    unifiedHeadBackLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no view argument, so the listener drops p0.
        target.onViewClicked();
      }
    });
    target.unifiedHeadBackCloseTv = Utils.findRequiredViewAsType(source, R.id.unified_head_back_close_tv, "field 'unifiedHeadBackCloseTv'", TextView.class);
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    // xieyiLayout is bound before the network reply can arrive, so AgentWeb always gets a non-null
    // parent.
    target.xieyiLayout = Utils.findRequiredViewAsType(source, R.id.xieyi_layout, "field 'xieyiLayout'", LinearLayout.class);
    target.xieyiTitleTv = Utils.findRequiredViewAsType(source, R.id.xieyi_title_tv, "field 'xieyiTitleTv'", TextView.class);
    target.xieyiContentTv = Utils.findRequiredViewAsType(source, R.id.xieyi_content_tv, "field 'xieyiContentTv'", TextView.class);
    target.xieyiTitleScrollview = Utils.findRequiredViewAsType(source, R.id.xieyi_title_scrollview, "field 'xieyiTitleScrollview'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XieYiActivity target = this.target;
    // The first unbind sets target to null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadBackCloseTv = null;
    target.unifiedHeadTitleTx = null;
    target.xieyiLayout = null;
    target.xieyiTitleTv = null;
    target.xieyiContentTv = null;
    target.xieyiTitleScrollview = null;

    // Detaching the listener drops the back view's reference to an anonymous object that captures
    // the activity.
    unifiedHeadBackLayoutClick.setOnClickListener(null);
    unifiedHeadBackLayoutClick = null;
  }
}
