/*
 * Runs a three-step money transfer inside the account activity: screen one is the form, screen two
 * is a summary to confirm, and screen three shows the result. Fade animations switch between the
 * screens, and the static screenNoVisible records which one is showing. The JSON passed through
 * newInstance fills the balance, fee, limits and transfer types. Later posts to one transfer
 * endpoint, using request types 1, 2 and 3, refresh those details, pre-authorise the transfer to
 * obtain a utid, and then authorise it with that utid. Before the last call the user verifies by
 * biometric prompt or by an SMS code requested and checked through two more endpoints, and both
 * routes end in getTransferDetails(3). State is shared through AppConstants statics and
 * SharedPreferenceManager, and every cast assumes the host is an AccountActivity.
 */
package com.bradevan.swirl.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.rilixtech.CountryCodePicker;
import com.bradevan.swirl.R;
import com.bradevan.swirl.activity.AccountActivity;
import com.bradevan.swirl.activity.AddNewPhysicalCardActivity;
import com.bradevan.swirl.activity.BaseActivity;
import com.bradevan.swirl.activity.ContactListActivity;
import com.bradevan.swirl.activity.LoginSettingActivity;
import com.bradevan.swirl.adapter.SpinnerAdapter;
import com.bradevan.swirl.apiRequest.ApiRequest;
import com.bradevan.swirl.apiRequest.ApiResponseListener;
import com.bradevan.swirl.apiRequest.NetworkUtils;
import com.bradevan.swirl.constants.AppConstants;
import com.bradevan.swirl.constants.GlobalConstants;
import com.bradevan.swirl.customUi.EditTextInputWatcher;
import com.bradevan.swirl.customUi.PrefixEditText;
import com.bradevan.swirl.data.cardsBeenClases.AccountCard;
import com.bradevan.swirl.data.cardsBeenClases.LoginDetailsObject;
import com.bradevan.swirl.data.error.ErrorResponse;
import com.bradevan.swirl.data.transfer.TransferAPIResponse;
import com.bradevan.swirl.interfaces.BottomSheetButtonClickListener;
import com.bradevan.swirl.interfaces.DialogButtonClickListener;
import com.bradevan.swirl.interfaces.DoRefresh;
import com.bradevan.swirl.manager.CachingManager;
import com.bradevan.swirl.manager.SharedPreferenceManager;
import com.bradevan.swirl.util.DecimalDigitsInputFilter;
import com.bradevan.swirl.util.SimpleCrypto;
import com.bradevan.swirl.util.Utils;

import in.aabhasjindal.otptextview.OtpTextView;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements DoRefresh so the host can reset the flow to screen one, and TextCheckerCallback so
 * the watcher on the amount field can report edits back here.
 */
public class TransferFragment extends Fragment implements DoRefresh, EditTextInputWatcher.TextCheckerCallback {

    /**
     * Inflated layout root; initViews finds every view through it, so it must be assigned before
     * initViews runs.
     */
    private View rootView;
    private TextView tv_title1, tv_title2;
    private AutoCompleteTextView ed_mobile;
    private LinearLayout ll_send_as_parent, ll_send_as_parent2;
    private TextView spinner_send_as_text_view;
    private Spinner spinner_send_as;
    /**
     * setDataOnViews gives the send, fee and total fields the currency symbol as a prefix. Their
     * text is parsed as numbers by myOnTextChanged, the proceed check and moveToScreenTwo.
     */
    private PrefixEditText ed_available_balance, ed_available_balance2, ed_send_amount, ed_fee_amount, ed_total_amount, ed_note;
    /**
     * The selected country code goes into the transfer_country parameter, into the seqno hash and
     * into the screen-two summary.
     */
    private CountryCodePicker ccp_enter_number;
    private ImageView ic_send_to_info, ic_send_amount_info, ic_payment_info, iv_contactIcon;
    private Button button_proceed, button__confirm;
    private LinearLayout ll_page_working;
    /**
     * rl_page_not_working replaces ll_page_working when the server sends a splash message or when
     * a transfer failure body cannot be parsed.
     */
    private RelativeLayout rl_page_not_working;
    private TextView tv_txt_title, tv_txt_msg;
    /**
     * Static, so its value is shared by every instance and outlives this view. It is set only when
     * a fade-out animation ends, so while a fade is running it still names the previous screen.
     * backToScreenOne fades out screen two when the value is 2 and screen three for any other
     * value.
     */
    public static int screenNoVisible = 1;
    LinearLayout ll_transfer_screen_one;
    private LinearLayout ll_transfer_screen_two, ll_note_parent, ll_transfer_screen_three;
    private LinearLayout ll_fee_parent, ll_fee_parent2, ll_total_parent, ll_total_parent2;
    private Spinner spinner_home;
    private TextView textView_home_spinner;
    /**
     * The OTP entry dialog, kept in a field so the two-factor success handlers can dismiss it. It
     * stays null until showMobileNumberVerifyDialog first runs, and each later call replaces it.
     */
    private Dialog delayDialog;
    /**
     * Holds the dialog most recently created by showProgress(true); showProgress(false) cancels
     * whatever this holds.
     */
    private ProgressDialog pr;
    /**
     * The prompt and its info are built once per view in setupBioMetric. The confirm button and
     * runBioMetricCode both call authenticate on them.
     */
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;
    private Executor executor;
    private TextView tv_note_text;
    TextView tv_status_msg, tv_status_title;
    ImageView iv_icon_status;

    /**
     * Read-only copies of the form values shown on screen two; moveToScreenTwo fills them when its
     * fade starts.
     */
    TextView tv_country_code, tv_mobile2, ed_send_amount2, spinner_send_as_text_view2, ed_fee_amount2, ed_total_amount2;

    private EditTextInputWatcher ed_send_amount_watcher;
    private TextView button__back;

    /**
     * Sent as transfer_type. It keeps "Standard" until the send-as spinner selects an item, and
     * then it holds that item's text.
     */
    String transferType = "Standard";
    /**
     * Raw JSON from the arguments. If no arguments were given it stays empty, the JSONObject parse
     * in onCreateView throws, and the catch leaves both panels as the layout defines them.
     */
    String apiResponse = "";
    /**
     * Both limits are parsed from the leading number of the stats strings, and the proceed check
     * allows at most the smaller of the two. Each stays 0 until a details response is applied,
     * which makes every positive amount fail that check.
     */
    float remaining_transfer_limit = 0f;
    float transfer_limit = 0f;
    /**
     * isBioMetricAvailable is true only when the device can authenticate and the in-app biometric
     * setting is on. isBioMetricAvailableInDevice ignores the in-app setting. onResume recomputes
     * both flags.
     */
    private boolean isBioMetricAvailable = false;
    private boolean isBioMetricAvailableInDevice = false;
    /**
     * The numeric part of the balance string, kept as text and parsed on proceed. Until
     * setDataOnViews runs it is "0.0", so any positive amount fails the funds check.
     */
    private String cardAvailableBalance = "0.0";
    /**
     * Returned by a successful PREAUTH (type 2) and sent back with AUTH (type 3). It is empty
     * until a pre-authorisation succeeds.
     */
    private String utid = "";
    /**
     * Stays false until the user taps the card label. This stops the card spinner's selection
     * callback, which can fire when its adapter and initial selection are set, from requesting
     * transfer details on its own.
     */
    private boolean canHitTransferAPI = false;
    /**
     * Symbol used for prefixes, summaries and alerts. setDataOnViews replaces the euro default
     * with the symbol for the balance currency.
     */
    private String currencySymbol = "€";

