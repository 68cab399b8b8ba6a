/*
 * Tests ComposePollActivity for new and edited polls. Each test first logs in and enters the
 * network through enterNetwork, which leaves the timeline open. openNewPoll clicks the timeline's
 * poll button and builds the composer from the intent that click started. It then waits until the
 * composer shows three answer rows and "everyone" as the recipient. type fills the fields the way
 * a user would. findPoll and titles read the posted poll back from the server, so the assertions
 * check what was stored, not what the screen shows.
 */
package com.vallelix.ui.activities.compose;

import static com.vallelix.TestScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.vallelix.TestNetwork;
import com.vallelix.TestServer;
import com.vallelix.VallelixApplication;
import com.vallelix.model.Message;
import com.vallelix.ui.activities.MainActivity;
import com.vallelix.ui.activities.SelectRecipientActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nl.vallelix.ryanco.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** ComposePollActivity started as the timeline starts it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ComposePollActivityTest extends TestServer {
    /**
     * The timeline activity; openNewPoll reads the composer intent from its queue of started
     * activities.
     */
    private MainActivity main;
    /**
     * Set by openNewPoll or by the edit test; text and type read from it, so they fail while it is
     * still null.
     */
    private ComposePollActivity activity;

    @Before
    public void openTheTimeline() throws Exception {
        main = enterNetwork("anna@acme.test", "anna-secret");
    }

    /** Opens the composer as the timeline's poll button does, with the network preselected. */
    private void openNewPoll() throws InterruptedException {
        // The button is found by its label, which is the composer's title string.
        String label = main.getString(R.string.POLL_COMPOSE_TITLE);
        // A one-element array, because the lambda below may only capture effectively final
        // variables but must hand back the button it found.
        FloatingActionButton[] pollFab = new FloatingActionButton[1];
        TestNetwork.idleUntil(() -> (pollFab[0] = findFab(main.getWindow().getDecorView(), label)) != null);
        pollFab[0].performClick();
        Intent[] started = new Intent[1];
        // The started intent is taken here, so later calls to getNextStartedActivity on main no
        // longer see it.
        TestNetwork.idleUntil(() -> (started[0] = Shadows.shadowOf(main).getNextStartedActivity()) != null);
        // The composer is built from the exact intent the button sent, so extras such as the
        // preselected network carry over.
        activity = Robolectric.buildActivity(ComposePollActivity.class, started[0]).setup().get();
        RecyclerView answers = activity.findViewById(R.id.answersRecyclerView);
        String everyone = activity.getString(R.string.RECIPIENTPICKER_TYPE_everyone);
        // Waits for both the three empty answer rows and the default recipient; either may appear
        // after the first layout.
        TestNetwork.idleUntil(() -> answers.getChildCount() == 3 && text(R.id.recipientTextView).equals(everyone));
        assertEquals(everyone, text(R.id.recipientTextView));
    }

    @Test
    public void pollWithThreeAnswersIsPostedToTheChosenGroup() throws Exception {
        openNewPoll();
        activity.findViewById(R.id.recipientTextView).performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(SelectRecipientActivity.class.getName(), pick.getComponent().getClassName());
        // Delivers the picker's result without running the picker; the composer only gets the
        // group's eid and must look up its name.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("RECIPIENT_EID", "grp-running"));
        TestNetwork.idleUntil(() -> text(R.id.recipientTextView).equals("Running club"));
        assertEquals("Running club", text(R.id.recipientTextView));

        type("Where do we run next week?", "Park", "Beach", "Forest");
        shadow.clickMenuItem(R.id.send);
        // The activity finishes only after a successful send, so this wait also waits for the
        // post.
        TestNetwork.idleUntil(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Message poll = findPoll("Where do we run next week?");
        assertNotNull(poll);
        assertEquals("grp-running", poll.getEmbedded().getRecipient().getEid());
        // The answers come back in the order they were typed.
        assertEquals(List.of("Park", "Beach", "Forest"), titles(poll));
    }

    @Test
    public void pollWithOneAnswerIsRefused() throws Exception {
        openNewPoll();
        type("Tea or coffee?", "Tea");
        Shadows.shadowOf(activity).clickMenuItem(R.id.send);
        // A refused send starts nothing to wait for, so settle only gives pending work a chance to
        // run before the checks.
        settle();

        assertFalse(activity.isFinishing());
        assertNull(findPoll("Tea or coffee?"));
    }

    @Test
    public void editedPollKeepsItsAnswersAndVotes() throws Exception {
        // msg-poll-lunch already exists on the server, with three answers and one vote on
        // ans-pizza.
        Intent edit = ComposePollActivity.Companion.editPollIntent(RuntimeEnvironment.getApplication(), NETWORK, "msg-poll-lunch");
        activity = Robolectric.buildActivity(ComposePollActivity.class, edit).setup().get();
        // The question field fills only after the poll has loaded from the server.
        TestNetwork.idleUntil(() -> text(R.id.questionEditText).equals("Lunch on Friday"));
        settle();
        ((EditText) activity.findViewById(R.id.questionEditText)).setText("Lunch on Friday at noon");
        settle();
        Shadows.shadowOf(activity).clickMenuItem(R.id.send);
        TestNetwork.idleUntil(activity::isFinishing);

        Message poll = findPoll("Lunch on Friday at noon");
        assertNotNull(poll);
        // Only the question was edited, so the body must come back unchanged.
        assertEquals("Where should we go for lunch?", poll.getBody());
        // The first answer keeps its eid, so the edit updated the existing answers instead of
        // replacing them; the kept vote count below depends on this.
        assertEquals("ans-pizza", poll.getAnswers().get(0).getEid());
        assertEquals(List.of("Pizza", "Sushi", "Salad bar"), titles(poll));
        assertEquals(1, poll.getAnswers().get(0).getNumVotes());
    }

    /** Types the question, then each answer into the answer rows, as the user does. */
    private void type(String question, String... answers) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.questionEditText)).setText(question);
        RecyclerView list = activity.findViewById(R.id.answersRecyclerView);
        for (int i = 0; i < answers.length; i++) {
            // A copy of i, because the lambda needs a variable that does not change.
            int row = i;
            // Waits until row i exists before typing into it. In the one-answer test only row 0 is
            // filled and the other rows stay empty.
            TestNetwork.idleUntil(() -> list.getChildCount() > row);
            ((EditText) list.getChildAt(row).findViewById(R.id.textInputEditText)).setText(answers[row]);
            settle();
        }
    }

    /** The poll with this title, read back through the app's MessageService and PollService. */
    private static Message findPoll(String title) {
        TestNetwork network = new TestNetwork(RuntimeEnvironment.getApplication());
        // Lists the network's messages with the messageType filter set to poll. blockingGet waits
        // for each RxJava result on the test thread.
        for (Message message : network.messageService.get().getMessages(NETWORK, 0, 50, Collections.singletonMap("messageType", "poll")).blockingGet().getMessages()) {
            // The list entry is only used to match the title; the full poll, with its answers and
            // votes, comes from PollService.
            if (title.equals(message.getTitle())) return network.pollService.get().getPoll(NETWORK, message.getEid()).blockingGet();
        }
        // Also returned when the poll is not among the messages the list call returned.
        return null;
    }

    private static List<String> titles(Message poll) {
        List<String> titles = new ArrayList<>();
        for (Message.Answer answer : poll.getAnswers()) titles.add(answer.getTitle());
        return titles;
    }

    /**
     * Reads any TextView or EditText of the composer as a plain string.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
