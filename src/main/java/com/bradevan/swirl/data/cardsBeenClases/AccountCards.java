/*
 * Groups five optional JSON sections, each parsed into the class named after its key, such as
 * ADD_VIRTUAL_EUR or ADD_PHYSICAL_GBP. It also holds a PhysicalCard that carries no annotations. A
 * section missing from the payload leaves its field null, so each getter's result needs a null
 * check before use. The class does no work of its own: it only holds what Gson fills in or what
 * the setters store.
 */
package com.bradevan.swirl.data.cardsBeenClases;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountCards {

    /**
     * The key string and the field type share the same spelling, but Gson binds the value through
     * the annotation alone.
     */
    @SerializedName("ADD_VIRTUAL_EUR")
    @Expose
    private ADD_VIRTUAL_EUR aDDVIRTUALEUR;
    @SerializedName("ADD_VIRTUAL_GBP")
    @Expose
    private ADD_VIRTUAL_GBP aDDVIRTUALGBP;
    @SerializedName("ADD_VIRTUAL_USD")
    @Expose
    private ADD_VIRTUAL_USD aDDVIRTUALUSD;
    @SerializedName("ADD_PHYSICAL_GBP")
    @Expose
    private ADD_PHYSICAL_GBP aDDPHYSICALGBP;
    @SerializedName("ADD_PHYSICAL_USD")
    @Expose
    private ADD_PHYSICAL_USD aDDPHYSICALUSD;
    private PhysicalCard physicalCard;

    public PhysicalCard getPhysicalCard() {
        return physicalCard;
    }

    public void setPhysicalCard(PhysicalCard physicalCard) {
        this.physicalCard = physicalCard;
    }

    /**
     * Accessor names follow the field spelling with its lower-case first letter, so the getter for
     * ADD_VIRTUAL_EUR is getaDDVIRTUALEUR.
     */
    public ADD_VIRTUAL_EUR getaDDVIRTUALEUR() {
        return aDDVIRTUALEUR;
    }

    /**
     *
     * @param aDDVIRTUALEUR
     * The ADD_VIRTUAL_EUR
     */
    public void setaDDVIRTUALEUR(ADD_VIRTUAL_EUR aDDVIRTUALEUR) {
        this.aDDVIRTUALEUR = aDDVIRTUALEUR;
    }

    /**
     *
     * @return
     * The aDDVIRTUALGBP
     */
    public ADD_VIRTUAL_GBP getaDDVIRTUALGBP() {
        return aDDVIRTUALGBP;
    }

    /**
     *
     * @param aDDVIRTUALGBP
     * The ADD_VIRTUAL_GBP
     */
    public void setaDDVIRTUALGBP(ADD_VIRTUAL_GBP aDDVIRTUALGBP) {
        this.aDDVIRTUALGBP = aDDVIRTUALGBP;
    }

    /**
     *
     * @return
     * The aDDVIRTUALUSD
     */
    public ADD_VIRTUAL_USD getaDDVIRTUALUSD() {
        return aDDVIRTUALUSD;
    }

    /**
     *
     * @param aDDVIRTUALUSD
     * The ADD_VIRTUAL_USD
     */
    public void setaDDVIRTUALUSD(ADD_VIRTUAL_USD aDDVIRTUALUSD) {
        this.aDDVIRTUALUSD = aDDVIRTUALUSD;
    }

    /**
     *
     * @return
     * The aDDPHYSICALGBP
     */
    public ADD_PHYSICAL_GBP getaDDPHYSICALGBP() {
        return aDDPHYSICALGBP;
    }

    /**
     *
     * @param aDDPHYSICALGBP
     * The ADD_PHYSICAL_GBP
     */
    public void setaDDPHYSICALGBP(ADD_PHYSICAL_GBP aDDPHYSICALGBP) {
        this.aDDPHYSICALGBP = aDDPHYSICALGBP;
    }

    /**
     *
     * @return
     * The aDDPHYSICALUSD
     */
    public ADD_PHYSICAL_USD getaDDPHYSICALUSD() {
        return aDDPHYSICALUSD;
    }

    /**
     *
     * @param aDDPHYSICALUSD
     * The ADD_PHYSICAL_USD
     */
    public void setaDDPHYSICALUSD(ADD_PHYSICAL_USD aDDPHYSICALUSD) {
        this.aDDPHYSICALUSD = aDDPHYSICALUSD;
    }

}
