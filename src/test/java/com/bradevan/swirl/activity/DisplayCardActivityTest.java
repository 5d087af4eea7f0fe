/*
 * Checks the display-card screen. Card details stay hidden until requested, they hide again when
 * another card is chosen, and an ended session signs the user out.
 */
package com.bradevan.swirl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bradevan.swirl.AppDriver;
import com.bradevan.swirl.constants.AppConstants;
import com.bradevan.swirl.fragments.CardServicesFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisplayCardActivityTest {
    @Test
    public void theChosenCardsDetailsShowOnRequest() {
        AppDriver app = CardServicesFragmentTest.services("5000100001", "Swirl2024!").click("ll_display_card");
        // The card number must not show before displayDetailsButton is clicked.
        assertFalse(app.screen(), app.screen().contains("5355220000100001"));
        app.click("displayDetailsButton");
        assertTrue(app.screen(), app.screen().contains("5355220000100001 | ANNA MURPHY | Valid thru | 09/28 | CVV | 417"));
        app.click("textView_home_spinner").select("spinner_home", 1);
        // Choosing card 1 hides the details again. Each card needs its own request.
        assertFalse(app.screen(), app.screen().contains("ANNA MURPHY"));
        assertTrue(app.screen(), app.click("displayDetailsButton").screen().contains("5355220000100002 | ANNA MURPHY | Valid thru | 03/27 | CVV | 902"));
        // selectedCardPos is static, so it is reset so that later tests start on the first card.
        AppConstants.selectedCardPos = 0;
    }

    @Test
    public void anEndedSessionSignsOut() {
        AppDriver app = CardServicesFragmentTest.services("5000200001", "Brian#7890").click("ll_display_card");
        AppDriver.server().endSessions();
        app.click("displayDetailsButton");
        // passed lists every activity opened, so MainActivity being second-to-last means the app
        // went through it and then on to one more screen.
        assertEquals(MainActivity.class.getSimpleName(), app.passed.get(app.passed.size() - 2));
        assertFalse(app.current() instanceof DisplayCardActivity);
    }
}
