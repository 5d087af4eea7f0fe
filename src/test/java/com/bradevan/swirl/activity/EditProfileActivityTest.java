/*
 * Edits a profile end to end. The screen is opened behind a biometric prompt. A bad email and a
 * password mismatch are caught by toasts, the valid changes are saved, and the screen is opened
 * again to check that every change shows. The saved password is also read from the default
 * preferences.
 */
package com.bradevan.swirl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.bradevan.swirl.AppDriver;
import com.bradevan.swirl.fragments.CardServicesFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {
    @Test
    public void changesAreSavedAndShownAgainAndBadInputIsCaught() {
        // The profile screen is expected to ask for a known finger before it shows the details.
        AppDriver app = CardServicesFragmentTest.services("5000600001", "Eoin$1357").click("ll_edit_my_profile").biometric(true);
        assertTrue(app.screen(), app.screen().contains("[et_email] eoin.walsh@example.com"));
        app.type("et_email", "eoin@mail").click("bt_save_details");
        // "eoin@mail" has no dot after the @ and is refused.
        assertEquals("Please provide valid email id", ShadowToast.getTextOfLatestToast());
        // AppDriver.click toggles the two checkboxes, so email is switched off and SMS on. Country
        // position 31 is later expected to read United Kingdom.
        app.type("et_email", "eoin.w@mail.example").type("et_address1", "14 Grand Parade").click("spinner_country_text_view")
                .select("spinner_country", 31).type("et_county", "Greater London").click("cb_email").click("cb_sms")
                .type("et_password", "Newpass99").type("et_confirm_password", "Newpass98").click("bt_save_details");
        assertEquals("Password and confirm password mismatch", ShadowToast.getTextOfLatestToast());
        app.type("et_confirm_password", "Newpass99").click("bt_save_details");
        assertTrue(app.screen(), app.screen().contains("Your Profile has been updated sucessfully."));
        app.click("tv_txt_ok").click("iv_back_button").click("ll_edit_my_profile").biometric(true);
        String screen = app.screen();
        // Each saved field is checked in the "[id] text" form that AppDriver.screen writes,
        // including the (on)/(off) state of the checkboxes.
        for (String shown : new String[]{"[cb_email] (off)", "[cb_sms] (on)", "[et_address1] 14 Grand Parade", "[et_county] Greater London",
                "[et_email] eoin.w@mail.example", "[spinner_country_text_view] United Kingdom"}) {
            assertTrue(screen, screen.contains(shown));
        }
        // The new password is expected to be stored under "password" in the default shared
        // preferences.
        assertEquals("Newpass99", PreferenceManager.getDefaultSharedPreferences(app.current()).getString("password", ""));
    }
}
