/*
 * Static accessors over the default SharedPreferences of the application Context cached by
 * CachingManager, so that context must be cached before any call. The class stores the login
 * response as Gson JSON after adding to it, keeps the customer number and password under three
 * parallel key sets (plain, remember-me and biometric), and holds assorted flags and strings.
 * Every writer opens an editor, puts its values and calls commit(), which writes to storage
 * synchronously on the calling thread. The two clear methods differ only in whether the
 * remember-me and biometric copies of the credentials survive.
 */
package com.bradevan.swirl.manager;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;
import com.bradevan.swirl.data.CounrtyCodeRegistraionStatus;
import com.bradevan.swirl.data.cardsBeenClases.LoginDetailsObject;
import com.bradevan.swirl.util.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SharedPreferenceManager {

    public static final String TAG = "SharedPreferenceManager";


    /**
     * Looked up again on every call; every accessor goes through here, so all of them depend on
     * CachingManager having a context.
     */
    public static SharedPreferences getDefaultPreference() {
        return PreferenceManager.getDefaultSharedPreferences(CachingManager.getApplicationContext());
    }

    /**
     * Returns null when no 'LoginDetailsObj' string is stored or when Gson cannot parse it. Parse
     * errors are logged and swallowed, so callers must null-check the result.
     */
    public static LoginDetailsObject getLoginDetailsObject() {
        LoginDetailsObject mLoginObject = null;
        String accontDetils = getDefaultPreference().getString("LoginDetailsObj", null);

        if (accontDetils != null) {
            try {

                Log.e("@@","Login Details Saved OBJ------");
                Gson gson = new Gson();
                mLoginObject = gson.fromJson(accontDetils, LoginDetailsObject.class);

            } catch (Exception e) {
                mLoginObject = null;
                Log.e("Exception", "---" + e);
            }
        }

        return mLoginObject;
    }

    /**
     * Parses the login JSON, copies the customer key and account id into their own keys, stamps
     * the FX rates with the current time, sets the physical-card flag and saves the re-serialized
     * object. It throws if the JSON is null or lacks SF_CUSTOMER_KEY or FXRates, because those are
     * dereferenced without checks. The customer key and account id are committed by their own
     * setters before the object, so a later failure leaves them saved but not the object.
     */
    public static void setLoginDetailsObject(String accountDetails) throws Exception {

        SharedPreferences.Editor editor = getDefaultPreference().edit();
        Gson gson = new Gson();
        LoginDetailsObject loginDetailObj = gson.fromJson(accountDetails, LoginDetailsObject.class);

        // An empty customer key leaves the previously stored key in place.
        if (!loginDetailObj.getSF_CUSTOMER_KEY().equals("")) {

                setSF_CUSTOMER_KEY(loginDetailObj.getSF_CUSTOMER_KEY());
        }

        // A null or non-numeric account id leaves the stored one untouched. A numeric one is
        // stored only if its value is above zero, and otherwise the stored id is cleared to an
        // empty string. For example, '0012345' parses to 12345.0 and is stored exactly as written,
        // while '0000000' parses to 0.0 and stores ''.
        if (loginDetailObj.getAccountId() != null && Utils.isNumeric(loginDetailObj.getAccountId())) {

                if (Double.valueOf(loginDetailObj.getAccountId()) > 0
                        && !loginDetailObj.getAccountId().equals("") && !loginDetailObj.getAccountId().equals("0") && !loginDetailObj.getAccountId().equals("0000000")) {

                    setAccountId(loginDetailObj.getAccountId());
                } else {
                    setAccountId("");
                }
        }

        // Each rate that is present gets a hit time in local time, formatted as a two-digit day,
        // an unpadded month, a four-digit year and a 24-hour clock with seconds. The two stamps
        // are computed separately.
        if (loginDetailObj.getFXRates().getGBP() != null) {
            Date dateFormatter = Calendar.getInstance().getTime();
            DateFormat localDateFormat = new SimpleDateFormat("dd/M/yyyy HH:mm:ss");
            //  Stamp the rate with the current local date and time
            String gbpHitTime = localDateFormat.format(dateFormatter);
            loginDetailObj.getFXRates().getGBP().setHitTime(gbpHitTime);
        }
        if (loginDetailObj.getFXRates().getUSD() != null) {
            Date dateFormatter = Calendar.getInstance().getTime();
            DateFormat localDateFormat = new SimpleDateFormat("dd/M/yyyy HH:mm:ss");
            //  Stamp the rate with the current local date and time
            String gbpHitTime = localDateFormat.format(dateFormatter);
            loginDetailObj.getFXRates().getUSD().setHitTime(gbpHitTime);
        }

        // The flag is true only when the card list is non-null and has at least one entry.
        if (loginDetailObj.getAccountCards() != null && loginDetailObj.getAccountCards().size() > 0) {
            loginDetailObj.setPhysicalCardAvailable(true);
        } else {
            loginDetailObj.setPhysicalCardAvailable(false);
        }

        // The stored JSON is Gson's serialization of the updated object, not the input string, so
        // only fields that LoginDetailsObject declares are kept.
        String mLoginObj = gson.toJson(loginDetailObj, LoginDetailsObject.class);
        editor.putString("LoginDetailsObj", mLoginObj);
        editor.commit();
    }

    /**
     * Writes the same customer number and password to all three key sets, so the plain,
     * remember-me and biometric copies start out identical. Only the customer number is logged.
     */
    public static void setAccountCredentials(String customerNumberStr, String passwordStr) {
        android.util.Log.d(TAG, "[setAccountCredentials] customerNumber : " + customerNumberStr);
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putString(SharedPreferenceManager.SP_CUSTOMER_NO, customerNumberStr);
        editor.putString(SharedPreferenceManager.SP_CUSTOMER_NO_REMEMBER_ME, customerNumberStr);
        editor.putString(SharedPreferenceManager.SP_CUSTOMER_NO_BIOMETRIC, customerNumberStr);

        editor.putString(SharedPreferenceManager.SP_PASSWORD, passwordStr);
        editor.putString(SharedPreferenceManager.SP_PASSWORD_REMEMBER_ME, passwordStr);
        editor.putString(SharedPreferenceManager.SP_PASSWORD_BIOMETRIC, passwordStr);

        editor.commit();
    }

    /**
     * Reads the remember-me copy rather than the plain key, so it still returns a value after
     * clearPreferences blanks the plain one.
     */
    public static String getCustomerNumber() {
        return getDefaultPreference().getString(SharedPreferenceManager.SP_CUSTOMER_NO_REMEMBER_ME, "");
    }

    public static String getPassword() {
        return getDefaultPreference().getString(SharedPreferenceManager.SP_PASSWORD_REMEMBER_ME, "");
    }

    /**
     * The biometric copies are blanked only by clearOldPreferences, never by clearPreferences.
     */
    public static String getCustomerNumberBioMetric() {
        return getDefaultPreference().getString(SharedPreferenceManager.SP_CUSTOMER_NO_BIOMETRIC, "");
    }

    public static String getPasswordBioMetric() {
        return getDefaultPreference().getString(SharedPreferenceManager.SP_PASSWORD_BIOMETRIC, "");
    }

    /**
     * Blanks the plain credentials and the 'day' and 'month' strings. Putting null for
     * 'LoginDetailsObj' removes that key, so getLoginDetailsObject then returns null. The
     * remember-me and biometric copies are kept.
     */
    public static void clearPreferences() {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putString(SharedPreferenceManager.SP_CUSTOMER_NO, "");
        editor.putString(SharedPreferenceManager.SP_PASSWORD, "");
        editor.putString("day", "");
        editor.putString("month", "");
        editor.putString("LoginDetailsObj", null);
        editor.commit();
    }

    /**
     * Does the same as clearPreferences and also blanks the remember-me and biometric copies, so
     * afterwards hasAccountCredentials returns false.
     */
    public static void clearOldPreferences() {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putString(SharedPreferenceManager.SP_CUSTOMER_NO, "");
        editor.putString(SharedPreferenceManager.SP_PASSWORD, "");
        editor.putString("day", "");
        editor.putString("month", "");
        editor.putString("LoginDetailsObj", null);


        editor.putString(SharedPreferenceManager.SP_CUSTOMER_NO_REMEMBER_ME, "");
        editor.putString(SharedPreferenceManager.SP_PASSWORD_REMEMBER_ME, "");
        editor.putString(SharedPreferenceManager.SP_CUSTOMER_NO_BIOMETRIC, "");
        editor.putString(SharedPreferenceManager.SP_PASSWORD_BIOMETRIC, "");
        editor.commit();
    }

    public static String getFCMToken() {
        return getDefaultPreference().getString(SharedPreferenceManager.SP_FCM_TOKEN, "");
    }

    public static void setFCMToken(String token) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putString(SharedPreferenceManager.SP_FCM_TOKEN, token);
        editor.commit();
    }

    public static boolean isLoginOnce() {
        return getDefaultPreference().getBoolean(SharedPreferenceManager.IS_LOGIN_ONCE, false);
    }

    public static void setLoginOnce(boolean loginOnce) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putBoolean(SharedPreferenceManager.IS_LOGIN_ONCE, loginOnce);
        editor.commit();
    }

    /**
     * Replaces the customer number in all three key sets and records it as the selected card SAN;
     * the passwords are left unchanged.
     */
    public static void setCustomerSAN(String san) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putString(SharedPreferenceManager.SP_CUSTOMER_NO, san);
        editor.putString(SharedPreferenceManager.SELECTED_CARD_SAN, san);

        editor.putString(SharedPreferenceManager.SP_CUSTOMER_NO, san);
        editor.putString(SharedPreferenceManager.SP_CUSTOMER_NO_REMEMBER_ME, san);
        editor.putString(SharedPreferenceManager.SP_CUSTOMER_NO_BIOMETRIC, san);
        editor.commit();
    }

    /**
     * Returns null, not an empty string, until setCustomerSAN has run.
     */
    public static String getSelectedSAN() {
        return getDefaultPreference().getString(SharedPreferenceManager.SELECTED_CARD_SAN, null);
    }

    /**
     * Requires both plain keys to exist, and falls back to the remember-me copy for whichever one
     * holds an empty string. The customer number needs at least two characters and the password at
     * least one. For example, after clearPreferences with remember-me values 'AB' and 'x' this
     * returns true, while a customer number of '7' gives false. If the plain keys were never
     * written, it returns false even when remember-me values exist.
     */
    public static boolean hasAccountCredentials() {
        SharedPreferences mPrefs = getDefaultPreference();
        if (mPrefs.contains(SharedPreferenceManager.SP_CUSTOMER_NO) && mPrefs.contains(SharedPreferenceManager.SP_PASSWORD)) {
            String customerNumberStr = mPrefs.getString(SharedPreferenceManager.SP_CUSTOMER_NO, "");
            String passwordStr = mPrefs.getString(SharedPreferenceManager.SP_PASSWORD, "");

            if (customerNumberStr.equals("")){
                customerNumberStr = mPrefs.getString(SharedPreferenceManager.SP_CUSTOMER_NO_REMEMBER_ME, "");
            }
            if (passwordStr.equals("")){
                passwordStr = mPrefs.getString(SharedPreferenceManager.SP_PASSWORD_REMEMBER_ME, "");
            }

            android.util.Log.d(TAG, "[hasAccountCredentials] customerNumber : " + customerNumberStr);

            if (customerNumberStr.length() > 1 && passwordStr.length() > 0) {
                // Found username and password
                Log.i(TAG, "Found account credentials");
                return true;
            }
        }
        return false;
    }

    public static boolean getRememberMe() {
        return getDefaultPreference().getBoolean(SharedPreferenceManager.REMEMBER_ME, false);
    }

    public static void setRememberMe(boolean value) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putBoolean(SharedPreferenceManager.REMEMBER_ME, value);
        editor.commit();
    }

    public static String getSpinnerSelectedValue() {
        return getDefaultPreference().getString(SharedPreferenceManager.SPINNER_SELECTED_VALUE, "");
    }

    public static void setSpinnerSelectedValue(String value) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putString(SharedPreferenceManager.SPINNER_SELECTED_VALUE, value);
        editor.commit();
    }

    /**
     * Returns null when nothing is stored. Unlike getLoginDetailsObject, it does not catch Gson
     * parse errors, so they reach the caller.
     */
    public static CounrtyCodeRegistraionStatus getCountryDetails() {
        String strCountryData = getDefaultPreference().getString(SharedPreferenceManager.COUNTRY_DATA, null);
        CounrtyCodeRegistraionStatus counrtyCodeRegistraionStatus = null;
        if (strCountryData != null) {
            Gson gson = new Gson();
            counrtyCodeRegistraionStatus=  gson.fromJson(strCountryData, CounrtyCodeRegistraionStatus.class);

        }
        return counrtyCodeRegistraionStatus;
    }

    /**
     * A null argument is stored as the JSON text 'null', which getCountryDetails parses back to
     * null.
     */
    public static void setCountryDetails(CounrtyCodeRegistraionStatus data) {
        Log.e("@@@------","----Set country details call------");
        Gson gson = new Gson();
        String mJson = gson.toJson(data, CounrtyCodeRegistraionStatus.class);

        SharedPreferences.Editor editor = getDefaultPreference().edit();
        Log.e("@@@------","----Set country details call------"+mJson);
        editor.putString(SharedPreferenceManager.COUNTRY_DATA,mJson);
        editor.commit();
    }

    public static boolean isBioMetricEnable() {
        return getDefaultPreference().getBoolean(SharedPreferenceManager.IS_BIOMETRIC_ENABLE, false);
    }

    public static void setBioMetricEnable(boolean isBioMetricEnable) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putBoolean(SharedPreferenceManager.IS_BIOMETRIC_ENABLE, isBioMetricEnable);
        editor.commit();
    }


    /**
     * This flag is separate from isBioMetricEnable and has its own key; both default to false.
     */
    public static boolean isBioMetricEnableLogin() {
        return getDefaultPreference().getBoolean(SharedPreferenceManager.IS_BIOMETRIC_ENABLE_LOGIN, false);
    }

    public static void setBioMetricEnableLogin(boolean isBioMetricEnableLogin) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putBoolean(SharedPreferenceManager.IS_BIOMETRIC_ENABLE_LOGIN, isBioMetricEnableLogin);
        editor.commit();
    }

    /**
     * Defaults to null when unset, as do getSelectedSAN, getMobileNumberLastDigit and
     * getRecentNumbers; most other string getters here default to an empty string.
     */
    public static String getVirtualPassword() {
        return getDefaultPreference().getString(SharedPreferenceManager.VIRTUAL_CARD_PIN, null);
    }

    public static void setVirtualPassword(String password) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putString(SharedPreferenceManager.VIRTUAL_CARD_PIN, password);
        editor.commit();
    }

    public static String getSF_CUSTOMER_KEY() {
        return getDefaultPreference().getString(SharedPreferenceManager.SF_CUSTOMER_KEY, "");
    }

    public static void setSF_CUSTOMER_KEY(String customerKey) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putString(SharedPreferenceManager.SF_CUSTOMER_KEY, customerKey);
        editor.commit();
    }

    public static String getAccountId() {
        return getDefaultPreference().getString(SharedPreferenceManager.ACCOUNT_ID, "");
    }

    public static void setAccountId(String accountId) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putString(SharedPreferenceManager.ACCOUNT_ID, accountId);
        editor.commit();
    }

    public static void setISOtpRequestSent(boolean isOtpSent) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putBoolean(SharedPreferenceManager.IS_OTP_SENT, isOtpSent);
        editor.commit();
    }

    public static boolean isOtpRequestSent() {
        return getDefaultPreference().getBoolean(SharedPreferenceManager.IS_OTP_SENT, false);
    }

    public static void setMobileNumberLastDigit(String mobileNumber) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putString(SharedPreferenceManager.MOBILE_LAST_DIGITS, mobileNumber);
        editor.commit();
    }

    public static String getMobileNumberLastDigit() {
        return getDefaultPreference().getString(SharedPreferenceManager.MOBILE_LAST_DIGITS, null);
    }

    public static void setIsNotificationOn(boolean isNotificationOn) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putBoolean(SharedPreferenceManager.IS_NOTIFICATION_ON, isNotificationOn);
        editor.commit();
    }

    /**
     * Defaults to true when unset, as does isBiometricOn; every other boolean flag here defaults
     * to false.
     */
    public static boolean isNotificationOn() {
        return getDefaultPreference().getBoolean(SharedPreferenceManager.IS_NOTIFICATION_ON, true);
    }

    public static void setIsBiometricOn(boolean isBiometricOn) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putBoolean(SharedPreferenceManager.IS_BIOMETRIC_ON, isBiometricOn);
        editor.commit();
    }

    public static boolean isBiometricOn() {
        return getDefaultPreference().getBoolean(SharedPreferenceManager.IS_BIOMETRIC_ON, true);
    }

    /**
     * Stored as one string exactly as given; any list format is up to the caller.
     */
    public static void setRecentNumbers(String recentNumbers) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putString(SharedPreferenceManager.RECENT_NUMBERS, recentNumbers);
        editor.commit();
    }

    public static String getRecentNumbers() {
        return getDefaultPreference().getString(SharedPreferenceManager.RECENT_NUMBERS, null);
    }

    /////////////////////////////////////////////////////////
    // SHARED PREFERENCES KEYS
    /////////////////////////////////////////////////////////

    private static final String ACCOUNT_ID = "Account_Id";
    /**
     * VerifyAddressFragment reads these two key values as string literals, so renaming them breaks
     * its credential lookup.
     */
    private static final String SP_CUSTOMER_NO = "customerNumber";
    private static final String SP_PASSWORD = "password";

    /**
     * Public so other classes can read this key directly; within this class, only setCustomerSAN
     * writes it.
     */
    public static final String SELECTED_CARD_SAN = "SelectedCardSAN";

    /**
     * Each credential has three copies, and the clear methods and hasAccountCredentials treat the
     * copies differently.
     */
    private static final String SP_CUSTOMER_NO_REMEMBER_ME = "remember_customerNumber";
    private static final String SP_PASSWORD_REMEMBER_ME = "remember_password";
    private static final String SP_CUSTOMER_NO_BIOMETRIC = "biometric_customerNumber";
    private static final String SP_PASSWORD_BIOMETRIC = "biometric_password";
    public static final String SP_FCM_TOKEN = "fcm_token";
    private static final String IS_LOGIN_ONCE = "IS_LOGIN_ONCE";
    private static final String REMEMBER_ME = "RememberMe";
    private static final String SPINNER_SELECTED_VALUE = "SpinnerSelectedValue";
    private static final String COUNTRY_DATA = "CountryData";
    private static final String IS_BIOMETRIC_ENABLE = "isBioMetricEnable";
    private static final String IS_BIOMETRIC_ENABLE_LOGIN = "isBioMetricEnableLogin";
    private static final String VIRTUAL_CARD_PIN = "VirtualPassword";
    private static final String SF_CUSTOMER_KEY = "SF_CUSTOMER_KEY";
    private static final String IS_OTP_SENT = "IS_OTP_SENT";
    private static final String MOBILE_LAST_DIGITS = "MOBILE_LAST_DIGITS";
    private static final String IS_NOTIFICATION_ON = "IS_NOTIFICATION_ON";
    private static final String IS_BIOMETRIC_ON = "IS_BIOMETRIC_ON";
    private static final String RECENT_NUMBERS = "RecentNumbers";
}
