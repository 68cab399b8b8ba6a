/*
 * Routes JSON call messages from a web app inside a WebView to native handlers and sends JSON
 * replies back through a ReplyHandler. A call enters through postMessage, which checks the frame
 * key and moves to the UI thread. handlePostMessage then checks the appId and, for every method
 * except "handshake", the session token issued by a signed-request handshake, before dispatching
 * on the method name. Handlers either answer at once, start an asynchronous HTTP request whose
 * callbacks hop back to the UI thread, or open an activity whose result comes back through an
 * ActivityResultCallback. Each reply is built by one of the two replyToMessage overloads and is
 * keyed by the caller's callId.
 */
package com.vallelix.controller.web_app;

import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.vallelix.Environment;
import com.vallelix.VallelixApplication;
import com.vallelix.api.error.ApiError;
import com.vallelix.model.Application;
import com.vallelix.model.ModelExtensions;
import com.vallelix.model.User;
import com.vallelix.storage.IDBHandler;
import com.vallelix.util.Logger;
import com.vallelix.util.SharedStorageUtils;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Random;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JavaScript interface object which registers with webviews for message passing between the native Android application and web apps
 */
public class VallelixAppApiBridge {

    /**
     * Shared by the static callback class for its warnings and by the per-instance Logger set up
     * in the constructor.
     */
    public static final String TAG = VallelixAppApiBridge.class.getCanonicalName();

    /**
     * Adapter handed to the activity-opening methods. setResult wraps onResult so that a
     * JSONException raised while building a reply is logged as a warning instead of being thrown
     * back to whatever delivers the activity result.
     */
    public abstract static class ActivityResultCallback {

        public void setResult(Intent intent) {
            try {
                onResult(intent);
            } catch (JSONException exception) {
                Logger.reportWarning(TAG, "Cannot pass result", exception);
            }
        }

        /**
         * A null intent means the activity returned no data. Every subclass in this file treats
         * that as a cancel and replies with the SUCCESS code and a null result.
         */
        abstract void onResult(Intent intent) throws JSONException;
    }

    /**
     * handleConfirm replies with an empty result object on confirm and with a null result and the
     * SUCCESS code on cancel, so the web app can tell the two apart by the result.
     */
    public interface ConfirmDialogCallback {
        void onConfirm();

        void onCancel();
    }

    /**
     * Host-side operations the bridge depends on. postReply delivers the reply envelope to the web
     * app, and runOnUiThread moves work off the JavaScript and OkHttp threads before any handler
     * runs or any reply is posted.
     */
    public interface ReplyHandler {
        void postReply(JSONObject reply);

        void openUrl(String url);

        void runOnUiThread(Runnable runnable);

        /**
         * Used by openAppLink, which sends no reply, so this overload takes no callback.
         */
        void openAppActivity(Application.Entry entry, String appData);

        void openAppActivity(Application.Entry entry, String appData, String title, ActivityResultCallback callback);

        void openAppActivity(String title, String content, ActivityResultCallback callback);

        void showConfirmDialog(String text, String title, String confirmLabel, String cancelLabel, ConfirmDialogCallback callback);

        void openSelectUsersActivity(JSONObject settings, ActivityResultCallback callback);

        void openSelectRoleActivity(ActivityResultCallback callback);
    }

    /**
     * The constructor does not set these injected fields, so injection must be done before any
     * call reaches handlers that use them (ajax, getLoggedInUser, openAppLink and openLightbox).
     */
    @Inject
    IDBHandler dbHandler;

    @Inject
    OkHttpClient httpClient;

    @Inject
    Environment environment;

    @Inject
    SharedStorageUtils sharedStorageUtils;

    private String appId;
    private String signedRequest;
    /**
     * Stays null until a signed-request handshake succeeds. Each later successful handshake
     * replaces it, and from then on only the newest token is accepted.
     */
    private String token;
    /**
     * Generated once when the instance is created and fixed for the instance's lifetime; the host
     * reads it through getFrameKey.
     */
    private final String frameKey = generateToken();

    private ReplyHandler replyHandler;
    private Logger log;

