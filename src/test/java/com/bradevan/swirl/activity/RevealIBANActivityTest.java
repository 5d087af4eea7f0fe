/*
 * Tests the SMS-code gate in front of RevealIBANActivity and the bank details it shows for each
 * card. A wrong code is refused. The code the server last sent then opens the screen with the
 * first card's details, and choosing the second card changes the IBAN.
 */
package com.bradevan.swirl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bradevan.swirl.AppDriver;
import com.bradevan.swirl.constants.AppConstants;
import com.bradevan.swirl.fragments.CardServicesFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RevealIBANActivityTest {
    @Test
    public void afterTheSmsCodeEachCardsBankDetailsShow() {
        // biometric(false) declines the prompt, so the app falls back to an SMS code; "000000" is
        // a code that should not match.
        AppDriver app = CardServicesFragmentTest.services("5000100001", "Swirl2024!").click("ll_reveal_iban").biometric(false)
                .type("otp_view", "000000").click("tv_txt_ok");
        assertTrue(app.screen(), app.screen().contains("The code you entered is not correct"));
        // lastCode reads back the code the server sent to this mobile, so the test needs no fixed
        // code.
        app.click("tv_txt_ok").type("otp_view", AppDriver.server().lastCode("871234567")).click("tv_txt_ok");
        assertEquals(RevealIBANActivity.class, app.current().getClass());
        assertTrue(app.screen(), app.screen().contains("[textView_iban_number] IE28SWRL99000000100001 | [TextView_swift] SWRLIE2D | "
                + "[TextView_bank_name] Swirl Payments DAC | [TextView_bank_address] 1 Harbour Square, Dublin 2, Ireland"));
        // The spinner opens from its text view, and position 1 is the second card, which has its
        // own IBAN.
        app.click("textView_home_spinner").select("spinner_home", 1);
        assertTrue(app.screen(), app.screen().contains("[textView_iban_number] IE98SWRL99000000100002"));
        // selectedCardPos is static and survives the test, so it is put back to the first card for
        // the next test in the same process.
        AppConstants.selectedCardPos = 0;
    }
}
