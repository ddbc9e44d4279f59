/*
 * A dialog offering camera or gallery. Either choice hands the stored activity to RxPhotoTool, and
 * any click, cancel included, then dismisses the dialog.
 */
package com.example.wx100_7.tools;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.example.wx100_7.R;

/**
 * Photo choice: camera or gallery, started on the given activity so that its onActivityResult
 * gets 5001 or 5002.
 */
public class DialogChooseImage extends Dialog implements View.OnClickListener {
    /**
     * Kept as an Activity because both RxPhotoTool calls take one.
     */
    private Activity activity;

    public DialogChooseImage(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choose_image);
        findViewById(R.id.camera).setOnClickListener(this);
        findViewById(R.id.gallery).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.camera:
                RxPhotoTool.openCameraImage(activity);
                break;
            case R.id.gallery:
                RxPhotoTool.openLocalImage(activity);
                break;
        }
        // Dismissing right after the launch call is fine, since the dialog does not wait for the
        // picker's result.
        dismiss();
    }
}
