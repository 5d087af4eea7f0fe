/*
 * Shows the transaction history for the account card picked in a spinner, and gates loading the
 * full history behind biometric or SMS-code verification. Raw server responses are cached per card
 * in AppConstants.historyApiResponse, indexed by AppConstants.selectedCardPos, so setSpinnerData
 * must grow that list before any slot is read. Data moves from a card selection through
 * checkAPIStatus to either the cached string or hitAPI, then through handleResponse and
 * onTransactionsRetrieved into listTransactions, which rebuilds the adapter. Tapping a row runs
 * onItemClick, which ends in hitAPI with viewType "ALL", either directly, after the biometric
 * prompt, or after hitTwofactAPI and hitTwofactVerifyAPI. Static fields carry the JSON, the splash
 * texts, hasMore and canHitHistoryAPI across fragment instances.
 */
package com.bradevan.swirl.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.bradevan.swirl.R;
import com.bradevan.swirl.activity.AccountActivity;
import com.bradevan.swirl.activity.AddNewPhysicalCardActivity;
import com.bradevan.swirl.activity.BaseActivity;
import com.bradevan.swirl.activity.LoginSettingActivity;
import com.bradevan.swirl.adapter.SpinnerAdapter;
import com.bradevan.swirl.adapter.TransactionHistoryAdapter;
import com.bradevan.swirl.apiRequest.ApiRequest;
import com.bradevan.swirl.apiRequest.ApiResponseListener;
import com.bradevan.swirl.apiRequest.NetworkUtils;
import com.bradevan.swirl.constants.AppConstants;
import com.bradevan.swirl.constants.GlobalConstants;
import com.bradevan.swirl.data.Transaction;
import com.bradevan.swirl.data.cardsBeenClases.AccountCard;
import com.bradevan.swirl.data.error.ErrorResponse;
import com.bradevan.swirl.data.json.TransactionDeserializer;
import com.bradevan.swirl.interfaces.BottomSheetButtonClickListener;
import com.bradevan.swirl.interfaces.DoRefresh;
import com.bradevan.swirl.interfaces.OnErrorListener;
import com.bradevan.swirl.manager.SharedPreferenceManager;
import com.bradevan.swirl.util.Utils;

import in.aabhasjindal.otptextview.OtpTextView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;
import org.restlet.ext.json.JsonRepresentation;

/**
 * The host activity reloads this fragment through refresh() from DoRefresh, and the adapter
 * reports taps through onItemClick. Most calls cast getActivity() to AccountActivity, so the
 * fragment only works inside that activity.
 */
public class TransactionsHistoryListFragment extends Fragment implements DoRefresh, TransactionHistoryAdapter.onItemClickListener {

    private static final String TAG = "TransactionsFragment";
    private static final String ARG_TRANSACTIONS = "transactions";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_TITLE = "title";
    private static final String ARG_MORE = "has_more";
    RecyclerView list;
    TextView empty;
    ApiRequest apiReq;
    TextView textView_home_spinner;
    static String currentSelectedSpinnerValue = "1";
    private ProgressDialog pr;
    private OnErrorListener mListener;
    /**
     * The parsed rows for the current card. listTransactions may append one extra placeholder row
     * to it.
     */
    protected List<Transaction> transactions;
    private TransactionHistoryAdapter adapter;
    private Spinner spinner_home;
    /**
     * Static, so it is shared by every instance. onTransactionsRetrieved overwrites it after each
     * successful parse, and newInstance copies the current value into the next fragment's
     * arguments.
     */
    public static String transactionsJson;
    /**
     * Empty until an authentication branch sets it to "ALL". Nothing in this class sets it back,
     * so once set, every later hitAPI call on this instance asks for the full view.
     */
    private String viewType = "";
    /**
     * True only when the device can use weak biometrics and the user's biometric preference is on.
     * setupBioMetric refreshes it on every resume.
     */
    private boolean isBioMetricAvailable = false;
    /**
     * Reflects only whether the device reports usable, enrolled weak biometrics, whatever the
     * user's preference is.
     */
    private boolean isBioMetricAvailableInDevice = false;
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;
    private Executor executor;
    /**
     * Kept as a field so the two-factor callbacks can dismiss whichever verification dialog is
     * currently open.
     */
    private Dialog delayDialog;
    private RelativeLayout rl_page_not_working;
    private TextView tv_txt_title;
    private TextView tv_txt_msg;
    /**
     * The splash fields are static, so a message from one response keeps hiding the list in later
     * instances until handleResponse clears them.
     */
    private static String display_splash_message = "";
    private static String display_splash_title = "";
    /**
     * "1" means the server has more rows and a placeholder row is added. handleResponse stores
     * "not" for any other value.
     */
    private static String hasMore = "0";
    /**
     * When true, onResume fetches fresh data instead of using the cache. handleResponse resets it
     * after a transactions array is parsed.
     */
    public static boolean canHitHistoryAPI;


