/*
 * Starts the app the way the launcher does. Robolectric creates the manifest's application, the
 * package manager's launch intent names the launcher activity, and that class is loaded by name
 * and taken through setup with the intent. The test then checks that the start lands on
 * LoginActivity with the database seeded and TestResult's boy list loaded.
 */
package com.example.wx100_7;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.example.wx100_7.activity.LoginActivity;
import com.example.wx100_7.activity.MyApplication;
import com.example.wx100_7.db.TestResult;
import com.example.wx100_7.tools.GreenDaoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The start: the app as the phone starts it, through MyApplication and the manifest's launcher
 * activity. Saves what the screen shows to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void launcherOpensLoginWithDataLoaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertEquals(LoginActivity.class, activity.getClass());
        assertTrue(GreenDaoManager.getINSTANCE().getDaoSession().getArticleDateDao().count() > 0);
        assertEquals(70, GreenDaoManager.getINSTANCE().getDaoSession().getTestBottomDataDao().count());
        assertNotNull(TestResult.getInstance().getListBoy());

        View screen = activity.getWindow().getDecorView();
        // Setup has already laid out the decor view, so its size is the screen's; NATIVE graphics
        // mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the test's working directory, which must contain a
        // target folder.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
