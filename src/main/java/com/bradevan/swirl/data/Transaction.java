/*
 * Holds one card transaction: its date, the merchant, and the amount in both the local currency
 * and the card's currency, as BigDecimal amounts with java.util.Currency. The local pair can only
 * be set; date, merchant and the card pair also have getters.
 */
package com.bradevan.swirl.data;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Date;

public class Transaction {

    private Date date;
    private String merchantName;
    private Currency localCurrency;
    /**
     * BigDecimal keeps decimal amounts exact, where a double would round them.
     */
    private BigDecimal localAmount;
    private Currency cardCurrency;
    private BigDecimal cardAmount;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setLocalCurrency(Currency localCurrency) {
        this.localCurrency = localCurrency;
    }

    public void setLocalAmount(BigDecimal localAmount) {
        this.localAmount = localAmount;
    }

    public Currency getCardCurrency() {
        return cardCurrency;
    }

    public void setCardCurrency(Currency cardCurrency) {
        this.cardCurrency = cardCurrency;
    }

    public BigDecimal getCardAmount() {
        return cardAmount;
    }

    public void setCardAmount(BigDecimal cardAmount) {
        this.cardAmount = cardAmount;
    }
}
