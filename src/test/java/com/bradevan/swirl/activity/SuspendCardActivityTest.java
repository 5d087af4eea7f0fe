/*
 * Suspends a card on the server and then unsuspends it. Cancelling the confirmation leaves the
 * card active. Confirming, leaving and reopening the screen shows the suspension, so the state is
 * read back rather than kept on the screen. Unsuspending restores it, and the lost-card button
 * sends a browser link.
 */
package com.bradevan.swirl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bradevan.swirl.AppDriver;
import com.bradevan.swirl.fragments.CardServicesFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuspendCardActivityTest {
    @Test
    public void theCardIsSuspendedOnTheServerAndUnsuspended() {
        AppDriver app = CardServicesFragmentTest.services("5000400001", "Dara#2468").click("ll_suspend_card").biometric(true);
        assertTrue(app.screen(), app.screen().contains("This card is active"));
        // Cancel on the confirmation dialog must leave the card active.
        app.click("suspendCardButton").click("tv_txt_cancel");
        assertTrue(app.screen(), app.screen().contains("This card is active"));
        // Reopening after back, with a fresh biometric check, proves the suspension is read back
        // when the screen opens.
        app.click("suspendCardButton").click("tv_txt_ok").click("iv_back_button").click("ll_suspend_card").biometric(true);
        assertEquals(SuspendCardActivity.class, app.current().getClass());
        assertTrue(app.screen(), app.screen().contains("This card is suspended"));
        app.click("un_suspendCardButton").click("lost_card_Button");
        assertTrue(app.screen(), app.screen().contains("This card is active"));
        // app.sent holds intents sent out of the app; the first is the lost-card purchase page.
        assertEquals("https://www.prepaidcard.example/purchase.php?prod=SMCPC", app.sent.get(0).getData().toString());
    }
}
