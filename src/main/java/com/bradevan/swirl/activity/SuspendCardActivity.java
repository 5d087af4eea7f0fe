/*
 * Shows whether the selected card is suspended and lets the user suspend or unsuspend it through
 * form POST requests. onCreate finds the views, fills the card selector from the stored login
 * details, chooses between two layouts from the inherited suspended flag, wires the listeners and
 * builds the biometric prompt, in that order since later steps use views found earlier. Both
 * network methods send the customer number and password from default preferences plus the session
 * ID from the login details. On success they store the suspended flag and call configureUI to
 * redraw.
 */
package com.bradevan.swirl.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.bradevan.swirl.interfaces.ShowOnlineChatRefresh;
import com.bradevan.swirl.manager.SharedPreferenceManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ShowOnlineChatRefresh so that calls through the inherited chat-refresh field,
 * registered in onResume, reach showOnline here.
 */
public class SuspendCardActivity extends BaseActivity implements ShowOnlineChatRefresh {

    private Button lost_card_Button;
    private Button lost_card_Button_sus;
    private Button un_suspendCardButton;
    private Button suspendCardButton;
    private ImageView iv_back_button;
    private ImageView iv_title_chat_icon;
    private LinearLayout cardSuspendedLayout;
    private LinearLayout suspendCardLayout;
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;
    private Executor executor;
    /**
     * Starts false and stays false for any canAuthenticate result that the switch in onCreate does
     * not handle.
     */
    private boolean isBioMetricAvailable = false;
    private ProgressDialog pr;
    private String TAG = "Suspenpo  dd card Activity";
    /**
     * Set only when the user taps the selector label; until then a selection event just redraws
     * from the stored flag instead of calling the status endpoint.
     */
    private boolean needToHitAPI = false;
    private Dialog delayDialog;

