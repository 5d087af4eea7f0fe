/*
 * Holds the JSON body Gson builds from a reply carrying session and account identifiers,
 * verification and top-up flags with their texts, splash and popup messages, FX rates, stats,
 * pre-authorisation data and a list of AccountCard entries. Every field is bound to an exact,
 * case-sensitive key through @SerializedName, and the keys mix styles such as SessionID,
 * isVerified, SHOW_IDVERIFY and display_splash_title. A key renamed on either side therefore
 * leaves its field silently unset. Fields with initializers keep those values when their key is
 * missing, and the rest stay null. Two values, isVerified and fXRates, each have two accessor
 * pairs over one field.
 */
package com.bradevan.swirl.data.cardsBeenClases;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bradevan.swirl.data.PreauthData;
import com.bradevan.swirl.data.transfer.Stats;

import java.util.List;

/**
 * The type Login details object.
 */
public class LoginDetailsObject {

    @SerializedName("SF_CUSTOMER_KEY")
    @Expose
    private String SF_CUSTOMER_KEY;

    @SerializedName("SHOW_ADD_SCREEN")
    @Expose
    private String SHOW_ADD_SCREEN;

    @SerializedName("PopupAppNote")
    @Expose
    private String popupAppNote;

    /**
     * Unlike popupAppNote, this field name starts with a capital letter. Gson matches the
     * annotated key, not the field name.
     */
    @SerializedName("PopupAppNoteHtml")
    @Expose
    private String PopupAppNoteHtml;

    /**
     * Gson runs the implicit no-arg constructor before filling fields, so this getter returns ""
     * rather than null when the key is absent. An explicit JSON null still overwrites it with
     * null.
     */
    @SerializedName("AccountId")
    @Expose
    private String accountId = "";

    /**
     * This field has the same empty default as accountId, and so does display_splash_message
     * below.
     */
    @SerializedName("display_splash_title")
    @Expose
    private String display_splash_title = "";

    @SerializedName("display_splash_message")
    @Expose
    private String display_splash_message = "";


    @SerializedName("popup_txt_when_skip_addcard")
    @Expose
    private String popup_txt_when_skip_addcard;

    @SerializedName("FXRates")
    @Expose
    private FXRates fXRates;
    /**
     * The field is boxed and has no default, so it is null when the key is missing. Unboxing it
     * into a boolean would then throw NullPointerException.
     */
    @SerializedName("isVerified")
    @Expose
    private Boolean isVerified;
    @SerializedName("CardStatus")
    @Expose
    private String cardStatus;
    /**
     * Stats is imported from the transfer package, and its own field mapping decides how this
     * nested object is read.
     */
    @SerializedName("stats")
    @Expose
    private Stats stats;
    /**
     * Unlike isVerified, this field reads false when the key is absent. A JSON null still sets it
     * to null.
     */
    @SerializedName("isPhysicalCardAvailable")
    @Expose
    private Boolean isPhysicalCardAvailable = false;
    @SerializedName("PreauthData")
    @Expose
    private PreauthData preauthData;
    /**
     * The field is null, not an empty list, when the payload has no AccountCards key, so check for
     * null before iterating.
     */
    @SerializedName("AccountCards")
    @Expose
    private List<AccountCard> accountCards = null;
    @SerializedName("SessionID")
    @Expose
    private String sessionID;
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * getVerified/setVerified further down read and write this same isVerified field.
     */
    public Boolean getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(Boolean isVerified) {
        this.isVerified = isVerified;
    }

    public Stats getStats() {
        return stats;
    }

