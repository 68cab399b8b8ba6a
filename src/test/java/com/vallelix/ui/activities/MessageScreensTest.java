/*
 * Drives the update screens end to end under Robolectric. Each test signs in with enterNetwork,
 * builds an activity from the intent its caller would use, acts on its views, then waits with
 * TestNetwork.idleUntil until the screen and the stored message both reflect the action.
 * Robolectric does not launch screens that another screen starts. The tests take the started
 * intent from the caller's shadow, build the next activity from it, and hand results back with
 * receiveResult. Assertions read the message back through fromServer or the app's own
 * MessageService (updateWithBody, listed, comments), so they check what was stored, not only what
 * a view shows.
 */
package com.vallelix.ui.activities;

import static com.vallelix.TestScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.vallelix.TestNetwork;
import com.vallelix.TestServer;
import com.vallelix.VallelixApplication;
import com.vallelix.model.Message;
import com.vallelix.ui.fragments.options.message.MessageOptionsFragment;
import com.vallelix.ui.view.ComposeMessageActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import nl.vallelix.ryanco.R;

/** An update's detail, its comments and options, and composing and editing an update, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest extends TestServer {

    /**
     * Builds the detail screen from UpdateDetailActivity's own getIntent for this eid and runs it
     * through setup (create, start, resume). It returns only after the expected text is on screen,
     * so callers act on a loaded update rather than an empty layout.
     */
    private UpdateDetailActivity openUpdate(String eid, String expected) throws InterruptedException {
        UpdateDetailActivity detail = Robolectric.buildActivity(UpdateDetailActivity.class,
                UpdateDetailActivity.getIntent(RuntimeEnvironment.getApplication(), NETWORK, eid, false)).setup().get();
        TestNetwork.idleUntil(() -> shows(detail, expected));
        return detail;
    }

    @Test
    public void updateDetailShowsTheUpdateMarksItReadAndLikesIt() throws Exception {
        enterNetwork("anna@acme.test", "anna-secret");
        UpdateDetailActivity detail = openUpdate("msg-run", "Who joins the 10k run on Friday?");
        assertEquals("Update", detail.getSupportActionBar().getTitle());
        assertTrue(shows(detail, "Chris Bakker"));
        // the mention that ends the text is a link
        Spanned body = (Spanned) ((TextView) detail.findViewById(R.id.message_body_text)).getText();
        // Takes every ClickableSpan across the whole body. Exactly one is expected: the trailing
        // mention, whose text is cut out from the span's start to its end.
        ClickableSpan[] links = body.getSpans(0, body.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals("@Anna de Vries", body.subSequence(body.getSpanStart(links[0]), body.getSpanEnd(links[0])).toString());
        // The read flag is set after the update is displayed, so the test waits for it. Asserting
        // straight after opening would race the request.
        TestNetwork.idleUntil(() -> fromServer("msg-run").getEndUserMetadata().isRead());
        assertTrue(fromServer("msg-run").getEndUserMetadata().isRead());

        // Waiting for a like count of exactly 1 expects msg-run to start with no likes. hasLiked
        // then checks that the like is recorded for this user.
        detail.findViewById(R.id.likeImageButton).performClick();
        TestNetwork.idleUntil(() -> fromServer("msg-run").getNumLikes() == 1);
        assertTrue(fromServer("msg-run").getEndUserMetadata().hasLiked());
    }

    @Test
    public void upLeavesAnUpdateThatHasNotLoaded() throws Exception {
        enterNetwork("anna@acme.test", "anna-secret");
        // No wait follows because msg-missing is not expected to load. The up button must still
        // close a screen that never got its update.
        UpdateDetailActivity detail = Robolectric.buildActivity(UpdateDetailActivity.class,
                UpdateDetailActivity.getIntent(RuntimeEnvironment.getApplication(), NETWORK, "msg-missing", false)).setup().get();
        // Clicking android.R.id.home through the shadow simulates the action bar's up arrow.
        Shadows.shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void commentIsPostedListedAndStoredOnTheServer() throws Exception {
        enterNetwork("anna@acme.test", "anna-secret");
        UpdateDetailActivity detail = openUpdate("msg-welcome", "Looks great, thanks Bram!");
        EditText input = detail.findViewById(R.id.commentContentEditText);
        View send = detail.findViewById(R.id.commentSendImageButton);
        input.setText("Glad to be here");
        // The send button turns on only once there is text, so the test waits for it instead of
        // clicking at once.
        TestNetwork.idleUntil(send::isEnabled);
        send.performClick();
        // Both conditions are needed. The field may clear before the new comment is listed, and
        // the assertions below check both.
        TestNetwork.idleUntil(() -> shows(detail, "Glad to be here") && input.getText().length() == 0);

        assertTrue(shows(detail, "Glad to be here"));
        assertEquals("", input.getText().toString());
        // Looks the comment up under its parent. The parent eid check confirms it was posted as a
        // reply to msg-welcome and not as a separate message.
        Message comment = comments("msg-welcome", "Glad to be here");
        assertNotNull(comment);
        assertEquals("msg-welcome", comment.getParentEid());
    }

    @Test
    public void updateComposedFromTheTimelineIsPostedToTheChosenGroup() throws Exception {
        MainActivity main = enterNetwork("anna@acme.test", "anna-secret");
        ComposeMessageActivity compose = openComposeUpdate(main);

        // The recipient row starts the picker for a result. The shadow records that intent instead
        // of launching the picker.
        compose.findViewById(R.id.recipientLinearLayout).performClick();
        ShadowActivity shadow = Shadows.shadowOf(compose);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        // pickRecipient runs the picker screens itself and returns their result. That result is
        // fed back to the composer with RESULT_OK, as the picker would.
        Intent chosen = pickRecipient(pick.intent, "Running club");
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, chosen);
        TestNetwork.idleUntil(() -> text(compose, R.id.recipientTextView).equals("Running club"));
        assertEquals("Running club", text(compose, R.id.recipientTextView));

        ((EditText) compose.findViewById(R.id.contentEditText)).setText("Training starts at six tonight");
        TestNetwork.idleUntil(compose.findViewById(R.id.sendImageButton)::isEnabled);
        compose.findViewById(R.id.sendImageButton).performClick();
        // The composer finishes only after a successful post, so finishing is the signal to check
        // the result code and the stored update.
        TestNetwork.idleUntil(compose::isFinishing);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());

        Message update = updateWithBody("Training starts at six tonight");
        assertNotNull(update);
        // grp-running is the eid expected for the Running club group picked above.
        assertEquals("grp-running", update.getEmbedded().getRecipient().getEid());
        // The timeline in the still-open main screen must pick up the new update as well.
        TestNetwork.idleUntil(() -> shows(main, "Training starts at six tonight"));
        assertTrue(shows(main, "Training starts at six tonight"));
    }

    // refused input
    @Test
    public void anEmptyUpdateCannotBeSent() throws Exception {
        ComposeMessageActivity compose = openComposeUpdate(enterNetwork("anna@acme.test", "anna-secret"));
        EditText body = compose.findViewById(R.id.contentEditText);
        // The text is set first so the button is seen enabled. The assertion below then shows that
        // clearing the text turns it off again, not that it never turned on.
        body.setText("Never mind");
        TestNetwork.idleUntil(compose.findViewById(R.id.sendImageButton)::isEnabled);
        body.setText("");
        // settle lets pending work run, so the disabled state is read after any reaction to the
        // cleared text.
        settle();
        assertFalse(compose.findViewById(R.id.sendImageButton).isEnabled());
        assertFalse(compose.isFinishing());
    }

    @Test
    public void editedUpdateShowsItsEditHistory() throws Exception {
        enterNetwork("bram@acme.test", "bram-secret");
        UpdateDetailActivity detail = openUpdate("msg-welcome", "Welcome to the new intranet!");
        // Picking Edit starts the composer. Its intent is taken from the shadow and built here.
        chooseOption(detail, "Edit update");
        Intent edit = Shadows.shadowOf(detail).getNextStartedActivity();
        ComposeMessageActivity compose = Robolectric.buildActivity(ComposeMessageActivity.class, edit).setup().get();
        EditText body = compose.findViewById(R.id.contentEditText);
        // The composer fills in the existing body after it starts. Text set before that could be
        // overwritten, so the test waits for the old body first.
        TestNetwork.idleUntil(() -> body.getText().toString().startsWith("Welcome"));
        body.setText("Welcome to the new intranet! Tell us what you think of it.");
        TestNetwork.idleUntil(compose.findViewById(R.id.sendImageButton)::isEnabled);
        compose.findViewById(R.id.sendImageButton).performClick();
        TestNetwork.idleUntil(compose::isFinishing);
        TestNetwork.idleUntil(() -> shows(detail, "what you think of it."));
        // After the save, the detail screen shows the new text and the MESSAGE_EDITED marker.
        assertTrue(shows(detail.findViewById(R.id.isEditedTextView), detail.getString(R.string.MESSAGE_EDITED)));

        chooseOption(detail, "Show edit history");
        Intent history = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(EditHistoryActivity.class.getName(), history.getComponent().getClassName());
        EditHistoryActivity screen = Robolectric.buildActivity(EditHistoryActivity.class, history).setup().get();
        TestNetwork.idleUntil(() -> shows(screen, "what you think of it."));
        // Both the new body and an earlier version must appear in the history.
        assertTrue(shows(screen, "Welcome to the new intranet! Tell us what you think of it."));
        assertTrue(shows(screen, "Welcome to the new intranet! Tell us what you think."));
    }

    // subscribe and lock comments
    @Test
    public void optionsSubscribeAndLockCommentsOnTheServer() throws Exception {
        enterNetwork("anna@acme.test", "anna-secret");
        UpdateDetailActivity detail = openUpdate("msg-run", "Who joins the 10k run on Friday?");
        // The comment composer is shown before the lock, so its hiding later proves the lock took
        // effect on screen.
        assertTrue(detail.findViewById(R.id.composeCommentRotView).isShown());

        chooseOption(detail, "Notifications on");
        TestNetwork.idleUntil(() -> fromServer("msg-run").getEndUserMetadata().isSubscribed());
        assertTrue(fromServer("msg-run").getEndUserMetadata().isSubscribed());

        chooseOption(detail, "Lock comments");
        TestNetwork.idleUntil(() -> fromServer("msg-run").isLocked());
        assertTrue(fromServer("msg-run").isLocked());
        // Locking hides the comment composer and shows the locked footer instead.
        TestNetwork.idleUntil(() -> !detail.findViewById(R.id.composeCommentRotView).isShown());
        assertFalse(detail.findViewById(R.id.composeCommentRotView).isShown());
        assertTrue(detail.findViewById(R.id.message_footer_locked_layout).isShown());
    }

    // allow comments (a news option)
    @Test
    public void optionsTurnCommentsOffOnANewsItem() throws Exception {
        enterNetwork("anna@acme.test", "anna-secret");
        NewsDetailActivity news = Robolectric.buildActivity(NewsDetailActivity.class,
                NewsDetailActivity.getIntent(RuntimeEnvironment.getApplication(), NETWORK, "msg-news-party", false)).setup().get();
        // The composer must be shown first, so its disappearance after Comments off is a real
        // change.
        TestNetwork.idleUntil(() -> shows(news, "Food and drinks are on us.") && news.findViewById(R.id.composeCommentRotView).isShown());

        chooseOption(news, "Comments off");
        TestNetwork.idleUntil(() -> !fromServer("msg-news-party").isCommentable());
        assertFalse(fromServer("msg-news-party").isCommentable());
        TestNetwork.idleUntil(() -> !news.findViewById(R.id.composeCommentRotView).isShown());
        assertFalse(news.findViewById(R.id.composeCommentRotView).isShown());
    }

    // pin, unpin
    @Test
    public void optionsPinAndUnpinAfterConfirmation() throws Exception {
        enterNetwork("anna@acme.test", "anna-secret");
        UpdateDetailActivity detail = openUpdate("msg-welcome", "Welcome to the new intranet!");
        chooseOption(detail, "Pin message");
        // Pinning is sent only after the confirmation is answered, so confirm comes right after
        // the option.
        confirm();
        TestNetwork.idleUntil(() -> fromServer("msg-welcome").getPinned() != null);
        assertNotNull(fromServer("msg-welcome").getPinned());

        // Once the message is pinned, the option is offered as Remove pin, which also needs
        // confirming.
        chooseOption(detail, "Remove pin");
        confirm();
        TestNetwork.idleUntil(() -> fromServer("msg-welcome").getPinned() == null);
        assertNull(fromServer("msg-welcome").getPinned());
    }

    // delete
    @Test
    public void optionsDeleteTheUpdateAfterConfirmationAndCloseTheScreen() throws Exception {
        enterNetwork("anna@acme.test", "anna-secret");
        UpdateDetailActivity detail = openUpdate("msg-canteen-menu", "Today in the canteen");
        chooseOption(detail, "Delete update");
        confirm();
        // Deleting closes the screen. listed then checks the first 50 messages for the eid.
        TestNetwork.idleUntil(detail::isFinishing);
        assertTrue(detail.isFinishing());
        assertFalse(listed("msg-canteen-menu"));
    }

    /** Opens the composer as the timeline's update button does. */
    private static ComposeMessageActivity openComposeUpdate(MainActivity main) throws InterruptedException {
        // The timeline's compose button is found by its label, COMPOSE_TITLE.
        String label = main.getString(R.string.COMPOSE_TITLE);
        // One-element arrays let the lambdas store what they find, since a lambda may only capture
        // effectively final locals.
        FloatingActionButton[] fab = new FloatingActionButton[1];
        TestNetwork.idleUntil(() -> (fab[0] = findFab(main.getWindow().getDecorView(), label)) != null);
        fab[0].performClick();
        Intent[] started = new Intent[1];
        // Polls until the click has started an activity. getNextStartedActivity takes the intent
        // off the shadow's queue.
        TestNetwork.idleUntil(() -> (started[0] = Shadows.shadowOf(main).getNextStartedActivity()) != null);
        ComposeMessageActivity compose = Robolectric.buildActivity(ComposeMessageActivity.class, started[0]).setup().get();
        // The composer fills in a default recipient asynchronously. Waiting for it keeps later
        // recipient checks from reading an empty field.
        TestNetwork.idleUntil(() -> !text(compose, R.id.recipientTextView).isEmpty());
        return compose;
    }

    /**
     * Walks the recipient picker to the named group: the list of kinds ends with the groups, whose choice opens the
     * picker again with that kind's groups. Returns the picker's result.
     */
    private static Intent pickRecipient(Intent intent, String name) throws InterruptedException {
        // The first picker instance lists recipient kinds.
        SelectRecipientActivity kinds = Robolectric.buildActivity(SelectRecipientActivity.class, intent).setup().get();
        RecyclerView list = kinds.findViewById(R.id.select_recipient_list_1);
        // Waits until the adapter is set, every item has a laid-out row, and there is more than
        // one row. Only then is the last child the final kind.
        TestNetwork.idleUntil(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount() && list.getChildCount() > 1);
        // The final kind must be the groups entry, RECIPIENTPICKER_TYPE_group, before it is
        // clicked.
        assertTrue(shows(list.getChildAt(list.getChildCount() - 1), kinds.getString(R.string.RECIPIENTPICKER_TYPE_group)));
        list.getChildAt(list.getChildCount() - 1).performClick();
        // Choosing the groups kind starts the picker again for a result, with that kind's groups.
        ShadowActivity.IntentForResult nested = Shadows.shadowOf(kinds).getNextStartedActivityForResult();

        SelectRecipientActivity groups = Robolectric.buildActivity(SelectRecipientActivity.class, nested.intent).setup().get();
        View[] row = new View[1];
        TestNetwork.idleUntil(() -> (row[0] = find(groups.getWindow().getDecorView(), name)) != null);
        click(row[0]);
        // Clicking a group finishes the inner picker with its result. That result is passed to the
        // outer picker, which must then finish too and carry the choice onward.
        assertTrue(groups.isFinishing());
        Shadows.shadowOf(kinds).receiveResult(nested.intent, Activity.RESULT_OK, Shadows.shadowOf(groups).getResultIntent());
        assertTrue(kinds.isFinishing());
        return Shadows.shadowOf(kinds).getResultIntent();
    }

    /**
     * A new TestNetwork is built on every call and used only for its messageService.
     */
    private static TestNetwork network() {
        return new TestNetwork(RuntimeEnvironment.getApplication());
    }

    /** The update with this body, read back through the app's MessageService. */
    private static Message updateWithBody(String body) {
        // Scans the first 50 messages filtered to messageType update. It returns fromServer for
        // the matching eid rather than the list entry, and null when no body matches.
        for (Message m : network().messageService.get().getMessages(NETWORK, 0, 50, Collections.singletonMap("messageType", "update")).blockingGet().getMessages()) {
            if (body.equals(m.getBody())) return fromServer(m.getEid());
        }
        return null;
    }

    /** Whether the server still lists the message. */
    private static boolean listed(String eid) {
        // No filter is applied, so all message types count, but only the first 50 are checked.
        for (Message m : network().messageService.get().getMessages(NETWORK, 0, 50, Collections.emptyMap()).blockingGet().getMessages()) {
            if (eid.equals(m.getEid())) return true;
        }
        return false;
    }

    /** The comment on parent with this body, read back through the app's MessageService. */
    private static Message comments(String parent, String body) {
        // Filters by parent and returns the list entry itself, or null when no comment has this
        // body.
        for (Message m : network().messageService.get().getMessages(NETWORK, 0, 50, Collections.singletonMap("parent", parent)).blockingGet().getMessages()) {
            if (body.equals(m.getBody())) return m;
        }
        return null;
    }
}
