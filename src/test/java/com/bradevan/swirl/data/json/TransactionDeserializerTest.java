/*
 * Plain JUnit test, with no Robolectric runner, of TransactionDeserializer registered with Gson
 * for Transaction. It parses a two-element JSON array and checks the date, merchant, currency and
 * amount of the first element, and that an explicit null merchant in the second leaves the name
 * null.
 */
package com.bradevan.swirl.data.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bradevan.swirl.data.Transaction;
import com.google.gson.GsonBuilder;

import org.junit.Test;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;

public class TransactionDeserializerTest {
    @Test
    public void readsATransactionsArrayLeavingAbsentFieldsUnset() throws Exception {
        // Registering the adapter for Transaction makes Gson use it for each element of the
        // Transaction[] array.
        Transaction[] list = new GsonBuilder().registerTypeAdapter(Transaction.class, new TransactionDeserializer()).create()
                .fromJson("[{\"Date\":\"25-12-2020\",\"Merchant\":\"Cafe\",\"CardCurrency\":\"GBP\",\"CardAmount\":\"12.50\"},"
                        + "{\"Merchant\":null}]", Transaction[].class);
        // Date is read in dd-MM-yyyy form, compared here with the same pattern parsed directly.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").parse("25-12-2020"), list[0].getDate());
        assertEquals("Cafe", list[0].getMerchantName());
        // CardCurrency becomes a Currency object whose code is the JSON string.
        assertEquals("GBP", list[0].getCardCurrency().getCurrencyCode());
        // BigDecimal from the string keeps the scale, so 12.50 compares equal only to 12.50.
        assertEquals(new BigDecimal("12.50"), list[0].getCardAmount());
        // The second element has only a null merchant, so its name stays unset.
        assertNull(list[1].getMerchantName());
    }
}
