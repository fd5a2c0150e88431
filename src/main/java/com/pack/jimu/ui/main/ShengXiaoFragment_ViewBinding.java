/*
 * Connects ShengXiaoFragment's fields to its layout. Three clickable views get a
 * DebouncingOnClickListener that forwards the clicked view to onViewClicked, and four display
 * views are only looked up and cast. unbind may run only once; it nulls all seven fragment fields
 * and removes the three listeners.
 */
package com.pack.jimu.ui.main;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pack.jimu.R;

public class ShengXiaoFragment_ViewBinding implements Unbinder {
  private ShengXiaoFragment target;

  /**
   * Kept only for the three views that received a listener, so that unbind can detach them.
   */
  private View sxEdit1View;

  private View sxEdit2View;

  private View sxEditBtn1View;

  @UiThread
  public ShengXiaoFragment_ViewBinding(ShengXiaoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent, and castView fails if the
    // view is not an EditText.
    view = Utils.findRequiredView(source, R.id.sx_edit1, "field 'sxEdit1' and method 'onViewClicked'");
    target.sxEdit1 = Utils.castView(view, R.id.sx_edit1, "field 'sxEdit1'", EditText.class);
    sxEdit1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onViewClicked switch on its id to tell the three views apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sx_edit2, "field 'sxEdit2' and method 'onViewClicked'");
    target.sxEdit2 = Utils.castView(view, R.id.sx_edit2, "field 'sxEdit2'", EditText.class);
    sxEdit2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sx_edit_btn1, "field 'sxEditBtn1' and method 'onViewClicked'");
    target.sxEditBtn1 = Utils.castView(view, R.id.sx_edit_btn1, "field 'sxEditBtn1'", TextView.class);
    sxEditBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views have no listener, so findRequiredViewAsType binds them without keeping a
    // View reference.
    target.sxResT1 = Utils.findRequiredViewAsType(source, R.id.sx_res_t1, "field 'sxResT1'", TextView.class);
    target.sxResT2 = Utils.findRequiredViewAsType(source, R.id.sx_res_t2, "field 'sxResT2'", TextView.class);
    target.sxResT3 = Utils.findRequiredViewAsType(source, R.id.sx_res_t3, "field 'sxResT3'", TextView.class);
    target.shengxiaoScrollview = Utils.findRequiredViewAsType(source, R.id.shengxiao_scrollview, "field 'shengxiaoScrollview'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShengXiaoFragment target = this.target;
    // A second call throws here instead of reaching the nulled View fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sxEdit1 = null;
    target.sxEdit2 = null;
    target.sxEditBtn1 = null;
    target.sxResT1 = null;
    target.sxResT2 = null;
    target.sxResT3 = null;
    target.shengxiaoScrollview = null;

    // Removing the listeners drops their captured reference to the fragment.
    sxEdit1View.setOnClickListener(null);
    sxEdit1View = null;
    sxEdit2View.setOnClickListener(null);
    sxEdit2View = null;
    sxEditBtn1View.setOnClickListener(null);
    sxEditBtn1View = null;
  }
}
