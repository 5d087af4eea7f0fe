/*
 * Shows the bank transfer details (IBAN, SWIFT, bank name and address) for the selected account
 * card, either from a form-data POST or from the shared AppConstants.bankDetailsObj cache.
 * onCreate checks biometric support, builds the biometric prompt, binds the views and fills the
 * card picker, then calls checkForAuthentication, which chooses between the cache and a fetch.
 * Picking a card stores its position and SAN and makes the same choice again, while an ADDCARD
 * entry opens the add-card screen instead. A separate flow requests a one-time code, collects it
 * in a dialog, verifies it and on success records the time and fetches the details. All three
 * requests share one ProgressDialog field and report failures through showErrorAlert.
 */
package com.bradevan.swirl.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.salesforce.android.chat.ui.ChatUI;
import com.salesforce.android.chat.ui.ChatUIClient;
import com.salesforce.android.service.common.utilities.control.Async;
import com.bradevan.swirl.R;
import com.bradevan.swirl.adapter.SpinnerAdapter;
import com.bradevan.swirl.apiRequest.ApiRequest;
import com.bradevan.swirl.apiRequest.ApiResponseListener;
import com.bradevan.swirl.apiRequest.NetworkUtils;
import com.bradevan.swirl.constants.AppConstants;
import com.bradevan.swirl.constants.GlobalConstants;
import com.bradevan.swirl.data.BankDetails;
import com.bradevan.swirl.data.cardsBeenClases.AccountCard;
import com.bradevan.swirl.data.error.ErrorResponse;
import com.bradevan.swirl.interfaces.ShowOnlineChatRefresh;
import com.bradevan.swirl.manager.SharedPreferenceManager;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ShowOnlineChatRefresh so that showOnline keeps the chat icon in step with agent
 * availability; isAgentsAvailable, uiConfig and showOnlineChatRefresh are inherited rather than
 * declared here.
 */
