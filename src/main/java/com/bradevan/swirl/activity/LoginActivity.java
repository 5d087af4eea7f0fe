/*
 * Signs in by posting to LOGIN_URI through login, using either the typed fields or, after a
 * successful biometric prompt, the credentials stored for biometric sign-in. A successful response
 * saves the credentials and login details and resets the card selection state in AppConstants. It
 * then opens AddNewPhysicalCardActivity or AccountActivity, unless the response carries a splash
 * message, which is shown on this screen instead. The remaining views open other activities, a
 * help page or a chat session, and the chat entry points follow isAgentsAvailable through
 * showOnline on every resume.
 */
package com.bradevan.swirl.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.chat.ui.ChatUI;
import com.bradevan.swirl.R;
import com.bradevan.swirl.Registration.RegistraionMobileNumberActivity;
import com.bradevan.swirl.adapter.LoginProductListAdapter;
import com.bradevan.swirl.apiRequest.ApiRequest;
import com.bradevan.swirl.apiRequest.ApiResponseListener;
import com.bradevan.swirl.constants.AppConstants;
import com.bradevan.swirl.constants.GlobalConstants;
import com.bradevan.swirl.data.CounrtyCodeRegistraionStatus;
import com.bradevan.swirl.data.LoginCardProduct;
import com.bradevan.swirl.data.cardsBeenClases.LoginDetailsObject;
import com.bradevan.swirl.interfaces.ShowOnlineChatRefresh;
import com.bradevan.swirl.manager.SharedPreferenceManager;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sign-in with customer number and password, or with the saved credentials after a fingerprint
 * check; links to ordering a card, registering, agents, help and chat.
 */
public class LoginActivity extends BaseActivity implements ShowOnlineChatRefresh {

    private EditText customer_number_view, password_view;
    private CheckBox cb_remember_me;
    private ImageView title_chat_icon;
    /**
     * Tracks whether the password is shown as plain text; each tap of the eye icon flips it.
     */
    private boolean isPassShowing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        customer_number_view = findViewById(R.id.customer_number_view);
        password_view = findViewById(R.id.password_view);
        cb_remember_me = findViewById(R.id.cb_remember_me);
        title_chat_icon = findViewById(R.id.title_chat_icon);
        // Remember-me prefills only the customer number; the password is always typed or comes
        // from the biometric path.
        if (SharedPreferenceManager.getRememberMe()) {
            customer_number_view.setText(SharedPreferenceManager.getCustomerNumber());
            cb_remember_me.setChecked(true);
        }

        findViewById(R.id.sign_in_button).setOnClickListener(v -> {
            String customerNumber = customer_number_view.getText().toString().trim();
            String password = password_view.getText().toString();
            // The customer number is trimmed but the password is sent exactly as typed. Only the
            // first empty field gets an error.
            if (customerNumber.isEmpty()) {
                customer_number_view.setError(getString(R.string.error_field_required));
            } else if (password.isEmpty()) {
                password_view.setError(getString(R.string.error_field_required));
            } else {
                login(customerNumber, password, "PASSWORD");
            }
        });
        ImageView iv_password_show_hide = findViewById(R.id.iv_password_show_hide);
        iv_password_show_hide.setOnClickListener(v -> {
            isPassShowing = !isPassShowing;
            // A null transformation shows plain text. Resetting the selection afterwards keeps the
            // cursor at the end of the text when the method changes.
            password_view.setTransformationMethod(isPassShowing ? null : new PasswordTransformationMethod());
            iv_password_show_hide.setImageResource(isPassShowing ? R.drawable.ic_password_show : R.drawable.ic_password_hide);
            password_view.setSelection(password_view.getText().length());
        });

