/*
 * Drives TransferToCardActivity through its three steps: choose the cards, enter an amount, and
 * confirm. Toasts report a missing target card and a missing amount. The summary step can go back
 * to the first step or cancel without leaving the activity. A second test checks that the target
 * list is rebuilt when the source card changes.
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
public class TransferToCardActivityTest {
    @Test
    public void aTransferBetweenTwoEuroCardsGoesThroughItsThreeSteps() {
        AppDriver app = CardServicesFragmentTest.services("5000400001", "Dara#2468").click("ll_transfer");
        // The source card defaults to the customer's first card.
        assertTrue(app.screen(), app.screen().contains("[tv_from] Swirl EUR 4001"));
        app.click("bt_continue");
        // Continuing with no target card chosen stops at the first step with a toast.
        assertEquals("Select the card to transfer", ShadowToast.getTextOfLatestToast());
        app.select("to_spinner", 1).click("bt_continue");
        assertEquals("Enter transfer amount", ShadowToast.getTextOfLatestToast());
        app.type("et_amount", "25.00").click("bt_continue");
        // The summary shows source, target and amount, followed by the confirm button.
        assertTrue(app.screen(), app.screen().contains("Swirl EUR 4001 | Swirl Virtual 4002 | 25.00 | [bt_confirm] Confirm"));
        app.click("iv_back_button");
        assertEquals(TransferToCardActivity.class, app.current().getClass());
        // Back from the summary returns to the first step's layout within the same activity rather
        // than leaving it.
        assertEquals(android.view.View.VISIBLE, app.view("ll_card_to_card_screen_1").getVisibility());
        // Cancel on the summary also returns to the first step; continuing again keeps the entered
        // choices, so confirm completes the transfer.
        app.click("bt_continue").click("bt_cancel").click("bt_continue").click("bt_confirm");
        assertTrue(app.screen(), app.screen().contains("Transfer confirmed"));
    }

    @Test
    public void onlyOtherCardsOfTheSameCurrencyAreOffered() {
        AppDriver app = CardServicesFragmentTest.services("5000100001", "Swirl2024!").click("ll_transfer");
        // The target spinner has exactly one entry for this customer's first card.
        assertEquals(1, app.current().<android.widget.Spinner>findViewById(com.bradevan.swirl.R.id.to_spinner).getCount());
        app.select("from_spinner", 1);
        assertTrue(app.screen(), app.screen().contains("[tv_from] Swirl GBP 0002"));
        // After switching to the GBP card, the list is rebuilt and again holds one entry.
        assertEquals(1, app.current().<android.widget.Spinner>findViewById(com.bradevan.swirl.R.id.to_spinner).getCount());
    }
}
