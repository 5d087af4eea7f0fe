/*
 * Gson model of a pre-authorisation reply: CARD_RTL_VALUE and TOPUP_MAX_VALUE arrive as strings,
 * while FEE and TopupReady are Integer, so those two are null rather than zero when their keys are
 * missing.
 */
package com.bradevan.swirl.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreauthData {

    @SerializedName("CARD_RTL_VALUE")
    @Expose
    private String cARDRTLVALUE;
    @SerializedName("TOPUP_MAX_VALUE")
    @Expose
    private String tOPUPMAXVALUE;
    @SerializedName("FEE")
    @Expose
    private Integer fEE;
    @SerializedName("TopupReady")
    @Expose
    private Integer topupReady;

    public String getCARDRTLVALUE() {
        return cARDRTLVALUE;
    }

    public String getTOPUPMAXVALUE() {
        return tOPUPMAXVALUE;
    }

    public Integer getFEE() {
        return fEE;
    }

    public Integer getTopupReady() {
        return topupReady;
    }
}
