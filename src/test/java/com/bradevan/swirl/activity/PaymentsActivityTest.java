/*
 * Checks the order in which PaymentsActivity validates and how it adds the fee. Each press of
 * verify with something missing shows a toast for the first missing item: recipient, then amount,
 * then security code. The fee and total fields follow the amount, and a complete form reports the
 * money sent.
 */
package com.bradevan.swirl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bradevan.swirl.AppDriver;
import com.bradevan.swirl.fragments.CardServicesFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaymentsActivityTest {
    @Test
    public void eachEmptyFieldIsCaughtAndTheTotalAddsTheFee() {
        AppDriver app = CardServicesFragmentTest.services("5000100001", "Swirl2024!").click("ll_payments").click("button_verify_first");
        assertEquals("Please enter a valid customer.", ShadowToast.getTextOfLatestToast());
        app.type("ed_send_to", "861112233").click("button_verify_first");
        assertEquals("Please enter a valid amount.", ShadowToast.getTextOfLatestToast());
        app.type("ed_send_amount", "12.50").click("button_verify_first");
        assertEquals("Please enter security code", ShadowToast.getTextOfLatestToast());
        // Total 13.49 is the 12.50 amount plus the 0.99 fee, already shown while the code is still
        // missing.
        assertTrue(app.screen(), app.screen().contains("[ed_fee_amount] 0.99 |") && app.screen().contains("[ed_total_amount] 13.49 |"));
        // Typing 40 replaces the amount; the total becomes 40 + 0.99 = 40.99, so the fee is the
        // same for both amounts.
        app.type("ed_send_amount", "40").type("ed__security_code_info", "123456").click("button_verify_first");
        assertTrue(app.screen(), app.screen().contains("[ed_total_amount] 40.99 |"));
        // The confirmation names the amount without the fee.
        assertTrue(app.screen(), app.screen().contains("You’ve sent €40 to 861112233"));
    }
}
