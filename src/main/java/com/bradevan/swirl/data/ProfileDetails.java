/*
 * Gson model of a user profile: names, date of birth, email, phone, two address lines, city,
 * county, country, postcode, and the opt_email and opt_sms choices, each bound to its lowercase
 * JSON key. Names, phone and the two opt flags are read-only. Date of birth, email and the address
 * and location fields also have setters, so those are the only ones code can change after parsing.
 */
package com.bradevan.swirl.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileDetails {

    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    /**
     * dob is a plain string, so no date format is enforced here.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("addrone")
    @Expose
    private String addrone;
    @SerializedName("addrtwo")
    @Expose
    private String addrtwo;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("county")
    @Expose
    private String county;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("postcode")
    @Expose
    private String postcode;
    /**
     * optEmail and optSms are primitive int, so a missing key reads as 0 rather than null, unlike
     * the String fields.
     */
    @SerializedName("opt_email")
    @Expose
    private int optEmail;
    @SerializedName("opt_sms")
    @Expose
    private int optSms;

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddrone() {
        return addrone;
    }

    public void setAddrone(String addrone) {
        this.addrone = addrone;
    }

    public String getAddrtwo() {
        return addrtwo;
    }

    public void setAddrtwo(String addrtwo) {
        this.addrtwo = addrtwo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public int getOptEmail() {
        return optEmail;
    }

    public int getOptSms() {
        return optSms;
    }
}
