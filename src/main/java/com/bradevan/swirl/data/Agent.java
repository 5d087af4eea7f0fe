/*
 * Holds one agent location: a company name, two address lines, city, county and postcode, plus a
 * type, latitude, longitude and pov pitch, zoom and heading, all as strings. Only the name and the
 * address fields have getters; type, coordinates and pov values have setters alone.
 */
package com.bradevan.swirl.data;

public class Agent {

    private String companyName;
    private String address1;
    private String address2;
    private String type;
    private String city;
    private String county;
    private String postcode;
    /**
     * Coordinates are kept as text, so no number format is checked when they are set.
     */
    private String lat;
    private String lon;
    private String povPitch;
    private String povZoom;
    private String povHeading;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setPovPitch(String povPitch) {
        this.povPitch = povPitch;
    }

    public void setPovZoom(String povZoom) {
        this.povZoom = povZoom;
    }

    public void setPovHeading(String povHeading) {
        this.povHeading = povHeading;
    }
}
