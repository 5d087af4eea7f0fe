/*
 * Stores a login-response JSON through SharedPreferenceManager and reads it back as a
 * LoginDetailsObject and an account id. The application context is cached before each test,
 * because both tests go straight to the manager.
 */
package com.bradevan.swirl.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.bradevan.swirl.data.cardsBeenClases.LoginDetailsObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferenceManagerTest {
    @Before
    public void cacheContext() {
        CachingManager.cacheApplicationContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void loginDetailsAreStoredAndReadBackWithTheRateStamped() throws Exception {
        SharedPreferenceManager.setLoginDetailsObject("{\"SessionID\":\"s-1\",\"AccountId\":\"1207\",\"SF_CUSTOMER_KEY\":\"\","
                + "\"FXRates\":{\"GBP\":{\"Value\":\"0.85\"}}}");
        LoginDetailsObject details = SharedPreferenceManager.getLoginDetailsObject();
        assertEquals("s-1", details.getSessionID());
        assertEquals("1207", SharedPreferenceManager.getAccountId());
        // The JSON has no hit time, so a non-null value shows the GBP rate was stamped while being
        // stored or read.
        assertNotNull(details.getFXRates().getGBP().getHitTime());
        // PhysicalCardAvailable is absent from the JSON and reads back as false.
        assertFalse(details.getPhysicalCardAvailable());
    }

    @Test
    public void aZeroAccountIdIsStoredAsNone() throws Exception {
        SharedPreferenceManager.setLoginDetailsObject("{\"AccountId\":\"0000000\",\"SF_CUSTOMER_KEY\":\"\",\"FXRates\":{}}");
        // An account id of all zeros, "0000000", is read back as empty rather than as zeros.
        assertEquals("", SharedPreferenceManager.getAccountId());
    }
}
