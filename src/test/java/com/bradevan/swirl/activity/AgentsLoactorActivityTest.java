/*
 * Checks that the agent locator shows an earlier stored answer until its refresh button reloads
 * the agents from the server.
 */
package com.bradevan.swirl.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bradevan.swirl.AppDriver;
import com.bradevan.swirl.fragments.AgentsLocatorFragment;
import com.bradevan.swirl.fragments.CardServicesFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgentsLoactorActivityTest {
    @Test
    public void anEarlierAnswerIsShownUntilRefreshReloadsTheServersAgents() {
        // agentsJson is static. Seeding it with an answer that lists no agent means the first
        // screen cannot show the server's agents.
        AgentsLocatorFragment.agentsJson = "[null]";
        AppDriver app = CardServicesFragmentTest.services("5000100001", "Swirl2024!").click("ll_agent_locator");
        assertFalse(app.screen(), app.screen().contains("Spar Camden Street"));
        app.click("iv_refereshbutton");
        assertTrue(app.screen(), app.screen().contains("Spar Camden Street | 45 Camden Street Lower"));
    }
}
