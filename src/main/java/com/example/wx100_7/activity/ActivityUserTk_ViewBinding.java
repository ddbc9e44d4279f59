/*
 * ButterKnife view binding for ActivityUserTk: the constructor finds the back ImageView under
 * source and stores it in the activity's field. unbind nulls that field and drops the held
 * activity, so a second unbind fails the null check and throws.
 */
package com.example.wx100_7.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.wx100_7.R;

public class ActivityUserTk_ViewBinding<T extends ActivityUserTk> implements Unbinder {
  protected T target;

  @UiThread
  public ActivityUserTk_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;

    this.target = null;
  }
}
