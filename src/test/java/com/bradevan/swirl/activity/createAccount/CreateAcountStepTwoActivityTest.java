/*
 * Tests the second sign-up step. address fills in date of birth, address lines and county. signUp
 * runs step one, then address, then a "where did you hear about us" choice, and submits. The app
 * then signs in by itself and opens the add-card screen with the login details and a FULL
 * registration status stored. A second test opens step two directly and checks two validations in
 * turn: the unselected spinner, then the minimum age.
 */
package com.bradevan.swirl.activity.createAccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bradevan.swirl.AppDriver;
import com.bradevan.swirl.activity.AddNewPhysicalCardActivity;
import com.bradevan.swirl.activity.MainActivityTest;
import com.bradevan.swirl.manager.SharedPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreateAcountStepTwoActivityTest {
    /**
     * The date is typed as eight digits with the year last; the other test's 2020 year is what
     * trips the age check.
     */
    static AppDriver address(AppDriver app) {
        return app.type("et_dob", "01021990").type("et_address1", "1 Main Street").type("et_city", "Cork")
                .type("et_zip", "T12AB34").select("spinner_county", 5);
    }

    /** Signs a new mobile up through both steps: the app has logged in and is on the add-card screen. */
    public static AppDriver signUp(String mobile) {
        // The hear-about-us choice is made here, not in address, so the other test can submit
        // without it.
        return address(CreateAccountStepOneActivityTest.stepOne(mobile)).select("spinner_hear", 1)
                .click("submit_details_button");
    }

    @Test
    public void theAddressIsRegisteredAndTheAutomaticLoginGoesToAddACard() {
        AppDriver app = signUp("851000021");
        assertEquals(AddNewPhysicalCardActivity.class, app.current().getClass());
        // isFromLogin marks that the add-card screen was reached by the automatic sign-in.
        assertTrue(app.current().getIntent().getBooleanExtra("isFromLogin", false));
        assertEquals("Welcome, Dara", SharedPreferenceManager.getLoginDetailsObject().getMessage());
        // Completing step two upgrades the stored registration status to FULL.
        assertEquals("FULL", SharedPreferenceManager.getCountryDetails().getREG_STATUS());
    }

    @Test
    public void aMissingHeardAboutUsIsCaught() {
        MainActivityTest.storeCountryDetails("BASIC");
        AppDriver.server();
        // With no hear-about-us choice made, submit must stop on a toast.
        AppDriver app = address(new AppDriver().open(new Intent(RuntimeEnvironment.getApplication(), CreateAcountStepTwoActivity.class), -1))
                .click("submit_details_button");
        assertEquals("Please select 'Where did you hear about us?'", ShadowToast.getTextOfLatestToast());
        assertEquals(CreateAcountStepTwoActivity.class, app.current().getClass());
        // The new date replaces the old one and the spinner is now set, so the only remaining
        // fault is the age: a 2020 birth date is under 16.
        app.type("et_dob", "01022020").select("spinner_hear", 1).click("submit_details_button");
        assertEquals("Age should be greater than 16 years", ShadowToast.getTextOfLatestToast());
        assertEquals(CreateAcountStepTwoActivity.class, app.current().getClass());
    }
}
