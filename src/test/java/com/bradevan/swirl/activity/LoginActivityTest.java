/*
 * Robolectric tests of the login screen, driven through AppDriver. openLogin opens LoginActivity
 * directly. login types a customer number and password, presses sign in, and returns the driver on
 * whatever screen follows, so other test classes can start from a signed-in app. The tests cover a
 * seeded customer signing in with remember-me, a password the server rejects, an empty customer
 * number, and the links that lead into ordering a card and registering.
 */
package com.bradevan.swirl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bradevan.swirl.AppDriver;
import com.bradevan.swirl.Registration.RegistrationAddExitingCardActivity;
import com.bradevan.swirl.Registration.RegistrationTopUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    static AppDriver openLogin() {
        // Called only for its effect before the activity opens; the returned server object is not
        // used here.
        AppDriver.server();
        return new AppDriver().open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class), -1);
    }

    /** Signs in on the login screen, as MainActivity opens it for a registered mobile. */
    public static AppDriver login(String customerNumber, String password) {
        return openLogin().type("customer_number_view", customerNumber).type("password_view", password).click("sign_in_button");
    }

    @Test
    public void aSeededCustomerReachesHomeAndRememberMeKeepsTheNumber() {
        AppDriver app = openLogin().type("customer_number_view", "5000200001").type("password_view", "Brian#7890")
                .click("cb_remember_me").click("sign_in_button");
        // A correct number and password leave the login screen for AccountActivity.
        assertEquals(AccountActivity.class, app.current().getClass());
        // A second, separate openLogin shows the number already filled in, so the remember-me
        // choice outlived the first screen.
        assertEquals("5000200001", ((EditText) openLogin().view("customer_number_view")).getText().toString());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        // This password lacks the '#' of the seeded one, so the sign-in fails, the app stays on
        // LoginActivity and the server's message is shown.
        AppDriver app = login("5000200001", "Brian7890");
        assertEquals(LoginActivity.class, app.current().getClass());
        assertTrue(app.screen(), app.screen().contains("Incorrect customer number or password"));
    }

    @Test
    public void anEmptyCustomerNumberIsCaught() {
        AppDriver app = login("", "Brian#7890");
        // The empty number is reported through the EditText's own error, read back here as text.
        assertEquals("This field is required", ((EditText) app.view("customer_number_view")).getError().toString());
    }

    @Test
    public void theOrderCardAndRegisterLinksOpenTheirScreens() {
        AppDriver app = openLogin().click("tv_order_new_card");
        assertEquals(OrderAcardActivity.class, app.current().getClass());
        // Position 2 of the card spinner is expected to show "GBP Card" in the view that mirrors
        // the choice.
        app.select("spinner_cards", 2);
        assertEquals("GBP Card", ((TextView) app.view("spinner_cards_text_view")).getText().toString());
        // Back leaves the order screen, then the chain walks through registration screens until
        // create_new_button reaches the top-up step.
        app.click("iv_back_button").click("tv_register_new_account").click("register_button").click("tv_txt_ok")
                .click("submit_details_button").click("create_new_button");
        assertEquals(RegistrationTopUpActivity.class, app.current().getClass());
        app.click("iv_back_button").click("add_existing_button");
        assertEquals(RegistrationAddExitingCardActivity.class, app.current().getClass());
        // passed lists each screen started, in order, by simple class name; screens returned to
        // with back are not listed again.
        assertEquals("[LoginActivity, OrderAcardActivity, RegistraionMobileNumberActivity, RegistrationUserDetailsActivity, "
                + "CreateAccountHomeActivity, RegistrationTopUpActivity, RegistrationAddExitingCardActivity]", app.passed.toString());
    }
}
