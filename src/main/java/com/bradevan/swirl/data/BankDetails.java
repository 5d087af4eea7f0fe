/*
 * Gson model of bank details: a splash title and message plus IBAN, SWIFT code, bank name and
 * address, each bound to its JSON key through @SerializedName. The fields have getters only, so
 * their values come in through Gson; a key missing from the JSON leaves its field null.
 */
package com.bradevan.swirl.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankDetails {

    @SerializedName("display_splash_title")
    @Expose
    private String display_splash_title;
    @SerializedName("display_splash_message")
    @Expose
    private String display_splash_message;
    @SerializedName("bank_iban")
    @Expose
    private String bankIban;
    @SerializedName("bank_swift")
    @Expose
    private String bankSwift;
    @SerializedName("bank_name")
    @Expose
    private String bankName;
    @SerializedName("bank_address")
    @Expose
    private String bankAddress;

    public String getDisplay_splash_title() {
        return display_splash_title;
    }

    public String getDisplay_splash_message() {
        return display_splash_message;
    }

    public String getBankIban() {
        return bankIban;
    }

    public String getBankSwift() {
        return bankSwift;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankAddress() {
        return bankAddress;
    }
}