public class RevealIBANActivity extends BaseActivity implements ShowOnlineChatRefresh {
    private EditText textView_iban_number, TextView_swift, TextView_bank_name, TextView_bank_address;
    private ImageView iv_back_button, iv_title_chat_icon;
    private String TAG = "Reveal Pin Activity";
    /**
     * Holds the code entry dialog so that a successful verification can dismiss it; it is replaced
     * each time showMobileNumberVerifyDialog runs.
     */
    private Dialog delayDialog;
    private RelativeLayout rl_page_not_working;
    private TextView tv_txt_title, tv_txt_msg;
    private LinearLayout ll_page_working;
    TextView textView_home_spinner;
    private Spinner spinner_home;
    static String currentSelectedSpinnerValue = "1";
    /**
     * The one progress dialog shared by every request: showProgress(true) overwrites it and
     * showProgress(false) cancels whatever it currently holds.
     */
    private ProgressDialog pr;
    private Executor executor;
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;
    private boolean isBioMetricAvailable = false;
    /**
     * Set once the user opens the card picker, after which checkForAuthentication fetches fresh
     * details instead of using the cache; nothing in this class sets it back to false.
     */
    private boolean needToHitAPI = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reveal_iban);
        Toolbar toolbar = findViewById(R.id.reveal_iban_toolbar);
        setSupportActionBar(toolbar);
        BiometricManager biometricManager = BiometricManager.from(this);
        // Only BIOMETRIC_STRONG is asked for, and any result code not listed below leaves the flag
        // at its default of false.
        switch (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                isBioMetricAvailable = true;
                // Hardware readiness alone is not enough: the stored user preference overrides the
                // true just assigned.
                isBioMetricAvailable = SharedPreferenceManager.isBiometricOn();
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                isBioMetricAvailable = false;
                break;
        }
        setupBioMetric();
        // Views are looked up here before onClickListeners dereferences them, and
        // checkForAuthentication runs last so a fetch or cached fill finds every field already
        // bound.
        initView();
        onClickListeners();
        checkForAuthentication();
    }

    /**
     * Opened only after the server confirms a code was sent; it ignores back presses and outside
     * touches, so it closes through the cancel button or a successful verification.
     */
    private void showMobileNumberVerifyDialog() {
        delayDialog = new Dialog(this);
        delayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        delayDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        delayDialog.setContentView(R.layout.mobile_number_verify_input_dialog_layout);
        delayDialog.show();
        delayDialog.setCancelable(false);
        delayDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView okButton = (TextView) delayDialog.findViewById(R.id.tv_txt_ok);
        TextView cancelButton = (TextView) delayDialog.findViewById(R.id.tv_txt_cancel);
        OtpTextView otp_view = delayDialog.findViewById(R.id.otp_view);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delayDialog.dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The length check uses the trimmed value, so spaces do not count toward the six
                // required characters, but the untrimmed value is what gets sent.
                if (otp_view.getOTP().trim().length() < 6) {
                    Toast.makeText(RevealIBANActivity.this, "Please enter valid OTP", Toast.LENGTH_SHORT).show();
                } else {
                    hitTwofactVerifyAPI(otp_view.getOTP());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this activity with the inherited hook on each resume, then syncs the icon at
        // once in case availability changed while paused.
        showOnlineChatRefresh = this;
        refreshChatButtonUI();
    }

    @Override
    public void showOnline() {
        refreshChatButtonUI();
    }

    /**
     * Opening chat from this screen is possible only while isAgentsAvailable is true, because
     * otherwise the icon is gone.
     */
    private void refreshChatButtonUI() {
        if (!isAgentsAvailable) {
            iv_title_chat_icon.setVisibility(View.GONE);
        } else {
            iv_title_chat_icon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the success callback acts, fetching the details with a progress dialog; errors and
     * failed matches fall through to the base behaviour and leave the screen unchanged. Callbacks
     * run on the main executor, so they may touch views directly.
     */
    private void setupBioMetric() {
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("One-touch Authentication")
                .setSubtitle("Sign in using your biometric credential")
                .setNegativeButtonText("Cancel")
                .build();
        executor = ContextCompat.getMainExecutor(this);
        biometricPrompt = new BiometricPrompt(this,
                executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode,
                                              @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
            }

            @Override
            public void onAuthenticationSucceeded(
                    @NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                hitIBANAPI(true);
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }
        });
    }

    private void onClickListeners() {
        iv_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        iv_title_chat_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat client is created asynchronously, so the session starts from the result
                // handler once the client is ready.
                ChatUI.configure(uiConfig).createClient(getApplicationContext())
                        .onResult(new Async.ResultHandler<ChatUIClient>() {
                            @Override
                            public void handleResult(Async<?> async, ChatUIClient chatUIClient) {
                                chatUIClient.startChatSession(RevealIBANActivity.this);
                            }
                        });
            }
        });
        this.textView_home_spinner.setOnClickListener(new AdapterView.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flagged before the picker opens so that the choice that follows bypasses the
                // cached details.
                needToHitAPI = true;
                spinner_home.performClick();
            }
        });
        this.spinner_home.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // pos indexes the same login account list the adapter was built from in
                // setSpinnerData, so it maps straight to a card.
                List<AccountCard> accountCards = SharedPreferenceManager.getLoginDetailsObject().getAccountCards();
                // An ADDCARD entry is an action rather than an account: it opens the add-card
                // screen with that entry's SAN and moves the picker back to the last real card.
                if (accountCards.get(pos).getAction().equals("ADDCARD")) {
                    Intent intent = new Intent(RevealIBANActivity.this, AddNewPhysicalCardActivity.class);
                    intent.putExtra("San", "" + accountCards.get(pos).getSAN());
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    spinner_home.setSelection(AppConstants.selectedCardPos);
                } else {
                    textView_home_spinner.setText(spinner_home.getSelectedItem().toString());
                    // The saved position is what setSpinnerData and the ADDCARD branch restore,
                    // and the SAN is stored through SharedPreferenceManager before the details are
                    // refreshed.
                    AppConstants.selectedCardPos = pos;
                    SharedPreferenceManager.setCustomerSAN(accountCards.get(pos).getSAN());
                    checkForAuthentication();

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void initView() {
        iv_back_button = findViewById(R.id.iv_back_button);
        textView_iban_number = findViewById(R.id.textView_iban_number);
        TextView_swift = findViewById(R.id.TextView_swift);
        TextView_bank_name = findViewById(R.id.TextView_bank_name);
        TextView_bank_address = findViewById(R.id.TextView_bank_address);
        iv_title_chat_icon = (ImageView) findViewById(R.id.iv_title_chat_icon);
        textView_home_spinner = (TextView) findViewById(R.id.textView_home_spinner);
        spinner_home = (Spinner) findViewById(R.id.spinner_home);
        rl_page_not_working = findViewById(R.id.rl_page_not_working);
        tv_txt_title = findViewById(R.id.tv_txt_title);
        tv_txt_msg = findViewById(R.id.tv_txt_msg);
        ll_page_working = findViewById(R.id.ll_page_working);
        // Must follow the lookups above because it configures, shows and hides the picker views.
        setSpinnerData();

    }

    /**
     * Builds the label array by putting a comma before each label and then dropping the first
     * character: labels Main and Travel give ",Main,Travel", then "Main,Travel", then two entries.
     * A null list, an empty list (empty string) or any exception hides the picker.
     */
    private void setSpinnerData() {
        String merchandData = "";
        List<AccountCard> accountCards = SharedPreferenceManager.getLoginDetailsObject().getAccountCards();
        if (accountCards != null) {
            for (int i = 0; i < accountCards.size(); i++) {
                merchandData += "," + accountCards.get(i).getLabel();

            }
        } else {
            textView_home_spinner.setVisibility(View.GONE);
            spinner_home.setVisibility(View.GONE);
            return;
        }
        try {
            if (merchandData == null || merchandData.length() < 1) {
                textView_home_spinner.setVisibility(View.GONE);
                spinner_home.setVisibility(View.GONE);
                return;
            }
            String[] acca = merchandData.substring(1, merchandData.length()).split(",");
            SpinnerAdapter adapter = new SpinnerAdapter(this,
                    R.layout.spinner_item,
                    accountCards, acca);
            spinner_home.setAdapter(adapter);
            // Restores the last chosen card position shared through AppConstants.
            spinner_home.setSelection(AppConstants.selectedCardPos);
            textView_home_spinner.setVisibility(View.VISIBLE);
            spinner_home.setVisibility(View.VISIBLE);
            // With only one label there is nothing to choose, so the picker is hidden and the
            // details load for that card straight away.
            if (acca.length <= 1) {
                textView_home_spinner.setVisibility(View.GONE);
                spinner_home.setVisibility(View.GONE);
                checkForAuthentication();

            }
        } catch (Exception e) {
            textView_home_spinner.setVisibility(View.GONE);
            spinner_home.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared details cache when the screen is destroyed, so unless it is set again,
        // the next checkForAuthentication fetches.
        AppConstants.bankDetailsObj = null;
    }

    /**
     * Fetches when the user has picked a card or when no cached details exist; only when neither
     * holds does it fill the views from AppConstants.bankDetailsObj without a request.
     */
    private void checkForAuthentication() {
        if (needToHitAPI) {
            hitIBANAPI(true);
        } else if (AppConstants.bankDetailsObj != null) {
            setDataOnView(AppConstants.bankDetailsObj);
        } else {
            hitIBANAPI(true);
        }
    }

    private void setDataOnView(BankDetails obj) {
        // A non-empty splash message swaps the details panel for the title and message sent by the
        // server; the four fields below are filled either way.
        if (obj.getDisplay_splash_message() != null && !obj.getDisplay_splash_message().equals("")) {
            rl_page_not_working.setVisibility(View.VISIBLE);
            ll_page_working.setVisibility(View.GONE);
            tv_txt_title.setText(obj.getDisplay_splash_title());
            tv_txt_msg.setText(obj.getDisplay_splash_message());
        } else {
            rl_page_not_working.setVisibility(View.GONE);
            ll_page_working.setVisibility(View.VISIBLE);
        }
        textView_iban_number.setText("" + obj.getBankIban());
        TextView_swift.setText("" + obj.getBankSwift());
        TextView_bank_name.setText("" + obj.getBankName());
        TextView_bank_address.setText("" + obj.getBankAddress());
    }

    /**
     * Called on every failed or unreadable details response so values from an earlier card are not
     * left on screen.
     */
    private void setClearViews() {
        textView_iban_number.setText("");
        TextView_swift.setText("");
        TextView_bank_name.setText("");
        TextView_bank_address.setText("");
    }


    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the reverse slide animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void hitIBANAPI(boolean showProgress) {

        if (NetworkUtils.isConnected(this)) {
            // Opens no second dialog while one is already showing, and passing false never opens
            // one.
            if (((pr != null) && (pr.isShowing())) || !showProgress) {
            } else {
                showProgress(true, "We're retrieving IBAN & Transfer Details.");
            }

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

            // The empty-string defaults mean a missing stored value is sent as an empty field
            // rather than left out of the form.
            String lcn = sharedPreferences.getString("customerNumber", "");

            // A failure reading the password also leaves the session id empty
            String pwd = "";
            String sessid = "";
            try {
                pwd = sharedPreferences.getString("password", "");
                if (TextUtils.isEmpty(pwd)) {
                    Log.d("", "password from preferences is empty");
                }
                sessid = SharedPreferenceManager.getLoginDetailsObject().getSessionID();
            } catch (Exception e) {
                e.printStackTrace();
            }

            Map<String, String> params = new HashMap<>();
            params.put("lcn", lcn);
            params.put("pwd", pwd);
            params.put("sessid", sessid);
            params.put("key", "API_KEY_PLACEHOLDER");
            params.put("ver", GlobalConstants.VER_NUMBER);
            params.put("proc_model", GlobalConstants.PROC_MODEL);
            // Of the three requests, only this one sends auth_type, taken from the shared
            // AppConstants value.
            params.put("auth_type", AppConstants.auth_type);

            ApiRequest apiRequest = new ApiRequest(this, "", new ApiResponseListener() {
                @Override
                public void onSuccess(String response) {
                    showProgress(false, "");
                    try {
                        Log.e("@@@@@API hit", "Success" + response);
                        // Gson returns null for an empty body, so setDataOnView then throws inside
                        // this try, which ends in the same cleared views and alert as malformed
                        // JSON.
                        BankDetails details = new Gson().fromJson(response, BankDetails.class);
                        setDataOnView(details);
                    } catch (Exception e) {
                        e.printStackTrace();
                        setClearViews();
                        showErrorAlert(RevealIBANActivity.this, "Sorry...", "There was problem retrieving your IBAN data. Please try again later.");
                    }
                }

                @Override
                public void onFailure(String err) {
                    showProgress(false, "");
                    ErrorResponse response;
                    try {
                        // If the body is not an ErrorResponse or has no error object, parsing or
                        // getError().getMessage() throws and the generic message is shown instead.
                        response = new Gson().fromJson(err, ErrorResponse.class);
                        Log.e("Err", "--" + err);
                        showProgress(false, "");
                        showErrorAlert(RevealIBANActivity.this, "Sorry...", response.getError().getMessage());
                    } catch (Exception e) {
                        showErrorAlert(RevealIBANActivity.this, "Sorry...", "There was problem in getting your IBAN details. Please try again later.");
                    }
                    // Runs after both branches so no earlier card's details stay visible after a
                    // failure.
                    setClearViews();
                }
            }, false);

            apiRequest.executePostRequestFormData(params, GlobalConstants.BANK_DETAILS_URI);
        } else {
            showErrorAlert(RevealIBANActivity.this, "Sorry...", "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }
    }

    /**
     * Passing true opens a new indeterminate, non-cancellable dialog and stores it in pr; passing
     * false cancels the stored one and swallows any exception, which also covers pr still being
     * null before the first show.
     */
    private void showProgress(boolean show, String message) {
        if (show)
            pr = ProgressDialog.show(this, null, "" + message, true, false, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {

                }
            });
        else
            try {
                pr.cancel();
            } catch (Exception ex) {
            }

    }


    /**
     * Asks the server to send a one-time code, and on an OK STATUS opens the entry dialog whose OK
     * button leads to hitTwofactVerifyAPI.
     */
    public void hitTwofactAPI(boolean showProgress) {

        if (NetworkUtils.isConnected(this)) {
            // With showProgress false this goes through the cancel branch, closing any dialog
            // already showing instead of opening one.
            showProgress(showProgress, "Please wait..");
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

            String lcn = sharedPreferences.getString("customerNumber", "");

            // A failure reading the password also leaves the session id empty
            String pwd = "";
            String sessid = "";
            try {
                pwd = sharedPreferences.getString("password", "");
                if (TextUtils.isEmpty(pwd)) {
                    Log.d(TAG, "password from preferences is empty");
                }
                sessid = SharedPreferenceManager.getLoginDetailsObject().getSessionID();
            } catch (Exception e) {
                e.printStackTrace();
            }

            Map<String, String> params = new HashMap<>();
            params.put("lcn", lcn);
            params.put("pwd", pwd);
            params.put("sessid", sessid);
            params.put("key", "API_KEY_PLACEHOLDER");
            params.put("ver", GlobalConstants.VER_NUMBER);
            params.put("proc_model", GlobalConstants.PROC_MODEL);

            ApiRequest apiRequest = new ApiRequest(this, "", new ApiResponseListener() {
                @Override
                public void onSuccess(String response) {
                    showProgress(false, "");
                    try {
                        JSONObject objj = new JSONObject(response);
                        // getString throws when STATUS is absent, which lands in the generic catch
                        // below together with a non-JSON body.
                        String STATUS = objj.getString("STATUS");
                        if (STATUS != null && STATUS.equalsIgnoreCase("OK")) {
                            Toast.makeText(RevealIBANActivity.this, "Otp sent to your register mobile number", Toast.LENGTH_SHORT).show();
                            showMobileNumberVerifyDialog();
                        } else showErrorAlert(RevealIBANActivity.this, "Sorry.", "Something went wrong.Please try again");
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d(TAG, "JsonSyntaxException line 140");
                        showErrorAlert(RevealIBANActivity.this, "Sorry...", "There was problem. Please try again later.");
                    }
                }

                @Override
                public void onFailure(String err) {
                    // A rejected session logs the user out, yet the error is still parsed and
                    // shown below.
                    if (err.contains("Authentication Failure")) {
                        forceLogout();
                    }
                    showProgress(false, "");
                    try {
                        String errorMessage;
                        JSONObject jsonObject = new JSONObject(err);
                        jsonObject = jsonObject.getJSONObject("error");
                        errorMessage = jsonObject.getString("message");
                        // Keeps only the text between the first and second colon: "E12: Code
                        // expired" becomes " Code expired" with its leading space, and "a:b:c"
                        // becomes "b".
                        if (errorMessage.contains(":")) {
                            String[] array = errorMessage.split(":", -1);
                            errorMessage = array[1];
                        }
                        showErrorAlert(RevealIBANActivity.this, "Sorry...", errorMessage);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showErrorAlert(RevealIBANActivity.this, "Sorry...", err);
                    }

                }
            }, false);

            apiRequest.executePostRequestFormData(params, GlobalConstants.TWO_FACT_AUTH);
        } else {
            showErrorAlert(RevealIBANActivity.this, "Sorry...", "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }
    }

    /**
     * Sends the entered code as authcode with the same credentials as hitTwofactAPI, and always
     * shows a progress dialog while it runs.
     */
    public void hitTwofactVerifyAPI(String otp) {

        if (NetworkUtils.isConnected(this)) {
            showProgress(true, "Please wait..");
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

            String lcn = sharedPreferences.getString("customerNumber", "");

            // A failure reading the password also leaves the session id empty
            String pwd = "";
            String sessid = "";
            try {
                pwd = sharedPreferences.getString("password", "");
                if (TextUtils.isEmpty(pwd)) {
                    Log.d(TAG, "password from preferences is empty");
                }
                sessid = SharedPreferenceManager.getLoginDetailsObject().getSessionID();
            } catch (Exception e) {
                e.printStackTrace();
            }

            Map<String, String> params = new HashMap<>();
            params.put("lcn", lcn);
            params.put("pwd", pwd);
            params.put("sessid", sessid);
            params.put("key", "API_KEY_PLACEHOLDER");
            params.put("ver", GlobalConstants.VER_NUMBER);
            params.put("proc_model", GlobalConstants.PROC_MODEL);
            params.put("authcode", otp);

            ApiRequest apiRequest = new ApiRequest(this, "", new ApiResponseListener() {
                @Override
                public void onSuccess(String response) {
                    showProgress(false, "");
                    try {
                        JSONObject objj = new JSONObject(response);
                        String STATUS = objj.getString("STATUS");
                        if (STATUS != null && STATUS.equalsIgnoreCase("OK")) {
                            // The entry dialog closes only on success; on a failed verification it
                            // stays open so another code can be entered.
                            if (delayDialog != null) delayDialog.dismiss();
                            // Records the verification time in epoch milliseconds through the
                            // inherited setter before the details are fetched.
                            setTwoWayAPIHitTime(new Date().getTime());
                            hitIBANAPI(true);
                        } else
                            showErrorAlert(RevealIBANActivity.this, "Sorry.", "Verification failed.");
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d(TAG, "JsonSyntaxException line 140");
                        showErrorAlert(RevealIBANActivity.this, "Sorry...", "There was problem. Please try again later.");
                    }
                }

                @Override
                public void onFailure(String err) {
                    if (err.contains("Authentication Failure")) {
                        forceLogout();
                    }
                    showProgress(false, "");
                    try {
                        String errorMessage;
                        JSONObject jsonObject = new JSONObject(err);
                        jsonObject = jsonObject.getJSONObject("error");
                        errorMessage = jsonObject.getString("message");
                        // Same trimming as the code request, so "E12: Wrong code" is shown as "
                        // Wrong code".
                        if (errorMessage.contains(":")) {
                            String[] array = errorMessage.split(":", -1);
                            errorMessage = array[1];
                        }
                        showErrorAlert(RevealIBANActivity.this, "Sorry...", errorMessage);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showErrorAlert(RevealIBANActivity.this, "Sorry...", err);
                    }
                }
            }, false);

            apiRequest.executePostRequestFormData(params, GlobalConstants.TWO_FACT_AUTH_VERIFY);
        } else {
            showErrorAlert(RevealIBANActivity.this, "Sorry...", "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }
    }
}