        // Fingerprint sign-in is offered only when both app flags are on, a biometric password is
        // stored, and the device reports that weak biometrics are ready.
        boolean canUseFingerprint = SharedPreferenceManager.isBioMetricEnable() && SharedPreferenceManager.isBiometricOn()
                && !SharedPreferenceManager.getPasswordBioMetric().isEmpty()
                && BiometricManager.from(this).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS;
        findViewById(R.id.loginWithFingerPrint).setVisibility(canUseFingerprint ? View.VISIBLE : View.GONE);
        // Only success is handled. Errors and the "Use password" button fall to the callback's
        // empty default methods and leave the user on the form.
        BiometricPrompt biometricPrompt = new BiometricPrompt(this, ContextCompat.getMainExecutor(this), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                // Sends the stored biometric credentials with auth type "BIO"; the typed form uses
                // "PASSWORD".
                login(SharedPreferenceManager.getCustomerNumberBioMetric(), SharedPreferenceManager.getPasswordBioMetric(), "BIO");
            }
        });
        // A negative button text is required here, because PromptInfo.Builder.build throws without
        // one when device-credential fallback is not allowed.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("One-touch Authentication")
                .setNegativeButtonText("Use password")
                .build();
        View.OnClickListener fingerprint = v -> biometricPrompt.authenticate(promptInfo);
        findViewById(R.id.sign_in_ith_finger_button).setOnClickListener(fingerprint);
        findViewById(R.id.iv_finger_print).setOnClickListener(fingerprint);

        RecyclerView rv_product_list = findViewById(R.id.rv_product_list);
        rv_product_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A fixed, horizontally scrolling list of four products, each with the same drawable.
        rv_product_list.setAdapter(new LoginProductListAdapter(this, Arrays.asList(
                new LoginCardProduct("Swirl Card", R.drawable.ic_card_product),
                new LoginCardProduct("GBP Card", R.drawable.ic_card_product),
                new LoginCardProduct("USD Card", R.drawable.ic_card_product),
                new LoginCardProduct("Gift Card", R.drawable.ic_card_product))));

        View.OnClickListener orderCard = v -> startActivity(new Intent(this, OrderAcardActivity.class));
        // The three order views share one listener that opens OrderAcardActivity.
        for (int id : new int[]{R.id.tv_order_new_card, R.id.tv_order_new_card_for_other, R.id.get_a_free_card_button}) {
            findViewById(id).setOnClickListener(orderCard);
        }
        findViewById(R.id.tv_register_new_account).setOnClickListener(v -> startActivity(new Intent(this, RegistraionMobileNumberActivity.class)));
        findViewById(R.id.tv_create_account).setOnClickListener(v -> startActivity(new Intent(this, EnterMobileNumberActivity.class)));
        // Opens the help page in whichever app handles ACTION_VIEW for that address.
        View.OnClickListener help = v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.service-host.example/customer_help_our_products/")));
        for (int id : new int[]{R.id.tv_forgotPassword, R.id.cv_customer_help, R.id.ll_customer_help}) {
            findViewById(id).setOnClickListener(help);
        }
        View.OnClickListener agents = v -> startActivity(new Intent(this, AgentsLoactorActivity.class));
        findViewById(R.id.cv_find_agent).setOnClickListener(agents);
        findViewById(R.id.ll_find_agent).setOnClickListener(agents);
        // Starts chat the same way as the home screen: a new client on each tap, with the session
        // started when onResult delivers it.
        View.OnClickListener chat = v -> ChatUI.configure(uiConfig).createClient(getApplicationContext())
                .onResult((operation, client) -> client.startChatSession(LoginActivity.this));
        title_chat_icon.setOnClickListener(chat);
        findViewById(R.id.tv_chat_help).setOnClickListener(chat);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers as the shared showOnlineChatRefresh and applies the current availability at
        // once.
        showOnlineChatRefresh = this;
        showOnline();
    }

    @Override
    public void showOnline() {
        title_chat_icon.setVisibility(isAgentsAvailable ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_chat_help).setVisibility(isAgentsAvailable ? View.VISIBLE : View.GONE);
    }

    private void login(String customerNumber, String password, String authType) {
        CounrtyCodeRegistraionStatus details = SharedPreferenceManager.getCountryDetails();
        Map<String, String> params = new HashMap<>();
        params.put("lcn", customerNumber);
        // The mobile number and PROC_MODEL are set only when country details were saved.
        // PROC_MODEL is a static global, so every later request that sends proc_model, including
        // those on other screens, uses the value chosen here; without saved details it keeps
        // whatever value it already had.
        if (details != null) {
            params.put("mobile", details.getMobileNumber());
            GlobalConstants.PROC_MODEL = "353".equals(details.getCountryCode()) ? "card" : "account";
        }
        params.put("pwd", password);
        params.put("key", "YOUR_API_KEY");
        params.put("ver", GlobalConstants.VER_NUMBER);
        params.put("fcm", SharedPreferenceManager.getFCMToken());
        // Also kept in the static AppConstants.auth_type, besides being sent with the request.
        AppConstants.auth_type = authType;
        params.put("auth_type", AppConstants.auth_type);
        params.put("proc_model", GlobalConstants.PROC_MODEL);
        // Asks the server for the chat customer key only while none is stored.
        if (SharedPreferenceManager.getSF_CUSTOMER_KEY().equals("")) {
            params.put("get_sf_ckey", "1");
        }
        showProgress(true, "Signing in..", this);
        new ApiRequest(this, "", new ApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                showProgress(false, "", LoginActivity.this);
                try {
                    // A sign-in under a different customer number than the stored biometric one
                    // resets the two-way timer and clears the old preferences. This happens before
                    // the new credentials are saved, so the clearing cannot wipe them.
                    if (!customerNumber.equals(SharedPreferenceManager.getCustomerNumberBioMetric())) {
                        setTwoWayAPIHitTime(0L);
                        SharedPreferenceManager.clearOldPreferences();
                    }
                    SharedPreferenceManager.setAccountCredentials(customerNumber, password);
                    SharedPreferenceManager.setLoginDetailsObject(response);
                    SharedPreferenceManager.setRememberMe(cb_remember_me.isChecked());
                    isLoggedIn = true;
                    LoginDetailsObject loginDetails = SharedPreferenceManager.getLoginDetailsObject();
                    // With a splash message, the user stays here behind the overlay, although the
                    // credentials, login details and isLoggedIn have already been saved.
                    if (loginDetails.getDisplay_splash_message() != null && !loginDetails.getDisplay_splash_message().isEmpty()) {
                        findViewById(R.id.rl_page_not_working).setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.tv_txt_title_not_working)).setText(loginDetails.getDisplay_splash_title());
                        ((TextView) findViewById(R.id.tv_txt_msg)).setText(loginDetails.getDisplay_splash_message());
                        return;
                    }
                    // Resets the shared selection state for the new session: card 0 in the balance
                    // view and -1 in history.
                    AppConstants.selectedCardInAccountStats = 0;
                    AppConstants.selectedCardInHistory = -1;
                    AppConstants.IsComingFromLogin = true;
                    setLastLoginTime(new Date().getTime());
                    SharedPreferenceManager.setLoginOnce(true);
                    // The SHOW_ADD_SCREEN value "1" sends the user to add a card, flagged with
                    // isFromLogin; any other value goes to the home screen. finish keeps the login
                    // screen off the back stack.
                    if ("1".equals(loginDetails.getSHOW_ADD_SCREEN())) {
                        startActivity(new Intent(LoginActivity.this, AddNewPhysicalCardActivity.class).putExtra("isFromLogin", true));
                    } else {
                        startActivity(new Intent(LoginActivity.this, AccountActivity.class));
                    }
                    finish();
                } catch (Exception e) {
                    // Any exception while storing or reading the login details is shown as its
                    // toString text.
                    showErrorAlert(LoginActivity.this, "Sorry...", e.toString());
                }
            }

            @Override
            public void onFailure(String error_msg) {
                showProgress(false, "", LoginActivity.this);
                try {
                    // An error body such as {"error":{"message":"Wrong password"}} shows "Wrong
                    // password" titled "Account Login". Any other body, or plain text, is shown
                    // raw under "Sorry...".
                    showErrorAlert(LoginActivity.this, "Account Login", new JSONObject(error_msg).getJSONObject("error").getString("message"));
                } catch (Exception e) {
                    showErrorAlert(LoginActivity.this, "Sorry...", error_msg);
                }
            }
        }, false).executePostRequestFormData(params, GlobalConstants.LOGIN_URI);
    }
}
