/*
 * Assigns SingingInfo's head image, five text views and five star images s1 to s5 from views found
 * by id. It fails if any required view is absent or has another type. unbind nulls all eleven
 * fields and then the target, so a second unbind finds a null target and throws
 * IllegalStateException.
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

public class SingingInfo_ViewBinding<T extends SingingInfo> implements Unbinder {
  protected T target;

  @UiThread
  public SingingInfo_ViewBinding(T target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.bzd = Utils.findRequiredViewAsType(source, R.id.bzd, "field 'bzd'", TextView.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", TextView.class);
    target.ys = Utils.findRequiredViewAsType(source, R.id.ys, "field 'ys'", TextView.class);
    target.xdz = Utils.findRequiredViewAsType(source, R.id.xdz, "field 'xdz'", TextView.class);
    target.mlz = Utils.findRequiredViewAsType(source, R.id.mlz, "field 'mlz'", TextView.class);
    // The star images are looked up here so that initView can show or hide them according to the
    // rating.
    target.s1 = Utils.findRequiredViewAsType(source, R.id.s1, "field 's1'", ImageView.class);
    target.s2 = Utils.findRequiredViewAsType(source, R.id.s2, "field 's2'", ImageView.class);
    target.s3 = Utils.findRequiredViewAsType(source, R.id.s3, "field 's3'", ImageView.class);
    target.s4 = Utils.findRequiredViewAsType(source, R.id.s4, "field 's4'", ImageView.class);
    target.s5 = Utils.findRequiredViewAsType(source, R.id.s5, "field 's5'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind; the target is null only after a completed unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head = null;
    target.bzd = null;
    target.sl = null;
    target.ys = null;
    target.xdz = null;
    target.mlz = null;
    target.s1 = null;
    target.s2 = null;
    target.s3 = null;
    target.s4 = null;
    target.s5 = null;

    this.target = null;
  }
}
