/*
 * Covers asking for a verification code on the enter-mobile screen. The correct code leads to step
 * one of account creation, a wrong code is refused with the server's message, and an empty number
 * is caught before the request.
 */
package com.bradevan.swirl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bradevan.swirl.AppDriver;
import com.bradevan.swirl.activity.createAccount.CreateAccountStepOneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EnterMobileNumberActivityTest {
    /** Launches the app and asks for a code to this mobile on the enter-mobile screen. */
    public static AppDriver sendCode(String mobile) {
        // cb_terms is a CompoundButton, so AppDriver.click toggles it on before the code is
        // requested.
        return new AppDriver().launch().type("ed_mobile", mobile).click("cb_terms").click("getOtp_button");
    }

    @Test
    public void theCodeTextedToANewNumberLeadsToStepOne() {
        AppDriver app = sendCode("851000001").type("otp_view", AppDriver.server().lastCode("851000001")).click("verify_button");
        assertEquals(CreateAccountStepOneActivity.class, app.current().getClass());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() {
        AppDriver app = sendCode("851000002");
        // Picks a code that cannot be the one sent: 000000, or 111111 if 000000 happens to be the
        // real code.
        app.type("otp_view", "000000".equals(AppDriver.server().lastCode("851000002")) ? "111111" : "000000").click("verify_button");
        assertTrue(app.screen(), app.screen().contains("The verification code is not correct"));
        assertEquals(EnterMobileNumberActivity.class, app.current().getClass());
    }

    @Test
    public void anEmptyNumberIsCaught() {
        AppDriver app = sendCode("");
        assertEquals("Please enter mobile number", ShadowToast.getTextOfLatestToast());
        // The app stays on the enter-mobile screen, so the get-code button is still listed.
        assertTrue(app.screen(), app.screen().contains("[getOtp_button]"));
    }
}