    /**
     * Stores the details JSON under "response" in the arguments bundle; onCreate reads it back
     * from there, which also covers the fragment being recreated.
     */
    public static TransferFragment newInstance(String response) {
        TransferFragment fragment = new TransferFragment();
        Bundle args = new Bundle();
        args.putString("response", response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, apiResponse keeps its empty default.
        if (getArguments() != null) {
            apiResponse = getArguments().getString("response");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: initViews assigns the view fields that the listener setup, the card
        // spinner and the JSON handling below all use.
        rootView = inflater.inflate(R.layout.fragment_transfer, container, false);
        initViews();
        onClickListeners();
        setSpinnerData();
        // Builds the biometric prompt now so the confirm button can use it from the first tap.
        setupBioMetric();

        // Any failure here is swallowed and the views keep their inflated state. That covers a bad
        // or empty JSON string and an exception thrown inside setDataOnViews.
        try {

            JSONObject jsonObject = new JSONObject(apiResponse);
            // A non-empty display_splash_message means the service has nothing to offer: its title
            // and message replace the form. The has() guard keeps getString from throwing when the
            // key is absent.
            if (jsonObject.has("display_splash_message") && jsonObject.getString("display_splash_message") != null && !jsonObject.getString("display_splash_message").equals("")) {
                String title = jsonObject.getString("display_splash_title");
                String message = jsonObject.getString("display_splash_message");
                rl_page_not_working.setVisibility(View.VISIBLE);
                ll_page_working.setVisibility(View.GONE);

                tv_txt_title.setText(title);
                tv_txt_msg.setText(message);

            } else {
                rl_page_not_working.setVisibility(View.GONE);
                ll_page_working.setVisibility(View.VISIBLE);
                Gson gson = new Gson();

                // Gson maps the same JSON string onto TransferAPIResponse, and setDataOnViews
                // fills screen one from it.
                TransferAPIResponse response = gson.fromJson(apiResponse, TransferAPIResponse.class);
                setDataOnViews(response);

            }
        }
        catch (Exception ex) { }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        BiometricManager biometricManager = BiometricManager.from(getActivity());
        switch (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK | BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                isBioMetricAvailable = true;
                isBioMetricAvailableInDevice = true;
                // When hardware and enrolment are fine, the in-app setting decides whether the
                // prompt is used; the device flag stays true either way.
                isBioMetricAvailable = SharedPreferenceManager.isBiometricOn();
                break;
            // Each failing status clears both flags. A status code not listed in this switch
            // leaves the previous values in place.
            case BiometricManager.BIOMETRIC_STATUS_UNKNOWN:
                isBioMetricAvailable = false;
                isBioMetricAvailableInDevice = false;
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                isBioMetricAvailable = false;
                isBioMetricAvailableInDevice = false;
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                isBioMetricAvailable = false;
                isBioMetricAvailableInDevice = false;
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                isBioMetricAvailable = false;
                isBioMetricAvailableInDevice = false;
                break;
        }
    }

    /**
     * Builds the form body for the transfer endpoint and passes it to hitTransferAPI, which
     * handles the reply according to the same requestType. Type 1 sends only the session fields
     * and refreshes the details. Type 2 adds the PREAUTH fields. Type 3 adds the same fields plus
     * auth_type and the utid from the pre-authorisation.
     */
    private void getTransferDetails(int requestType) {

        SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The customer number and password come from default preferences, with empty strings when
        // either is missing. Both are part of the seqno hash below.
        String lcn = sharedPreferences.getString("customerNumber", "");
        String pwd = "";
        String key = "YOUR_API_KEY";
        String sessid = "";
        // If reading the session throws, sessid stays empty and the request is still sent.
        try {
            pwd = sharedPreferences.getString("password", "");
            if (TextUtils.isEmpty(pwd)) {
                Log.d("TAG", "password from preferences is empty");
            }
            sessid = SharedPreferenceManager.getLoginDetailsObject().getSessionID();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Map<String, String> params = new HashMap();
        params.put("lcn", lcn);
        params.put("pwd", pwd);
        params.put("sessid", sessid);
        params.put("key", key);
        params.put("ver", GlobalConstants.VER_NUMBER);
        params.put("proc_model", GlobalConstants.PROC_MODEL);


        // Reached only from the proceed button after validation, so the amount text parses to a
        // value between 0 and 500.
        if (requestType == 2) {
            params.put("action", "PREAUTH");
            params.put("transfer_type", "" + transferType);

            // Converts the amount to minor units with float rounding. For example "12.5" gives
            // 1250, and "0.29" gives 28.999998 before Math.round turns it into 29. Empty text
            // would make Float.valueOf throw, which the validation before this call prevents.
            int amount = Math.round(Float.valueOf(ed_send_amount.getText().toString()) * 100);
            params.put("transfer_value", "" + amount);
            params.put("transfer_mobile", ed_mobile.getText().toString());
            params.put("note", "" + ed_note.getText().toString());
            params.put("transfer_country", "" + ccp_enter_number.getSelectedCountryCode());
            // seqno is the MD5 of the password joined to the MD5 of customer number, cents,
            // country code and mobile, in that order. With customer "100", 1250 cents, code "353"
            // and mobile "5551234", the inner input is "10012503535551234". AUTH repeats the
            // formula, so these fields must not change between the two calls.
            params.put("seqno", SimpleCrypto.getMd5(pwd + SimpleCrypto.getMd5(lcn + amount + ccp_enter_number.getSelectedCountryCode() + ed_mobile.getText().toString())));

        }

        // The form fields are not editable while screen two is showing, so the AUTH call reads the
        // same values the PREAUTH call used.
        if (requestType == 3) {
            params.put("action", "AUTH");
            params.put("transfer_type", "" + transferType);
            int amount = Math.round(Float.valueOf(ed_send_amount.getText().toString()) * 100);
            params.put("transfer_value", "" + amount);
            params.put("transfer_mobile", ed_mobile.getText().toString());
            params.put("transfer_country", "" + ccp_enter_number.getSelectedCountryCode());
            params.put("note", "" + ed_note.getText().toString());
            params.put("seqno", SimpleCrypto.getMd5(pwd + SimpleCrypto.getMd5(lcn + amount + ccp_enter_number.getSelectedCountryCode() + ed_mobile.getText().toString())));
            // auth_type is "BIO" or "CODE", set just before by whichever verification route led
            // here.
            params.put("auth_type", AppConstants.auth_type);
            // utid was stored from the PREAUTH reply. It is empty if no pre-authorisation
            // succeeded in this view.
            params.put("utid", utid);
        }


        hitTransferAPI(params, requestType);

    }

    /**
     * Fills screen one from a details response. onCreateView calls it with the initial JSON and
     * hitTransferAPI calls it after a type 1 refresh. Any exception it throws goes to the caller's
     * catch.
     */
    private void setDataOnViews(TransferAPIResponse transferAPIResponse) {

        // The types list feeds the send-as spinner, whose listener copies the selected type into
        // transferType. Without types, both send-as rows are hidden and transferType keeps its
        // current value.
        if (transferAPIResponse.getTransferTypes() != null && transferAPIResponse.getTransferTypes().size() > 0) {
            String[] stringArray = transferAPIResponse.getTransferTypes().toArray(new String[0]);
            ArrayAdapter adapter1 = new ArrayAdapter(getActivity(), R.layout.default_spinner_item_layout, stringArray);
            adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner_send_as.setAdapter(adapter1);
        } else {
            ll_send_as_parent.setVisibility(View.GONE);
            ll_send_as_parent2.setVisibility(View.GONE);
        }

        // The fee comes in minor units, so 150 becomes 1.5 and is shown as "1.50". A fee of 0
        // hides the fee and total rows on both screens.
        double fee = transferAPIResponse.getTransferFee() / 100.0;
        if (fee == 0f) {
            ll_fee_parent.setVisibility(View.GONE);
            ll_total_parent.setVisibility(View.GONE);
            ll_fee_parent2.setVisibility(View.GONE);
            ll_total_parent2.setVisibility(View.GONE);
        } else {
            ll_fee_parent.setVisibility(View.VISIBLE);
            ll_total_parent.setVisibility(View.VISIBLE);

            ll_fee_parent2.setVisibility(View.VISIBLE);
            ll_total_parent2.setVisibility(View.VISIBLE);
        }

        // String.format follows the default locale, so the text can read "1,50". This is why
        // myOnTextChanged turns a comma into a dot before parsing the fee.
        ed_fee_amount.setText("" + String.format("%.2f", fee));

        // The balance string must hold an amount and a currency code separated by a space. "250.00
        // EUR" gives "250.00" and "EUR". A string with no space makes values[1] throw.
        String[] values = transferAPIResponse.getStats().getBalanceCurrency().split(" ");
        String cur = values[1];
        // Utils maps the currency code to the symbol that is then used across both screens and in
        // alerts.
        currencySymbol = Utils.getCurrencySymbol(getActivity(), cur);
        ed_available_balance.setText(currencySymbol + " " + values[0]);
        ed_available_balance2.setText(currencySymbol + " " + values[0]);

        // Kept as raw text; the proceed check parses it when the button is tapped.
        cardAvailableBalance = values[0];
        // Only the first token of each limit is used, so "300.00 EUR" becomes 300.0.
        remaining_transfer_limit = Float.parseFloat(transferAPIResponse.getStats().getRemainingTransferLimit().split(" ")[0]);
        transfer_limit = Float.parseFloat(transferAPIResponse.getStats().getTransferLimit().split(" ")[0]);

        ll_page_working.setVisibility(View.VISIBLE);

        // Prefixes are set last, once currencySymbol holds the symbol for this card's currency.
        ed_send_amount.setPrefix(currencySymbol);
        ed_fee_amount.setPrefix(currencySymbol);
        ed_total_amount.setPrefix(currencySymbol);

    }

    /**
     * Below API 23 permissions are granted at install, so the check returns true without asking.
     */
    private boolean hasPhoneContactsPermission(String permission) {
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                || (ContextCompat.checkSelfPermission(CachingManager.getApplicationContext(), permission)
                == PackageManager.PERMISSION_GRANTED);
    }


    /**
     * Wires every listener on screen one and two and registers the two activity-result launchers
     * used by the contact icon.
     */
    private void onClickListeners() {


        // Focusing the number field triggers a click, and the click opens the recent-number
        // dropdown without any typing.
        ed_mobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ed_mobile.performClick();
                }
            }
        });

