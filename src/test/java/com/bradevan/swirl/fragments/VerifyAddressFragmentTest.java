/*
 * Checks the address-verification form. An empty code and a too-short code are flagged as errors
 * on the field itself, and a wrong six-digit code is refused by the server in a dialog. The
 * correct code removes the verify prompt from the home screen.
 */
package com.bradevan.swirl.fragments;

import static com.bradevan.swirl.activity.AccountActivityTest.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.bradevan.swirl.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VerifyAddressFragmentTest {
    @Test
    public void badCodesAreCaughtOrRefusedAndTheCodeFromTheLetterVerifiesTheAddress() {
        AppDriver app = home("5000700001", "Fiona@1122").click("verify_click_message").click("verifyButton");
        assertEquals("This field is required", ((EditText) app.view("verificationCodeEditText")).getError().toString());
        app.type("verificationCodeEditText", "12").click("verifyButton");
        assertEquals("Please enter a valid verification code", ((EditText) app.view("verificationCodeEditText")).getError().toString());
        app.type("verificationCodeEditText", "111111").click("verifyButton");
        assertTrue(app.screen(), app.screen().contains("The verification code is not correct"));
        // Once the dialog is closed the right code is sent. The fresh login through home then
        // shows the prompt hidden, so the verified state outlives this screen.
        app.click("tv_txt_ok").type("verificationCodeEditText", "731594").click("verifyButton");
        assertEquals(View.GONE, home("5000700001", "Fiona@1122").view("verify_click_message").getVisibility());
    }
}