    TextView textView_home_spinner;
    private Spinner spinner_home;
    static String currentSelectedSpinnerValue = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_suspend_card);
        Toolbar toolbar = findViewById(R.id.suspend_card_toolbar);
        setSupportActionBar(toolbar);

        BiometricManager biometricManager = BiometricManager.from(this);
        // Biometrics count as available only when strong hardware is ready and the user has turned
        // the feature on in preferences; the second assignment replaces the first, so a device
        // that can authenticate but has the setting off ends up false.
        switch (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                isBioMetricAvailable = true;
                isBioMetricAvailable = SharedPreferenceManager.isBiometricOn();
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                isBioMetricAvailable = false;
                break;
        }

        // initView must run before configureUI and onClickListeners, which dereference the views
        // it looks up; it also fills the selector, which may already reach configureUI.
        initView();
        configureUI();
        onClickListeners();
        setupBioMetric();
    }

    private void setupBioMetric() {
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("One-touch Authentication")
                .setSubtitle("Sign in using your biometric credential")
                .setNegativeButtonText("Cancel")
                .build();

        // Callbacks run on the main thread through this executor, so the success handler can show
        // a dialog and touch views directly.
        executor = ContextCompat.getMainExecutor(this);
        biometricPrompt = new BiometricPrompt(SuspendCardActivity.this,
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
                // A successful scan re-queries the card status with the progress dialog shown;
                // errors and failed attempts only defer to the base callbacks.
                hitISSuspendAPI(true);
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this activity in the inherited showOnlineChatRefresh field on every resume and
        // refreshes the icon right away from the current isAgentsAvailable value.
        showOnlineChatRefresh = this;
        refreshChatButtonUI();
    }

    @Override
    public void showOnline() {
        refreshChatButtonUI();
    }

    private void refreshChatButtonUI() {
        // isAgentsAvailable is inherited; when it is false the chat icon is hidden entirely rather
        // than disabled.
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

        lost_card_Button_sus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The suspended and active layouts each have a lost-card button; this one replays
                // the other's click so both open the same page.
                lost_card_Button.performClick();
            }
        });

        lost_card_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the card purchase page in whatever app handles ACTION_VIEW for the link.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.prepaidcard.example/purchase.php?prod=SMCPC"));
                startActivity(browserIntent);
            }
        });

        iv_title_chat_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a chat client from the inherited uiConfig with the application context,
                // then starts the session against this activity once the asynchronous creation
                // returns a client.
                ChatUI.configure(uiConfig)
                        .createClient(SuspendCardActivity.this.getApplicationContext())
                        .onResult(new Async.ResultHandler<ChatUIClient>() {
                            @Override
                            public void handleResult(@NonNull Async<?> operation, @NonNull ChatUIClient client) {
                                client.startChatSession(SuspendCardActivity.this);
                            }
                        });
            }
        });

        suspendCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Suspending goes through a confirmation dialog first; unsuspending below calls
                // the endpoint at once.
                showCustomPasswordInputPopup();
            }
        });

        un_suspendCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hitSuspendAPI("UNLOCK");
            }
        });

        textView_home_spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks that the next selection comes from the user, so it triggers a live status
                // request rather than a plain redraw.
                needToHitAPI = true;
                spinner_home.performClick();
            }
        });
        spinner_home.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {

                // The position indexes straight into the stored card list, relying on
                // setSpinnerData having built the adapter items from that list in the same order.
                List<AccountCard> accountCards = SharedPreferenceManager.getLoginDetailsObject().getAccountCards();

                // An ADDCARD entry is a shortcut rather than a card: it opens the add-card screen
                // with the SAN as a string extra, then moves the selector back to
                // AppConstants.selectedCardPos, which the else branch updates only for non-ADDCARD
                // entries.
                if (accountCards.get(position).getAction().equals("ADDCARD")) {
                    Intent startAnotherCard = new Intent(SuspendCardActivity.this, AddNewPhysicalCardActivity.class);
                    startAnotherCard.putExtra("San", accountCards.get(position).getSAN() + "");
                    startActivity(startAnotherCard);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    spinner_home.setSelection(AppConstants.selectedCardPos);
                } else {
                    textView_home_spinner.setText(spinner_home.getSelectedItem().toString());

                    // Stores the position for later setSelection calls and the card's SAN in
                    // preferences before the status check uses them.
                    AppConstants.selectedCardPos = position;
                    SharedPreferenceManager.setCustomerSAN(accountCards.get(position).getSAN());

                    checkAPIStatus();
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    private void checkAPIStatus() {
        // needToHitAPI is never reset, so once the user has opened the selector every later
        // selection calls the network.
        if (needToHitAPI) {
            hitISSuspendAPI(true);
        } else {
            configureUI();
        }
    }

    /**
     * Asks the server whether the current card is suspended. With no connection it only shows an
     * alert; otherwise it shows a progress dialog when showBackground is true and posts the
     * credentials as form data.
     */
    public void hitISSuspendAPI(boolean showBackground) {

        if (NetworkUtils.isConnected(SuspendCardActivity.this)) {

            showProgress(showBackground, "We're retrieving your Card Status now.");

            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
            String lcn = sp.getString("customerNumber", "");
            String password = "";
            String sessionID = "";

            // An exception while reading the password or session leaves that value as an empty
            // string, and the request is still sent.
            try {
                password = sp.getString("password", "");
                if (TextUtils.isEmpty(password)) {
                    Log.d("TAG", "password from preferences is empty");
                }
                sessionID = SharedPreferenceManager.getLoginDetailsObject().getSessionID();
            } catch (Exception e) {
                e.printStackTrace();
            }

            Map<String, String> params = new HashMap<>();

            params.put("lcn", lcn);
            params.put("pwd", password);
            params.put("sessid", sessionID);
            params.put("key", "YOUR_API_KEY");
            params.put("ver", GlobalConstants.VER_NUMBER);
            params.put("proc_model", GlobalConstants.PROC_MODEL);
            params.put("auth_type", AppConstants.auth_type);

            ApiRequest apiRequest = new ApiRequest(SuspendCardActivity.this, "",
                    new ApiResponseListener() {
                        @Override
                        public void onSuccess(String response) {
                            showProgress(false, "");
                            try {
                                Log.e("@@@@@API hit", "Success");
                                JSONObject jsonObject = new JSONObject(response);
                                // A response without a boolean suspended field throws into the
                                // catch below, which disables the suspend button until configureUI
                                // next runs.
                                boolean isSuspended = jsonObject.getBoolean("suspended");
                                setIsCardSuspended(isSuspended);
                                configureUI();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                Log.d("TAG", "JsonSyntaxException line 140");
                                showErrorAlert(SuspendCardActivity.this, "Sorry...",
                                        "There was problem retrieving your account data. Please try again later.");
                                suspendCardButton.setClickable(false);
                                suspendCardButton.setEnabled(false);
                            }
                        }

                        @Override
                        public void onFailure(String response) {
                            showProgress(false, "");

                            try {
                                JSONObject obj = new JSONObject(response);
                                String error = obj.getJSONObject("error").getString("message");

                                // Keeps only the text between the first and second colon: for a
                                // message such as "E12: Card blocked" the split gives ["E12", "
                                // Card blocked"] and the alert shows " Card blocked" with its
                                // leading space.
                                if (error.contains(":")) {
                                    String[] errSplitArray = error.split(":", -1);
                                    error = errSplitArray[1];
                                }

                                showErrorAlert(SuspendCardActivity.this, "Sorry...", error);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A body that is not JSON, or lacks error.message, is shown as raw
                                // text.
                                showErrorAlert(SuspendCardActivity.this, "Sorry...", response);
                            }

                            // After any failed status check the suspend button stays disabled
                            // until a later successful check re-enables it through configureUI.
                            suspendCardButton.setClickable(false);
                            suspendCardButton.setEnabled(false);
                        }
                    }, false);
            apiRequest.executePostRequestFormData(params, GlobalConstants.IS_CARD_SUSPENDED_URI);
        } else {
            showErrorAlert(SuspendCardActivity.this, "Sorry...",
                    "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }
    }

    /**
     * Shows a full-width confirmation dialog with Suspend and cancel actions and no password
     * field; setCancelable(false) means back presses and outside taps do not close it, only the
     * two buttons.
     */
    private void showCustomPasswordInputPopup() {
        final Dialog dialog = new Dialog(SuspendCardActivity.this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.my_confermation_dialog_layout);
        dialog.show();

        dialog.setCancelable(false);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView tv_message_dialog = dialog.findViewById(R.id.tv_txt_msg);

        ((TextView) dialog.findViewById(R.id.tv_txt_title)).setText("Suspend Card?");
        tv_message_dialog.setText("Are you sure you wish to suspend your card?");
        TextView tv_sure_ok = dialog.findViewById(R.id.tv_txt_ok);
        tv_sure_ok.setText("Suspend");

        (dialog.findViewById(R.id.tv_txt_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_sure_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first leaves only hitSuspendAPI's progress dialog on screen while the
                // lock request runs.
                dialog.dismiss();
                hitSuspendAPI("LOCK");
            }
        });
    }

    private void initView() {

        iv_back_button = findViewById(R.id.iv_back_button);
        suspendCardButton = findViewById(R.id.suspendCardButton);
        un_suspendCardButton = findViewById(R.id.un_suspendCardButton);
        cardSuspendedLayout = findViewById(R.id.cardSuspendedLayout);
        suspendCardLayout = findViewById(R.id.suspendCardLayout);
        iv_title_chat_icon = findViewById(R.id.iv_title_chat_icon);

        lost_card_Button_sus = findViewById(R.id.lost_card_Button_sus);
        lost_card_Button = findViewById(R.id.lost_card_Button);

        textView_home_spinner = findViewById(R.id.textView_home_spinner);
        spinner_home = findViewById(R.id.spinner_home);


        // Called here so the selector is filled once its views are found.
        setSpinnerData();

    }

    private void setSpinnerData() {

        List<AccountCard> accountCards = SharedPreferenceManager.getLoginDetailsObject().getAccountCards();

        if (accountCards != null) {
            String cardList = "";
            for (int i = 0; i < accountCards.size(); i++) {
                // Builds a comma-joined label list, then strips the leading comma and splits it
                // back: labels Main and Travel give ",Main,Travel", then "Main,Travel", then
                // ["Main", "Travel"].
                cardList += ("," + accountCards.get(i).getLabel());
            }
            try {

                // An empty list gives an empty string, and one card with an empty label gives a
                // lone comma of length one; both fall to the else branch.
                if (cardList != null && cardList.length() > 1) {

                    String finalString = cardList.substring(1, cardList.length());

                    String[] items = finalString.split(",");

                    SpinnerAdapter spinnerArrayAdapter = new SpinnerAdapter(this, R.layout.spinner_item, accountCards, items);
                    spinner_home.setAdapter(spinnerArrayAdapter);
                    // Restores the last chosen card from the shared position.
                    spinner_home.setSelection(AppConstants.selectedCardPos);

                    textView_home_spinner.setVisibility(View.VISIBLE);
                    spinner_home.setVisibility(View.VISIBLE);

                    // With a single card there is nothing to choose, so hide the selector
                    if (items.length <= 1) {
                        textView_home_spinner.setVisibility(View.GONE);
                        spinner_home.setVisibility(View.GONE);
                        // With the selector hidden no user choice will come, so the status is
                        // checked here; needToHitAPI is still false during onCreate, so this only
                        // redraws from the stored flag.
                        checkAPIStatus();
                    }
                } else {
                    textView_home_spinner.setVisibility(View.GONE);
                    spinner_home.setVisibility(View.GONE);
                    checkAPIStatus();
                }
            } catch (Exception e) {

                // Unlike the other hidden-selector paths, an exception here skips the status
                // check; onCreate still calls configureUI afterward.
                textView_home_spinner.setVisibility(View.GONE);
                spinner_home.setVisibility(View.GONE);
            }
        } else {
            textView_home_spinner.setVisibility(View.GONE);
            spinner_home.setVisibility(View.GONE);
            checkAPIStatus();
        }

    }

    private void configureUI() {
        // Re-enables the suspend button that failed status checks disable, then shows exactly one
        // of the two layouts based on the inherited suspended flag.
        suspendCardButton.setClickable(true);
        suspendCardButton.setEnabled(true);
        if (getIsCardSuspended()) {
            cardSuspendedLayout.setVisibility(View.VISIBLE);
            suspendCardLayout.setVisibility(View.GONE);
        } else {
            cardSuspendedLayout.setVisibility(View.GONE);
            suspendCardLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including the back icon, slides the screen out to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private void showProgress(boolean isShow, String message) {
        if (isShow) {
            // The dialog is indeterminate and not cancelable by back press, so it stays until
            // showProgress(false, ...) cancels it; each call creates a new dialog and overwrites
            // pr.
            pr = ProgressDialog.show(this, null, "" + message, true, false, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {

                }
            });
        } else {
            // pr.cancel() throws if no dialog was ever shown; the empty catch lets callers hide
            // unconditionally.
            try {
                pr.cancel();
            } catch (Exception e) {
            }

        }


    }

    /**
     * Sends the LOCK or UNLOCK action for the current card. The success handler ignores the
     * response body and sets the suspended flag from the action itself, true for LOCK and false
     * otherwise.
     */
    public void hitSuspendAPI(final String action) {

        if (NetworkUtils.isConnected(SuspendCardActivity.this)) {

            // Shows a progress dialog only if none is visible, so an open one is not stacked under
            // a second.
            if (pr == null || !pr.isShowing()) {
                if (action.equals("LOCK"))
                    showProgress(true, "Suspending your card..");
                else
                    showProgress(true, "Un-Suspending your card..");
            }

            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
            String lcn = sp.getString("customerNumber", "");
            String password = "";
            String sessionID = "";

            try {
                password = sp.getString("password", "");
                if (TextUtils.isEmpty(password)) {
                    Log.d("", "password from preferences is empty");
                }
                sessionID = SharedPreferenceManager.getLoginDetailsObject().getSessionID();
            } catch (Exception e) {
                e.printStackTrace();
            }

            Map<String, String> params = new HashMap<>();

            params.put("lcn", lcn);
            params.put("pwd", password);
            params.put("sessid", sessionID);
            params.put("key", "YOUR_API_KEY");
            params.put("ver", GlobalConstants.VER_NUMBER);
            params.put("ver", GlobalConstants.VER_NUMBER);
            // Beyond the status request's fields, only action is added.
            params.put("action", action);
            params.put("proc_model", GlobalConstants.PROC_MODEL);
            params.put("auth_type", AppConstants.auth_type);

            ApiRequest apiRequest = new ApiRequest(SuspendCardActivity.this, "",
                    new ApiResponseListener() {
                        @Override
                        public void onSuccess(String response) {
                            showProgress(false, "");
                            try {
                                Log.e("@@@@@API hit", "Success");
                                if (action.equals("LOCK")) {
                                    setIsCardSuspended(true);
                                    configureUI();
                                } else {
                                    setIsCardSuspended(false);
                                    configureUI();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                Log.d("Res", "JsonSyntaxException line 140");
                                showErrorAlert(SuspendCardActivity.this, "Sorry...",
                                        "There was problem retrieving your account data. Please try again later.");
                            }
                        }

                        @Override
                        public void onFailure(String response) {
                            showProgress(false, "");

                            try {
                                JSONObject obj = new JSONObject(response);
                                String error = obj.getJSONObject("error").getString("message");

                                if (error.contains(":")) {
                                    String[] errSplitArray = error.split(":", -1);
                                    error = errSplitArray[1];
                                }


                                // Uses the same colon trimming as the status request, but a failed
                                // lock or unlock leaves the layouts and suspend button as they
                                // were.
                                showErrorAlert(SuspendCardActivity.this, "Sorry...", error);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                showErrorAlert(SuspendCardActivity.this, "Sorry...", response);
                            }
                        }
                    }, false);

            // Posts to the suspend endpoint; both listener branches above hide the progress dialog
            // first.
            apiRequest.executePostRequestFormData(params, GlobalConstants.SUSPEND_CARD_URI);
        } else {
            showErrorAlert(SuspendCardActivity.this, "Sorry...",
                    "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }
    }


}
