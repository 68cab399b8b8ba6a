/*
 * Checks runtime camera and storage permissions and asks for any that are missing. It chooses
 * between a rationale snackbar and the system request dialog. The ensure methods return the
 * current state at once; the user's answer arrives later in the activity's permission-result
 * callback under the request code passed in. Toasts report the granted or denied state. A separate
 * check matches required permission names against a permission string carried in a message's
 * metadata.
 */
package com.vallelix.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.vallelix.VallelixApplication;
import com.vallelix.extensions.FrameworkExtensionsKt;
import com.vallelix.model.Message;

import java.util.ArrayList;
import java.util.List;

import nl.vallelix.ryanco.R;

public class PermissionUtil {
    public static final String TAG = PermissionUtil.class.getSimpleName();

    /**
     * Request codes sent with the system request so the activity can tell which result belongs to
     * which request.
     */
    public static final int REQUEST_CODE_ASK_STORAGE_PERMISSION = 200;
    public static final int REQUEST_CODE_ASK_CAMERA_PERMISSION = 201;


    public static boolean hasCameraPermission(Activity activity) {
        return isPermissionGranted(activity, Manifest.permission.CAMERA);
    }

    public static boolean hasStoragePermission(Activity activity) {
        return isPermissionGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Returns false while the request is pending. True comes only from a later call, after the
     * user has granted the permission.
     */
    public static boolean ensureStoragePermission(Activity activity) {
        boolean hasPermission = hasStoragePermission(activity);

        if (!hasPermission) {
            onPermissionDenied(activity, new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE },
                R.string.REQUEST_STORAGE_PERMISSION, REQUEST_CODE_ASK_STORAGE_PERMISSION);
        }

        return hasPermission;
    }


    public static boolean ensureCameraPermission(Activity activity) {
        return ensureCameraPermission(activity, REQUEST_CODE_ASK_CAMERA_PERMISSION);
    }


    /**
     * Collects only the missing permissions, so just those are requested. The result is true
     * exactly when nothing had to be requested.
     */
    public static boolean ensureCameraPermission(Activity activity, int requestCode) {
        List<String> deniedPermissions = new ArrayList<>();

        if (!hasCameraPermission(activity)) {
            deniedPermissions.add(Manifest.permission.CAMERA);
        }

        if (!deniedPermissions.isEmpty()) {
            onPermissionDenied(activity, deniedPermissions.toArray(new String[0]),
                R.string.REQUEST_CAMERA_PERMISSION, requestCode);
        }

        return deniedPermissions.isEmpty();
    }


    /**
     * Only the camera permission decides which toast is shown.
     */
    public static void showMessagePermissionGrantedOrDenied(Activity activity) {
        if (hasCameraPermission(activity)) {
            showMessagePermissionGranted();
        } else {
            showMessagePermissionDenied();
        }
    }


    public static void showMessagePermissionGranted() {
        Toast.makeText(VallelixApplication.getApplication(), R.string.PERMISSION_GRANTED, Toast.LENGTH_SHORT).show();
    }


    public static void showMessagePermissionDenied() {
        Toast.makeText(VallelixApplication.getApplication(), R.string.PERMISSION_DENIED, Toast.LENGTH_SHORT).show();
    }


    public static boolean isPermissionGranted(Context context, String permission) {
        int permissionState = ContextCompat.checkSelfPermission(context, permission);
        return permissionState == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * If any permission needs a rationale, the request waits until the user taps OK on the
     * snackbar; otherwise it is requested at once. The log line reads the first entry, so the
     * array must not be empty.
     */
    private static void onPermissionDenied(Activity activity, String[] permissionsForAsking, int stringRequest, int onRequestPermissionCode) {
        if (shouldShowRationale(activity, permissionsForAsking)) {
            showRationaleWithAction(activity, permissionsForAsking, stringRequest, onRequestPermissionCode);
        } else {
            Log.i(TAG, permissionsForAsking[0] + " permission has NOT been granted. Requesting permission.");
            ActivityCompat.requestPermissions(activity, permissionsForAsking, onRequestPermissionCode);
        }
    }


    /**
     * Returns true if any permission in the array needs a rationale.
     */
    private static boolean shouldShowRationale(Activity activity, String[] permissionsForAsking) {
        boolean show = false;

        for (String permission : permissionsForAsking) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                show = true;
            }
        }

        return show;
    }


    // Claim the permission with a request and a Listener
    private static void showRationaleWithAction(Activity activity, String[] permissionsForAsking, int stringRequest, int onRequestPermissionCode) {
        Log.i(TAG, "Displaying permission rationale to provide additional context.");

        // LENGTH_INDEFINITE keeps the rationale on screen until the user acts on it.
        Snackbar snackbar = FrameworkExtensionsKt.makeSnackbar(activity, stringRequest, Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(R.string.ALERTVIEW_BUTTON_OK, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityCompat.requestPermissions(activity, permissionsForAsking, onRequestPermissionCode);
                }
            });
        snackbar.show();
    }


    /**
     * A null message or null metadata leaves the permission string null, which makes the result
     * false.
     */
    public boolean hasAnyPermission(Message message, String... permissionsRequired) {
        String permissions = null;
        if (message != null && message.getEndUserMetadata() != null) permissions = message.getEndUserMetadata().getPermissions();
        return hasAnyPermissions(permissions, permissionsRequired);
    }


    /**
     * Uses substring matching on the raw string, so a required name also matches when it appears
     * inside a longer entry. An empty list of required names gives false.
     */
    public static boolean hasAnyPermissions(String permissions, String... permissionsRequired) {
        boolean hasPermission = false;

        if (permissions != null) {
            for (String permissionRequired : permissionsRequired) {
                if (permissions.contains(permissionRequired)) {
                    hasPermission = true;
                    break;
                }
            }
        }

        return hasPermission;
    }


}
