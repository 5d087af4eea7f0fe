/*
 * Reveals the PIN of the selected account card once the user passes an authentication step, by
 * posting a form request to the server and showing the message it returns. onResume checks
 * biometric readiness and rebuilds the BiometricPrompt. The reveal button then chooses one of
 * three routes: go straight to the reveal request, show the fingerprint prompt, or run an SMS
 * one-time-code flow, using needToHitTowWayAPI and needToRemind to decide. The SMS flow sends a
 * code with hitTwofactAPI, collects it in a dialog, checks it with hitTwofactVerifyAPI, records
 * the time and only then calls hitRevealPinAPI. State is shared through static AppConstants fields
 * (auth_type, selectedCardPos, selectedCardInPin) and SharedPreferenceManager flags such as the
 * pending-OTP marker.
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
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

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
import com.bradevan.swirl.data.cardsBeenClases.AccountCard;
import com.bradevan.swirl.interfaces.BottomSheetButtonClickListener;
import com.bradevan.swirl.interfaces.ShowOnlineChatRefresh;
import com.bradevan.swirl.manager.SharedPreferenceManager;
import com.bradevan.swirl.util.Utils;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class RevealPINActivity extends BaseActivity implements ShowOnlineChatRefresh {

    /**
     * Toggled by the eye icon in the password dialog; true means the password is drawn as plain
     * text. Because it is a field, its state carries over to the next dialog opened.
     */
    private boolean isPassShowing = false;
    private Spinner spinner_home;
    TextView textView_home_spinner;
    private LinearLayout ll_page_working;
    private ImageView iv_back_button, iv_title_chat_icon;
    private Button reveal_PINButton;
    /**
     * Holds the most recent SMS code entry dialog so the two-factor response callbacks can dismiss
     * it. Each call to showMobileNumberVerifyDialog replaces the reference.
     */
    private Dialog delayDialog;
    static String currentSelectedSpinnerValue = "1";
    private RelativeLayout rl_page_not_working;
    private TextView tv_txt_title, tv_txt_msg;
    /**
     * Holds the progress dialog created by showProgress(true, ...) so that showProgress(false,
     * ...) can cancel it; only the latest one is kept.
     */
    private ProgressDialog pr;
    private String TAG = "Reveal Pin Activity";
    /**
     * True only when weak biometrics are ready on the device and the in-app biometric setting is
     * on; set in onResume and read by the reveal button.
     */
    private boolean isBioMetricAvailable = false;
    /**
     * True when the hardware is present and a biometric is enrolled, whatever the in-app setting;
     * used to decide whether to send the user to app settings or to system security settings.
     */
    private boolean isBioMetricAvailableInDevice = false;
    private BiometricPrompt.PromptInfo promptInfo;
    private Executor executor;
    private BiometricPrompt biometricPrompt;
    /**
     * Becomes true after any reveal response parses as JSON; checkAPIStatus uses it to fetch again
     * when the user switches cards.
     */
    private boolean isPinShowing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reveal_pin);
        Toolbar toolbar = findViewById(R.id.reveal_pin_toolbar);
        setSupportActionBar(toolbar);
        // Views must be looked up before onClickListeners attaches handlers to them, or the
        // listener setup would hit null views.
        initView();
        onClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registers this screen as the listener for chat availability changes, so showOnline can
        // refresh the chat icon while the screen is in front.
        showOnlineChatRefresh = this;

        // Capability is checked on every resume, so enrolling a fingerprint or changing settings
        // elsewhere takes effect on return.
        int canAuthenticate = BiometricManager.from(this).canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_WEAK);

        switch (canAuthenticate) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                //Fingerprint hw is available
                isBioMetricAvailable = true;
                // The flag ends up equal to the stored in-app biometric setting, so ready hardware
                // alone does not turn on the biometric route.
                isBioMetricAvailable = SharedPreferenceManager.isBiometricOn();
                isBioMetricAvailableInDevice = true;
                break;

            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
            case BiometricManager.BIOMETRIC_STATUS_UNKNOWN:
                isBioMetricAvailable = false;
                isBioMetricAvailableInDevice = false;
                break;
            // Other status codes leave both flags as they were set by the previous resume.
            default:
                break;
        }

        // The prompt is rebuilt after the flags are set and before the user can press the button
        // again.
        setupBioMetric();
        refreshChatButtonUI();
    }

    /**
     * Builds the prompt description and a BiometricPrompt bound to this activity, whose callback
     * turns the result into either a reveal request with auth_type BIO or the SMS code flow.
     */
    private void setupBioMetric() {
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("One-touch Authentication")
                .setSubtitle("Scan your fingerprint.")
                .setNegativeButtonText("Verify by SMS code")
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                .build();

        // The main-thread executor makes the callbacks run on the UI thread, which the dialogs and
        // progress views they open require.
        executor = ContextCompat.getMainExecutor(this);

        biometricPrompt = new BiometricPrompt(this,
                executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode,
                                              @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                Log.d(TAG, "onAuthenticationError -> $errorCode :: $errString");
                // The negative button, labelled for SMS verification, arrives as an error code. It
                // switches to CODE and reuses a pending OTP by showing the entry dialog, or else
                // requests a new code. Other errors, such as a user cancel, do nothing.
                if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                    AppConstants.auth_type = "CODE";
                    if (SharedPreferenceManager.isOtpRequestSent()) {
                        showMobileNumberVerifyDialog();
                    } else {
                        hitTwofactAPI(true);
                    }
                }
            }

            @Override
            public void onAuthenticationSucceeded(
                    @NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                AppConstants.auth_type = "BIO";
                // Remembers that a biometric check has passed, so later presses can skip the
                // prompt while needToHitTowWayAPI reports no new check is due.
                SharedPreferenceManager.setBioMetricEnableLogin(true);
                hitRevealPinAPI(true);
            }

            // A non-matching scan keeps the prompt open for another try, so nothing extra is done
            // here.
            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }
        });
    }

    @Override
    public void showOnline() {
        refreshChatButtonUI();
    }

    /**
     * isAgentsAvailable is inherited state; the chat icon is shown only while agents are reported
     * available.
     */
    private void refreshChatButtonUI() {
        if (!isAgentsAvailable) {
            iv_title_chat_icon.setVisibility(View.GONE);
        } else {
            iv_title_chat_icon.setVisibility(View.VISIBLE);
        }
    }

    private void onClickListeners() {
        iv_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        reveal_PINButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With biometrics on: if a biometric login has passed and no two-way check is due,
                // reveal as BIO; if no check is due, reveal as CODE; otherwise show the prompt.
                // Example: setting on, no earlier biometric success, needToHitTowWayAPI false
                // gives auth_type CODE and a direct reveal.
                if (isBioMetricAvailable) {
                    if (SharedPreferenceManager.isBioMetricEnableLogin() && !needToHitTowWayAPI()) {
                        AppConstants.auth_type = "BIO";
                        hitRevealPinAPI(true);
                    } else {
                        if (!needToHitTowWayAPI()) {
                            AppConstants.auth_type = "CODE";
                            hitRevealPinAPI(true);
                        } else {
                            biometricPrompt.authenticate(promptInfo);
                        }
                    }
                } else {
                    // With biometrics off, the enable prompt appears only when a reminder is due
                    // and biometrics are not both ready and switched on; otherwise the SMS flow
                    // runs at once.
                    if (!(isBioMetricAvailableInDevice && SharedPreferenceManager.isBiometricOn()) && needToRemind()) {
                        Utils.openBiometricEnablePromptDialog(RevealPINActivity.this, new BottomSheetButtonClickListener() {
                            @Override
                            public void onPositiveClick() {
                                // Ready hardware sends the user to LoginSettingActivity to switch
                                // the in-app setting on. Without it, system security settings open
                                // with request code 10010 so a biometric can be enrolled.
                                if (isBioMetricAvailableInDevice) {
                                    if (!SharedPreferenceManager.isBiometricOn()) {
                                        Intent intent = new Intent(RevealPINActivity.this, LoginSettingActivity.class);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                        Toast.makeText(RevealPINActivity.this, "Please Enable Finger print/ Face ID", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                                    startActivityForResult(intent, 10010);
                                }
                            }

                            @Override
                            public void onNegativeClick() {
                                runSMSVerificationCode();
                            }

                            @Override
                            public void onLaterClick() {
                                // Stores the current time so needToRemind can postpone the next
                                // prompt, then continues with the SMS flow.
                                setRemindMeTime(new Date().getTime());
                                runSMSVerificationCode();
                            }
                        });
                    } else {
                        runSMSVerificationCode();
                    }
                }
            }
        });

        iv_title_chat_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat client is created asynchronously, and the session is started on this
                // activity from the result handler.
                ChatUI.configure(uiConfig).createClient(getApplicationContext()).onResult(new Async.ResultHandler<ChatUIClient>() {
                    @Override
                    public void handleResult(@NonNull Async<?> async, @Nullable ChatUIClient result) {
                        result.startChatSession(RevealPINActivity.this);
                    }
                });
            }
        });

        textView_home_spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text label stands in for the spinner's face, so a tap on it is forwarded to
                // open the spinner list.
                spinner_home.performClick();
            }
        });

        spinner_home.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Spinner positions line up one to one with this card list, because setSpinnerData
                // builds the adapter from the same list.
                List<AccountCard> accountCardList = SharedPreferenceManager.getLoginDetailsObject()
                        .getAccountCards();

                // An ADDCARD entry is an action, not a card. It opens the add-card screen with
                // that entry's SAN and then moves the selection back to the last real card, so the
                // spinner does not stay on the action.
                if (accountCardList.get(i).getAction().equals("ADDCARD")) {
                    Intent intent = new Intent(RevealPINActivity.this,
                            AddNewPhysicalCardActivity.class);
                    intent.putExtra("San", "" + accountCardList.get(i).getSAN());
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    spinner_home.setSelection(AppConstants.selectedCardPos);
                } else {
                    textView_home_spinner.setText(spinner_home.getSelectedItem().toString());
                    // Stores the choice in the shared static field, so the selection survives into
                    // other screens and into setSpinnerData on the next create.
                    AppConstants.selectedCardPos = i;

                    // Saves the chosen card's SAN in preferences before checkAPIStatus runs for
                    // the new card.
                    SharedPreferenceManager.setCustomerSAN(accountCardList.get(i)
                            .getSAN());
                    checkAPIStatus();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Marks the attempt as CODE. If a two-way check is due, it shows the entry dialog for a
     * pending OTP or requests a new code; if not, it reveals directly.
     */
    private void runSMSVerificationCode() {
        AppConstants.auth_type = "CODE";
        if (needToHitTowWayAPI()) {
            if (SharedPreferenceManager.isOtpRequestSent()) {
                showMobileNumberVerifyDialog();
            } else {
                hitTwofactAPI(true);
            }
        } else {
            hitRevealPinAPI(true);
        }
    }

    /**
     * selectedCardInPin tracks the card the reveal screen last handled. Example: selectedCardPos 2
     * and selectedCardInPin 0 set it to 2, and if a PIN is already showing, a new reveal runs for
     * card 2. A repeat selection of the same card does nothing.
     */
    private void checkAPIStatus() {
        if (AppConstants.selectedCardPos != AppConstants.selectedCardInPin) {
            AppConstants.selectedCardInPin = AppConstants.selectedCardPos;
            if (isPinShowing) {
                hitRevealPinAPI(true);
            }
        }
    }

    /**
     * Opens the code entry dialog and stores it in delayDialog so the two-factor callbacks can
     * dismiss it. It is not cancelable, so only its Cancel button or a response callback closes
     * it.
     */
    private void showMobileNumberVerifyDialog() {
        delayDialog = new Dialog(this);
        delayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        delayDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        delayDialog.setContentView(R.layout.mobile_number_verify_input_dialog_layout);
        delayDialog.show();
        delayDialog.setCancelable(false);

        Window window = delayDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView okButton = delayDialog.findViewById(R.id.tv_txt_ok);
        TextView cancelButton = delayDialog.findViewById(R.id.tv_txt_cancel);
        OtpTextView otp_view = delayDialog.findViewById(R.id.otp_view);
        TextView tv_timer = delayDialog.findViewById(R.id.tv_timer);
        tv_timer.setVisibility(View.VISIBLE);
        TextView tv_resend = delayDialog.findViewById(R.id.tv_resend);
        TextView headerText = delayDialog.findViewById(R.id.text_verify_header);

        // Without stored last digits, the header keeps the text from the layout.
        if (SharedPreferenceManager.getMobileNumberLastDigit() != null) {
            headerText.setText("Please enter the verification code sent to your " +
                    "registered mobile number ending " +
                    "in " + SharedPreferenceManager.getMobileNumberLastDigit());
        }

        // Resend stays disabled and grey until the 30-second countdown ends.
        tv_resend.setClickable(false);
        tv_resend.setEnabled(false);
        tv_resend.setTextColor(getResources().getColor(R.color.gray));
        // Counts down 30 000 ms in 1 000 ms ticks; integer division shows, for example, 29 500 ms
        // as "in 29sec". onFinish always re-enables resend, even if no tick falls under one
        // second.
        new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                try {
                    if (millisUntilFinished / 1000 <= 0) {
                        tv_resend.setClickable(true);
                        tv_resend.setEnabled(true);
                        tv_timer.setVisibility(View.GONE);
                        tv_resend.setTextColor(getResources().getColor(R.color.bg_blue));
                    }
                    tv_timer.setText("in " + millisUntilFinished / 1000 + "sec");
                } catch (Exception e) {
                    Log.e(" EX", "--------Ex");
                }
            }

            public void onFinish() {
                try {
                    tv_resend.setClickable(true);
                    tv_resend.setEnabled(true);
                    tv_timer.setVisibility(View.GONE);
                    tv_resend.setTextColor(getResources().getColor(R.color.bg_blue));

                } catch (Exception e) {
                    Log.e(" EX", "--------Ex");
                }
            }
        }.start();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delayDialog.dismiss();
            }
        });

        // Requests a fresh code; on success hitTwofactAPI dismisses this dialog and opens a new
        // one with a new countdown.
        tv_resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hitTwofactAPI(true);
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs at least six characters after trimming, but the untrimmed OTP string is
                // what gets sent.
                if (otp_view.getOTP().trim().length() < 6) {
                    Toast.makeText(RevealPINActivity.this, "Please enter valid OTP",
                            Toast.LENGTH_SHORT).show();
                } else {
                    hitTwofactVerifyAPI(otp_view.getOTP());
                }
            }
        });
    }

    /**
     * Asks for the account password and compares it with the one stored by
     * SharedPreferenceManager. An empty entry marks the field; a mismatch shows a toast; a match
     * closes the dialog and reveals using the current auth_type. The local delayDialog hides the
     * field, so the two-factor callbacks never close this dialog.
     */
    private void showCustomPasswordInputPopup() {
        Dialog delayDialog = new Dialog(this);
        delayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        delayDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        delayDialog.setContentView(R.layout.my_password_input_dialog_layout);
        delayDialog.show();
        delayDialog.setCancelable(false);

        Window window = delayDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tv_txt_msg = delayDialog.findViewById(R.id.tv_txt_msg);
        tv_txt_msg.setText("Enter your password to reveal PIN");
        final EditText et_password_dialog = delayDialog.findViewById(R.id.et_password_dialog);
        TextView okButton = delayDialog.findViewById(R.id.tv_txt_ok);
        TextView cancelButton = delayDialog.findViewById(R.id.tv_txt_cancel);
        ImageView passwordToggle = delayDialog.findViewById(R.id.iv_password_show_hide_dialog);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delayDialog.dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_password_dialog.getText().toString().isEmpty()) {
                    et_password_dialog.setError(getString(R.string.error_field_required));
                    et_password_dialog.requestFocus();
                } else if (!et_password_dialog.getText().toString().equals(SharedPreferenceManager.getPassword())) {
                    Toast.makeText(RevealPINActivity.this, "Incorrect password", Toast.LENGTH_SHORT).show();
                } else {
                    delayDialog.dismiss();
                    hitRevealPinAPI(true);
                }
            }
        });

        // A null transformation shows the text plainly; PasswordTransformationMethod masks it
        // again, and the icon is swapped to match.
        passwordToggle.setOnClickListener(view -> {
            isPassShowing = !isPassShowing;
            if (isPassShowing) {
                et_password_dialog.setTransformationMethod(null);
                passwordToggle.setImageDrawable(getResources().
                        getDrawable(R.drawable.ic_password_show));
            } else {
                et_password_dialog.setTransformationMethod(new PasswordTransformationMethod());
                passwordToggle.setImageDrawable(getResources().
                        getDrawable(R.drawable.ic_password_hide));
            }
            // Moves the cursor back to the end of the text after the transformation change.
            et_password_dialog.setSelection(et_password_dialog.getText().length());
        });
    }

    private void initView() {
        iv_back_button = findViewById(R.id.iv_back_button);
        reveal_PINButton = findViewById(R.id.reveal_PINButton);
        iv_title_chat_icon = findViewById(R.id.iv_title_chat_icon);
        textView_home_spinner = findViewById(R.id.textView_home_spinner);
        spinner_home = findViewById(R.id.spinner_home);
        rl_page_not_working = findViewById(R.id.rl_page_not_working);
        tv_txt_title = findViewById(R.id.tv_txt_title);
        tv_txt_msg = findViewById(R.id.tv_txt_msg);
        ll_page_working = findViewById(R.id.ll_page_working);
        // Filling the spinner here runs before listeners are attached in onClickListeners.
        setSpinnerData();
    }

    /**
     * Joins the card labels with a leading comma, strips that comma and splits. Example: labels
     * Main and Travel give ",Main,Travel", then ["Main","Travel"]. An empty list gives "", which
     * fails the length check and hides the selector. A single card also hides it, since there is
     * nothing to choose.
     */
    private void setSpinnerData() {
        List<AccountCard> accountCardList = SharedPreferenceManager.getLoginDetailsObject()
                .getAccountCards();
        if (accountCardList != null) {
            String labels = "";
            for (int i = 0; i < accountCardList.size(); i++) {
                labels = labels + "," + accountCardList.get(i).getLabel();
            }
            try {
                if (labels != null && labels.length() > 1) {
                    // Prepare spinner with the card labels and select the current card
                    final String[] spinnerItems = labels.substring(1,
                            labels.length()).split(",");
                    SpinnerAdapter spinnerAdapter = new SpinnerAdapter(
                            this, R.layout.spinner_item, accountCardList, spinnerItems);
                    spinner_home.setAdapter(spinnerAdapter);
                    // Restores the shared selection, which lets the item listener run for that
                    // position.
                    spinner_home.setSelection(AppConstants.selectedCardPos);

                    textView_home_spinner.setVisibility(View.VISIBLE);
                    spinner_home.setVisibility(View.VISIBLE);
                    if (spinnerItems.length <= 1) {
                        textView_home_spinner.setVisibility(View.GONE);
                        spinner_home.setVisibility(View.GONE);
                    }
                } else {
                    textView_home_spinner.setVisibility(View.GONE);
                    spinner_home.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                textView_home_spinner.setVisibility(View.GONE);
                spinner_home.setVisibility(View.GONE);
            }
        } else {
            textView_home_spinner.setVisibility(View.GONE);
            spinner_home.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the reverse of the slide used when the screen was opened.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Posts the reveal request as form data and reads the reply three ways: a splash message swaps
     * the page for the not-working panel, a null or absent error shows the decoded message, and an
     * error object shows its message. showLoader controls the progress dialog.
     */
    public void hitRevealPinAPI(boolean showLoader) {

        String url = GlobalConstants.REVEAL_PIN_URI;

        if (NetworkUtils.isConnected(RevealPINActivity.this)) {
            showProgress(showLoader, "Please wait..");
            // Customer number and password come from the default preferences keys; missing values
            // are sent as empty strings.
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(RevealPINActivity.this);
            String username = sharedPreferences.getString("customerNumber", "");
            String password = "";
            String sessId = "";
            try {
                password = sharedPreferences.getString("password", "");
                if (TextUtils.isEmpty(password)) {
                    Log.d(TAG, "password from preferences is empty");
                }
                // The session id is only read when the password could be read
                try {
                    sessId = SharedPreferenceManager.getLoginDetailsObject()
                            .getSessionID();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Map<String, String> params = new HashMap<>();
            params.put("lcn", username); // customerNumber
            params.put("pwd", password);//pwd
            params.put("sessid", sessId);        //session Id
            params.put("key", "YOUR_API_KEY");
            params.put("ver", GlobalConstants.VER_NUMBER);
            params.put("proc_model", GlobalConstants.PROC_MODEL);
            // auth_type must already be BIO or CODE when this runs; every caller sets it first.
            params.put("auth_type", AppConstants.auth_type);

            new ApiRequest(this, "",
                    new ApiResponseListener() {
                        @Override
                        public void onSuccess(String response) {
                            showProgress(false, "");
                            try {
                                Log.e("@@@@@API hit", "Success");
                                JSONObject jObj = new JSONObject(response);
                                byte[] decodeValue;
                                String str;
                                // Set before the branches, so a splash or an error reply also
                                // counts as a PIN showing for checkAPIStatus.
                                isPinShowing = true;
                                // A non-empty splash message replaces the working layout with the
                                // panel that shows the server's title and text.
                                if (jObj.has("display_splash_message") && jObj.getString("display_splash_message") != null
                                        && !jObj.getString("display_splash_message").equals("")) {
                                    String display_splash_title = jObj.getString("display_splash_title");
                                    String display_splash_message = jObj.getString("display_splash_message");
                                    rl_page_not_working.setVisibility(View.VISIBLE);
                                    ll_page_working.setVisibility(View.GONE);
                                    tv_txt_title.setText(display_splash_title);
                                    tv_txt_msg.setText(display_splash_message);
                                } else if (jObj.isNull("error")) {
                                    decodeValue = Base64.decode(jObj.getString("message"), Base64.DEFAULT);
                                    str = new String(decodeValue, "UTF-8");
                                    showErrorAlert(RevealPINActivity.this, "Pocket Pay", str);
                                    rl_page_not_working.setVisibility(View.GONE);
                                    ll_page_working.setVisibility(View.VISIBLE);
                                } else {
                                    rl_page_not_working.setVisibility(View.GONE);
                                    ll_page_working.setVisibility(View.VISIBLE);
                                    String msg = jObj.getJSONObject("error").getString("message");
                                    showErrorAlert(RevealPINActivity.this, "Pocket Pay",
                                            "" + msg);
                                }
                            } catch (Exception jse) {
                                jse.printStackTrace();
                                Log.d(TAG, "JsonSyntaxException line 140");
                                showErrorAlert(RevealPINActivity.this, "Sorry...",
                                        "There was problem retrieving your account data. Please try again later.");
                            }
                        }

                        @Override
                        public void onFailure(String response) {
                            // The raw body is matched by substring; after forceLogout the progress
                            // is still closed and an alert is still shown.
                            if (response.contains("Authentication Failure")) {
                                forceLogout();
                            }
                            showProgress(false, "");
                            try {
                                JSONObject jObj = new JSONObject(response);
                                String msg = jObj.getJSONObject("error").getString("message");
                                // Keeps only the text between the first and second colon. Example:
                                // "E102: Card blocked" becomes " Card blocked", and "A:B:C"
                                // becomes "B".
                                if (msg.contains(":")) {
                                    msg = msg.split(":", -1)[1];
                                }
                                showErrorAlert(RevealPINActivity.this, "Sorry...",
                                        msg);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                showErrorAlert(RevealPINActivity.this, "Sorry...",
                                        response);
                            }
                        }
                    }, false).executePostRequestFormData(params, url);
        } else {
            // Without a connection no request is sent and no progress dialog is opened.
            showErrorAlert(RevealPINActivity.this, "Sorry...",
                    "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }

    }

    /**
     * Showing creates a new indeterminate, non-cancelable dialog and keeps it in pr. Hiding
     * cancels pr and ignores any exception, such as pr being null when nothing was shown.
     */
    private void showProgress(boolean show, String msg) {
        if (show)
            pr = ProgressDialog.show(RevealPINActivity.this, null, "" + msg,
                    true, false, new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                        }
                    });
        else {
            try {
                pr.cancel();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Asks the server to send an SMS code for the PIN screen, using the same credential fields as
     * the reveal request plus SCREENSRC. On OK it stores the last mobile digits, marks an OTP as
     * pending and opens the entry dialog.
     */
    public void hitTwofactAPI(boolean showLoader) {
        String url = GlobalConstants.TWO_FACT_AUTH;
        if (NetworkUtils.isConnected(RevealPINActivity.this)) {
            showProgress(showLoader, "Please wait..");

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(RevealPINActivity.this);
            String username = sharedPreferences.getString("customerNumber", "");
            String password = "";
            String sessId = "";
            try {
                password = sharedPreferences.getString("password", "");
                if (TextUtils.isEmpty(password)) {
                    Log.d(TAG, "password from preferences is empty");
                }
                // The session id is only read when the password could be read
                try {
                    sessId = SharedPreferenceManager.getLoginDetailsObject()
                            .getSessionID();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Map<String, String> params = new HashMap<>();
            params.put("lcn", username); // customerNumber
            params.put("pwd", password);//pwd
            params.put("sessid", sessId);        //session Id
            params.put("key", "YOUR_API_KEY");
            params.put("ver", GlobalConstants.VER_NUMBER);
            params.put("proc_model", GlobalConstants.PROC_MODEL);
            params.put("SCREENSRC", "PIN");
            params.put("auth_type", AppConstants.auth_type);

            new ApiRequest(this, "",
                    new ApiResponseListener() {
                        @Override
                        public void onSuccess(String response) {
                            showProgress(false, "");
                            try {
                                // Closing an existing entry dialog first means a resend replaces
                                // the dialog instead of stacking a second one.
                                if (delayDialog != null)
                                    delayDialog.dismiss();
                                JSONObject jObj = new JSONObject(response);
                                String status = jObj.getString("STATUS");
                                if (status != null && status.equalsIgnoreCase("OK")) {
                                    // The pending flag lets the next reveal press go straight to
                                    // the entry dialog instead of sending another code.
                                    SharedPreferenceManager.setMobileNumberLastDigit(jObj.getString("MOBILE_LAST_DIGITS"));
                                    SharedPreferenceManager.setISOtpRequestSent(true);
                                    showMobileNumberVerifyDialog();
                                } else
                                    showErrorAlert(RevealPINActivity.this, "Sorry.", "Something went wrong" +
                                            ".Please try again");
                            } catch (Exception jse) {
                                jse.printStackTrace();
                                Log.d(TAG, "JsonSyntaxException line 140");
                                showErrorAlert(RevealPINActivity.this, "Sorry...",
                                        "There was problem. Please try again later.");
                            }
                        }

                        @Override
                        public void onFailure(String response) {
                            if (response.contains("Authentication Failure")) {
                                forceLogout();
                            }
                            // Closes the progress dialog whether or not a forced logout has
                            // started.
                            showProgress(false, "");
                            try {
                                String msg = new JSONObject(response).getJSONObject("error").getString("message");
                                if (msg.contains(":")) {
                                    msg = msg.split(":", -1)[1];
                                }
                                showErrorAlert(RevealPINActivity.this,
                                        "Sorry...", msg);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                showErrorAlert(RevealPINActivity.this, "Sorry...",
                                        response);
                            }
                        }
                    }, false).executePostRequestFormData(params, url);
        } else {
            showErrorAlert(RevealPINActivity.this, "Sorry...",
                    "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }

    }

    /**
     * Checks the typed code with the server. On OK it closes the entry dialog, records the time
     * for needToHitTowWayAPI and then calls hitRevealPinAPI, so the reveal always follows a
     * verified code on this route.
     */
    public void hitTwofactVerifyAPI(String authcode) {

        String url = GlobalConstants.TWO_FACT_AUTH_VERIFY;
        if (NetworkUtils.isConnected(RevealPINActivity.this)) {
            showProgress(true, "Please wait..");
            // The pending flag is cleared before the request, so after a failed check the next
            // reveal press requests a new code.
            SharedPreferenceManager.setISOtpRequestSent(false);
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(RevealPINActivity.this);
            String username = sharedPreferences.getString("customerNumber", "");
            String password = "";
            String sessId = "";
            try {
                password = sharedPreferences.getString("password", "");
                if (TextUtils.isEmpty(password)) {
                    Log.d(TAG, "password from preferences is empty");
                }
                // The session id is only read when the password could be read
                try {
                    sessId = SharedPreferenceManager.getLoginDetailsObject()
                            .getSessionID();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Map<String, String> params = new HashMap<>();
            params.put("lcn", username); // customerNumber
            params.put("pwd", password);//pwd
            params.put("sessid", sessId);        //session Id
            params.put("key", "YOUR_API_KEY");
            params.put("ver", GlobalConstants.VER_NUMBER);
            params.put("proc_model", GlobalConstants.PROC_MODEL);
            // The entered code travels with the same credentials and SCREENSRC used when the code
            // was requested.
            params.put("authcode", authcode); // otp
            params.put("SCREENSRC", "PIN");
            params.put("auth_type", AppConstants.auth_type);

            new ApiRequest(this, "",
                    new ApiResponseListener() {
                        @Override
                        public void onSuccess(String response) {
                            showProgress(false, "");
                            try {
                                JSONObject jObj = new JSONObject(response);
                                String status = jObj.getString("STATUS");
                                if (status != null && status.equalsIgnoreCase("OK")) {
                                    if (delayDialog != null)
                                        delayDialog.dismiss();
                                    // This timestamp lets later presses skip the two-way check
                                    // until needToHitTowWayAPI says one is due again.
                                    setTwoWayAPIHitTime(new Date().getTime());
                                    hitRevealPinAPI(true);
                                } else {
                                    // A rejected code leaves the entry dialog open so the user can
                                    // try again or resend.
                                    showErrorAlert(RevealPINActivity.this, "Sorry.",
                                            "Verification failed.");
                                }
                            } catch (Exception jse) {
                                jse.printStackTrace();
                                Log.d(TAG, "JsonSyntaxException line 140");
                                showErrorAlert(RevealPINActivity.this, "Sorry...",
                                        "There was problem. Please try again later.");
                            }
                        }

                        @Override
                        public void onFailure(String response) {
                            if (response.contains("Authentication Failure")) {
                                forceLogout();
                            }
                            // Error messages are cut at the first colon the same way as in the
                            // other requests.
                            showProgress(false, "");
                            try {
                                String msg = new JSONObject(response).getJSONObject("error").getString("message");
                                if (msg.contains(":")) {
                                    msg = msg.split(":", -1)[1];
                                }
                                showErrorAlert(RevealPINActivity.this, "Sorry...",
                                        msg);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                showErrorAlert(RevealPINActivity.this, "Sorry...",
                                        response);
                            }
                        }
                    }, false).executePostRequestFormData(params, url);
        } else {
            // Offline verification sends nothing, and the pending flag has already been cleared.
            showErrorAlert(RevealPINActivity.this, "Sorry...",
                    "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }
    }
}
