/*
 * Shows an external web app inside a WebView and lets it talk to native screens. onCreate either
 * shows HTML passed in the intent directly, or asks the repository for a signed request, whose
 * result arrives at onSuccess or onFailure. onSuccess records the app's host and a key from a new
 * bridge object, then loads a wrapper page. The wrapper writes a loader into an iframe, and the
 * loader POSTs the signed data to the app URL. Messages from the app pass through the wrapper to
 * the bridge, and replies come back through postReply. Screens the bridge opens for a result
 * report back through one stored callback in onActivityResult.
 */
package com.vallelix.ui.activities;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.vallelix.VallelixApplication;
import com.vallelix.controller.web_app.VallelixAppApiBridge;
import com.vallelix.error.ErrorHandler;
import com.vallelix.extensions.FrameworkExtensionsKt;
import com.vallelix.model.Application;
import com.vallelix.model.ModelExtensions;
import com.vallelix.storage.repository.app.AppRepository;
import com.vallelix.ui.view.AppWebView;
import com.vallelix.usecase.kvi.AnalyticsWrapper;
import com.vallelix.usecase.kvi.Event;
import com.vallelix.util.Logger;
import com.vallelix.util.PermissionUtil;
import com.vallelix.util.UiUtils;
import com.vallelix.util.UrlUtils;

import dagger.android.AndroidInjection;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import nl.vallelix.ryanco.R;

import org.json.JSONObject;

/**
 * Loads an external web application in a WebView.
 *
 * <p>
 * The signed request obtained from AppRepository is POSTed to the app URL by a generated loader
 * page, which is written into an iframe inside a parent (wrapper) page.
 *
 * The app communicates with this activity through VallelixAppApiBridge. Activities opened on behalf
 * of the app return their result to the bridge through onActivityResult.
 */
public class WebAppActivity extends AppCompatActivity implements AppRepository.SignedRequestListener, VallelixAppApiBridge.ReplyHandler {

    /**
     * Used as the log tag when loading the app fails in onSuccess.
     */
    public static final String TAG = WebAppActivity.class.getSimpleName();

    /**
     * Set by AndroidInjection.inject at the start of onCreate; it is used only after that point.
     */
    @Inject
    AppRepository repository;

    @Inject
    AnalyticsWrapper analyticsWrapper;

    /**
     * Set to null in onDestroy; onSuccess, onFailure and postReply check for null so that
     * callbacks arriving after destruction do nothing.
     */
    private AppWebView webView;
    private String appId;
    /**
     * Holds the latest download so it can be enqueued again once storage permission is granted;
     * each new download replaces it.
     */
    private DownloadManager.Request request;
    /**
     * Host of the signed app URL, set in onSuccess before the wrapper page is built; it is the
     * only hostname whose messages the wrapper forwards.
     */
    private String appHost;
    /**
     * Key read from the bridge in onSuccess and written into the wrapper page, so its bridge calls
     * carry it.
     */
    private String bridgeKey;

    /**
     * Only one pending result callback is kept; each open method that expects a result replaces
     * it, and onActivityResult hands the result to whichever was stored last.
     */
    private VallelixAppApiBridge.ActivityResultCallback callback;

    /**
     * Request code for child instances of this activity; onActivityResult routes it to the stored
     * callback.
     */
    private static final int APP_ACTIVITY_REQUEST_CODE = 601;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Injection happens before super.onCreate, so the injected fields are set before any other
        // lifecycle code runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        UiUtils.updateToolbarFgAndStatusBarColors(this);
        setContentView(R.layout.activity_app);
        initToolbar();
        // The WebView must be found before either loading path below, because both call methods on
        // it.
        initWebView();

        final Intent intent = getIntent();
        appId = intent.getStringExtra("APP_ID");

        final String html = intent.getStringExtra("APP_CONTENT");
        // APP_CONTENT is present only in intents from the private name-and-HTML builder; such an
        // instance shows that HTML as it is, with no signed request and no bridge.
        if (html != null) {
            loadStaticContent(html);
        } else {
            getSignedRequest();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart and onStop log one open/close pair for each time the screen becomes visible;
        // appId is already set because onCreate runs first.
        trackApp("Open external app");
    }

    @Override
    protected void onStop() {
        trackApp("Close external app");

        super.onStop();
    }

