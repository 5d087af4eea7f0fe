/*
 * Runs a two-step sign-up check inside one activity by swapping content views. showEnterNumber
 * saves the country code and mobile number as a CounrtyCodeRegistraionStatus through
 * SharedPreferenceManager, and registerMobile asks REGISTER_MOBILE to send a code. showVerifyOtp
 * posts that code to VERIFY_OTP, then on success calls CHECK_REGISTRATION, and goToNextStep
 * chooses the next activity from REG_STATUS. registrationParams reads the saved details on every
 * call, so they must be stored before the first request.
 */
package com.bradevan.swirl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.rilixtech.CountryCodePicker;
import com.bradevan.swirl.R;
import com.bradevan.swirl.activity.createAccount.CreateAccountStepOneActivity;
import com.bradevan.swirl.activity.createAccount.CreateAcountStepTwoActivity;
import com.bradevan.swirl.apiRequest.ApiRequest;
import com.bradevan.swirl.apiRequest.ApiResponseListener;
import com.bradevan.swirl.constants.GlobalConstants;
import com.bradevan.swirl.customUi.slidetoconfirmlib.SlideToConfirm;
import com.bradevan.swirl.data.CounrtyCodeRegistraionStatus;
import com.bradevan.swirl.data.error.ErrorResponse;
import com.bradevan.swirl.manager.SharedPreferenceManager;
import com.bradevan.swirl.util.SimpleCrypto;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Registers the user's mobile number (activity_enter_mobile_number), then checks the code sent to
 * it on the OTP layout (activity_verify_o_t_p) and goes on as the registration status says.
 */
public class EnterMobileNumberActivity extends BaseActivity {

