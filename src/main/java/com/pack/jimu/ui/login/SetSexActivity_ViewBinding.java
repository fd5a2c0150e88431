/*
 * Looks up the views of a SetSexActivity by resource id, stores them in the activity's fields and
 * wires their clicks, then undoes both in unbind. The constructor checks and casts each view under
 * one root view. Five of the views get a debouncing click listener that passes the clicked view to
 * target.onViewClicked. Those five views are also kept here so that unbind can detach their
 * listeners after nulling the activity's fields. unbind may run once per binding; a second call
 * throws IllegalStateException.
 */
package com.pack.jimu.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pack.jimu.R;

public class SetSexActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Its null state is what marks the binding as already
   * cleared.
   */
  private SetSexActivity target;

  /**
   * Each of these click fields keeps the view that got a listener, so that unbind can detach the
   * listener without looking the view up again.
   */
  private View setSexRadio1Click;

  private View setSexLayout1Click;

  private View setSexRadio2Click;

  private View setSexLayout2Click;

  private View setSexNextTvClick;

  @UiThread
  public SetSexActivity_ViewBinding(SetSexActivity target) {
    // With the decor view as the root, the id lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetSexActivity_ViewBinding(final SetSexActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws when the id is missing under source, so a layout
    // without one of these views fails here, during binding.
    view = Utils.findRequiredView(source, R.id.set_sex_radio1, "field 'setSexRadio1' and method 'onViewClicked'");
    target.setSexRadio1 = Utils.castView(view, R.id.set_sex_radio1, "field 'setSexRadio1'", RadioButton.class);
    setSexRadio1Click = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method with the clicked view, so onViewClicked has to
        // tell the radio buttons, the rows and the next button apart by their ids.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_sex_layout1, "field 'setSexLayout1' and method 'onViewClicked'");
    target.setSexLayout1 = Utils.castView(view, R.id.set_sex_layout1, "field 'setSexLayout1'", LinearLayout.class);
    setSexLayout1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_sex_radio2, "field 'setSexRadio2' and method 'onViewClicked'");
    target.setSexRadio2 = Utils.castView(view, R.id.set_sex_radio2, "field 'setSexRadio2'", RadioButton.class);
    setSexRadio2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_sex_layout2, "field 'setSexLayout2' and method 'onViewClicked'");
    target.setSexLayout2 = Utils.castView(view, R.id.set_sex_layout2, "field 'setSexLayout2'", LinearLayout.class);
    setSexLayout2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_sex_next_tv, "field 'setSexNextTv' and method 'onViewClicked'");
    target.setSexNextTv = Utils.castView(view, R.id.set_sex_next_tv, "field 'setSexNextTv'", TextView.class);
    setSexNextTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These eight views get no listeners, so unbind only has to null them.
    target.sexImg1 = Utils.findRequiredViewAsType(source, R.id.sex_img1, "field 'sexImg1'", ImageView.class);
    target.sexImg2 = Utils.findRequiredViewAsType(source, R.id.sex_img2, "field 'sexImg2'", ImageView.class);
    target.setSexXjjTv1 = Utils.findRequiredViewAsType(source, R.id.set_sex_xjj_tv1, "field 'setSexXjjTv1'", TextView.class);
    // setSexXjjTv2 and setSexXggTv2 are fetched without a class argument, so no type check is made
    // for them here.
    target.setSexXjjTv2 = Utils.findRequiredView(source, R.id.set_sex_xjj_tv2, "field 'setSexXjjTv2'");
    target.setSexXjjTv3 = Utils.findRequiredViewAsType(source, R.id.set_sex_xjj_tv3, "field 'setSexXjjTv3'", TextView.class);
    target.setSexXggTv1 = Utils.findRequiredViewAsType(source, R.id.set_sex_xgg_tv1, "field 'setSexXggTv1'", TextView.class);
    target.setSexXggTv2 = Utils.findRequiredView(source, R.id.set_sex_xgg_tv2, "field 'setSexXggTv2'");
    target.setSexXggTv3 = Utils.findRequiredViewAsType(source, R.id.set_sex_xgg_tv3, "field 'setSexXggTv3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetSexActivity target = this.target;
    // A second call lands here, because the first call has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call is caught even if the first call
    // went no further.
    this.target = null;

    target.setSexRadio1 = null;
    target.setSexLayout1 = null;
    target.setSexRadio2 = null;
    target.setSexLayout2 = null;
    target.setSexNextTv = null;
    target.sexImg1 = null;
    target.sexImg2 = null;
    target.setSexXjjTv1 = null;
    target.setSexXjjTv2 = null;
    target.setSexXjjTv3 = null;
    target.setSexXggTv1 = null;
    target.setSexXggTv2 = null;
    target.setSexXggTv3 = null;

    // Removing each listener drops the view's reference to an anonymous listener that captures the
    // activity.
    setSexRadio1Click.setOnClickListener(null);
    setSexRadio1Click = null;
    setSexLayout1Click.setOnClickListener(null);
    setSexLayout1Click = null;
    setSexRadio2Click.setOnClickListener(null);
    setSexRadio2Click = null;
    setSexLayout2Click.setOnClickListener(null);
    setSexLayout2Click = null;
    setSexNextTvClick.setOnClickListener(null);
    setSexNextTvClick = null;
  }
}
