/*
 * Holds a place's city, county, postcode, country, latitude and longitude as strings; each has a
 * setter, but the class reads none of them back.
 */
package com.bradevan.swirl.data;

public class ClosestCity {

    private String city;
    private String county;
    private String postcode;
    private String country;
    private String lat;
    private String lon;

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
