/*
 * Binds FaceInfo's six view fields by id and clears them on unbind; a second unbind throws.
 */
package com.example.wx100_7.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.wx100_7.R;

public class FaceInfo_ViewBinding<T extends FaceInfo> implements Unbinder {
  protected T target;

  @UiThread
  public FaceInfo_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or has a different view type, and it
    // names the field in the message.
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.truee = Utils.findRequiredViewAsType(source, R.id.truee, "field 'truee'", ImageView.class);
    target.falsee = Utils.findRequiredViewAsType(source, R.id.falsee, "field 'falsee'", ImageView.class);
    // The layout id is seekbar while the field is seekBar, so renaming either side must keep this
    // pairing.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekBar'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields releases the view references before target itself is dropped.
    target.photo = null;
    target.text = null;
    target.num = null;
    target.truee = null;
    target.falsee = null;
    target.seekBar = null;

    this.target = null;
  }
}
