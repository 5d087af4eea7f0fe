package com.bradevan.swirl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bradevan.swirl.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void aFreshInstallGoesToTheEnterMobileScreen() {
        AppDriver app = new AppDriver().launch();
        assertEquals(EnterMobileNumberActivity.class, app.current().getClass());
    }

    @Test
    public void emulatorSignalsShowTheErrorAndGoNowhere() {
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1/1:userdebug/dev-keys");
        AppDriver app = new AppDriver().launch();
        assertEquals(MainActivity.class, app.current().getClass());
        assertTrue(app.screen(), app.screen().contains("Error JBE45F12"));
    }
}
