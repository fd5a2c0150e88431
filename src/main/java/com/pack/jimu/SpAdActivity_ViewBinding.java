/*
 * Binds the splash container view to SpAdActivity's field and clears it on unbind; the
 * one-argument constructor uses the window's decor view as the search root.
 */
package com.pack.jimu;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SpAdActivity_ViewBinding implements Unbinder {
  private SpAdActivity target;

  @UiThread
  public SpAdActivity_ViewBinding(SpAdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpAdActivity_ViewBinding(SpAdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if R.id.splash_container is missing or is not a FrameLayout.
    target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpAdActivity target = this.target;
    // The target is cleared after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSplashContainer = null;
  }
}
