/*
 * Tests the poll detail, an integrated web app and the video screen under Robolectric, and checks
 * each result twice: on screen and by reading the server's state back. poll and votes read the
 * lunch poll through a fresh TestNetwork's poll service. upload sends a file through a FileService
 * built like the app's own. openOptions opens the message options sheet and waits for a given
 * entry. Where a screen delays its work, the test advances the main looper clock by a second
 * before waiting.
 */
package com.vallelix.ui.activities;

import static com.vallelix.TestScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vallelix.Environment;
import com.vallelix.TestNetwork;
import com.vallelix.TestServer;
import com.vallelix.VallelixApplication;
import com.vallelix.api.FileService;
import com.vallelix.api.PollAnswerRequest;
import com.vallelix.api.PollRecipientRequest;
import com.vallelix.api.PollRequest;
import com.vallelix.controller.web_app.VallelixAppApiBridge;
import com.vallelix.dagger.components.AppComponent;
import com.vallelix.dagger.modules.NetworkModule;
import com.vallelix.model.Message;
import com.vallelix.ui.activities.polls.PollDetailActivity;
import com.vallelix.ui.fragments.options.message.MessageOptionsFragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import nl.vallelix.ryanco.R;

/** Poll detail (vote, retract, end), an integrated app from the More menu, and the video screen, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PollAppAndVideoScreensTest extends TestServer {
    /**
     * The Robolectric application, used to build intents and to read string resources.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pollDetailVotesRetractsTheVoteAndEndsThePoll() throws Exception {
        // Only the login and network entry matter here; the returned activity is not used.
        enterNetwork("anna@acme.test", "anna-secret");
        // as the timeline's poll tile opens it
        PollDetailActivity detail = open(PollDetailActivity.class,
                PollDetailActivity.getIntent(app, NETWORK, "msg-poll-lunch", false), "Lunch on Friday");
        assertEquals("Poll", title(detail));
        assertTrue(shows(detail, "Where should we go for lunch?"));

        // Tapping the answer's text is how the user votes.
        click(find(detail.getWindow().getDecorView(), "Sushi"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the answers' short delay before the vote
        // votes reads the poll back through the service, so this waits for the vote to reach the
        // server, not only the screen.
        TestNetwork.idleUntil(() -> votes("ans-sushi") == 1);
        assertEquals(1, votes("ans-sushi"));
        assertTrue(poll().getEndUserMetadata().hasVoted());
        // The poll already held one vote, so one more reads as "2 votes"; the retract below takes
        // the server count back to 1.
        TestNetwork.idleUntil(() -> shows(detail, "2 votes"));
        assertTrue(shows(detail, "2 votes"));

        click(find(detail.getWindow().getDecorView(), "Sushi")); // the answer voted for asks to retract the vote
        // The retract request is only sent after the question is confirmed.
        confirm();
        TestNetwork.idleUntil(() -> votes("ans-sushi") == 0);
        assertEquals(0, votes("ans-sushi"));
        assertEquals(1, poll().getNumVotes());

        // Ending the poll goes through the options sheet; the server's isEnded flag and the ended
        // text on screen are then checked separately.
        chooseOption(detail, "End poll");
        TestNetwork.idleUntil(() -> poll().isEnded());
        assertTrue(poll().isEnded());
        TestNetwork.idleUntil(() -> shows(detail, "The poll has ended"));
        assertTrue(shows(detail, "The poll has ended"));
    }

    // only the author or an admin may end a poll
    @Test
    public void aVoterWhoIsNotTheAuthorIsNotOfferedToEndThePoll() throws Exception {
        TestServer.logIn("anna@acme.test", "anna-secret", NETWORK);
        // The poll is created under the first login, so the voter who logs in next is not its
        // author; blockingGet waits for the created poll's EID.
        String eid = network().pollService.get().createPoll(NETWORK, new PollRequest(null, "poll", "Team outing", null,
                new PollRecipientRequest(NETWORK, "network"),
                Arrays.asList(new PollAnswerRequest(null, "Bowling"), new PollAnswerRequest(null, "Karting")))).blockingGet().getEid();
        enterNetwork("bram@acme.test", "bram-secret");
        PollDetailActivity detail = open(PollDetailActivity.class, PollDetailActivity.getIntent(app, NETWORK, eid, false), "Team outing");
        // After this vote the count reads "1 vote", because this poll is new and had no votes
        // before.
        click(find(detail.getWindow().getDecorView(), "Karting"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestNetwork.idleUntil(() -> shows(detail, "1 vote"));

        // Waiting for "Retract vote" proves the sheet has been built for a voter before the check
        // that "End poll" is missing.
        Fragment options = openOptions(detail, "Retract vote");
        assertNull(find(options.getView(), "End poll"));
    }

    @Test
    public void theCanteenAppFromTheMoreMenuLoadsItsSignedUrl() throws Exception {
        MainActivity main = enterNetwork("anna@acme.test", "anna-secret");
        // moreMenuEntry yields the intent that the More menu's Canteen entry starts, and the next
        // line checks it targets WebAppActivity.
        Intent intent = moreMenuEntry(main, "Canteen");
        assertEquals(WebAppActivity.class.getName(), intent.getComponent().getClassName());

        WebAppActivity web = Robolectric.buildActivity(WebAppActivity.class, intent).setup().get();
        assertEquals("Canteen", title(web));
        ShadowWebView webView = Shadows.shadowOf((WebView) web.findViewById(R.id.app_webview));
        // The page arrives through loadData, not as a URL, so the last loaded data is what holds
        // it.
        TestNetwork.idleUntil(() -> webView.getLastLoadData() != null);
        // the page posts the server's signed request for this user, app and network to the app's URL
        String page = new String(Base64.decode(webView.getLastLoadData().data, Base64.DEFAULT)).replace("\\/", "/").replace("\\\"", "\"");
        assertTrue(page, page.contains("<form action=\"" + Environment.localServerUrl() + "apps/canteen/\""));
        // The capture group takes the hidden signed_request field's value; if the field is
        // missing, replaceAll leaves the whole page and the payload decoding below fails.
        String signed = page.replaceAll("(?s).*name=\"signed_request\" type=\"hidden\" value=\"([^\"]+)\".*", "$1");
        // The signed request is split at dots, and its first part decodes with URL-safe Base64 to
        // a JSON object whose app, network, user and device fields are checked.
        JsonObject payload = JsonParser.parseString(new String(Base64.decode(signed.split("\\.")[0], Base64.URL_SAFE))).getAsJsonObject();
        assertEquals("app-canteen", payload.get("appEID").getAsString());
        assertEquals(NETWORK, payload.get("networkEID").getAsString());
        assertEquals("usr-anna", payload.get("userEID").getAsString());
        assertEquals("android", payload.get("device").getAsString());

        // the bridge, which the app's frames see too, answers only the calls that carry the page's key
        String key = page.replaceAll("(?s).*VallelixAppApiBridge.postMessage\\(JSON.stringify\\(event.data\\), \"(\\w+)\"\\).*", "$1");
        VallelixAppApiBridge bridge = (VallelixAppApiBridge) webView.getJavascriptInterface("VallelixAppApiBridge");
        String handshake = "{\"appId\":\"app-canteen\",\"callId\":\"c1\",\"method\":\"handshake\",\"settings\":{\"signedRequest\":\"signed_request=" + signed + "\"}}";
        // With a wrong key no answer naming call c1 may be loaded; String.valueOf covers the case
        // where no URL was loaded at all.
        bridge.postMessage(handshake, "another-key");
        ShadowLooper.idleMainLooper();
        assertFalse(String.valueOf(webView.getLastLoadedUrl()).contains("c1"));
        // With the page's key the bridge answers by loading a javascript URL that calls
        // window.postMessageToFrame with the call id and a token.
        bridge.postMessage(handshake, key);
        ShadowLooper.idleMainLooper();
        assertTrue(webView.getLastLoadedUrl(), webView.getLastLoadedUrl().matches("javascript:window.postMessageToFrame\\(.*\"callId\":\"c1\".*\"token\":\"\\w+\".*"));
    }

    // the server refuses to sign for an app that the network does not have
    @Test
    public void anAppTheServerDoesNotSignShowsTheErrorWithRetry() throws Exception {
        enterNetwork("anna@acme.test", "anna-secret");
        // The app EID "app-gone" is one the network does not have, and open returns once the load
        // error text shows.
        WebAppActivity web = open(WebAppActivity.class,
                WebAppActivity.getStartIntent(app, NETWORK, "app-gone", "Gone", "main"), app.getString(R.string.ERROR_FAILED_TO_LOAD_WEB_APP));
        assertTrue(shows(web, app.getString(R.string.ERROR_FAILED_TO_LOAD_WEB_APP)));
        // No page data may be loaded when signing fails.
        assertNull(Shadows.shadowOf((WebView) web.findViewById(R.id.app_webview)).getLastLoadData());
    }

    @Test
    public void videoPlaysTheServersStreamAndItsMenuDownloadsTheFile() throws Exception {
        enterNetwork("anna@acme.test", "anna-secret");
        // The write permission is granted up front so that the download step is not stopped by a
        // permission request.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String eid = upload("clip.mp4", "video/mp4");
        // The same file URL goes in as both stream and file URL, which is how attachments open it.
        String url = Environment.localServerUrl() + "files/" + eid + "/clip.mp4";
        // as the attachments of an update, a news item or a comment open it: the HLS and the file URL are the file's
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class,
                VideoActivity.getStartIntent(app, url, url, "clip.mp4")).setup();
        VideoActivity video = controller.get();
        Bundle state = new Bundle();
        // The activity's saved state is read again and again until it holds the HLS stream key,
        // which shows which stream it chose to play.
        TestNetwork.idleUntil(() -> {
            controller.saveInstanceState(state);
            return state.getString(VideoActivity.HLS_STREAM_KEY) != null;
        });
        // The stream replaces the file name: for EID x the clip at files/x/clip.mp4 streams from
        // files/x/stream.m3u8.
        assertEquals(Environment.localServerUrl() + "files/" + eid + "/stream.m3u8", state.getString(VideoActivity.HLS_STREAM_KEY));
        assertFalse(video.findViewById(R.id.exo_retry).isShown());

        Shadows.shadowOf(video).clickMenuItem(R.id.action_download);
        ShadowDownloadManager downloads = Shadows.shadowOf(app.getSystemService(DownloadManager.class));
        // The shadow DownloadManager records each enqueued request, so one request means the menu
        // item led to exactly one download.
        TestNetwork.idleUntil(() -> downloads.getRequestCount() == 1);
        ShadowDownloadManager.ShadowRequest request = Shadows.shadowOf(downloads.getRequest(0));
        // The download uses the file URL and the file name, not the stream URL.
        assertEquals(url, request.getUri().toString());
        assertEquals("clip.mp4", request.getTitle());
    }

    // a video that is gone
    @Test
    public void aVideoTheServerDoesNotHaveShowsTheRetryButton() throws Exception {
        enterNetwork("anna@acme.test", "anna-secret");
        // No file was uploaded under this EID.
        String url = Environment.localServerUrl() + "files/fil-gone/clip.mp4";
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, VideoActivity.getStartIntent(app, url, url, "clip.mp4")).setup().get();
        View retry = video.findViewById(R.id.exo_retry);
        // A failed load shows the retry button and hides the progress indicator.
        TestNetwork.idleUntil(retry::isShown);
        assertTrue(retry.isShown());
        assertFalse(video.findViewById(R.id.progress_indicator).isShown());
    }

    private static TestNetwork network() {
        // Each call makes a new TestNetwork from the application, so nothing is cached between
        // reads.
        return new TestNetwork(RuntimeEnvironment.getApplication());
    }

    private static Message poll() {
        // The EID is fixed, so poll and votes only serve the lunch poll test; the other poll test
        // reads no counts.
        return network().pollService.get().getPoll(NETWORK, "msg-poll-lunch").blockingGet();
    }

    /**
     * A linear search over the answers that throws when the EID is missing, so a wrong EID fails
     * the test instead of reading as zero votes.
     */
    private static int votes(String answerEid) {
        for (Message.Answer answer : poll().getAnswers()) {
            if (answer.getEid().equals(answerEid)) return answer.getNumVotes();
        }
        throw new AssertionError("no answer " + answerEid);
    }

    /** Uploads a file through the app's FileService, as the composers do; returns its EID. */
    private String upload(String name, String mimeType) {
        AppComponent component = VallelixApplication.getAppComponent();
        // The FileService gets the app's OkHttp client, Gson and environment, so the upload uses
        // the same server and session as the app's composers.
        FileService files = new NetworkModule().provideFileService(component.getOkHttpClient(), component.getGson(), NetworkModule.getEnvironment(app));
        // The part is named "file" and carries a four-byte body typed with the given MIME type.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", name, RequestBody.create(new byte[]{0, 0, 0, 24}, MediaType.get(mimeType)));
        return files.uploadFile(NETWORK, name, part, Collections.emptyMap()).blockingGet().getEid();
    }

    /** Opens the options of the detail's message; returns them once they show {@code expected}. */
    private static Fragment openOptions(AppCompatActivity detail, String expected) throws InterruptedException {
        // clickMenuItem returns whether the click was handled, so this retries until the options
        // item exists.
        TestNetwork.idleUntil(() -> Shadows.shadowOf(detail).clickMenuItem(R.id.action_options));
        // A one-element array lets the lambda hand the fragment it found back out.
        Fragment[] options = new Fragment[1];
        TestNetwork.idleUntil(() -> {
            options[0] = detail.getSupportFragmentManager().findFragmentByTag(MessageOptionsFragment.TAG);
            // The fragment, its view and the expected text must all be present before the sheet
            // counts as open.
            return options[0] != null && options[0].getView() != null && find(options[0].getView(), expected) != null;
        });
        return options[0];
    }
}
