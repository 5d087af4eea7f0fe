/*
 * Tests the transaction history tab for a customer with two cards. history signs in through
 * AccountActivityTest.home and taps History. The first page lists recent entries. Load more
 * requires either an SMS code or a biometric check, and then shows the full history without the
 * Load more row. Other tests cover the second card's currency, a wrong code, and the return to
 * MainActivity once the server has ended its sessions.
 */
package com.bradevan.swirl.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bradevan.swirl.AppDriver;
import com.bradevan.swirl.activity.AccountActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransactionsHistoryListFragmentTest {
    static AppDriver history() {
        return AccountActivityTest.home("5000700001", "Fiona@1122").tap("History");
    }

    @Test
    public void loadMoreAsksForTheSmsCodeThenShowsTheWholeHistory() {
        AppDriver app = history();
        // The first page shows newest entries first: a card payment and then a top-up, each with
        // amount, date and merchant.
        assertTrue(app.screen(), app.screen().contains("-€ 8.50 | 03-12-2025 | Galway Bay Cafe | € 150.00 | 30-11-2025 | Card top up"));
        // The list is scrolled to reach Load more; declining the biometric prompt brings up the
        // SMS-code dialog.
        app.scroll("list").tap("Load more").biometric(false);
        // The dialog names the mobile by its last four digits.
        assertTrue(app.screen(), app.screen().contains("ending in 4567"));
        app.type("otp_view", AppDriver.server().lastCode("891234567")).click("tv_txt_ok").scroll("list");
        assertTrue(app.screen(), app.screen().contains("-€ 5.40 | 09-11-2025 | Bus Eireann"));
        // Once the whole history is loaded, the Load more row is gone.
        assertFalse(app.screen(), app.screen().contains("Load more"));
    }

    @Test
    public void theOtherCardsHistoryIsInItsCurrencyAndAFingerprintAlsoLoadsMore() {
        // Spinner position 1 is the second card, whose entries are in pounds.
        AppDriver app = history().select("spinner_home", 1);
        assertTrue(app.screen(), app.screen().contains("-£ 6.20 | 12-11-2025 | Boots Belfast"));
        // Back on the first card, an accepted biometric prompt loads more with no code.
        app.select("spinner_home", 0).scroll("list").tap("Load more").biometric(true).scroll("list");
        assertTrue(app.screen(), app.screen().contains("Bus Eireann"));
    }

    @Test
    public void aWrongCodeIsRefusedAndADeadSessionLogsOut() {
        AppDriver app = history().scroll("list").tap("Load more").biometric(false).type("otp_view", "000000").click("tv_txt_ok");
        assertTrue(app.screen(), app.screen().contains("The code you entered is not correct"));
        // Ending all server sessions makes the next request, the card switch below, fail.
        AppDriver.server().endSessions();
        app.click("tv_txt_ok").select("spinner_home", 1);
        // The screen started straight after AccountActivity must be MainActivity, showing that the
        // failed session logged the app out.
        assertEquals("MainActivity", app.passed.get(app.passed.indexOf("AccountActivity") + 1));
    }
}
