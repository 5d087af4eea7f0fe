/*
 * Builds a Transaction from one JSON object, calling one setter helper per field in a fixed
 * sequence. Each helper skips its field when the key is absent or JSON null, so a sparse object
 * yields a partly filled Transaction rather than an error. Malformed values other than the date
 * still throw.
 */
package com.bradevan.swirl.data.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.bradevan.swirl.data.Transaction;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Currency;

public class TransactionDeserializer implements JsonDeserializer<Transaction>
{
    @Override
    public Transaction deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException
    {
        // The cast fails with ClassCastException if the element is not a JSON object.
        final JsonObject jsonObject = (JsonObject) json;
        final Transaction transaction = new Transaction();

        setDate(transaction, jsonObject);
        setMerchantName(transaction, jsonObject);
        setLocalCurrency(transaction, jsonObject);
        setLocalAmount(transaction, jsonObject);
        setCardCurrency(transaction, jsonObject);
        setCardAmount(transaction, jsonObject);

        return transaction;
    }

    private void setDate(final Transaction transaction, final JsonObject jsonObject) {
        final JsonElement jsonElement = jsonObject.get("Date");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // A new formatter is made on each call, and the pattern expects day-month-year with
            // dashes, e.g. "05-03-2021" parses as 5 March 2021. SimpleDateFormat is lenient by
            // default, so "32-01-2021" rolls over to 1 February.
            final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            try {
                transaction.setDate(dateFormat.parse(jsonObject.get("Date").getAsString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private void setMerchantName(final Transaction transaction, final JsonObject jsonObject) {
        final JsonElement jsonElement = jsonObject.get("Merchant");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            transaction.setMerchantName(jsonElement.getAsString());
        }
    }

    private void setLocalCurrency(final Transaction transaction, final JsonObject jsonObject) {
        final JsonElement jsonElement = jsonObject.get("LocalCurrency");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // Currency.getInstance needs an ISO 4217 code such as "GBP". It throws
            // IllegalArgumentException for an unknown code, which aborts the whole
            // deserialization.
            transaction.setLocalCurrency(Currency.getInstance(jsonElement.getAsString()));
        }
    }

    private void setLocalAmount(final Transaction transaction, final JsonObject jsonObject) {
        final JsonElement jsonElement = jsonObject.get("LocalAmount");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // getAsBigDecimal keeps the exact decimal text, so 12.10 keeps scale 2. A non-numeric
            // string throws NumberFormatException.
            transaction.setLocalAmount(jsonElement.getAsBigDecimal());
        }
    }

    private void setCardCurrency(final Transaction transaction, final JsonObject jsonObject) {
        final JsonElement jsonElement = jsonObject.get("CardCurrency");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            transaction.setCardCurrency(Currency.getInstance(jsonElement.getAsString()));
        }
    }

    private void setCardAmount(final Transaction transaction, final JsonObject jsonObject) {
        final JsonElement jsonElement = jsonObject.get("CardAmount");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            transaction.setCardAmount(jsonElement.getAsBigDecimal());
        }
    }
}
