/*
 * Drives the money-transfer screen end to end through AppDriver. The tests cover a transfer to a
 * typed mobile number (fee, declined biometric, one-time code, balances and the remembered
 * number), a number picked from the contacts, and a chain of refusals, first from the screen and
 * then from the server, that ends with a dead session logging the user out. Every test starts from
 * transfer(). Balances and codes come from the CardServer returned by AppDriver.server().
 */
package com.bradevan.swirl.fragments;

import static com.bradevan.swirl.activity.AccountActivityTest.home;
import static com.bradevan.swirl.activity.AccountActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.AutoCompleteTextView;

import com.bradevan.swirl.AppDriver;
import com.bradevan.swirl.activity.AccountActivity;
import com.bradevan.swirl.activity.ContactListActivity;
import com.bradevan.swirl.stub.CardServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class TransferFragmentTest {
    /**
     * Logs in through AccountActivityTest.home with a card number and password, then taps the
     * Transfer tab, so every test starts on an empty transfer form.
     */
    static AppDriver transfer() {
        return home("5000800001", "Gary&3344").tap("Transfer");
    }

    @Test
    public void moneySentToATypedNumberMovesAndTheNumberIsOfferedNextTime() {
        CardServer server = AppDriver.server();
        // Balances are read before the transfer so the later checks are relative to them; they are
        // in cents, as the -79 and +29 checks against € 0.79 and 0.29 show.
        long from = server.balance("5000800001"), to = server.balance("5000800002");
        AppDriver app = transfer().type("ed_mobile", "893456789").type("ed_send_amount", "0.29").type("ed_note", "Coffee")
                .click("button_proceed");
        // The total is the amount plus the fee, 0.29 + 0.50 = 0.79. Joining both fields with "|"
        // lets one assertion report both values when it fails.
        assertEquals("€ 0.50|€ 0.79", text(app, "ed_fee_amount2") + "|" + text(app, "ed_total_amount2"));
        // Confirms, declines the biometric prompt, then types the code the server last issued for
        // 892345678, which is not the recipient's number.
        app.click("button__confirm").biometric(false).type("otp_view", server.lastCode("892345678")).click("tv_txt_ok");
        // The 9-digit number as typed is shown with the +353 prefix added.
        assertEquals("You sent 0.29 € to Hugh Byrne (+353893456789).", text(app, "tv_status_msg"));
        // The sender pays the amount plus the fee (29 + 50 = 79 cents), while the recipient gets
        // only the 29.
        assertEquals(from - 79, server.balance("5000800001"));
        assertEquals(to + 29, server.balance("5000800002"));
        // The home screen must show the new balance formatted as "€ %.2f" of cents / 100, so a
        // starting balance of 10000 shows € 99.21.
        assertTrue(app.screen(), app.tap("Home").screen().contains(String.format("€ %.2f", (from - 79) / 100.0)));
        // Reopening Transfer offers the number just used as the first suggestion in the mobile
        // field's autocomplete adapter.
        assertEquals("893456789", ((AutoCompleteTextView) app.tap("Transfer").view("ed_mobile")).getAdapter().getItem(0));
    }

    @Test
    public void aNumberPickedFromTheContactsIsFilledIn() {
        // Registers a contacts provider in Robolectric's resolver that answers every query with
        // one row, whatever URI, selection or order is asked. The two values fill the requested
        // columns in order, so the projection must have exactly two columns or MatrixCursor.addRow
        // throws.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            public boolean onCreate() {
                return true;
            }

            public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
                MatrixCursor c = new MatrixCursor(columns);
                c.addRow(new Object[]{"Hugh Byrne", "+353 89 345 6789"});
                return c;
            }

            // The remaining abstract ContentProvider methods are never used here, so they return
            // null or zero.
            public String getType(Uri uri) {
                return null;
            }

            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            public int delete(Uri uri, String where, String[] args) {
                return 0;
            }

            public int update(Uri uri, ContentValues values, String where, String[] args) {
                return 0;
            }
        });
        // Tapping the contact icon and then allow() must open ContactListActivity.
        AppDriver app = transfer().click("iv_contactIcon").allow();
        assertEquals(ContactListActivity.class, app.current().getClass());
        app.tap("Hugh Byrne");
        assertEquals(AccountActivity.class, app.current().getClass());
        // The stored "+353 89 345 6789" arrives as "893456789", with the spaces and the +353
        // prefix removed.
        assertEquals("893456789", text(app, "ed_mobile"));
    }

    @Test
    public void theScreensAndTheServersChecksAndADeadSessionLogsOut() {
        // Each error dialog must be closed with tv_txt_ok before the next attempt. The first
        // attempt has an amount but no mobile number.
        AppDriver app = transfer().type("ed_send_amount", "1").click("button_proceed");
        assertTrue(app.screen(), app.screen().contains("Invalid mobile number"));
        // 600 exceeds the €500 per-transaction limit, which is reported before funds are
        // considered.
        app.click("tv_txt_ok").type("ed_mobile", "893456789").type("ed_send_amount", "600").click("button_proceed");
        assertTrue(app.screen(), app.screen().contains("The maximum you can transfer per transaction is €500.00"));
        // 400 is within the limit but above the card's balance.
        app.click("tv_txt_ok").type("ed_send_amount", "400").click("button_proceed");
        assertTrue(app.screen(), app.screen().contains("Your card does not have sufficient funds"));
        // With the amount at 1, the unknown number passes the screen's checks, so only the server
        // can refuse it.
        app.click("tv_txt_ok").type("ed_mobile", "899999999").type("ed_send_amount", "1").click("button_proceed");
        assertTrue(app.screen(), app.screen().contains("There is no Swirl customer with this mobile number"));
        // Ends the server's sessions, so the next request is made with a dead session.
        AppDriver.server().endSessions();
        app.click("tv_txt_ok").type("ed_mobile", "893456789").click("button_proceed");
        // app.passed lists the activities visited in order. The one right after the first
        // AccountActivity must be MainActivity. If AccountActivity were the last entry, get would
        // throw IndexOutOfBoundsException.
        assertEquals("MainActivity", app.passed.get(app.passed.indexOf("AccountActivity") + 1));
    }
}