    /**
     * Copies the current static values into the arguments so that onCreate writes the same values
     * back. This lets a recreated fragment restore them from its own bundle.
     */
    public static TransactionsHistoryListFragment newInstance(String jsonResponse) {
        TransactionsHistoryListFragment fragment = new TransactionsHistoryListFragment();
        // Turns null into "" so the bundle holds an empty string under ARG_TRANSACTIONS.
        if (transactionsJson == null) {
            transactionsJson = "";
        }

        Bundle bundle = new Bundle();
        bundle.putString("response", jsonResponse);
        bundle.putString(ARG_TRANSACTIONS, transactionsJson);
        bundle.putString(ARG_MESSAGE, display_splash_message);
        bundle.putString(ARG_TITLE, display_splash_title);
        bundle.putString(ARG_MORE, hasMore);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments overwrite the static fields, so whatever the newest instance was created
        // with becomes the shared state.
        if (getArguments() != null) {
            transactionsJson = getArguments().getString(ARG_TRANSACTIONS);
            display_splash_message = getArguments().getString(ARG_MESSAGE);
            display_splash_title = getArguments().getString(ARG_TITLE);
            hasMore = getArguments().getString(ARG_MORE);
            Log.d(TAG, "transactionsJson as argument: " + transactionsJson);
        }
        // After recreation, the saved ARG_TRANSACTIONS value replaces the one from the arguments.
        // The splash texts are still read from the arguments.
        if (savedInstanceState != null) {
            transactionsJson = savedInstanceState.getString(ARG_TRANSACTIONS);

            display_splash_message = getArguments().getString(ARG_MESSAGE);
            display_splash_title = getArguments().getString(ARG_TITLE);


            Log.d(TAG, "transactionsJson as savedInstanceState: " + transactionsJson);
        }
        // A suspended card only raises an error here and creation continues. onActivityCreated and
        // refresh check the same flag to skip loading.
        if (((AccountActivity) getActivity()).getIsCardSuspended()) {
            ((AccountActivity) getActivity()).onError("Sorry...", "You cannot view your transaction history while your card suspended.  See Card Info for information on how to unsuspend your card.");
            Log.e(TAG, "You cannot view your transaction history while your card suspended.  See Card Info for information on how to unsuspend your card.");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_transactionhistory_list, container, false);


        list = (RecyclerView) v.findViewById(R.id.list);
        empty = (TextView) v.findViewById(R.id.empty);
        textView_home_spinner = (TextView) v.findViewById(R.id.textView_home_spinner);
        spinner_home = (Spinner) v.findViewById(R.id.spinner_home);
        rl_page_not_working = (RelativeLayout) v.findViewById(R.id.rl_page_not_working);
        tv_txt_title = (TextView) v.findViewById(R.id.tv_txt_title);
        tv_txt_msg = (TextView) v.findViewById(R.id.tv_txt_msg);
        // This also appends null cache slots, so the index that onActivityCreated reads exists.
        setSpinnerData();
        // The label sits over the spinner and forwards taps so that the drop-down opens.
        textView_home_spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinner_home.performClick();
            }
        });
        spinner_home.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner positions match this list index for index, because the adapter was built
                // from the same list.
                List<AccountCard> accountCards = SharedPreferenceManager.getLoginDetailsObject().getAccountCards();
                // An "ADDCARD" entry is not a real card. It opens the add-card screen and restores
                // the previously selected position, so the label and cache index stay on the last
                // real card.
                if (accountCards.get(position).getAction().equals("ADDCARD")) {

                    Intent in = new Intent(getActivity(), AddNewPhysicalCardActivity.class);
                    in.putExtra("San", accountCards.get(position).getSAN()+"");
                    startActivity(in);
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    spinner_home.setSelection(AppConstants.selectedCardPos);
                } else {
                    // For a real card, the position becomes the global selection and its SAN is
                    // stored before loading, so later requests and cache lookups refer to this
                    // card.
                    textView_home_spinner.setText(spinner_home.getSelectedItem().toString());
                    AppConstants.selectedCardPos = position;
                    SharedPreferenceManager.setCustomerSAN(accountCards.get(position).getSAN());
                    checkAPIStatus();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The adapter field outlives the view, so a recreated view gets the earlier rows back at
        // once. Otherwise the empty text shows until data arrives.
        if (adapter != null) {
            list.setAdapter(adapter);
            empty.setVisibility(View.GONE);
        } else {
            empty.setVisibility(View.VISIBLE);
        }

        return v;
    }

    /**
     * If the selection changed since the card last shown in history, the new position is recorded
     * first. In both branches, a cached response for that position is rendered with no network
     * call, and a null slot triggers hitAPI, whose success fills the slot.
     */
    private void checkAPIStatus() {
        if (AppConstants.selectedCardPos != AppConstants.selectedCardInHistory) {
            AppConstants.selectedCardInHistory = AppConstants.selectedCardPos;
            Log.e("API hit from spinner", "--------------");
            if (AppConstants.historyApiResponse.get(AppConstants.selectedCardPos) != null) {
                handleResponse(AppConstants.historyApiResponse.get(AppConstants.selectedCardPos));
            } else {
                hitAPI();
            }

        } else {
            if (AppConstants.historyApiResponse.get(AppConstants.selectedCardPos) != null) {
                handleResponse(AppConstants.historyApiResponse.get(AppConstants.selectedCardPos));
            } else {
                hitAPI();
            }
        }
    }

    /**
     * Joins the card labels with a leading comma and then strips it. For example, labels "Main"
     * and "Travel" give ",Main,Travel", then "Main,Travel", and split into 2 entries, so the
     * picker is shown. With a single card the picker is hidden. Each card also adds one null slot
     * to the response cache.
     */
    private void setSpinnerData() {
        List<AccountCard> accountCards = SharedPreferenceManager.getLoginDetailsObject().getAccountCards();
        if (accountCards != null) {
            String str = "";
            for (int i = 0; i < accountCards.size(); i++) {
                str = str + "," + accountCards.get(i).getLabel();
                AppConstants.historyApiResponse.add(null);
            }
            try {
                // Once at least one label has been appended, the string starts with a comma. A
                // length of 1 means the only label was empty.
                if (str != null && str.length() > 1) {
                    textView_home_spinner.setVisibility(View.VISIBLE);
                    spinner_home.setVisibility(View.VISIBLE);
                    final String[] your_array = str.substring(1).split(",");
                    SpinnerAdapter spinnerAdapter = new SpinnerAdapter(getActivity(), R.layout.spinner_item, accountCards, your_array);
                    spinner_home.setAdapter(spinnerAdapter);
                    spinner_home.setSelection(AppConstants.selectedCardPos);
                    if (your_array.length > 1) {
                    } else {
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
            // With no card list there is still one slot, so index 0 can be read and written.
            AppConstants.historyApiResponse.add(null);
            textView_home_spinner.setVisibility(View.GONE);
            spinner_home.setVisibility(View.GONE);
        }
    }

    /**
     * Biometric state is checked again on every resume, so a change made in the settings screens
     * opened from onItemClick is picked up when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        setupBioMetric();
        // Anything that sets canHitHistoryAPI forces a network reload here, even when a cached
        // response exists.
        if (canHitHistoryAPI) {
            Log.e("@@Can hit API", "Resume caled");
            hitAPI();
        }

    }

    /**
     * Renders the cached response for the selected card if there is one. A null slot requests
     * nothing here, and the list is filled later by a spinner selection or a refresh.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stop here if we're suspended.
        if (!((AccountActivity) getActivity()).getIsCardSuspended()) {
            if (AppConstants.historyApiResponse.get(AppConstants.selectedCardPos) != null) {
                handleResponse(AppConstants.historyApiResponse.get(AppConstants.selectedCardPos));
                rl_page_not_working.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Requires the host activity to implement OnErrorListener. A failed cast is rethrown with a
     * clearer message. The cast uses getActivity() rather than the context parameter.
     */
    @SuppressWarnings({"ConstantConditions", "deprecation"})
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        Log.i(TAG, "Attached to AccountActivity");

        try {
            mListener = (OnErrorListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement OnErrorListener");
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * A non-empty splash message replaces the list with a title and message panel and skips
     * parsing entirely. Otherwise the JSON array is parsed and the adapter is rebuilt.
     */
    protected void onTransactionsRetrieved(String json) {
        if (display_splash_message != null && !TextUtils.isEmpty(display_splash_message)) {

            rl_page_not_working.setVisibility(View.VISIBLE);
            list.setVisibility(View.GONE);
            empty.setVisibility(View.GONE);
            tv_txt_title.setText("" + display_splash_title);
            tv_txt_msg.setText("" + display_splash_message);
        } else {
            // The custom TransactionDeserializer builds each Transaction. The TypeToken keeps the
            // ArrayList element type, which generics would otherwise erase.
            Gson gson = new GsonBuilder().registerTypeAdapter(Transaction.class, new TransactionDeserializer()).create();
            Type stuffType = new TypeToken<ArrayList<Transaction>>() {
            }.getType();
            rl_page_not_working.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
            transactionsJson = json;
            transactions = gson.fromJson(json, stuffType);
            listTransactions();
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Called by the host to reload. It does nothing while the card is suspended, matching the
     * check in onActivityCreated.
     */
    @Override
    public void refresh() {
        if (!((AccountActivity) getActivity()).getIsCardSuspended()) {
            hitAPI();
        }
    }

    /**
     * Required by DoRefresh and has no effect in this fragment.
     */
    @Override
    public void refershChatIcon(boolean add_last_height) {

    }

    /**
     * Without a connection it only shows an alert and sends no request. Credentials come from the
     * default preferences and the login object. If reading them throws, the password and session
     * id stay as empty strings.
     */
    private void hitAPI() {
        if (NetworkUtils.isConnected(getActivity())) {
            showProgress(true);
            empty.setVisibility(View.GONE);
            String lcn = null, pwd = "", sessid = "";

            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());
            lcn = sharedPref.getString("customerNumber", "");
            try {
                pwd = sharedPref.getString("password", "");
                if (TextUtils.isEmpty(pwd)) {
                    Log.d(TAG, "password from preferences is empty");
                }
                sessid = SharedPreferenceManager.getLoginDetailsObject().getSessionID();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            Map<String, String> postDataParams = new HashMap<>();
            postDataParams.put("lcn", lcn);
            postDataParams.put("pwd", pwd);
            postDataParams.put("sessid", sessid);
            postDataParams.put("key", "YOUR_API_KEY");
            postDataParams.put("ver", GlobalConstants.VER_NUMBER);
            postDataParams.put("proc_model", GlobalConstants.PROC_MODEL);
            postDataParams.put("acc_id", SharedPreferenceManager.getAccountId());
            // The full-history flag is sent only after one of the authentication paths has set
            // viewType.
            if (viewType.equalsIgnoreCase("ALL")) {
                postDataParams.put("viewtype", "ALL");
            }
            apiReq = new ApiRequest(getActivity(), "", new ApiResponseListener() {
                @Override
                public void onSuccess(String response) {
                    showProgress(false);
                    // The raw response is cached under the position selected when the reply
                    // arrives, before parsing, so the next selection of that card can render
                    // without a request.
                    AppConstants.historyApiResponse.set(AppConstants.selectedCardPos, response);
                    handleResponse(response);
                }

                @Override
                public void onFailure(String error) {
                    showProgress(false);
                    // Any error text containing "Authentication Failure" forces a logout. The
                    // error alert below is still attempted after that.
                    if (error.contains("Authentication Failure")) {
                        ((AccountActivity) getActivity()).forceLogout();
                    }
                    try {
                        // The error body is first read as an ErrorResponse JSON. If parsing or its
                        // nested fields fail, the raw error string is shown instead.
                        Gson gson = new Gson();
                        ErrorResponse errorResponse = gson.fromJson(error, ErrorResponse.class);
                        Log.e("Err", "--" + error);
                        ((AccountActivity) getActivity()).showErrorAlert(getActivity(), "Sorry...", errorResponse.getError().getMessage());
                    } catch (Exception err) {
                        ((AccountActivity) getActivity()).showErrorAlert(getActivity(), "Sorry...", error);

                    }
                }
            }, false);
            apiReq.executePostRequestFormData(postDataParams, GlobalConstants.TRANSACTIONS_HISTORY_URI);
        } else {
            BaseActivity.showErrorAlert(getActivity(), "Sorry...", "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }
    }

    /**
     * Expects a top-level object with a "transactions" array and optional splash and has_more
     * keys. For example, {"has_more":"1","transactions":[]} sets hasMore to "1" and produces only
     * the placeholder row. If the "transactions" key is missing, the code throws and shows the
     * generic alert, and canHitHistoryAPI stays set.
     */
    private void handleResponse(String response) {
        try {
            JSONArray jsonResponse = new JSONArray();
            JsonRepresentation repr = new JsonRepresentation(response);
            // A splash takes effect only when the message is present and non-empty. Otherwise both
            // texts are cleared, so an old splash does not stick.
            if (repr.getJsonObject().has("display_splash_message") && repr.getJsonObject().getString("display_splash_message") != null && !repr.getJsonObject().getString("display_splash_message").equals("")) {
                display_splash_title = repr.getJsonObject().getString("display_splash_title");
                display_splash_message = repr.getJsonObject().getString("display_splash_message");
            } else {
                display_splash_message = "";
                display_splash_title = "";
            }
            // Only the exact string "1" counts as having more. An absent key, "0" or anything else
            // stores "not".
            if (repr.getJsonObject().has("has_more") && repr.getJsonObject().getString("has_more") != null && repr.getJsonObject().getString("has_more").equals("1")) {
                hasMore = repr.getJsonObject().getString("has_more");
            } else {
                hasMore = "not";
            }

            jsonResponse = repr.getJsonObject().getJSONArray("transactions");
            canHitHistoryAPI = false;
            onTransactionsRetrieved(jsonResponse.toString());
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "JsonSyntaxException line 140");
            BaseActivity.showErrorAlert(getActivity(), "Sorry...", "There was problem retrieving your transaction history. Please try again later.");
        }
    }

    /**
     * Dismisses any visible dialog before showing a new one, so repeated calls do not stack
     * dialogs. This dialog can be cancelled by the user, and its cancel listener does nothing.
     */
    private void showProgress(boolean shouldShow) {
        if (shouldShow) {
            if (pr != null && pr.isShowing()) {
                pr.dismiss();
            }
            pr = ProgressDialog.show(getActivity(), null, "We're retrieving your transaction history now.", true, true, new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialog) {
                }
            });
        } else {
            // Hiding is wrapped in a catch because pr is null if hide is called before any show.
            try {
                pr.cancel();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Used by the two-factor calls. This dialog cannot be cancelled, and unlike the other overload
     * it does not dismiss a dialog that is already showing.
     */
    private void showProgress(boolean shouldShow, String msg) {
        if (shouldShow) {
            pr = ProgressDialog.show(getActivity(), null, "" + msg, true, false, new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialog) {
                }
            });
        } else {
            try {
                pr.cancel();
            } catch (Exception ignored) {
            }
        }
    }

    public void listTransactions() {
        // The merchant name "has_more" marks the placeholder row. Because it counts toward the
        // size below, the list stays visible even when no real rows came back.
        if (hasMore.equals("1")) {
            // Placeholder row that lets the user load the full history
            Transaction transaction = new Transaction();
            transaction.setMerchantName("has_more");
            transactions.add(transaction);
        }
        // A new adapter is built on every call with this fragment as its click listener, so any
        // tapped row goes to onItemClick.
        adapter = new TransactionHistoryAdapter(getActivity(), transactions, this);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (adapter != null) {
            list.setAdapter(adapter);
        }

        if (transactions.size() > 0) {
            list.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        } else {
            list.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The position is not used, so any row starts the same flow. When biometrics are usable, a
     * prior biometric login without pending two-way verification loads at once as "BIO". Pending
     * verification opens the biometric prompt. Otherwise the load goes ahead as "CODE".
     */
    @Override
    public void onItemClick(int position) {

        if (isBioMetricAvailable) {
            if (SharedPreferenceManager.isBioMetricEnableLogin() && !((AccountActivity) getActivity()).needToHitTowWayAPI()) {
                AppConstants.auth_type = "BIO";
                viewType = "ALL";
                hitAPI();
            } else {
                if (((AccountActivity) getActivity()).needToHitTowWayAPI()) {
                    biometricPrompt.authenticate(promptInfo);
                } else {
                    AppConstants.auth_type = "CODE";
                    viewType = "ALL";
                    hitAPI();
                }
            }
        } else {
            // Without usable biometrics, the SMS path runs when device biometrics and the
            // preference are both on, or when no reminder is due. Otherwise a bottom sheet asks
            // the user to enable biometrics first.
            if ((isBioMetricAvailableInDevice && SharedPreferenceManager.isBiometricOn()) || !((AccountActivity) getActivity()).needToRemind()) {
                runSmsCode();
            } else {
                Utils.openBiometricEnablePromptDialog((AccountActivity) getActivity(), new BottomSheetButtonClickListener() {
                    @Override
                    public void onPositiveClick() {
                        // A capable device with the preference off opens the login settings
                        // screen, and a device without biometrics opens the system security
                        // settings. Neither choice loads history, and the user must tap a row
                        // again.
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
                        runSmsCode();
                    }

                    // "Later" stores the current time as the reminder time before going on with
                    // the SMS path. "No" goes on without storing anything.
                    @Override
                    public void onLaterClick() {
                        ((AccountActivity) getActivity()).setRemindMeTime(new Date().getTime());
                        runSmsCode();
                    }
                });
            }
        }

    }

    /**
     * Always sends "CODE" as the auth type. When two-way verification is pending, an already sent
     * code reopens the entry dialog, and otherwise a new code is requested. With nothing pending,
     * the full history loads directly.
     */
    private void runSmsCode() {
        AppConstants.auth_type = "CODE";
        if (((AccountActivity) getActivity()).needToHitTowWayAPI()) {
            if (SharedPreferenceManager.isOtpRequestSent()) {
                showMobileNumberVerifyDialog();
            } else {
                hitTwofactAPI(true);
            }
        } else {
            viewType = "ALL";
            hitAPI();
        }
    }

    /**
     * The dialog cannot be cancelled, so it closes only through its cancel button or a successful
     * two-factor callback. Resend is disabled and grey until the 30-second countdown finishes.
     */
    private void showMobileNumberVerifyDialog() {
        delayDialog = new Dialog(getActivity());
        delayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        delayDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        delayDialog.setContentView(R.layout.mobile_number_verify_input_dialog_layout);
        delayDialog.setCancelable(false);
        delayDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        final TextView okButton = (TextView) delayDialog.findViewById(R.id.tv_txt_ok);
        final OtpTextView otp_view = delayDialog.findViewById(R.id.otp_view);
        final TextView cancelButton = (TextView) delayDialog.findViewById(R.id.tv_txt_cancel);
        final TextView tv_resend = delayDialog.findViewById(R.id.tv_resend);
        final TextView tv_timer = delayDialog.findViewById(R.id.tv_timer);
        TextView text_verify_header = delayDialog.findViewById(R.id.text_verify_header);
        tv_resend.setClickable(false);
        tv_resend.setEnabled(false);

        tv_resend.setTextColor(getResources().getColor(R.color.gray));
        if (SharedPreferenceManager.getMobileNumberLastDigit() != null) {
            text_verify_header.setText("Please enter the verification code sent to your registered mobile number ending in " + SharedPreferenceManager.getMobileNumberLastDigit());
        }
        tv_timer.setVisibility(View.VISIBLE);
        // Ticks every 1000 ms over 30000 ms, so the label counts down from about "in 29sec".
        // Integer division makes the check below true only in the final sub-second tick, and
        // onFinish enables resend in any case.
        new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
                // getResources throws if the fragment has detached while the timer runs. The catch
                // keeps the timer callback from crashing in that case.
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

        // Resend requests a new code. On success that call dismisses this dialog and opens a fresh
        // one with a new countdown.
        tv_resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hitTwofactAPI(true);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                delayDialog.dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // At least six characters are needed after trimming. For example, "12345" shows a
                // toast and sends nothing. The untrimmed value is what gets sent.
                if (otp_view.getOTP().trim().length() < 6) {
                    Toast.makeText(getActivity(), "Please enter valid OTP", Toast.LENGTH_SHORT).show();
                } else {
                    hitTwofactVerifyAPI(otp_view.getOTP());


                }
            }
        });
        delayDialog.show();
    }

    /**
     * Only weak biometrics are checked. On success, the user's preference overwrites the first
     * assignment. The four listed failure codes clear both flags, and any other result code leaves
     * them as they were.
     */
    private void setupBioMetric() {
        BiometricManager biometricManager = BiometricManager.from(getActivity());
        int canAuthenticate = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
        switch (canAuthenticate) {
            case BiometricManager.BIOMETRIC_SUCCESS:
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


        // Presets the auth type and view type using the same rules as onItemClick. When biometrics
        // are usable but two-way verification is pending, the auth type is left unchanged until
        // the prompt reports a result.
        if (isBioMetricAvailable) {
            if (SharedPreferenceManager.isBioMetricEnableLogin() && !((AccountActivity) getActivity()).needToHitTowWayAPI()) {
                AppConstants.auth_type = "BIO";
                viewType = "ALL";
            } else {
                if (!((AccountActivity) getActivity()).needToHitTowWayAPI()) {
                    AppConstants.auth_type = "CODE";
                    viewType = "ALL";
                }
            }
        } else {
            AppConstants.auth_type = "CODE";
            if (!((AccountActivity) getActivity()).needToHitTowWayAPI()) {
                viewType = "ALL";
            }
        }

        // The negative button is labelled for SMS verification. Pressing it reaches
        // onAuthenticationError as ERROR_NEGATIVE_BUTTON.
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("One-touch Authentication")
                .setSubtitle("Scan your fingerprint.")

                .setNegativeButtonText("Verify by SMS code")
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                .build();
        // Callbacks run on the main thread, so they can show dialogs and touch views directly.
        executor = ContextCompat.getMainExecutor(getActivity());
        biometricPrompt = new BiometricPrompt(getActivity(), executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // Only the SMS button is handled, falling back to the code flow. Other errors,
                // such as user cancellation, just close the prompt.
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
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                AppConstants.auth_type = "BIO";
                SharedPreferenceManager.setBioMetricEnableLogin(true);
                viewType = "ALL";
                hitAPI();
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }
        });
    }

    /**
     * Asks the server to send a verification code and tags the request with the card screen and
     * the current auth type. shouldShow controls the progress dialog, and both callbacks hide it.
     */
    public void hitTwofactAPI(boolean shouldShow) {
        if (NetworkUtils.isConnected(getActivity())) {
            showProgress(shouldShow, "Please wait..");
            String lcn = null, pwd = "", sessid = "";

            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());
            lcn = sharedPref.getString("customerNumber", "");
            try {
                pwd = sharedPref.getString("password", "");
                if (TextUtils.isEmpty(pwd)) {
                    Log.d(TAG, "password from preferences is empty");
                }
                sessid = SharedPreferenceManager.getLoginDetailsObject().getSessionID();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            Map<String, String> postDataParams = new HashMap<>();
            postDataParams.put("lcn", lcn);
            postDataParams.put("pwd", pwd);
            postDataParams.put("sessid", sessid);
            postDataParams.put("key", "YOUR_API_KEY");
            postDataParams.put("ver", GlobalConstants.VER_NUMBER);
            postDataParams.put("proc_model", GlobalConstants.PROC_MODEL);
            postDataParams.put("SCREENSRC", "CARDS");
            postDataParams.put("auth_type", AppConstants.auth_type);
            ApiRequest twoFactReq = new ApiRequest(getActivity(), "", new ApiResponseListener() {
                @Override
                public void onSuccess(String response) {
                    showProgress(false, "");

                    try {
                        // Any open verification dialog is closed first, so a resend replaces it
                        // instead of stacking a second dialog.
                        if (delayDialog != null) {
                            delayDialog.dismiss();
                        }
                        JSONObject jb = new JSONObject(response);
                        String status = jb.getString("STATUS");
                        // On "OK", the last digits of the mobile number are stored for the dialog
                        // header, and the sent flag lets a later tap reopen entry without another
                        // send. A missing STATUS key throws and shows the generic alert.
                        if (status != null && status.equalsIgnoreCase("OK")) {
                            SharedPreferenceManager.setMobileNumberLastDigit(jb.getString("MOBILE_LAST_DIGITS"));
                            SharedPreferenceManager.setISOtpRequestSent(true);
                            showMobileNumberVerifyDialog();
                        } else {
                            BaseActivity.showErrorAlert(getActivity(), "Sorry.", "Something went wrong.Please try again");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d(TAG, "JsonSyntaxException line 140");
                        BaseActivity.showErrorAlert(getActivity(), "Sorry...", "There is problem. Please try again later.");
                    }
                }

                @Override
                public void onFailure(String error) {
                    if (error.contains("Authentication Failure")) {
                        ((AccountActivity) getActivity()).forceLogout();
                    }
                    showProgress(false, "");
                    try {
                        Gson gson = new Gson();
                        ErrorResponse errorResponse = gson.fromJson(error, ErrorResponse.class);
                        Log.e("Err", "--" + error);
                        ((AccountActivity) getActivity()).showErrorAlert(getActivity(), "Sorry...", errorResponse.getError().getMessage());
                    } catch (Exception err) {
                        ((AccountActivity) getActivity()).showErrorAlert(getActivity(), "Sorry...", error);

                    }
                }
            }, false);
            twoFactReq.executePostRequestFormData(postDataParams, GlobalConstants.TWO_FACT_AUTH);
        } else {
            BaseActivity.showErrorAlert(getActivity(), "Sorry...", "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }
    }

    /**
     * Sends the entered code for verification. The sent flag is cleared before the request, so
     * whatever the result, the next attempt requests a new code.
     */
    public void hitTwofactVerifyAPI(String authCode) {
        if (NetworkUtils.isConnected(getActivity())) {
            showProgress(true, "Please wait..");
            String lcn = null, pwd = "", sessid = "";

            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());
            lcn = sharedPref.getString("customerNumber", "");
            try {
                pwd = sharedPref.getString("password", "");
                if (TextUtils.isEmpty(pwd)) {
                    Log.d(TAG, "password from preferences is empty");
                }
                sessid = SharedPreferenceManager.getLoginDetailsObject().getSessionID();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            Map<String, String> postDataParams = new HashMap<>();
            postDataParams.put("lcn", lcn);
            postDataParams.put("pwd", pwd);
            postDataParams.put("sessid", sessid);
            postDataParams.put("key", "YOUR_API_KEY");
            postDataParams.put("ver", GlobalConstants.VER_NUMBER);
            postDataParams.put("proc_model", GlobalConstants.PROC_MODEL);
            postDataParams.put("authcode", authCode);
            postDataParams.put("SCREENSRC", "CARDS");
            postDataParams.put("auth_type", AppConstants.auth_type);
            SharedPreferenceManager.setISOtpRequestSent(false);
            ApiRequest apiRequest = new ApiRequest(getActivity(), "", new ApiResponseListener() {
                @Override
                public void onSuccess(String response) {
                    showProgress(false, "");

                    try {
                        JSONObject jb = new JSONObject(response);
                        String status = jb.getString("STATUS");
                        // On "OK", the dialog closes, the verification time is stored on the
                        // activity, and the full history loads. On other statuses the dialog stays
                        // open.
                        if (status != null && status.equalsIgnoreCase("OK")) {
                            if (delayDialog != null) {
                                delayDialog.dismiss();
                            }

                            ((AccountActivity) getActivity()).setTwoWayAPIHitTime(new Date().getTime());
                            viewType = "ALL";
                            hitAPI();
                        } else {
                            BaseActivity.showErrorAlert(getActivity(), "Sorry.", "Verification failed.");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d(TAG, "JsonSyntaxException line 140");
                        BaseActivity.showErrorAlert(getActivity(), "Sorry...", "There was problem. Please try again later.");
                    }
                }

                @Override
                public void onFailure(String error) {
                    if (error.contains("Authentication Failure")) {
                        ((AccountActivity) getActivity()).forceLogout();
                    }
                    showProgress(false, "");
                    try {
                        Gson gson = new Gson();
                        ErrorResponse errorResponse = gson.fromJson(error, ErrorResponse.class);
                        Log.e("Err", "--" + error);
                        ((AccountActivity) getActivity()).showErrorAlert(getActivity(), "Sorry...", errorResponse.getError().getMessage());
                    } catch (Exception err) {
                        ((AccountActivity) getActivity()).showErrorAlert(getActivity(), "Sorry...", error);
                    }
                }
            }, false);
            apiRequest.executePostRequestFormData(postDataParams, GlobalConstants.TWO_FACT_AUTH_VERIFY);
        } else {
            BaseActivity.showErrorAlert(getActivity(), "Sorry...", "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }
    }
}
