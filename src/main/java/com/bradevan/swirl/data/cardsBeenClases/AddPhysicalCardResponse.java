/*
 * Receives the reply Gson parses after a physical card is requested. It holds a status code, a
 * status text, an ID-verification flag string and the resulting list of AccountCard entries. All
 * values stay raw strings, and missing keys leave fields null.
 */
package com.bradevan.swirl.data.cardsBeenClases;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddPhysicalCardResponse {

    /**
     * The field name copies the JSON key exactly. Gson still matches on the annotation, not the
     * field name.
     */
    @SerializedName("SHOW_IDVERIFY")
    @Expose
    private String SHOW_IDVERIFY;
    @SerializedName("STATUS_TXT")
    @Expose
    private String STATUS_TXT;

    @SerializedName("STATUS")
    @Expose
    private String sTATUS;
    /**
     * The initializer is null, so the getter returns null rather than an empty list when the
     * payload has no AccountCards key.
     */
    @SerializedName("AccountCards")
    @Expose
    private List<AccountCard> accountCards = null;

    /**
     * 
     * @return
     *     The sTATUS
     */
    public String getSTATUS() {
        return sTATUS;
    }

    /**
     * 
     * @param sTATUS
     *     The STATUS
     */
    public void setSTATUS(String sTATUS) {
        this.sTATUS = sTATUS;
    }

    /**
     * 
     * @return
     *     The accountCards
     */
    public List<AccountCard> getAccountCards() {
        return accountCards;
    }

    /**
     * 
     * @param accountCards
     *     The AccountCards
     */
    public void setAccountCards(List<AccountCard> accountCards) {
        this.accountCards = accountCards;
    }

    public String getSTATUS_TXT() {
        return STATUS_TXT;
    }

    public void setSTATUS_TXT(String STATUS_TXT) {
        this.STATUS_TXT = STATUS_TXT;
    }

    /**
     * getsTATUS/setsTATUS and getSTATUS/setSTATUS read and write the one sTATUS field.
     */
    public String getsTATUS() {
        return sTATUS;
    }

    public void setsTATUS(String sTATUS) {
        this.sTATUS = sTATUS;
    }

    public String getSHOW_IDVERIFY() {
        return SHOW_IDVERIFY;
    }

    public void setSHOW_IDVERIFY(String SHOW_IDVERIFY) {
        this.SHOW_IDVERIFY = SHOW_IDVERIFY;
    }

}
