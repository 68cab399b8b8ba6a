/*
 * Tests SharedStorageUtils' token checks. A fresh store has no valid refresh token. An access
 * token stored with 3600 is returned, but one stored with 200 is not, while the refresh token
 * stays valid. clearTokens removes both.
 */
package com.vallelix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.vallelix.TestNetwork;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedStorageUtilsTest {

    @Test
    public void tokensAreValidUntilTheyExpireAndTheAccessTokenFiveMinutesBefore() {
        SharedStorageUtils storage = new TestNetwork(RuntimeEnvironment.getApplication()).sharedStorageUtils.get();
        assertFalse(storage.isRefreshTokenValid());

        storage.storeAccessToken("access", 3600);
        storage.storeRefreshToken("refresh");
        assertEquals("access", storage.getValidAccessToken());
        assertTrue(storage.isRefreshTokenValid());

        // Overwrites the earlier access token; with 200 getValidAccessToken treats it as expired.
        storage.storeAccessToken("almost-expired", 200);
        assertNull(storage.getValidAccessToken());
        assertTrue(storage.isRefreshTokenValid());

        // Clearing also drops the refresh token, which a new access token alone would leave in
        // place.
        storage.clearTokens();
        assertNull(storage.getValidAccessToken());
        assertFalse(storage.isRefreshTokenValid());
    }
}
