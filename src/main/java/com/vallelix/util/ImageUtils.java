package com.vallelix.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

/**
 * Capturing images with the camera app into the app's private files.
 */
public final class ImageUtils {
    public static final String TAG = ImageUtils.class.getSimpleName();
    private static final String CAPTURE_DIRECTORY = "captured_images";

    private ImageUtils() {
    }

    /** An empty file in the app's private storage for the camera to write to. */
    public static File createEmptyPrivateImageFile(Context context) throws IOException {
        File directory = new File(context.getFilesDir(), CAPTURE_DIRECTORY);
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Could not create " + directory);
        }
        return File.createTempFile("IMG_" + System.currentTimeMillis() + "_", ".jpg", directory);
    }

    /** An ACTION_IMAGE_CAPTURE intent that writes to the file, shared through the app's FileProvider. */
    public static Intent getCaptureImageIntent(Context context, File destinationFile) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getUriForFile(context, destinationFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * Starts the camera app for a result.
     *
     * @return the file that the image will be written to, or null when it could not be made
     */
    public static File dispatchCaptureImageIntent(Activity activity, int requestCode) {
        try {
            File file = createEmptyPrivateImageFile(activity);
            activity.startActivityForResult(getCaptureImageIntent(activity, file), requestCode);
            return file;
        } catch (IOException e) {
            Logger.reportWarning(TAG, "Could not create an image file", e);
            return null;
        }
    }

    private static Uri getUriForFile(Context context, File file) {
        try {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            // No FileProvider is configured for this location
            return Uri.fromFile(file);
        }
    }
}
