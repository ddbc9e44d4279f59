/*
 * Fills LoginActivity's five view fields from the inflated layout, and clears them again on
 * unbind. The constructor finds each view by id with Utils.findRequiredViewAsType, which checks
 * the view's class and names the quoted field in its error. unbind nulls the same fields and then
 * the target.
 */
package com.example.wx100_7.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.wx100_7.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", TextView.class);
    target.login_yk = Utils.findRequiredViewAsType(source, R.id.login_yk, "field 'login_yk'", TextView.class);
    target.register = Utils.findRequiredViewAsType(source, R.id.register, "field 'register'", TextView.class);
    target.yhtk = Utils.findRequiredViewAsType(source, R.id.yhtk, "field 'yhtk'", TextView.class);
    target.gou = Utils.findRequiredViewAsType(source, R.id.gou, "field 'gou'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.login = null;
    target.login_yk = null;
    target.register = null;
    target.yhtk = null;
    target.gou = null;

    this.target = null;
  }
}
