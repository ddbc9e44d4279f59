/*
 * Assigns ReleaseTiezi's back, release and edit_text fields from views found by id, failing if one
 * is missing or of the wrong type. unbind nulls those three fields and the target, and throws
 * IllegalStateException if called again.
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

public class ReleaseTiezi_ViewBinding<T extends ReleaseTiezi> implements Unbinder {
  protected T target;

  @UiThread
  public ReleaseTiezi_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.release = Utils.findRequiredViewAsType(source, R.id.release, "field 'release'", TextView.class);
    target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", EditText.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind has completed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.release = null;
    target.edit_text = null;

    this.target = null;
  }
}