        ed_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ed_mobile.showDropDown();
            }
        });

        // The contact picker returns the number as the string form of the result intent's data.
        // Each listed international prefix found there is removed and the country picker switches
        // to it. For example "+353 87 123 4567" becomes "871234567" with the picker set to 353.
        ActivityResultLauncher<Intent> ContactListActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {


                            // A number with none of the listed prefixes is kept as it came, with
                            // only its spaces removed, and the country picker is left unchanged.
                            String data = result.getData().getData().toString();
                            if (data.contains("+91")) {
                                data = data.replace("+91", "");
                                ccp_enter_number.setCountryForPhoneCode(91);
                            }
                            if (data.contains("+31")) {
                                data = data.replace("+31", "");
                                ccp_enter_number.setCountryForPhoneCode(31);
                            }
                            if (data.contains("+353")) {
                                data = data.replace("+353", "");
                                ccp_enter_number.setCountryForPhoneCode(353);
                            }
                            if (data.contains("+44")) {
                                data = data.replace("+44", "");
                                ccp_enter_number.setCountryForPhoneCode(44);
                            }
                            if (data.contains("+43")) {
                                data = data.replace("+43", "");
                                ccp_enter_number.setCountryForPhoneCode(43);
                            }
                            if (data.contains("+32")) {
                                data = data.replace("+32", "");
                                ccp_enter_number.setCountryForPhoneCode(32);
                            }
                            if (data.contains("+358")) {
                                data = data.replace("+358", "");
                                ccp_enter_number.setCountryForPhoneCode(358);
                            }
                            if (data.contains("+33")) {
                                data = data.replace("+33", "");
                                ccp_enter_number.setCountryForPhoneCode(33);
                            }
                            if (data.contains("+49")) {
                                data = data.replace("+49", "");
                                ccp_enter_number.setCountryForPhoneCode(49);
                            }
                            if (data.contains("+39")) {
                                data = data.replace("+39", "");
                                ccp_enter_number.setCountryForPhoneCode(39);
                            }
                            if (data.contains("+351")) {
                                data = data.replace("+351", "");
                                ccp_enter_number.setCountryForPhoneCode(351);
                            }
                            if (data.contains("+34")) {
                                data = data.replace("+34", "");
                                ccp_enter_number.setCountryForPhoneCode(34);
                            }

                            // Spaces are removed last, after any prefix has been stripped.
                            if (data.contains(" ")) {
                                data = data.replace(" ", "");
                            }

                            ed_mobile.setText(data);
                        }
                    }
                });


        // The contact list opens only if the permission is granted; a denial does nothing.
        ActivityResultLauncher<String> requestPermissionLauncher =
                registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {

                    if (isGranted) {
                        Intent intent = new Intent(getActivity(), ContactListActivity.class);
                        ContactListActivityResultLauncher.launch(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                });

        ed_send_amount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});

        // The watcher hands each edit of the amount field back to this fragment, and
        // myOnTextChanged uses it to recompute the total.
        ed_send_amount_watcher = new EditTextInputWatcher(ed_send_amount, "", this);
        ed_send_amount.addTextChangedListener(ed_send_amount_watcher);


        // Tapping the card label arms canHitTransferAPI before opening the spinner, so the next
        // card selection fetches fresh details.
        textView_home_spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                canHitTransferAPI = true;
                spinner_home.performClick();
            }
        });

        // The visible text view stands in for the send-as spinner; tapping it opens the real
        // spinner, whose selection is then copied back to the text.
        spinner_send_as_text_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinner_send_as.performClick();
            }
        });

        ic_send_to_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The info icons show fixed help text through the host activity, which must be an
                // AccountActivity for this cast.
                AccountActivity activity = (AccountActivity) getActivity();
                activity.showErrorAlert(getActivity(), "", "The mobile number of the friend or family member you want to send the funds to.");
            }
        });

        ic_send_amount_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountActivity activity = (AccountActivity) getActivity();
                activity.showErrorAlert(getActivity(), "", "The amount you want to send to your friend or family member. This amount cannot exceed your available balance.");
            }
        });

        ic_payment_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountActivity activity = (AccountActivity) getActivity();
                activity.showErrorAlert(getActivity(), "", "Total amount including fee.");
            }
        });

        iv_contactIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Asks for the contacts permission first when it is missing; the permission
                // launcher then opens the same picker.
                if (!hasPhoneContactsPermission(Manifest.permission.READ_CONTACTS)) {
                    requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS);
                } else {
                    Intent intent = new Intent(getActivity(), ContactListActivity.class);
                    ContactListActivityResultLauncher.launch(intent);
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });

        spinner_send_as.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The selected type is shown on screen one and kept in transferType for the
                // request parameters and the screen-two summary.
                spinner_send_as_text_view.setText(spinner_send_as.getSelectedItem().toString());
                transferType = spinner_send_as.getSelectedItem().toString();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        spinner_home.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // position indexes the same account-card list the adapter was built from in
                // setSpinnerData.
                List<AccountCard> accountCardList = SharedPreferenceManager.getLoginDetailsObject().getAccountCards();
                // An "ADDCARD" entry opens the add-card screen with that entry's SAN, then the
                // selection moves back to the stored card, so the add entry never stays selected.
                if (accountCardList.get(position).getAction().equals("ADDCARD")) {
                    Intent intent = new Intent(getActivity(), AddNewPhysicalCardActivity.class);
                    intent.putExtra("San", "" + accountCardList.get(position).getSAN());
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    spinner_home.setSelection(AppConstants.selectedCardPos);
                } else {
                    textView_home_spinner.setText(spinner_home.getSelectedItem().toString());

                    // For a real card the position is stored globally and the SAN is saved.
                    // checkAPIStatus fetches that card's details only if the user tapped the label
                    // first.
                    AppConstants.selectedCardPos = position;
                    SharedPreferenceManager.setCustomerSAN(accountCardList.get(position).getSAN());
                    checkAPIStatus();

                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        button__back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the home stats with a progress dialog; on success hitAPI sends the user
                // to the home page.
                hitAPI(true);
            }
        });

        // When the in-app biometric setting is on, verification starts with the prompt and
        // auth_type "BIO". Otherwise the SMS route runs, either directly or after the reminder
        // sheet offered by AccountActivity.
        button__confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBioMetricAvailable) {
                    AppConstants.auth_type = "BIO";
                    // A successful scan sends AUTH at once. Pressing "Verify by SMS code" arrives
                    // in onAuthenticationError and switches to the SMS route.
                    biometricPrompt.authenticate(promptInfo);
                } else {
                    if (isBioMetricAvailableInDevice && SharedPreferenceManager.isBiometricOn()) {
                        runSMSVerificationCode();
                    } else {
                        if (((AccountActivity) getActivity()).needToRemind()) {
                            Utils.openBiometricEnablePromptDialog((AccountActivity) getActivity(), new BottomSheetButtonClickListener() {
                                @Override
                                public void onPositiveClick() {
                                    // If the device can use biometrics but the in-app setting is
                                    // off, this opens LoginSettingActivity to turn it on. If the
                                    // device cannot, it opens the system security settings. Either
                                    // way onResume re-reads the biometric state when the user
                                    // comes back.
                                    if (isBioMetricAvailableInDevice) {
                                        if (!SharedPreferenceManager.isBiometricOn()) {
                                            Intent intent = new Intent(getActivity(), LoginSettingActivity.class);
                                            startActivity(intent);
                                            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                            Toast.makeText(getActivity(), "Please Enable Finger print/ Face ID", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                                        startActivityForResult(intent, 10010);
                                    }
                                }

                                @Override
                                public void onNegativeClick() {
                                    // Declining or postponing the reminder still goes on with SMS
                                    // verification; postponing also records the current time as
                                    // the reminder time.
                                    runSMSVerificationCode();
                                }

                                @Override
                                public void onLaterClick() {
                                    ((AccountActivity) getActivity()).setRemindMeTime(new Date().getTime());
                                    runSMSVerificationCode();
                                }
                            });
                        } else {
                            // No reminder is due, so the flow goes straight to the SMS code.
                            runSMSVerificationCode();
                        }
                    }

                }
            }
        });

        button_proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // cardAvailableBalance is parsed on each tap, so a refreshed card balance applies
                // immediately.
                Float accountBalance = Float.parseFloat(cardAvailableBalance);
                float sendAmount = 0f;

                // Empty or unparsable amount text leaves sendAmount at 0, and the positive-amount
                // check below rejects it.
                try {
                    sendAmount = Float.parseFloat(ed_send_amount.getText().toString());
                } catch (Exception ex) {

                }

                // The smaller of the remaining limit and the overall limit caps this transfer.
                float min_transfer_limit = remaining_transfer_limit < transfer_limit ? remaining_transfer_limit : transfer_limit;

                // The checks run in this order and only the first failure is reported: number
                // length over 6, amount above 0, at most 500, within the balance, within the
                // limit. For example, with a balance of 250, limits of 100 and 300 and an amount
                // of 120, the limit check fails with "You can only transfer: €100.0".
                if (ed_mobile.getText().toString().isEmpty() || ed_mobile.getText().toString().length() <= 6) {
                    AccountActivity activity = (AccountActivity) getActivity();
                    activity.showErrorAlert(getActivity(), "", "Invalid mobile number");
                } else if (sendAmount <= 0f) {
                    AccountActivity activity = (AccountActivity) getActivity();
                    activity.showErrorAlert(getActivity(), "", "Please enter any amount between " + currencySymbol + "0.01 and " + currencySymbol + "500 to transfer");
                } else if (sendAmount > 500.00f) {
                    AccountActivity activity = (AccountActivity) getActivity();
                    activity.showErrorAlert(getActivity(), "", "The maximum you can transfer per transaction is " + currencySymbol + "500.00");
                } else if (sendAmount > accountBalance) {
                    AccountActivity activity = (AccountActivity) getActivity();
                    activity.showErrorAlert(getActivity(), "", "Your card does not have sufficient funds to process this request. Please check your available balance and try again");
                } else if (sendAmount > min_transfer_limit) {
                    AccountActivity activity = (AccountActivity) getActivity();
                    activity.showErrorAlert(getActivity(), "", "You can only transfer: " + currencySymbol + min_transfer_limit);
                } else {
                    // All checks passed, so the transfer is pre-authorised; a successful reply
                    // moves the flow to screen two.
                    getTransferDetails(2);
                }
            }
        });
    }


    /**
     * Copies the selected card position into selectedCardTransfer and requests that card's
     * details, but only once the user has tapped the card label.
     */
    private void checkAPIStatus() {
        if (canHitTransferAPI) {
            AppConstants.selectedCardTransfer = AppConstants.selectedCardPos;
            getTransferDetails(1);
        }
    }

    /**
     * Fetches the home stats for the current session. On success it stores the response at the
     * selected card's slot, resets the account-stats selection to -1 and asks AccountActivity to
     * go home. On failure it saves a zero balance into the stored login details and shows the
     * server's message.
     */
    public void hitAPI(boolean shouldShowProgress) {

        LoginDetailsObject loginDetailsObject = SharedPreferenceManager.getLoginDetailsObject();

        if (NetworkUtils.isConnected(getActivity())) {

            // Shows a new progress dialog only when none is showing, so a dialog is not stacked on
            // top of another.
            if (pr == null || !pr.isShowing()) {
                if (shouldShowProgress) {
                    showProgress(true, "We're retrieving your account information now.");
                }
            }

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            String lcn = sharedPreferences.getString("customerNumber", "");
            String sessid = "";
            String key = "YOUR_API_KEY";
            String pwd = "";
            try {
                pwd = sharedPreferences.getString("password", "");
                if (TextUtils.isEmpty(pwd)) {
                    Log.d("TAG", "password from preferences is empty");
                }
                sessid = loginDetailsObject.getSessionID();
            } catch (Exception e) {
                e.printStackTrace();
            }

            Map<String, String> params = new HashMap();
            params.put("lcn", lcn);
            params.put("pwd", pwd);
            params.put("sessid", sessid);
            params.put("key", key);
            params.put("ver", GlobalConstants.VER_NUMBER);
            params.put("proc_model", GlobalConstants.PROC_MODEL);


            new ApiRequest(getActivity(), "", new ApiResponseListener() {
                @Override
                public void onSuccess(String response) {

                    showProgress(false, "We're retrieving your account information now.");
                    AccountStatsFragment.canHitAPI = false;


                    AppConstants.selectedCardInAccountStats = -1;
                    // accountStatsResponse must already have an entry at selectedCardPos, because
                    // List.set throws for an index that does not exist.
                    AppConstants.accountStatsResponse.set(AppConstants.selectedCardPos, response);

                    AccountActivity activity = (AccountActivity) getActivity();
                    activity.goToHomePage();
                }

                @Override
                public void onFailure(String response) {
                    showProgress(false, "");
                    AccountStatsFragment.canHitAPI = false;
                    try {
                        // The balance is reset to "0.00 EUR" and persisted before the error is
                        // read. If loginDetailsObject or its stats are null, the catch shows the
                        // raw response instead.
                        loginDetailsObject.getStats().setBalanceCurrency("0.00 EUR");
                        SharedPreferenceManager.setLoginDetailsObject(new Gson().toJson(loginDetailsObject));
                        ErrorResponse errorResponse = new Gson().fromJson(response, ErrorResponse.class);
                        Log.e("Err", "--" + response);
                        showProgress(false, "");
                        // Only the text after the first colon is kept, so "E12: Session expired"
                        // shows " Session expired" and "A:B:C" shows "B".
                        String str = errorResponse.getError().getMessage();
                        if (str.contains(":")) {
                            str = str.split(":")[1];
                        }
                        AccountActivity activity = (AccountActivity) getActivity();
                        activity.showErrorAlert(getActivity(), "Sorry...", str);
                    } catch (Exception ex) {
                        AccountActivity activity = (AccountActivity) getActivity();
                        activity.showErrorAlert(getActivity(), "Sorry...", response);
                    }
                }
            }, false).executePostRequestFormData(params, GlobalConstants.HOME_STATS_URI);

        } else {
            // With no connection nothing is sent and only the alert is shown.
            BaseActivity.showErrorAlert(getActivity(), "Sorry...",
                    "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }
    }

    /**
     * Shows the number with its country code and the total, then waits for a button. The dialog
     * cannot be cancelled, so only OK or Cancel closes it. OK dismisses it and starts
     * runBioMetricCode. Any exception while building the dialog is swallowed.
     */
    private void showConfirmationDialog() {
        try {

            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.payment_confirmation_dialog_layout);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView tv_mobile = (TextView) dialog.findViewById(R.id.tv_mobile);
            TextView tv_total_amount = (TextView) dialog.findViewById(R.id.tv_total_amount);
            TextView tv_txt_cancel = (TextView) dialog.findViewById(R.id.tv_txt_cancel);
            TextView tv_txt_ok = (TextView) dialog.findViewById(R.id.tv_txt_ok);

            tv_mobile.setText("+" + ccp_enter_number.getSelectedCountryCode() + "-" + ed_mobile.getText().toString());
            tv_total_amount.setText("€ " + ed_total_amount.getText().toString());

            tv_txt_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(getActivity(), " Working....", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                    runBioMetricCode();
                }
            });


            tv_txt_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Chooses how to verify before the final AUTH. With the in-app biometric setting on and no
     * two-way check due, it sends AUTH at once, marked "BIO" when biometric login was enabled
     * earlier and "CODE" otherwise. When a two-way check is due, it shows the prompt. Without the
     * setting it follows the same SMS and reminder route as the confirm button.
     */
    private void runBioMetricCode() {
        if (isBioMetricAvailable) {
            if (SharedPreferenceManager.isBioMetricEnableLogin() && !((AccountActivity) getActivity()).needToHitTowWayAPI()) {
                AppConstants.auth_type = "BIO";
                getTransferDetails(3);
            } else {
                if (!((AccountActivity) getActivity()).needToHitTowWayAPI()) {
                    AppConstants.auth_type = "CODE";
                    getTransferDetails(3);
                } else {
                    biometricPrompt.authenticate(promptInfo);
                }
            }
        } else {
            if (isBioMetricAvailableInDevice && SharedPreferenceManager.isBiometricOn()) {
                runSMSVerificationCode();
            } else {
                if (((AccountActivity) getActivity()).needToRemind()) {
                    Utils.openBiometricEnablePromptDialog((AccountActivity) getActivity(), new BottomSheetButtonClickListener() {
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
                            ((AccountActivity) getActivity()).setRemindMeTime(new Date().getTime());
                            runSMSVerificationCode();
                        }
                    });
                } else {
                    runSMSVerificationCode();
                }
            }

        }

    }

    /**
     * Builds the prompt info and the callback. The main executor runs the callbacks on the UI
     * thread, where they update views and start requests. The negative button is the way into SMS
     * verification.
     */
    private void setupBioMetric() {

        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("One-touch Authentication")
                .setSubtitle("Scan your fingerprint.")
                .setNegativeButtonText("Verify by SMS code")
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK |
                        BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .build();
        executor = ContextCompat.getMainExecutor(getActivity());

        biometricPrompt = new BiometricPrompt(getActivity(), executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode,
                                              @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // 13 = negative button ("Verify by SMS code") pressed
                if (errorCode == 13) {
                    // Choosing SMS switches auth_type to "CODE" before either branch runs.
                    AppConstants.auth_type = "CODE";

                    // If a code was already sent and not yet verified, the entry dialog is shown
                    // again without requesting a new code. hitTwofactVerifyAPI clears that flag
                    // before it sends a code for checking.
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
                // A successful scan sends AUTH as "BIO" and records that biometric login is
                // enabled, which runBioMetricCode checks later.
                getTransferDetails(3);
                SharedPreferenceManager.setBioMetricEnableLogin(true);
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }
        });


    }


    /**
     * Unlike the prompt's SMS button, this always requests a new code and does not reuse one
     * already sent.
     */
    private void runSMSVerificationCode() {
        AppConstants.auth_type = "CODE";
        hitTwofactAPI(true);
    }

    /**
     * Builds the code entry dialog and stores it in delayDialog, replacing any earlier one. Resend
     * is greyed out and disabled until a 30-second countdown ends. OK accepts the code only when
     * it has at least 6 characters after trimming.
     */
    private void showMobileNumberVerifyDialog() {

        delayDialog = new Dialog(getActivity());
        delayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        delayDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        delayDialog.setContentView(R.layout.mobile_number_verify_input_dialog_layout);
        delayDialog.setCancelable(false);
        delayDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv_txt_ok = (TextView) delayDialog.findViewById(R.id.tv_txt_ok);
        OtpTextView otp_view = (OtpTextView) delayDialog.findViewById(R.id.otp_view);

        TextView tv_txt_cancel = (TextView) delayDialog.findViewById(R.id.tv_txt_cancel);
        TextView tv_resend = (TextView) delayDialog.findViewById(R.id.tv_resend);
        TextView tv_timer = (TextView) delayDialog.findViewById(R.id.tv_timer);
        TextView text_verify_header = (TextView) delayDialog.findViewById(R.id.text_verify_header);

        tv_resend.setClickable(false);
        tv_resend.setEnabled(false);
        tv_resend.setTextColor(getResources().getColor(R.color.gray));

        // Names the last digits of the registered number only when a previous code request has
        // saved them.
        if (SharedPreferenceManager.getMobileNumberLastDigit() != null) {
            text_verify_header.setText("Please enter the verification code sent to your registered mobile number ending in "
                    + SharedPreferenceManager.getMobileNumberLastDigit());
        }

        tv_timer.setVisibility(View.VISIBLE);
        // Counts down 30 seconds with a tick each second, showing "in 30sec", "in 29sec" and so
        // on. onFinish enables resend even if no tick reached zero. The catch blocks absorb errors
        // from getResources once the fragment is detached.
        new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
                try {
                    if (millisUntilFinished / 1000 <= 0) {
                        tv_resend.setClickable(true);
                        tv_resend.setEnabled(true);
                        tv_timer.setVisibility(View.GONE);
                        tv_resend.setTextColor(getResources().getColor(R.color.bg_blue));
                    }
                    tv_timer.setText("in " + (millisUntilFinished / 1000) + "sec");
                } catch (Exception ex) {
                    Log.e(" EX", "--------Ex");
                }
            }

            public void onFinish() {
                try {
                    tv_resend.setClickable(true);
                    tv_resend.setEnabled(true);
                    tv_timer.setVisibility(View.GONE);
                    tv_resend.setTextColor(getResources().getColor(R.color.bg_blue));
                } catch (Exception ex) {
                    Log.e(" EX", "--------Ex");
                }
            }

        }.start();


        tv_resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resend requests a fresh code, and on success hitTwofactAPI dismisses this dialog
                // and opens a new one.
                hitTwofactAPI(true);
            }
        });

        tv_txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delayDialog.dismiss();
            }
        });

        tv_txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                // The length check uses the trimmed text, while the call below passes the text
                // exactly as entered.
                String otp = otp_view.getOTP().trim();
                if (otp.length() < 6) {
                    Toast.makeText(getActivity(), "Please enter valid OTP", Toast.LENGTH_SHORT).show();
                } else {
                    hitTwofactVerifyAPI(otp_view.getOTP());
                }
            }
        });


        delayDialog.show();
    }


    /**
     * Fills the card spinner from the stored account cards. The labels are joined into
     * ",Main,Travel" and split back into ["Main","Travel"]. On every call one null slot per card
     * is appended to AppConstants.historyApiResponse. The spinner and its label are hidden when
     * there is no list, one card or an error.
     */
    private void setSpinnerData() {
        List<AccountCard> accountCardList = SharedPreferenceManager.getLoginDetailsObject().getAccountCards();
        if (accountCardList != null) {
            String cardNameString = "";
            for (int i = 0; i < accountCardList.size(); i++) {
                cardNameString = cardNameString + "," + accountCardList.get(i).getLabel();
                AppConstants.historyApiResponse.add(null);
            }
            try {
                // The string starts with a comma, so a length over 1 means at least one label was
                // added.
                if (cardNameString != null && cardNameString.length() > 1) {
                    textView_home_spinner.setVisibility(View.VISIBLE);
                    spinner_home.setVisibility(View.VISIBLE);
                    String[] cardNameArray = cardNameString.substring(1).split(",");
                    SpinnerAdapter cardSpinnerAdapter =
                            new SpinnerAdapter(getActivity(), R.layout.spinner_item, accountCardList, cardNameArray);
                    spinner_home.setAdapter(cardSpinnerAdapter);
                    // Selecting the saved position can fire the item listener; canHitTransferAPI
                    // keeps that from sending a request unless the user tapped the label.
                    spinner_home.setSelection(AppConstants.selectedCardPos);

                    if (cardNameArray.length <= 1) {
                        textView_home_spinner.setVisibility(View.GONE);
                        spinner_home.setVisibility(View.GONE);
                    }
                } else {
                    textView_home_spinner.setVisibility(View.GONE);
                    spinner_home.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                textView_home_spinner.setVisibility(View.GONE);
                spinner_home.setVisibility(View.GONE);
            }


        } else {
            textView_home_spinner.setVisibility(View.GONE);
            spinner_home.setVisibility(View.GONE);
        }

    }

    /**
     * Looks up every view from rootView. setRecentNumbers runs last because it needs ed_mobile.
     */
    private void initViews() {


        ed_mobile = (AutoCompleteTextView) rootView.findViewById(R.id.ed_mobile);

        spinner_send_as_text_view = (TextView) rootView.findViewById(R.id.spinner_send_as_text_view);
        spinner_send_as = (Spinner) rootView.findViewById(R.id.spinner_send_as);
        ll_send_as_parent = (LinearLayout) rootView.findViewById(R.id.ll_send_as_parent);
        ll_send_as_parent2 = (LinearLayout) rootView.findViewById(R.id.ll_send_as_parent2);


        ed_available_balance = (PrefixEditText) rootView.findViewById(R.id.ed_available_balance);
        ed_available_balance2 = (PrefixEditText) rootView.findViewById(R.id.ed_available_balance2);

        ed_total_amount = (PrefixEditText) rootView.findViewById(R.id.ed_total_amount);
        ed_note = (PrefixEditText) rootView.findViewById(R.id.ed_note);

        ed_fee_amount = (PrefixEditText) rootView.findViewById(R.id.ed_fee_amount);
        ed_send_amount = (PrefixEditText) rootView.findViewById(R.id.ed_send_amount);
        spinner_home = (Spinner) rootView.findViewById(R.id.spinner_home);
        textView_home_spinner = (TextView) rootView.findViewById(R.id.textView_home_spinner);
        ccp_enter_number = (CountryCodePicker) rootView.findViewById(R.id.ccp_enter_number);
        button_proceed = (Button) rootView.findViewById(R.id.button_proceed);

        tv_title1 = (TextView) rootView.findViewById(R.id.tv_title1);
        tv_title2 = (TextView) rootView.findViewById(R.id.tv_title2);
        tv_note_text = (TextView) rootView.findViewById(R.id.tv_note_text);

        tv_status_msg = (TextView) rootView.findViewById(R.id.tv_status_msg);
        tv_status_title = (TextView) rootView.findViewById(R.id.tv_status_title);
        iv_icon_status = (ImageView) rootView.findViewById(R.id.iv_icon_status);

        ic_send_to_info = (ImageView) rootView.findViewById(R.id.ic_send_to_info);
        ic_send_amount_info = (ImageView) rootView.findViewById(R.id.ic_send_amount_info);
        ic_payment_info = (ImageView) rootView.findViewById(R.id.ic_payment_info);
        iv_contactIcon = (ImageView) rootView.findViewById(R.id.iv_contactIcon);
        ll_page_working = (LinearLayout) rootView.findViewById(R.id.ll_page_working);
        rl_page_not_working = (RelativeLayout) rootView.findViewById(R.id.rl_page_not_working);

        tv_txt_title = (TextView) rootView.findViewById(R.id.tv_txt_title);
        tv_txt_msg = (TextView) rootView.findViewById(R.id.tv_txt_msg);

        ll_transfer_screen_one = (LinearLayout) rootView.findViewById(R.id.ll_transfer_screen_one);
        ll_transfer_screen_two = (LinearLayout) rootView.findViewById(R.id.ll_transfer_screen_two);

        ll_note_parent = (LinearLayout) rootView.findViewById(R.id.ll_note_parent);
        ll_transfer_screen_three = (LinearLayout) rootView.findViewById(R.id.ll_transfer_screen_three);

        ll_fee_parent = (LinearLayout) rootView.findViewById(R.id.ll_fee_parent);
        ll_fee_parent2 = (LinearLayout) rootView.findViewById(R.id.ll_fee_parent2);
        ll_total_parent = (LinearLayout) rootView.findViewById(R.id.ll_total_parent);
        ll_total_parent2 = (LinearLayout) rootView.findViewById(R.id.ll_total_parent2);


        tv_country_code = (TextView) rootView.findViewById(R.id.tv_country_code);
        tv_mobile2 = (TextView) rootView.findViewById(R.id.tv_mobile2);
        ed_send_amount2 = (TextView) rootView.findViewById(R.id.ed_send_amount2);
        spinner_send_as_text_view2 = (TextView) rootView.findViewById(R.id.spinner_send_as_text_view2);
        ed_fee_amount2 = (TextView) rootView.findViewById(R.id.ed_fee_amount2);
        ed_total_amount2 = (TextView) rootView.findViewById(R.id.ed_total_amount2);

        button__confirm = (Button) rootView.findViewById(R.id.button__confirm);
        button__back = (TextView) rootView.findViewById(R.id.button__back);

        setRecentNumbers();
    }

    /**
     * Recent numbers are stored as one comma-terminated string. "5551234,5559876," splits into two
     * entries because String.split drops the trailing empty string. With a threshold of 1,
     * suggestions appear after one typed character.
     */
    private void setRecentNumbers() {
        if (SharedPreferenceManager.getRecentNumbers() != null) {
            String recentNumbers = SharedPreferenceManager.getRecentNumbers();
            String[] recentNumberArray = recentNumbers.split(",");
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, recentNumberArray);
            ed_mobile.setAdapter(arrayAdapter);
            ed_mobile.setThreshold(1);
        }
    }


    /**
     * Lets the host return the flow to screen one with cleared inputs.
     */
    @Override
    public void refresh() {
        backToScreenOne();
    }


    /**
     * Shows an indeterminate dialog that back cannot cancel, or cancels the stored one. When pr is
     * still null, the resulting exception is swallowed.
     */
    private void showProgress(boolean isShowProgress, String message) {
        if (isShowProgress) {
            pr = ProgressDialog.show(getActivity(), null, "" + message, true,
                    false, new DialogInterface.OnCancelListener() {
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
     * Posts the parameters to the transfer endpoint and handles the reply by requestType. A splash
     * message takes over the page first. Otherwise status_code "OK" means type 1 refreshes the
     * form, type 2 stores the utid and moves to screen two, and type 3 shows the result on screen
     * three. Any other status shows status_message.
     */
    public void hitTransferAPI(Map<String, String> params, int requestType) {

        if (NetworkUtils.isConnected(getActivity())) {
            showProgress(true, "Please wait..");
            new ApiRequest(getActivity(), "", new ApiResponseListener() {
                @Override
                public void onSuccess(String response) {
                    showProgress(false, "");

                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        if (jsonObject.has("display_splash_message") &&
                                jsonObject.getString("display_splash_message") != null && !jsonObject.getString("display_splash_message").equals("")) {
                            String title = jsonObject.getString("display_splash_title");
                            String message = jsonObject.getString("display_splash_message");
                            rl_page_not_working.setVisibility(View.VISIBLE);
                            ll_page_working.setVisibility(View.GONE);

                            tv_txt_title.setText(title);
                            tv_txt_msg.setText(message);

                        } else {
                            rl_page_not_working.setVisibility(View.GONE);
                            ll_page_working.setVisibility(View.VISIBLE);

                            String status_code = jsonObject.getString("status_code");
                            if (status_code.equals("OK")) {


                                if (requestType == 1) {
                                    Gson gson = new Gson();

                                    TransferAPIResponse transferAPIResponse = gson.fromJson(response, TransferAPIResponse.class);
                                    setDataOnViews(transferAPIResponse);

                                } else if (requestType == 2) {

                                    // The utid must be stored here, because the AUTH request sends
                                    // it back.
                                    utid = jsonObject.getString("utid");


                                    // When a popup message is present, the flow continues to
                                    // screen two only if the user taps its positive button; the
                                    // negative button leaves screen one in place.
                                    if (jsonObject.has("display_popup_message") && jsonObject.getString("display_popup_message") != null) {

                                        AccountActivity accountActivity = (AccountActivity) getActivity();
                                        accountActivity.showErrorAlertWithListener(getActivity(), "", jsonObject.getString("display_popup_message"), "Go Back", "", new DialogButtonClickListener() {
                                            @Override
                                            public void onPositiveClick() {
                                                moveToScreenTwo();
                                            }

                                            @Override
                                            public void onNegativeClick() {

                                            }
                                        });
                                    } else {
                                        moveToScreenTwo();
                                    }

                                } else {
                                    // Result text for a finished transfer. Only one code is
                                    // swapped for its symbol: USD is checked first, then GBP, and
                                    // otherwise EUR, so "Sent 10.00 EUR" becomes "Sent 10.00 €".
                                    String msg_title = jsonObject.getString("msg_title");
                                    String msg_body = jsonObject.getString("msg_body");

                                    if (msg_body.contains("USD")) {
                                        msg_body = msg_body.replace("USD", "$");
                                    } else if (msg_body.contains("GBP")) {
                                        msg_body = msg_body.replace("GBP", "£");
                                    } else {
                                        msg_body = msg_body.replace("EUR", "€");
                                    }

                                    tv_status_title.setText(msg_title);
                                    tv_status_msg.setText(msg_body);
                                    // Marks AccountStatsFragment.canHitAPI so that fragment knows
                                    // a transfer has happened; hitAPI sets it back to false after
                                    // a stats call.
                                    AccountStatsFragment.canHitAPI = true;
                                    moveToScreenThree();

                                    // save recent numbers
                                    if (SharedPreferenceManager.getRecentNumbers() != null) {
                                        String recentNumbers = SharedPreferenceManager.getRecentNumbers();
                                        // Duplicates are found by substring, so "1234" is not
                                        // added when "5551234," is already stored. New numbers are
                                        // appended with a trailing comma.
                                        if (!recentNumbers.contains(ed_mobile.getText().toString().trim())) {
                                            recentNumbers = recentNumbers + ed_mobile.getText().toString().trim() + ",";
                                            SharedPreferenceManager.setRecentNumbers(recentNumbers);
                                        }
                                    } else {
                                        String recentNumbers = ed_mobile.getText().toString().trim() + ",";
                                        SharedPreferenceManager.setRecentNumbers(recentNumbers);
                                    }
                                    // Rebuilds the dropdown adapter so the new number is offered
                                    // straight away.
                                    setRecentNumbers();
                                }


                            } else {
                                String status_message = jsonObject.getString("status_message");
                                AccountActivity activity = (AccountActivity) getActivity();
                                activity.showErrorAlert(getActivity(), "Sorry", status_message);
                            }
                        }

                    } catch (JSONException e) {
                        // A missing or malformed JSON field stops handling here, and the progress
                        // dialog has already been hidden.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String response) {
                    // An authentication failure forces logout, but the error message below is
                    // still parsed and shown.
                    if (response.contains("Authentication Failure")) {
                        ((AccountActivity) getActivity()).forceLogout();
                    }
                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(response, ErrorResponse.class);
                        Log.e("Err", "--" + response);
                        String str = errorResponse.getError().getMessage();
                        // Keeps only the text after the first colon, as in hitAPI.
                        if (str.contains(":")) {
                            str = str.split(":")[1];
                        }
                        AccountActivity activity = (AccountActivity) getActivity();
                        activity.showErrorAlert(getActivity(), "Sorry...", str);
                    } catch (Exception ex) {

                        // When the failure body is not the expected error JSON, a generic
                        // transfer-error panel replaces the form.
                        rl_page_not_working.setVisibility(View.VISIBLE);
                        ll_page_working.setVisibility(View.GONE);
                        tv_txt_title.setText("Transfer Error");
                        tv_txt_msg.setText("There was an issue processing your transfer request - please try again later or contact us via Live Chat if the problem persists.");
                    }
                    showProgress(false, "");
                }
            }, false).executePostRequestFormData(params, GlobalConstants.TRANSFER);

        } else {
            // With no connection no request is made and the progress dialog is never shown.
            AccountActivity activity = (AccountActivity) getActivity();
            activity.showErrorAlert(getActivity(), "Sorry...",
                    "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }
    }

    /**
     * Fades screen two out and screen three in. Screen three becomes visible when the fade-out
     * starts, and screen two and the card selector are hidden when it ends.
     */
    private void moveToScreenThree() {
        Animation fadeOut = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.fade_out);
        Animation fadeIn = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.fade_in);
        ll_transfer_screen_two.startAnimation(fadeOut);
        ll_transfer_screen_three.startAnimation(fadeIn);
        tv_title1.setVisibility(View.GONE);
        tv_title2.setVisibility(View.GONE);

        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ll_transfer_screen_three.setVisibility(View.VISIBLE);
            }

            @SuppressLint("ResourceType")
            @Override
            public void onAnimationEnd(Animation animation) {
                ll_transfer_screen_two.setVisibility(View.GONE);
                textView_home_spinner.setVisibility(View.GONE);
                spinner_home.setVisibility(View.GONE);
                // screenNoVisible changes only after the animation, which backToScreenOne relies
                // on to choose the panel to fade.
                screenNoVisible = 3;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Fades screen one out and the summary in. The note row shows only when a note was typed, and
     * the summary values are copied when the fade starts.
     */
    private void moveToScreenTwo() {

        Animation fadeOut = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.fade_out);
        Animation fadeIn = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.fade_in);
        ll_transfer_screen_one.startAnimation(fadeOut);
        ll_transfer_screen_two.startAnimation(fadeIn);
        tv_title1.setVisibility(View.GONE);
        tv_title2.setVisibility(View.GONE);

        if (ed_note.getText().toString().trim().isEmpty()) {
            ll_note_parent.setVisibility(View.GONE);
        } else {
            ll_note_parent.setVisibility(View.VISIBLE);
        }
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ll_transfer_screen_two.setVisibility(View.VISIBLE);

                tv_country_code.setText("+" + ccp_enter_number.getSelectedCountryCode());
                tv_mobile2.setText("" + ed_mobile.getText().toString().trim());

                // The amount was validated before PREAUTH, so it parses here. The "0.00##" pattern
                // shows at least two decimals and at most four: 12.5 shows as "12.50" and 7 as
                // "7.00".
                float amount = Float.parseFloat(ed_send_amount.getText().toString().trim());
                DecimalFormat formatter = new DecimalFormat("0.00##");
                String amountToShow = formatter.format(amount);

                ed_send_amount2.setText(currencySymbol + " " + amountToShow);

                spinner_send_as_text_view2.setText("" + transferType);
                // The fee and total copy the text of their screen-one fields, which may use the
                // locale's decimal comma.
                ed_fee_amount2.setText(currencySymbol + " " + ed_fee_amount.getText().toString().trim());
                ed_total_amount2.setText(currencySymbol + " " + ed_total_amount.getText().toString().trim());
                tv_note_text.setText("" + ed_note.getText().toString().trim());
            }

            @SuppressLint("ResourceType")
            @Override
            public void onAnimationEnd(Animation animation) {
                ll_transfer_screen_one.setVisibility(View.GONE);
                textView_home_spinner.setVisibility(View.GONE);
                spinner_home.setVisibility(View.GONE);
                screenNoVisible = 2;

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Returns to the form from screen two or three, deciding which panel to fade from
     * screenNoVisible. The inputs are cleared when the fade starts. When it ends, the card spinner
     * is rebuilt and both later screens are hidden.
     */
    public void backToScreenOne() {
        Animation fadeOut = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.fade_out);
        Animation fadeIn = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.fade_in);
        tv_title1.setVisibility(View.VISIBLE);
        tv_title2.setVisibility(View.GONE);

        ll_transfer_screen_one.startAnimation(fadeIn);
        if (screenNoVisible == 2) {
            ll_transfer_screen_two.startAnimation(fadeOut);
        } else {
            ll_transfer_screen_three.startAnimation(fadeOut);
        }


        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Clearing the amount triggers the watcher, and myOnTextChanged returns early on
                // empty text, so the total keeps its last value.
                ed_send_amount.setText("");
                ed_mobile.setText("");
                ed_note.setText("");
                ll_transfer_screen_one.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setSpinnerData();
                ll_transfer_screen_two.setVisibility(View.GONE);
                ll_transfer_screen_three.setVisibility(View.GONE);
                screenNoVisible = 1;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Requests an SMS code for the session with auth_type attached. On "OK" it saves the number's
     * last digits, sets the code-sent flag, and replaces any open entry dialog with a new one.
     * Other statuses, parse errors and failures show an alert.
     */
    public void hitTwofactAPI(boolean showProgressDialog) {

        if (NetworkUtils.isConnected(getActivity())) {
            // With showProgressDialog false, this goes down showProgress's cancel path instead of
            // opening a dialog.
            showProgress(showProgressDialog, "Please wait..");

            SharedPreferences sharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(getActivity());
            String lcn = sharedPreferences.getString("customerNumber", "");
            String pwd = "";
            String sessid = "";
            try {
                pwd = sharedPreferences.getString("password", "");
                if (TextUtils.isEmpty(pwd)) {
                    Log.d("TAG", "password from preferences is empty");
                }
                sessid = SharedPreferenceManager.getLoginDetailsObject().getSessionID();
            } catch (Exception e) {
                e.printStackTrace();
            }
            String key = "YOUR_API_KEY";

            final Map<String, String> params = new HashMap();
            params.put("lcn", lcn);
            params.put("pwd", pwd);
            params.put("sessid", sessid);
            params.put("key", key);
            params.put("ver", GlobalConstants.VER_NUMBER);
            params.put("proc_model", GlobalConstants.PROC_MODEL);
            params.put("SCREENSRC", "CARDS");
            params.put("auth_type", AppConstants.auth_type);

            new ApiRequest(getActivity(), "", new ApiResponseListener() {
                @Override
                public void onSuccess(String response) {
                    showProgress(false, "");
                    try {
                        // The old entry dialog is closed before the reply is read, so a resend
                        // always ends with one dialog open.
                        if (delayDialog != null) {
                            delayDialog.dismiss();
                        }
                        JSONObject jsonObject = new JSONObject(response);

                        String status = jsonObject.getString("STATUS");
                        if (status != null && status.equalsIgnoreCase("OK")) {
                            SharedPreferenceManager.setMobileNumberLastDigit(jsonObject.getString("MOBILE_LAST_DIGITS"));
                            SharedPreferenceManager.setISOtpRequestSent(true);
                            showMobileNumberVerifyDialog();
                        } else {
                            BaseActivity.showErrorAlert(getActivity(), "Sorry.",
                                    "Something went wrong.Please try again");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("TAG", "JsonSyntaxException line 140");
                        BaseActivity.showErrorAlert(getActivity(), "Sorry...",
                                "There is problem. Please try again later.");
                    }
                }

                @Override
                public void onFailure(String response) {

                    // An authentication failure forces logout, and the error is still parsed and
                    // shown.
                    if (response.contains("Authentication Failure")) {
                        AccountActivity activity = (AccountActivity) getActivity();
                        activity.forceLogout();
                    }

                    showProgress(false, "");

                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(response, ErrorResponse.class);
                        Log.e("Err", "--" + response);
                        String str = errorResponse.getError().getMessage();
                        if (str.contains(":")) {
                            str = str.split(":")[1];
                        }
                        AccountActivity activity = (AccountActivity) getActivity();
                        activity.showErrorAlert(getActivity(), "Sorry...", str);
                    } catch (Exception ex) {
                        AccountActivity activity = (AccountActivity) getActivity();
                        activity.showErrorAlert(getActivity(), "Sorry...", response);
                    }
                }
            }, false).executePostRequestFormData(params, GlobalConstants.TWO_FACT_AUTH);
        } else {
            BaseActivity.showErrorAlert(getActivity(), "Sorry...",
                    "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }
    }

    /**
     * Sends the entered code for checking. On "OK" it closes the entry dialog, records the check
     * time with the host through setTwoWayAPIHitTime, and sends AUTH. After a rejected code the
     * dialog stays open for another try.
     */
    public void hitTwofactVerifyAPI(String authcode) {

        if (NetworkUtils.isConnected(getActivity())) {
            showProgress(true, "Please wait..");

            SharedPreferences sharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(getActivity());
            String lcn = sharedPreferences.getString("customerNumber", "");
            String pwd = "";
            String sessid = "";
            try {
                pwd = sharedPreferences.getString("password", "");
                if (TextUtils.isEmpty(pwd)) {
                    Log.d("TAG", "password from preferences is empty");
                }
                sessid = SharedPreferenceManager.getLoginDetailsObject().getSessionID();
            } catch (Exception e) {
                e.printStackTrace();
            }
            String key = "YOUR_API_KEY";

            final Map<String, String> params = new HashMap();
            params.put("lcn", lcn);
            params.put("pwd", pwd);
            params.put("sessid", sessid);
            params.put("key", key);
            params.put("ver", GlobalConstants.VER_NUMBER);
            params.put("proc_model", GlobalConstants.PROC_MODEL);
            params.put("authcode", authcode);
            params.put("SCREENSRC", "CARDS");
            params.put("auth_type", AppConstants.auth_type);
            // The code-sent flag is cleared before the reply arrives, whatever the outcome, so a
            // later SMS choice in the biometric prompt requests a new code.
            SharedPreferenceManager.setISOtpRequestSent(false);

            new ApiRequest(getActivity(), "", new ApiResponseListener() {
                @Override
                public void onSuccess(String response) {
                    showProgress(false, "");
                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        String status = jsonObject.getString("STATUS");
                        if (status != null && status.equalsIgnoreCase("OK")) {
                            if (delayDialog != null) {
                                delayDialog.dismiss();
                            }
                            ((AccountActivity) getActivity()).setTwoWayAPIHitTime(new Date().getTime());
                            // auth_type is still "CODE" from the route that led here, and AUTH
                            // reuses the utid from the pre-authorisation.
                            getTransferDetails(3);
                        } else {
                            BaseActivity.showErrorAlert(getActivity(), "Sorry.",
                                    "Verification failed.");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("TAG", "JsonSyntaxException line 140");
                        BaseActivity.showErrorAlert(getActivity(), "Sorry...",
                                "There was problem. Please try again later.");
                    }
                }

                @Override
                public void onFailure(String response) {
                    if (response.contains("Authentication Failure")) {
                        AccountActivity activity = (AccountActivity) getActivity();
                        activity.forceLogout();
                    }

                    showProgress(false, "");
                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(response, ErrorResponse.class);
                        Log.e("Err", "--" + response);
                        String str = errorResponse.getError().getMessage();
                        if (str.contains(":")) {
                            str = str.split(":")[1];
                        }
                        AccountActivity activity = (AccountActivity) getActivity();
                        activity.showErrorAlert(getActivity(), "Sorry...", str);
                    } catch (Exception ex) {
                        AccountActivity activity = (AccountActivity) getActivity();
                        activity.showErrorAlert(getActivity(), "Sorry...", response);
                    }
                }
            }, false).executePostRequestFormData(params, GlobalConstants.TWO_FACT_AUTH_VERIFY);
        } else {
            BaseActivity.showErrorAlert(getActivity(), "Sorry...",
                    "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }
    }

    /**
     * Recomputes the total as amount plus fee whenever the amount changes. With a fee of "1.50"
     * and an amount of "20" it shows "21.50". Empty text or a lone "." is ignored, and any parse
     * failure sets the total to "0.00".
     */
    @Override
    public void myOnTextChanged(EditText ed, String type) {
        if (ed.getId() == R.id.ed_send_amount) {
            try {
                if (ed_send_amount.getText().toString().isEmpty() || ed_send_amount.getText().toString().equals(".")) {
                    return;
                }
                // A decimal comma from the locale-formatted fee is turned into a dot before
                // parsing, so "1,50" reads as 1.5.
                Float feeAmount = Float.valueOf(ed_fee_amount.getText().toString().replace(',', '.'));
                Float sendAmount = Float.valueOf(ed_send_amount.getText().toString());


                float totalAmount = sendAmount + feeAmount;

                ed_total_amount.setText("" + String.format("%.2f", totalAmount));

            } catch (Exception ex) {
                ed_total_amount.setText("0.00");
            }
        }
    }

    @Override
    public void myAfterTextChanged(EditText ed, String type) {

    }

    @Override
    public void mybeforeTextChanged(EditText ed, String type) {

    }

    @Override
    public void refershChatIcon(boolean show) {

    }

}
