/*
 * Tests revealing a card's PIN. One path declines the biometric prompt and uses an SMS code: a
 * wrong code is refused, and the server's last code shows the first card's PIN. The other path
 * accepts the biometric prompt for the second chosen card. Asking again afterwards prompts again.
 */
package com.bradevan.swirl.activity;

import static org.junit.Assert.assertTrue;

import com.bradevan.swirl.AppDriver;
import com.bradevan.swirl.constants.AppConstants;
import com.bradevan.swirl.fragments.CardServicesFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RevealPINActivityTest {
    @Test
    public void theSmsCodeRevealsThePinAndAWrongCodeIsRefused() {
        AppDriver app = CardServicesFragmentTest.services("5000100001", "Swirl2024!").click("ll_reveal_pin")
                .click("reveal_PINButton").biometric(false).type("otp_view", "000000").click("tv_txt_ok");
        assertTrue(app.screen(), app.screen().contains("The code you entered is not correct"));
        app.click("tv_txt_ok").type("otp_view", AppDriver.server().lastCode("871234567")).click("tv_txt_ok");
        assertTrue(app.screen(), app.screen().contains("The PIN of your card ending 0001 is 4321"));
    }

    @Test
    public void aKnownFingerRevealsThePinOfTheChosenCard() {
        AppDriver app = CardServicesFragmentTest.services("5000100001", "Swirl2024!").click("ll_reveal_pin")
                .click("textView_home_spinner").select("spinner_home", 1).click("reveal_PINButton").biometric(true);
        assertTrue(app.screen(), app.screen().contains("The PIN of your card ending 0002 is 8642"));
        // After the PIN dialog is dismissed, a second press does not reuse the earlier check; it
        // opens the biometric prompt again.
        app.click("tv_txt_ok").click("reveal_PINButton");
        assertTrue(app.screen(), app.screen().startsWith("(biometric prompt)"));
        // Resets the static card choice made in this test, so later tests start on the first card.
        AppConstants.selectedCardPos = 0;
    }
}
