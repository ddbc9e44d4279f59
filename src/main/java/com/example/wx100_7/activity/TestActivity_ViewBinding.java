/*
 * Assigns TestActivity's two RecyclerView fields from views found by id, failing if either is
 * missing or is not a RecyclerView. unbind nulls both fields and the target, and throws
 * IllegalStateException if repeated.
 */
package com.example.wx100_7.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.wx100_7.R;

public class TestActivity_ViewBinding<T extends TestActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TestActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.up_recyclerView = Utils.findRequiredViewAsType(source, R.id.up_recyclerView, "field 'up_recyclerView'", RecyclerView.class);
    target.bottom_recyclerView = Utils.findRequiredViewAsType(source, R.id.bottom_recyclerView, "field 'bottom_recyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means an earlier unbind has already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.up_recyclerView = null;
    target.bottom_recyclerView = null;

    this.target = null;
  }
}
