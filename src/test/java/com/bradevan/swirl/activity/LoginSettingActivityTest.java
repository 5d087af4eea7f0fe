/*
 * Checks the login settings screen opened from the Services menu. Both switches start on. Turning
 * them off persists after leaving and reopening the screen. The notification switch also sets the
 * push state that the Marketing Cloud SDK's push message manager reports.
 */
package com.bradevan.swirl.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bradevan.swirl.AppDriver;
import com.bradevan.swirl.fragments.CardServicesFragmentTest;
import com.salesforce.marketingcloud.MarketingCloudSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginSettingActivityTest {
    /**
     * A field rather than a local, because the requestSdk lambda assigns it and a lambda cannot
     * assign a local variable.
     */
    private boolean push;

    @Test
    public void theSwitchesAreKeptAndPushFollowsTheNotificationSwitch() {
        AppDriver app = CardServicesFragmentTest.services("5000100001", "Swirl2024!").click("ll_login_setting");
        // The screen dump shows each switch as its id followed by its on or off state.
        assertTrue(app.screen(), app.screen().contains("[sw_faceId] (on) Sign in with fingerprint or face | [sw_notification] (on)"));
        app.click("sw_faceId").click("sw_notification").click("iv_back_button").click("ll_login_setting");
        assertTrue(app.screen(), app.screen().contains("[sw_faceId] (off) Sign in with fingerprint or face | [sw_notification] (off)"));
        MarketingCloudSdk.requestSdk(sdk -> push = sdk.getPushMessageManager().isPushEnabled());
        // The assertion reads push straight after requestSdk, so it relies on the callback having
        // already run.
        assertFalse(push);
        // Switching notifications back on must turn push on again.
        app.click("sw_notification");
        MarketingCloudSdk.requestSdk(sdk -> push = sdk.getPushMessageManager().isPushEnabled());
        assertTrue(push);
    }
}
