/*
 * Gson model of the registration state for one phone: country code and name, mobile number, the
 * MOBILE_STATUS, REG_STATUS and VERIFCATION_STATUS values, the OTP and the password. The step-one
 * registration screen reads it from SharedPreferenceManager, sets REG_STATUS and the password, and
 * saves it back.
 */
package com.bradevan.swirl.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CounrtyCodeRegistraionStatus {

    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("countryName")
    @Expose
    private String countryName;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    /**
     * MOBILE_STATUS has a setter but no getter.
     */
    @SerializedName("MOBILE_STATUS")
    @Expose
    private String MOBILE_STATUS;
    @SerializedName("REG_STATUS")
    @Expose
    private String REG_STATUS;
    @SerializedName("VERIFCATION_STATUS")
    @Expose
    private String VERIFCATION_STATUS;
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("password")
    @Expose
    private String password;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setMOBILE_STATUS(String MOBILE_STATUS) {
        this.MOBILE_STATUS = MOBILE_STATUS;
    }

    public String getREG_STATUS() {
        return REG_STATUS;
    }

    public void setREG_STATUS(String REG_STATUS) {
        this.REG_STATUS = REG_STATUS;
    }

    public String getVERIFCATION_STATUS() {
        return VERIFCATION_STATUS;
    }

    public void setVERIFCATION_STATUS(String VERIFCATION_STATUS) {
        this.VERIFCATION_STATUS = VERIFCATION_STATUS;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
