/*
 * Opens MainActivity, moves to the Me tab (tab4) and taps its setting button, which must show a
 * bottom-anchored dialog; each dialog choice is then tapped and the next started screen is
 * checked. Terms opens ActivityUserTk and cancel opens nothing. Logout opens LoginActivity as a
 * fresh task and empties the "register" and "user" preferences.
 */
package com.example.wx100_7;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import com.example.wx100_7.activity.ActivityUserTk;
import com.example.wx100_7.activity.LoginActivity;
import com.example.wx100_7.activity.MainActivity;
import com.example.wx100_7.update.UpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingDialogTest {
    /**
     * The test sets this before any helper runs, since setting and next both read it.
     */
    private MainActivity main;

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks setting on the Me page, then the given view of the dialog it shows. */
    private Intent setting(int id) {
        click(main.findViewById(R.id.setting));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);
        click(dialog.findViewById(id));
        assertFalse(dialog.isShowing());
        return next();
    }

    /** The next screen started, past any that MainActivity's update check opened meanwhile. */
    private Intent next() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // MainActivity's update check can open UpdateActivity at any time, so those starts are
        // skipped recursively until a different screen or null is reached.
        return intent != null && intent.getComponent().getClassName().equals(UpdateActivity.class.getName()) ? next() : intent;
    }

    @Test
    public void termsCancelAndLogOut() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A registration and a name are stored first, so that logout's clearing shows up as empty
        // preferences.
        main.getSharedPreferences("register", 0).edit().putInt("isRegister", 1).apply();
        main.getSharedPreferences("user", 0).edit().putString("name", "小明").apply();
        click(main.findViewById(R.id.tab4));

        assertEquals(ActivityUserTk.class.getName(), setting(R.id.user_tk).getComponent().getClassName());
        assertNull(setting(R.id.cancel));
        Intent login = setting(R.id.logout);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking lets the intent carry other flags too, as long as both of these are set.
        assertEquals(flags, login.getFlags() & flags);
        assertTrue(main.getSharedPreferences("register", 0).getAll().isEmpty());
        assertTrue(main.getSharedPreferences("user", 0).getAll().isEmpty());
    }
}
