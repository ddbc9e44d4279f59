package com.example.wx100_7.tools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;

/**
 * Starts the camera (5001) and gallery (5002) requests on an activity, whose onActivityResult
 * receives them.
 */
public class RxPhotoTool {
    /**
     * Where the camera writes its photo; the camera result carries no Uri, so 5001 reads this.
     */
    public static Uri imageUriFromCamera;

    public static void openCameraImage(Activity activity) {
        // The file lies in external files' Pictures/, the folder that res/xml/file_paths.xml shares.
        File file;
        try {
            file = File.createTempFile("IMG_", ".jpg", activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        imageUriFromCamera = FileProvider.getUriForFile(activity, "com.example.wx100_7.fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, 5001);
    }

    public static void openLocalImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 5002);
    }
}
