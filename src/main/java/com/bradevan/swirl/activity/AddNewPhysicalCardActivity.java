/*
 * Lets a signed-in user link a physical card by entering its customer number and security code.
 * Those values are posted with stored session data to the add-card endpoint, and on success the
 * returned cards, card status, preauth data, FX rates and stats are merged into the cached login
 * details. The isFromLogin intent extra chooses between two flows. After login, a skip button is
 * shown and the user moves on to ID verification or the account screen; otherwise a back button
 * simply returns. A successful add swaps the entry form for a confirmation panel whose home button
 * continues whichever flow was chosen.
 */
package com.bradevan.swirl.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.salesforce.android.chat.ui.ChatUI;
import com.salesforce.android.chat.ui.ChatUIClient;
import com.salesforce.android.service.common.utilities.control.Async;
import com.bradevan.swirl.R;
import com.bradevan.swirl.activity.createAccount.IdVerificationActivity;
import com.bradevan.swirl.apiRequest.ApiRequest;
import com.bradevan.swirl.apiRequest.ApiResponseListener;
import com.bradevan.swirl.apiRequest.NetworkUtils;
import com.bradevan.swirl.constants.AppConstants;
import com.bradevan.swirl.constants.GlobalConstants;
import com.bradevan.swirl.data.cardsBeenClases.AddPhysicalCardResponse;
import com.bradevan.swirl.data.cardsBeenClases.LoginDetailsObject;
import com.bradevan.swirl.interfaces.ShowOnlineChatRefresh;
import com.bradevan.swirl.manager.SharedPreferenceManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ShowOnlineChatRefresh so the chat icon can be shown or hidden when chat availability
 * changes.
 */
public class AddNewPhysicalCardActivity extends BaseActivity implements ShowOnlineChatRefresh {
    private Button add_card_button;
    private ImageView iv_back_button, title_chat_icon, iv_customer_no_info;
    private Button skip_button;
    private TextView button_home, tv_status_title, tv_status_msg;

    private EditText et_customer_number, et_security_code;

