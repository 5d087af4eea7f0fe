/*
 * Holds one card entry that Gson reads from or writes to JSON. Each field is bound to the exact,
 * case-sensitive key in its @SerializedName, so a key spelled differently in the payload leaves
 * the field null. Nothing is validated or converted: every value except the nested PreauthData
 * stays a raw String. Lists of these entries appear as AccountCards in AddPhysicalCardResponse and
 * LoginDetailsObject.
 */
package com.bradevan.swirl.data.cardsBeenClases;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bradevan.swirl.data.PreauthData;

public class AccountCard {

    /**
     * Gson matches on the annotated key "SAN", not on the Java field name sAN, so renaming the
     * field does not change parsing.
     */
    @SerializedName("SAN")
    @Expose
    private String sAN;
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("Product")
    @Expose
    private String product;
    @SerializedName("Currency")
    @Expose
    private String currency;
    @SerializedName("Label")
    @Expose
    private String label;
    @SerializedName("Action")
    @Expose
    private String action;
    @SerializedName("CardStatus")
    @Expose
    private String cardStatus;
    /**
     * Parsed by the PreauthData type's own field mapping; it is null when the key is absent.
     */
    @SerializedName("PreauthData")
    @Expose
    private PreauthData preauthData;
    /**
     * Kept as text rather than a Boolean, so callers compare its string form.
     */
    @SerializedName("Active")
    @Expose
    private String active;

    public String getSAN() {
        return sAN;
    }

    public void setSAN(String sAN) {
        this.sAN = sAN;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public PreauthData getPreauthData() {
        return preauthData;
    }

    public void setPreauthData(PreauthData preauthData) {
        this.preauthData = preauthData;
    }

    /**
     * This is a second accessor pair for the same sAN field as getSAN/setSAN, so a value set
     * through either pair is seen through both.
     */
    public String getsAN() {
        return sAN;
    }

    public void setsAN(String sAN) {
        this.sAN = sAN;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

}
