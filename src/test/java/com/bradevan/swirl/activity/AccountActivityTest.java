/*
 * Exercises the signed-in home screen through AppDriver: the card figures and card spinner, the
 * top-up form with its rate, fee and limits, the checkout outcome as seen in the card server's
 * balances, a redirect to ID verification, sign-out and the chat button. Every test here signs in
 * through home(), which first resets the shared card position and cached figures in AppConstants.
 * Without that reset, a card or statistics left by an earlier test in the same JVM would carry
 * into the next one. The checkout-paid switch and chat availability are set back in finally
 * blocks, because AppDriver.server() starts the server once per JVM and later tests use it too.
 */
package com.bradevan.swirl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bradevan.swirl.AppDriver;
import com.bradevan.swirl.activity.createAccount.IdVerificationActivity;
import com.bradevan.swirl.constants.AppConstants;
import com.bradevan.swirl.data.cardsBeenClases.LoginDetailsObject;
import com.bradevan.swirl.manager.SharedPreferenceManager;
import com.bradevan.swirl.stub.CardServer;
import com.google.gson.Gson;
import com.salesforce.android.chat.core.ChatCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
    /** Signs in to the home screen as a freshly started app does: first card selected, no figures cached. */
    public static AppDriver home(String customerNumber, String password) {
        // AppConstants is static and outlives a test, and several tests select card 1 or 3.
        // Resetting to 0 means the first card is the one shown after signing in.
        AppConstants.selectedCardPos = 0;
        // Emptied so that no figures cached from an earlier sign-in are on hand when the home
        // screen opens.
        AppConstants.accountStatsResponse.clear();
        AppConstants.historyApiResponse.clear();
        return LoginActivityTest.login(customerNumber, password);
    }

    /**
     * Looks in the top dialog before the activity, as AppDriver.view does. It throws
     * ClassCastException if the id belongs to a view that is not a TextView.
     */
    public static String text(AppDriver app, String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void cardFiguresLimitsAndAGbpTopUpThatTheCheckoutLeavesUnpaid() {
        AppDriver app = home("5000700001", "Fiona@1122");
        // The server's balance is in cents and shows as euros with two decimals, followed by the €
        // 2,500 figure. For example, 123456 cents gives € 1234.56.
        assertTrue(app.screen(), app.screen().contains(String.format("€ %.2f | € 2,500", AppDriver.server().balance("5000700001") / 100.0)));
        // Spinner position 1 is the GBP card. Its £ 50.00 matches the 5000 that the last line of
        // this test expects for 5000700002.
        app.select("spinner_home", 1);
        assertTrue(app.screen(), app.screen().contains("£ 50.00 | € 2,500 "));
        assertTrue(app.screen(), app.screen().contains("€ 2,441"));
        app.click("ic_info");
        assertTrue(app.screen(), app.screen().contains("€2,441 | €1,000"));
        // tv_txt_ok closes the info dialog. The other-amount field is clicked before 17 is typed
        // into it.
        app.click("tv_txt_ok").click("ed_top_up_amount_other").type("ed_top_up_amount_other", "17");
        // 17 at a rate of 0.85 gives a top up of 17 / 0.85 = 20.00. Adding the fee of 0.99 gives a
        // total of 20.99.
        assertEquals("0.85|20.00|0.99|20.99", text(app, "ed_rate_amount") + "|" + text(app, "ed_top_up_amount") + "|"
                + text(app, "ed_fee_amount") + "|" + text(app, "ed_total_amount"));
        app.click("payment_proceed_button");
        // With the checkout not set to paid, the payment screen opens but the top up is reported
        // unpaid, and the GBP card keeps its 5000.
        assertEquals("PaymentSheetActivity", app.passed.get(app.passed.size() - 1));
        assertTrue(app.screen(), app.screen().contains("Your top up was not paid."));
        assertEquals(5000, AppDriver.server().balance("5000700002"));
    }

    @Test
    public void aRateFetchedOverAnHourAgoIsFetchedAgainBeforeTheTopUp() {
        AppDriver app = home("5000700001", "Fiona@1122").select("spinner_home", 1);
        LoginDetailsObject details = SharedPreferenceManager.getLoginDetailsObject();
        // Writes the GBP rate's fetch time in the same dd/M/yyyy HH:mm:ss form, 65 minutes in the
        // past, so the rate is older than an hour.
        details.getFXRates().getGBP().setHitTime(new SimpleDateFormat("dd/M/yyyy HH:mm:ss").format(new Date(System.currentTimeMillis() - 65 * 60000)));
        // commit() writes synchronously, so the changed details are stored under LoginDetailsObj
        // before the home screen is visited again.
        SharedPreferenceManager.getDefaultPreference().edit().putString("LoginDetailsObj", new Gson().toJson(details)).commit();
        // The test goes to History and back to Home before the top up. It then expects the
        // rate-updated notice and no checkout screen.
        app.tap("History").tap("Home").click("ed_top_up_amount_other").type("ed_top_up_amount_other", "17").click("payment_proceed_button");
        assertEquals(View.VISIBLE, app.view("tv_rate_updated").getVisibility());
        assertFalse(app.passed.contains("PaymentSheetActivity"));
    }

    @Test
    public void aPaidTopUpRefreshesTheBalance() {
        CardServer server = AppDriver.server();
        long before = server.balance("5000800001");
        AppDriver app = home("5000800001", "Gary&3344").click("ed_top_up_amount").type("ed_top_up_amount", "20");
        assertEquals("20.99", text(app, "ed_total_amount"));
        // The try/finally resets the checkout to unpaid even if the click fails, so later tests
        // sharing the server are not affected.
        server.setCheckoutPaid(true);
        try {
            app.click("payment_proceed_button");
        } finally {
            server.setCheckoutPaid(false);
        }
        // Only the 2000 cents of the top up reach the balance, not the 0.99 fee. For example, a
        // balance of 10000 becomes 12000, shown as € 120.00.
        assertEquals(before + 2000, server.balance("5000800001"));
        assertTrue(app.screen(), app.screen().contains(String.format("€ %.2f", (before + 2000) / 100.0)));
    }

    @Test
    public void topUpLimitsAndADeadSessionLogsOut() {
        AppDriver app = home("5000800001", "Gary&3344").click("ed_top_up_amount").type("ed_top_up_amount", "0.3")
                .click("payment_proceed_button");
        // 0.3 is below the € 0.50 minimum, so the form refuses it.
        assertTrue(app.screen(), app.screen().contains("Minimum top up amount should be € 0.50"));
        app.click("tv_txt_ok").type("ed_top_up_amount", "600").click("payment_proceed_button");
        assertTrue(app.screen(), app.screen().contains("Maximum top up amount is €500.00"));
        // An amount above €500.00 is refused, and the field is set to the maximum.
        assertEquals("500.00", text(app, "ed_top_up_amount"));
        AppDriver.server().endSessions();
        app.click("tv_txt_ok").click("payment_proceed_button");
        // After the server ends its sessions, the next activity opened after AccountActivity is
        // expected to be MainActivity. indexOf finds the first AccountActivity entry.
        assertEquals("MainActivity", app.passed.get(app.passed.indexOf("AccountActivity") + 1));
    }

    @Test
    public void aTopUpNeedingIdVerificationOpensTheVerificationScreen() {
        // For this customer, the top up is expected to lead to ID verification, opened with
        // IS_FROM_HOME set to true.
        AppDriver app = home("5000300001", "Chloe!4567").click("skip_button").click("tv_txt_ok").click("skip_button")
                .click("payment_proceed_button");
        assertEquals(IdVerificationActivity.class, app.current().getClass());
        assertTrue(app.current().getIntent().getBooleanExtra("IS_FROM_HOME", false));
    }

    @Test
    public void signingOutFromTheMenuEndsTheSessionAndForgetsTheChosenCard() {
        AppDriver app = home("5000700001", "Fiona@1122").select("spinner_home", 1).menu("action_logout");
        assertTrue(app.screen(), app.screen().contains("Are you sure you want to sign out?"));
        assertEquals(LoginActivity.class, app.click("tv_txt_ok").current().getClass());
        // Signing out clears the stored login details, as well as the card chosen at position 1.
        assertEquals(null, SharedPreferenceManager.getLoginDetailsObject());
        app = LoginActivityTest.login("5000800001", "Gary&3344");
        // The next customer's first card is shown, because the chosen position was forgotten.
        assertTrue(app.screen(), app.screen().contains("[textView_home_spinner] Swirl EUR 8001"));
    }

    @Test
    public void theChatButtonFollowsTheAgentsAvailability() {
        ChatCore.setAgentsAvailable(true);
        try {
            AppDriver app = home("5000800001", "Gary&3344");
            assertEquals(View.VISIBLE, app.view("fab_chatButton").getVisibility());
            ChatCore.setAgentsAvailable(false);
            // Advancing the main looper's clock by 45 seconds runs the delayed work posted by
            // then. After that, the button is expected to be gone.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
            assertEquals(View.GONE, app.view("fab_chatButton").getVisibility());
        } finally {
            ChatCore.setAgentsAvailable(false);
        }
    }
}
