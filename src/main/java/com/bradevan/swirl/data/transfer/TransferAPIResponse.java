/*
 * Gson model of a transfer reply: the list under "transfer_types", the integer "transfer_fee" and
 * the "stats" object. A missing fee reads as 0 from the field default, while a missing list or
 * stats stays null.
 */
package com.bradevan.swirl.data.transfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransferAPIResponse {

    @SerializedName("transfer_types")
    @Expose
    private List<String> transferTypes;

    @SerializedName("transfer_fee")
    @Expose
    private int transferFee;

    @SerializedName("stats")
    @Expose
    private Stats stats;

    public List<String> getTransferTypes() {
        return transferTypes;
    }

    public int getTransferFee() {
        return transferFee;
    }

    public Stats getStats() {
        return stats;
    }
}
