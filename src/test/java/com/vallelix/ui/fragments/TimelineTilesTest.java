/*
 * Tests the network timeline's tiles. The setup enters the network and waits until
 * msg-event-kickoff is among the adapter's items. position finds a message in the
 * DelegatableAdapter's item list. tile scrolls to that message and returns the bound row view.
 * assertTile checks both the item's UI model class and the texts its row shows. The interaction
 * test clicks inside tiles, then reads the message back from the server through fromServer, so
 * each assertion checks stored likes and votes, not only what the tile shows.
 */
package com.vallelix.ui.fragments;

import static com.vallelix.TestScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallelix.TestNetwork;
import com.vallelix.TestServer;
import com.vallelix.model.Message;
import com.vallelix.ui.activities.MainActivity;
import com.vallelix.ui.models.AppUpdateTileUiModel;
import com.vallelix.ui.models.EventTileUiModel;
import com.vallelix.ui.models.NewsTileUiModel;
import com.vallelix.ui.models.PollTileUiModel;
import com.vallelix.ui.models.UpdateTileUiModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import nl.vallelix.ryanco.R;

/** The tiles of the network timeline, as TimelineFragment (in MainActivity) binds them through its delegates. */
@RunWith(RobolectricTestRunner.class)
public class TimelineTilesTest extends TestServer {
    /**
     * The timeline's RecyclerView from MainActivity; position and tile read from it.
     */
    private RecyclerView timeline;

    @Before
    public void openTheTimeline() throws Exception {
        timeline = enterNetwork("anna@acme.test", "anna-secret").findViewById(R.id.recyclerView);
        // Only this message is waited for; the other tests look up the other ids without waiting.
        TestNetwork.idleUntil(() -> position("msg-event-kickoff") >= 0);
    }

    @Test
    public void eachKindOfMessageShowsItsTile() {
        // Each entry gives a message id, the UI model class its item must be, and texts its row
        // must show.
        assertTile("msg-welcome", UpdateTileUiModel.class, "Bram Jansen", "Welcome to the new intranet! Tell us what you think.");
        assertTile("msg-news-party", NewsTileUiModel.class, "Summer party", "Our summer party is on the roof terrace.");
        // The seeded poll has one vote, shown as "1 vote".
        assertTile("msg-poll-lunch", PollTileUiModel.class, "Lunch on Friday", "Pizza", "Sushi", "Salad bar", "1 vote");
        assertTile("msg-event-townhall", EventTileUiModel.class, "Quarterly town hall");
        assertTile("msg-canteen-menu", AppUpdateTileUiModel.class, "Canteen menu", "Today in the canteen: pea soup and apple pie.");
    }

    @Test
    public void aLikeAndAVoteFromTheTilesReachTheServer() throws Exception {
        ImageButton like = tile("msg-run").findViewById(R.id.likeImageButton);
        // The drawable's constant state before the click, to be compared by identity with the
        // state after the like.
        Drawable.ConstantState unliked = like.getDrawable().getCurrent().getConstantState();
        like.performClick();
        // Waits on the server's count; a tile showing the like alone would not pass.
        TestNetwork.idleUntil(() -> fromServer("msg-run").getNumLikes() == 1);
        assertTrue(fromServer("msg-run").getEndUserMetadata().hasLiked());
        // the liked tile's button shows its other state
        TestNetwork.idleUntil(() -> tile("msg-run").findViewById(R.id.likeImageButton).isSelected());
        assertNotSame(unliked, ((ImageButton) tile("msg-run").findViewById(R.id.likeImageButton)).getDrawable().getCurrent().getConstantState());

        View poll = tile("msg-poll-lunch");
        click(find(poll, "Salad bar"));
        // Runs the main looper one second ahead so the vote waiting on the tile's delay is sent.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the tile's short delay before it votes
        // The poll starts with one vote on ans-pizza, so a total of 2 means the new vote arrived.
        TestNetwork.idleUntil(() -> fromServer("msg-poll-lunch").getNumVotes() == 2);
        for (Message.Answer answer : fromServer("msg-poll-lunch").getAnswers()) {
            // The eid is the failure message; after the vote ans-salad and ans-pizza hold 1 each
            // and every other answer holds 0.
            assertEquals(answer.getEid(), answer.getEid().equals("ans-salad") || answer.getEid().equals("ans-pizza") ? 1 : 0, answer.getNumVotes());
        }
    }

    private int position(String eid) {
        // Gives -1 before the adapter is set, so the wait in the setup can poll this without
        // throwing.
        if (timeline == null || timeline.getAdapter() == null) return -1;
        List<?> items = ((com.vallelix.controller.adapter.DelegatableAdapter) timeline.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            // Only ui.models.Message items carry an eid, so other items in the list are skipped.
            if (items.get(i) instanceof com.vallelix.ui.models.Message && eid.equals(((com.vallelix.ui.models.Message) items.get(i)).getEid())) return i;
        }
        return -1;
    }

    /** The tile of message {@code eid}, as the timeline shows it once scrolled to. */
    private View tile(String eid) {
        int position = position(eid);
        // Bringing the row on screen makes the RecyclerView bind a view holder for it.
        timeline.scrollToPosition(position);
        // Idles the main looper for 100 ms so the scroll is laid out before the holder is looked
        // up.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Throws NullPointerException when the row was not laid out or the eid is missing, since
        // position then gives -1.
        return timeline.findViewHolderForAdapterPosition(position).itemView;
    }

    private void assertTile(String eid, Class<?> kind, String... shown) {
        // The item's class is checked first, so a wrong delegate fails with "eid is a Kind" before
        // any text is compared.
        assertTrue(eid + " is a " + kind.getSimpleName(), kind.isInstance(((com.vallelix.controller.adapter.DelegatableAdapter) timeline.getAdapter()).getItems().get(position(eid))));
        View tile = tile(eid);
        for (String text : shown) assertTrue(eid + " shows " + text, shows(tile, text));
    }
}
