/*
 * ButterKnife view binding for HeartActivity: the constructor fills the activity's recyclerView
 * and tiezi fields from views under source. unbind nulls both fields before dropping the activity
 * reference, so any later unbind throws.
 */
package com.example.wx100_7.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.wx100_7.R;

public class HeartActivity_ViewBinding<T extends HeartActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HeartActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws at bind time if the id is missing from the layout or holds
    // another view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tiezi = Utils.findRequiredViewAsType(source, R.id.tiezi, "field 'tiezi'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.tiezi = null;

    this.target = null;
  }
}
