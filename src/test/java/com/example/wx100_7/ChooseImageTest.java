/*
 * Drives the registration screen under Robolectric. Tapping the photo slot opens a dialog whose
 * gallery, camera and cancel views start request 5002, request 5001 or nothing, and the test then
 * feeds a result back through the shadow activity. Submitting saves the nickname and photo Uri to
 * the "user" preferences, marks "register", starts MainActivity and finishes the screen. Native
 * graphics mode is needed so bitmaps really encode, decode and keep their pixels.
 */
package com.example.wx100_7;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.wx100_7.activity.MainActivity;
import com.example.wx100_7.activity.RegisterActivity;
import com.example.wx100_7.tools.RxPhotoTool;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChooseImageTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh activity that has been
     * through create, start and resume.
     */
    private final RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();

    private void click(Dialog dialog, int id) {
        (dialog == null ? activity.findViewById(id) : dialog.findViewById(id)).performClick();
        // Idling the main looper runs whatever the click posted, such as dismissing the dialog,
        // before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Photo slot → the dialog → one of its views; returns the request started. */
    private IntentForResult choose(int id) {
        click(null, R.id.photo);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog, id);
        assertFalse(dialog.isShowing());
        // This is null when the chosen view started nothing, as with cancel.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private void submit() {
        ((EditText) activity.findViewById(R.id.nc)).setText(" 小明 ");
        ((EditText) activity.findViewById(R.id.age)).setText("20");
        click(null, R.id.btn);
    }

    @Test
    public void galleryPhotoShownAndProfileSaved() throws Exception {
        IntentForResult request = choose(R.id.gallery);
        assertEquals(5002, request.requestCode);
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        File file = tmp.newFile("me.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.fromFile(file);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // Glide decodes on its own threads: idle until the photo, cropped round, is in the slot.
        ImageView slot = activity.findViewById(R.id.photo);
        // Polls for up to 200 × 20 ms, about 4 seconds of real time.
        for (int i = 0; i < 200 && !(slot.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap shown = ((BitmapDrawable) slot.getDrawable()).getBitmap();
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        // The corner pixel is fully transparent only if the picture was cropped to a circle.
        assertEquals(0, Color.alpha(shown.getPixel(0, 0)));

        submit();
        assertEquals("小明", activity.getSharedPreferences("user", 0).getString("name", null));
        // The stored photo is the picked Uri as a string.
        assertEquals(uri.toString(), activity.getSharedPreferences("user", 0).getString("photo", null));
        assertEquals(1, activity.getSharedPreferences("register", 0).getInt("isRegister", 0));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelStartsNothingCameraGetsAWritableFile() {
        // Cancel must close the dialog without starting any request.
        assertNull(choose(R.id.cancel));
        IntentForResult request = choose(R.id.camera);
        assertEquals(5001, request.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(RxPhotoTool.imageUriFromCamera, output);
        assertTrue((request.intent.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
        // The FileProvider Uri ends in the temp file's name, so this checks that the camera's
        // target file exists before the camera runs.
        assertTrue(new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()).exists());
        // The camera's result carries no data: the photo is the Uri it was given.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        submit();
        assertEquals(output.toString(), activity.getSharedPreferences("user", 0).getString("photo", null));
    }

    @Test
    public void submitChecksNicknameAgeThenPhoto() {
        String[] toasts = {"请输入昵称", "请输入年龄", "请输入上传头像"};
        int[] fields = {R.id.nc, R.id.age};
        // Each round taps submit with what has been filled in so far. Empty fields give the
        // nickname prompt; with the nickname filled, the age prompt appears; with both filled but
        // no photo, the photo prompt appears.
        for (int i = 0; i < toasts.length; i++) {
            click(null, R.id.btn);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            if (i < fields.length) ((EditText) activity.findViewById(fields[i])).setText("2");
        }
        // Nothing is stored and no screen opens while any field is missing.
        assertTrue(activity.getSharedPreferences("user", 0).getAll().isEmpty());
        assertTrue(activity.getSharedPreferences("register", 0).getAll().isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