    private void trackApp(final String eventName) {
        // Uses double-brace initialisation, an anonymous HashMap subclass filled in its
        // initialiser; appId is null if the intent had no APP_ID.
        analyticsWrapper.logEvent(new Event.SimpleEvent(eventName, new HashMap<String, String>() {{
            put("appId", appId);
        }}), false);
    }

    /**
     * Reads the extras again on every call, so the retry action from onFailure sends the same
     * inputs; the answer arrives at onSuccess or onFailure.
     */
    private void getSignedRequest() {
        final Intent intent = getIntent();
        final String data = intent.getStringExtra("APP_DATA");
        final String appId = intent.getStringExtra("APP_ID");
        final String networkEid = intent.getStringExtra("NETWORK_EID");
        final String appPosition = intent.getStringExtra("APP_POSITION");
        repository.signRequest(networkEid, appId, appPosition, VallelixApplication.getDefaultLocaleTag(), data, this);
    }

    /**
     * Public entry point for other screens; with no data, APP_DATA becomes an empty string.
     */
    public static Intent getStartIntent(final Context context, final String networkEid, final String appId, final String appName, final String appPosition) {
        return getStartIntent(context, networkEid, appId, appName, appPosition, null);
    }

    public static Intent getStartIntent(final Context context, final String networkEid, final String appId, final String appName, final String appPosition, final String data) {
        final Intent intent = new Intent(context, WebAppActivity.class);
        // APP_DATA is never null, and no APP_CONTENT is set, so onCreate always takes the
        // signed-request path for these intents.
        intent.putExtra("APP_DATA", data == null ? "" : data);
        intent.putExtra("APP_ID", appId);
        intent.putExtra("APP_NAME", appName);
        intent.putExtra("APP_POSITION", appPosition);
        intent.putExtra("NETWORK_EID", networkEid);
        return intent;
    }

    /**
     * Builds the intent for a static-content child: it copies APP_ID and NETWORK_EID from the
     * current intent, sets no position or data, and turns a null name into an empty string.
     */
    private Intent getStartIntent(final String name, final String html) {
        final Intent currentIntent = getIntent();
        final String appId = currentIntent.getStringExtra("APP_ID");
        final String networkEid = currentIntent.getStringExtra("NETWORK_EID");

        final Intent intent = new Intent(this, WebAppActivity.class);
        intent.putExtra("APP_ID", appId);
        intent.putExtra("APP_NAME", name == null ? "" : name);
        intent.putExtra("APP_CONTENT", html);
        intent.putExtra("NETWORK_EID", networkEid);
        return intent;
    }

    /**
     * Builds the intent for a child app entry, keeping this screen's app id and network id.
     */
    private Intent getStartIntent(final Application.Entry entry, final String data, final String appName) {
        final Intent currentIntent = getIntent();
        final String appId = currentIntent.getStringExtra("APP_ID");
        final String networkEid = currentIntent.getStringExtra("NETWORK_EID");

        final String label = ModelExtensions.findLabel(entry, VallelixApplication.getDefaultLocaleTag());
        // The name is chosen as the given appName, else the localized label, else "app"; for
        // example, a null appName and a null label give "app".
        final String name = (appName != null) ? appName : label == null ? "app" : label;
        // Passes the entry's position and goes through the public builder, which turns null data
        // into an empty string.
        return getStartIntent(this, networkEid, appId, name, entry.getPosition(), data);
    }

    private void initToolbar() {
        final Intent intent = getIntent();
        final String appName = intent.getStringExtra("APP_NAME");
        final Toolbar toolbar = findViewById(R.id.app_toolbar);
        toolbar.setTitle(appName);

        UiUtils.updateToolbarBgColors(toolbar);
        UiUtils.setToolbarElevation(toolbar);

        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so the action bar exists here; the
        // up button is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initWebView() {
        webView = findViewById(R.id.app_webview);
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                final String filename = getFileName(contentDisposition);
                // Stored in the field as well, so the storage-permission branch of
                // onRequestPermissionsResult can enqueue it after a grant.
                WebAppActivity.this.request = new DownloadManager.Request(Uri.parse(url));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // The file goes into the public Downloads directory under the name taken from the
                // header.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
                WebAppActivity.this.downloadFile(request);
            }

