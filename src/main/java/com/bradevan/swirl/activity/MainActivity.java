/*
 * Launch screen that records the device ID and app version into GlobalConstants, blocks emulators
 * and rooted devices, and routes to the next screen after a one-second delay. Routing depends on
 * the inherited isLoggedIn flag and on the registration state in the stored country details. After
 * starting the chosen activity, the splash finishes itself. Because the check sits in onResume, it
 * runs again each time the screen returns to the foreground.
 */
package com.bradevan.swirl.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import com.bradevan.swirl.R;
import com.bradevan.swirl.activity.createAccount.CreateAccountStepOneActivity;
import com.bradevan.swirl.activity.createAccount.CreateAcountStepTwoActivity;
import com.bradevan.swirl.apiRequest.NetworkUtils;
import com.bradevan.swirl.constants.AppConstants;
import com.bradevan.swirl.constants.GlobalConstants;
import com.bradevan.swirl.data.CounrtyCodeRegistraionStatus;
import com.bradevan.swirl.manager.SharedPreferenceManager;
import com.bradevan.swirl.util.SimpleCrypto;
import com.bradevan.swirl.util.Utils;

public class MainActivity extends BaseActivity {

    private static final String TAG = "MainActivity";
    /**
     * Milliseconds that postDelayed waits before routing.
     */
    private static final long SPLASH_TIME_OUT = 1000;
    private ProgressDialog pr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Set here so later screens can read these globals; VER_NUMBER is sent as the "ver" field
        // of the login form.
        GlobalConstants.ANDROID_ID = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.e("@@ android ID", "---:" + GlobalConstants.ANDROID_ID);
        Log.e("@@ android ID", "---:" + SimpleCrypto.AES256Encrip(GlobalConstants.ANDROID_ID));

        try {
            // If the package lookup fails, VER_NUMBER keeps whatever value it held before.
            GlobalConstants.VER_NUMBER = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            Log.e("Version Number", "---" + GlobalConstants.VER_NUMBER + "---" + versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("@@-- device", "--Utils.isEmulator():  " + Utils.isEmulator() + "  Utils.isRooted(): " + Utils.isRooted());

        // On an emulator or rooted device, only an error alert is shown and no routing is
        // scheduled.
        if (Utils.isEmulator() || Utils.isRooted()) {
            showErrorAlert(MainActivity.this, "Sorry", "Error JBE45F12. Please contact Helpdesk.");
        } else {

            // Connectivity is checked once, before the delay. Without a connection, an alert is
            // shown instead and the screen stays open.
            if (NetworkUtils.isConnected(MainActivity.this)) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This starts LoginActivity without returning, so the branches below still
                        // run and start their own screen too.
                        if (AppConstants.IS_IN_APP_MSG_SHOWING) {
                            Intent i = new Intent(MainActivity.this, LoginActivity.class);
                            startActivity(i);
                        }

                        if (isLoggedIn) {

                            Intent i = new Intent(MainActivity.this, LoginActivity.class);
                            startActivity(i);
                            finish();

                            // A logged-in user with no stored country details gets a default
                            // record: code "353", name Ireland, registration status FULL and
                            // mobile number "00000000". LoginSettingActivity's "353" branch then
                            // sends that number as "mobile".
                            if (SharedPreferenceManager.getCountryDetails() == null) {
                                CounrtyCodeRegistraionStatus counrtyCodeRegistraionStatus = new CounrtyCodeRegistraionStatus();
                                counrtyCodeRegistraionStatus.setCountryCode("353");
                                counrtyCodeRegistraionStatus.setCountryName("Ireland");
                                counrtyCodeRegistraionStatus.setMOBILE_STATUS("none");
                                counrtyCodeRegistraionStatus.setREG_STATUS("FULL");
                                counrtyCodeRegistraionStatus.setMobileNumber("00000000");
                                SharedPreferenceManager.setCountryDetails(counrtyCodeRegistraionStatus);
                            }

                        } else {

                            // A user who is not logged in must have a verification status of
                            // "REG", compared ignoring case. Otherwise, including when no details
                            // are stored, EnterMobileNumberActivity opens.
                            if (SharedPreferenceManager.getCountryDetails() == null || SharedPreferenceManager.getCountryDetails().getVERIFCATION_STATUS() == null
                                    || !SharedPreferenceManager.getCountryDetails().getVERIFCATION_STATUS().equalsIgnoreCase("REG")) {
                                Intent i = new Intent(MainActivity.this, EnterMobileNumberActivity.class);
                                startActivity(i);
                            } else {
                                // The registration status picks the screen: FULL goes to login,
                                // BASIC to step two, NONE to step one and any other value to
                                // login. Example: verification "reg" and status "basic" open
                                // CreateAcountStepTwoActivity.
                                if (SharedPreferenceManager.getCountryDetails().getREG_STATUS().equalsIgnoreCase("FULL")) {
                                    Intent i = new Intent(MainActivity.this, LoginActivity.class);
                                    startActivity(i);
                                } else if (SharedPreferenceManager.getCountryDetails().getREG_STATUS().equalsIgnoreCase("BASIC")) {
                                    Intent i = new Intent(MainActivity.this, CreateAcountStepTwoActivity.class);
                                    startActivity(i);
                                } else if (SharedPreferenceManager.getCountryDetails().getREG_STATUS().equalsIgnoreCase("NONE")) {
                                    Intent i = new Intent(MainActivity.this, CreateAccountStepOneActivity.class);
                                    startActivity(i);
                                } else {
                                    Intent i = new Intent(MainActivity.this, LoginActivity.class);
                                    startActivity(i);
                                }
                            }
                        }
                        // Ends the splash so Back does not return to it.
                        finish();
                    }
                }, SPLASH_TIME_OUT);
            } else {
                showErrorAlert(MainActivity.this, "Sorry...", "No Internet Connection found. Please check your WIFI or use mobile data instead.");
            }
        }
    }
}
