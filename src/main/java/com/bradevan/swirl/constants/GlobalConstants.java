/*
 * Holds endpoint addresses and app-wide settings. BASE_URL is read once, when the class
 * initializes, from the swirl.base.url system property with a built-in fallback. Each endpoint
 * below appends its path to it, so setting the property after the class loads changes nothing.
 * PaymentURI is resolved the same way from swirl.payment.url.
 */
package com.bradevan.swirl.constants;

public class GlobalConstants {
    /**
     * Non-final, so other code may overwrite ANDROID_ID and PROC_MODEL at runtime; until then they
     * keep these initial values.
     */
    public static String ANDROID_ID = "Not available";
    public static final String RESTLER_TOKEN="YOUR_RESTLER_TOKEN";
    public static String PROC_MODEL = "card";

    public static final String BASE_URL = System.getProperty("swirl.base.url", "https://api.cardservice.example/msvcprod/");

    public static final String REGISTER_DETAILS_URI = "";

    /**
     * Plain concatenation, so BASE_URL must end with a slash; the fallback does, giving its base
     * followed by account/login.
     */
    public static final String LOGIN_URI = BASE_URL + "account/login";
    public static final String HOME_STATS_URI = BASE_URL + "account/home";
    public static final String CARD_DETAILS_URI = BASE_URL + "account/card/details";
    /**
     * Resolves to the same address as CARD_DETAILS_URI.
     */
    public static final String DISPLAY_CARD_DETAILS_URI = BASE_URL + "account/card/details";
    public static final String VERIFY_ADDRESS_URI = BASE_URL + "account/verify";
    public static final String TOPUP_URI = BASE_URL + "account/topup";
    public static final String TRANSFER = BASE_URL + "account/card/transfer";
    public static final String REGISTER_MOBILE = BASE_URL + "register/mobile";
    public static final String CHECK_REGISTRATION = BASE_URL + "register/check";
    public static final String VERIFY_OTP = BASE_URL + "register/mobile/verify";
    public static final String REGISTER_BASIC = BASE_URL + "register/account/details/basic";
    public static final String REGISTER_ADDRESS = BASE_URL + "register/account/details/address";
    public static final String AGENT_LOCATIONS_URI = BASE_URL + "agents/locations";
    public static final String TRANSACTIONS_HISTORY_URI = BASE_URL + "account/transactions";
    public static final String BANK_DETAILS_URI = BASE_URL + "account/bankdetails";
    public static final String SUSPEND_CARD_URI =BASE_URL+"account/card/suspend";
    public static final String REVEAL_PIN_URI =BASE_URL+"account/card/pinreissue";
    public static final String ADD_NEW_CARD =BASE_URL+"account/addcard";
    public static final String SET_PROFILE_DETAILS_URI = BASE_URL+"account/setprofile";
    public static final String PROFILE_DETAILS_URI =BASE_URL+"account/getprofile";
    public static final String TWO_FACT_AUTH =BASE_URL+"account/twofactauth";
    public static final String TWO_FACT_AUTH_VERIFY =BASE_URL+"account/twofactverify";
    /**
     * Not an endpoint: a bare key string with no BASE_URL prefix.
     */
    public static final String HOME_STATS_URI_HIT_TIME = "home_stats_api_hit_time";
    public static final String LIMIT_UPGRADE_URI =BASE_URL+"account/upgrade";
    public static final String IXREREX_TOKEN_URl =BASE_URL+"account/initidverify";
    public static final String IS_CARD_SUSPENDED_URI =BASE_URL+"account/card/suspended";
    public static final String ENCRYPT_SEED = "YOUR_ENCRYPT_SEED";
    public static final String SECRET_SALT_KEY = "YOUR_SECRET_SALT_KEY";

    // Payment URLS i.e, Stripe
    public static final String PaymentURI = System.getProperty("swirl.payment.url", "https://stripe-mobile-payment-sheet.glitch.me/checkout");
    /**
     * Sent as the User-Agent header on ApiRequest's form-data posts.
     */
    public static final String USER_AGENT = "ANDROID_USER_1.0";

    // App Version
    public static String VER_NUMBER = "3.2.4";
}
