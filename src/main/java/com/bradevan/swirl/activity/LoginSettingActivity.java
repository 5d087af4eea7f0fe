/*
 * Settings screen with two switches, push notifications and biometric login, whose states are read
 * from and written back to SharedPreferenceManager. Turning the notification switch on or off
 * changes push state in the Marketing Cloud SDK once the SDK is ready, and then posts a login form
 * to GlobalConstants.LOGIN_URI through hitAPI, carrying the push token. hitAPI builds that form
 * from default shared preferences, the stored country details and the selected account card. The
 * back button and finish share one slide transition.
 */
package com.bradevan.swirl.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.bradevan.swirl.R;
import com.bradevan.swirl.apiRequest.ApiRequest;
import com.bradevan.swirl.apiRequest.ApiResponseListener;
import com.bradevan.swirl.constants.AppConstants;
import com.bradevan.swirl.constants.GlobalConstants;
import com.bradevan.swirl.data.cardsBeenClases.AccountCard;
import com.bradevan.swirl.manager.SharedPreferenceManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginSettingActivity extends BaseActivity {


    private Switch sw_notification;
    private Switch sw_faceId;
    private ConstraintLayout cl_biometric;
    private ImageView iv_back_button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_setting);

        Toolbar toolbar = findViewById(R.id.login_setting_toolbar);
        setSupportActionBar(toolbar);

        /**
         * initialize the view
         */
        iniView();

        /**
         * set the listeners
         */
        setListeners();

        /**
         * manage the biometrics and notification according to the user set
         */
        sw_notification.setChecked(SharedPreferenceManager.isNotificationOn());
        // The switches are set after setListeners, so these setChecked calls also fire the
        // listeners whenever a stored value is true. The same value is written back and, for
        // notifications, the enable path and the login request run as well.
        sw_faceId.setChecked(SharedPreferenceManager.isBiometricOn());

    }

    private void setListeners() {
        iv_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        sw_notification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The preference is saved at once, before the asynchronous SDK callback runs, so
                // the stored state follows the switch even if that callback is delayed.
                SharedPreferenceManager.setIsNotificationOn(isChecked);

                if (isChecked) {
                    MarketingCloudSdk.requestSdk(new MarketingCloudSdk.WhenReadyListener() {
                        @Override
                        public void ready(@NonNull MarketingCloudSdk sdk) {
                            // The stored FCM token is handed to the SDK before enablePush, and the
                            // same token goes to the server as the "fcm" field.
                            sdk.getPushMessageManager().setPushToken(SharedPreferenceManager.getFCMToken());
                            sdk.getPushMessageManager().enablePush();
                            Log.e("@@FCM Re", "FCM register with SFMC");
                            hitAPI(SharedPreferenceManager.getFCMToken());
                        }
                    });
                } else {
                    MarketingCloudSdk.requestSdk(new MarketingCloudSdk.WhenReadyListener() {
                        @Override
                        public void ready(@NonNull MarketingCloudSdk sdk) {
                            sdk.getPushMessageManager().disablePush();
                            Log.e("@@FCM Re", "FCM register with SFMC");
                            // On disable, the server receives the stored token with a fixed suffix
                            // appended, so the "fcm" value it gets differs from the token given to
                            // the SDK.
                            hitAPI(SharedPreferenceManager.getFCMToken() + "9ju");
                        }
                    });
                }
            }
        });

        sw_faceId.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the preference changes here; no request is sent for the biometric switch.
                SharedPreferenceManager.setIsBiometricOn(isChecked);
            }
        });
    }

    private void iniView() {
        iv_back_button = findViewById(R.id.iv_back_button);
        sw_notification = findViewById(R.id.sw_notification);
        sw_faceId = findViewById(R.id.sw_faceId);
        cl_biometric = findViewById(R.id.cl_biometric);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Posts the assembled form to LOGIN_URI. The response is only logged and failures are ignored,
     * so nothing on this screen changes as a result.
     */
    private void hitAPI(String fcmToken) {

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        // Missing entries read as empty strings rather than null, so later concatenation and map
        // values never hold null from these two reads.
        String customerNum = pref.getString("customerNumber", "");
        String password = "";

        try {
            password = pref.getString("password", "");
            if (TextUtils.isEmpty(password)) {
                Log.d("", "password from preferences is empty");
            }
            SharedPreferenceManager.getLoginDetailsObject().getSessionID();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Map<String, String> map = new HashMap<>();

        // With no stored country details, neither "lcn" nor "mobile" is added. For code "353", the
        // customer number goes in "lcn" and the stored mobile number in "mobile". For any other
        // code, the customer number is sent as "mobile", and "lcn" takes the selected card's SAN
        // when one exists.
        if (SharedPreferenceManager.getCountryDetails() != null) {
            if (SharedPreferenceManager.getCountryDetails().getCountryCode().equals("353")) {
                map.put("lcn", customerNum);
                map.put("mobile", SharedPreferenceManager.getCountryDetails().getMobileNumber());
            } else {

                map.put("mobile", customerNum);

                try {

                    // Any exception in this lookup, including an index beyond the card list, is
                    // caught and leaves customerNum as read from preferences. Example: selected
                    // position 2 with a two-card list throws, so "lcn" equals the customer number.
                    int selectedCardPostion = getSelectedCardPostion();

                    List<AccountCard> accountCardsList = SharedPreferenceManager.getLoginDetailsObject().getAccountCards();
                    if (accountCardsList != null && accountCardsList.get(selectedCardPostion) != null
                            && accountCardsList.get(selectedCardPostion).getSAN() != null) {
                        customerNum = accountCardsList.get(selectedCardPostion).getSAN();
                    }
                } catch (Exception e) {

                }

                map.put("lcn", customerNum);
            }
        }

        map.put("pwd", password);
        map.put("key", "YOUR_API_KEY");
        map.put("ver", GlobalConstants.VER_NUMBER);
        map.put("fcm", fcmToken);
        map.put("proc_model", GlobalConstants.PROC_MODEL);
        map.put("auth_type", AppConstants.auth_type);

        // "get_sf_ckey" is set to "1" only while the stored customer key equals "", which asks the
        // server for that key in the response.
        if (SharedPreferenceManager.getSF_CUSTOMER_KEY().equals("")) {
            map.put("get_sf_ckey", "1");
        }

        new ApiRequest(LoginSettingActivity.this, "", new ApiResponseListener() {
            @Override
            public void onSuccess(String result) {
                Log.e("Login Res", "login result: " + result);
            }

            @Override
            public void onFailure(String fail) {

            }
        }, false).executePostRequestFormData(map, GlobalConstants.LOGIN_URI);

    }

}
