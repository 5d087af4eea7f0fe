/*
 * Process-wide mutable state that screens share through static fields: chosen card positions,
 * cached raw API responses, the loaded profile and bank details, and navigation flags. These
 * values last only as long as the process does.
 */
package com.bradevan.swirl.constants;

import com.bradevan.swirl.data.BankDetails;
import com.bradevan.swirl.data.ProfileDetails;

import java.util.ArrayList;

public class AppConstants {

    public static boolean IS_IN_APP_MSG_SHOWING = false;
    public static final String USER_FCM_TOKEN = "fcm_token";

    /**
     * Pattern with a two-digit day, an unpadded month, a four-digit year and 24-hour time.
     */
    public static final String EXCHANGE_TIME_FORMAT = "dd/M/yyyy HH:mm:ss";
    public static int selectedCardPos = 0;
    public static ProfileDetails profileDetails = null;
    public static boolean refreshAccountCardData = false;
    public static int selectedCardInCard = -1;
    public static int selectedCardInHistory = -1;
    public static int selectedCardTransfer = -1;
    public static int selectedCardInAccountStats = 0;
    public static int selectedCardInPin = -1;
    /**
     * These start as empty lists rather than null, so callers can append response strings without
     * a check.
     */
    public static ArrayList<String> historyApiResponse = new ArrayList<>();
    public static ArrayList<String> cardDetailsApiResponse = new ArrayList<>();
    public static ArrayList<String> accountStatsResponse = new ArrayList<>();
    public static BankDetails bankDetailsObj = null;
    public static String auth_type = "BIO";
    public static boolean isLogout = false;
    public static boolean issuspend = false;
    public static boolean newCardAdded = false;
    public static boolean comingFromCreateAc = false;
    public static boolean IsComingFromLogin = false;
}
