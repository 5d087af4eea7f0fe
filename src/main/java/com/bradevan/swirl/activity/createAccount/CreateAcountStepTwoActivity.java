/*
 * Collects the second page of account sign-up (date of birth, address, county, country and where
 * the user heard about the app), checks it, posts it to the server and then logs the new user in.
 * Text watchers flag disallowed characters as the user types, and a watcher on the birth-date
 * field rewrites input into a DD/MM/YYYY mask. Spinner listeners copy each choice into the text
 * fields that validateData reads. A submit tap runs validateData; only when every check passes
 * does registerAddressInfo post the address, and its success handler hands the returned REF_SAN to
 * hitAPI for login. After that, checkBioMetric records login state and opens the next screen,
 * sharing the stored country details and the static PROC_MODEL set in onCreate.
 */
package com.bradevan.swirl.activity.createAccount;

import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricManager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.salesforce.android.chat.ui.ChatUI;
import com.salesforce.android.chat.ui.ChatUIClient;
import com.salesforce.android.service.common.utilities.control.Async;
import com.bradevan.swirl.R;
import com.bradevan.swirl.activity.AccountActivity;
import com.bradevan.swirl.activity.AddNewPhysicalCardActivity;
import com.bradevan.swirl.activity.BaseActivity;
import com.bradevan.swirl.apiRequest.ApiRequest;
import com.bradevan.swirl.apiRequest.ApiResponseListener;
import com.bradevan.swirl.apiRequest.NetworkUtils;
import com.bradevan.swirl.constants.AppConstants;
import com.bradevan.swirl.constants.GlobalConstants;
import com.bradevan.swirl.customUi.ListCategory;
import com.bradevan.swirl.data.CounrtyCodeRegistraionStatus;
import com.bradevan.swirl.data.error.ErrorResponse;
import com.bradevan.swirl.interfaces.ShowOnlineChatRefresh;
import com.bradevan.swirl.manager.SharedPreferenceManager;
import com.bradevan.swirl.util.SimpleCrypto;
import com.bradevan.swirl.util.Validator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Activity for the address and birth-date step; it also implements ShowOnlineChatRefresh so the
 * chat icon can be shown or hidden while this screen is in front.
 */
public class CreateAcountStepTwoActivity extends BaseActivity implements ShowOnlineChatRefresh {

