/*
 * Binds TestBottomItemInfo's view fields by looking up each layout id in the source view, and
 * clears them again on unbind. The constructor assigns all eight fields, and
 * findRequiredViewAsType, given each field's name for its error message, fails when an id is
 * missing or the view has another type. unbind nulls the same fields and then the stored target.
 */
package com.example.wx100_7.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.wx100_7.R;

public class TestBottomItemInfo_ViewBinding<T extends TestBottomItemInfo> implements Unbinder {
  protected T target;

  @UiThread
  public TestBottomItemInfo_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.recordImg = Utils.findRequiredViewAsType(source, R.id.recordImg, "field 'recordImg'", ImageView.class);
    target.recordTime = Utils.findRequiredViewAsType(source, R.id.recordTime, "field 'recordTime'", TextView.class);
    target.recordPs = Utils.findRequiredViewAsType(source, R.id.recordPs, "field 'recordPs'", TextView.class);
    target.sex_man = Utils.findRequiredViewAsType(source, R.id.sex_man, "field 'sex_man'", ImageView.class);
    target.sex_woman = Utils.findRequiredViewAsType(source, R.id.sex_woman, "field 'sex_woman'", ImageView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.recordImg = null;
    target.recordTime = null;
    target.recordPs = null;
    target.sex_man = null;
    target.sex_woman = null;
    target.btn = null;
    target.recyclerView = null;

    this.target = null;
  }
}
