/*
 * Plain holder for card limit and balance data that Gson maps from JSON. Each field is bound to a
 * snake_case key and exposed through a getter and a setter.
 */
package com.bradevan.swirl.data.transfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Stats {

    /**
     * SerializedName binds the JSON key. Expose matters only when the Gson instance is built to
     * exclude fields without it, and in that case all six fields here are still included.
     */
    @SerializedName("card_san")
    @Expose
    private String cardSan;

    @SerializedName("balance_currency")
    @Expose
    private String balanceCurrency;

    @SerializedName("limit_currency")
    @Expose
    private String limitCurrency;

    /**
     * Limits stay as raw strings with no numeric parsing, so callers must convert them and handle
     * text that is not a number.
     */
    @SerializedName("remaining_load_limit")
    @Expose
    private String remainingLoadLimit;

    @SerializedName("remaining_transfer_limit")
    @Expose
    private String remainingTransferLimit;

    @SerializedName("transfer_limit")
    @Expose
    private String transferLimit;

    public String getCardSan() {
	return cardSan;
    }

    public void setCardSan(final String cardSan) {
	this.cardSan = cardSan;
    }

    public String getBalanceCurrency() {
	return balanceCurrency;
    }

    public void setBalanceCurrency(final String balanceCurrency) {
	this.balanceCurrency = balanceCurrency;
    }

    public String getLimitCurrency() {
	return limitCurrency;
    }

    public void setLimitCurrency(final String limitCurrency) {
	this.limitCurrency = limitCurrency;
    }

    public String getRemainingLoadLimit() {
	return remainingLoadLimit;
    }

    public void setRemainingLoadLimit(final String remainingLoadLimit) {
	this.remainingLoadLimit = remainingLoadLimit;
    }

    public String getRemainingTransferLimit() {
	return remainingTransferLimit;
    }

    public void setRemainingTransferLimit(final String remainingTransferLimit) {
	this.remainingTransferLimit = remainingTransferLimit;
    }

    public String getTransferLimit() {
	return transferLimit;
    }

    public void setTransferLimit(final String transferLimit) {
	this.transferLimit = transferLimit;
    }
}
