/*
 * Drives a screen of card and account service rows. Plain rows just open another screen, while
 * revealing IBAN details, checking suspension status and editing the profile first pass a
 * biometric prompt or an SMS one-time code. The pending action is kept in activityValue, so
 * whichever check finishes (biometric callback or code verification) resumes the right request.
 * Every network call posts the stored customer number, password and session id as form data, hides
 * the shared progress dialog, then opens the next screen or shows an alert. onCreateView must wire
 * the views and build the prompt before any tap, and onResume refreshes the biometric flags those
 * taps read.
 */
package com.bradevan.swirl.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricManager.Authenticators;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ixrerex.defaultui.IxrerexActivity;
import com.ixrerex.sdk.IxrerexSDK;
import com.ixrerex.sdk.result.IxrerexResult;
import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.ui.ChatUI;
import com.salesforce.android.chat.ui.ChatUIClient;
import com.salesforce.android.chat.ui.ChatUIConfiguration;
import com.salesforce.android.service.common.utilities.control.Async;
import com.bradevan.swirl.R;
import com.bradevan.swirl.activity.AccountActivity;
import com.bradevan.swirl.activity.AgentsLoactorActivity;
import com.bradevan.swirl.activity.BaseActivity;
import com.bradevan.swirl.activity.DisplayCardActivity;
import com.bradevan.swirl.activity.EditProfileActivity;
import com.bradevan.swirl.activity.LoginSettingActivity;
import com.bradevan.swirl.activity.MessageListActivity;
import com.bradevan.swirl.activity.PaymentsActivity;
import com.bradevan.swirl.activity.RevealIBANActivity;
import com.bradevan.swirl.activity.RevealPINActivity;
import com.bradevan.swirl.activity.SuspendCardActivity;
import com.bradevan.swirl.activity.TransferToCardActivity;
import com.bradevan.swirl.activity.UpgradeLimitActivity;
import com.bradevan.swirl.apiRequest.ApiRequest;
import com.bradevan.swirl.apiRequest.ApiResponseListener;
import com.bradevan.swirl.apiRequest.NetworkUtils;
import com.bradevan.swirl.constants.AppConstants;
import com.bradevan.swirl.constants.GlobalConstants;
import com.bradevan.swirl.data.BankDetails;
import com.bradevan.swirl.data.ProfileDetails;
import com.bradevan.swirl.data.error.ErrorResponse;
import com.bradevan.swirl.interfaces.BottomSheetButtonClickListener;
import com.bradevan.swirl.interfaces.DialogButtonClickListener;
import com.bradevan.swirl.interfaces.DoRefresh;
import com.bradevan.swirl.interfaces.OnErrorListener;
import com.bradevan.swirl.manager.SharedPreferenceManager;
import com.bradevan.swirl.util.Utils;

import in.aabhasjindal.otptextview.OtpTextView;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The host must implement OnErrorListener, which onAttach enforces. The handlers also cast the
 * host to AccountActivity for the two-way check, reminder timing, suspension status and forced
 * logout. Both DoRefresh callbacks are implemented with empty bodies.
 */
public class CardServicesFragment extends Fragment implements DoRefresh {

    private static final String TAG = "CardServicesFragment";
    /**
     * Tappable rows looked up in initView. Each gets its handler in setOnClickListeners, so
     * initView must run first or the listener calls hit null fields.
     */
    private LinearLayout ll_suspend_card, ll_agent_locator, ll_reveal_iban, ll_reveal_pin, ll_upgrade_limit, ll_display_card, ll_edit_my_profile, ll_chat_online,
            ll_payments, ll_login_setting, ll_inbox, ll_help, ll_transfer, ll_touch_login;
    /**
     * Plain views from the same layout. upgradeLimitView is shown or hidden together with
     * ll_upgrade_limit.
     */
    private View view_touch, upgradeLimitView, chatOnlineView;
    /**
     * The one progress dialog shared by every request. showProgress(true) replaces this reference,
     * and showProgress(false) cancels whatever it currently points to.
     */
    private ProgressDialog pr;
    private View rootView;
    /**
     * Host activity seen as an OnErrorListener, set on attach and cleared on detach.
     */
    private OnErrorListener mListener;
    /**
     * Chat settings built in onCreateView and used by the chat row to configure the chat UI before
     * a client is created.
     */
    protected ChatConfiguration chatConfiguration;
    protected ChatUIConfiguration uiConfig;
    /**
     * Current one-time code entry dialog. Each showMobileNumberVerifyDialog call replaces it, and
     * a successful code request or verification dismisses whichever one it points to.
     */
    private Dialog delayDialog;
    /**
     * Prompt, its settings and its executor are built once in setupBioMetric and reused by every
     * tap that asks for biometric authentication.
     */
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;
    private Executor executor;
    /**
     * After onResume, isBioMetricAvailable is true only when the device can authenticate with a
     * weak biometric and the stored preference has biometrics switched on.
     * isBioMetricAvailableInDevice is true whenever the device can authenticate. Both start false
     * until the first resume.
     */
    private boolean isBioMetricAvailable = false, isBioMetricAvailableInDevice = false;
    /**
     * Which protected action is pending: 1 reveal IBAN, 2 card suspension status, 3 edit profile,
     * 0 the touch-login row. It is set by the row handlers and read by the biometric success
     * callback, by both one-time code requests for SCREENSRC, and after a verified code.
     */
    private int activityValue = 1;

    /*for Ixrerex verification*/
    private static final int PERMISSION_REQUEST_CODE_NETVERIFY = 303;

    /**
     * Factory returning a fragment with an empty arguments bundle; nothing in this class reads it.
     */
    public static CardServicesFragment newInstance() {
        CardServicesFragment fragment = new CardServicesFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public CardServicesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Recomputed on every resume, so returning from the system security settings or the login
     * settings screen updates the flags the row handlers read. Return codes not listed, such as a
     * required security update, leave both flags at their previous values.
     */
    @Override
    public void onResume() {
        super.onResume();
        BiometricManager biometricManager = BiometricManager.from(getActivity());
        switch (biometricManager.canAuthenticate(Authenticators.BIOMETRIC_WEAK)) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                // The first assignment is replaced at once. The final value is the stored
                // biometric preference, while the device flag alone records that the hardware is
                // ready.
                isBioMetricAvailable = true;
                isBioMetricAvailable = SharedPreferenceManager.isBiometricOn();
                isBioMetricAvailableInDevice = true;
                break;
            case BiometricManager.BIOMETRIC_STATUS_UNKNOWN:
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                isBioMetricAvailable = false;
                isBioMetricAvailableInDevice = false;
                break;
        }
    }

