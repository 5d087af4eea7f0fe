/*
 * Screen that takes a verification code from the user, checks it locally, and sends it with the
 * stored login credentials and session id to the address-verification endpoint. A button click
 * calls verify(), which validates the code and keeps it in a field. Only when the code passes and
 * the device is online does veriFyAddress() build the form parameters and fire the request.
 * showProgress brackets the request: it opens a progress dialog before sending, and each response
 * callback closes it first. Validation errors appear on the text field, while server and parse
 * errors appear as alerts through BaseActivity.showErrorAlert.
 */
package com.bradevan.swirl.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.bradevan.swirl.R;
import com.bradevan.swirl.activity.AccountActivity;
import com.bradevan.swirl.activity.BaseActivity;
import com.bradevan.swirl.apiRequest.ApiRequest;
import com.bradevan.swirl.apiRequest.ApiResponseListener;
import com.bradevan.swirl.apiRequest.NetworkUtils;
import com.bradevan.swirl.constants.GlobalConstants;
import com.bradevan.swirl.manager.SharedPreferenceManager;
import com.bradevan.swirl.util.Validator;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.restlet.ext.json.JsonRepresentation;

public class VerifyAddressFragment extends Fragment {

    // Tag
    private static final String TAG = "VerifyAddressFragment";

    // Parent activity
    private AccountActivity activity;

    private EditText verifyEditText;
    private Button verifyButton;
    /**
     * Reassigned with a new ApiRequest on each submission.
     */
    private ApiRequest apiReq;

    /**
     * Progress dialog opened by showProgress(true). It stays null until the first request, which
     * showProgress(false) tolerates because it swallows the exception from pr.cancel().
     */
    private ProgressDialog pr;
    /*
     * Values entered by user
     */
    private String verificationCode;

    /**
     * Creates the fragment with no arguments bundle; the code is read from the form and the
     * credentials from shared preferences at submission time.
     */
    public static VerifyAddressFragment newInstance() {
        VerifyAddressFragment fragment = new VerifyAddressFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Log.d(TAG, "onCreate called");
    }

