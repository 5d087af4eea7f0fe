/*
 * Checks Utils' emulator and root detection against build values set through ShadowBuild, and its
 * format checks for emails and passwords.
 */
package com.bradevan.swirl.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void emulatorAndRootAreToldFromTheBuildValues() {
        // Robolectric's default build values must read as neither emulator nor rooted.
        assertFalse(Utils.isEmulator() || Utils.isRooted());
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1/1:userdebug/dev-keys");
        assertTrue(Utils.isEmulator());
        // The fingerprint set above stays in place; tags of "test-keys" alone turn isRooted true.
        ShadowBuild.setTags("test-keys");
        assertTrue(Utils.isRooted());
    }

    @Test
    public void checksTheFormOfEmailsAndPasswords() {
        assertTrue(Utils.isValidEmail("ann@example.com"));
        assertFalse(Utils.isValidEmail("ann@"));
        assertTrue(Utils.isValidPassword("Secret123"));
        // The same password in lower case only is refused, so an upper-case letter is required.
        assertFalse(Utils.isValidPassword("secret123"));
    }
}
