/*
 * Covers linking a physical card with a customer number and security code in three situations. The
 * first is right after sign-up, the second is from a signed-in screen with empty or wrong input,
 * and the third is from the home screen. After each successful link, the test expects the card to
 * show in the card spinner. The test reuses the sign-up and card-services helpers of other tests.
 */
package com.bradevan.swirl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bradevan.swirl.AppDriver;
import com.bradevan.swirl.constants.AppConstants;
import com.bradevan.swirl.activity.createAccount.CreateAcountStepTwoActivityTest;
import com.bradevan.swirl.fragments.CardServicesFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddNewPhysicalCardActivityTest {
    @Test
    public void aSeededCardLinkedAfterSignUpShowsAmongTheCards() {
        AppDriver app = CreateAcountStepTwoActivityTest.signUp("851000031")
                .type("et_customer_number", "5000900002").type("et_security_code", "1937").click("add_card_button");
        // The confirmation names the linked card by the last four digits of the customer number,
        // 0002.
        assertTrue(app.screen(), app.screen().contains("Your card ending 0002 has been added to your account."));
        app.click("button_home").click("skip_button");
        assertEquals(AccountActivity.class, app.current().getClass());
        assertTrue(app.screen(), app.screen().contains("[textView_home_spinner] Swirl GBP 0002"));
    }

    @Test
    public void emptyFieldsAndAWrongSecurityCodeAreRefused() {
        AppDriver app = LoginActivityTest.login("5000200001", "Brian#7890");
        // The screen is opened directly with request code -1, so AppDriver delivers no result when
        // it finishes.
        app.open(new Intent(RuntimeEnvironment.getApplication(), AddNewPhysicalCardActivity.class).putExtra("isFromLogin", true), -1)
                .click("add_card_button");
        // Submitting with both fields empty gives the customer-number prompt first.
        assertTrue(app.screen(), app.screen().contains("Enter Customer Number"));
        app.click("tv_txt_ok").type("et_customer_number", "5000900001").type("et_security_code", "1111").click("add_card_button");
        // A security code that does not match is refused with the server's message.
        assertTrue(app.screen(), app.screen().contains("The card number or security code is not correct"));
    }

    @Test
    public void aCardLinkedFromHomeShowsInCardServicesWhoseAddRowOpensThisScreen() {
        AppDriver app = CardServicesFragmentTest.services("5000400001", "Dara#2468").tap("Home").click("add_new_button")
                .type("et_customer_number", "5000900003").type("et_security_code", "5310").click("add_card_button");
        assertTrue(app.screen(), app.screen().contains("Your card ending 0003 has been added to your account."));
        app.click("button_home").tap("Services").click("ll_reveal_pin");
        assertTrue(app.screen(), app.screen().contains("[textView_home_spinner] Swirl GBP 9003"));
        app.click("textView_home_spinner").select("spinner_home", 3);
        // Spinner position 3 is the row after the cards, and choosing it opens this add-card
        // screen.
        assertEquals(AddNewPhysicalCardActivity.class, app.current().getClass());
        // selectedCardPos is static, so it is reset here so that later tests see the first card.
        AppConstants.selectedCardPos = 0;
    }
}