    private LinearLayout ll_card_added;
    private ConstraintLayout cl_add_physical_first;
    /**
     * Read once in onCreate; it defaults to false, so a launch without the extra gets the
     * back-button flow.
     */
    private boolean isFromLogin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_physical_card);
        Toolbar toolbar = findViewById(R.id.add_new_card_toolbar);
        setSupportActionBar(toolbar);
        isFromLogin = getIntent().getBooleanExtra("isFromLogin", false);
        // Registers this instance as the inherited chat callback; in this class
        // refreshChatButtonUI runs only through showOnline, not at creation.
        showOnlineChatRefresh = this;
        // initView must run before onClickLsteners, because the listeners are attached to the
        // views that initView looks up; reversing the order would throw a NullPointerException.
        initView();
        onClickLsteners();

        // Only one of the skip and back buttons is visible at a time, matching the flow chosen by
        // isFromLogin.
        if (isFromLogin) {
            skip_button.setVisibility(View.VISIBLE);
            iv_back_button.setVisibility(View.GONE);
        } else {
            skip_button.setVisibility(View.GONE);
            iv_back_button.setVisibility(View.VISIBLE);
        }
    }

    private void onClickLsteners() {
        iv_customer_no_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showErrorAlert(AddNewPhysicalCardActivity.this, "Find Customer Number", "The Customer Number is found on the back of your Mastercard in the bottom right hand corner.\n\nNot a customer? Order a new card below.");
            }
        });

        iv_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        skip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFromLogin) {
                    // If the login details carry skip-popup text, an info dialog is shown and its
                    // OK button does the onward routing; with no text the user goes straight to ID
                    // verification.
                    if(SharedPreferenceManager.getLoginDetailsObject().getPopup_txt_when_skip_addcard() != null)
                    {
                        showInfoAlert("", ""+SharedPreferenceManager.getLoginDetailsObject().getPopup_txt_when_skip_addcard());
                    }
                    else {
                        Intent intent = new Intent(AddNewPhysicalCardActivity.this, IdVerificationActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });

        button_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFromLogin) {
                    // A missing or non-numeric account ID leaves aID at 0, which rules out the
                    // ID-verification branch below.
                    int aID = 0;
                    try {
                        aID=Integer.parseInt(SharedPreferenceManager.getAccountId());
                    }catch (Exception e) {}

                    // ID verification is chosen only when SHOW_IDVERIFY is exactly "1" and the
                    // account ID is positive; for example "1" with ID "42" goes to verification,
                    // while "0", or "1" with ID "abc", goes to AccountActivity.
                    if (SharedPreferenceManager.getLoginDetailsObject().getSHOW_IDVERIFY()!=null &&  SharedPreferenceManager.getLoginDetailsObject().getSHOW_IDVERIFY().equals("1") && aID > 0) {
                        SharedPreferenceManager.setLoginOnce(true);
                        Intent intent = new Intent(AddNewPhysicalCardActivity.this, IdVerificationActivity.class);
                        startActivity(intent);
                        finish();

                    } else {
                        // NEW_TASK together with CLEAR_TASK makes AccountActivity the root of a
                        // fresh task, removing this screen as well, so no finish call is needed.
                        Intent intent = new Intent(AddNewPhysicalCardActivity.this, AccountActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                } else {
                    // Raises the shared newCardAdded flag before returning to the previous screen.
                    AppConstants.newCardAdded = true;
                    finish();
                }
            }
        });
        title_chat_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Create the client from the configuration
                ChatUI.configure(uiConfig)
                        .createClient(AddNewPhysicalCardActivity.this.getApplicationContext())
                        .onResult(new Async.ResultHandler<ChatUIClient>() {
                            @Override
                            public void handleResult(Async<?> operation, ChatUIClient client) {
                                client.startChatSession(AddNewPhysicalCardActivity.this);
                            }
                        });
            }
        });

        add_card_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inputs are trimmed, so whitespace-only counts as empty; the customer number is
                // checked first, so at most one error is shown per tap.
                if (et_customer_number.getText().toString().trim().isEmpty()) {
                    showErrorAlert(AddNewPhysicalCardActivity.this, "Sorry","Enter Customer Number");
                } else if (et_security_code.getText().toString().trim().isEmpty()) {
                    showErrorAlert(AddNewPhysicalCardActivity.this, "Sorry","Enter Security Code");
                } else {
                    // Passing true shows the progress indicator while the request runs.
                    addPhysicalCard(true);
                }

            }
        });

    }

    /**
     * Builds a dialog that cannot be cancelled, so its OK button is the only way out; that button
     * repeats the same ID-verification-or-account routing as the home button. A null or empty
     * title keeps the layout's own title text. Any exception while building the dialog is
     * swallowed, and no dialog appears.
     */
    public void showInfoAlert(String title, String message) {
        try {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.my_dialog_layout_temp);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            TextView tv_txt_msg = (TextView) dialog.findViewById(R.id.tv_txt_msg);
            TextView tv_txt_title = (TextView) dialog.findViewById(R.id.tv_txt_title);
            ImageView iv_icon = (ImageView) dialog.findViewById(R.id.iv_icon);
            iv_icon.setImageResource(R.drawable.ic_info);
            if (title != null && !title.equals("")) {
                tv_txt_title.setText(title);
            }
            // Html.fromHtml with flags exists from API 24; older devices use the single-argument
            // form.
            if (Build.VERSION.SDK_INT >= 24) {
                // for 24 api and more
                tv_txt_msg.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY|Html.FROM_HTML_MODE_COMPACT));
            } else {
                // or for older api
                tv_txt_msg.setText(Html.fromHtml(message));
            }

            // Lets links in the HTML message respond to taps.
            tv_txt_msg.setMovementMethod(LinkMovementMethod.getInstance());


            TextView error_btn = (TextView) dialog.findViewById(R.id.tv_txt_ok);
            error_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before navigating away from this activity.
                    dialog.dismiss();
                    int aID = 0;
                    try {
                        aID=Integer.parseInt(SharedPreferenceManager.getAccountId());
                    }catch (Exception e) {}

                    if (SharedPreferenceManager.getLoginDetailsObject().getSHOW_IDVERIFY()!=null &&  SharedPreferenceManager.getLoginDetailsObject().getSHOW_IDVERIFY().equals("1") && aID > 0) {
                        SharedPreferenceManager.setLoginOnce(true);
                        Intent intent = new Intent(AddNewPhysicalCardActivity.this, IdVerificationActivity.class);
                        startActivity(intent);
                        finish();

                    } else {
                        Intent intent = new Intent(AddNewPhysicalCardActivity.this, AccountActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }
            });
            dialog.show();

        } catch (Exception e) {
        }
    }

    @Override
    public void showOnline() {
        refreshChatButtonUI();
    }

    private void refreshChatButtonUI() {
        // isAgentsAvailable is inherited state; GONE also frees the icon's layout space.
        if (!isAgentsAvailable)
            title_chat_icon.setVisibility(View.GONE);
        else
            title_chat_icon.setVisibility(View.VISIBLE);
    }

    private void initView() {
        iv_back_button = findViewById(R.id.iv_back_button);
        title_chat_icon = findViewById(R.id.title_chat_icon);
        iv_customer_no_info = findViewById(R.id.iv_customer_no_info);

        et_customer_number = findViewById(R.id.et_customer_number);
        et_security_code = findViewById(R.id.et_security_code);

        add_card_button = findViewById(R.id.add_card_button);
        skip_button = findViewById(R.id.skip_button);

        ll_card_added = findViewById(R.id.ll_card_added);
        cl_add_physical_first = findViewById(R.id.cl_add_physical_first);

        tv_status_title = findViewById(R.id.tv_status_title);
        tv_status_msg = findViewById(R.id.tv_status_msg);

        button_home = findViewById(R.id.button_home);
    }

    /**
     * Returns at once with an error alert when offline. Otherwise it sends a form POST holding the
     * stored customer number, password and session ID, the entered card values, and app version
     * constants. The response is handled asynchronously in the listener below.
     */
    public void addPhysicalCard(boolean show_progress) {
        if (NetworkUtils.isConnected(this)) {

            // show_progress decides whether the progress indicator appears; both callbacks hide it
            // again.
            showProgress(show_progress, "Please wait..", this);
            // Comes from the inherited prefs with key customerNumber and falls back to an empty
            // string.
            String lcn = prefs.getString("customerNumber","");
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AddNewPhysicalCardActivity.this);

            String pass = "";
            String sessID = "";
            // If the password or session lookup throws, for example because the login details are
            // missing, the values stay empty and the request is still sent.
            try {

                pass = preferences.getString("password", "");
                if(TextUtils.isEmpty(pass)) Log.d("TAG", "password from preferences is empty");

                sessID = SharedPreferenceManager.getLoginDetailsObject().getSessionID();
            } catch (Exception e) {
                e.printStackTrace();
            }

            Map<String, String> params = new HashMap<>();
            params.put("lcn", lcn);
            params.put("pwd", pass);
            params.put("sessid", sessID);
            params.put("key", "YOUR_API_KEY");
            params.put("ver",GlobalConstants.VER_NUMBER);
            params.put("proc_model", GlobalConstants.PROC_MODEL);


            // card_san carries the customer number and card_sec the security code, trimmed the
            // same way as in validation.
            params.put("card_san", et_customer_number.getText().toString().trim());
            params.put("card_sec", et_security_code.getText().toString().trim());

            ApiResponseListener myresponse = new ApiResponseListener() {

                @Override
                public void onSuccess(String result) {
                    // Progress is hidden first so it clears even when parsing fails below.
                    showProgress(false, "", AddNewPhysicalCardActivity.this);
                    try {
                        // The same JSON is parsed twice: the AddPhysicalCardResponse model
                        // supplies status, message and cards, and the LoginDetailsObject model
                        // supplies card status, preauth data, FX rates and stats.
                        AddPhysicalCardResponse success_resp = new Gson().fromJson(result, AddPhysicalCardResponse.class);
                        LoginDetailsObject loginDetailsResponse = new Gson().fromJson(result, LoginDetailsObject.class);

                        // A null STATUS throws here and ends in the generic error alert in the
                        // catch below.
                        if (success_resp.getSTATUS().equalsIgnoreCase("OK")) {
                            // Selection indices are reset to 0 before the search below; if no card
                            // matches, position 0 stays selected.
                            AppConstants.selectedCardInAccountStats = 0;
                            AppConstants.selectedCardPos = 0;
                            LoginDetailsObject loginDetailsObject = SharedPreferenceManager.getLoginDetailsObject();
                            // The cached card list is emptied and then replaced with the server's
                            // list.
                            loginDetailsObject.getAccountCards().clear();
                            loginDetailsObject.setAccountCards(success_resp.getAccountCards());

                            loginDetailsObject.setCardStatus(loginDetailsResponse.getCardStatus());
                            loginDetailsObject.setPreauthData(loginDetailsResponse.getPreauthData());
                            loginDetailsObject.setFXRates(loginDetailsResponse.getFXRates());
                            loginDetailsObject.setStats(loginDetailsResponse.getStats());

                            // SHOW_IDVERIFY is overwritten only when the response includes it;
                            // otherwise the earlier value is kept.
                            if(success_resp.getSHOW_IDVERIFY()!=null)
                                loginDetailsObject.setSHOW_IDVERIFY(success_resp.getSHOW_IDVERIFY());

                            // Finds the card whose sAN equals the entered customer number; for
                            // example, with cards [A, B] where B matches, selectedCardPos becomes
                            // 1.
                            for(int t=0; t<loginDetailsObject.getAccountCards().size(); t++){
                                if(loginDetailsObject.getAccountCards().get(t).getsAN().equals(et_customer_number.getText().toString().trim())){
                                    AppConstants.selectedCardPos = t;
                                    break;
                                }
                            }

                            Log.e("@@@ selected card", "----" +AppConstants.selectedCardInAccountStats);
                            // Saves the updated card SAN and the whole login-details object, so
                            // later reads of SharedPreferenceManager see the new cards.
                            SharedPreferenceManager.setCustomerSAN(loginDetailsObject.getStats().getCardSan());
                            SharedPreferenceManager.setLoginDetailsObject(new Gson().toJson(loginDetailsObject));

                            // Empties the shared accountStatsResponse collection so no entries
                            // from before the card was added remain.
                            AppConstants.accountStatsResponse.clear();

                            // Hides the entry form and shows the confirmation panel with the
                            // server's status text.
                            tv_status_msg.setText(success_resp.getSTATUS_TXT());
                            cl_add_physical_first.setVisibility(View.GONE);
                            ll_card_added.setVisibility(View.VISIBLE);

                        } else {
                            showErrorAlert(AddNewPhysicalCardActivity.this, "Sorry", "" + success_resp.getSTATUS_TXT());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("TAG", "JsonSyntaxException line 140");

                        // Any parsing or data exception on the success path shows this generic
                        // message instead.
                        showErrorAlert(AddNewPhysicalCardActivity.this, "Sorry...", "There was problem in adding your new card. Please try again later.");
                    }
                }

                @Override
                public void onFailure(String newResult) {
                    try {
                        // Expects a body like {"error":{"message":...}}; if it does not parse that
                        // way, the raw response text is shown instead.
                        JSONObject obj = new JSONObject(newResult);
                        obj = obj.getJSONObject("error");
                        String message = obj.getString("message");
                        showErrorAlert(AddNewPhysicalCardActivity.this, "Sorry...", message);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        showErrorAlert(AddNewPhysicalCardActivity.this, "Sorry...", newResult);
                    }
                    // Progress is hidden after the alert on both failure paths.
                    showProgress(false, "", AddNewPhysicalCardActivity.this);
                }
            };
            ApiRequest jsonObj = new ApiRequest(AddNewPhysicalCardActivity.this, "",  myresponse, false);
            jsonObj.executePostRequestFormData( params, GlobalConstants.ADD_NEW_CARD);

        } else {
            // No request is made without a connection.
            showErrorAlert(AddNewPhysicalCardActivity.this, "Sorry...", "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }
    }
}
