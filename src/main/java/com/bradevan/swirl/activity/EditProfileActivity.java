/*
 * Lets a signed-in user edit their stored profile (date of birth, email, address, county, country,
 * contact opt-ins and an optional new password) and posts the changes to the server. onCreate
 * binds the views, fills them from the shared AppConstants.profileDetails object and wires the
 * listeners. The save button validates the form, copies the fields back into that same shared
 * object and sends them as form data; a successful save replaces AppConstants.profileDetails with
 * the parsed response. A second path starts from the biometric callback: it requests a one-time
 * code, shows an entry dialog and, once the code is verified, saves without re-running the form
 * checks.
 */
package com.bradevan.swirl.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.salesforce.android.chat.ui.ChatUI;
import com.salesforce.android.chat.ui.ChatUIClient;
import com.salesforce.android.service.common.utilities.control.Async;
import com.bradevan.swirl.R;
import com.bradevan.swirl.apiRequest.ApiRequest;
import com.bradevan.swirl.apiRequest.ApiResponseListener;
import com.bradevan.swirl.apiRequest.NetworkUtils;
import com.bradevan.swirl.constants.AppConstants;
import com.bradevan.swirl.constants.GlobalConstants;
import com.bradevan.swirl.customUi.ListCategory;
import com.bradevan.swirl.data.ProfileDetails;
import com.bradevan.swirl.interfaces.ShowOnlineChatRefresh;
import com.bradevan.swirl.manager.SharedPreferenceManager;
import com.bradevan.swirl.util.Utils;

import in.aabhasjindal.otptextview.OtpTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Registers itself in onResume through the inherited showOnlineChatRefresh field, so a showOnline
 * call re-runs the chat icon visibility update.
 */
public class EditProfileActivity extends BaseActivity implements ShowOnlineChatRefresh {

    /**
     * The selectors are opened from their text views, not tapped directly. spinner_county holds
     * the county names parsed from XML, and spinner_country is filled from the county_arrary array
     * resource.
     */
    private Spinner spinner_county, spinner_country;
    /**
     * spinner_text_view and spinner_country_text_view show the current spinner choice and open the
     * spinner when tapped. et_county is the field whose text is validated and saved as the county,
     * whichever control is visible.
     */
    private EditText et_first_name, et_last_name, et_email, et_telephone, et_address1, et_address2, et_city, et_post_code, spinner_text_view, spinner_country_text_view, et_county, et_confirm_password, et_password;
    private TextView et_dob;
    private CheckBox cb_sms, cb_email;
    private Button bt_save_details;
    /**
     * Progress dialog reused by every network call. It is replaced on each show and cancelled on
     * each hide through showProgress.
     */
    private ProgressDialog pr;
    /**
     * One-time code entry dialog, kept in a field so a successful verification response can
     * dismiss it from the async callback.
     */
    private Dialog delayDialog;
    private ImageView iv_back_button, county_dropdown_icon, iv_password_show_hide;
    /**
     * Current state of the password visibility toggle; false means both password fields are
     * masked.
     */
    private boolean isPassShowing = false;
    private ImageView iv_title_chat_icon;
    private final String TAG = "Suspend card Activity";
    /**
     * Set in onCreate from hardware support and the stored biometric preference.
     */
    private boolean isBioMetricAvailable = false;
    /**
     * Spinners fire onItemSelected for programmatic selections during setup too. These flags
     * become true only when the user opens a spinner and are never reset, so later selections are
     * treated as user choices.
     */
    private Boolean isUserClick = false, isUserClickCounty = false;

    private BiometricPrompt biometricPrompt;
    private Executor executor;
    private BiometricPrompt.PromptInfo promptInfo;