    /**
     * Keeps references to the code field and button for verify() to use, so both must be set
     * before any click can reach it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_account_verify, container, false);

        // Find form fields
        verifyEditText = (EditText) view.findViewById(R.id.verificationCodeEditText);
        verifyButton = (Button) view.findViewById(R.id.verifyButton);

        // Wire up event handlers
        verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verify();
            }
        });

        return view;
    }

    /**
     * Casts the host to AccountActivity, so this fragment may only be attached to that activity;
     * any other host throws ClassCastException here.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Get parent activity
        this.activity = (AccountActivity)activity;
    }

    /**
     * Validates the entered verification code.
     *
     * If it is valid and a network connection is available, sends it to the
     * server to verify the address.
     */
    public void verify() {
        // Reset error messages
        verifyEditText.setError(null);

        // Default values
        boolean cancel = false;
        // Holds the field to focus when validation fails. Both checks point it at the same field,
        // so it is non-null whenever cancel is true.
        View focusView = null;

        // Pull values from UI
        verificationCode = this.verifyEditText.getText().toString();

        // Validate verification code
        if (TextUtils.isEmpty(verificationCode)) {
            verifyEditText.setError(getString(R.string.error_field_required));
            focusView = verifyEditText;
            cancel = true;
        }
        // Runs even when the field is empty. If Validator also rejects the code, its message
        // replaces the required-field error set above, because setError keeps only the latest
        // message.
        try {
            Validator.validateVerificationCode(verificationCode);
        } catch (Validator.ValidationError error) {
            verifyEditText.setError(error.getMessage());
            focusView = verifyEditText;
            cancel = true;
        }


        if (cancel) {
            // There was an error; don't send the request and focus the form field with the error
            focusView.requestFocus();
        } else {

            // With a valid code but no connection, an alert is shown and neither the request nor
            // the progress dialog starts. The code stays in the verificationCode field, which
            // veriFyAddress reads instead of taking a parameter.
            if(NetworkUtils.isConnected(getActivity()))
                veriFyAddress();
            else
                BaseActivity.showErrorAlert(getActivity(), "Sorry...", "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }
    }

    /**
     * Builds the form parameters and starts the request; it must run after verify() has set
     * verificationCode.
     */
    private void veriFyAddress(){

        // The dialog opens before the request so that both callbacks can close it. It is
        // cancelable, but cancelling only dismisses it, because the cancel listener does nothing.
        showProgress(true);

        String lcn = "", pwd = "", sessid = "";

        //Customer number and password from shared preference
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Reads the raw 'customerNumber' and 'password' keys that SharedPreferenceManager writes
        // as SP_CUSTOMER_NO and SP_PASSWORD; a missing key gives an empty string.
        lcn = sharedPrefs.getString("customerNumber", "");
        try{
            pwd = sharedPrefs.getString("password", "");
            if(TextUtils.isEmpty(pwd)){
                Log.d(TAG, "password from preferences is empty");
            }
            // getLoginDetailsObject returns null when no login object is stored or it fails to
            // parse. The resulting NullPointerException is caught below and sessid stays empty, so
            // the request is still sent.
            sessid = SharedPreferenceManager.getLoginDetailsObject().getSessionID();
        }catch (Exception e){
            e.printStackTrace();
        }

        // Every parameter goes as a form field, and a missing value is sent as an empty string
        // rather than omitted.
        Map<String, String> stringsMap = new HashMap<>();
        stringsMap.put("lcn", lcn);
        stringsMap.put("pwd", pwd);
        stringsMap.put("sessid", sessid);
        stringsMap.put("key", "YOUR_API_KEY");
        stringsMap.put("verificationCode", verificationCode);
        stringsMap.put("ver", GlobalConstants.VER_NUMBER);
        stringsMap.put("proc_model", GlobalConstants.PROC_MODEL);


        apiReq = new ApiRequest(getActivity(), "",  new ApiResponseListener() {
            @Override
            public void onSuccess(String responseStr) {

                showProgress(false);

                // A status of FAIL is turned into an exception carrying the server message, so it
                // reaches the same alert as parse errors; any other status just closes the dialog.
                // JSONObject.getString throws when a key is absent, and parseInt throws on a
                // non-numeric code, and both of these also end in the alert.
                try {
                    JsonRepresentation json = new JsonRepresentation(responseStr);
                    JSONObject jsonObject  = json.getJsonObject();

                    //Parse response
                    if(jsonObject.getString("status").equals("FAIL")){

                        Log.d(TAG, "Address verification failed: json - "+jsonObject.toString());

                        String responseCode = jsonObject.getString("code");

                        Integer code = null;
                        if(responseCode != null) {
                            code = Integer.parseInt(responseCode);
                        }

                        throw new Exception(jsonObject.getString("message"));
                    }
                    else{

                        String responseCode = jsonObject.getString("code");

                        Integer code = null;
                        if(responseCode != null) {
                            code = Integer.parseInt(responseCode);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    Log.d(TAG, "JsonSyntaxException line 140");
                    // The alert shows e.toString(), so the text starts with the exception class: a
                    // server message arrives as 'java.lang.Exception: ' followed by the message.
                    BaseActivity.showErrorAlert(getActivity(), "Sorry...", ""+e.toString());
                }
            }

            @Override
            public void onFailure(String message) {
                showProgress(false);

                // When the message contains 'Authentication Failure', the host AccountActivity is
                // also forced to log out after the alert is shown. The message must be non-null
                // for contains to work.
                BaseActivity.showErrorAlert(getActivity(), "Sorry...", message);

                if(message.contains("Authentication Failure")) {
                    AccountActivity activity = (AccountActivity) getActivity();
                    activity.forceLogout();
                }
            }
        }, false);

        apiReq.executePostRequestFormData(stringsMap, GlobalConstants.VERIFY_ADDRESS_URI);
    }

    /**
     * true opens a new indeterminate, cancelable dialog and stores it in pr; false cancels the
     * stored one. Any exception on cancel is swallowed, including a null pr, so closing twice or
     * before opening has no effect.
     */
    private void showProgress(boolean flag){

        if(flag){
            pr = ProgressDialog.show(getActivity(), null, "Thank you.  We're verifying your address now.", true, true,
                    new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                        }
                    });
        }else {
            try {
                pr.cancel();
            }catch (Exception ex){
            }
        }
    }
}
