/*
 * Opens TrackSpendingActivity directly, checks that its title shows, and checks that back finishes
 * it.
 */
package com.bradevan.swirl.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bradevan.swirl.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrackSpendingActivityTest {
    @Test
    public void itIsDeclaredOpensWhenLaunchedAndBackClosesIt() {
        AppDriver app = new AppDriver().open(new Intent(RuntimeEnvironment.getApplication(), TrackSpendingActivity.class), -1);
        assertTrue(app.screen(), app.screen().contains("Track spending"));
        // Back is expected to call finish on the screen, so isFinishing reports true straight
        // after the click.
        assertTrue(app.click("iv_back_button").current().isFinishing());
    }
}
