/*
 * Tests IdVerificationActivity opened on top of a signed-in home screen. verify sets whether the
 * scan screen will succeed, presses verify, and checks that the scan screen was passed through and
 * that the app returns home. It returns the IS_ID_VERIFIED extra. The @After method clears the
 * static success flag so it cannot leak into the next test.
 */
package com.bradevan.swirl.activity.createAccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bradevan.swirl.AppDriver;
import com.bradevan.swirl.activity.AccountActivity;
import com.bradevan.swirl.activity.LoginActivityTest;
import com.ixrerex.defaultui.IxrerexActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IdVerificationActivityTest {
    static AppDriver open() {
        // Signing in lands on AccountActivity, and the verification screen is then opened over it.
        AppDriver app = LoginActivityTest.login("5000200001", "Brian#7890");
        return app.open(new Intent(RuntimeEnvironment.getApplication(), IdVerificationActivity.class), -1);
    }

    static boolean verify(boolean success) {
        // The outcome is a static flag on the scan screen, set before the button is pressed.
        IxrerexActivity.setSuccess(success);
        AppDriver app = open().click("verify_id_button");
        // If pressing verify did not reach the scan screen, allow() is called; either way the scan
        // screen must appear in passed.
        if (!app.passed.contains("IxrerexActivity")) {
            app.allow();
        }
        assertTrue(app.passed.toString(), app.passed.contains("IxrerexActivity"));
        assertEquals(AccountActivity.class, app.current().getClass());
        // The extra defaults to false when absent, so a missing flag reads as not verified.
        return app.current().getIntent().getBooleanExtra("IS_ID_VERIFIED", false);
    }

    @After
    public void reset() {
        // Static state outlives the test, so it is set back to false after each one.
        IxrerexActivity.setSuccess(false);
    }

    @Test
    public void theScanLeadsHomeVerifiedOnlyOnSuccess() {
        // Each verify call signs in again through open(), so both runs start from a fresh home
        // screen.
        assertFalse(verify(false));
        assertTrue(verify(true));
    }

    @Test
    public void skipGoesHomeAndLearnMoreOpensThePage() {
        AppDriver app = open();
        assertTrue(app.screen(), app.screen().contains("Verify your identity to unlock higher limits."));
        app.click("text_learn_more");
        // The learn-more link is the first intent sent out of the app.
        assertEquals("https://www.payments.example/verifying_your_id.php", app.sent.get(0).getDataString());
        assertEquals(AccountActivity.class, app.click("skip_button").current().getClass());
    }
}
