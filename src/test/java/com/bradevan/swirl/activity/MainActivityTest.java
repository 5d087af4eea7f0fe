/*
 * Tests the routing MainActivity performs at launch. With nothing stored, it goes to mobile-number
 * entry. Stored country details pick a screen by registration status, and saved credentials go to
 * login. An emulator fingerprint or a missing network keeps the app on MainActivity with a
 * message. storeCountryDetails is shared with other classes, which call it to put a verified
 * mobile into SharedPreferenceManager before opening a screen.
 */
package com.bradevan.swirl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.bradevan.swirl.AppDriver;
import com.bradevan.swirl.activity.createAccount.CreateAccountStepOneActivity;
import com.bradevan.swirl.activity.createAccount.CreateAcountStepTwoActivity;
import com.bradevan.swirl.data.CounrtyCodeRegistraionStatus;
import com.bradevan.swirl.manager.SharedPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void aFreshInstallGoesToTheEnterMobileScreen() {
        // launch() starts the app at MainActivity, and current() is whatever screen it moved on
        // to.
        AppDriver app = new AppDriver().launch();
        assertEquals(EnterMobileNumberActivity.class, app.current().getClass());
    }

    @Test
    public void emulatorSignalsShowTheErrorAndGoNowhere() {
        // The fingerprint is set before launch so the checks MainActivity makes already see these
        // build values.
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1/1:userdebug/dev-keys");
        AppDriver app = new AppDriver().launch();
        assertEquals(MainActivity.class, app.current().getClass());
        assertTrue(app.screen(), app.screen().contains("Error JBE45F12"));
    }

    @Test
    public void storedCountryDetailsRouteByRegistrationStatus() {
        // next and status pair up by index: FULL goes to LoginActivity, BASIC to step two and NONE
        // to step one.
        Class<?>[] next = {LoginActivity.class, CreateAcountStepTwoActivity.class, CreateAccountStepOneActivity.class};
        String[] status = {"FULL", "BASIC", "NONE"};
        for (int i = 0; i < 3; i++) {
            storeCountryDetails(status[i]);
            // Each pass overwrites the stored details and launches a new AppDriver; the status
            // string is the assertion message, so a failure names its case.
            assertEquals(status[i], next[i], new AppDriver().launch().current().getClass());
        }
    }

    /** Stores a verified Irish mobile with this registration status, as the enter-mobile screen does. */
    public static void storeCountryDetails(String regStatus) {
        CounrtyCodeRegistraionStatus details = new CounrtyCodeRegistraionStatus();
        details.setCountryCode("353");
        details.setCountryName("Ireland");
        details.setMobileNumber("861112233");
        // Every case stores the same verification value, so only REG_STATUS decides the route.
        details.setVERIFCATION_STATUS("REG");
        details.setREG_STATUS(regStatus);
        SharedPreferenceManager.setCountryDetails(details);
    }

    @Test
    public void savedCredentialsGoToLogin() {
        // Credentials alone, with no country details stored, are enough to route to LoginActivity.
        SharedPreferenceManager.setAccountCredentials("5000200001", "Brian#7890");
        assertEquals(LoginActivity.class, new AppDriver().launch().current().getClass());
    }

    @Test
    public void noNetworkShowsTheNoConnectionDialog() {
        // A null active network is what the app sees as having no connection, so it shows the
        // dialog and stays put.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        AppDriver app = new AppDriver().launch();
        assertEquals(MainActivity.class, app.current().getClass());
        assertTrue(app.screen(), app.screen().contains("No Internet Connection found"));
    }
}