    /**
     * Builds the prompt whose negative button reads as an SMS option, so pressing it arrives in
     * onAuthenticationError with ERROR_NEGATIVE_BUTTON and falls back to the code flow. Needs an
     * attached activity, which is why it is called from onCreateView and not earlier.
     */
    private void setupBioMetric() {

        promptInfo =
                new BiometricPrompt.PromptInfo.Builder()
                        .setTitle("One-touch Authentication")
                        .setSubtitle("Scan your fingerprint.")
                        .setNegativeButtonText("Verify by SMS code")
                        .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                        .build();

        // The main executor delivers every callback on the UI thread, so the callbacks can show
        // dialogs and start activities directly.
        executor = ContextCompat.getMainExecutor(getActivity());
        biometricPrompt = new BiometricPrompt(getActivity(),
                executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode,
                                              @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);

                // Only the negative button is handled. A cancel, timeout or lockout error leaves
                // the user on this screen with nothing started.
                if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                    AppConstants.auth_type = "CODE";
                    // If a code was already requested and not yet verified, the entry dialog is
                    // reopened instead of sending another SMS.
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
                // Success records biometric login as enabled, so later taps go straight to the
                // action while no two-way check is due. With activityValue 0 from the touch-login
                // row, none of the branches below match and only this flag changes.
                SharedPreferenceManager.setBioMetricEnableLogin(true);
                AppConstants.auth_type = "BIO";
                if (activityValue == 1) {
                    hitIBANAPI(true);
                } else if (activityValue == 2) {
                    hitISSuspendAPI(true);
                } else if (activityValue == 3) {
                    gotoEditProfileScren();
                }

            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }
        });

    }

    /**
     * Inflates the layout, looks up the rows before attaching listeners to them, builds the chat
     * settings, and finally builds the biometric prompt. The prompt must exist before any row tap
     * calls authenticate.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_card_services, container, false);

        initView();

        setOnClickListeners();

        // The four builder arguments identify the chat deployment and the host the chat client
        // connects to.
        chatConfiguration = new ChatConfiguration.Builder("YOUR_ORG_ID", "YOUR_DEPLOYMENT_ID", "YOUR_BUTTON_ID", "d.la1-c1-frf.salesforceliveagent.com")
                .build();

        uiConfig = new ChatUIConfiguration.Builder()
                .chatConfiguration(chatConfiguration)
                .defaultToMinimized(false)
                .build();

        setupBioMetric();
        return rootView;
    }

    /**
     * Wires every row. Plain rows open their activity with a slide-in transition. The IBAN,
     * suspend and profile rows share one decision tree that picks between going straight to the
     * request, the biometric prompt, the SMS code flow, and a sheet asking to enable biometrics.
     */
    private void setOnClickListeners() {

        ll_payments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PaymentsActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        ll_login_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LoginSettingActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        ll_touch_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Value 0 makes a successful biometric check only record enrollment, rather than
                // start a protected request.
                activityValue = 0;
                setupBioMetricAuth();
            }
        });

        ll_chat_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The client is created asynchronously; the chat session starts only once the
                // result handler receives it.
                ChatUI.configure(uiConfig)
                        .createClient(getActivity())
                        .onResult(new Async.ResultHandler<ChatUIClient>() {
                            @Override
                            public void handleResult(Async<?> operation, ChatUIClient client) {
                                client.startChatSession(getActivity());
                            }
                        });
            }
        });

        // activityValue is set first so the prompt callback or a later code verification knows to
        // resume the suspension lookup.
        ll_suspend_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityValue = 2;

                // With biometrics usable, the lookup runs directly when biometric login is enabled
                // and no two-way check is due, and the prompt is shown when the check is due. The
                // last branch, reached when biometric login is not enabled and no check is due,
                // also runs the lookup directly.
                if (isBioMetricAvailable) {
                    if (SharedPreferenceManager.isBioMetricEnableLogin() && !((AccountActivity) getActivity()).needToHitTowWayAPI()) {
                        hitISSuspendAPI(true);
                    } else if (((AccountActivity) getActivity()).needToHitTowWayAPI()) {
                        biometricPrompt.authenticate(promptInfo);
                    } else {
                        hitISSuspendAPI(true);
                    }
                } else {
                    // Without usable biometrics, the SMS path runs at once when the device is
                    // ready and the preference is on, or when the host says no reminder is due.
                    // Otherwise a bottom sheet offers to enable biometrics first. For example, on
                    // a device with no enrolled fingerprint and a reminder due, the sheet appears
                    // before anything is requested.
                    if ((isBioMetricAvailableInDevice && SharedPreferenceManager.isBiometricOn()) || !((AccountActivity) getActivity()).needToRemind()) {
                        runSMSVerificationCodeSuspendCard();
                    } else {
                        Utils.openBiometricEnablePromptDialog(((AccountActivity) getActivity()), new BottomSheetButtonClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        // A capable device with the preference off is sent to
                                        // login settings to switch it on. A device without usable
                                        // biometrics is sent to the system security settings, and
                                        // onActivityResult re-runs the enrollment check on return.
                                        // The protected action itself is not resumed from this
                                        // branch.
                                        if (isBioMetricAvailableInDevice) {
                                            if (!SharedPreferenceManager.isBiometricOn()) {
                                                Intent intent = new Intent(getActivity(), LoginSettingActivity.class);
                                                startActivity(intent);
                                                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                                Toast.makeText(getActivity(), "Please Enable Finger print/ Face ID", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            final Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                                            startActivityForResult(intent, 10010);
                                        }

                                    }

                                    @Override
                                    public void onNegativeClick() {
                                        // Declining keeps the SMS route for this one action
                                        // without storing a reminder time.
                                        runSMSVerificationCodeSuspendCard();

                                    }

                                    @Override
                                    public void onLaterClick() {
                                        ((AccountActivity) getActivity()).setRemindMeTime(new Date().getTime());
                                        // Choosing later stores the current time with the host as
                                        // the reminder time, then continues with the SMS path.
                                        runSMSVerificationCodeSuspendCard();
                                    }
                                }
                        );
                    }
                }
            }
        });

        // Same decision tree as the suspend row, but each direct call sets auth_type first. BIO is
        // used when biometric login is enabled, and CODE when it is not and no check is due.
        ll_reveal_iban.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityValue = 1;

                if (isBioMetricAvailable) {
                    if (SharedPreferenceManager.isBioMetricEnableLogin() && !((AccountActivity) getActivity()).needToHitTowWayAPI()) {
                        AppConstants.auth_type = "BIO";
                        hitIBANAPI(true);
                    } else if (((AccountActivity) getActivity()).needToHitTowWayAPI()) {
                        biometricPrompt.authenticate(promptInfo);
                    } else {
                        AppConstants.auth_type = "CODE";
                        hitIBANAPI(true);
                    }
                } else {
                    // Falls back exactly as the suspend row does, but into
                    // runSMSVerificationCodeRevealIBAN.
                    if ((isBioMetricAvailableInDevice && SharedPreferenceManager.isBiometricOn()) || !((AccountActivity) getActivity()).needToRemind()) {
                        runSMSVerificationCodeRevealIBAN();
                    } else {
                        Utils.openBiometricEnablePromptDialog(((AccountActivity) getActivity()), new BottomSheetButtonClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        if (isBioMetricAvailableInDevice) {
                                            if (!SharedPreferenceManager.isBiometricOn()) {
                                                Intent intent = new Intent(getActivity(), LoginSettingActivity.class);
                                                startActivity(intent);
                                                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                                Toast.makeText(getActivity(), "Please Enable Finger print/ Face ID", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            final Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                                            startActivityForResult(intent, 10010);
                                        }

                                    }

                                    @Override
                                    public void onNegativeClick() {
                                        runSMSVerificationCodeRevealIBAN();

                                    }

                                    @Override
                                    public void onLaterClick() {
                                        ((AccountActivity) getActivity()).setRemindMeTime(new Date().getTime());
                                        runSMSVerificationCodeRevealIBAN();
                                    }
                                }
                        );
                    }
                }

            }
        });
        ll_reveal_pin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), RevealPINActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
        // Chooses between the verification SDK flow and the plain limit request. A missing or
        // non-numeric account id leaves accountId at 0, so a value such as abc sends the user to
        // hitUpgradeAPI even when the AML version is 2.
        ll_upgrade_limit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int accountId = 0;
                try {
                    accountId = Integer.parseInt(SharedPreferenceManager.getAccountId());
                } catch (Exception e) {
                }
                // Only AML version 2 with a positive account id goes to the verification flow. If
                // permissions are missing, checkPermissions requests them and the token request
                // resumes from onRequestPermissionsResult once they are granted.
                if (SharedPreferenceManager.getLoginDetailsObject().getAML_VERSION() != null && SharedPreferenceManager.getLoginDetailsObject().getAML_VERSION().equals("2") && accountId > 0) {
                    if (getActivity() != null && checkPermissions(PERMISSION_REQUEST_CODE_NETVERIFY)) {
                        getIxrerexToken(true);
                    }

                } else {
                    hitUpgradeAPI(true);
                }
            }
        });
        ll_display_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DisplayCardActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
        ll_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.service-host.example/customer_help_our_products/"));
                startActivity(browserIntent);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
        ll_inbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MessageListActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
        ll_transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TransferToCardActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
        ll_agent_locator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AgentsLoactorActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
        // Same decision tree as the suspend row with activityValue 3. Both direct branches open
        // the profile through gotoEditProfileScren, which may fetch the profile first.
        ll_edit_my_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityValue = 3;

                if (isBioMetricAvailable) {
                    if (SharedPreferenceManager.isBioMetricEnableLogin() && !((AccountActivity) getActivity()).needToHitTowWayAPI()) {
                        gotoEditProfileScren();
                    } else if (((AccountActivity) getActivity()).needToHitTowWayAPI()) {
                        biometricPrompt.authenticate(promptInfo);
                    } else {
                        gotoEditProfileScren();
                    }
                } else {
                    if ((isBioMetricAvailableInDevice && SharedPreferenceManager.isBiometricOn()) || !((AccountActivity) getActivity()).needToRemind()) {
                        runSMSVerificationCodeEditProfile();
                    } else {
                        Utils.openBiometricEnablePromptDialog(((AccountActivity) getActivity()), new BottomSheetButtonClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        if (isBioMetricAvailableInDevice) {
                                            if (!SharedPreferenceManager.isBiometricOn()) {
                                                Intent intent = new Intent(getActivity(), LoginSettingActivity.class);
                                                startActivity(intent);
                                                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                                Toast.makeText(getActivity(), "Please Enable Finger print/ Face ID", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            final Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                                            startActivityForResult(intent, 10010);
                                        }

                                    }

                                    @Override
                                    public void onNegativeClick() {
                                        runSMSVerificationCodeEditProfile();

                                    }

                                    @Override
                                    public void onLaterClick() {
                                        ((AccountActivity) getActivity()).setRemindMeTime(new Date().getTime());
                                        runSMSVerificationCodeEditProfile();
                                    }
                                }
                        );
                    }
                }
            }
        });

    }

    /**
     * Requests or re-enters a one-time code when the host says a two-way check is due, otherwise
     * opens the profile directly. Unlike the IBAN and suspend variants it leaves auth_type
     * unchanged, so the code and profile requests send whatever value the last flow set.
     */
    private void runSMSVerificationCodeEditProfile() {
        if (((AccountActivity) getActivity()).needToHitTowWayAPI()) {
            if (SharedPreferenceManager.isOtpRequestSent()) {
                showMobileNumberVerifyDialog();
            } else {
                hitTwofactAPI(true);
            }
        } else {
            gotoEditProfileScren();
        }
    }

    /**
     * Sets auth_type to CODE on every branch before requesting, re-entering or skipping the code.
     * This path is reached only from the branches where biometrics are not usable.
     */
    private void runSMSVerificationCodeRevealIBAN() {
        if (((AccountActivity) getActivity()).needToHitTowWayAPI()) {
            if (SharedPreferenceManager.isOtpRequestSent()) {
                AppConstants.auth_type = "CODE";
                showMobileNumberVerifyDialog();
            } else {
                AppConstants.auth_type = "CODE";
                hitTwofactAPI(true);
            }
        } else {
            AppConstants.auth_type = "CODE";
            hitIBANAPI(true);
        }
    }

    /**
     * Sets CODE once up front. The branches then mirror the IBAN variant but end in the suspension
     * lookup.
     */
    private void runSMSVerificationCodeSuspendCard() {
        AppConstants.auth_type = "CODE";

        if (((AccountActivity) getActivity()).needToHitTowWayAPI()) {
            if (SharedPreferenceManager.isOtpRequestSent()) {
                showMobileNumberVerifyDialog();
            } else {
                hitTwofactAPI(true);
            }
        } else {
            hitISSuspendAPI(true);
        }
    }

    /**
     * With a cached profile in AppConstants.profileDetails, the edit screen opens at once and the
     * profile is refreshed quietly without a progress dialog. With no cache, the request shows
     * progress and its success callback opens the screen and fills the cache.
     */
    private void gotoEditProfileScren() {
        if (AppConstants.profileDetails != null) {
            startActivity(new Intent(getActivity(), EditProfileActivity.class));
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            hitProfileDetailsAPI(false);
        } else {
            hitProfileDetailsAPI(true);
        }
    }

    /**
     * Entry point for the touch-login row and for returns from the security settings. An already
     * enabled biometric login only gets an info alert. Otherwise the device status decides between
     * showing the prompt, an alert, or an offer to open the security settings.
     */
    private void setupBioMetricAuth() {
        if (SharedPreferenceManager.isBioMetricEnableLogin()) {
            BaseActivity.showErrorAlert(getActivity(), "Info", "You are already registered with biometric.");
        } else {
            BiometricManager biometricManager = BiometricManager.from(getActivity());
            switch (biometricManager.canAuthenticate(Authenticators.BIOMETRIC_WEAK)) {
                case BiometricManager.BIOMETRIC_SUCCESS:
                    biometricPrompt.authenticate(promptInfo);
                    break;
                // An unknown status does nothing, so the tap has no visible effect.
                case BiometricManager.BIOMETRIC_STATUS_UNKNOWN:
                    break;
                case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                    BaseActivity.showErrorAlert(getActivity(), "Info", "Biometric features are currently unavailable.");
                    break;
                case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                    // Choosing Yes opens the system security settings with request code 10010, and
                    // the result brings control back here through onActivityResult.
                    BaseActivity.showConfirmationAlert(getActivity(), "Info", "No biometric enrolled yet.\nDo you want to enroll biometric?", "Yes", "Cancel", new DialogButtonClickListener() {
                        @Override
                        public void onPositiveClick() {
                            final Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                            startActivityForResult(intent, 10010);
                        }

                        @Override
                        public void onNegativeClick() {

                        }
                    });

                    break;
                case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                    BaseActivity.showErrorAlert(getActivity(), "Info", "No biometric features available on this device. ");
                    break;
            }
        }
    }

    /**
     * Any return from the security settings re-runs the enrollment check, whatever the result
     * code, so a newly enrolled biometric is offered straight away.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10010) {
            setupBioMetricAuth();
        }

    }

    /**
     * Looks up the views, then decides from the stored limit whether the upgrade-limit row is
     * shown.
     */
    private void initView() {
        ll_suspend_card = (LinearLayout) rootView.findViewById(R.id.ll_suspend_card);
        ll_agent_locator = (LinearLayout) rootView.findViewById(R.id.ll_agent_locator);
        ll_reveal_iban = (LinearLayout) rootView.findViewById(R.id.ll_reveal_iban);
        ll_reveal_pin = (LinearLayout) rootView.findViewById(R.id.ll_reveal_pin);
        ll_upgrade_limit = (LinearLayout) rootView.findViewById(R.id.ll_upgrade_limit);
        ll_display_card = (LinearLayout) rootView.findViewById(R.id.ll_display_card);
        ll_edit_my_profile = (LinearLayout) rootView.findViewById(R.id.ll_edit_my_profile);
        ll_chat_online = (LinearLayout) rootView.findViewById(R.id.ll_chat_online);
        ll_payments = (LinearLayout) rootView.findViewById(R.id.ll_payments);
        ll_login_setting = (LinearLayout) rootView.findViewById(R.id.ll_login_setting);
        ll_inbox = (LinearLayout) rootView.findViewById(R.id.ll_inbox);
        ll_help = (LinearLayout) rootView.findViewById(R.id.ll_help);
        ll_transfer = (LinearLayout) rootView.findViewById(R.id.ll_transfer);
        ll_touch_login = rootView.findViewById(R.id.ll_touch_login);
        view_touch = rootView.findViewById(R.id.view_touch);
        upgradeLimitView = rootView.findViewById(R.id.upgradeLimitView);
        chatOnlineView = rootView.findViewById(R.id.chatOnlineView);

        // The limit string is split at spaces and only its first token is parsed as a number. A
        // string with no space is parsed whole. A first token that is not a number throws
        // NumberFormatException out of onCreateView.
        String limit = SharedPreferenceManager.getLoginDetailsObject().getStats().getLimitCurrency();
        String limitOne[] = limit.split(" ");
        BigDecimal bigDecimal = new BigDecimal(Double.parseDouble(limitOne[0]));
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        // For 2500.99 EUR the token is 2500.99, rounding half up to two places keeps 2500.99, and
        // intValue truncates it to 2500, so the row is shown. 2501.00 gives 2501 and hides both
        // the row and its divider view.
        if (bigDecimal.intValue() <= 2500) {
            ll_upgrade_limit.setVisibility(View.VISIBLE);
            upgradeLimitView.setVisibility(View.VISIBLE);
        } else {
            ll_upgrade_limit.setVisibility(View.GONE);
            upgradeLimitView.setVisibility(View.GONE);
        }
    }

    /**
     * Casts the host to OnErrorListener. A failed cast is rethrown as a ClassCastException whose
     * message names the host, so a wrong host fails at attach time.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Log.i(TAG, "Attached to AccountActivity");
        try {
            mListener = (OnErrorListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnErrorListener");
        }

    }

    /**
     * Drops the host reference so it is not held after detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Fetches the bank details for the IBAN screen. The progress dialog is created only when none
     * is already showing, so a visible dialog is kept rather than covered by another. On success
     * the parsed BankDetails is stored in AppConstants.bankDetailsObj and RevealIBANActivity is
     * started; a parse error shows a generic alert instead.
     */
    public void hitIBANAPI(boolean showProgress) {
        if (NetworkUtils.isConnected(getActivity())) {
            if (pr == null || !pr.isShowing()) {
                if (showProgress) {
                    showProgress(true, "We're retrieving IBAN & Transfer Details.");
                }
            }

            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            String username = preferences.getString("customerNumber", "");
            String password = "";
            String sessionId = "";

            // the session id is only read when the password could be read
            try {
                password = preferences.getString("password", "");
                if (TextUtils.isEmpty(password)) {
                    Log.d("", "password from preferences is empty");
                }
                // If reading the login details throws, the request still goes out with sessid left
                // as an empty string.
                sessionId = SharedPreferenceManager.getLoginDetailsObject().getSessionID();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Form fields shared by every request here: customer number, stored password, session
            // id, API key, app version and processing model.
            Map<String, String> params = new HashMap<String, String>();
            params.put("lcn", username);
            params.put("pwd", password);
            params.put("sessid", sessionId);
            params.put("key", "YOUR_API_KEY");
            params.put("ver", GlobalConstants.VER_NUMBER);
            params.put("proc_model", GlobalConstants.PROC_MODEL);

            ApiRequest apiRequest = new ApiRequest(getActivity(), "", new ApiResponseListener() {
                @Override
                public void onSuccess(String result) {
                    // The dialog is hidden before parsing, so a parse error leaves no progress
                    // dialog behind.
                    showProgress(false, "");
                    try {
                        AppConstants.bankDetailsObj = new Gson().fromJson(result, BankDetails.class);

                        Intent intent = new Intent(getActivity(), RevealIBANActivity.class);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    } catch (Exception jse) {
                        jse.printStackTrace();
                        BaseActivity.showErrorAlert(getActivity(), "Sorry...", "There was problem retrieving your account data. Please try again later.");
                    }
                }

                @Override
                public void onFailure(String failure) {
                    showProgress(false, "");
                    // An authentication failure forces a logout on the host, and the alert below
                    // is still attempted afterwards.
                    if (failure.contains("Authentication Failure")) {
                        ((AccountActivity) getActivity()).forceLogout();
                    }
                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(failure, ErrorResponse.class);
                        Log.e("Err", "--" + failure);
                        // Only the text between the first and second colon is shown. E1: Session
                        // expired displays as Session expired with its leading space, and a:b:c
                        // displays as b. A message such as E1: with nothing after its only colon
                        // throws on the index and falls back to the raw failure text, as does a
                        // failure that is not error JSON or has no message.
                        String message = errorResponse.getError().getMessage();
                        if (message.contains(":")) {
                            message = message.split(":")[1];
                        }
                        AccountActivity.showErrorAlert(getActivity(), "Sorry...", message);
                    } catch (Exception ex) {
                        AccountActivity.showErrorAlert(getActivity(), "Sorry...", failure);
                    }
                }
            }, false);
            apiRequest.executePostRequestFormData(params, GlobalConstants.BANK_DETAILS_URI);
        } else {
            BaseActivity.showErrorAlert(getActivity(), "Sorry...", "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }
    }

    /**
     * Either shows a new indeterminate, non-cancelable dialog and stores it in pr, or cancels the
     * stored one. Cancelling before any dialog was created throws a NullPointerException that is
     * swallowed.
     */
    private void showProgress(final boolean show, String message) {
        if (show) {
            pr = ProgressDialog.show(getActivity(), null, "" + message, true, false, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                }
            });
        } else {
            try {
                pr.cancel();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Fetches the profile and sends auth_type along. The success branch matches
     * gotoEditProfileScren: with a cache present it only replaces the cache, and with no cache it
     * starts EditProfileActivity and then fills the cache.
     */
    public void hitProfileDetailsAPI(boolean showProgress) {
        if (NetworkUtils.isConnected(getActivity())) {
            if (pr == null || !pr.isShowing()) {
                if (showProgress) {
                    showProgress(true, "We're retrieving Profile Details.");
                }
            }

            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            String username = preferences.getString("customerNumber", "");
            String password = "";
            String sessionId = "";

            // the session id is only read when the password could be read
            try {
                password = preferences.getString("password", "");
                if (TextUtils.isEmpty(password)) {
                    Log.d("", "password from preferences is empty");
                }
                sessionId = SharedPreferenceManager.getLoginDetailsObject().getSessionID();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            Map<String, String> params = new HashMap<String, String>();
            params.put("lcn", username);
            params.put("pwd", password);
            params.put("sessid", sessionId);
            params.put("key", "YOUR_API_KEY");
            params.put("ver", GlobalConstants.VER_NUMBER);
            params.put("proc_model", GlobalConstants.PROC_MODEL);
            params.put("auth_type", AppConstants.auth_type);

            ApiRequest apiRequest = new ApiRequest(getActivity(), "", new ApiResponseListener() {
                @Override
                public void onSuccess(String result) {
                    showProgress(false, "");
                    try {
                        Log.e("@@@@@API hit", "Success" + result);

                        // In the no-cache branch parsing happens after startActivity, so a parse
                        // error shows the alert although the edit screen has already been started.
                        if (AppConstants.profileDetails != null) {
                            AppConstants.profileDetails = new Gson().fromJson(result, ProfileDetails.class);
                        } else {
                            Intent intent = new Intent(getActivity(), EditProfileActivity.class);
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            AppConstants.profileDetails = new Gson().fromJson(result, ProfileDetails.class);
                        }

                    } catch (Exception jse) {
                        jse.printStackTrace();
                        BaseActivity.showErrorAlert(getActivity(), "Sorry...", "There was problem retrieving your Profile data. Please try again later.");
                    }
                }

                @Override
                public void onFailure(String failure) {
                    showProgress(false, "");
                    if (failure.contains("Authentication Failure")) {
                        ((AccountActivity) getActivity()).forceLogout();
                    }
                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(failure, ErrorResponse.class);
                        Log.e("Err", "--" + failure);
                        String message = errorResponse.getError().getMessage();
                        if (message.contains(":")) {
                            message = message.split(":")[1];
                        }
                        AccountActivity.showErrorAlert(getActivity(), "Sorry...", message);
                    } catch (Exception ex) {
                        AccountActivity.showErrorAlert(getActivity(), "Sorry...", failure);
                    }
                }
            }, false);
            apiRequest.executePostRequestFormData(params, GlobalConstants.PROFILE_DETAILS_URI);
        } else {
            BaseActivity.showErrorAlert(getActivity(), "Sorry...", "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }
    }

    /**
     * Fetches the card's suspension state. Unlike the IBAN and profile calls, it passes
     * showProgress straight to showProgress, so false cancels any open dialog instead of leaving
     * it.
     */
    public void hitISSuspendAPI(boolean showProgress) {
        if (NetworkUtils.isConnected(getActivity())) {
            showProgress(showProgress, "We're retrieving your Card Status now.");

            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            String username = preferences.getString("customerNumber", "");
            String password = "";
            String sessionId = "";

            // the session id is only read when the password could be read
            try {
                password = preferences.getString("password", "");
                if (TextUtils.isEmpty(password)) {
                    Log.d(TAG, "password from preferences is empty");
                }
                sessionId = SharedPreferenceManager.getLoginDetailsObject().getSessionID();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            Map<String, String> params = new HashMap<String, String>();
            params.put("lcn", username);
            params.put("pwd", password);
            params.put("sessid", sessionId);
            params.put("key", "YOUR_API_KEY");
            params.put("ver", GlobalConstants.VER_NUMBER);
            params.put("proc_model", GlobalConstants.PROC_MODEL);

            ApiRequest apiRequest = new ApiRequest(getActivity(), "", new ApiResponseListener() {
                @Override
                public void onSuccess(String result) {
                    showProgress(false, "");
                    try {
                        Log.e("@@@@@API hit", "Success");
                        JSONObject jsonObj = new JSONObject(result);
                        // The suspended flag is stored on the host before SuspendCardActivity
                        // starts. org.json also accepts the strings true and false here, while a
                        // missing or other value throws JSONException and shows the generic alert.
                        boolean isCardSuspended = jsonObj.getBoolean("suspended");
                        ((AccountActivity) getActivity()).setIsCardSuspended(isCardSuspended);
                        Intent intent = new Intent(getActivity(), SuspendCardActivity.class);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);


                    } catch (Exception jse) {
                        jse.printStackTrace();
                        Log.d(TAG, "JsonSyntaxException line 140");
                        BaseActivity.showErrorAlert(getActivity(), "Sorry...", "There was problem retrieving your account data. Please try again later.");
                    }
                }

                @Override
                public void onFailure(String failure) {
                    if (failure.contains("Authentication Failure")) {
                        ((AccountActivity) getActivity()).forceLogout();
                    }
                    showProgress(false, "");
                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(failure, ErrorResponse.class);
                        Log.e("Err", "--" + failure);
                        String message = errorResponse.getError().getMessage();
                        if (message.contains(":")) {
                            message = message.split(":")[1];
                        }
                        AccountActivity.showErrorAlert(getActivity(), "Sorry...", message);
                    } catch (Exception ex) {
                        AccountActivity.showErrorAlert(getActivity(), "Sorry...", failure);
                    }
                }
            }, false);
            apiRequest.executePostRequestFormData(params, GlobalConstants.IS_CARD_SUSPENDED_URI);
        } else {
            BaseActivity.showErrorAlert(getActivity(), "Sorry...", "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }
    }


    /**
     * Fetches the upgrade status and options and passes both to UpgradeLimitActivity as extras.
     */
    public void hitUpgradeAPI(boolean showProgress) {
        if (NetworkUtils.isConnected(getActivity())) {
            showProgress(showProgress, "We're retrieving data..");

            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            String username = preferences.getString("customerNumber", "");
            String password = "";
            String sessionId = "";

            // the session id is only read when the password could be read
            try {
                password = preferences.getString("password", "");
                if (TextUtils.isEmpty(password)) {
                    Log.d(TAG, "password from preferences is empty");
                }
                sessionId = SharedPreferenceManager.getLoginDetailsObject().getSessionID();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            Map<String, String> params = new HashMap<String, String>();
            params.put("lcn", username);
            params.put("pwd", password);
            params.put("sessid", sessionId);
            params.put("key", "YOUR_API_KEY");
            params.put("ver", GlobalConstants.VER_NUMBER);
            params.put("proc_model", GlobalConstants.PROC_MODEL);

            ApiRequest apiRequest = new ApiRequest(getActivity(), "", new ApiResponseListener() {
                @Override
                public void onSuccess(String result) {
                    showProgress(false, "");
                    try {
                        Log.e("@@@@@API hit", "Success");
                        JSONObject jsonObj = new JSONObject(result);
                        String upgradeStatus = jsonObj.getString("UPGRADE_STATUS");
                        // optString turns each option into text, so an array holding A and the
                        // number 5 becomes the strings A and 5. A missing UPGRADE_OPTIONS or
                        // UPGRADE_STATUS key throws and shows the generic alert instead.
                        JSONArray jsonArray = jsonObj.getJSONArray("UPGRADE_OPTIONS");
                        String[] upgradeOptions = new String[jsonArray.length()];
                        for (int i = 0; i < jsonArray.length(); i++) {
                            upgradeOptions[i] = jsonArray.optString(i);
                        }
                        Intent intent = new Intent(getActivity(), UpgradeLimitActivity.class);
                        intent.putExtra("UPGRADE_STATUS", upgradeStatus);
                        intent.putExtra("UPGRADE_OPTIONS", upgradeOptions);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);


                    } catch (Exception jse) {
                        jse.printStackTrace();
                        Log.d(TAG, "JsonSyntaxException line 140");
                        BaseActivity.showErrorAlert(getActivity(), "Sorry...", "There was problem retrieving your account data. Please try again later.");
                    }
                }

                @Override
                public void onFailure(String failure) {
                    if (failure.contains("Authentication Failure")) {
                        ((AccountActivity) getActivity()).forceLogout();
                    }
                    showProgress(false, "");
                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(failure, ErrorResponse.class);
                        Log.e("Err", "--" + failure);
                        String message = errorResponse.getError().getMessage();
                        if (message.contains(":")) {
                            message = message.split(":")[1];
                        }
                        AccountActivity.showErrorAlert(getActivity(), "Sorry...", message);
                    } catch (Exception ex) {
                        AccountActivity.showErrorAlert(getActivity(), "Sorry...", failure);
                    }
                }
            }, false);
            apiRequest.executePostRequestFormData(params, GlobalConstants.LIMIT_UPGRADE_URI);
        } else {
            BaseActivity.showErrorAlert(getActivity(), "Sorry...", "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }
    }

    /**
     * Both DoRefresh callbacks have empty bodies, so refresh requests from the host have no effect
     * on this screen.
     */
    @Override
    public void refershChatIcon(boolean showChat) {
    }

    @Override
    public void refresh() {
    }

    /**
     * Builds a fresh, non-cancelable code entry dialog on each call and stores it in delayDialog,
     * so only the latest one can be dismissed by the request callbacks. Resend stays disabled for
     * a 30 second countdown, and OK checks the code length before verifying.
     */
    private void showMobileNumberVerifyDialog() {
        delayDialog = new Dialog(getActivity());
        delayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        delayDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        delayDialog.setContentView(R.layout.mobile_number_verify_input_dialog_layout);
        delayDialog.show();
        delayDialog.setCancelable(false);
        delayDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final TextView okButton = (TextView) delayDialog.findViewById(R.id.tv_txt_ok);
        final OtpTextView otp_view = (OtpTextView) delayDialog.findViewById(R.id.otp_view);
        final TextView cancelButton = (TextView) delayDialog.findViewById(R.id.tv_txt_cancel);
        final TextView tv_resend = (TextView) delayDialog.findViewById(R.id.tv_resend);
        final TextView tv_timer = (TextView) delayDialog.findViewById(R.id.tv_timer);
        final TextView headerText = (TextView) delayDialog.findViewById(R.id.text_verify_header);

        // The header names the stored last digits when a code request has saved them; otherwise
        // the layout's own text stays.
        if (SharedPreferenceManager.getMobileNumberLastDigit() != null) {
            headerText.setText("Please enter the verification code sent to your registered mobile number ending in " + SharedPreferenceManager.getMobileNumberLastDigit());
        }
        tv_resend.setClickable(false);
        tv_resend.setEnabled(false);
        tv_resend.setTextColor(getResources().getColor(R.color.gray));
        tv_timer.setVisibility(View.VISIBLE);

        // Ticks every second for 30 seconds and shows the remaining whole seconds. The in-tick
        // check fires only when under one second remains, for example at 999 ms, where 999/1000 is
        // 0. onFinish enables resend in any case. Exceptions, such as reading resources after the
        // fragment has detached, are logged and ignored.
        new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                try {
                    if ((millisUntilFinished / 1000) <= 0) {
                        tv_resend.setClickable(true);
                        tv_resend.setEnabled(true);
                        tv_timer.setVisibility(View.GONE);
                        tv_resend.setTextColor(getResources().getColor(R.color.bg_blue));
                    }
                    tv_timer.setText("in " + (millisUntilFinished / 1000) + "sec");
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

        // Requesting a new code runs hitTwofactAPI, whose success dismisses this dialog and opens
        // a new one with a fresh countdown.
        tv_resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hitTwofactAPI(true);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the dialog leaves the code-sent flag set, so the next protected tap
                // reopens entry instead of requesting another SMS.
                delayDialog.dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fewer than six characters after trimming are rejected with a toast; otherwise
                // the untrimmed code is sent for verification.
                if (otp_view.getOTP().trim().length() < 6) {
                    Toast.makeText(getActivity(), "Please enter valid OTP", Toast.LENGTH_SHORT).show();
                } else {
                    hitTwofactVerifyAPI(otp_view.getOTP());

                }
            }
        });
    }

    /**
     * Asks the server to send a code by SMS. auth_type and a SCREENSRC matching activityValue are
     * sent, and with activityValue 0 no SCREENSRC field is added.
     */
    public void hitTwofactAPI(boolean showProgress) {

        if (NetworkUtils.isConnected(getActivity())) {
            showProgress(showProgress, "Please wait..");

            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            String username = preferences.getString("customerNumber", "");
            String password = "";
            String sessionId = "";

            // the session id is only read when the password could be read
            try {
                password = preferences.getString("password", "");
                if (TextUtils.isEmpty(password)) {
                    Log.d(TAG, "password from preferences is empty");
                }
                sessionId = SharedPreferenceManager.getLoginDetailsObject().getSessionID();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            Map<String, String> params = new HashMap<String, String>();
            params.put("lcn", username);
            params.put("pwd", password);
            params.put("sessid", sessionId);
            params.put("key", "YOUR_API_KEY");
            params.put("ver", GlobalConstants.VER_NUMBER);
            params.put("proc_model", GlobalConstants.PROC_MODEL);
            params.put("auth_type", AppConstants.auth_type);
            if (activityValue == 1) {
                params.put("SCREENSRC", "IBAN");
            } else if (activityValue == 2) {
                params.put("SCREENSRC", "LOCK");
            } else if (activityValue == 3) {
                params.put("SCREENSRC", "PROFILE");
            }

            ApiRequest apiRequest = new ApiRequest(getActivity(), "", new ApiResponseListener() {
                @Override
                public void onSuccess(String result) {
                    showProgress(false, "");
                    try {

                        // The old entry dialog is closed before the status is read, so a non-OK
                        // status or a parse error leaves no entry dialog open.
                        if (delayDialog != null) {
                            delayDialog.dismiss();
                        }

                        JSONObject jsonObj = new JSONObject(result);
                        String status = jsonObj.getString("STATUS");
                        // On OK the last digits and the code-sent flag are stored, so a later tap
                        // reopens entry rather than requesting again. The status comparison
                        // ignores case, and a missing MOBILE_LAST_DIGITS key throws and shows the
                        // generic alert.
                        if (status != null && status.equalsIgnoreCase("OK")) {
                            String mobileLastDigits = jsonObj.getString("MOBILE_LAST_DIGITS");
                            SharedPreferenceManager.setMobileNumberLastDigit(mobileLastDigits);
                            SharedPreferenceManager.setISOtpRequestSent(true);
                            showMobileNumberVerifyDialog();
                        } else {
                            BaseActivity.showErrorAlert(getActivity(), "Sorry.", "Something went wrong.Please try again");
                        }

                    } catch (Exception jse) {
                        jse.printStackTrace();
                        Log.d(TAG, "JsonSyntaxException line 140");
                        BaseActivity.showErrorAlert(getActivity(), "Sorry...", "There was problem. Please try again later.");
                    }
                }

                @Override
                public void onFailure(String failure) {
                    if (failure.contains("Authentication Failure")) {
                        ((AccountActivity) getActivity()).forceLogout();
                    }
                    showProgress(false, "");
                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(failure, ErrorResponse.class);
                        Log.e("Err", "--" + failure);
                        String message = errorResponse.getError().getMessage();
                        if (message.contains(":")) {
                            message = message.split(":")[1];
                        }
                        AccountActivity.showErrorAlert(getActivity(), "Sorry...", message);
                    } catch (Exception ex) {
                        AccountActivity.showErrorAlert(getActivity(), "Sorry...", failure);
                    }
                }
            }, false);
            apiRequest.executePostRequestFormData(params, GlobalConstants.TWO_FACT_AUTH);
        } else {
            BaseActivity.showErrorAlert(getActivity(), "Sorry...", "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }
    }


    /**
     * Verifies the entered code. Its fields match the code request plus authcode, and the same
     * SCREENSRC rule applies.
     */
    public void hitTwofactVerifyAPI(final String otp) {

        if (NetworkUtils.isConnected(getActivity())) {
            showProgress(true, "Please wait..w");

            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            String username = preferences.getString("customerNumber", "");
            String password = "";
            String sessionId = "";

            // the session id is only read when the password could be read
            try {
                password = preferences.getString("password", "");
                if (TextUtils.isEmpty(password)) {
                    Log.d(TAG, "password from preferences is empty");
                }
                sessionId = SharedPreferenceManager.getLoginDetailsObject().getSessionID();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            Map<String, String> params = new HashMap<String, String>();
            params.put("lcn", username);
            params.put("pwd", password);
            params.put("sessid", sessionId);
            params.put("key", "YOUR_API_KEY");
            params.put("ver", GlobalConstants.VER_NUMBER);
            params.put("proc_model", GlobalConstants.PROC_MODEL);
            params.put("authcode", otp);
            params.put("auth_type", AppConstants.auth_type);
            if (activityValue == 1) {
                params.put("SCREENSRC", "IBAN");
            } else if (activityValue == 2) {
                params.put("SCREENSRC", "LOCK");
            } else if (activityValue == 3) {
                params.put("SCREENSRC", "PROFILE");
            }

            // The code-sent flag is cleared before the request, so after a wrong code or a failed
            // call the next protected tap requests a new SMS rather than reopening entry.
            SharedPreferenceManager.setISOtpRequestSent(false);
            ApiRequest apiRequest = new ApiRequest(getActivity(), "", new ApiResponseListener() {
                @Override
                public void onSuccess(String result) {
                    showProgress(false, "");
                    try {
                        JSONObject jsonObj = new JSONObject(result);
                        String status = jsonObj.getString("STATUS");
                        // Only STATUS OK closes the dialog, passes the current time to the host's
                        // setTwoWayAPIHitTime and resumes the action in activityValue. Other
                        // statuses show an alert and leave the dialog open for another attempt.
                        if (status != null && status.equalsIgnoreCase("OK")) {

                            if (delayDialog != null) {
                                delayDialog.dismiss();
                            }
                            ((AccountActivity) getActivity()).setTwoWayAPIHitTime(new Date().getTime());
                            if (activityValue == 1) {
                                hitIBANAPI(true);
                            } else if (activityValue == 2) {
                                hitISSuspendAPI(true);
                            } else if (activityValue == 3) {
                                gotoEditProfileScren();
                            }

                        } else {
                            BaseActivity.showErrorAlert(getActivity(), "Sorry.", "Verification failed.");
                        }


                    } catch (Exception jse) {
                        jse.printStackTrace();
                        Log.d(TAG, "JsonSyntaxException line 140");
                        BaseActivity.showErrorAlert(getActivity(), "Sorry...", "There was problem. Please try again later.");
                    }
                }

                @Override
                public void onFailure(String failure) {
                    if (failure.contains("Authentication Failure")) {
                        ((AccountActivity) getActivity()).forceLogout();
                    }
                    showProgress(false, "PLease wait..");
                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(failure, ErrorResponse.class);
                        Log.e("Err", "--" + failure);
                        String message = errorResponse.getError().getMessage();
                        if (message.contains(":")) {
                            message = message.split(":")[1];
                        }
                        AccountActivity.showErrorAlert(getActivity(), "Sorry...", message);
                    } catch (Exception ex) {
                        AccountActivity.showErrorAlert(getActivity(), "Sorry...", failure);
                    }
                }
            }, false);
            apiRequest.executePostRequestFormData(params, GlobalConstants.TWO_FACT_AUTH_VERIFY);
        } else {
            BaseActivity.showErrorAlert(getActivity(), "Sorry...", "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }
    }

    /**
     * Requests a token for the verification SDK and launches its activity through
     * ixrerexActivityResultLauncher. As in hitIBANAPI, progress is shown only when no dialog is
     * already visible.
     */
    public void getIxrerexToken(boolean showProgress) {
        if (NetworkUtils.isConnected(getActivity())) {
            if (pr == null || !pr.isShowing()) {
                if (showProgress) {
                    showProgress(true, "Please wait.");
                }
            }

            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            String username = preferences.getString("customerNumber", "");
            String password = "";
            String sessionId = "";

            try {
                password = preferences.getString("password", "");
                sessionId = SharedPreferenceManager.getLoginDetailsObject().getSessionID();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            Map<String, String> params = new HashMap<String, String>();
            params.put("lcn", username);
            params.put("pwd", password);
            params.put("sessid", sessionId);
            params.put("key", "YOUR_API_KEY");
            params.put("ver", GlobalConstants.VER_NUMBER);
            params.put("proc_model", GlobalConstants.PROC_MODEL);
            params.put("idverify_type", "2");

            ApiRequest apiRequest = new ApiRequest(getActivity(), "", new ApiResponseListener() {
                @Override
                public void onSuccess(String result) {
                    showProgress(false, "");
                    try {
                        JSONObject jsonObj = new JSONObject(result);
                        String ixrerexToken = jsonObj.getString("IXREREX_SDK_TOKEN");
                        // An empty token only shows a toast. A missing IXREREX_SDK_TOKEN key
                        // throws and shows the generic alert.
                        if (ixrerexToken.isEmpty()) {
                            Toast.makeText(getActivity(), "Token is blank", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("@@ Toke", "Token received");
                            Intent intent = new Intent(getActivity(), IxrerexActivity.class);
                            intent.putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_TOKEN", ixrerexToken);
                            intent.putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_DATACENTER", "EU");
                            intent.putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_CUSTOM_THEME", R.style.AppThemeCustomIxrerex);
                            ixrerexActivityResultLauncher.launch(intent);
                        }

                    } catch (Exception jse) {
                        jse.printStackTrace();
                        BaseActivity.showErrorAlert(getActivity(), "Sorry...", "There was problem. Please try again later.");
                    }
                }

                @Override
                public void onFailure(String failure) {
                    showProgress(false, "");
                    if (failure.contains("Authentication Failure")){
                        ((AccountActivity)getActivity()).forceLogout();
                    }
                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(failure, ErrorResponse.class);
                        Log.e("Err", "--" + failure);
                        String message = errorResponse.getError().getMessage();
                        if (message.contains(":")) {
                            message = message.split(":")[1];
                        }
                        AccountActivity.showErrorAlert(getActivity(), "Sorry...", message);
                    } catch (Exception ex) {
                        AccountActivity.showErrorAlert(getActivity(), "Sorry...", failure);
                    }
                }
            }, false);
            apiRequest.executePostRequestFormData(params, GlobalConstants.IXREREX_TOKEN_URl);
        } else {
            BaseActivity.showErrorAlert(getActivity(), "Sorry...", "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }
    }

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. Only a RESULT_OK return whose result reports success shows the
     * confirmation; every other outcome ends without any message.
     */
    ActivityResultLauncher<Intent> ixrerexActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {

                    if (result.getResultCode() == Activity.RESULT_OK) {
                        IxrerexResult wrapper = (IxrerexResult) result.getData().getSerializableExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_RESULT");
                        if (wrapper.isSuccess()) {
                            BaseActivity.showErrorAlert(getActivity(), "", " Documents Submitted Successfully - Thank You! Processing takes 5 Minutes to 24 Hours.");
                        }
                    }


                }
            });

    /**
     * Returns true when the SDK reports every required permission granted. Otherwise it requests
     * the missing ones with the given code and returns false, leaving the caller to wait for
     * onRequestPermissionsResult.
     */
    public boolean checkPermissions(int requestCode) {
        if (IxrerexSDK.hasAllRequiredPermissions(getActivity())) {
            return true;
        }
        String[] permissions = IxrerexSDK.getMissingPermissions(getActivity());
        requestPermissions(permissions, requestCode);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("333333333333333333bjjhj", "3333333333333333333njdnjkd");
        // Resumes the token request only for the verification request code, and only when the
        // first permission in the results was granted; the other entries are not examined.
        if (requestCode == PERMISSION_REQUEST_CODE_NETVERIFY
                && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            getIxrerexToken(true);

        }
    }

}
