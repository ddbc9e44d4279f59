package com.example.wx100_7;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.wx100_7.activity.MainActivity;
import com.example.wx100_7.activity.RegisterActivity;
import com.example.wx100_7.tools.RxPhotoTool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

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
    private final RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();

    private void click(Dialog dialog, int id) {
        (dialog == null ? activity.findViewById(id) : dialog.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the dialog from the photo slot, clicks one of its views, returns the request made. */
    private IntentForResult choose(int id) {
        click(null, R.id.photo);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog, id);
        assertFalse(dialog.isShowing());
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private void writePng(OutputStream out) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    /** Waits for Glide to put the picked photo, cropped round, in the slot. */
    private void assertPhotoShown() throws Exception {
        ImageView slot = activity.findViewById(R.id.photo);
        Drawable before = slot.getDrawable();
        for (int i = 0; i < 200 && slot.getDrawable() == before; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap shown = ((BitmapDrawable) slot.getDrawable()).getBitmap();
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        assertEquals(0, Color.alpha(shown.getPixel(0, 0)));
    }

    @Test
    public void galleryPhotoShownAndProfileSaved() throws Exception {
        IntentForResult request = choose(R.id.gallery);
        assertEquals(5002, request.requestCode);
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        File file = tmp.newFile("me.png");
        writePng(new FileOutputStream(file));
        Uri uri = Uri.fromFile(file);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        assertPhotoShown();

        ((EditText) activity.findViewById(R.id.nc)).setText(" 小明 ");
        ((EditText) activity.findViewById(R.id.age)).setText("20");
        click(null, R.id.btn);
        assertEquals("小明", activity.getSharedPreferences("user", 0).getString("name", null));
        assertEquals(uri.toString(), activity.getSharedPreferences("user", 0).getString("photo", null));
        assertEquals(1, activity.getSharedPreferences("register", 0).getInt("isRegister", 0));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cameraWritesToItsUriAndCancelStartsNothing() throws Exception {
        IntentForResult request = choose(R.id.camera);
        assertEquals(5001, request.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(RxPhotoTool.imageUriFromCamera, output);
        // What the camera app does with the Uri it is given.
        writePng(activity.getContentResolver().openOutputStream(output));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertPhotoShown();

        assertNull(choose(R.id.cancel));
    }

    @Test
    public void submitChecksNicknameAgeThenPhoto() {
        String[] toasts = {"请输入昵称", "请输入年龄", "请输入上传头像"};
        int[] fields = {R.id.nc, R.id.age};
        for (int i = 0; i < toasts.length; i++) {
            click(null, R.id.btn);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            if (i < fields.length) ((EditText) activity.findViewById(fields[i])).setText("2");
        }
        assertTrue(activity.getSharedPreferences("user", 0).getAll().isEmpty());
        assertTrue(activity.getSharedPreferences("register", 0).getAll().isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
