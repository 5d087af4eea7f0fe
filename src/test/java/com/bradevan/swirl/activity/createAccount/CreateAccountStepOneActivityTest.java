/*
 * Tests the first sign-up step. stepOne verifies a new mobile with the code the server sent, fills
 * in name, email and a matching password pair, and saves, which leaves the app on step two. The
 * step-two tests use it to build a full sign-up. A second test opens step one directly with only
 * differing passwords, and checks which fields report errors and that the screen does not move on.
 */
package com.bradevan.swirl.activity.createAccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.bradevan.swirl.AppDriver;
import com.bradevan.swirl.activity.EnterMobileNumberActivityTest;
import com.bradevan.swirl.activity.MainActivityTest;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CreateAccountStepOneActivityTest {
    /** A new mobile verified and step one filled in: the app is on step two. */
    static AppDriver stepOne(String mobile) {
        // Each caller passes a different mobile, so the server sees a number that has not yet been
        // registered.
        return EnterMobileNumberActivityTest.sendCode(mobile).type("otp_view", AppDriver.server().lastCode(mobile)).click("verify_button")
                .type("et_first_name", "Dara").type("et_last_name", "Byrne").type("et_email", "dara@mail.example")
                .type("et_password", "Dara2024x").type("et_retype_pass", "Dara2024x").click("save_step_one_button");
    }

    @Test
    public void theDetailsAreRegisteredAndStepTwoFollows() {
        // A mobile used by no other test keeps this sign-up from clashing with theirs.
        assertEquals(CreateAcountStepTwoActivity.class, stepOne("851000011").current().getClass());
    }

    @Test
    public void emptyFieldsAndAMismatchAreCaught() {
        // A NONE registration status and the server are put in place before the screen opens
        // directly.
        MainActivityTest.storeCountryDetails("NONE");
        AppDriver.server();
        AppDriver app = new AppDriver().open(new Intent(RuntimeEnvironment.getApplication(), CreateAccountStepOneActivity.class), -1);
        // Only the two password fields are filled, and they differ in the last character.
        app.type("et_password", "Dara2024x").type("et_retype_pass", "Dara2024y").click("save_step_one_button");
        // The layout ids mix tl_ and ti_ prefixes and are used exactly as they stand.
        for (String empty : new String[]{"tl_first_name", "ti_last_name", "ti_email", "tl_retype_pass"}) {
            assertNotNull(empty, ((TextInputLayout) app.view(empty)).getError());
        }
        // The password itself is accepted; the mismatch is reported only on the retype field.
        assertNull(((TextInputLayout) app.view("tl_password")).getError());
        assertEquals(CreateAccountStepOneActivity.class, app.current().getClass());
    }
}
