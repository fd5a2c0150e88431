/*
 * Connects MainTwoFragment's annotated fields and click handler to its inflated layout, and later
 * disconnects them. The constructor looks up six views by id, casts each to its field type and
 * stores it in the fragment. It also keeps the raw View and installs a DebouncingOnClickListener
 * that forwards the clicked view to onViewClicked, which switches on its id. unbind must follow
 * the constructor and may run only once: it nulls the fragment fields and detaches every listener
 * through the kept View references.
 */
package com.pack.jimu.ui.main;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pack.jimu.R;

public class MainTwoFragment_ViewBinding implements Unbinder {
  private MainTwoFragment target;

  /**
   * Each of these six View fields exists so that unbind can remove the click listener installed on
   * it.
   */
  private View mainTwoEdit1View;

  private View mainTwoEdit2View;

  private View mainTwoEditBtn1View;

  private View mainTwoEdit11View;

  private View mainTwoEdit22View;

  private View mainTwoEditBtn2View;

  @UiThread
  public MainTwoFragment_ViewBinding(MainTwoFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView fails with this description if the layout lacks the id, so a missing
    // view shows up at binding time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.main_two_edit1, "field 'mainTwoEdit1' and method 'onViewClicked'");
    target.mainTwoEdit1 = Utils.castView(view, R.id.main_two_edit1, "field 'mainTwoEdit1'", EditText.class);
    mainTwoEdit1View = view;
    // The listener passes p0, the clicked view, so the fragment's switch on getId picks the
    // branch; all six listeners share this one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_two_edit2, "field 'mainTwoEdit2' and method 'onViewClicked'");
    target.mainTwoEdit2 = Utils.castView(view, R.id.main_two_edit2, "field 'mainTwoEdit2'", EditText.class);
    mainTwoEdit2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_two_edit_btn1, "field 'mainTwoEditBtn1' and method 'onViewClicked'");
    target.mainTwoEditBtn1 = Utils.castView(view, R.id.main_two_edit_btn1, "field 'mainTwoEditBtn1'", TextView.class);
    mainTwoEditBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_two_edit11, "field 'mainTwoEdit11' and method 'onViewClicked'");
    target.mainTwoEdit11 = Utils.castView(view, R.id.main_two_edit11, "field 'mainTwoEdit11'", EditText.class);
    mainTwoEdit11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_two_edit22, "field 'mainTwoEdit22' and method 'onViewClicked'");
    target.mainTwoEdit22 = Utils.castView(view, R.id.main_two_edit22, "field 'mainTwoEdit22'", EditText.class);
    mainTwoEdit22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_two_edit_btn2, "field 'mainTwoEditBtn2' and method 'onViewClicked'");
    target.mainTwoEditBtn2 = Utils.castView(view, R.id.main_two_edit_btn2, "field 'mainTwoEditBtn2'", TextView.class);
    mainTwoEditBtn2View = view;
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
    MainTwoFragment target = this.target;
    // A null target means unbind already ran; the throw stops a second pass from dereferencing the
    // View fields that are nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the guard above trips on any later call.
    this.target = null;

    target.mainTwoEdit1 = null;
    target.mainTwoEdit2 = null;
    target.mainTwoEditBtn1 = null;
    target.mainTwoEdit11 = null;
    target.mainTwoEdit22 = null;
    target.mainTwoEditBtn2 = null;

    // Setting null listeners drops the anonymous listeners, which hold the fragment as target.
    mainTwoEdit1View.setOnClickListener(null);
    mainTwoEdit1View = null;
    mainTwoEdit2View.setOnClickListener(null);
    mainTwoEdit2View = null;
    mainTwoEditBtn1View.setOnClickListener(null);
    mainTwoEditBtn1View = null;
    mainTwoEdit11View.setOnClickListener(null);
    mainTwoEdit11View = null;
    mainTwoEdit22View.setOnClickListener(null);
    mainTwoEdit22View = null;
    mainTwoEditBtn2View.setOnClickListener(null);
    mainTwoEditBtn2View = null;
  }
}
