/*
 * Hosts web pages inside an Activity and answers the page's HTML file inputs with a system chooser
 * that offers an image picker and, when a camera app exists, a camera capture. When a page opens a
 * file input, the view stores its callback, checks camera permission, and launches the chooser
 * with INPUT_FILE_REQUEST_CODE. The host Activity must forward onActivityResult and
 * onRequestPermissionsResult to this view, which then hands the picked URI or the captured photo's
 * file URI back to the page. The callback fields and cameraPhotoPath are state shared across these
 * calls, and they are cleared once a result is processed.
 */
package com.vallelix.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vallelix.util.ImageUtils;
import com.vallelix.util.PermissionUtil;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import nl.vallelix.ryanco.R;

public class AppWebView extends WebView {

    private ValueCallback<Uri> filePathCallback;
    private ValueCallback<Uri[]> filePathCallbackArray;

    // TODO: check if we can do better. Storing activity into webview is a little dirty.
    private WeakReference<Activity> activityWeakReference;
    private String cameraPhotoPath;

    public static final int INPUT_FILE_REQUEST_CODE = 602;

    public AppWebView(Context context) {
        super(context);
        init(context);
    }

    public AppWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AppWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        // In the layout editor there is no real Activity or WebView engine, so setup is skipped
        // and the preview still renders.
        if (isInEditMode()) {
            return;
        }

        // Limitation for now
        if (!(context instanceof Activity)) {
            // The chooser is started with startActivityForResult and its result comes back through
            // the Activity, so a plain Context cannot serve.
            throw new IllegalStateException("External webview can only be used in an activity. (For now)");
        }

        // Held weakly so the view does not keep a destroyed Activity in memory.
        activityWeakReference = new WeakReference<>((Activity) context);

        this.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Every link is loaded in this same view rather than handed to an external
                // browser; returning true tells WebView the app has handled the navigation.
                webView.loadUrl(url);
                return true;
            }
        });
        this.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {

                // An earlier request that is still pending is answered with null before being
                // replaced, so that page's file input is cancelled rather than left waiting.
                if (AppWebView.this.filePathCallbackArray != null) {
                    AppWebView.this.filePathCallbackArray.onReceiveValue(null);
                }
                AppWebView.this.filePathCallbackArray = filePathCallback;

                showFileChooser();

                // Returning true promises WebView that the result will arrive later through the
                // stored callback.
                return true;
            }
        });

        setFocusable(true);
        setFocusableInTouchMode(true);
        setSaveEnabled(true);

        final WebSettings webSettings = getSettings();
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // Compatibility mode lets an HTTPS page load some HTTP content, as WebView decides per
        // resource type.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // allow containing webpages to access their cookies
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
    }

    private void showFileChooser() {
        Activity activity = activityWeakReference.get();
        try {
            // When this returns false the chooser is not opened here; onRequestPermissionsResult
            // opens it again once the user has answered.
            if (PermissionUtil.ensureCameraPermission(activity)) {
                activity.startActivityForResult(createChooserIntent(), INPUT_FILE_REQUEST_CODE);
            }
        } catch (IOException e) {
            // Creating the temp image file failed, so the page's input is answered with null to
            // release it.
            e.printStackTrace();
            filePathCallbackArray.onReceiveValue(null);
            filePathCallbackArray = null;
        }
    }

    private Intent createChooserIntent() throws IOException {

        Activity activity = activityWeakReference.get();

        File imageFile = ImageUtils.createEmptyPrivateImageFile(activity);
        Intent captureIntent = ImageUtils.getCaptureImageIntent(activity, imageFile);
        // The "file:" prefix makes the saved path parse as a file URI later, so /x/img.jpg becomes
        // file:/x/img.jpg.
        cameraPhotoPath = "file:" + imageFile.getAbsolutePath();

        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");

        Intent[] extraIntents;

        // The camera entry is offered only when an app can handle the capture intent; otherwise
        // the chooser shows just the image picker.
        if (captureIntent.resolveActivity(activity.getPackageManager()) != null) {
            extraIntents = new Intent[]{captureIntent};
        } else {
            extraIntents = new Intent[0];
        }

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, activity.getString(R.string.IMAGE_PICKER_TITLE));
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);

        return chooserIntent;
    }

    /**
     * Turns the chooser result into the value for the page. With RESULT_OK and a data string, that
     * URI is used. With RESULT_OK but no data string or no Intent, which is how a camera capture
     * comes back, the stored cameraPhotoPath is used. Any other result code, or no photo path,
     * answers null.
     */
    private void processFilePathCallbacks(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(data.getData());
                } else if (filePathCallbackArray != null) {
                    Uri[] results = null;
                    if (data.getDataString() == null) {
                        if (!TextUtils.isEmpty(cameraPhotoPath)) {
                            results = new Uri[]{Uri.parse(cameraPhotoPath)};
                        }
                    } else {
                        String dataString = data.getDataString();
                        if (!TextUtils.isEmpty(dataString)) {
                            results = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                    filePathCallbackArray.onReceiveValue(results);
                }
            } else {
                if (!TextUtils.isEmpty(cameraPhotoPath)) {
                    if (filePathCallback != null) {
                        Uri uri = Uri.parse(cameraPhotoPath);
                        filePathCallback.onReceiveValue(uri);
                    } else if (filePathCallbackArray != null) {
                        filePathCallbackArray.onReceiveValue(new Uri[]{Uri.parse(cameraPhotoPath)});
                    }
                } else {
                    clearFilePathCallbacks();
                }
            }
        } else {
            clearFilePathCallbacks();
        }
        // Runs on every path, so the next chooser starts with no callback or photo path left over.
        nullifyPaths();
    }

    private void clearFilePathCallbacks() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
        }
        if (filePathCallbackArray != null) {
            filePathCallbackArray.onReceiveValue(null);
        }
    }

    private void nullifyPaths() {
        filePathCallback = null;
        filePathCallbackArray = null;
        cameraPhotoPath = null;
    }

    /**
     * The request code is not checked, so the host should forward only results for
     * INPUT_FILE_REQUEST_CODE.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        processFilePathCallbacks(resultCode, intent);
    }

    /**
     * Called by the host after the permission dialog. If permission was granted, the chooser is
     * opened again; if it was denied, the page's pending input is cancelled with null.
     */
    public void onRequestPermissionsResult() {
        Activity activity = activityWeakReference.get();
        if (PermissionUtil.hasCameraPermission(activity)) {
            PermissionUtil.showMessagePermissionGranted();
            showFileChooser();
        } else {
            PermissionUtil.showMessagePermissionDenied();
            filePathCallbackArray.onReceiveValue(null);
            filePathCallbackArray = null;
        }
    }
}
