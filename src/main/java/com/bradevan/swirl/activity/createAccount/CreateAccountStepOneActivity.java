/*
 * Collects first and last name, email and password, checks them on the device, and posts them with
 * the stored phone details and verification code to the REGISTER_BASIC endpoint. onCreate binds
 * the fields and shows the saved phone number. The button validates all five fields and calls
 * registerBasicInfo only when none fail. The country details object from SharedPreferenceManager
 * carries state between steps: a successful reply adds REG_STATUS and the password to it, saves it
 * back and opens step two.
 */
package com.bradevan.swirl.activity.createAccount;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.bradevan.swirl.R;
import com.bradevan.swirl.activity.BaseActivity;
import com.bradevan.swirl.apiRequest.ApiRequest;
import com.bradevan.swirl.apiRequest.ApiResponseListener;
import com.bradevan.swirl.constants.GlobalConstants;
import com.bradevan.swirl.data.CounrtyCodeRegistraionStatus;
import com.bradevan.swirl.data.error.ErrorResponse;
import com.bradevan.swirl.manager.SharedPreferenceManager;
import com.bradevan.swirl.util.SimpleCrypto;
import com.bradevan.swirl.util.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Registration step one: name, email and password (REGISTER_BASIC), then step two.
 */
public class CreateAccountStepOneActivity extends BaseActivity {

    private EditText et_first_name, et_last_name, et_email, et_password, et_retype_pass;
    private TextInputLayout tl_first_name, ti_last_name, ti_email, tl_password, tl_retype_pass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_account_first);
        et_first_name = findViewById(R.id.et_first_name);
        et_last_name = findViewById(R.id.et_last_name);
        et_email = findViewById(R.id.et_email);
        et_password = findViewById(R.id.et_password);
        et_retype_pass = findViewById(R.id.et_retype_pass);
        tl_first_name = findViewById(R.id.tl_first_name);
        ti_last_name = findViewById(R.id.ti_last_name);
        ti_email = findViewById(R.id.ti_email);
        tl_password = findViewById(R.id.tl_password);
        tl_retype_pass = findViewById(R.id.tl_retype_pass);
        // Shows the phone being registered as "+", then the country code, a space and the number:
        // code 353 and number 871234567 give "+353 871234567".
        CounrtyCodeRegistraionStatus details = SharedPreferenceManager.getCountryDetails();
        ((TextView) findViewById(R.id.text_phone)).setText("+" + details.getCountryCode() + " " + details.getMobileNumber());
        findViewById(R.id.save_step_one_button).setOnClickListener(v -> {
            // Trimmed once here; this same value is compared with the retyped one and later sent,
            // so surrounding spaces never reach the server.
            String password = et_password.getText().toString().trim();
            // The single | instead of || makes all five checks run on every tap, so each layout
            // has its error set or cleared each time: with an empty first name and a bad email,
            // both fields show a message at once.
            boolean invalid = error(tl_first_name, text(et_first_name).isEmpty(), "Please enter first name")
                    | error(ti_last_name, text(et_last_name).isEmpty(), "Please enter last name")
                    | error(ti_email, !Patterns.EMAIL_ADDRESS.matcher(text(et_email)).matches(), "Please provide valid email id")
                    | error(tl_password, !Utils.isValidPassword(password), "Password must contain one small and one capital letter and one numeric value and length should at least 8 character long")
                    | error(tl_retype_pass, !password.equals(text(et_retype_pass)), "Password and confirm password mismatch");
            if (!invalid) {
                registerBasicInfo(password);
            }
        });
    }

    /**
     * A field holding only spaces trims to empty and so fails the empty checks.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Sets the message when invalid and clears it with null when valid, then returns the flag so
     * the caller can OR the results together.
     */
    private static boolean error(TextInputLayout layout, boolean invalid, String message) {
        layout.setError(invalid ? message : null);
        return invalid;
    }

    private void registerBasicInfo(String password) {
        CounrtyCodeRegistraionStatus details = SharedPreferenceManager.getCountryDetails();
        showProgress(true, "Please wait..", this);
        Map<String, String> params = new HashMap<>();
        params.put("firstname", text(et_first_name));
        params.put("lastname", text(et_last_name));
        params.put("email", text(et_email));
        params.put("passwd", password);
        params.put("repasswd", text(et_retype_pass));
        params.put("key", "YOUR_API_KEY");
        // sessid is the SimpleCrypto.getMd5 result of the country code and mobile number joined
        // with no separator, so one phone always yields the same value.
        params.put("sessid", SimpleCrypto.getMd5(details.getCountryCode() + details.getMobileNumber()));
        params.put("proc_model", GlobalConstants.PROC_MODEL);
        params.put("verification_code", details.getOtp());
        params.put("ver", GlobalConstants.VER_NUMBER);
        params.put("fcm", SharedPreferenceManager.getFCMToken());

        new ApiRequest(this, "", new ApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                showProgress(false, "", CreateAccountStepOneActivity.this);
                // getString throws when the body is not JSON or lacks REG_STATUS; the catch then
                // shows the generic alert, nothing is saved and the user stays on this form.
                try {
                    details.setREG_STATUS(new JSONObject(response).getString("REG_STATUS"));
                    details.setPassword(password);
                    // The details are saved before step two starts, so the stored record already
                    // holds REG_STATUS and the password.
                    SharedPreferenceManager.setCountryDetails(details);
                    SharedPreferenceManager.setVirtualPassword(password);
                    startActivity(new Intent(CreateAccountStepOneActivity.this, CreateAcountStepTwoActivity.class));
                    // finish closes this form, so Back from step two does not return to it.
                    finish();
                } catch (Exception e) {
                    showErrorAlert(CreateAccountStepOneActivity.this, "Sorry...", "There was problem in Register your details. Please try again later.");
                }
            }

            @Override
            public void onFailure(String error_msg) {
                showProgress(false, "", CreateAccountStepOneActivity.this);
                try {
                    // Reads the server's message from an ErrorResponse body; a non-JSON body or a
                    // missing error object throws, and the catch falls back to the generic text.
                    showErrorAlert(CreateAccountStepOneActivity.this, "Sorry...", new Gson().fromJson(error_msg, ErrorResponse.class).getError().getMessage());
                } catch (Exception e) {
                    showErrorAlert(CreateAccountStepOneActivity.this, "Sorry...", "There was problem in Register your details. Please try again later.");
                }
            }
        }, false).executePostRequestFormData(params, GlobalConstants.REGISTER_BASIC);
    }
}