    /**
     * Text views shown in place of the spinners; tapping one opens its spinner, and each spinner
     * writes its selection back into the matching text view.
     */
    private TextView spinner_text_view,spinner_country_text_view,spinner_hear_text_view;
    /**
     * spinner_county lists counties parsed from XML, spinner_country lists countries from an array
     * resource, and spinner_hear lists referral sources.
     */
    private Spinner spinner_county,spinner_hear,spinner_country;
    /**
     * et_county and et_hear hold the final county and referral values whether they were typed or
     * copied from a spinner, so validateData and the request read only these fields.
     */
    private EditText et_dob, et_address1, et_address2, et_city, et_zip, et_county, et_hear;
    private Button submit_details_button;
    /**
     * Container for the county spinner, visible only when the selected country is Ireland.
     */
    private RelativeLayout rl_county;
    /**
     * Wrappers that show per-field error text; setErrorEnabled(false) clears an error once the
     * input becomes valid again.
     */
    private TextInputLayout textInput_county,ti_address1, ti_dob,ti_city,ti_zip,ti_address2,textInput_hear;
    /**
     * Allows ASCII letters, digits, some accented vowels, hyphen, apostrophe, dot, comma, hash and
     * space; the star means an empty string also matches, so emptiness is checked separately.
     */
    private String addressPatternRgx = "^[a-zA-Z0-9áÁóÓúÚíÍéÉ\\-'.,# ]*$";
    /**
     * Postcodes may contain only letters, digits and spaces; empty text also matches.
     */
    private String postPatternRgx = "^[a-zA-Z0-9 ]*$";
    /**
     * County text is limited to letters, dots, spaces and a few punctuation marks.
     */
    private String countyPatternRgx = "^[a-zA-Z-\". ]*$";
    private ImageView title_chat_icon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_acount_step_two);

        // The toolbar must be set as the action bar before the views are wired up below.
        Toolbar toolBar = (Toolbar)findViewById(R.id.step_two_toolbar) ;
        setSupportActionBar(toolBar);
        // initViews must run first because the listener setup methods dereference every view field
        // it assigns.
        initViews();
        onClickListeners();
        textChangeListeners();

        // Country code "353" selects the "card" processing model and any other code selects
        // "account"; the static value is later sent by both registerAddressInfo and hitAPI.
        if(SharedPreferenceManager.getCountryDetails().getCountryCode().equals("353"))
            GlobalConstants.PROC_MODEL = "card";
        else
            GlobalConstants.PROC_MODEL = "account";

        // The country list comes from the county_arrary resource, shown with the app's own spinner
        // item layout.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.county_arrary, R.layout.default_spinner_item_layout);

        spinner_country.setAdapter(adapter);

        // Preselects the stored country name by matching it against the adapter's items; setting
        // the selection also fires the country listener, which toggles between the county spinner
        // and the free-text county field.
        if(SharedPreferenceManager.getCountryDetails()!=null &&
                SharedPreferenceManager.getCountryDetails().getCountryName()!=null) {
            int spinnerPosition = adapter.getPosition(SharedPreferenceManager.getCountryDetails().getCountryName());
            spinner_country.setSelection(spinnerPosition);
        }
        // Records that the step-two page was opened.
        logFirebaseEvent("Page_open","save_step_2_page_open","Create_Account_Step_2_page_open");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this activity on the inherited field so that showOnline can be called back to
        // refresh the chat icon while this screen is resumed.
        showOnlineChatRefresh = this;
    }

    /**
     * Adds one watcher per free-text field that re-checks the whole current text on every change,
     * showing an error while it fails the field's pattern and clearing it as soon as it passes.
     */
    private void textChangeListeners() {
        et_address1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The address pattern is checked against the full text, so a single disallowed
                // character anywhere keeps the error shown.
                if(s.toString().matches(addressPatternRgx)) {
                    ti_address1.setErrorEnabled(false);
                }else {
                    ti_address1.setError("Please remove special characters");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_address2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().matches(addressPatternRgx)) {
                    ti_address2.setErrorEnabled(false);
                }else {
                    ti_address2.setError("Please remove special characters");
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_city.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // City reuses the address pattern.
                if(s.toString().matches(addressPatternRgx)) {
                    ti_city.setErrorEnabled(false);
                }else {
                    ti_city.setError("Please remove special characters");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_zip.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Postcode uses the stricter pattern: letters, digits and spaces only.
                if(s.toString().matches(postPatternRgx)) {
                    ti_zip.setErrorEnabled(false);
                }else {
                    ti_zip.setError("Please remove special characters");
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_county.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // County uses its own pattern, which has no digits.
                if(s.toString().matches(countyPatternRgx)) {
                    textInput_county.setErrorEnabled(false);
                }else {
                    textInput_county.setError("Please remove special characters");
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_hear.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The free-text referral field reuses the address pattern.
                if(s.toString().matches(addressPatternRgx)) {
                    textInput_hear.setErrorEnabled(false);
                }else {
                    textInput_hear.setError("Please remove special characters");
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     * Expects the masked DD/MM/YYYY form and reads characters 0–1, 3–4 and 6–9 as day, month and
     * year; it returns true only if the birth date is at least 16 years before now.
     */
    private Boolean validateDate(String amount) {
        try {
            // Any non-digit in these slices, such as the placeholder letters in "12/MM/YYYY",
            // makes parseInt throw, which the catch turns into false.
            int day = Integer.parseInt(amount.substring(0,2));
            int month = Integer.parseInt(amount.substring(3,5));
            int year = Integer.parseInt(amount.substring(6,10));

            // Calendar months are zero-based
            GregorianCalendar pickedDate = new GregorianCalendar(year,month - 1,day);
            // Today minus 16 years; if that point is still earlier than the birth date, the user
            // is under 16. For example, someone born 15 years ago gets false.
            Calendar minAdultAge = new GregorianCalendar();
            minAdultAge.add(Calendar.YEAR, -16);

            if (minAdultAge.before(pickedDate)) {
                return false;
            }
        } catch (Exception e) {
            // Covers both unparsable digits and text shorter than 10 characters, where substring
            // throws.
            return false;
        }

        return true;
    }

    /**
     * Wires focus, text and click behaviour for the birth date, the three spinner labels, the
     * submit button, the spinner selections and the chat icon.
     */
    private void onClickListeners() {

        // Checks the age only when the field loses focus; gaining focus does nothing.
        et_dob.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){

                }else {
                    Log.e("@@@@@@@","-----" +validateDate(et_dob.getText().toString()));
                    // validateDate runs twice here, once for the log line and once for the
                    // decision; both calls read the same text.
                    if(!validateDate(et_dob.getText().toString())){
                        ti_dob.setError("Age should be greater than 16 years");
                        // Clearing the text fires the date watcher below; because the empty string
                        // differs from its stored text, the field is refilled with the DD/MM/YYYY
                        // mask.
                        et_dob.setText("");
                    }
                    else
                        ti_dob.setErrorEnabled(false);
                }
            }
        });
        // Keeps the field in the DD/MM/YYYY shape: digits typed so far are followed by the
        // remaining mask letters, and a complete eight-digit entry has its month, year and day
        // clamped to valid values.
        et_dob.addTextChangedListener(new TextWatcher() {
            // The last text this watcher wrote; comparing against it stops the watcher from
            // reacting to its own setText call.
            private String current = "";
            private String ddmmyyyy = "DDMMYYYY";
            private Calendar cal = Calendar.getInstance();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText inside this method triggers onTextChanged again, and this check makes
                // that second call do nothing.
                if (!s.toString().equals(current)) {
                    // Removes every non-digit and also dots, leaving only the digits the user has
                    // entered.
                    String clean = s.toString().replaceAll("[^\\d.]|\\.", "");
                    String cleanC = current.replaceAll("[^\\d.]|\\.", "");

                    int cl = clean.length();
                    // The cursor goes after the digits plus one step for each slash already
                    // passed. For 2 digits the loop runs once, so sel is 3, just after "12/"; for
                    // 4 digits it runs twice, giving 6.
                    int sel = cl;
                    for (int i = 2; i <= cl && i < 6; i += 2) {
                        sel++;
                    }
                    //Fix for pressing delete next to a forward slash
                    if (clean.equals(cleanC)) sel--;

                    if (clean.length() < 8){
                        // Pads the digits with the rest of the mask; for example "1" becomes
                        // "1DMMYYYY", which is shown as "1D/MM/YYYY".
                        clean = clean + ddmmyyyy.substring(clean.length());
                    }else{
                        ti_dob.setErrorEnabled(false);
                        //This part makes sure that when we finish entering numbers
                        //the date is correct, fixing it otherwise
                        int day  = Integer.parseInt(clean.substring(0,2));
                        int mon  = Integer.parseInt(clean.substring(2,4));
                        int year = Integer.parseInt(clean.substring(4,8));

                        // Clamps the month to 1–12, so "00" becomes 1 and "13" becomes 12.
                        mon = mon < 1 ? 1 : mon > 12 ? 12 : mon;
                        cal.set(Calendar.MONTH, mon-1);
                        // Clamps the year to 1900–2100, so 1850 becomes 1900; four-digit years
                        // also keep the formatted string at eight characters.
                        year = (year<1900)?1900:(year>2100)?2100:year;
                        cal.set(Calendar.YEAR, year);
                        // ^ first set year for the line below to work correctly
                        //with leap years - otherwise, date e.g. 29/02/2012
                        //would be automatically corrected to 28/02/2012

                        day = (day > cal.getActualMaximum(Calendar.DATE))? cal.getActualMaximum(Calendar.DATE):day;
                        // With the clamped year always four digits, this yields exactly eight
                        // digits, which the substrings below expect.
                        clean = String.format("%02d%02d%02d",day, mon, year);
                    }

                    // Both branches leave eight characters here, so these substrings cannot go out
                    // of range.
                    clean = String.format("%s/%s/%s", clean.substring(0, 2),
                            clean.substring(2, 4),
                            clean.substring(4, 8));

                    sel = sel < 0 ? 0 : sel;
                    current = clean;
                    et_dob.setText(current);
                    // The cursor position is bounded to the text length, since the computed value
                    // can reach past the end.
                    et_dob.setSelection(sel < current.length() ? sel : current.length());
                }
            }
            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        // These labels hide the spinners' own look; tapping a label opens the spinner's list.
        spinner_text_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinner_county.performClick();
            }
        });
        spinner_country_text_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinner_country.performClick();
            }
        });


        spinner_hear_text_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinner_hear.performClick();
            }
        });

        submit_details_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Hides the soft keyboard before validation so toasts and field errors are not
                // covered.
                Validator.hideKeyboard(CreateAcountStepTwoActivity.this);
                validateData();

            }
        });

        spinner_county.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is treated as the prompt entry and is not copied into the fields.
                if (i != 0) {
                    spinner_text_view.setText(spinner_county.getSelectedItem().toString());
                    // Copying the county into et_county lets validateData and the request read one
                    // field for both the spinner and the typed case.
                    et_county.setText(spinner_county.getSelectedItem().toString());
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Every selection, including position 0, updates the label, which validateData
                // checks and the request sends as the country.
                spinner_country_text_view.setText(spinner_country.getSelectedItem().toString());
                // Only Ireland uses the county list; any other country shows the free-text county
                // field.
                if(spinner_country.getSelectedItem().toString().equalsIgnoreCase("Ireland")) {
                    et_county.setVisibility(View.GONE);
                    textInput_county.setVisibility(View.GONE);
                    rl_county.setVisibility(View.VISIBLE);

                }
                else {
                    et_county.setVisibility(View.VISIBLE);
                    textInput_county.setVisibility(View.VISIBLE);
                    rl_county.setVisibility(View.GONE);
                    // Clears any county left over from a previous country so it is not sent with
                    // the new one.
                    et_county.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_hear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the prompt and is ignored.
                if (i != 0) {
                    spinner_hear_text_view.setText(spinner_hear.getSelectedItem().toString());
                    et_hear.setText(spinner_hear.getSelectedItem().toString());
                    // "Other" reveals an empty free-text field for the user to fill in; any other
                    // choice copies the label into the hidden et_hear so it satisfies validation.
                    if(spinner_hear.getSelectedItem().toString().equalsIgnoreCase("Other")){
                            textInput_hear.setVisibility(View.VISIBLE);
                            et_hear.setVisibility(View.VISIBLE);
                            et_hear.setText("");
                            textInput_hear.setErrorEnabled(false);
                    }else {
                        textInput_hear.setVisibility(View.GONE);
                        et_hear.setVisibility(View.GONE);
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        title_chat_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds the chat UI client from the inherited uiConfig asynchronously and starts
                // a session on this activity once the client is returned.
                ChatUI.configure(uiConfig)
                        .createClient(getApplicationContext())
                        .onResult(new Async.ResultHandler<ChatUIClient>() {
                            @Override
                            public void handleResult(Async<?> operation, ChatUIClient client) {
                                client.startChatSession(CreateAcountStepTwoActivity.this);
                            }
                        });
            }
        });
    }

    /**
     * Runs the checks in screen order and stops at the first failure, which shows a toast and, for
     * most fields, an error on the field; registerAddressInfo runs only when every check passes.
     */
    private void validateData() {

        if(et_dob.getText().toString().trim().isEmpty()){
            Toast.makeText(CreateAcountStepTwoActivity.this, "Please enter date of birth", Toast.LENGTH_SHORT).show();
            ti_dob.setError("Please enter date of birth");
        }else if(!validateDate(et_dob.getText().toString().trim())){
            Toast.makeText(CreateAcountStepTwoActivity.this, "Age should be greater than 16 years", Toast.LENGTH_SHORT).show();
            ti_dob.setError("Age should be greater than 16 years");
        }else if(et_address1.getText().toString().trim().isEmpty()){
            Toast.makeText(CreateAcountStepTwoActivity.this, "Please enter address field 1", Toast.LENGTH_SHORT).show();
            ti_address1.setError("Please enter address field 1");
        }else if(!et_address1.getText().toString().trim().matches(addressPatternRgx)) {
            Toast.makeText(CreateAcountStepTwoActivity.this, "Please remove special characters", Toast.LENGTH_SHORT).show();
            ti_address1.setError("Please remove special characters");
        }else if (!et_address2.getText().toString().trim().matches(addressPatternRgx)){
            Toast.makeText(CreateAcountStepTwoActivity.this, "Please remove special characters", Toast.LENGTH_SHORT).show();
            ti_address2.setError("Please remove special characters");
        }else if(et_city.getText().toString().trim().isEmpty()){
            Toast.makeText(CreateAcountStepTwoActivity.this, "Please enter city", Toast.LENGTH_SHORT).show();
            ti_city.setError("Please enter city");
        }else if(!et_city.getText().toString().trim().matches(addressPatternRgx)){
            Toast.makeText(CreateAcountStepTwoActivity.this, "Please remove special characters", Toast.LENGTH_SHORT).show();
            ti_city.setError("Please remove special characters");
        }
        else if(et_zip.getText().toString().trim().isEmpty()){
            Toast.makeText(CreateAcountStepTwoActivity.this, "Please enter zip code", Toast.LENGTH_SHORT).show();
            ti_zip.setError("Please enter zip code");
        }else if(!et_zip.getText().toString().trim().matches(postPatternRgx)){
            Toast.makeText(CreateAcountStepTwoActivity.this, "Please remove special characters", Toast.LENGTH_SHORT).show();
            ti_zip.setError("Please remove special characters");
        } else if(spinner_country_text_view.getText().toString().trim().isEmpty() ){
            Toast.makeText(CreateAcountStepTwoActivity.this, "Please enter country", Toast.LENGTH_SHORT).show();
        } else if(et_county.getText().toString().trim().isEmpty() ||
                et_county.getText().toString().trim().equalsIgnoreCase("Please Select") ){
            Toast.makeText(CreateAcountStepTwoActivity.this, "Please select county", Toast.LENGTH_SHORT).show();
            textInput_county.setError("Please enter county");
        }  else if(!et_county.getText().toString().trim().matches(countyPatternRgx) &&
                    !spinner_country_text_view.getText().toString().equalsIgnoreCase("Ireland")){
            Toast.makeText(CreateAcountStepTwoActivity.this, "Please remove special characters", Toast.LENGTH_SHORT).show();
            textInput_county.setError("Please remove special characters");
        }
        else if(et_hear.getText().toString().isEmpty() || spinner_country_text_view.getText().toString().equalsIgnoreCase("Please select")){
            textInput_hear.setError("Please Enter 'Where did you hear about us?'");
            Toast.makeText(CreateAcountStepTwoActivity.this, "Please select 'Where did you hear about us?'", Toast.LENGTH_SHORT).show();
        }else{
            registerAddressInfo();
        }
    }

    /**
     * Looks up every view field from the layout, then fills the county spinner through setData.
     */
    private void initViews () {

        spinner_text_view = (TextView)findViewById(R.id.spinner_text_view);
        spinner_country_text_view =(TextView)findViewById(R.id.spinner_country_text_view);
        spinner_hear_text_view =(TextView)findViewById(R.id.spinner_hear_text_view);
        spinner_county = (Spinner)findViewById(R.id.spinner_county);
        spinner_hear = (Spinner)findViewById(R.id.spinner_hear);
        spinner_country = (Spinner)findViewById(R.id.spinner_country);
        et_dob = (EditText) findViewById(R.id.et_dob);
        et_address1 = (EditText) findViewById(R.id.et_address1);
        et_address2 = (EditText) findViewById(R.id.et_address2);
        et_city = (EditText) findViewById(R.id.et_city);
        et_zip = (EditText) findViewById(R.id.et_zip);
        et_county = (EditText) findViewById(R.id.et_county);
        et_hear = (EditText) findViewById(R.id.et_hear);
        submit_details_button = (Button) findViewById(R.id.submit_details_button);

        rl_county =(RelativeLayout)findViewById(R.id.rl_county);
        textInput_county =(TextInputLayout) findViewById(R.id.textInput_county);
        ti_address1 = (TextInputLayout) findViewById(R.id.ti_address1);
        ti_dob = (TextInputLayout) findViewById(R.id.ti_dob);
        ti_city =  (TextInputLayout) findViewById(R.id.ti_city);
        ti_zip = (TextInputLayout) findViewById(R.id.ti_zip);
        ti_address2 = (TextInputLayout) findViewById(R.id.ti_address2);
        textInput_hear = (TextInputLayout) findViewById(R.id.textInput_hear);
        title_chat_icon = (ImageView) findViewById(R.id.title_chat_icon);
        setData();
    }

    /**
     * Loads the county list from the XML resource and uses the entries of the first category it
     * finds as the county spinner's items.
     */
    private void setData() {
        ArrayList<ListCategory> list = new ArrayList<>();

        try {
            // If parsing throws, the error is only printed and list stays empty before get(0)
            // below.
            list = parse();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Application of the Array to the Spinner
        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(getApplicationContext(),
                android.R.layout.simple_spinner_dropdown_item,
                list.get(0).getEntries()); // uses the entries of the first Counties category
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_county.setAdapter(spinnerArrayAdapter);
    }
    @Override
    public void showOnline() {
        // Callback through the interface registered in onResume; it only refreshes the chat icon.
        refreshChatButtonUI();
    }

    private void refreshChatButtonUI() {
        // Uses the inherited isAgentsAvailable flag: the icon is hidden when no agent is available
        // and shown otherwise.
        if(!isAgentsAvailable){
            title_chat_icon.setVisibility(View.GONE);
        }else {
            title_chat_icon.setVisibility(View.VISIBLE);
        }
    }
    // Parse XML using XmlPullParser
    private ArrayList<ListCategory> parse() throws XmlPullParserException, IOException {

        ArrayList<ListCategory> categories =  new ArrayList<ListCategory>();
        ListCategory category  = null;

        int eventType;
        String text =  null;
        // The counties_ie resource is read through the platform's XmlResourceParser.
        XmlResourceParser xpp = getResources().getXml(R.xml.counties_ie);

        // Advance the parser once before reading the first event type
        xpp.next();
        eventType = xpp.getEventType();

        // Collects a trace of every event; it is never read or returned.
        StringBuffer sb =  new StringBuffer();

        while (eventType != XmlPullParser.END_DOCUMENT) {

            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    sb.append("--- Start XML ---");
                    break;
                case XmlPullParser.START_TAG:
                    // StringBuffer used for debugging, can be deleted and code runs properly
                    sb.append("\nSTART_TAG: "+xpp.getName());
                    //We are looking for the tag "Counties" fetch its "value" attribute
                    //Each new "Counties" tag is a new Category
                    //The beginning of a category initializes the category object with a category name and an empty entries list
                    if (xpp.getName().equals("Counties")){
                        String name = xpp.getAttributeValue(null, "value");
                        sb.append("\n" + xpp.getName() + " : " + name);
                        category = new ListCategory();
                        category.setCategoryName(name);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    sb.append("\nEND_TAG: " + xpp.getName());
                    //Close the counties tag and add the category to the categories list
                    if (xpp.getName().equals("Counties")){
                        // Categories are added on their end tag, so a category whose end tag is
                        // never reached is not returned.
                        categories.add(category);
                    }
                    break;
                case XmlPullParser.TEXT:
                    //Appends new entry to the current category. Current category is the last category created
                    text = xpp.getText();
                    sb.append("\nTEXT: " + text);
                    // Text is added to whichever category was opened last, so entries must sit
                    // inside a "Counties" element.
                    category.addEntry(text);
                    break;
                default:
                    break;
            }
            // The loop ends when the parser reports END_DOCUMENT.
            eventType = xpp.next();
        }
        sb.append("\n--- End XML ---");
        return categories;
    }

    /**
     * Sends the address form when the device is online; on success it marks the stored
     * registration as FULL, saves credentials and continues to login through hitAPI with the
     * returned REF_SAN, and on failure it shows an alert.
     */
    public void registerAddressInfo() {

        if (NetworkUtils.isConnected(this)) {
            showProgress(true, "Please wait..", this);
            Map<String, String> params = new HashMap<>();
            params.put("address_1", et_address1.getText().toString().trim());
            params.put("address_2", et_address2.getText().toString().trim());
            params.put("city", et_city.getText().toString().trim());
            // For Ireland this holds the county copied from the spinner, and otherwise the typed
            // county.
            params.put("county", et_county.getText().toString().trim());
            params.put("country", spinner_country_text_view.getText().toString().trim());
            params.put("postcode", et_zip.getText().toString().trim());
            // The date goes in its masked DD/MM/YYYY form.
            params.put("dob", et_dob.getText().toString().trim());
            params.put("key", "YOUR_API_KEY");
            // The session id is the MD5 of the stored country code followed by the mobile number.
            params.put("sessid", SimpleCrypto.getMd5(SharedPreferenceManager.getCountryDetails().getCountryCode()+SharedPreferenceManager.getCountryDetails().getMobileNumber()));
            params.put("proc_model", GlobalConstants.PROC_MODEL);
            params.put("verification_code", SharedPreferenceManager.getCountryDetails().getOtp());
            params.put("ver", GlobalConstants.VER_NUMBER);
            params.put("fcm", SharedPreferenceManager.getFCMToken());
            // The referral value is taken from the spinner label text.
            params.put("referral", spinner_hear_text_view.getText().toString().trim());
            // vc_sync is an MD5 of a fixed string prefixed to the MD5 of the stored OTP followed
            // by the account id.
            params.put("vc_sync", SimpleCrypto.getMd5("YOUR_VC_SYNC_SALT" + SimpleCrypto.getMd5(SharedPreferenceManager.getCountryDetails().getOtp() + SharedPreferenceManager.getAccountId())));

            new ApiRequest(this, "", new ApiResponseListener() {
                @Override
                public void onSuccess(String response) {
                    showProgress(false, "", CreateAcountStepTwoActivity.this);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // The value is discarded, but getString throws when REG_STATUS is missing,
                        // which sends the response to the catch block and the error alert.
                        jsonObject.getString("REG_STATUS");
                        String REF_SAN = jsonObject.getString("REF_SAN");
                        CounrtyCodeRegistraionStatus countryDetails = SharedPreferenceManager.getCountryDetails();
                        // Updates the stored country details so later reads see the registration
                        // as complete.
                        countryDetails.setREG_STATUS("FULL");
                        SharedPreferenceManager.setCountryDetails(countryDetails);
                        SharedPreferenceManager.setAccountCredentials(countryDetails.getMobileNumber(), countryDetails.getPassword());

                        // Login starts only after the stored details have been updated, so hitAPI
                        // reads the saved mobile number.
                        hitAPI(REF_SAN);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("", "JsonSyntaxException line 140");
                        showErrorAlert(CreateAcountStepTwoActivity.this, "Sorry...","There was problem in Register your details. Please try again later.");
                    }
                }

                @Override
                public void onFailure(String error_msg) {
                    showProgress(false, "", CreateAcountStepTwoActivity.this);
                    try {
                        // The failure text is expected to be JSON in ErrorResponse shape; if it is
                        // not, or has no error object, the catch shows the generic message.
                        ErrorResponse errorResponce = new Gson().fromJson(error_msg, ErrorResponse.class);
                        Log.e("Err", "--"+error_msg);

                        showProgress(false, "", CreateAcountStepTwoActivity.this);
                        showErrorAlert(CreateAcountStepTwoActivity.this, "Sorry...", errorResponce.getError().getMessage());
                    } catch (Exception e) {
                        showErrorAlert(CreateAcountStepTwoActivity.this, "Sorry...","There was problem in Register your details. Please try again later.");
                    }
                }
            }, false).executePostRequestFormData(params, GlobalConstants.REGISTER_ADDRESS);
        } else {
            showErrorAlert(CreateAcountStepTwoActivity.this, "Sorry...", "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }
    }

    /**
     * Logs in with REF_SAN as the lcn together with the stored mobile number and virtual password;
     * on success it saves the login state and, after a 200 ms delay, runs checkBioMetric to pick
     * the next screen.
     */
    private void hitAPI(String REF_SAN ) {

        showProgress(true, "Signing in..", this);
        Map<String, String> params = new HashMap<>();
        params.put("lcn", REF_SAN);
        params.put("mobile", SharedPreferenceManager.getCountryDetails().getMobileNumber());
        params.put("pwd", SharedPreferenceManager.getVirtualPassword());
        params.put("key", "YOUR_API_KEY");
        params.put("ver", GlobalConstants.VER_NUMBER);
        params.put("fcm", SharedPreferenceManager.getFCMToken());
        // The static auth type is set globally as well as sent, so other code reading
        // AppConstants.auth_type sees PASSWORD after this login.
        AppConstants.auth_type = "PASSWORD";
        params.put("auth_type", AppConstants.auth_type);
        params.put("proc_model", GlobalConstants.PROC_MODEL);
        // Asks the server for the customer key only when none has been stored yet.
        if(SharedPreferenceManager.getSF_CUSTOMER_KEY().equals("")){
            params.put("get_sf_ckey", "1");
        }
        new ApiRequest(this, "", new ApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                showProgress(false, "", CreateAcountStepTwoActivity.this);
                logFirebaseEvent("Button_Name","save_step_2","Create_Account_Step_2_Success");
                try {
                    isLoggedIn = true;

                    // When the new mobile number differs from the one stored for biometrics, the
                    // two-way hit time is reset and old preferences are cleared; this runs before
                    // the writes below so they come after the clear.
                    if(!SharedPreferenceManager.getCountryDetails().getMobileNumber().equals(SharedPreferenceManager.getCustomerNumberBioMetric())) {
                        setTwoWayAPIHitTime(0L);
                        SharedPreferenceManager.clearOldPreferences();
                    }
                    // Credentials are saved with REF_SAN in place of the mobile number saved
                    // earlier in registerAddressInfo.
                    SharedPreferenceManager.setAccountCredentials(REF_SAN, SharedPreferenceManager.getVirtualPassword());
                    SharedPreferenceManager.setLoginDetailsObject(response);
                    SharedPreferenceManager.setRememberMe(true);
                    AppConstants.comingFromCreateAc = true;
                    // The toast shows the message from the login response just stored.
                    Toast.makeText(CreateAcountStepTwoActivity.this, "" + SharedPreferenceManager.getLoginDetailsObject().getMessage(), Toast.LENGTH_SHORT).show();
                    // checkBioMetric runs after a 200 ms delay on the main thread's handler.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            checkBioMetric();
                        }
                    }, 200);
                } catch (Exception e) {
                    showErrorAlert(CreateAcountStepTwoActivity.this, "Sorry...", e.toString());
                }
            }
            @Override
            public void onFailure(String error_msg) {
                showProgress(false, "", CreateAcountStepTwoActivity.this);
                // Only messages containing "401" are parsed as {"error":{"message":...}}; if that
                // parse fails, or for any other failure, the raw message is shown.
                if (error_msg.contains("401")) {
                    JSONObject jObjError = null;
                    try {
                        jObjError = new JSONObject(error_msg).getJSONObject("error");
                        String errorMsg = jObjError.getString("message");
                        showErrorAlert(CreateAcountStepTwoActivity.this, "Account Login", errorMsg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showErrorAlert(CreateAcountStepTwoActivity.this, "Account Login", error_msg);
                    }
                } else {
                    showErrorAlert(CreateAcountStepTwoActivity.this, "Sorry...", error_msg);
                }
            }
        }, false).executePostRequestFormData(params, GlobalConstants.LOGIN_URI);
    }

    //check biometric is enable or not
    private void checkBioMetric() {

        BiometricManager biometricManager = BiometricManager.from(this);
        // Only a BIOMETRIC_SUCCESS result for strong biometrics turns the flag on; every other
        // result leaves the stored flag unchanged.
        switch (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                SharedPreferenceManager.setBioMetricEnable(true);
                break;
        }
        // Resets the card selections on the account screens: 0 in account stats and -1, meaning
        // none, in history.
        AppConstants.selectedCardInAccountStats = 0;
        AppConstants.selectedCardInHistory = -1;
        setLastLoginTime(new Date().getTime());
        SharedPreferenceManager.setLoginOnce(true);


        // A SHOW_ADD_SCREEN value of "1" sends the user to add a physical card, with isFromLogin
        // set; a null or any other value opens the account screen.
        if (SharedPreferenceManager.getLoginDetailsObject().getSHOW_ADD_SCREEN()!=null &&
                SharedPreferenceManager.getLoginDetailsObject().getSHOW_ADD_SCREEN().equals("1")){
            startActivity(new Intent(this, AddNewPhysicalCardActivity.class).putExtra("isFromLogin", true));
            // Finishing stops Back from returning to this completed sign-up step.
            finish();
        }else {
            startActivity(new Intent(this, AccountActivity.class));
            finish();
        }
    }

}
