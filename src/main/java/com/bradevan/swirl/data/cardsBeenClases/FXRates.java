/*
 * Gson model holding the objects read from the JSON keys "GBP" and "USD"; a getter returns null
 * when its key is absent.
 */
package com.bradevan.swirl.data.cardsBeenClases;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FXRates {

    @SerializedName("GBP")
    @Expose
    private GBP gBP;
    @SerializedName("USD")
    @Expose
    private USD uSD;

    public GBP getGBP() {
        return gBP;
    }

    public USD getUSD() {
        return uSD;
    }
}
