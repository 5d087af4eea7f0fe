/*
 * Provides services, the sign-in-and-open-Services helper most screen tests start from, and tests
 * three Services menu items. Chat leaves the menu in place and help sends a browser link. Touch
 * login with an accepted biometric keeps the app home, and a second try reports that biometrics
 * are already registered.
 */
package com.bradevan.swirl.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bradevan.swirl.AppDriver;
import com.bradevan.swirl.activity.AccountActivity;
import com.bradevan.swirl.activity.LoginActivityTest;
import com.bradevan.swirl.constants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardServicesFragmentTest {
    /** Signs in through the login screen in a fresh app process and opens the bottom navigation's "Services" tab. */
    public static AppDriver services(String customerNumber, String password) {
        // AppConstants fields are static and outlive a test, so the card choice and profile are
        // cleared before each sign-in.
        AppConstants.selectedCardPos = 0;
        AppConstants.profileDetails = null;
        return LoginActivityTest.login(customerNumber, password).tap("Services");
    }

    @Test
    public void chatHelpAndTouchLoginStayOnTheMenu() {
        AppDriver app = services("5000100001", "Swirl2024!").click("ll_chat_online").click("ll_help");
        // The help page is the first intent sent out of the app, so tapping chat sent none before
        // it.
        assertEquals("https://www.service-host.example/customer_help_our_products/", app.sent.get(0).getData().toString());
        // An accepted biometric prompt registers touch login and leaves the app on
        // AccountActivity.
        app.click("ll_touch_login").biometric(true);
        assertEquals(AccountActivity.class, app.current().getClass());
        assertTrue(app.screen(), app.click("ll_touch_login").screen().contains("You are already registered with biometric."));
    }
}
