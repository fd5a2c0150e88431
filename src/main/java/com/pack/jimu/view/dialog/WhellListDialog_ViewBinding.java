/*
 * Connects a WhellListDialog to its inflated view. The constructor fills the dialog's two view
 * fields and puts click listeners on the cancel and confirm views, both routed to onViewClicked;
 * unbind undoes all of it. The two clickable views are kept in fields only so unbind can remove
 * their listeners. unbind works once; a second call throws IllegalStateException because target is
 * already null.
 */
package com.pack.jimu.view.dialog;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pack.jimu.R;

/**
 * Binds the title and the picker of WhellListDialog and sends the cancel and yes clicks to
 * onViewClicked(View).
 */
public class WhellListDialog_ViewBinding implements Unbinder {
  private WhellListDialog target;

  private View cancelView;

  private View yesView;

  @UiThread
  public WhellListDialog_ViewBinding(final WhellListDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or has another type, and
    // the quoted text names the field in that error.
    target.whellDialogTitleTv = Utils.findRequiredViewAsType(source, R.id.whell_dialog_title_tv, "field 'whellDialogTitleTv'", TextView.class);
    target.whellDialogPicker = Utils.findRequiredViewAsType(source, R.id.whell_dialog_picker, "field 'whellDialogPicker'", NumberPicker.class);
    view = Utils.findRequiredView(source, R.id.whell_dialog_cancel_tv, "method 'onViewClicked'");
    cancelView = view;
    // The debouncing listener drops a click that follows another in the same pass, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.whell_dialog_yes_tv, "method 'onViewClicked'");
    yesView = view;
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
    WhellListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so a repeated call hits the null check above.
    this.target = null;

    target.whellDialogTitleTv = null;
    target.whellDialogPicker = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    yesView.setOnClickListener(null);
    yesView = null;
  }
}
