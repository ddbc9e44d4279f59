/*
 * Connects RegisterActivity's nine view fields to views found by id in the source view, and clears
 * them again on unbind. The constructor keeps the target and assigns each field, failing if a
 * required view is missing or has another type. unbind may run only once: it nulls every field and
 * then the target, and a second call throws IllegalStateException.
 */
package com.example.wx100_7.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.wx100_7.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RegisterActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.head_photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'head_photo'", ImageView.class);
    target.sex_man = Utils.findRequiredViewAsType(source, R.id.sex_man, "field 'sex_man'", ImageView.class);
    target.sex_woman = Utils.findRequiredViewAsType(source, R.id.sex_woman, "field 'sex_woman'", ImageView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
    target.nc = Utils.findRequiredViewAsType(source, R.id.nc, "field 'nc'", EditText.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", EditText.class);
    target.tk = Utils.findRequiredViewAsType(source, R.id.tk, "field 'tk'", TextView.class);
    target.gou = Utils.findRequiredViewAsType(source, R.id.gou, "field 'gou'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeated call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.head_photo = null;
    target.sex_man = null;
    target.sex_woman = null;
    target.btn = null;
    target.nc = null;
    target.age = null;
    target.tk = null;
    target.gou = null;

    this.target = null;
  }
}
