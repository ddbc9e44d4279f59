/*
 * Fills MeActivity's seven view fields from its inflated layout, and clears them on unbind. Each
 * lookup uses Utils.findRequiredViewAsType, which checks that the id exists with the stated class
 * and names the field in its error. unbind nulls every field and then the target, so a second call
 * throws IllegalStateException. No listeners are set here, because MeActivity wires its own clicks
 * in initView.
 */
package com.example.wx100_7.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.wx100_7.R;

public class MeActivity_ViewBinding<T extends MeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.head_photo = Utils.findRequiredViewAsType(source, R.id.head_photo, "field 'head_photo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    target.layout_sex_and_age = Utils.findRequiredViewAsType(source, R.id.layout_sex_and_age, "field 'layout_sex_and_age'", RelativeLayout.class);
    // test and setting are bound as RelativeLayouts; MeActivity adds their click listeners after
    // binding.
    target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", RelativeLayout.class);
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head_photo = null;
    target.name = null;
    target.tv_age = null;
    target.iv_sex = null;
    target.layout_sex_and_age = null;
    target.test = null;
    target.setting = null;

    this.target = null;
  }
}