    public void setStats(Stats stats) {
        this.stats = stats;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getPopupAppNote() {
        return popupAppNote;
    }

    public void setPopupAppNote(String popupAppNote) {
        this.popupAppNote = popupAppNote;
    }

    public String getPopupAppNoteHtml() {
        return PopupAppNoteHtml;
    }

    /**
     * The field's capital P makes its name differ from the parameter, so the assignment needs no
     * this prefix.
     */
    public void setPopupAppNoteHtml(String popupAppNoteHtml) {
        PopupAppNoteHtml = popupAppNoteHtml;
    }

    public PreauthData getPreauthData() {
        return preauthData;
    }

    public void setPreauthData(PreauthData preauthData) {
        this.preauthData = preauthData;
    }

    /**
     * The Boolean may be null if the payload sends JSON null, so check it before unboxing.
     */
    public Boolean getPhysicalCardAvailable() {
        return isPhysicalCardAvailable;
    }

    public void setPhysicalCardAvailable(Boolean physicalCardAvailable) {
        isPhysicalCardAvailable = physicalCardAvailable;
    }

    /**
     * Gets f x rates.
     *
     * @return The fXRates
     */
    public FXRates getFXRates() {
        return fXRates;
    }

    /**
     * Sets f x rates.
     *
     * @param fXRates The FXRates
     */
    public void setFXRates(FXRates fXRates) {
        this.fXRates = fXRates;
    }

    /**
     * Gets account cards.
     *
     * @return The accountCards
     */
    public List<AccountCard> getAccountCards() {
        return accountCards;
    }

    /**
     * Sets account cards.
     *
     * @param accountCards The AccountCards
     */
    public void setAccountCards(List<AccountCard> accountCards) {
        this.accountCards = accountCards;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getSF_CUSTOMER_KEY() {
        return SF_CUSTOMER_KEY;
    }

    public void setSF_CUSTOMER_KEY(String SF_CUSTOMER_KEY) {
        this.SF_CUSTOMER_KEY = SF_CUSTOMER_KEY;
    }


    public String getDisplay_splash_message() {
        return display_splash_message;
    }

    public void setDisplay_splash_message(String displaySplashMessage) {
        this.display_splash_message = displaySplashMessage;
    }

    public String getDisplay_splash_title() {
        return display_splash_title;
    }

    public void setDisplay_splash_title(String display_splash_title) {
        this.display_splash_title = display_splash_title;
    }


    public String getSHOW_ADD_SCREEN() {
        return SHOW_ADD_SCREEN;
    }

    public void setSHOW_ADD_SCREEN(String SHOW_ADD_SCREEN) {
        this.SHOW_ADD_SCREEN = SHOW_ADD_SCREEN;
    }

    public String getPopup_txt_when_skip_addcard() {
        return popup_txt_when_skip_addcard;
    }

    public void setPopup_txt_when_skip_addcard(String popup_txt_when_skip_addcard) {
        this.popup_txt_when_skip_addcard = popup_txt_when_skip_addcard;
    }

    public Boolean getVerified() {
        return isVerified;
    }

    public void setVerified(Boolean verified) {
        isVerified = verified;
    }

    /**
     * This is a second accessor pair for fXRates, equivalent to getFXRates/setFXRates above.
     */
    public FXRates getfXRates() {
        return fXRates;
    }

    public void setfXRates(FXRates fXRates) {
        this.fXRates = fXRates;
    }


    /**
     * These fields are declared after the methods. Field position does not affect Gson, which
     * binds them by their keys like the fields above.
     */
    @SerializedName("SHOW_IDVERIFY")
    @Expose
    private String SHOW_IDVERIFY;
    @SerializedName("IDVERIFY_TXT")
    @Expose
    private String IDVERIFY_TXT;
    @SerializedName("AML_VERSION")
    @Expose
    private String AML_VERSION;
    @SerializedName("TOPUP_IDVERIFY")
    @Expose
    private String TOPUP_IDVERIFY;
    @SerializedName("TOPUP_IDVERIFY_TXT")
    @Expose
    private String TOPUP_IDVERIFY_TXT;
    /**
     * Kept as a string, like every flag in this group. Callers compare its text rather than a
     * parsed number or boolean.
     */
    @SerializedName("TOPUP_PROCESSOR_ID")
    @Expose
    private String TOPUP_PROCESSOR_ID;

    public String getSHOW_IDVERIFY() {
        return SHOW_IDVERIFY;
    }

    public void setSHOW_IDVERIFY(String SHOW_IDVERIFY) {
        this.SHOW_IDVERIFY = SHOW_IDVERIFY;
    }

    public String getIDVERIFY_TXT() {
        return IDVERIFY_TXT;
    }

    public void setIDVERIFY_TXT(String IDVERIFY_TXT) {
        this.IDVERIFY_TXT = IDVERIFY_TXT;
    }

    public String getAML_VERSION() {
        return AML_VERSION;
    }

    public void setAML_VERSION(String AML_VERSION) {
        this.AML_VERSION = AML_VERSION;
    }

    public String getTOPUP_IDVERIFY() {
        return TOPUP_IDVERIFY;
    }

    public void setTOPUP_IDVERIFY(String TOPUP_IDVERIFY) {
        this.TOPUP_IDVERIFY = TOPUP_IDVERIFY;
    }

    public String getTOPUP_IDVERIFY_TXT() {
        return TOPUP_IDVERIFY_TXT;
    }

    public void setTOPUP_IDVERIFY_TXT(String TOPUP_IDVERIFY_TXT) {
        this.TOPUP_IDVERIFY_TXT = TOPUP_IDVERIFY_TXT;
    }

    public String getTOPUP_PROCESSOR_ID() {
        return TOPUP_PROCESSOR_ID;
    }

    public void setTOPUP_PROCESSOR_ID(String TOPUP_PROCESSOR_ID) {
        this.TOPUP_PROCESSOR_ID = TOPUP_PROCESSOR_ID;
    }

}