    /**
     * Kept as a field so that failed can reset it. After showVerifyOtp it still refers to the
     * slider from the number layout.
     */
    private SlideToConfirm slide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showEnterNumber();
    }

    private void showEnterNumber() {
        setContentView(R.layout.activity_enter_mobile_number);
        CountryCodePicker ccp_enter_number = findViewById(R.id.ccp_enter_number);
        EditText ed_mobile = findViewById(R.id.ed_mobile);
        CheckBox cb_terms = findViewById(R.id.cb_terms);
        Button getOtp_button = findViewById(R.id.getOtp_button);
        slide = findViewById(R.id.slide);
        // Prefills from an earlier attempt. The code is stored as the picker's digit string, for
        // example "44", which parseInt turns into 44 for setCountryForPhoneCode.
        CounrtyCodeRegistraionStatus details = SharedPreferenceManager.getCountryDetails();
        if (details != null) {
            ccp_enter_number.setCountryForPhoneCode(Integer.parseInt(details.getCountryCode()));
            ed_mobile.setText(details.getMobileNumber());
        }
        // Validation runs when the slide completes. An empty number is checked before the terms
        // box, and each rejection resets the slider so the user can slide again.
        slide.setSlideListener(() -> {
            String mobile = ed_mobile.getText().toString().trim();
            if (mobile.isEmpty()) {
                Toast.makeText(this, "Please enter mobile number", Toast.LENGTH_SHORT).show();
                ed_mobile.setError("Please enter mobile number");
                slide.reset();
            } else if (!cb_terms.isChecked()) {
                Toast.makeText(this, "Please accept the terms and conditions", Toast.LENGTH_SHORT).show();
                slide.reset();
            } else {
                CounrtyCodeRegistraionStatus status = new CounrtyCodeRegistraionStatus();
                status.setCountryCode(ccp_enter_number.getSelectedCountryCode());
                status.setCountryName(ccp_enter_number.getSelectedCountryName());
                status.setMobileNumber(mobile);
                // Saved before registerMobile, because registrationParams and showVerifyOtp both
                // read these details back from storage.
                SharedPreferenceManager.setCountryDetails(status);
                registerMobile(true);
            }
        });
        // The button takes the same path as sliding by pushing the slider to its maximum progress.
        getOtp_button.setOnClickListener(v -> slide.setProgress(slide.getMax()));
    }

    private void showVerifyOtp() {
        setContentView(R.layout.activity_verify_o_t_p);
        CounrtyCodeRegistraionStatus details = SharedPreferenceManager.getCountryDetails();
        ((TextView) findViewById(R.id.text_verify_number)).setText("+" + details.getCountryCode() + " " + details.getMobileNumber());
        OtpTextView otp_view = findViewById(R.id.otp_view);
        // Going back rebuilds the number layout, which prefills itself from the saved details.
        findViewById(R.id.verify_back).setOnClickListener(v -> showEnterNumber());
        // Passes false so a resend keeps the OTP layout and only shows the toast.
        findViewById(R.id.tv_resend).setOnClickListener(v -> registerMobile(false));
        findViewById(R.id.verify_button).setOnClickListener(v -> {
            String otp = otp_view.getOTP().trim();
            // Only the length is checked: anything shorter than six characters after trimming is
            // rejected locally, and the server judges the rest.
            if (otp.length() < 6) {
                Toast.makeText(this, "Please enter valid OTP", Toast.LENGTH_SHORT).show();
            } else {
                Map<String, String> params = registrationParams();
                params.put("verification_code", otp);
                // The registration check is nested inside the verification callback, so it runs
                // only after VERIFY_OTP succeeds. Each step re-reads the stored details before
                // adding its fields, which keeps the fields saved by the earlier steps. A missing
                // status field throws, and failed shows the raw response.
                call(params, GlobalConstants.VERIFY_OTP, json -> {
                    CounrtyCodeRegistraionStatus status = SharedPreferenceManager.getCountryDetails();
                    status.setVERIFCATION_STATUS(json.getString("VERIFCATION_STATUS"));
                    status.setOtp(otp);
                    SharedPreferenceManager.setCountryDetails(status);
                    call(registrationParams(), GlobalConstants.CHECK_REGISTRATION, check -> {
                        CounrtyCodeRegistraionStatus checked = SharedPreferenceManager.getCountryDetails();
                        checked.setMOBILE_STATUS(check.getString("MOBILE_STATUS"));
                        checked.setREG_STATUS(check.getString("REG_STATUS"));
                        SharedPreferenceManager.setCountryDetails(checked);
                        goToNextStep(checked);
                    });
                });
            }
        });
    }

    /**
     * REG_STATUS "BASIC" leads to step two and "NONE" to step one, in any letter case. Any other
     * value, including null, goes to LoginActivity. finish removes this activity from the back
     * stack.
     */
    private void goToNextStep(CounrtyCodeRegistraionStatus status) {
        Class<?> next = LoginActivity.class;
        if ("BASIC".equalsIgnoreCase(status.getREG_STATUS())) {
            next = CreateAcountStepTwoActivity.class;
        } else if ("NONE".equalsIgnoreCase(status.getREG_STATUS())) {
            next = CreateAccountStepOneActivity.class;
        }
        startActivity(new Intent(this, next));
        finish();
    }

    /**
     * Both the first send and a resend use this method. Only the first send passes true to switch
     * to the OTP layout.
     */
    private void registerMobile(boolean openOtpScreen) {
        call(registrationParams(), GlobalConstants.REGISTER_MOBILE, json -> {
            Toast.makeText(this, "OTP sent to your mobile number", Toast.LENGTH_SHORT).show();
            if (openOtpScreen) {
                showVerifyOtp();
            }
        });
    }

    private Map<String, String> registrationParams() {
        CounrtyCodeRegistraionStatus details = SharedPreferenceManager.getCountryDetails();
        Map<String, String> params = new HashMap<>();
        params.put("key", "YOUR_API_KEY");
        // The session id is the MD5 of the country code joined directly to the number, so code
        // "44" with number "7000" hashes the string "447000".
        params.put("sessid", SimpleCrypto.getMd5(details.getCountryCode() + details.getMobileNumber()));
        params.put("ver", GlobalConstants.VER_NUMBER);
        params.put("proc_model", GlobalConstants.PROC_MODEL);
        return params;
    }

    private interface OnJson {
        /**
         * Allowed to throw, so that a missing JSON field inside a handler reaches the catch in
         * call and then failed.
         */
        void onJson(JSONObject json) throws Exception;
    }

    private void call(Map<String, String> params, String url, OnJson onJson) {
        showProgress(true, "Please wait..", this);
        new ApiRequest(this, "", new ApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                showProgress(false, "", EnterMobileNumberActivity.this);
                // Catches both a body that is not JSON and any exception thrown by the handler,
                // and reports both through failed with the raw response.
                try {
                    onJson.onJson(new JSONObject(response));
                } catch (Exception e) {
                    failed(response);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                showProgress(false, "", EnterMobileNumberActivity.this);
                failed(errorMsg);
            }
        }, false).executePostRequestFormData(params, url);
    }

    /**
     * Shows the ErrorResponse message when the body parses, or the raw body otherwise, and resets
     * the slider so the number step can be retried.
     */
    private void failed(String body) {
        String message = body;
        try {
            message = new Gson().fromJson(body, ErrorResponse.class).getError().getMessage();
        } catch (Exception e) {
        }
        showErrorAlert(this, "Sorry...", message);
        if (slide != null) {
            slide.reset();
        }
    }
}