    /**
     * signedRequest is the value the web app must echo back in its handshake, and appId must match
     * the appId field of every incoming message.
     */
    public VallelixAppApiBridge(ReplyHandler replyHandler, String appId, String signedRequest) {
        this.appId = appId;
        this.replyHandler = replyHandler;
        this.signedRequest = signedRequest;
        log = new Logger();
        log.setTag(TAG);
    }

    /**
     * Draws 32 characters, each chosen uniformly from 62 letters and digits by SecureRandom, which
     * gives about 32 × log2(62) ≈ 190 bits of randomness. Used for both the frame key and the
     * session token.
     */
    private String generateToken() {
        Random rand = new SecureRandom();

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 32; ++i) {
            builder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".charAt(rand.nextInt(62)));
        }
        return builder.toString();
    }

    /**
     * A null array yields an empty list rather than null, and each element is converted to a
     * string through optString.
     */
    public static ArrayList<String> getStringListFromJsonArray(JSONArray jsonArray) {
        ArrayList list = new ArrayList<String>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); ++i) {
                list.add(jsonArray.optString(i));
            }
        }
        return list;
    }

    private void handleAjax(final String callId, JSONObject settings) {
        String url = settings.optString("url");

        // Only a single-user lookup path is allowed. "/users/ab12/" passes, while "/users/ab12"
        // (no trailing slash) or "/users/a/b/" fails and gets an INSUFFICIENT_SCOPE reply.
        if (!url.matches("^/users/\\w+/$")) {
            replyToMessage(callId, ApiError.Code.INSUFFICIENT_SCOPE, new Throwable("InsufficientScope"));
            return;
        }

        // For url "/users/ab12/", this gives base + "networks/" + networkEid +
        // "/users/ab12/?properties=avatarThumbnailUrl,fullName,name", which limits the fields the
        // server returns.
        String requestUrl = environment.getApiBaseUrl() + "networks/" + sharedStorageUtils.getNetworkEid() + url + "?properties=avatarThumbnailUrl,fullName,name";

        okhttp3.Request request = (new okhttp3.Request.Builder()).url(requestUrl).build();
        // enqueue runs the request asynchronously and calls back on an OkHttp thread, so both
        // callbacks post their reply through runOnUiThread.
        httpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                replyHandler.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        replyToMessage(callId, ApiError.Code.NO_CONNECTION, e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseBody;
                try {
                    // The body is read here on the background thread. A read failure is routed to
                    // onFailure so it is reported as NO_CONNECTION.
                    responseBody = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                replyHandler.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject user = new JSONObject(responseBody);

                            // Copies only five fields. Missing string fields become "" through
                            // optString, and a missing "name" object is null, which org.json's put
                            // treats as removing the key. A body that is not a JSON object gets an
                            // UNEXPECTED_REPLY reply.
                            JSONObject result = new JSONObject();
                            result.put("EID", user.optString("EID"));
                            result.put("avatarThumbnailUrl", user.optString("avatarThumbnailUrl"));
                            result.put("fullName", user.optString("fullName"));
                            result.put("name", user.optJSONObject("name"));
                            result.put("type", user.optString("type"));

                            replyToMessage(callId, result);
                        } catch (JSONException e) {
                            replyToMessage(callId, ApiError.Code.UNEXPECTED_REPLY, e);
                        }
                    }
                });
            }
        });
    }


    private void handleConfirm(final String callId, JSONObject settings) {
        try {
            // Missing text and title default to "", while missing button labels are passed on as
            // null.
            replyHandler.showConfirmDialog(
                    settings.has("text") ? settings.getString("text") : "",
                    settings.has("title") ? settings.getString("title") : "",
                    settings.has("confirmLabel") ? settings.getString("confirmLabel") : null,
                    settings.has("cancelLabel") ? settings.getString("cancelLabel") : null,
                    new ConfirmDialogCallback() {
                        @Override
                        public void onCancel() {
                            replyToMessage(callId, ApiError.Code.SUCCESS, null);
                        }

                        @Override
                        public void onConfirm() {
                            try {
                                replyToMessage(callId, new JSONObject());
                            } catch (JSONException e) {
                                log.report("handleConfirm(): Cannot reply: ", e);
                            }
                        }
                    });
        } catch (JSONException e) {
            log.report("handleConfirm(): Unexpected settings: ", e);
        }
    }

    /**
     * Builds the reply from the stored active profile user, with the name as a nested object
     * holding firstName and familyName. The result has the same shape as the ajax user reply,
     * minus "type".
     */
    private void handleGetLoggedInUser(String callId) {
        try {
            User user = dbHandler.getActiveProfileUser();

            JSONObject userName = new JSONObject();
            userName.put("firstName", user.getName().getFirstName());
            userName.put("familyName", user.getName().getFamilyName());

            JSONObject result = new JSONObject();
            result.put("EID", user.getEid());
            result.put("avatarThumbnailUrl", user.getAvatarThumbnailUrl());
            result.put("fullName", user.getFullName());
            result.put("name", userName);

            replyToMessage(callId, result);
        } catch (JSONException e) {
            log.report("Couldn't build logged in user response", e);
        }
    }

    private void handleHandshakeWithSignedRequest(String callId, String signedRequest) {
        // The handshake must carry exactly the signed request given to the constructor. On a
        // mismatch no reply is sent and any existing token stays in place.
        if (!this.signedRequest.equals(signedRequest)) {
            log.report(String.format("Invalid signed request passed to handshake (was: \"%s\")", signedRequest));
            return;
        }
        // Issuing a new token here makes the previous token stop matching for every later call.
        token = generateToken();

        try {
            JSONObject result = new JSONObject();
            result.put("token", token);
            replyToMessage(callId, result);
        } catch (JSONException e) {
            log.report("Could not reply to message", e);
        }
    }

    private void handleHandshakeWithToken(String callId, String token) {
        log.report("NOT IMPLEMENTED");
        // TODO Implement
    }


    /**
     * Looks up this bridge's app in the current network and opens its "main" entry. If the app or
     * the entry is missing, it returns without a reply; it never replies in any case, since it has
     * no callId.
     */
    private void handleOpenAppLink(JSONObject settings) {
        String networkEid = sharedStorageUtils.getNetworkEid();

        Application app = dbHandler.getNetworkAppById(networkEid, this.appId);
        if (app == null) {
            return;
        }
        Application.Entry entry = ModelExtensions.findEntryWithPosition(app, "main");
        if (entry == null) {
            return;
        }
        // Yields null when the key is absent, so the host can tell a missing value from an empty
        // string.
        String appData = settings.has("appData") ? settings.optString("appData") : null;
        replyHandler.openAppActivity(entry, appData);
    }

    /**
     * Supports two modes: a named entry whose position ends with "-lightbox" (for example
     * "settings-lightbox"), or raw content. The app must exist in the current network even in
     * content mode.
     */
    private void handleOpenLightbox(final String callId, JSONObject settings) {
        String networkEid = sharedStorageUtils.getNetworkEid();

        Application app = dbHandler.getNetworkAppById(networkEid, this.appId);
        if (app == null) {
            return;
        }
        String title = null;
        if (settings.has("title")) {
            title = settings.optString("title");
        }
        ActivityResultCallback resultCallback = new ActivityResultCallback() {
            @Override
            void onResult(Intent intent) throws JSONException {
                if (intent != null) {
                    // The activity's string extra is parsed as a JSON object. If parsing fails,
                    // setResult logs the exception and no reply is sent.
                    replyToMessage(callId, new JSONObject(intent.getStringExtra("LIGHTBOX_ACTIVITY_RESULT")));
                } else {
                    replyToMessage(callId, ApiError.Code.SUCCESS, null);
                }
            }
        };

        // When both "position" and "content" are present, position wins. A bad position is only
        // logged, and the web app gets no reply.
        if (settings.has("position")) {
            String position = settings.optString("position");
            if (!position.endsWith("-lightbox")) {
                log.report("Position for loading lightbox should have \"-lightbox\" suffix");
                return;
            }
            Application.Entry entry = ModelExtensions.findEntryWithPosition(app, position);
            if (entry == null) {
                log.report("Cannot find an entry with position \"" + position + "\"");
                return;
            }
            String appData = settings.has("appData") ? settings.optString("appData") : null;
            replyHandler.openAppActivity(entry, appData, title, resultCallback);
        } else if (settings.has("content")) {
            String content = settings.optString("content");
            replyHandler.openAppActivity(title, content, resultCallback);
        } else {
            log.report("Lightbox cannot be opened with no position or content");
        }
    }

    private void handleOpenUrl(JSONObject settings) {
        // A missing "url" is passed on as "" rather than null.
        String url = settings.optString("url");
        replyHandler.openUrl(url);
    }

    /**
     * The expected envelope holds appId, callId, method, settings and token. A string that is not
     * a JSON object fails at the first line.
     */
    private void handlePostMessage(final String message) {
        try {
            JSONObject json = new JSONObject(message);

            String receivedAppId = json.optString("appId");
            String callId = json.optString("callId");

            // A message meant for another app gets an INVALID_CONSUMER reply and stops here,
            // before any token check.
            if (!receivedAppId.equals(appId)) {
                log.report("Invalid appId: " + receivedAppId);
                if (callId != null) {
                    replyToMessage(callId, ApiError.Code.INVALID_CONSUMER, new Throwable("InvalidConsumer"));
                }
                return;
            }

            String method = json.optString("method");
            JSONObject settings = json.optJSONObject("settings");
            // An absent settings object is replaced by an empty one, so handlers can call has and
            // optString on it.
            if (settings == null) {
                settings = new JSONObject();
            }

            log.debug(String.format("Received call (%s) for method \"%s\"", callId, method));

            // Check whether the token is available and valid (not needed for a handshake)
            if (!method.equals("handshake")) {
                // Calls made before a handshake, or with a missing or wrong token, are dropped
                // with only a log line and no reply.
                if (token == null) {
                    log.report("No token set yet -- no handshake performed?");
                    return;
                }

                if (!json.has("token")) {
                    log.report("Call is missing token");
                    return;
                }

                String submittedToken = json.optString("token");
                if (!submittedToken.equals(token)) {
                    log.report("Invalid token");
                    return;
                }
            }

            // Handlers that are not given the callId (openUrl, showError, showNotice and
            // openAppLink) never send a reply.
            switch (method) {
                case "ajax":
                    handleAjax(callId, settings);
                    break;

                case "confirm":
                    handleConfirm(callId, settings);
                    break;

                case "getLoggedInUser":
                    handleGetLoggedInUser(callId);
                    break;

                case "handshake":
                    // When both are present, signedRequest takes precedence over token.
                    if (settings.has("signedRequest")) {
                        handleHandshakeWithSignedRequest(callId, settings.getString("signedRequest"));
                    } else if (settings.has("token")) {
                        handleHandshakeWithToken(callId, settings.getString("token"));
                    } else {
                        log.report("Handshake is missing signedRequest or token");
                    }
                    break;

                case "openUrl":
                    handleOpenUrl(settings);
                    break;

                case "replyEvent":
                    log.report("replyEvent() NOT IMPLEMENTED");
                    break;

                case "setButtonEnabled":
                    log.report("setButtonEnabled() NOT IMPLEMENTED");
                    break;

                case "showError":
                    handleShowError(settings);
                    break;

                case "showNotice":
                    handleShowNotice(settings);
                    break;

                case "openLightbox":
                    handleOpenLightbox(callId, settings);
                    break;

                case "selectMembers":
                    handleSelectMembers(callId, settings);
                    break;

                case "selectRole":
                    handleSelectRole(callId);
                    break;

                case "openAppLink":
                    handleOpenAppLink(settings);
                    break;

                default:
                    log.report("Unknown method passed to App API: " + method);
            }
        } catch (JSONException e) {
            // Parse errors end here with a log line and no reply; a message that fails to parse as
            // JSON has no callId to reply to.
            log.report("Unexpected message", e);
        }
    }

    /**
     * The settings also go to the selection activity. With selectMultiple true, the reply is
     * {"memberIds": [...]}; otherwise only the first EID is sent, so a selection of ["a","b"]
     * gives {"memberId": "a"}.
     */
    private void handleSelectMembers(final String callId, final JSONObject settings) {
        replyHandler.openSelectUsersActivity(settings, new ActivityResultCallback() {
            @Override
            public void onResult(Intent intent) throws JSONException {
                if (intent == null) {
                    replyToMessage(callId, ApiError.Code.SUCCESS, null);
                    return;
                }

                JSONObject reply = new JSONObject();
                ArrayList<String> selectedEids = intent.getStringArrayListExtra("SELECTED_USERS_EIDS");

                if (settings.has("selectMultiple") && settings.getBoolean("selectMultiple")) {
                    // With multi-select
                    reply.put("memberIds", new JSONArray(selectedEids));
                } else {
                    // With single-select
                    reply.put("memberId", selectedEids.get(0));
                }

                replyToMessage(callId, reply);
            }
        });

    }

    /**
     * Replies with the selected role's key and name taken from the activity's string extras, or
     * with a null result on cancel.
     */
    private void handleSelectRole(final String callId) {
        replyHandler.openSelectRoleActivity(new ActivityResultCallback() {
            @Override
            public void onResult(Intent intent) throws JSONException {
                if (intent == null) {
                    replyToMessage(callId, ApiError.Code.SUCCESS, null);
                    return;
                }

                JSONObject reply = new JSONObject();
                reply.put("key", intent.getStringExtra("SELECT_ROLE_ACTIVITY_RESULT_KEY"));
                reply.put("name", intent.getStringExtra("SELECT_ROLE_ACTIVITY_RESULT_NAME"));

                replyToMessage(callId, reply);
            }
        });
    }

    /**
     * Uses the application context, so the toast does not depend on a particular activity. A
     * missing message is only logged, and no reply is ever sent.
     */
    private void handleShowError(JSONObject settings) {
        try {
            String message = settings.getString("message");
            Toast.makeText(VallelixApplication.getApplication(), message, Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            log.report("showError(): No message given.");
        }
    }

    /**
     * Same as showError but with a short display time.
     */
    private void handleShowNotice(JSONObject settings) {
        try {
            String message = settings.getString("message");
            Toast.makeText(VallelixApplication.getApplication(), message, Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            log.report("showNotice(): No message given.");
        }
    }

    /** The key that the parent frame passes with each call; the app's frames, which see the bridge too, don't know it. */
    public String getFrameKey() {
        return frameKey;
    }

    /**
     * Runs on a JavaScript binder thread, not the UI thread. Only the key check happens here; all
     * further work, including every read and write of the token, runs on the UI thread.
     */
    @JavascriptInterface
    public void postMessage(final String message, final String key) {
        if (!frameKey.equals(key)) {
            log.report("Call that does not come from the parent frame");
            return;
        }
        replyHandler.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handlePostMessage(message);
            }
        });
    }

    /**
     * Builds the success envelope {"callId": id, "error": {"code": 0, "message": "Success"},
     * "result": result}. Without a callId nothing is posted.
     */
    private void replyToMessage(String callId, JSONObject result) throws JSONException {
        if (callId == null) {
            log.report("Cannot reply to message without callId");
            return;
        }
        JSONObject error = new JSONObject();
        error.put("code", 0);
        error.put("message", "Success");
        JSONObject message = new JSONObject();
        message.put("callId", callId);
        message.put("error", error);
        message.put("result", result);
        replyHandler.postReply(message);
    }

    /**
     * Builds the error envelope. The message is taken from the throwable, or is "Success" when it
     * is null, which is how cancels are reported with the SUCCESS code.
     */
    private void replyToMessage(String callId, ApiError.Code code, Throwable exception) {
        if (callId == null) {
            log.report("Cannot reply to message without callId");
            return;
        }
        try {
            JSONObject error = new JSONObject();
            error.put("code", code.value());
            error.put("message", exception != null ? exception.getMessage() : "Success");
            JSONObject message = new JSONObject();
            message.put("callId", callId);
            message.put("error", error);
            // JSONObject.NULL keeps the "result" key present with a JSON null, whereas putting a
            // Java null would drop the key.
            message.put("result", JSONObject.NULL);
            replyHandler.postReply(message);
        } catch (JSONException e) {
            log.report("Could not reply to message", e);
        }
    }
}