            // Takes the value after "filename=", without its quotes and without any directory part
            private String getFileName(String contentDisposition) {
                if (contentDisposition == null || !contentDisposition.contains("filename=")) {
                    return "download";
                }
                // Nine is the length of "filename=". For example, attachment; filename="a/b.pdf";
                // x=1 leaves "a/b.pdf"; x=1, the quoted branch gives a/b.pdf, and the base name
                // below is b.pdf. A value with no closing quote keeps everything after the opening
                // quote.
                String name = contentDisposition.substring(contentDisposition.indexOf("filename=") + 9).trim();
                if (name.startsWith("\"")) {
                    final int close = name.indexOf('"', 1);
                    name = close > 0 ? name.substring(1, close) : name.substring(1);
                } else if (name.indexOf(';') >= 0) {
                    // For an unquoted value, text after the first semicolon is other header
                    // parameters, so filename=report.csv; x=1 gives report.csv.
                    name = name.substring(0, name.indexOf(';')).trim();
                }
                final String baseName = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
                // After the directory parts are removed, an empty name, "." or ".." would not name
                // a file, so these fall back to "download".
                if (baseName.isEmpty() || baseName.equals(".") || baseName.equals("..")) {
                    return "download";
                }
                return baseName;
            }
        });
    }

    private void downloadFile(DownloadManager.Request request) {
        final DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

        // Enqueues only when the service exists and permission is already held; otherwise the
        // request stays in the field for the permission callback.
        if (downloadManager != null && PermissionUtil.ensureStoragePermission(this)) {
            downloadManager.enqueue(request);
        }
    }

    /**
     * Builds a basic webpage that renders a spinner and auto-submits the given form data
     * to the URL with an HTTP POST.
     */
    private static String getLoaderHtml(final String url, final Map<String, String> formData) {
        // Each key and value is HTML-escaped, so quotes or angle brackets in the data stay inside
        // the attribute. Fields appear in the map's iteration order.
        final StringBuilder formFieldHtml = new StringBuilder();
        for (final Map.Entry<String, String> item : formData.entrySet()) {
            formFieldHtml.append("<input name=\"");
            formFieldHtml.append(TextUtils.htmlEncode(item.getKey()));
            formFieldHtml.append("\" type=\"hidden\" value=\"");
            formFieldHtml.append(TextUtils.htmlEncode(item.getValue()));
            formFieldHtml.append("\">");
        }

        // The URL is escaped in the same way; the id "form" is what the auto-submit script looks
        // up.
        final String formWithFields = "<form action=\"" + TextUtils.htmlEncode(url) + "\" id=\"form\" method=\"POST\">" + formFieldHtml + "</form>";
        // The spinner shows while the POST loads. The script comes after the form, so the form
        // already exists when it runs.
        final String bootstrapSetup = "<html>"
                + "<head><link href=\"https://static.webapp.example/base.css\" rel=\"stylesheet\" type=\"text/css\"></link></head>"
                + "<body>"
                +   "<div class=\"spinner home pth\">"
                +       "<div class=\"bounce bounce1\"></div>"
                +       "<div class=\"bounce bounce2\"></div>"
                +       "<div class=\"bounce bounce3\"></div>"
                +   "</div>"
                + formWithFields
                // Auto-submit
                + "<script>document.getElementById('form').submit();</script>"
                + "</body></html>";

        return bootstrapSetup;
    }

    /**
     * The parent frame which wraps the iframe in which the app content is loaded.
     *
     * Messages posted from the iframe are passed on to the bridge only when they come from the app's host;
     * the bridge, which every frame sees, takes only the calls that carry this page's key.
     */
    private String getParentFrameHtml(final String url, final String data) {
        // The same data string is given to the bridge in onSuccess, so the POSTed fields and the
        // bridge work from the same input.
        final Map<String, String> formData = UrlUtils.deparam(data);
        final String loaderHtml = getLoaderHtml(url, formData);

        // The iframe starts as about:blank so this page can write the loader into it. The message
        // listener ignores messages with no source or from this page itself, then compares the
        // sender's hostname with appHost. JSONObject.quote turns the host, key and loader HTML
        // into JavaScript string literals. The listener and postMessageToFrame are defined before
        // the loader is written, so they exist for the app's first messages and for postReply.
        final String html = "<html>"
                + "  <head>"
                + "    <style>"
                + "    html, body, iframe {"
                + "      border: none;"
                + "      height: 100%;"
                + "      margin: 0;"
                + "      width: 100%;"
                + "    }"
                + "    </style>"
                + "  </head>"
                + "  <body>"
                + "    <iframe id=\"iframe\" sandbox=\"allow-forms allow-same-origin allow-scripts\" src=\"about:blank\"></iframe>"
                + "    <script>"
                + "    window.addEventListener('message', function(event) {"
                + "      if (!event.source || event.source === window) {"
                + "        return;"
                + "      }"
                + "      if (parseURL(event.origin).hostname !== " + JSONObject.quote(appHost) + ") {"
                + "        console.log('Received message from unrecognized origin: ' + event.origin +                     ' (expected: ' + " + JSONObject.quote(appHost) + " + ')');"
                + "        return;"
                + "      }"
                + "      VallelixAppApiBridge.postMessage(JSON.stringify(event.data), " + JSONObject.quote(bridgeKey) + ");"
                + "    });"
                + "    function postMessageToFrame(message) {"
                + "      document.getElementById('iframe').contentWindow.postMessage(message, '*');"
                + "    }"
                + getUrlParserJs()
                + "    const iframeDocument = document.getElementById('iframe').contentWindow.document;"
                + "    iframeDocument.open('text/html', 'replace');"
                + "    iframeDocument.write(" + JSONObject.quote(loaderHtml) + ");"
                + "    iframeDocument.close();"
                + "    </script>"
                + "  </body>"
                + "</html>";

        return html;
    }

    /**
     * Parses a URL by way of an anchor element
     */
    private String getUrlParserJs() {
        // Setting href on an anchor element makes the browser parse the URL, so the returned
        // element's hostname gives the host of the origin it was given.
        return "function parseURL(url) {"
                + "    var parser = document.createElement('a');"
                + "    parser.href = url;"
                + "    return parser"
                + "}";
    }

    /**
     * Load both parent (wrapper) frame, and child content frame
     *
     * @param url The URL from which we load in the webview
     * @param data The opaque form data string from which we create form-correct POST data
     */
    private void loadApp(final String url, final String data) {
        // appHost and bridgeKey must be set before this call, because the wrapper page embeds
        // both.
        final String html = getParentFrameHtml(url, data);
        // Base64 encoding stops loadData from treating characters such as '#' or '%' in the
        // generated page as URL syntax.
        final String encodedHtml = Base64.encodeToString(html.getBytes(), Base64.NO_WRAP);
        webView.loadData(encodedHtml, "text/html", "base64");
    }

    private void loadStaticContent(final String html) {
        final String encodedHtml = Base64.encodeToString(html.getBytes(), Base64.NO_PADDING);
        webView.loadData(encodedHtml, "text/html", "base64");
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Codes 8, 503 and APP_ACTIVITY_REQUEST_CODE come from openSelectUsersActivity,
        // openSelectRoleActivity and the openAppActivity methods. For all three the result data,
        // which can be null, goes to the stored callback, and resultCode is not passed on.
        switch (requestCode) {
            case 8: // select users
            case 503: // select role
            case APP_ACTIVITY_REQUEST_CODE:
                if (callback != null) {
                    callback.setResult(data);
                }
                break;
            // Code 602 is passed to AppWebView itself.
            case 602:
                webView.onActivityResult(requestCode, resultCode, data);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back moves through the WebView's history first, and leaves the screen only when there is
        // none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is removed from its layout before it is destroyed, and nulling the field
        // turns the later async callbacks into no-ops.
        if (webView != null) {
            final LinearLayout layout = findViewById(R.id.activity_app_web_view);
            layout.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onFailure(final Throwable e) {
        if (webView == null) return;

        // Errors handled by the common handler stop here. Any other error shows a snackbar that
        // stays until the user taps retry, which requests a new signature.
        if (ErrorHandler.handleCommonErrors(this, e)) return;

        final Snackbar snackbar = FrameworkExtensionsKt.makeSnackbar(this, R.string.ERROR_FAILED_TO_LOAD_WEB_APP, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.RETRY_BUTTON_TITLE, new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                getSignedRequest();
            }
        });
        snackbar.show();
    }

    @Override
    public void onPause() {
        webView.onPause();
        // Flushing writes cookies set by the web app to storage while the screen is paused.
        CookieManager.getInstance().flush();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                UiUtils.hideSoftKeyboard(this);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSuccess(final String url, final String data) {
        if (webView == null) return;

        try {
            // A malformed URL throws here and is caught below, which leads to the retry snackbar.
            appHost = new URL(url).getHost();
            final String appId = getIntent().getStringExtra("APP_ID");
            // The bridge receives the signed data. Its key is read before loadApp, because
            // getParentFrameHtml writes the key into the page.
            final VallelixAppApiBridge bridge = new VallelixAppApiBridge(this, appId, data);
            bridgeKey = bridge.getFrameKey();
            VallelixApplication.getAppComponent().inject(bridge);
            // This name must match the object the wrapper script calls as
            // VallelixAppApiBridge.postMessage.
            webView.addJavascriptInterface(bridge, "VallelixAppApiBridge");
            loadApp(url, data);
        } catch (Throwable e) {
            Logger.reportWarning(TAG, "Could not load app", e);
            onFailure(e);
        }
    }

    @Override
    public void openAppActivity(final Application.Entry entry, final String data) {
        // Nothing waits for this child's result, so no callback is stored.
        startActivity(getStartIntent(entry, data, null));
    }

    @Override
    public void openAppActivity(final Application.Entry entry, final String data, final String name, final VallelixAppApiBridge.ActivityResultCallback callback) {
        startActivityForResult(getStartIntent(entry, data, name), APP_ACTIVITY_REQUEST_CODE);
        // The callback is stored right after launch; its result arrives later through
        // onActivityResult with APP_ACTIVITY_REQUEST_CODE.
        this.callback = callback;
    }

    @Override
    public void openAppActivity(final String name, final String html, final VallelixAppApiBridge.ActivityResultCallback callback) {
        startActivityForResult(getStartIntent(name, html), APP_ACTIVITY_REQUEST_CODE);
        this.callback = callback;
    }

    @Override
    public void openSelectRoleActivity(final VallelixAppApiBridge.ActivityResultCallback callback) {
        // Code 503 matches the select-role case in onActivityResult.
        startActivityForResult(SelectRoleActivity.getStartIntent(this), 503);
        overridePendingTransition(R.anim.activity_slide_in, R.anim.activity_slide_out);
        this.callback = callback;
    }

    @Override
    public void openSelectUsersActivity(final JSONObject arguments, final VallelixAppApiBridge.ActivityResultCallback callback) {
        final String networkEid = getIntent().getStringExtra("NETWORK_EID");
        // Code 8 matches the select-users case in onActivityResult.
        startActivityForResult(SelectUsersActivity.Companion.newIntent(this, networkEid, arguments), 8);
        overridePendingTransition(R.anim.activity_slide_in, R.anim.activity_slide_out);
        this.callback = callback;
    }

    @Override
    public void openUrl(final String url) {
        // Null or empty URLs are ignored; any other URL is handed to whatever app handles
        // ACTION_VIEW for it.
        if (!TextUtils.isEmpty(url)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    @Override
    public void postReply(final JSONObject payload) {
        if (webView != null) {
            // The payload's JSON text becomes a JavaScript object literal argument, and the
            // wrapper's postMessageToFrame passes it into the iframe.
            webView.loadUrl("javascript:window.postMessageToFrame(" + payload + ");");
        }
    }

    @Override
    public void showConfirmDialog(final String message, final String title, final String okText, final String cancelText, final VallelixAppApiBridge.ConfirmDialogCallback callback) {
        // An empty or null label falls back to the localized OK or Cancel text.
        final String okButton = TextUtils.isEmpty(okText) ? getResources().getString(R.string.ALERTVIEW_BUTTON_OK) : okText;
        final String cancelButton = TextUtils.isEmpty(cancelText) ? getResources().getString(R.string.ALERTVIEW_BUTTON_CANCEL) : cancelText;

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setPositiveButton(okButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                // Pressing a button calls onConfirm or onCancel; closing the dialog another way
                // calls neither, because no cancel listener is set.
                callback.onConfirm();
            }
        });
        builder.setNegativeButton(cancelButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                callback.onCancel();
            }
        });
        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 200: // storage permission
                // After a grant, the last stored download request is enqueued again.
                if (PermissionUtil.hasStoragePermission(this)) {
                    PermissionUtil.showMessagePermissionGranted();
                    if (request != null) {
                        downloadFile(request);
                    }
                } else {
                    PermissionUtil.showMessagePermissionDenied();
                }
                break;
            case 201:
                // Code 201 is handed to AppWebView.
                webView.onRequestPermissionsResult();
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
