/*
 * Connects JieMengFragment's fields to views found under the given root and routes clicks on the
 * category field and the search button to onViewClicked. A lookup throws if a required id is
 * missing or has the wrong type. unbind clears the fields and listeners and may run only once.
 */
package com.pack.jimu.ui.main;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pack.jimu.R;

public class JieMengFragment_ViewBinding implements Unbinder {
  private JieMengFragment target;

  /**
   * Views that received click listeners are kept here so unbind can detach them after the
   * fragment's fields are cleared.
   */
  private View jiemengEdit1View;
  private View jiemengEditBtn1View;

  @UiThread
  public JieMengFragment_ViewBinding(final JieMengFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.jiemeng_edit1, "field 'jiemengEdit1' and method 'onViewClicked'");
    target.jiemengEdit1 = Utils.castView(view, R.id.jiemeng_edit1, "field 'jiemengEdit1'", EditText.class);
    jiemengEdit1View = view;
    // The debounced listener forwards the clicked view, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The keyword field and the list get no listener, so no view reference is kept for them.
    target.jiemengEdit2 = Utils.findRequiredViewAsType(source, R.id.jiemeng_edit2, "field 'jiemengEdit2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.jiemeng_edit_btn1, "field 'jiemengEditBtn1' and method 'onViewClicked'");
    target.jiemengEditBtn1 = Utils.castView(view, R.id.jiemeng_edit_btn1, "field 'jiemengEditBtn1'", TextView.class);
    jiemengEditBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jiemengRv = Utils.findRequiredViewAsType(source, R.id.jiemeng_rv, "field 'jiemengRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JieMengFragment target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jiemengEdit1 = null;
    target.jiemengEdit2 = null;
    target.jiemengEditBtn1 = null;
    target.jiemengRv = null;

    jiemengEdit1View.setOnClickListener(null);
    jiemengEdit1View = null;
    jiemengEditBtn1View.setOnClickListener(null);
    jiemengEditBtn1View = null;
  }
}
