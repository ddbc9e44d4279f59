/*
 * A full-width bottom dialog that opens the user terms screen or logs out. Logging out wipes two
 * preference files and restarts at LoginActivity in a fresh task. Every button, cancel included,
 * closes the dialog.
 */
package com.example.wx100_7.tools;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.wx100_7.R;
import com.example.wx100_7.activity.ActivityUserTk;
import com.example.wx100_7.activity.LoginActivity;

/**
 * The Me page's settings, shown full width at the bottom of the screen: terms, log out, cancel.
 */
public class BottomDialog extends Dialog implements View.OnClickListener {

    public BottomDialog(Context context) {
        super(context);
        // This has to run before setContentView, because Android rejects window feature requests
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bottom);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.user_tk).setOnClickListener(this);
        findViewById(R.id.logout).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_tk:
                getContext().startActivity(new Intent(getContext(), ActivityUserTk.class));
                break;
            case R.id.logout:
                // Drops what RegisterActivity saved, so the Me page shows a random look again.
                getContext().getSharedPreferences("register", Context.MODE_PRIVATE).edit().clear().apply();
                // apply() writes asynchronously, so the files are cleared in memory at once and on
                // disk shortly after.
                getContext().getSharedPreferences("user", Context.MODE_PRIVATE).edit().clear().apply();
                Intent intent = new Intent(getContext(), LoginActivity.class);
                // CLEAR_TASK only works together with NEW_TASK. The two flags finish the current
                // task's activities so Back cannot return to the logged-in screens, and NEW_TASK
                // also allows starting from a non-activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                getContext().startActivity(intent);
                break;
        }
        // Runs after every click, so cancel needs no case of its own.
        dismiss();
    }
}
