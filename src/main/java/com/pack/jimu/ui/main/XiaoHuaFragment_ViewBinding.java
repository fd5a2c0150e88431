/*
 * Binds the fragment's RecyclerView field to the xiaohua_rv view and clears it on unbind, which
 * may run only once.
 */
package com.pack.jimu.ui.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pack.jimu.R;

public class XiaoHuaFragment_ViewBinding implements Unbinder {
  private XiaoHuaFragment target;

  @UiThread
  public XiaoHuaFragment_ViewBinding(XiaoHuaFragment target, View source) {
    this.target = target;

    target.xiaohuaRv = Utils.findRequiredViewAsType(source, R.id.xiaohua_rv, "field 'xiaohuaRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoHuaFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xiaohuaRv = null;
  }
}
