/*
 * Drives the app's services end to end against a local server that keeps its state between calls
 * within a test. The test logs in with a password grant, reads the timeline, posts an update,
 * likes it and votes in a poll, and checks each change by reading it back. Each test starts its
 * own server on a free port and builds a new TestNetwork that points at it. tearDown clears the
 * setting before it stops the server.
 */
package com.vallelix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.vallelix.Environment;
import com.vallelix.TestNetwork;
import com.vallelix.model.Message;
import com.vallelix.model.api.request.MessageRecipientRequest;
import com.vallelix.model.api.request.NewMessageRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import vallelixserver.VallelixServer;

/** The app's own Retrofit services, joined as NetworkModule joins them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
    private static final String NETWORK = "net-acme";
    private VallelixServer server;
    private TestNetwork network;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port, and baseUrl reports the one it got.
        server = VallelixServer.start(0);
        System.setProperty(Environment.SERVER_URL_SETTING, server.baseUrl());
        network = new TestNetwork(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        System.clearProperty(Environment.SERVER_URL_SETTING);
        server.stop();
    }

    @Test
    public void logInReadTheTimelinePostLikeAndVote() throws Exception {
        Map<String, String> login = new HashMap<>();
        login.put("grant_type", "password");
        login.put("username", "anna@acme.test");
        login.put("password", "anna-secret");
        // The password grant goes through the auth service. Only the access token is stored, and
        // the authentication interceptor then adds it to every call below.
        com.vallelix.model.AccessTokenResponse tokens = network.authService.get().login(login).execute().body();
        network.sharedStorageUtils.get().storeAccessToken(tokens.getAccessToken(), tokens.getExpiresIn());

        VallelixService api = network.vallelixService.get();
        List<Message> timeline = api.getTimeline(NETWORK, null, null, null, null, 20).execute().body().getMessages();
        assertFalse(timeline.isEmpty());

        // An update addressed to the whole network, so it lands on the network's timeline.
        NewMessageRequest update = new NewMessageRequest("update", "Fresh coffee on the third floor", true, null, null, null,
                new MessageRecipientRequest(NETWORK, "network"), null, null, null, null, null, null, null, null, null);
        String eid = api.createMessage(NETWORK, update).execute().body().getEid();
        Message posted = network.messageService.get().getMessage(NETWORK, eid, Collections.emptyMap()).blockingGet();
        assertEquals("Fresh coffee on the third floor", posted.getBody());
        // The new message must come first, so the server returns the timeline newest first.
        assertEquals(eid, api.getTimeline(NETWORK, null, null, null, null, 20).execute().body().getMessages().get(0).getEid());

        assertTrue(api.likeMessage(NETWORK, eid).execute().isSuccessful());
        Message liked = network.messageService.get().getMessage(NETWORK, eid, Collections.emptyMap()).blockingGet();
        // The message was just posted, so this single like is its only one.
        assertEquals(1, liked.getNumLikes());
        assertTrue(liked.getEndUserMetadata().hasLiked());

        PollService polls = network.pollService.get();
        // Counting the votes before voting keeps the check relative to whatever count the server
        // starts with.
        int before = votesFor(polls.getPoll(NETWORK, "msg-poll-lunch").blockingGet(), "ans-salad");
        polls.vote(NETWORK, "msg-poll-lunch", "ans-salad").blockingAwait();
        Message poll = polls.getPoll(NETWORK, "msg-poll-lunch").blockingGet();
        assertEquals(before + 1, votesFor(poll, "ans-salad"));
    }

    /**
     * Looks the answer up by eid. An unknown eid fails the test with an AssertionError that names
     * it, rather than returning a count.
     */
    private static int votesFor(Message poll, String answerEid) {
        for (Message.Answer answer : poll.getAnswers()) {
            if (answer.getEid().equals(answerEid)) return answer.getNumVotes();
        }
        throw new AssertionError("no answer " + answerEid);
    }
}
