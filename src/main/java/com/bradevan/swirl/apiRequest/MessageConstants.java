/*
 * User-facing error texts; ApiRequest reports NO_NETWORK_CONNECTION when offline and SERVER_ERROR
 * when a failed response carries no readable body.
 */
package com.bradevan.swirl.apiRequest;

public class MessageConstants {

    public static final String NO_NETWORK_CONNECTION = "No Internet Connection found. Please check your WIFI or use mobile data instead.";
    public static final String TIME_OUT_ERROR = "Timeout error, please try again later";
    public static final String SERVER_ERROR = "Server error, please try again later";
    public static final String NETWORK_ERROR = "Network error, please try again later";
    public static final String PARSE_ERROR = "Parse error, please try again later";


}
