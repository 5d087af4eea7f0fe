/*
 * Lists the stored account cards in a spinner and, on request, fetches the selected card's number,
 * name, expiry and CVV from CARD_DETAILS_URI. The chosen card is shared with other screens through
 * the static AppConstants.selectedCardPos and the SAN stored with
 * SharedPreferenceManager.setCustomerSAN. The details panel is hidden whenever the selection
 * changes and is shown only after a successful fetch has filled it, so details of one card never
 * stay on screen under another card's label.
 */
package com.bradevan.swirl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.bradevan.swirl.R;
import com.bradevan.swirl.adapter.SpinnerAdapter;
import com.bradevan.swirl.apiRequest.ApiRequest;
import com.bradevan.swirl.apiRequest.ApiResponseListener;
import com.bradevan.swirl.constants.AppConstants;
import com.bradevan.swirl.constants.GlobalConstants;
import com.bradevan.swirl.data.cardsBeenClases.AccountCard;
import com.bradevan.swirl.data.error.ErrorResponse;
import com.bradevan.swirl.manager.SharedPreferenceManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Shows the selected card's number, name, expiry and CVV from CARD_DETAILS_URI after the user asks
 * for them; the spinner switches cards.
 */
public class DisplayCardActivity extends BaseActivity {

    /**
     * The two layouts are toggled as a pair: the card details panel and the panel holding the
     * button that requests them.
     */
    private View cardDetailsLayout, displayDetailsLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_card);
        cardDetailsLayout = findViewById(R.id.cardDetailsLayout);
        displayDetailsLayout = findViewById(R.id.displayDetailsLayout);
        findViewById(R.id.iv_back_button).setOnClickListener(v -> finish());
        findViewById(R.id.displayDetailsButton).setOnClickListener(v -> hitCardDetailsAPI());
        // Starts with the details hidden and only the request button showing.
        showDetails(false);

        List<AccountCard> accountCards = SharedPreferenceManager.getLoginDetailsObject().getAccountCards();
        TextView textView_home_spinner = findViewById(R.id.textView_home_spinner);
        Spinner spinner_home = findViewById(R.id.spinner_home);
        // The labels array runs parallel to accountCards, so one spinner position indexes both.
        String[] labels = new String[accountCards.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = accountCards.get(i).getLabel();
        }
        spinner_home.setAdapter(new SpinnerAdapter(this, R.layout.spinner_item, accountCards, labels));
        // Restores the card chosen earlier. The spinner also reports its initial selection to the
        // listener, which sets the label and SAN from it.
        spinner_home.setSelection(AppConstants.selectedCardPos);
        // The text view acts as the visible face of the spinner, and tapping it opens the
        // dropdown.
        textView_home_spinner.setOnClickListener(v -> spinner_home.performClick());
        spinner_home.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // An ADDCARD entry is an action, not a card. It opens AddNewPhysicalCardActivity
                // with that entry's SAN as a string, then moves the spinner back to the previous
                // position, so the stored position and SAN stay unchanged.
                if ("ADDCARD".equals(accountCards.get(pos).getAction())) {
                    startActivity(new Intent(DisplayCardActivity.this, AddNewPhysicalCardActivity.class).putExtra("San", "" + accountCards.get(pos).getSAN()));
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    spinner_home.setSelection(AppConstants.selectedCardPos);
                } else {
                    textView_home_spinner.setText(labels[pos]);
                    // Stores the new position and SAN, then hides any details already fetched,
                    // because they belonged to the previous card.
                    AppConstants.selectedCardPos = pos;
                    SharedPreferenceManager.setCustomerSAN(accountCards.get(pos).getSAN());
                    showDetails(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void showDetails(boolean show) {
        cardDetailsLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        displayDetailsLayout.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void hitCardDetailsAPI() {
        // Sends the same session fields as the other signed-in requests; nothing in this map names
        // a card.
        Map<String, String> params = new HashMap<>();
        params.put("lcn", prefs.getString("customerNumber", ""));
        params.put("pwd", prefs.getString("password", ""));
        params.put("sessid", SharedPreferenceManager.getLoginDetailsObject().getSessionID());
        params.put("key", "YOUR_API_KEY");
        params.put("ver", GlobalConstants.VER_NUMBER);
        params.put("proc_model", GlobalConstants.PROC_MODEL);
        showProgress(true, "Please wait..", this);
        new ApiRequest(this, "", new ApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                showProgress(false, "", DisplayCardActivity.this);
                try {
                    // All four fields must be present. A missing field makes getString throw, the
                    // raw response is shown as the error, and the details stay hidden because
                    // showDetails(true) is never reached.
                    JSONObject json = new JSONObject(response);
                    ((TextView) findViewById(R.id.textView_card_number)).setText(json.getString("card_number"));
                    ((TextView) findViewById(R.id.TextView_card_name)).setText(json.getString("card_name"));
                    ((TextView) findViewById(R.id.TextView_card_exp)).setText(json.getString("card_expiry"));
                    ((TextView) findViewById(R.id.TextView_card_cvv)).setText(json.getString("card_cvv"));
                    showDetails(true);
                } catch (Exception e) {
                    showErrorAlert(DisplayCardActivity.this, "Sorry...", response);
                }
            }

            @Override
            public void onFailure(String error) {
                showProgress(false, "", DisplayCardActivity.this);
                // An authentication failure logs out with no alert. Any other error is shown as
                // its ErrorResponse message when it parses, or as the raw text when it does not.
                if (error.contains("Authentication Failure")) {
                    forceLogout();
                    return;
                }
                try {
                    error = new Gson().fromJson(error, ErrorResponse.class).getError().getMessage();
                } catch (Exception e) {
                }
                showErrorAlert(DisplayCardActivity.this, "Sorry...", error);
            }
        }, false).executePostRequestFormData(params, GlobalConstants.CARD_DETAILS_URI);
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the slide-out animation both on the back button and on a system back.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
