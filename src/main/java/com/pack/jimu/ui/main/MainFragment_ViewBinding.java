/*
 * Connects MainFragment's nine view fields to views found under the given root, throwing if an id
 * is missing or has the wrong type. Four of them, the dingwei layout, both radio buttons and the
 * shaixuan layout, get debounced listeners that all call onViewClicked with the clicked view, so
 * that method must tell them apart by id. unbind nulls every field, detaches those four listeners
 * and throws if it is called a second time.
 */
package com.pack.jimu.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pack.jimu.R;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * Only views with click listeners are kept here, so unbind can remove their listeners; views
   * bound only as fields need no reference.
   */
  private View mainFgDingweiLayoutView;
  private View mainFgRadio1View;
  private View mainFgRadio2View;
  private View mainFgShaixuanLayoutView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // The dingwei text view is bound without a listener, and only the dingwei layout below
    // receives clicks.
    target.mainFgDingweiTv = Utils.findRequiredViewAsType(source, R.id.main_fg_dingwei_tv, "field 'mainFgDingweiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_fg_dingwei_layout, "field 'mainFgDingweiLayout' and method 'onViewClicked'");
    target.mainFgDingweiLayout = Utils.castView(view, R.id.main_fg_dingwei_layout, "field 'mainFgDingweiLayout'", LinearLayout.class);
    mainFgDingweiLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each radio button has its own click listener rather than a group listener, so a tap on the
    // already checked button still reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.main_fg_radio1, "field 'mainFgRadio1' and method 'onViewClicked'");
    target.mainFgRadio1 = Utils.castView(view, R.id.main_fg_radio1, "field 'mainFgRadio1'", RadioButton.class);
    mainFgRadio1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_fg_radio2, "field 'mainFgRadio2' and method 'onViewClicked'");
    target.mainFgRadio2 = Utils.castView(view, R.id.main_fg_radio2, "field 'mainFgRadio2'", RadioButton.class);
    mainFgRadio2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The shaixuan image gets no listener; clicks are taken by the shaixuan layout bound next.
    target.mainFgShaixuanImg = Utils.findRequiredViewAsType(source, R.id.main_fg_shaixuan_img, "field 'mainFgShaixuanImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.main_fg_shaixuan_layout, "field 'mainFgShaixuanLayout' and method 'onViewClicked'");
    target.mainFgShaixuanLayout = Utils.castView(view, R.id.main_fg_shaixuan_layout, "field 'mainFgShaixuanLayout'", LinearLayout.class);
    mainFgShaixuanLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainFgRv = Utils.findRequiredViewAsType(source, R.id.main_fg_rv, "field 'mainFgRv'", RecyclerView.class);
    // The field name noMsgRalyout is bound to the id main_fg_relayout, so a search by either name
    // alone will not find the other.
    target.noMsgRalyout = Utils.findRequiredViewAsType(source, R.id.main_fg_relayout, "field 'noMsgRalyout'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.main_swf, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainFgDingweiTv = null;
    target.mainFgDingweiLayout = null;
    target.mainFgRadio1 = null;
    target.mainFgRadio2 = null;
    target.mainFgShaixuanImg = null;
    target.mainFgShaixuanLayout = null;
    target.mainFgRv = null;
    target.noMsgRalyout = null;
    target.swipeRefreshLayout = null;

    // Listeners are removed through the kept views rather than the target's fields, which were
    // nulled just above.
    mainFgDingweiLayoutView.setOnClickListener(null);
    mainFgDingweiLayoutView = null;
    mainFgRadio1View.setOnClickListener(null);
    mainFgRadio1View = null;
    mainFgRadio2View.setOnClickListener(null);
    mainFgRadio2View = null;
    mainFgShaixuanLayoutView.setOnClickListener(null);
    mainFgShaixuanLayoutView = null;
  }
}
