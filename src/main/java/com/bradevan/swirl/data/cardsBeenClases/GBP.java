package com.bradevan.swirl.data.cardsBeenClases;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one GBP rate entry; all four values arrive as strings, so any number or time
 * parsing is left to callers.
 */
public class GBP {

    @SerializedName("hitTime")
    @Expose
    private String hitTime;
    /**
     * Value is text; convert it before arithmetic, and expect null if the key is missing.
     */
    @SerializedName("Value")
    @Expose
    private String value;
    @SerializedName("Expiry")
    @Expose
    private String expiry;
    @SerializedName("RateId")
    @Expose
    private String rateId;

    /**
     * 
     * @return
     *     The hitTime
     */
    public String getHitTime() {
        return hitTime;
    }

    /**
     * 
     * @param hitTime
     *     The hitTime
     */
    public void setHitTime(String hitTime) {
        this.hitTime = hitTime;
    }

    /**
     * 
     * @return
     *     The value
     */
    public String getValue() {
        return value;
    }

    /**
     * 
     * @param value
     *     The value
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * 
     * @return
     *     The expiry
     */
    public String getExpiry() {
        return expiry;
    }

    /**
     * 
     * @param expiry
     *     The expiry
     */
    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    /**
     * 
     * @return
     *     The rateId
     */
    public String getRateId() {
        return rateId;
    }

    /**
     * 
     * @param rateId
     *     The rateId
     */
    public void setRateId(String rateId) {
        this.rateId = rateId;
    }

}
