/*
 * Runs the signed-in home screen. Tapping a bottom tab swaps a fragment into R.id.container
 * through showFragment, which also records currentFragment so that later callbacks can reach the
 * fragment on screen: preset amounts, payment results and chat availability. Requests go through
 * post, which wraps ApiRequest with a progress dialog, a forced logout on authentication failure
 * and extraction of the error message, and always starts from baseParams. A top-up posts to
 * PaymentURI, then either reports success at once or presents the Stripe payment sheet, and both
 * paths end in onPaymentSheetResult.
 */
package com.bradevan.swirl.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.google.gson.Gson;
import com.salesforce.android.chat.ui.ChatUI;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.bradevan.swirl.R;
import com.bradevan.swirl.apiRequest.ApiRequest;
import com.bradevan.swirl.apiRequest.ApiResponseListener;
import com.bradevan.swirl.constants.GlobalConstants;
import com.bradevan.swirl.data.error.ErrorResponse;
import com.bradevan.swirl.fragments.AccountStatsFragment;
import com.bradevan.swirl.fragments.CardServicesFragment;
import com.bradevan.swirl.fragments.TransactionsHistoryListFragment;
import com.bradevan.swirl.fragments.TransferFragment;
import com.bradevan.swirl.fragments.VerifyAddressFragment;
import com.bradevan.swirl.interfaces.DoRefresh;
import com.bradevan.swirl.interfaces.MyInterface;
import com.bradevan.swirl.interfaces.OnErrorListener;
import com.bradevan.swirl.interfaces.ShowOnlineChatRefresh;
import com.bradevan.swirl.manager.SharedPreferenceManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Home screen: the bottom navigation switches between balance and top-up, history, transfer and
 * card services; it also hosts the address check, the top-up payment sheet and the chat button.
 */
public class AccountActivity extends BaseActivity implements OnErrorListener, MyInterface, ShowOnlineChatRefresh {

    private AHBottomNavigation bottomNavigation;
    private View fab_chatButton, layout_price_shown;
    /**
     * The fragment last passed to showFragment, set before its transaction commits. Every
     * instanceof check in this class reads it, so callbacks only reach the fragment that is
     * currently shown.
     */
    private Fragment currentFragment;
    /**
     * Holds the string last passed to myAction. A tapped preset amount is handed back with it to
     * AccountStatsFragment.setTextValue, so the fragment knows which field to fill.
     */
    private String currentAmountField;
    private PaymentSheet paymentSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        setSupportActionBar((Toolbar) findViewById(R.id.Account_toolbar));
        // Created during onCreate because the PaymentSheet constructor registers its result
        // callback with the activity, and the activity result API only allows that before the
        // activity starts.
        paymentSheet = new PaymentSheet(this, this::onPaymentSheetResult);
        layout_price_shown = findViewById(R.id.layout_price_shown);
        // Each of the four preset amount views hides the panel again. Only when the balance
        // fragment is on screen is its text passed on, together with the field chosen in myAction.
        // The views are cast to EditText to read that text.
        for (int id : new int[]{R.id.text_first, R.id.text_second, R.id.text_third, R.id.text_fourth}) {
            findViewById(id).setOnClickListener(v -> {
                layout_price_shown.setVisibility(View.GONE);
                if (currentFragment instanceof AccountStatsFragment) {
                    ((AccountStatsFragment) currentFragment).setTextValue(currentAmountField, ((EditText) v).getText().toString());
                }
            });
        }
        fab_chatButton = findViewById(R.id.fab_chatButton);
        // A new chat client is built on each tap, and the session starts only once the client is
        // delivered to onResult.
        fab_chatButton.setOnClickListener(v -> ChatUI.configure(uiConfig).createClient(getApplicationContext())
                .onResult((operation, client) -> client.startChatSession(AccountActivity.this)));

        bottomNavigation = findViewById(R.id.bottom_navigation_account);
        // The order in which the items are added fixes positions 0 to 3, which the tab listener
        // below tests.
        bottomNavigation.addItem(new AHBottomNavigationItem("Home", android.R.drawable.ic_menu_myplaces));
        bottomNavigation.addItem(new AHBottomNavigationItem("History", android.R.drawable.ic_menu_recent_history));
        bottomNavigation.addItem(new AHBottomNavigationItem("Transfer", android.R.drawable.ic_menu_send));
        bottomNavigation.addItem(new AHBottomNavigationItem("Services", android.R.drawable.ic_menu_manage));
        bottomNavigation.setOnTabSelectedListener((position, wasSelected) -> {
            // Tapping the tab that is already selected refreshes the fragment in place when it
            // implements DoRefresh. If it does not, the position branches recreate the fragment.
            // Returning true lets the tab show as selected.
            if (wasSelected && currentFragment instanceof DoRefresh) {
                ((DoRefresh) currentFragment).refresh();
            } else if (position == 0) {
                showFragment(AccountStatsFragment.newInstance(this));
            } else if (position == 1) {
                showFragment(TransactionsHistoryListFragment.newInstance(""));
            } else if (position == 2) {
                // The transfer tab shows nothing new until the TRANSFER response arrives. If the
                // request fails, the previous fragment stays in the container.
                showTransfer();
            } else {
                showFragment(CardServicesFragment.newInstance());
            }
            return true;
        });
        showFragment(AccountStatsFragment.newInstance(this));

