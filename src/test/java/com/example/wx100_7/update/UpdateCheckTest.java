/*
 * Robolectric tests that create LoginActivity, wait for the update-check thread it starts, and
 * inspect what it launched. With the installed version older than the stub's latest release,
 * UpdateActivity starts with that release's title and description, and its button opens the
 * download URL. With the installed version raised to 1.1.0, nothing starts.
 */
package com.example.wx100_7.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.example.wx100_7.R;
import com.example.wx100_7.activity.LoginActivity;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's update check against the running update-server stub (stubs/update-server/start.sh),
 * whose releases.txt lists 1.1.0 as the latest release of com.example.wx100_7 on pt_360.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Creates LoginActivity and waits (bounded) for its update-check thread to finish. */
    private Intent startLoginAndAwaitCheck() throws InterruptedException {
        // The thread set is snapshotted before the activity is created, so only threads it starts
        // are joined. Java names unnamed threads "Thread-N". Each join is capped at 15 seconds, so
        // a stalled connection fails the test instead of hanging it.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        Robolectric.buildActivity(LoginActivity.class).setup();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(t) && t.getName().startsWith("Thread-")) {
                t.join(15000);
            }
        }
        // Runs what the check thread posted to the main looper, which is where a started screen
        // gets queued. Returns null if nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void olderVersionOpensUpdateScreenWhoseButtonOpensTheDownload() throws Exception {
        Intent started = startLoginAndAwaitCheck();
        assertNotNull("no update screen", started);
        assertEquals(UpdateActivity.class.getName(), started.getComponent().getClassName());
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, started).setup().get();
        assertEquals("发现新版本 1.1.0", ((TextView) update.findViewById(R.id.title)).getText().toString());
        assertEquals("新增声音测试分类，修复已知问题",
                ((TextView) update.findViewById(R.id.description)).getText().toString());
        update.findViewById(R.id.update).performClick();
        Intent view = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://update.example/download/wx100_7-1.1.0.apk"), view.getData());
    }

    @Test
    public void latestVersionOpensNoUpdateScreen() throws Exception {
        // Rewrites the installed package's versionName to 1.1.0, matching the latest listed
        // release, so the check must start no update screen.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        info.versionName = "1.1.0";
        shadowOf(app.getPackageManager()).installPackage(info);
        assertNull(startLoginAndAwaitCheck());
    }
}