    /**
     * Order matters here: initView must run before onClickListeners and setDataOnView, because
     * both use the bound view fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        Toolbar toolbar = (Toolbar) findViewById(R.id.edit_profile_toolbar);
        setSupportActionBar(toolbar);
        initView();
        BiometricManager biometricManager = BiometricManager.from(this);
        // Only checks strong (class 3) biometrics; any result not listed leaves
        // isBioMetricAvailable at its default of false.
        switch (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                isBioMetricAvailable = true;
                // The first assignment is overwritten at once, so with working hardware
                // availability equals the user's stored biometric setting. For example, a device
                // with enrolled fingerprints but the setting off ends up false.
                isBioMetricAvailable = SharedPreferenceManager.isBiometricOn();
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                // No biometric features available on this device.
                isBioMetricAvailable = false;
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                isBioMetricAvailable = false;
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                isBioMetricAvailable = false;
                break;
        }
        onClickListeners();
        // Without a loaded profile there is nothing to edit. finish() does not return from
        // onCreate, so setupBioMetric still runs afterwards.
        if (AppConstants.profileDetails != null) {
            setDataOnView(AppConstants.profileDetails);
        } else {
            finish();
        }
        setupBioMetric();

    }
    /**
     * Builds the prompt and callback once per activity. The callback runs on the main thread
     * through the main executor, so it can touch views directly.
     */
    private void setupBioMetric() {
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("One-touch Authentication")
                .setSubtitle("Sign in using your biometric credential")
                .setNegativeButtonText("Use two factor authentication")
                .build();
        executor = ContextCompat.getMainExecutor(this);

        biometricPrompt = new BiometricPrompt(EditProfileActivity.this, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // Only error code 13 starts the two-factor flow, with a progress dialog; every
                // other error code is ignored.
                if (errorCode == 13) {
                    hitTwofactAPI(true);
                }
            }

            @Override
            public void onAuthenticationSucceeded(
                    @NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // A successful biometric check goes through the normal save button, so the full
                // form validation still runs before anything is sent.
                bt_save_details.performClick();
            }

            @Override
            public void onAuthenticationFailed() {
                // Single failed attempts leave the prompt open, so nothing is done here.
                super.onAuthenticationFailed();

            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-registered on every resume so chat availability callbacks target whichever activity
        // is in front.
        showOnlineChatRefresh = this;
        refreshChatButtonUI();
    }

    @Override
    public void showOnline() {
        refreshChatButtonUI();
    }

    private void refreshChatButtonUI() {
        // isAgentsAvailable and uiConfig are inherited from the base activity; the chat icon is
        // shown only while agents are available.
        if (!isAgentsAvailable) {
            iv_title_chat_icon.setVisibility(View.GONE);
        } else {
            iv_title_chat_icon.setVisibility(View.VISIBLE);
        }
    }

    private void onClickListeners() {
        // Marks the country choice as user-driven before opening the spinner, so a later
        // non-Ireland selection clears the county text.
        spinner_country_text_view.setOnClickListener(view -> {
            isUserClick = true;
            spinner_country.performClick();
        });
        spinner_country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                spinner_country_text_view.setText(spinner_country.getSelectedItem().toString());
                // Ireland switches the county input to the county spinner and its dropdown icon.
                // Any other country uses free-text entry, cleared only after a user-opened
                // selection so the loaded county survives the initial automatic callback.
                if (spinner_country.getSelectedItem().toString().equalsIgnoreCase("Ireland")) {
                    et_county.setVisibility(View.GONE);
                    spinner_text_view.setVisibility(View.VISIBLE);
                    county_dropdown_icon.setVisibility(View.VISIBLE);
                } else {
                    et_county.setVisibility(View.VISIBLE);
                    spinner_text_view.setVisibility(View.GONE);
                    county_dropdown_icon.setVisibility(View.GONE);
                    if (isUserClick) {
                        et_county.setText("");
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        iv_title_chat_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Creates a chat client asynchronously and starts the session in this activity
                // once the client is ready.
                ChatUI.configure(uiConfig)
                        .createClient(getApplicationContext())
                        .onResult(new Async.ResultHandler<ChatUIClient>() {
                            @Override
                            public void handleResult(@NonNull Async<?> async, @NonNull ChatUIClient client) {
                                client.startChatSession(EditProfileActivity.this);
                            }
                        });
            }
        });

        iv_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_password_show_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flipping the transformation method on both fields at once keeps them in step; a
                // null method shows plain text.
                isPassShowing = !isPassShowing;
                if (isPassShowing) {
                    et_confirm_password.setTransformationMethod(null);
                    et_password.setTransformationMethod(null);
                    iv_password_show_hide.setImageDrawable(AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_password_show));
                } else {
                    et_confirm_password.setTransformationMethod(new PasswordTransformationMethod());
                    et_password.setTransformationMethod(new PasswordTransformationMethod());
                    iv_password_show_hide.setImageDrawable(AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_password_hide));
                }
                // Changing the transformation method resets the cursor, so it is moved back to the
                // end of each field.
                et_confirm_password.setSelection(et_confirm_password.getText().length());
                et_password.setSelection(et_password.getText().length());
            }
        });

        spinner_text_view.setOnClickListener(view -> {
            isUserClickCounty = true;
            spinner_county.performClick();
        });
        spinner_county.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                spinner_text_view.setText(spinner_county.getSelectedItem().toString());
                // Copies the spinner choice into et_county only after the user has opened the
                // county spinner; automatic setup selections leave the loaded county alone.
                if (isUserClickCounty) {
                    et_county.setText(spinner_county.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        bt_save_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure, showing one toast. Passwords
                // are optional: both empty passes both password checks. Entering "Abcdefg1" with
                // confirmation "Abcdefg1x" passes the strength rule but stops at the mismatch
                // check.
                if (et_dob.getText().toString().isEmpty()) {
                    Toast.makeText(EditProfileActivity.this, "Please provide date of birth", Toast.LENGTH_SHORT).show();
                } else if (et_email.getText().toString().trim().isEmpty()) {
                    Toast.makeText(EditProfileActivity.this, "Please provide email id", Toast.LENGTH_SHORT).show();
                } else if (!Utils.isValidEmail(et_email.getText().toString())) {
                    Toast.makeText(EditProfileActivity.this, "Please provide valid email id", Toast.LENGTH_SHORT).show();
                } else if (et_address1.getText().toString().trim().isEmpty()) {
                    Toast.makeText(EditProfileActivity.this, "Please provide Address1", Toast.LENGTH_SHORT).show();
                } else if (et_city.getText().toString().trim().isEmpty()) {
                    Toast.makeText(EditProfileActivity.this, "Please provide city", Toast.LENGTH_SHORT).show();
                } else if (spinner_country_text_view.getText().toString().trim().isEmpty()) {
                    Toast.makeText(EditProfileActivity.this, "Please select country", Toast.LENGTH_SHORT).show();
                } else if (et_county.getText().toString().trim().isEmpty() || et_county.getText().toString().trim().equalsIgnoreCase("Please Select")) {
                    Toast.makeText(EditProfileActivity.this, "Please select county", Toast.LENGTH_SHORT).show();
                } else if (!et_password.getText().toString().trim().trim().isEmpty() && !Utils.isValidPassword(et_password.getText().toString().trim())) {
                    Toast.makeText(EditProfileActivity.this, "Password must contain one small and one capital letter and one numeric value and length should at least 8 character long", Toast.LENGTH_SHORT).show();
                } else if (!et_password.getText().toString().trim().trim().equals(et_confirm_password.getText().toString().trim())) {
                    Toast.makeText(EditProfileActivity.this, "Password and confirm password mismatch", Toast.LENGTH_SHORT).show();
                } else {
                    setDataOnObject();
                }
            }
        });
    }

    /**
     * Writes straight into the shared AppConstants.profileDetails instance, so the edits are
     * visible elsewhere even if the request later fails. First name, last name and telephone are
     * not copied from the form, so the request keeps the loaded phone value.
     */
    private void setDataOnObject() {
        ProfileDetails profileDetails = AppConstants.profileDetails;
        profileDetails.setDob(et_dob.getText().toString().trim());
        profileDetails.setEmail(et_email.getText().toString().trim());
        profileDetails.setAddrone(et_address1.getText().toString().trim());
        profileDetails.setAddrtwo(et_address2.getText().toString().trim());
        profileDetails.setCity(et_city.getText().toString().trim());
        profileDetails.setPostcode(et_post_code.getText().toString());
        profileDetails.setCounty(et_county.getText().toString().trim());
        profileDetails.setCountry(spinner_country_text_view.getText().toString().trim());
        hitProfileDetailsSaveAPI(profileDetails);
    }


    /**
     * Binds every widget used later; it must run before any listener or data method touches a view
     * field.
     */
    private void initView() {
        iv_back_button = (ImageView) findViewById(R.id.iv_back_button);
        county_dropdown_icon = (ImageView) findViewById(R.id.county_dropdown_icon);
        iv_password_show_hide = (ImageView) findViewById(R.id.iv_password_show_hide);
        spinner_text_view = findViewById(R.id.spinner_text_view);
        spinner_country_text_view = findViewById(R.id.spinner_country_text_view);
        et_county = (EditText) findViewById(R.id.et_county);
        spinner_county = findViewById(R.id.spinner_county);
        spinner_country = findViewById(R.id.spinner_country);
        et_first_name = (EditText) findViewById(R.id.et_first_name);
        et_confirm_password = (EditText) findViewById(R.id.et_confirm_password);
        et_password = (EditText) findViewById(R.id.et_password);
        et_last_name = (EditText) findViewById(R.id.et_last_name);
        et_dob = (TextView) findViewById(R.id.et_dob);
        et_email = (EditText) findViewById(R.id.et_email);
        et_telephone = (EditText) findViewById(R.id.et_telephone);
        et_address1 = (EditText) findViewById(R.id.et_address1);
        et_address2 = (EditText) findViewById(R.id.et_address2);
        et_city = (EditText) findViewById(R.id.et_city);
        et_post_code = (EditText) findViewById(R.id.et_post_code);
        cb_email = (CheckBox) findViewById(R.id.cb_email);
        cb_sms = (CheckBox) findViewById(R.id.cb_sms);
        bt_save_details = (Button) findViewById(R.id.bt_save_details);
        iv_title_chat_icon = (ImageView) findViewById(R.id.iv_title_chat_icon);
    }

    /**
     * Fills the form and both spinners from the loaded profile. Parse failures are only printed,
     * which leaves result empty.
     */
    private void setDataOnView(ProfileDetails profileDetails) {
        ArrayList<ListCategory> result = new ArrayList<>();
        try {
            result = parse();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The empty-string prefix turns a null getter result into the text "null" instead of
        // passing null to setText.
        et_first_name.setText("" + profileDetails.getFirstname());
        et_last_name.setText("" + profileDetails.getLastname());
        et_dob.setText("" + profileDetails.getDob());
        et_email.setText("" + profileDetails.getEmail());
        et_telephone.setText("" + profileDetails.getPhone());
        et_address1.setText("" + profileDetails.getAddrone());
        et_address2.setText("" + profileDetails.getAddrtwo());
        et_city.setText("" + profileDetails.getCity());
        if (profileDetails.getCounty().trim().equalsIgnoreCase("Ireland")) {
            et_county.setVisibility(View.GONE);
            spinner_text_view.setVisibility(View.VISIBLE);
            spinner_text_view.setText("" + profileDetails.getCounty());
            et_county.setText("" + profileDetails.getCounty());
            county_dropdown_icon.setVisibility(View.VISIBLE);
        } else {
            et_county.setVisibility(View.VISIBLE);
            spinner_text_view.setVisibility(View.GONE);
            spinner_text_view.setText("");
            et_county.setText("" + profileDetails.getCounty());
            county_dropdown_icon.setVisibility(View.GONE);
        }

        // These conditional checks are followed by unconditional setChecked calls below, so the
        // final state is simply whether each opt-in equals 1.
        if (profileDetails.getOptEmail() == 1) {
            cb_email.setChecked(true);
        }

        if (profileDetails.getOptSms() == 1) {
            cb_sms.setChecked(true);
        }
        spinner_country_text_view.setText("" + profileDetails.getCountry());
        et_post_code.setText("" + profileDetails.getPostcode());
        cb_sms.setChecked(profileDetails.getOptSms() == 1);
        cb_email.setChecked(profileDetails.getOptEmail() == 1);

        ArrayAdapter<CharSequence> adapter_country = ArrayAdapter.createFromResource(
                this,
                R.array.county_arrary,
                android.R.layout.simple_spinner_item
        );
        adapter_country.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_country.setAdapter(adapter_country);
        // Selects the spinner row whose text matches the stored country, ignoring case; the loop
        // stops at the first match. Without a match the spinner stays on its first row.
        if (!profileDetails.getCounty().trim().equalsIgnoreCase("Ireland")) {
            for (int i = 0; i < adapter_country.getCount(); i++) {
                if (adapter_country.getItem(i).toString().equalsIgnoreCase(profileDetails.getCountry())) {
                    spinner_country.setSelection(i);
                    break;
                }
            }
        }
        // Uses only the first parsed county category as the county spinner's entries.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, result.get(0).getEntries());
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_county.setAdapter(arrayAdapter);
        int pos = 0;
        // The loop does not break, so the last case-insensitive match wins. If nothing matches,
        // pos stays 0 and the first entry is selected. For example, a county "cork" matching entry
        // 3 selects index 3.
        for (int i = 0; i < result.get(0).getEntries().size(); i++) {
            if (profileDetails.getCounty().equalsIgnoreCase(result.get(0).getEntries().get(i))) {
                pos = i;
            }
        }
        Log.e("@@pos", "--" + pos);
        spinner_county.setSelection(pos);
    }


    /**
     * Every exit from this screen, including the early finish in onCreate and the back button,
     * plays the slide-right transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Method to parse county XML
     *
     * @return Parsed county List
     * @throws XmlPullParserException
     * @throws IOException
     */
    private ArrayList<ListCategory> parse() throws XmlPullParserException, IOException {
        // Reads the counties_ie XML resource into categories. Each "Counties" element starts a
        // ListCategory named by its value attribute, each text node inside it adds one entry, and
        // the category is stored at its closing tag.
        ArrayList<ListCategory> categories = new ArrayList<ListCategory>();
        XmlResourceParser myXML = getResources().getXml(R.xml.counties_ie);

        // Advances once past the initial state before reading the event type, so the loop starts
        // from the first real event.
        myXML.next();

        ListCategory current = null;

        // The buffer only builds a trace of the events and is never returned or logged.
        StringBuffer stringBuffer = new StringBuffer();
        int eventType = myXML.getEventType();

        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_DOCUMENT) {
                stringBuffer.append("--- Start XML ---");
            } else if (eventType == XmlPullParser.START_TAG) {
                stringBuffer.append("\nSTART_TAG: " + myXML.getName());
                if (myXML.getName().equals("Counties")) {
                    String data = myXML.getAttributeValue(null, "value");
                    stringBuffer.append("\n" + myXML.getName() + " : " + data);
                    current = new ListCategory();
                    current.setCategoryName(data);
                }
            } else if (eventType == XmlPullParser.END_TAG) {
                stringBuffer.append("\nEND_TAG: " + myXML.getName());
                if (myXML.getName().equals("Counties")) {
                    categories.add(current);
                }
            } else if (eventType == XmlPullParser.TEXT) {
                String data = myXML.getText();
                stringBuffer.append("\nTEXT: " + data);
                // Text is added to whichever category was last opened, so text events are expected
                // to appear inside a "Counties" element.
                current.addEntry(data);
            }
            eventType = myXML.next();
        }
        stringBuffer.append("\n--- End XML ---");
        return categories;
    }

    /**
     * Method to show/ hide progress
     *
     * @param showProgress Flag whether to show progress
     * @param message      Message you want to display
     */
    private void showProgress(boolean showProgress, String message) {
        // Shows an indeterminate dialog that the user cannot cancel; the empty-string prefix keeps
        // a null message from reaching the dialog.
        if (showProgress) {
            pr = ProgressDialog.show(this, null, "" + message, true,
                    false, new DialogInterface.OnCancelListener() {

                        @Override
                        public void onCancel(DialogInterface dialog) {

                        }
                    });
        } else {
            // Catching here covers a hide before any show, when pr is still null, as well as a
            // dialog already gone.
            try {
                pr.cancel();
            } catch (Exception ignored) {

            }

        }
    }

    /**
     * Sends the edited profile as a form POST to the profile update endpoint, together with the
     * stored customer number, password and session id. Without a connection, only an alert is
     * shown and no request is made.
     */
    public void hitProfileDetailsSaveAPI(ProfileDetails profileDetails) {
        if (NetworkUtils.isConnected(EditProfileActivity.this)) {
            showProgress(true, "Updating your profile details.");
            Map<String, String> requestData;
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            String customerNumber = sharedPreferences.getString("customerNumber", "");
            String password = "";
            String sessionID = "";
            Exception ex = null;
            // A missing login details object or session lookup failure is only printed; the
            // request still goes out with an empty session id.
            try {
                password = sharedPreferences.getString("password", "");
                if (TextUtils.isEmpty(password)) {
                    Log.d("", "password from preferences is empty");
                }
                sessionID = SharedPreferenceManager.getLoginDetailsObject().getSessionID();
            } catch (Exception e) {
                ex = e;
            }
            if (ex != null) {
                ex.printStackTrace();
            }
            requestData = new HashMap<>();
            requestData.put("lcn", customerNumber);
            requestData.put("pwd", password);
            requestData.put("sessid", sessionID);
            requestData.put("key", "API_KEY_PLACEHOLDER");
            requestData.put("ver", GlobalConstants.VER_NUMBER);
            // Field values come from the passed profile object, while the opt-in flags come from
            // the current checkbox states, sent as "1" or "0".
            requestData.put("email", profileDetails.getEmail());
            requestData.put("phone", profileDetails.getPhone());
            requestData.put("addrone", profileDetails.getAddrone());
            requestData.put("addrtwo", profileDetails.getAddrtwo());
            requestData.put("city", profileDetails.getCity());
            requestData.put("county", profileDetails.getCounty());
            requestData.put("postcode", profileDetails.getPostcode());
            requestData.put("country", profileDetails.getCountry());
            requestData.put("proc_model", GlobalConstants.PROC_MODEL);
            requestData.put("auth_type", AppConstants.auth_type);
            if (cb_email.isChecked()) {
                requestData.put("opt_email", "1");
            } else {
                requestData.put("opt_email", "0");
            }
            if (cb_sms.isChecked()) {
                requestData.put("opt_sms", "1");
            } else {
                requestData.put("opt_sms", "0");
            }
            // The new password pair is sent only when both fields contain text. Otherwise the
            // request carries no passwd or repasswd keys, leaving the password unchanged.
            if (et_password.getText().toString().isEmpty() || et_confirm_password.getText().toString().isEmpty()) {

            } else {
                requestData.put("passwd", "" + et_password.getText().toString().trim());
                requestData.put("repasswd", "" + et_confirm_password.getText().toString().trim());
            }


            new ApiRequest(this, "", new ApiResponseListener() {
                @Override
                public void onSuccess(String result) {
                    showProgress(false, "");
                    try {
                        Log.e("@@@@@API hit", "Success" + result);
                        showErrorAlert(EditProfileActivity.this, "Nimbus Card", "Your Profile has been updated sucessfully.");
                        Gson gson = new Gson();
                        // The response body replaces the shared profile object, so later screens
                        // see the server's version rather than the local edits.
                        AppConstants.profileDetails = gson.fromJson(result, ProfileDetails.class);
                        // After a password change, the stored credentials are updated with the
                        // confirmation value so later requests use the new password.
                        if (!et_password.getText().toString().isEmpty() && !et_confirm_password.getText().toString().isEmpty()) {
                            SharedPreferenceManager.setAccountCredentials(customerNumber, et_confirm_password.getText().toString().trim());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showErrorAlert(EditProfileActivity.this, "Sorry...", "There was problem retrieving your Profile data. Please try again later.");
                    }
                }

                @Override
                public void onFailure(String error) {
                    showProgress(false, "");
                    // An authentication failure forces a logout, but the error is still parsed and
                    // shown below.
                    if (error.contains("Authentication Failure")) {
                        forceLogout();
                    }
                    try {
                        // Errors shaped like {"error":{"message":...}} show just the message; any
                        // other text is shown as it is.
                        JSONObject obj = new JSONObject(error);
                        JSONObject eObj = obj.getJSONObject("error");
                        String message = eObj.getString("message");
                        showErrorAlert(EditProfileActivity.this, "Sorry...", message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showErrorAlert(EditProfileActivity.this, "Sorry...", error);
                    }
                }
            }, false).executePostRequestFormData(requestData, GlobalConstants.SET_PROFILE_DETAILS_URI);
        } else {
            showErrorAlert(this, "Sorry...", "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }

    }


    /**
     * Twofact get code dialog
     */
    private void showMobileNumberVerifyDialog() {
        // Builds an untitled, non-cancelable dialog with a transparent background, stretched to
        // full width after it is shown. Cancel only dismisses it; OK sends the entered code for
        // verification.
        delayDialog = new Dialog(this);
        delayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        delayDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        delayDialog.setContentView(R.layout.mobile_number_verify_input_dialog_layout);
        delayDialog.show();
        delayDialog.setCancelable(false);
        delayDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView okText = (TextView) delayDialog.findViewById(R.id.tv_txt_ok);
        TextView cancelText = (TextView) delayDialog.findViewById(R.id.tv_txt_cancel);
        OtpTextView otp_view = (OtpTextView) delayDialog.findViewById(R.id.otp_view);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delayDialog.dismiss();
            }
        });
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Codes shorter than 6 characters after trimming are rejected locally. For
                // example, "12345" shows a toast, while "123456" is sent without trimming.
                if (otp_view.getOTP().trim().length() < 6) {
                    Toast.makeText(EditProfileActivity.this, "Please enter valid OTP", Toast.LENGTH_SHORT).show();
                } else {
                    hitTwofactVerifyAPI(otp_view.getOTP());
                }
            }
        });

    }

    /**
     * Twofact api call
     */
    public void hitTwofactAPI(boolean progress) {
        if (NetworkUtils.isConnected(EditProfileActivity.this)) {
            showProgress(progress, "Please wait..");
            Map<String, String> requestData;
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            String customerNumber = sharedPreferences.getString("customerNumber", "");
            String password = "";
            String sessionID = "";
            Exception ex = null;
            try {
                password = sharedPreferences.getString("password", "");
                if (TextUtils.isEmpty(password)) {
                    Log.d(TAG, "password from preferences is empty");
                }
                sessionID = SharedPreferenceManager.getLoginDetailsObject().getSessionID();
            } catch (Exception e) {
                ex = e;
            }
            if (ex != null) {
                ex.printStackTrace();
            }
            requestData = new HashMap<>();
            requestData.put("lcn", customerNumber);
            requestData.put("pwd", password);
            requestData.put("sessid", sessionID);
            requestData.put("key", "API_KEY_PLACEHOLDER");
            requestData.put("ver", GlobalConstants.VER_NUMBER);
            requestData.put("proc_model", GlobalConstants.PROC_MODEL);

            new ApiRequest(this, "", new ApiResponseListener() {
                @Override
                public void onSuccess(String result) {
                    showProgress(false, "");
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String responseCode = jsonObject.getString("STATUS");
                        // Any STATUS other than "OK", compared ignoring case, shows a generic
                        // failure; a missing STATUS key throws and lands in the catch below.
                        if (responseCode != null && responseCode.equalsIgnoreCase("OK")) {
                            Toast.makeText(EditProfileActivity.this, "Otp sent to your register mobile number", Toast.LENGTH_SHORT).show();
                            showMobileNumberVerifyDialog();
                        } else {
                            showErrorAlert(EditProfileActivity.this, "Sorry.", "Something went wrong.Please try again");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d(TAG, "JsonSyntaxException line 140");
                        showErrorAlert(EditProfileActivity.this, "Sorry...", "There was problem. Please try again later.");
                    }
                }

                @Override
                public void onFailure(String error) {
                    if (error.contains("Authentication Failure")) {
                        forceLogout();
                    }
                    showProgress(false, "");
                    showErrorAlert(EditProfileActivity.this, "Sorry...", error);
                }
            }, false).executePostRequestFormData(requestData, GlobalConstants.TWO_FACT_AUTH);
        } else {
            showErrorAlert(this, "Sorry...", "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }
    }


    /**
     * Twofact verify api call
     */
    public void hitTwofactVerifyAPI(String OTPNumber) {
        if (NetworkUtils.isConnected(EditProfileActivity.this)) {
            showProgress(true, "Please wait..");
            Map<String, String> requestData;
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            String customerNumber = sharedPreferences.getString("customerNumber", "");
            String password = "";
            String sessionID = "";
            Exception ex = null;
            try {
                password = sharedPreferences.getString("password", "");
                if (TextUtils.isEmpty(password)) {
                    Log.d(TAG, "password from preferences is empty");
                }
                sessionID = SharedPreferenceManager.getLoginDetailsObject().getSessionID();
            } catch (Exception e) {
                ex = e;
            }
            if (ex != null) {
                ex.printStackTrace();
            }
            requestData = new HashMap<>();
            requestData.put("lcn", customerNumber);
            requestData.put("pwd", password);
            requestData.put("sessid", sessionID);
            requestData.put("key", "API_KEY_PLACEHOLDER");
            requestData.put("ver", GlobalConstants.VER_NUMBER);
            requestData.put("proc_model", GlobalConstants.PROC_MODEL);
            requestData.put("authcode", OTPNumber);

            new ApiRequest(this, "", new ApiResponseListener() {
                @Override
                public void onSuccess(String result) {
                    showProgress(false, "");
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String responseCode = jsonObject.getString("STATUS");
                        if (responseCode != null && responseCode.equalsIgnoreCase("OK")) {
                            // Guarded because this method is public and can run without the dialog
                            // having been created.
                            if (delayDialog != null) {
                                delayDialog.dismiss();
                            }
                            // Stores the current time in epoch milliseconds through the inherited
                            // setter.
                            setTwoWayAPIHitTime(new Date().getTime());
                            // Saves straight from the current form contents; the save button's
                            // validation is not repeated on this path.
                            setDataOnObject();
                        } else {
                            showErrorAlert(EditProfileActivity.this, "Sorry.", "Verification failed.");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d(TAG, "JsonSyntaxException line 140");
                        showErrorAlert(EditProfileActivity.this, "Sorry...", "There was problem. Please try again later.");
                    }
                }

                @Override
                public void onFailure(String error) {
                    // As in the code request, an authentication failure forces a logout before the
                    // error alert is shown.
                    if (error.contains("Authentication Failure")) {
                        forceLogout();
                    }
                    showProgress(false, "");
                    showErrorAlert(EditProfileActivity.this, "Sorry...", error);
                }
            }, false).executePostRequestFormData(requestData, GlobalConstants.TWO_FACT_AUTH_VERIFY);
        } else {
            showErrorAlert(this, "Sorry...", "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }
    }
}