        // A caller that has just uploaded ID documents sets this extra, so the notice shows on top
        // of the first fragment.
        if (getIntent().getBooleanExtra("IS_ID_VERIFIED", false)) {
            showErrorAlert(this, "", "Documents updated successfully. Your limit will update soon.");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this activity as the shared showOnlineChatRefresh and applies the current
        // isAgentsAvailable value at once, so the chat button is correct after returning from
        // another screen.
        showOnlineChatRefresh = this;
        showOnline();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.action_logout, Menu.NONE, "Sign Out");
        return true;
    }

    /**
     * Hides the preset amount panel so it never stays open over a different fragment. replace
     * removes whatever was in R.id.container before.
     */
    private void showFragment(Fragment fragment) {
        layout_price_shown.setVisibility(View.GONE);
        currentFragment = fragment;
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /**
     * Builds a new mutable map on every call, so callers can add their own fields without touching
     * the fields of other requests. The session id comes from the stored login details.
     */
    private Map<String, String> baseParams() {
        Map<String, String> params = new HashMap<>();
        params.put("lcn", prefs.getString("customerNumber", ""));
        params.put("pwd", prefs.getString("password", ""));
        params.put("sessid", SharedPreferenceManager.getLoginDetailsObject().getSessionID());
        params.put("key", "YOUR_API_KEY");
        params.put("ver", GlobalConstants.VER_NUMBER);
        params.put("proc_model", GlobalConstants.PROC_MODEL);
        return params;
    }

    private interface OnResponse {
        void onResponse(String response);
    }

    private void post(Map<String, String> params, String url, OnResponse onResponse) {
        // The progress dialog stays up until one of the two callbacks below runs, and each
        // callback hides it first.
        showProgress(true, "Please wait..", this);
        new ApiRequest(this, "", new ApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                showProgress(false, "", AccountActivity.this);
                onResponse.onResponse(response);
            }

            @Override
            public void onFailure(String error) {
                showProgress(false, "", AccountActivity.this);
                // An authentication failure ends the session through forceLogout and shows no
                // alert.
                if (error.contains("Authentication Failure")) {
                    forceLogout();
                    return;
                }
                // Tries to read the error as an ErrorResponse JSON body. For example,
                // {"error":{"message":"Limit reached"}} becomes "Limit reached". Plain text or any
                // other shape fails to parse, and the raw error string is shown instead.
                try {
                    error = new Gson().fromJson(error, ErrorResponse.class).getError().getMessage();
                } catch (Exception e) {
                }
                showErrorAlert(AccountActivity.this, "Sorry...", error);
            }
        }, false).executePostRequestFormData(params, url);
    }

    private void showTransfer() {
        post(baseParams(), GlobalConstants.TRANSFER, response -> showFragment(TransferFragment.newInstance(response)));
    }

    public void proceedToPayment(Float amount, String currency, String rateId, String inputRate, String total) {
        Map<String, String> params = baseParams();
        // String.valueOf on a Float always keeps a decimal point, so 10f is sent as "10.0" and
        // 10.5f as "10.5".
        params.put("amount", String.valueOf(amount));
        params.put("currency", currency);
        params.put("rate_id", rateId);
        params.put("input_rate", inputRate);
        params.put("total", total);
        post(params, GlobalConstants.PaymentURI, response -> {
            try {
                JSONObject checkout = new JSONObject(response);
                // A checkout the server reports as "succeeded" needs no sheet and is treated as a
                // completed payment. Otherwise the paymentIntent string is handed to the sheet. If
                // the body is not JSON or that field is missing, an exception is thrown and the
                // raw response is shown.
                if ("succeeded".equals(checkout.optString("status"))) {
                    onPaymentSheetResult(PaymentSheetResult.Completed.INSTANCE);
                } else {
                    paymentSheet.presentWithPaymentIntent(checkout.getString("paymentIntent"));
                }
            } catch (Exception e) {
                showErrorAlert(this, "Sorry...", response);
            }
        });
    }

    /** The checkout's or the payment sheet's outcome: a failed payment is shown, a paid one refreshes the balance. */
    private void onPaymentSheetResult(PaymentSheetResult result) {
        // A failed payment shows an alert and is still forwarded. Canceled and completed results
        // are only forwarded, and only when the balance fragment is on screen.
        if (result instanceof PaymentSheetResult.Failed) {
            showErrorAlert(this, "Sorry...", "Your top up was not paid. Please try again.");
        }
        if (currentFragment instanceof AccountStatsFragment) {
            ((AccountStatsFragment) currentFragment).onPaymentSheetResult(result);
        }
    }

    public boolean isVerified() {
        // Counts as verified unless the stored flag is exactly Boolean.FALSE, so a null flag also
        // returns true.
        return !Boolean.FALSE.equals(SharedPreferenceManager.getLoginDetailsObject().getIsVerified());
    }

    public void showVerifyAddressScreen() {
        // Replaces the content without changing the selected tab, so tapping the current tab
        // afterwards goes through the reselect branch.
        showFragment(VerifyAddressFragment.newInstance());
    }

    public void goToHomePage() {
        // Selects the first tab; what appears then depends on the tab listener set in onCreate.
        bottomNavigation.setCurrentItem(0);
    }

    @Override
    public void myAction(String currentPagerPosition) {
        // Records which field the preset amounts are for and opens the panel; the panel closes
        // again on a tap or on the next showFragment.
        currentAmountField = currentPagerPosition;
        layout_price_shown.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String title, String message) {
        showErrorAlert(this, title, message);
    }

    @Override
    public void showOnline() {
        // Hides the floating chat button when no agents are available, and tells a DoRefresh
        // fragment the same value so it can update its own chat icon.
        fab_chatButton.setVisibility(isAgentsAvailable ? View.VISIBLE : View.GONE);
        if (currentFragment instanceof DoRefresh) {
            ((DoRefresh) currentFragment).refershChatIcon(isAgentsAvailable);
        }
    }
}
