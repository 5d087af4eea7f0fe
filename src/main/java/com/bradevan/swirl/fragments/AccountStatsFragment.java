package com.bradevan.swirl.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.ixrerex.defaultui.IxrerexActivity;
import com.ixrerex.sdk.IxrerexSDK;
import com.ixrerex.sdk.result.IxrerexResult;
import com.bradevan.swirl.R;
import com.bradevan.swirl.activity.AccountActivity;
import com.bradevan.swirl.activity.AddNewPhysicalCardActivity;
import com.bradevan.swirl.activity.BaseActivity;
import com.bradevan.swirl.activity.TransferToCardActivity;
import com.bradevan.swirl.activity.UpgradeLimitActivity;
import com.bradevan.swirl.activity.createAccount.IdVerificationActivity;
import com.bradevan.swirl.adapter.SpinnerAdapter;
import com.bradevan.swirl.apiRequest.ApiRequest;
import com.bradevan.swirl.apiRequest.ApiResponseListener;
import com.bradevan.swirl.apiRequest.NetworkUtils;
import com.bradevan.swirl.constants.AppConstants;
import com.bradevan.swirl.constants.GlobalConstants;
import com.bradevan.swirl.customUi.EditTextInputWatcher;
import com.bradevan.swirl.customUi.PrefixEditText;
import com.bradevan.swirl.customUi.gifView.GIFView;
import com.bradevan.swirl.data.cardsBeenClases.AccountCard;
import com.bradevan.swirl.data.cardsBeenClases.LoginDetailsObject;
import com.bradevan.swirl.data.error.ErrorResponse;
import com.bradevan.swirl.interfaces.DoRefresh;
import com.bradevan.swirl.interfaces.MyInterface;
import com.bradevan.swirl.interfaces.OnErrorListener;
import com.bradevan.swirl.manager.SharedPreferenceManager;
import com.bradevan.swirl.util.DecimalDigitsInputFilter;
import com.bradevan.swirl.util.Utils;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.restlet.ext.json.JsonRepresentation;

/**
 * Screen fragment for the account's home stats and top-up form. It needs a host that is an
 * AccountActivity and also implements OnErrorListener: onAttach enforces the listener and
 * onCreateView casts to the activity type. As a DoRefresh it reloads on refresh(), and as the
 * TextCheckerCallback of two EditTextInputWatcher instances it recalculates the linked amount
 * fields in myOnTextChanged.
 */
public class AccountStatsFragment extends Fragment implements DoRefresh, EditTextInputWatcher.TextCheckerCallback {

    private final static String TAG = "AccountStatsFragment";

    private ApiRequest apiReq;
    private TextView cardLimitTextView;
    private TextView cardLimitTextView_dialog;
    private TextView monthlyLimitTextView_dialog;
    private TextView dailyLimitTextView_dialog;
    private TextView cardBalanceTextView;
    private TextView remaining_to_loadTextView_dialog;
    private TextView remaining_to_loadTextView_dialog_today;
    private TextView remaining_to_loadTextView;
    private TextView remaining_to_load_lable;
    private TextView upgrade_limit_TextView;
    private TextView upgrade_limit_TextView_dialog;
    /**
     * Single progress dialog shared by hitAPI, hitUpgradeAPI and getIxrerexToken.
     * showProgress(true) replaces this reference and showProgress(false) cancels whatever it
     * points to, so the first request to finish closes the dialog that is currently referenced.
     */
    private ProgressDialog pr;
    /**
     * Static, so it outlives any one fragment instance. onResume reloads stats while it is true,
     * and handleApiResponse and the hitAPI failure path reset it to false, so it stays true only
     * until a stats request completes or fails.
     */
    public static boolean canHitAPI = false;
    /**
     * Working copy of the stored login details. It is reloaded from SharedPreferenceManager in
     * onCreateView and setUpUI, patched by handleApiResponse with the newest stats, preauth data,
     * FX rates and splash text, and then serialized back with Gson, so the next read from
     * SharedPreferenceManager returns the patched values.
     */
    private LoginDetailsObject loginDetailsObject;
    private GIFView gifImage;
    private RelativeLayout iv_home_image;
    private RelativeLayout rl_page_not_working;
    private TextView tv_txt_msg;
    private TextView tv_txt_title;
    private RelativeLayout layout_my_balance_info_dialog;


    /**
     * Static callback set by newInstance. The focus listeners pass it the name of the amount field
     * that gains focus, the same strings setTextValue accepts. Because it is static, a later
     * newInstance call replaces it for every instance of this fragment.
     */
    private static MyInterface myInterface1;

    private OnErrorListener mListener;
    private ImageView ic_info;
    private LinearLayout ll_rem_limit_parent;
    private AHBottomNavigation bottomNavigation;

    private RelativeLayout rl_home_spinner_parent;
    private TextView textView_home_spinner;
    private Spinner spinner_home;
    /**
     * Host activity, cast in onCreateView. procedToPayment hands the validated payment to it.
     */
    AccountActivity activity;
    private FrameLayout fl_top_up_layout;
    private TextView tv_rate_amount, tv_rate_updated;
    private PrefixEditText ed_top_up_amount_other, ed_rate_amount;
    private PrefixEditText ed_top_up_amount, ed_fee_amount, ed_total_amount;
    private Button payment_proceed_button, add_new_button;
    /**
     * cardRTLValue holds CARDRTLVALUE from the preauth data in hundredths: the code divides it by
     * 100 before comparing it with amounts, so 25000 means 250.00. remainingTopUp is the remaining
     * load limit in whole currency units, rounded to two places. bindUI sets both, and the proceed
     * button and setValueForFirstTime read them to choose limits and defaults. Each keeps its
     * previous value when a later bind fails to parse it.
     */
    double cardRTLValue, remainingTopUp;
    String str_card_rtl_value;
    /**
     * Currency code taken from the second word of the stats' limit currency, so "2500 EUR" gives
     * "EUR". Several methods overwrite it, and the proceed button passes its current value to
     * procedToPayment as the currency type.
     */
    String currencySymbolCode = "";
    private TextView tv_top_up_amount, tv_fee_amount, tv_total_amount, tv_top_up_amount_other;
    private LinearLayout other_country_view;
    private View spinner_divider;
    private LinearLayout ll_page_working;
    private ImageView ic_enter_payment_info, ic_payment_info, ic_enter_topup_info;
    private LinearLayout layout_price_shown;
    private ImageView iv_transfer;
    private RelativeLayout rl_fx_rate;

    /**
     * Watchers for the two amount fields. A focus change attaches the focused field's watcher and
     * removes the other one, so text written programmatically into the other field does not call
     * myOnTextChanged and start a reverse conversion.
     */
    private EditTextInputWatcher ed_top_up_amount_other_watcher, ed_top_up_amount_watcher;

    public AccountStatsFragment() {
        // Required empty public constructor
    }

    /**
     * The fragment takes no arguments. Its only input is the callback, which is stored in the
     * static field rather than in an arguments Bundle.
     */
    public static AccountStatsFragment newInstance(MyInterface myInterface2) {
        AccountStatsFragment frag = new AccountStatsFragment();
        myInterface1 = myInterface2;
        return frag;
    }

    /**
     * Inflates the layout and caches every view the other methods use. Only view lookup and input
     * setup happen here; data binding waits for onViewCreated. The add-card button is left
     * INVISIBLE, which keeps its space in the layout, unless a positive account id is stored.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_accountbalance, container, false);
        Log.d(TAG, "onCreateView called");
        loginDetailsObject = SharedPreferenceManager.getLoginDetailsObject();

        // Throws ClassCastException if the host is not an AccountActivity. Later code in this
        // class casts the host the same way.
        activity = (AccountActivity) getActivity();
        // Looked up in the host activity's view tree, not in the fragment view inflated above, so
        // these resolve only when the activity layout contains those ids.
        bottomNavigation = getActivity().findViewById(R.id.bottom_navigation_account);
        layout_price_shown = getActivity().findViewById(R.id.layout_price_shown);
        ll_page_working = view.findViewById(R.id.ll_page_working);
        rl_page_not_working = view.findViewById(R.id.rl_page_not_working);

        rl_fx_rate = view.findViewById(R.id.rl_fx_rate);

        cardLimitTextView = view.findViewById(R.id.cardLimitTextView);
        cardBalanceTextView = view.findViewById(R.id.cardBalanceTextView);
        remaining_to_loadTextView = view.findViewById(R.id.remaining_to_loadTextView);
        remaining_to_load_lable = view.findViewById(R.id.remaining_to_load_lable);
        upgrade_limit_TextView = view.findViewById(R.id.upgrade_limit_TextView);
        upgrade_limit_TextView_dialog = view.findViewById(R.id.upgrade_limit_TextView_dialog);
        iv_home_image = view.findViewById(R.id.iv_home_image);
        rl_home_spinner_parent = view.findViewById(R.id.rl_home_spinner_parent);

        //My balance info dialog
        layout_my_balance_info_dialog = view.findViewById(R.id.layout_my_balance_info_dialog);
        // These *_dialog fields point at the inline limit panel inside this fragment's layout,
        // which setValueofDialogLayout fills. showBlanceInforPopup declares locals with the same
        // names for its separate popup, so changes there do not touch these fields.
        cardLimitTextView_dialog = view.findViewById(R.id.cardLimitTextView_dialog);
        remaining_to_loadTextView_dialog = view.findViewById(R.id.remaining_to_loadTextView_dialog);
        remaining_to_loadTextView_dialog_today = view.findViewById(R.id.remaining_to_loadTextView_dialog_today);
        monthlyLimitTextView_dialog = view.findViewById(R.id.monthlyLimitTextView_dialog);
        dailyLimitTextView_dialog = view.findViewById(R.id.dailyLimitTextView_dialog);
        cardLimitTextView_dialog = view.findViewById(R.id.cardLimitTextView_dialog);
        ic_info = view.findViewById(R.id.ic_info);

        ic_enter_payment_info = view.findViewById(R.id.ic_enter_payment_info);
        ic_payment_info = view.findViewById(R.id.ic_payment_info);
        ic_enter_topup_info = view.findViewById(R.id.ic_enter_topup_info);

        fl_top_up_layout = view.findViewById(R.id.fl_top_up_layout);

        ll_rem_limit_parent = view.findViewById(R.id.ll_rem_limit_parent);
        tv_top_up_amount = view.findViewById(R.id.tv_top_up_amount);
        tv_fee_amount = view.findViewById(R.id.tv_fee_amount);
        tv_total_amount = view.findViewById(R.id.tv_total_amount);
        tv_top_up_amount_other = view.findViewById(R.id.tv_top_up_amount_other);
        tv_rate_amount = view.findViewById(R.id.tv_rate_amount);

        tv_rate_updated = view.findViewById(R.id.tv_rate_updated);

        ed_top_up_amount_other = view.findViewById(R.id.ed_top_up_amount_other);
        ed_rate_amount = view.findViewById(R.id.ed_rate_amount);
        top_up_amount_text_input = view.findViewById(R.id.top_up_amount_text_input);
        ed_top_up_amount = view.findViewById(R.id.ed_top_up_amount);
        ed_fee_amount = view.findViewById(R.id.ed_fee_amount);
        ed_total_amount = view.findViewById(R.id.ed_total_amount);
        payment_proceed_button = view.findViewById(R.id.payment_proceed_button);
        add_new_button = view.findViewById(R.id.add_new_button);
        textView_home_spinner = view.findViewById(R.id.textView_home_spinner);
        spinner_home = view.findViewById(R.id.spinner_home);

        other_country_view = view.findViewById(R.id.other_country_view);
        spinner_divider = view.findViewById(R.id.spinner_divider);
        tv_txt_title = view.findViewById(R.id.tv_txt_title_not_working);
        tv_txt_msg = view.findViewById(R.id.tv_txt_msg);
        top_up_amount_other_text_input = view.findViewById(R.id.top_up_amount_other_text_input);

        Log.e("@@ edit Text initVIew 1", "isEnabled  " + ed_top_up_amount.isEnabled() + "  isClickable  " + ed_top_up_amount.isClickable());

        // The spinner dropdown is sized to the full display width in pixels, read from the host
        // window's default display. getContext() must be an Activity here, or the cast throws.
        final DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;

        spinner_home.setDropDownWidth(screenWidth);

        // Both amount fields get a DecimalDigitsInputFilter built with 2 and are explicitly
        // enabled. bindErrorUI later disables only the proceed button, never these fields.
        ed_top_up_amount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        ed_top_up_amount_other.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        ed_top_up_amount.setEnabled(true);
        ed_top_up_amount_other.setEnabled(true);
        iv_transfer = view.findViewById(R.id.iv_transfer);

        // A verified account has the verification banner removed entirely (GONE). Otherwise,
        // tapping the banner asks the host to open its address-verification screen.
        if (((AccountActivity) getActivity()).isVerified()) {
            view.findViewById(R.id.verify_click_message).setVisibility(View.GONE);
        } else {
            FrameLayout verify_click_message = view.findViewById(R.id.verify_click_message);
            verify_click_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((AccountActivity) getActivity()).showVerifyAddressScreen();
                }
            });
        }

        int accountID = 0;

        // Any failure, such as a null id or empty or non-numeric text, is ignored and leaves
        // accountID at 0.
        try {
            String accountId = SharedPreferenceManager.getAccountId();
            accountID = Integer.parseInt(accountId);
        } catch (Exception e) {
        }

        // Only ids above 0 keep the add-card button visible. A value of 0 or less hides it while
        // keeping its layout space.
        if (accountID > 0) {

        } else {
            add_new_button.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    /**
     * Binding runs before listeners are attached, so the values that bindUI writes into the amount
     * fields do not reach myOnTextChanged. The watchers are attached only when a field gains
     * focus.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpUI();
        attachListeners();
    }

    /**
     * Re-reads the stored login details before binding, so changes saved elsewhere are picked up.
     * onResume calls this after a new card is added.
     */
    private void setUpUI() {
        loginDetailsObject = SharedPreferenceManager.getLoginDetailsObject();
        bindUI();
    }


    /**
     * Chooses between the normal content and the splash panel. A non-empty splash message hides
     * the whole working layout and shows the stored title and message. handleApiResponse writes
     * empty strings when the server sends none, which brings back the normal layout. The
     * empty-string prefix only turns the values into strings, so a null title is shown as the text
     * null.
     */
    private void checkSplashMessage() {
        if (loginDetailsObject.getDisplay_splash_message() != null&& !TextUtils.isEmpty(loginDetailsObject.getDisplay_splash_message())) {
            rl_page_not_working.setVisibility(View.VISIBLE);
            ll_page_working.setVisibility(View.GONE);
            tv_txt_msg.setText(""+loginDetailsObject.getDisplay_splash_message());
            tv_txt_title.setText(""+loginDetailsObject.getDisplay_splash_title());
        }else {
            rl_page_not_working.setVisibility(View.GONE);
            ll_page_working.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs pending refresh work each time the fragment returns to the foreground. Each
     * AppConstants flag is cleared as it is handled, so each flag acts once per time it is set.
     * Several flags can fire in the same pass: canHitAPI together with comingFromCreateAc starts
     * two stats requests.
     */
    @Override
    public void onResume() {
        super.onResume();


        if (canHitAPI) {
            Log.e("@@ from", "resume");
            hitAPI(true, "We're retrieving your account information now.");

        }
        // This is only a hint to the runtime; nothing below relies on it.
        System.gc();
        if (AppConstants.refreshAccountCardData) {
            AppConstants.refreshAccountCardData = false;

            // Rebuilds only the card selector; balances and amounts are not redrawn here.
            setSpinnerData();
        }
        if (AppConstants.newCardAdded) {
            AppConstants.newCardAdded = false;
            setUpUI();
        }
        // Reloads with no progress dialog because showDialog is false. hitAPI still runs the same
        // success and failure handling.
        if (AppConstants.comingFromCreateAc) {
            hitAPI(false, "");
            AppConstants.comingFromCreateAc = false;
        }


    }


    /**
     * Builds and shows a modal popup from my_blance_info_dialog_layout with the card limit,
     * remaining load limit, remaining amount for today and the fixed monthly and daily figures.
     * The values are computed the same way as in setValueofDialogLayout but written into the
     * popup's own views. The dialog is shown before it is filled and every exception is swallowed,
     * so a parse failure leaves the popup on screen with whatever the layout holds.
     */
    private void showBlanceInforPopup() {
        try {
            FragmentActivity context = getActivity();
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.my_blance_info_dialog_layout);
            dialog.show();
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            final TextView tv_txt_ok = dialog.findViewById(R.id.tv_txt_ok);

            TextView remaining_to_loadTextView_dialog = dialog.findViewById(R.id.remaining_to_loadTextView_dialog);
            TextView cardLimitTextView_dialog = dialog.findViewById(R.id.cardLimitTextView_dialog);
            TextView upgrade_limit_TextView_dialog = dialog.findViewById(R.id.upgrade_limit_TextView_dialog);
            TextView monthlyLimitTextView_dialog = dialog.findViewById(R.id.monthlyLimitTextView_dialog);
            TextView dailyLimitTextView_dialog = dialog.findViewById(R.id.dailyLimitTextView_dialog);
            TextView remaining_to_loadTextView_dialog_today = dialog.findViewById(R.id.remaining_to_loadTextView_dialog_today);

            try {

                // The limit currency is expected as "amount code": "2500 EUR" splits into ["2500",
                // "EUR"]. A value without a space has no index 1, and the exception ends the
                // filling early.
                String currencyLimit = loginDetailsObject.getStats().getLimitCurrency();
                String[] currencyLimitA = currencyLimit.split(" ");
                loginDetailsObject.getPreauthData().getCARDRTLVALUE();
                currencySymbolCode = currencyLimitA[1];
                final String currencySymbol = Utils.getCurrencySymbol(getActivity(), currencySymbolCode);

                String remainingLoadLimit_2 = loginDetailsObject.getStats().getRemainingLoadLimit();

                // A missing remaining limit hides the labels on the main screen, not in the popup.
                // The popup's own remaining-limit view keeps its layout text.
                if (remainingLoadLimit_2 == null) {
                    remaining_to_loadTextView.setVisibility(View.GONE);
                    remaining_to_load_lable.setVisibility(View.GONE);
                } else {

                    try {

                        // Worked example: "1,234.567 EUR" loses its commas, splits to "1234.567",
                        // and is rounded half-up to 1234.57. Positive values show the text before
                        // the first '.' of Utils.formatterWithPoints' output. Negative values show
                        // "- ", the symbol and the absolute value truncated to an int, so -12.75
                        // is shown as "- " plus the symbol and 12.
                        remainingLoadLimit_2 = remainingLoadLimit_2.replace(",", "");
                        String[] remainingLoadLimits = remainingLoadLimit_2.split(" ");
                        double remainingLimit = Double.parseDouble(remainingLoadLimits[0]);
                        BigDecimal result = new BigDecimal(remainingLimit).setScale(2, BigDecimal.ROUND_HALF_UP);
                        String strResult = Utils.formatterWithPoints(result);
                        Float subtract = Float.valueOf(String.valueOf(result));

                        if (subtract < 0) {
                            float sub = Math.abs(Float.valueOf(result.toString()));
                            remaining_to_loadTextView_dialog.setText("- " + currencySymbol + (int) (sub));
                        } else {
                            int i = strResult.indexOf(".");
                            // indexOf("") is 0, so this keeps everything before the '.'. If the
                            // formatted text has no '.', the end index is -1 and the exception is
                            // caught below, which hides the popup's value.
                            strResult = strResult.substring(strResult.indexOf(""), i);
                            remaining_to_loadTextView_dialog.setText(currencySymbol + strResult);
                        }
                        remaining_to_loadTextView_dialog.setVisibility(View.VISIBLE);

                    } catch (Exception e) {
                        remaining_to_loadTextView_dialog.setVisibility(View.GONE);
                    }
                }
                if (currencyLimitA != null) {
                    String limitString = currencyLimitA[0];
                    // The limit is rounded half-up to two places and then truncated by intValue,
                    // so 2500.60 becomes 2500 and still shows the upgrade link. Any limit up to
                    // 2500 shows the link and larger ones hide it.
                    double limit = Double.parseDouble(limitString);
                    BigDecimal resultL = new BigDecimal(limit).setScale(2, BigDecimal.ROUND_HALF_UP);
                    int roundOff = resultL.intValue();

                    if (roundOff <= 2500) {
                        upgrade_limit_TextView_dialog.setVisibility(View.VISIBLE);
                    } else {
                        upgrade_limit_TextView_dialog.setVisibility(View.GONE);
                    }

                    String prelimit = Utils.formatterWithOutPoints(roundOff);
                    // The minus sign is moved in front of the currency symbol: -300 formats to
                    // "-300" and is shown as "-" plus the symbol and "300".
                    if (prelimit.contains("-")) {

                        prelimit = prelimit.replace("-", "");
                        cardLimitTextView_dialog.setText("-" + currencySymbol + prelimit);
                    } else {

                        cardLimitTextView_dialog.setText(currencySymbol + prelimit);

                    }
                    // The monthly and daily figures are fixed texts keyed on the formatted limit.
                    // They match only when formatterWithOutPoints groups thousands with a comma,
                    // and any other limit leaves both views with their layout text.
                    if (prelimit.equalsIgnoreCase("2,500")) {
                        monthlyLimitTextView_dialog.setText(currencySymbol + "2,000");
                        dailyLimitTextView_dialog.setText(currencySymbol + "1,000");
                    } else if (prelimit.equalsIgnoreCase("25,000")) {
                        monthlyLimitTextView_dialog.setText(currencySymbol + "10,000");
                        dailyLimitTextView_dialog.setText(currencySymbol + "4,000");
                    }
                } else {
                    cardLimitTextView_dialog.setText(currencySymbol + " 0.00");
                }
                // CARDRTLVALUE is in hundredths: "12345" gives 123.45, shown truncated as 123, and
                // "-5000" gives -50, shown as "- " with the symbol and 50. A null value skips this
                // row, while non-numeric text throws and ends the filling.
                if (loginDetailsObject.getPreauthData().getCARDRTLVALUE() != null) {
                    if ((Float.valueOf(loginDetailsObject.getPreauthData().getCARDRTLVALUE()) / 100) < 0) {
                        float sub = Math.abs(Float.valueOf(loginDetailsObject.getPreauthData().getCARDRTLVALUE()) / 100);
                        remaining_to_loadTextView_dialog_today.setText("- " + currencySymbol + Utils.formatterWithOutPoints((int) (sub)));
                    } else {
                        remaining_to_loadTextView_dialog_today.setText(currencySymbol + Utils.formatterWithOutPoints(((int) (Float.valueOf(loginDetailsObject.getPreauthData().getCARDRTLVALUE()) / 100))));
                    }
                }

                // Dismisses the popup first, then routes like the inline upgrade link. Accounts
                // with AML_VERSION "2" and a positive stored account id go to identity
                // verification, fetching a token once checkPermissions reports every permission;
                // all other accounts call the limit-upgrade endpoint. When permissions are
                // missing, checkPermissions requests them and onRequestPermissionsResult fetches
                // the token after they are granted.
                upgrade_limit_TextView_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        int accountID = 0;
                        try {

                            String accountId = SharedPreferenceManager.getAccountId();
                            accountID = Integer.parseInt(accountId);
                        } catch (Exception e) {
                        }

                        if (SharedPreferenceManager.getLoginDetailsObject().getAML_VERSION().equals("2") && accountID > 0) {
                            if (getActivity() != null && checkPermissions(PERMISSION_REQUEST_CODE_NETVERIFY)) {
                                getIxrerexToken(true);
                            }
                        } else {
                            hitUpgradeAPI(true);
                        }
                    }
                });

                tv_txt_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            } catch (Exception e) {
            }

        } catch (Exception e) {
        }

    }


    /**
     * Fills the inline limit panel that bindUI shows when no further top-up is allowed. It repeats
     * the popup's parsing of the limit currency, remaining load limit and CARDRTLVALUE, but
     * formats negative remaining limits through Utils.formatterWithOutPoints. Any exception stops
     * the filling and leaves the rest of the panel unchanged.
     */
    private void setValueofDialogLayout() {
        try {

            // The currency code is the second word of the limit currency string, as in "25000
            // EUR".
            String currencyLimit = loginDetailsObject.getStats().getLimitCurrency();
            String[] currencyLimitA = currencyLimit.split(" ");
            loginDetailsObject.getPreauthData().getCARDRTLVALUE();
            currencySymbolCode = currencyLimitA[1];
            final String currencySymbol = Utils.getCurrencySymbol(getActivity(), currencySymbolCode);

            String remainingLoadLimit_2 = loginDetailsObject.getStats().getRemainingLoadLimit();

            if (remainingLoadLimit_2 == null) {
                remaining_to_loadTextView.setVisibility(View.GONE);
                remaining_to_load_lable.setVisibility(View.GONE);
            } else {

                try {

                    remainingLoadLimit_2 = remainingLoadLimit_2.replace(",", "");
                    String[] remainingLoadLimits = remainingLoadLimit_2.split(" ");
                    // Same rounding as the popup: the first word, after removing commas, is
                    // rounded half-up to two places. "980.456 EUR" gives 980.46 and shows the
                    // formatted text before the '.'.
                    double remainingLimit = Double.parseDouble(remainingLoadLimits[0]);
                    BigDecimal result = new BigDecimal(remainingLimit).setScale(2, BigDecimal.ROUND_HALF_UP);
                    String strResult = Utils.formatterWithPoints(result);
                    Float subtract = Float.valueOf(String.valueOf(result));

                    if (subtract < 0) {
                        int sub = (int) Math.abs(Float.valueOf(result.toString()));
                        remaining_to_loadTextView_dialog.setText("- " + currencySymbol + Utils.formatterWithOutPoints(sub));
                    } else {
                        int i = strResult.indexOf(".");
                        strResult = strResult.substring(strResult.indexOf(""), i);
                        remaining_to_loadTextView_dialog.setText(currencySymbol + strResult);
                    }
                    remaining_to_loadTextView_dialog.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    remaining_to_loadTextView_dialog.setVisibility(View.GONE);
                }
            }
            if (currencyLimitA != null) {
                String limitString = currencyLimitA[0];
                double limit = Double.parseDouble(limitString);
                BigDecimal resultL = new BigDecimal(limit).setScale(2, BigDecimal.ROUND_HALF_UP);
                int roundOff = resultL.intValue();

                // Threshold on the truncated limit: a limit up to 2500 shows the inline upgrade
                // link and a larger one hides it.
                if (roundOff <= 2500) {
                    upgrade_limit_TextView_dialog.setVisibility(View.VISIBLE);
                } else {
                    upgrade_limit_TextView_dialog.setVisibility(View.GONE);
                }

                String prelimit = Utils.formatterWithOutPoints(roundOff);
                if (prelimit.contains("-")) {

                    prelimit = prelimit.replace("-", "");
                    cardLimitTextView_dialog.setText("-" + currencySymbol + prelimit);
                } else {

                    cardLimitTextView_dialog.setText(currencySymbol + prelimit);

                }

                if (prelimit.equalsIgnoreCase("2,500")) {
                    monthlyLimitTextView_dialog.setText(currencySymbol + "2,000");
                    dailyLimitTextView_dialog.setText(currencySymbol + "1,000");
                } else if (prelimit.equalsIgnoreCase("25,000")) {
                    monthlyLimitTextView_dialog.setText(currencySymbol + "10,000");
                    dailyLimitTextView_dialog.setText(currencySymbol + "4,000");
                }
            } else {
                cardLimitTextView_dialog.setText(currencySymbol + "0.00");
            }
            // Today's remaining amount is CARDRTLVALUE / 100 cut to an int, so "49999" gives 499.
            // Negative values keep a leading "- ".
            if (loginDetailsObject.getPreauthData().getCARDRTLVALUE() != null) {
                if ((Float.valueOf(loginDetailsObject.getPreauthData().getCARDRTLVALUE()) / 100) < 0) {
                    int sub = (int) Math.abs(Float.valueOf(loginDetailsObject.getPreauthData().getCARDRTLVALUE()) / 100);
                    remaining_to_loadTextView_dialog_today.setText("- " + currencySymbol + Utils.formatterWithOutPoints(sub));
                } else {
                    int sub = (int) (Float.valueOf(loginDetailsObject.getPreauthData().getCARDRTLVALUE()) / 100);
                    remaining_to_loadTextView_dialog_today.setText(currencySymbol + Utils.formatterWithOutPoints(sub));
                }
            }

        } catch (Exception e) {
        }

    }

    /**
     * Wires every click, selection and focus handler once per view creation. The two focus
     * listeners decide which amount field's watcher is live, and the proceed button holds all of
     * the payment validation.
     */
    private void attachListeners() {

        ic_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBlanceInforPopup();
            }
        });

        // Opens the add-card screen for the selected card, passing its SAN as a string extra named
        // San. AppConstants.selectedCardPos must be a valid index into the stored account cards,
        // or get throws.
        add_new_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginDetailsObject loginResponse;
                loginResponse = SharedPreferenceManager.getLoginDetailsObject();
                List<AccountCard> cards = loginResponse.getAccountCards();
                Intent intent = new Intent(getActivity(), AddNewPhysicalCardActivity.class);
                intent.putExtra("San", cards.get(AppConstants.selectedCardPos).getSAN() + "");
                Log.e("@@selected san", cards.get(AppConstants.selectedCardPos).getSAN() + "");
                startActivity(intent);
            }
        });

        // Opens the transfer screen with the same slide animation used for the other forward
        // navigation in this class.
        iv_transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), TransferToCardActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        // Tapping a field requests focus. That fires the focus listeners below, which swap the
        // live watcher and report the field to myInterface1.
        ed_top_up_amount_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ed_top_up_amount_other.requestFocus();
            }
        });
        ed_top_up_amount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ed_top_up_amount.requestFocus();
            }
        });

        // The visible label stands in for the spinner; tapping it opens the dropdown.
        textView_home_spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinner_home.performClick();
            }
        });
        // An entry whose action is ADDCARD is not a card: it opens the add-card screen and the
        // selection goes back to the previous position. Any other entry becomes the selected card.
        // Its label is shown, its index is stored in AppConstants.selectedCardPos and its SAN is
        // saved, and checkAPIStatus then decides whether to reuse cached stats or fetch them.
        // Exceptions are swallowed.
        spinner_home.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    LoginDetailsObject loginResponse;
                    loginResponse = SharedPreferenceManager.getLoginDetailsObject();
                    List<AccountCard> cards = loginResponse.getAccountCards();
                    if (loginResponse == null) {
                        ((AccountActivity) getActivity()).forceLogout();
                    }
                    if (cards.get(position).getAction().equals("ADDCARD")) {
                        Intent intent = new Intent(getActivity(), AddNewPhysicalCardActivity.class);
                        intent.putExtra("San", cards.get(position).getSAN() + "");
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        // Setting the old position back can call this listener again for that
                        // position. checkAPIStatus then finds it equal to the last card shown and
                        // makes no request.
                        spinner_home.setSelection(AppConstants.selectedCardPos);
                    } else {
                        textView_home_spinner.setText(spinner_home.getSelectedItem().toString());
                        AppConstants.selectedCardPos = position;
                        SharedPreferenceManager.setCustomerSAN(cards.get(position).getSAN());
                        checkAPIStatus();

                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Validates the entered amount and, if it passes, hands off to procedToPayment. Every
        // failure shows an alert. The number appended to each "valid amount" message tells which
        // check raised it: 1 to 4 for the explicit checks, and 5 for any exception, including an
        // empty or non-numeric amount.
        payment_proceed_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.e("@@ edit Text initVIew 1", "isEnabled  " + ed_top_up_amount.isEnabled() + "  isClickable  " + ed_top_up_amount.isClickable());


                try {

                    String rateID = "";
                    String inputRate = "";

                    String expiry;
                    String hitTimeString;

                    // Rate freshness uses the GBP rate record only for a physical GBP card; every
                    // other case, EUR cards included, reads the USD record. The result is used
                    // only in the non-EUR branch below, but a missing record or a non-numeric
                    // expiry throws for every card and ends in message 5.
                    if (loginDetailsObject.getPhysicalCardAvailable() && loginDetailsObject.getAccountCards().get(AppConstants.selectedCardPos).getCurrency().equalsIgnoreCase("GBP")) {
                        expiry = loginDetailsObject.getFXRates().getGBP().getExpiry();
                        hitTimeString = loginDetailsObject.getFXRates().getGBP().getHitTime();
                    } else {
                        expiry = loginDetailsObject.getFXRates().getUSD().getExpiry();
                        hitTimeString = loginDetailsObject.getFXRates().getUSD().getHitTime();
                    }

                    // Expiry is treated as seconds and converted to whole minutes, so "900" gives
                    // 15.
                    int accExp = Integer.parseInt(expiry);
                    accExp = accExp / 60;

                    SimpleDateFormat sdf = new SimpleDateFormat("dd/M/yyyy HH:mm:ss");
                    Date hitTime;
                    // A missing hit time is replaced by the current time, formatted and parsed
                    // back at one-second precision, so the rate counts as fresh. A hit time that
                    // is present must match the pattern day/month/year hours:minutes:seconds, or
                    // parsing throws.
                    if (hitTimeString == null)
                        hitTime = sdf.parse(sdf.format(Calendar.getInstance().getTime()));
                    else
                        hitTime = sdf.parse(hitTimeString);
                    Date currentTime = Calendar.getInstance().getTime();

                    //milliseconds
                    long different = currentTime.getTime() - hitTime.getTime();

                    // The integer division below truncates: 899,000 ms (14 min 59 s) counts as 14
                    // minutes.
                    long secondsInMilli = 1000;
                    long minutesInMilli = secondsInMilli * 60;

                    // minutes since the FX rate was fetched
                    long elapsedMinutes = different / minutesInMilli;

                    // The minimum check accepts a decimal comma: "0,45" becomes 0.45 and is
                    // rejected. Anything Float.valueOf cannot read throws and ends in message 5.
                    String amount = ed_top_up_amount.getText().toString().trim();
                    if (Float.valueOf(amount.replace(",", ".")) < 0.5) {

                        AccountActivity.showErrorAlert(getActivity(), "", "Minimum top up amount should be \u20ac 0.50");
                        return;
                    }

                    // EUR flow for a physical EUR card, with no FX rate and no freshness check.
                    // The limit depends on remainingTopUp and cardRTLValue, as in bindUI. If
                    // cardRTLValue is 0 or less, neither branch runs and the tap does nothing.
                    if (loginDetailsObject.getPhysicalCardAvailable() && loginDetailsObject.getAccountCards().get(AppConstants.selectedCardPos).getCurrency().equalsIgnoreCase("EUR")) {
                        String euro = ed_top_up_amount.getText().toString().trim();

                        if (euro.contains(",")) {
                            euro = euro.replace(",", ".");
                        }
                        if (!euro.isEmpty()) {
                            Float topupAmount = Float.valueOf(euro);
                            if (topupAmount != 0) {
                                // With under 1000 remaining, the cap is today's CARDRTLVALUE in
                                // whole units: 25000 allows 250, and a request of 300 is refused
                                // with that figure. Before the alert, the field is overwritten
                                // with TOPUPMAXVALUE / 100 to two places.
                                if (remainingTopUp < 1000 && cardRTLValue > 0) {

                                    String topUp = ed_top_up_amount.getText().toString().trim();
                                    if (topUp.contains(",")) {
                                        topUp = topUp.replace(",", ".");
                                    }
                                    if (!topUp.isEmpty()) {
                                        topupAmount = Float.valueOf(topUp);
                                    }
                                    String cy = loginDetailsObject.getStats().getLimitCurrency();
                                    String[] lcy = cy.split(" ");
                                    currencySymbolCode = lcy[1];
                                    String currencySymbol_4 = Utils.getCurrencySymbol(getActivity(), currencySymbolCode);
                                    if (topupAmount > (cardRTLValue / 100)) {
                                        int topup = (int) (cardRTLValue / 100);
                                        float maxTopUp = ((Float.valueOf(loginDetailsObject.getPreauthData().getTOPUPMAXVALUE())) / 100);
                                        ed_top_up_amount.setText(String.format("%.2f", maxTopUp) + "");
                                        AccountActivity.showErrorAlert(getActivity(), "", "The maximum you can top up by is " + currencySymbol_4 + topup);
                                    } else {
                                        String amt = ed_total_amount.getText().toString();
                                        if (amt.contains(",")) {
                                            amt = amt.replace(",", ".");
                                        }
                                        // Parsed only so that a non-numeric total throws into the
                                        // catch (message 5) before any payment starts. The total
                                        // is passed on as the original trimmed text.
                                        Float.valueOf(amt);
                                        procedToPayment(topupAmount, currencySymbolCode, rateID, inputRate, ed_total_amount.getText().toString().trim());
                                        tv_rate_updated.setVisibility(View.GONE);
                                    }
                                } else if (remainingTopUp >= 1000 && cardRTLValue > 0) {

                                    // From 1000 remaining upward, the cap is TOPUPMAXVALUE / 100,
                                    // inclusive, so "50000" allows up to 500.00.
                                    float maxTopUp = ((Float.valueOf(loginDetailsObject.getPreauthData().getTOPUPMAXVALUE())) / 100);
                                    if (topupAmount <= maxTopUp) {
                                        String amt = ed_total_amount.getText().toString();
                                        if (amt.contains(",")) {
                                            amt = amt.replace(",", ".");
                                        }
                                        Float.valueOf(amt);
                                        procedToPayment(topupAmount, currencySymbolCode, rateID, inputRate, ed_total_amount.getText().toString().trim());
                                        tv_rate_updated.setVisibility(View.GONE);
                                    } else {
                                        ed_top_up_amount.setText(String.format("%.2f", maxTopUp) + "");
                                        AccountActivity.showErrorAlert(getActivity(), "", "Maximum top up amount is \u20ac" + String.format("%.2f", ((Float.valueOf(loginDetailsObject.getPreauthData().getTOPUPMAXVALUE())) / 100)));
                                    }
                                }
                            } else {
                                AccountActivity.showErrorAlert(getActivity(), "", "Please enter a valid amount." + 1);
                            }
                        } else {
                            AccountActivity.showErrorAlert(getActivity(), "", "Please enter a valid amount.." + 2);
                        }

                    } else {

                        // Non-EUR flow, which also covers any account without a physical card. The
                        // rate id comes from the card's currency record, and inputRate carries the
                        // card-currency amount text from the other field. A currency other than
                        // GBP or USD leaves rateID empty.
                        if (loginDetailsObject.getAccountCards().get(AppConstants.selectedCardPos).getCurrency().equalsIgnoreCase("GBP")) {
                            rateID = loginDetailsObject.getFXRates().getGBP().getRateId();
                        } else if (loginDetailsObject.getAccountCards().get(AppConstants.selectedCardPos).getCurrency().equalsIgnoreCase("USD")) {
                            rateID = loginDetailsObject.getFXRates().getUSD().getRateId();
                        }
                        inputRate = ed_top_up_amount_other.getText().toString().trim();


                        // A stale rate is not used. Once more minutes have passed than the expiry
                        // allows (for example 16 > 15), stats are reloaded to get a new rate and
                        // the rate-updated note is shown. No payment starts on this tap, so the
                        // user must press proceed again.
                        if (elapsedMinutes > accExp) {
                            hitAPI(true, "Updating FX rates");
                            tv_rate_updated.setVisibility(View.VISIBLE);
                            Log.e("@@ Hit", " " + true);
                        } else {
                            Log.e("@@ Hit", " " + false);

                            String euro = ed_top_up_amount.getText().toString().trim();

                            if (euro.contains(",")) {
                                euro = euro.replace(",", ".");
                            }
                            if (!euro.isEmpty()) {

                                Float topupAmount = Float.valueOf(euro);

                                if (topupAmount != 0) {
                                    // Same limits as the EUR flow, except that a refused amount is
                                    // left in the field instead of being reset to the maximum.
                                    if (remainingTopUp < 1000 && cardRTLValue > 0) {

                                        String topUp = ed_top_up_amount.getText().toString().trim();
                                        if (topUp.contains(",")) {
                                            topUp = topUp.replace(",", ".");
                                        }
                                        if (!topUp.isEmpty()) {
                                            topupAmount = Float.valueOf(topUp);
                                        }
                                        String cy = loginDetailsObject.getStats().getLimitCurrency();
                                        String[] lcy = cy.split(" ");
                                        currencySymbolCode = lcy[1];
                                        String currencySymbol_4 = Utils.getCurrencySymbol(getActivity(), currencySymbolCode);
                                        if (topupAmount > (cardRTLValue / 100)) {
                                            int topup = (int) (cardRTLValue / 100);
                                            AccountActivity.showErrorAlert(getActivity(), "", "The maximum you can top up by is " + currencySymbol_4 + topup);
                                        } else {
                                            String amt = ed_total_amount.getText().toString();
                                            if (amt.contains(",")) {
                                                amt = amt.replace(",", ".");
                                            }
                                            Float.valueOf(amt);
                                            procedToPayment(topupAmount, currencySymbolCode, rateID, inputRate, ed_total_amount.getText().toString().trim());
                                            tv_rate_updated.setVisibility(View.GONE);
                                        }
                                    } else if (remainingTopUp >= 1000 && cardRTLValue > 0) {

                                        float maxTopUp = ((Float.valueOf(loginDetailsObject.getPreauthData().getTOPUPMAXVALUE())) / 100);
                                        if (topupAmount <= maxTopUp) {
                                            String amt = ed_total_amount.getText().toString();
                                            if (amt.contains(",")) {
                                                amt = amt.replace(",", ".");
                                            }
                                            Float.valueOf(amt);
                                            procedToPayment(topupAmount, currencySymbolCode, rateID, inputRate, ed_total_amount.getText().toString().trim());
                                            tv_rate_updated.setVisibility(View.GONE);
                                        } else {
                                            AccountActivity.showErrorAlert(getActivity(), "", "Maximum top up amount is \u20ac" + String.format("%.2f", ((Float.valueOf(loginDetailsObject.getPreauthData().getTOPUPMAXVALUE())) / 100)));
                                        }
                                    }
                                } else {
                                    AccountActivity.showErrorAlert(getActivity(), "", "Please enter a valid amount..." + 3);
                                }
                            } else {
                                AccountActivity.showErrorAlert(getActivity(), "", "Please enter a valid amount...." + 4);
                            }
                        }
                    }

                } catch (Exception e) {
                    Log.e("EX", "----" + e.toString());
                    AccountActivity.showErrorAlert(getActivity(), "", "Please enter a valid amount....." + 5);
                }
            }
        });

        // Both watchers call back into this fragment. Neither is attached yet; the focus listeners
        // below attach them.
        ed_top_up_amount_watcher = new EditTextInputWatcher(ed_top_up_amount, "", this);
        ed_top_up_amount_other_watcher = new EditTextInputWatcher(ed_top_up_amount_other, "", this);

        // When the card-currency field gains focus, its watcher is attached and the euro field's
        // watcher removed, so the euro value written by myOnTextChanged does not trigger a reverse
        // conversion. The field's name, matching the ids setTextValue accepts, goes to
        // myInterface1.
        ed_top_up_amount_other.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                if (hasFocus) {
                    ed_top_up_amount.removeTextChangedListener(ed_top_up_amount_watcher);
                    ed_top_up_amount_other.addTextChangedListener(ed_top_up_amount_other_watcher);
                    myInterface1.myAction("ed_top_up_amount_other");

                }
            }
        });
        // Mirror of the listener above for the euro field.
        ed_top_up_amount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {

                    ed_top_up_amount.addTextChangedListener(ed_top_up_amount_watcher);
                    ed_top_up_amount_other.removeTextChangedListener(ed_top_up_amount_other_watcher);
                    myInterface1.myAction("ed_top_up_amount");
                }
            }
        });

        // Upgrade link on the main screen. Unlike the popup and inline links, it does not check
        // the stored account id before choosing the verification route.
        upgrade_limit_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SharedPreferenceManager.getLoginDetailsObject().getAML_VERSION().equals("2")) {
                    if (getActivity() != null && checkPermissions(PERMISSION_REQUEST_CODE_NETVERIFY)) {
                        getIxrerexToken(true);
                    }
                } else {
                    hitUpgradeAPI(true);
                }
            }
        });
        // The info icons show fixed help text through the host's alert helper with an empty title.
        // The top-up hint names the selected card's currency, so it needs a valid selectedCardPos.
        ic_payment_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountActivity.showErrorAlert(getActivity(), "", "Total Amount Payable Including Fee");
            }
        });
        ic_enter_topup_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountActivity.showErrorAlert(getActivity(), "", "Enter the " + loginDetailsObject.getAccountCards().get(AppConstants.selectedCardPos).getCurrency() + " amount you wish to top up on your card. This amount must not exceed \u20ac500");
            }
        });
        ic_enter_payment_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountActivity.showErrorAlert(getActivity(), "", "Enter any amount between \u20ac0.01 and \u20ac500 per Top-Up. \n\nIf > \u20ac500 is required, please complete an additional Top-Up");
            }
        });

    }

    /**
     * Redraws for the selected card, from the cache when possible. Nothing happens unless the
     * selected index differs from the last one shown. A cached response for that index is
     * re-applied through handleApiResponse without a request. With no cache, the first change
     * after login is skipped once, clearing IsComingFromLogin, and later changes fetch stats. With
     * cards 0 and 1, first picking 1 fetches and caches it, and going back to 0 reuses 0's cached
     * response if there is one.
     */
    private void checkAPIStatus() {
        Log.e("@@ POs", "AppConstants.selectedCardPos" + AppConstants.selectedCardPos);
        Log.e("@@ POs", "AppConstants.selectedCardInAccountStats" + AppConstants.selectedCardInAccountStats);

        if (AppConstants.selectedCardPos != AppConstants.selectedCardInAccountStats) {
            AppConstants.selectedCardInAccountStats = AppConstants.selectedCardPos;

            if (AppConstants.accountStatsResponse.get(AppConstants.selectedCardPos) != null) {
                handleApiResponse(AppConstants.accountStatsResponse.get(AppConstants.selectedCardPos));
            } else {
                if (AppConstants.IsComingFromLogin == true) {
                    AppConstants.IsComingFromLogin = false;
                    Log.e("@@ is comming from ", "" + AppConstants.IsComingFromLogin);
                } else {
                    hitAPI(true, "We're retrieving your account information now.");
                }

            }
        } else {
            // An unchanged selection also clears the after-login flag, so the skip applies only
            // when the first selection after login changes the card.
            AppConstants.IsComingFromLogin = false;
        }
    }


    /**
     * The host must implement OnErrorListener; otherwise attaching fails with a ClassCastException
     * naming the context. The cast uses getActivity(), which is already available during onAttach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mListener = (OnErrorListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement OnErrorListener");
        }
    }

    /**
     * Drops the listener so the detached fragment no longer refers to the host through it.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * DoRefresh entry point; it always reloads with a progress dialog.
     */
    @Override
    public void refresh() {
        Log.e("@@ from", "refresh");
        hitAPI(true, "We're retrieving your account information now.");
    }

    /**
     * Posts the stored customer number, password and session id, with a key and fixed version
     * fields, to the home-stats endpoint. On success the response goes to handleApiResponse. On
     * failure the stored balance is reset to "0.00 EUR" and saved, the server message is shown,
     * and bindErrorUI disables payment. Without a network connection it shows an alert, sends
     * nothing and leaves canHitAPI as it was.
     */
    public void hitAPI(final boolean showDialog, final String msg) {
        String url = GlobalConstants.HOME_STATS_URI;

        if (NetworkUtils.isConnected(getActivity())) {
            // A dialog already on screen is reused instead of stacking a second one. With
            // showDialog false no dialog is shown, but the callbacks still cancel whatever dialog
            // pr holds.
            if (pr != null && pr.isShowing()) {
            } else {
                if (showDialog)
                    showProgress(true, msg);
            }
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());
            String customerNumber = pref.getString("customerNumber", "");

            String password = "";
            String sessionID = "";
            try {
                password = pref.getString("password", "");
                if (TextUtils.isEmpty(password)) {
                    Log.d(TAG, "password from preferences is empty");
                }
                // A null loginDetailsObject throws here and the exception is caught, so sessid is
                // sent as an empty string.
                sessionID = loginDetailsObject.getSessionID();

            } catch (Exception e) {
                e.printStackTrace();
            }
            Map<String, String> params = new HashMap<String, String>();

            params.put("lcn", customerNumber);
            params.put("pwd", password);
            params.put("sessid", sessionID);
            params.put("key", "YOUR_API_KEY");
            params.put("ver", GlobalConstants.VER_NUMBER);
            params.put("proc_model", GlobalConstants.PROC_MODEL);

            apiReq = new ApiRequest(getActivity(), "", new ApiResponseListener() {
                @Override
                public void onSuccess(final String response) {
                    showProgress(false, msg);
                    handleApiResponse(response);
                }

                @Override
                public void onFailure(String response) {
                    canHitAPI = false;
                    showProgress(false, "");
                    try {
                        // Saving a zero EUR balance means the next bind from stored data shows
                        // 0.00 rather than the last known balance.
                        loginDetailsObject.getStats().setBalanceCurrency("0.00 EUR");
                        SharedPreferenceManager.setLoginDetailsObject(new Gson().toJson(loginDetailsObject));

                        ErrorResponse errorResponse = new Gson().fromJson(response, ErrorResponse.class);
                        Log.e("Err", "--" + response);
                        showProgress(false, "");

                        String errorMsg = errorResponse.getError().getMessage();

                        // Only the part after the first colon is shown, so "E12: Session expired"
                        // shows " Session expired" with its leading space. With several colons,
                        // only the second segment is kept. If the body is not an ErrorResponse,
                        // the raw response text is shown instead.
                        if (errorMsg.contains(":")) {
                            errorMsg = errorMsg.split(":")[1];
                        }
                        ((AccountActivity) getActivity()).showErrorAlert(getActivity(), "Sorry...", errorMsg);
                    } catch (Exception e) {
                        ((AccountActivity) getActivity()).showErrorAlert(getActivity(), "Sorry...", response);
                    }
                    bindErrorUI();
                }
            }, false);

            apiReq.executePostRequestFormData(params, url);
        } else {
            BaseActivity.showErrorAlert(getActivity(), "Sorry...", "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }
    }

    /**
     * Applies a stats response for the selected card. The raw string is cached at selectedCardPos
     * before parsing, and canHitAPI is cleared. The body is read twice, once with Gson into a
     * LoginDetailsObject and once as raw JSON for the splash fields. Only preauth data, stats, FX
     * rates and splash text are copied into loginDetailsObject, so its other stored fields are
     * kept. The merged object is saved and redrawn; any exception shows the error UI and an alert.
     */
    private void handleApiResponse(final String response) {

        // setSpinnerData appends the slots in this list. Without a slot at this index, set throws
        // before the try block is reached.
        AppConstants.accountStatsResponse.set(AppConstants.selectedCardPos, response);
        canHitAPI = false;
        try {
            Log.e("@@@@@API hit", "Success");
            LoginDetailsObject loginResponse = new Gson().fromJson(response, LoginDetailsObject.class);
            JsonRepresentation rep = new JsonRepresentation(response);
            JSONObject jsObj = rep.getJsonObject();
            // Splash text is copied only when the key is present and non-empty. Otherwise both
            // fields are set to empty strings, so checkSplashMessage shows the normal layout.
            if (jsObj.has("display_splash_message") && jsObj.getString("display_splash_message") != null && !jsObj.getString("display_splash_message").equals("")) {
                loginResponse.setDisplay_splash_title(jsObj.getString("display_splash_title"));
                loginResponse.setDisplay_splash_message(jsObj.getString("display_splash_message"));
            } else {
                loginResponse.setDisplay_splash_title("");
                loginResponse.setDisplay_splash_message("");
            }

            loginDetailsObject.setPreauthData(loginResponse.getPreauthData());
            loginDetailsObject.setStats(loginResponse.getStats());
            loginDetailsObject.setFXRates(loginResponse.getFXRates());
            loginDetailsObject.setDisplay_splash_message(loginResponse.getDisplay_splash_message());
            loginDetailsObject.setDisplay_splash_title(loginResponse.getDisplay_splash_title());

            SharedPreferenceManager.setLoginDetailsObject(new Gson().toJson(loginDetailsObject));
            bindUI();
        } catch (Exception e) {
            e.printStackTrace();
            bindErrorUI();
            Log.d(TAG, "JsonSyntaxException line 140");
            BaseActivity.showErrorAlert(getActivity(), "Sorry...", "There was problem retrieving your account data. Please try again later.");
        }
    }

    /**
     * Shows a new indeterminate, non-cancelable progress dialog with the given text, or cancels
     * the current one. Cancelling ignores any exception, such as a null pr, so it can be called
     * freely and repeatedly.
     */
    private void showProgress(boolean show, String msg) {
        if (show) {
            pr = ProgressDialog.show(getActivity(), null, msg + "", true, false,
                    new DialogInterface.OnCancelListener() {

                        @Override
                        public void onCancel(DialogInterface arg0) {
                        }
                    });
        } else {
            try {
                pr.cancel();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Fallback view when stats cannot be loaded. The balance becomes "0.00" with only its first
     * character drawn twice as large (span 0 to 1), the rate field shows 0.00, and the proceed
     * button stays disabled until a later bindUI enables it.
     */
    private void bindErrorUI() {
        Log.e("@@ sy", "++error bind");
        SpannableString ss1 = new SpannableString("0.00");
        ss1.setSpan(new RelativeSizeSpan(2f), 0, 1, 0); // set size
        cardBalanceTextView.setText(ss1);
        ed_rate_amount.setText("0.00");
        payment_proceed_button.setClickable(false);
        payment_proceed_button.setEnabled(false);

    }

    TextInputLayout top_up_amount_other_text_input;
    private TextInputLayout top_up_amount_text_input;

    /**
     * Redraws the whole screen from loginDetailsObject: selector, splash state, upgrade link,
     * balance, limits, fee and pre-filled amounts. Visibility of the top-up form and the home
     * image is written several times; on paths without an early return, the last topupReady check
     * to run decides it. The two early returns for a blocked top-up call setCurrentBalance and
     * skip the rest.
     */
    private void bindUI() {
        rl_fx_rate.setVisibility(View.GONE);
        fl_top_up_layout.setVisibility(View.VISIBLE);
        setSpinnerData();
        Log.e("@@ sy", "++ bind");
        checkSplashMessage();
        payment_proceed_button.setClickable(true);
        payment_proceed_button.setEnabled(true);
        Log.e("@@ edit Text bind UI 1", "isEnabled  " + ed_top_up_amount.isEnabled() + "  isClickable  " + ed_top_up_amount.isClickable());

        if (loginDetailsObject == null)
            return;
        // Inline upgrade link with the same routing as the popup's link. It also treats a null
        // AML_VERSION as the non-verification route, and it dismisses nothing.
        upgrade_limit_TextView_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int accountID = 0;

                try {
                    String accountId = SharedPreferenceManager.getAccountId();
                    accountID = Integer.parseInt(accountId);
                } catch (Exception e) {
                }

                if (SharedPreferenceManager.getLoginDetailsObject().getAML_VERSION() != null && SharedPreferenceManager.getLoginDetailsObject().getAML_VERSION().equals("2") && accountID > 0) {
                    if (getActivity() != null && checkPermissions(PERMISSION_REQUEST_CODE_NETVERIFY)) {
                        getIxrerexToken(true);
                    }
                } else {
                    hitUpgradeAPI(true);

                }
            }
        });
        String remainingLoadLimit = loginDetailsObject.getStats().getRemainingLoadLimit();
        str_card_rtl_value = loginDetailsObject.getPreauthData().getCARDRTLVALUE();

        // CARDRTLVALUE must be numeric here; a null or non-numeric value throws out of bindUI.
        cardRTLValue = Double.parseDouble(str_card_rtl_value);

        // Chooses the layout from remainingTopUp and cardRTLValue. A remaining limit of 0 or less
        // shows the inline limit panel and hides the form. Remaining 750 with CARDRTLVALUE 0 does
        // the same. Remaining 750 with 20000 shows the form and the info icon, and remaining 5000
        // with 20000 shows the form. Exactly 1000 with a positive CARDRTLVALUE falls to the last
        // branch. A null or unparsable remaining limit skips this step and keeps the previous
        // remainingTopUp.
        if (remainingLoadLimit != null) {
            try {

                String[] s1 = remainingLoadLimit.split(" ");
                double remainingLimit_2 = Double.parseDouble(s1[0]);
                BigDecimal result = new BigDecimal(remainingLimit_2).setScale(2, BigDecimal.ROUND_HALF_UP);
                String strResult = Utils.formatterWithPoints(result);
                // Rounded half-up to two places before it is stored, so 999.996 becomes 1000.00
                // and leaves the under-1000 branch.
                remainingTopUp = Double.parseDouble(result.toString());

                if (remainingTopUp <= 0)
                {
                    layout_my_balance_info_dialog.setVisibility(View.VISIBLE);
                    ic_info.setVisibility(View.GONE);
                    setValueofDialogLayout();

                    iv_home_image.setVisibility(View.GONE);
                    fl_top_up_layout.setVisibility(View.GONE);
                    Log.e("Gone", " GONE1");
                    // setValueofDialogLayout fills the inline panel before setCurrentBalance
                    // redraws the main labels. The return skips the FX, fee and pre-fill steps, so
                    // the amount fields keep their earlier values.
                    setCurrentBalance();
                    return;
                } else if (cardRTLValue <= 0 && remainingTopUp > 0)
                {
                    layout_my_balance_info_dialog.setVisibility(View.VISIBLE);
                    ic_info.setVisibility(View.GONE);
                    setValueofDialogLayout();

                    iv_home_image.setVisibility(View.GONE);
                    fl_top_up_layout.setVisibility(View.GONE);
                    Log.e("Gone", " GONE2");
                    setCurrentBalance();
                    return;
                } else if (remainingTopUp < 1000 && cardRTLValue > 0)
                {
                    layout_my_balance_info_dialog.setVisibility(View.GONE);
                    ic_info.setVisibility(View.VISIBLE);
                    iv_home_image.setVisibility(View.GONE);
                    Log.e("Gone", " GONE3");
                    fl_top_up_layout.setVisibility(View.VISIBLE);
                } else if (remainingTopUp > 1000 && cardRTLValue > 0)
                {

                    iv_home_image.setVisibility(View.GONE);
                    Log.e("Gone", " GONE4");
                    layout_my_balance_info_dialog.setVisibility(View.GONE);
                    fl_top_up_layout.setVisibility(View.VISIBLE);
                } else {
                    iv_home_image.setVisibility(View.GONE);
                    Log.e("Gone", " GONE5");
                    layout_my_balance_info_dialog.setVisibility(View.GONE);
                    fl_top_up_layout.setVisibility(View.VISIBLE);
                }


            } catch (Exception e) {

                Log.e("---", "" + e.toString());
            }
        }
        // Applies only to a non-EUR selected card with a positive remaining limit. An FX rate of
        // exactly "0" hides the form and, unless topupReady is 1, shows the home image; any other
        // rate shows the form. A missing rate record leaves the views as they were.
        if (remainingTopUp > 0) {
            if (loginDetailsObject.getAccountCards().get(AppConstants.selectedCardPos) != null && !loginDetailsObject.getAccountCards().get(AppConstants.selectedCardPos).getCurrency().equalsIgnoreCase("EUR")) {
                if (loginDetailsObject.getAccountCards().get(AppConstants.selectedCardPos).getCurrency().equalsIgnoreCase("GBP")) {
                    if (loginDetailsObject.getFXRates() != null && loginDetailsObject.getFXRates().getGBP() != null) {
                        if (loginDetailsObject.getFXRates().getGBP().getValue().equals("0")) {

                            if (loginDetailsObject.getPreauthData().getTopupReady() != 1) {
                                iv_home_image.setVisibility(View.VISIBLE);
                            }
                            Log.e("Visible", " VISIBLE1");
                            fl_top_up_layout.setVisibility(View.GONE);

                        } else {
                            iv_home_image.setVisibility(View.GONE);
                            Log.e("Gone", " GONE6");
                            fl_top_up_layout.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (loginDetailsObject.getAccountCards().get(AppConstants.selectedCardPos).getCurrency().equalsIgnoreCase("USD")) {
                    if (loginDetailsObject.getFXRates() != null && loginDetailsObject.getFXRates().getUSD() != null) {

                        if (loginDetailsObject.getFXRates().getUSD().getValue().equals("0")) {
                            if (loginDetailsObject.getPreauthData().getTopupReady() != 1) {
                                iv_home_image.setVisibility(View.VISIBLE);
                            }
                            fl_top_up_layout.setVisibility(View.GONE);
                            Log.e("VISIBLE", " VISIBLE2");
                        } else {
                            iv_home_image.setVisibility(View.GONE);
                            Log.e("Gone", " GONE7");
                            fl_top_up_layout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }

        // Two symbols are used. currencySymbol_1 comes from the selected card's currency, only
        // when a physical card is available and otherwise empty, and is used for the balance and
        // the card-currency field. currencySymbol comes from the limit currency and is used for
        // the euro amount, fee and total fields.
        String currencyLimit = loginDetailsObject.getStats().getLimitCurrency();

        String currencySymbol_1 = "";

        String[] currencyLimitA = currencyLimit.split(" ");
        if (loginDetailsObject.getPhysicalCardAvailable()) {
            String currency_1 = loginDetailsObject.getAccountCards().get(AppConstants.selectedCardPos).getCurrency();
            currencySymbol_1 = Utils.getCurrencySymbol(getActivity(), currency_1);
        }
        currencySymbolCode = currencyLimitA[1];
        String currencySymbol = Utils.getCurrencySymbol(getActivity(), currencySymbolCode);


        ed_top_up_amount_other.setPrefix(currencySymbol_1);
        ed_top_up_amount_other.setPrefixTextColor(getActivity().getResources().getColor(R.color.bg_blue));
        ed_top_up_amount.setPrefix(currencySymbol);
        ed_top_up_amount.setPrefixTextColor(getActivity().getResources().getColor(R.color.bg_blue));
        ed_total_amount.setPrefix(currencySymbol);
        ed_total_amount.setPrefixTextColor(getActivity().getResources().getColor(R.color.bg_blue));
        ed_fee_amount.setPrefix(currencySymbol);
        ed_fee_amount.setPrefixTextColor(getActivity().getResources().getColor(R.color.bg_blue));
        // The labels are reset to their default texts on each bind. myOnTextChanged and
        // setValueForFirstTime later change only their typeface and the card-currency label.
        tv_top_up_amount.setText(getActivity().getResources().getString(R.string.euro_amount));
        tv_fee_amount.setText(getActivity().getResources().getString(R.string.fee_lable));
        tv_total_amount.setText(getActivity().getResources().getString(R.string.total_amount_lable));

        NumberFormat formatter = NumberFormat.getInstance(Locale.UK);
        formatter.setMinimumFractionDigits(2);
        formatter.setMaximumFractionDigits(2);

        // The balance text is "amount code". The amount is rounded half-up to two places and
        // formatted, and a formatted "0" is shown as 0.00. Without a physical card the symbol is
        // empty, so the text starts with a space, which the trim below removes.
        String balance = loginDetailsObject.getStats().getBalanceCurrency();
        balance = balance.trim();

        if (balance != null) {
            String[] array = balance.split(" ");
            double value = Double.parseDouble(array[0]);
            BigDecimal result = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP);
            balance = Utils.formatterWithPoints(result);
            if (balance.equals("0"))
                balance = "0.00";
            cardBalanceTextView.setText(currencySymbol_1 + " " + balance);
        } else {
            cardBalanceTextView.setText(currencySymbol_1 + " 0.00");
        }

        // Doubles the size of everything before the first '.', so a balance of 12.50 shows the
        // symbol and 12 enlarged and .50 at normal size. Text without a '.' gives index -1,
        // setSpan throws, and the plain text stays.
        try {
            String cardBalance = cardBalanceTextView.getText().toString().trim();
            int i = cardBalance.indexOf(".");

            SpannableString ss1 = new SpannableString(cardBalance);
            ss1.setSpan(new RelativeSizeSpan(2f), 0, i, 0); // set size
            cardBalanceTextView.setText(ss1);

        } catch (Exception e) {
        }
        // The remaining-to-load label shows only the formatted text before the '.'. The
        // ll_rem_limit_parent row and the inline upgrade link appear when the truncated value is
        // at most 1000, so 1000.99 still counts. Above that they are hidden, and the card-currency
        // row is hidden for EUR cards and shown for all others.
        String remainingLoadLimit_2 = loginDetailsObject.getStats().getRemainingLoadLimit();

        if (remainingLoadLimit_2 != null) {

            try {

                String[] s1 = remainingLoadLimit_2.split(" ");
                double remainingLimit_1 = Double.parseDouble(s1[0]);
                BigDecimal result = new BigDecimal(remainingLimit_1).setScale(2, BigDecimal.ROUND_HALF_UP);
                String strResult = Utils.formatterWithPoints(result);


                int i = strResult.indexOf(".");
                strResult = strResult.substring(strResult.indexOf(""), i);


                remaining_to_loadTextView.setText(currencySymbol + " " + strResult);
                remaining_to_loadTextView.setVisibility(View.VISIBLE);
                remaining_to_load_lable.setVisibility(View.VISIBLE);


                int remLimit = result.intValue();
                if (remLimit <= 1000) {
                    ll_rem_limit_parent.setVisibility(View.VISIBLE);
                    upgrade_limit_TextView_dialog.setVisibility(View.VISIBLE);
                } else {
                    ll_rem_limit_parent.setVisibility(View.GONE);
                    upgrade_limit_TextView_dialog.setVisibility(View.GONE);
                    if (loginDetailsObject.getPhysicalCardAvailable() && loginDetailsObject.getAccountCards().get(AppConstants.selectedCardPos).getCurrency().equalsIgnoreCase("EUR")) {
                        other_country_view.setVisibility(View.GONE);
                        tv_top_up_amount.setTypeface(null, Typeface.BOLD);
                        tv_fee_amount.setTypeface(null, Typeface.ITALIC);
                        tv_total_amount.setTypeface(null, Typeface.BOLD);
                    } else {
                        other_country_view.setVisibility(View.VISIBLE);
                        tv_top_up_amount.setTypeface(null, Typeface.BOLD);
                        tv_fee_amount.setTypeface(null, Typeface.ITALIC);
                        tv_total_amount.setTypeface(null, Typeface.BOLD);
                    }
                }

            } catch (Exception e) {
                remaining_to_loadTextView.setVisibility(View.GONE);
                remaining_to_load_lable.setVisibility(View.GONE);
            }
        } else {
            remaining_to_loadTextView.setVisibility(View.GONE);
            remaining_to_load_lable.setVisibility(View.GONE);
        }


        // The card limit is rounded half-up and then truncated to whole units, so "2500.75 EUR"
        // shows the symbol and 2500, formatted without decimals.
        if (currencyLimitA != null) {
            String limitString = currencyLimitA[0];
            double limit = Double.parseDouble(limitString);
            BigDecimal resultL = new BigDecimal(limit).setScale(2, BigDecimal.ROUND_HALF_UP);
            String strResult = Utils.formatterWithOutPoints(resultL.intValue());
            cardLimitTextView.setText(currencySymbol + " " + strResult + " ");
        } else {
            cardLimitTextView.setText(currencySymbol + " 0.00");
        }

        //Bind fee value
        if (loginDetailsObject.getPreauthData() != null) {
            // FEE is in hundredths, so 150 shows 1.50. A topupReady of exactly 1 shows the form
            // and hides the home image; any other value, including null, does the reverse.
            ed_fee_amount.setText(String.format("%.2f", ((loginDetailsObject.getPreauthData().getFEE().doubleValue()) / 100)) + "");
            if (loginDetailsObject.getPreauthData().getTopupReady() != null && loginDetailsObject.getPreauthData().getTopupReady() == 1) {

                iv_home_image.setVisibility(View.GONE);
                Log.e("Gone", " GONE8");
                fl_top_up_layout.setVisibility(View.VISIBLE);
            } else {
                iv_home_image.setVisibility(View.VISIBLE);
                fl_top_up_layout.setVisibility(View.GONE);
                Log.e("Visible", " VISIBLE3");
            }
        }
        // Pre-fills the amount fields for the current card. Its final topupReady check can
        // override the visibility chosen above.
        setValueForFirstTime();
    }

    /**
     * Fills the card selector from the stored account cards. For each card it appends a null slot
     * to AppConstants.accountStatsResponse, which gives handleApiResponse an index to write at
     * selectedCardPos. Repeated calls append more slots after the existing ones, so cached entries
     * at the front stay in place. The selector is hidden when there are no cards or only one
     * label, and on any exception.
     */
    private void setSpinnerData() {
        if (loginDetailsObject == null)
            loginDetailsObject = SharedPreferenceManager.getLoginDetailsObject();
        List<AccountCard> cards = loginDetailsObject.getAccountCards();
        if (cards != null) {
            String spinnerValues = "";
            for (int i = 0; i < cards.size(); i++) {
                // Labels are joined with a leading comma and split again after dropping the first
                // character, so cards A and B give ",A,B" and then [A, B].
                spinnerValues = spinnerValues + "," + cards.get(i).getLabel();
                AppConstants.accountStatsResponse.add(null);
            }
            try {
                if (spinnerValues != null && spinnerValues.length() > 1) {
                    String[] spinnerValueArray = spinnerValues.substring(1).split(",");
                    textView_home_spinner.setVisibility(View.VISIBLE);
                    rl_home_spinner_parent.setVisibility(View.VISIBLE);
                    spinner_home.setVisibility(View.VISIBLE);
                    spinner_divider.setVisibility(View.VISIBLE);
                    final SpinnerAdapter spinAdapter = new SpinnerAdapter(getActivity(), R.layout.spinner_item, cards, spinnerValueArray);
                    spinner_home.setAdapter(spinAdapter);
                    // Restores the previously chosen card. This can fire onItemSelected, which
                    // goes through checkAPIStatus.
                    spinner_home.setSelection(AppConstants.selectedCardPos);
                    if (spinnerValueArray.length <= 1) {
                        textView_home_spinner.setVisibility(View.GONE);
                        rl_home_spinner_parent.setVisibility(View.GONE);
                        spinner_home.setVisibility(View.GONE);
                    }
                } else {
                    textView_home_spinner.setVisibility(View.GONE);
                    rl_home_spinner_parent.setVisibility(View.GONE);
                    spinner_home.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                textView_home_spinner.setVisibility(View.GONE);
                rl_home_spinner_parent.setVisibility(View.GONE);
                spinner_home.setVisibility(View.GONE);
            }
        } else {
            textView_home_spinner.setVisibility(View.GONE);
            rl_home_spinner_parent.setVisibility(View.GONE);
            spinner_home.setVisibility(View.GONE);
            AppConstants.accountStatsResponse.add(null);
        }
    }

    /**
     * Draws the balance and limits when bindUI returns early because top-up is blocked. It matches
     * the balance, remaining-limit and card-limit part of bindUI and leaves the amount fields and
     * fee untouched.
     */
    private void setCurrentBalance() {
        String currencyLimit = loginDetailsObject.getStats().getLimitCurrency();
        String currencySymbol_1 = "";
        String[] currencyLimitA = currencyLimit.split(" ");
        if (loginDetailsObject.getPhysicalCardAvailable()) {
            String currency_1 = loginDetailsObject.getAccountCards().get(AppConstants.selectedCardPos).getCurrency();
            currencySymbol_1 = Utils.getCurrencySymbol(getActivity(), currency_1);
        }
        currencySymbolCode = currencyLimitA[1];
        String currencySymbol = Utils.getCurrencySymbol(getActivity(), currencySymbolCode);

        Log.e("@@", "----:  " + currencySymbol + "  " + currencySymbolCode);

        String balance = loginDetailsObject.getStats().getBalanceCurrency();
        balance = balance.trim();

        if (balance != null) {
            String balance_1 = balance;
            String[] array = balance_1.split(" ");
            // For example, "87.456 EUR" rounds half-up to 87.46 before formatting.
            double value = Double.parseDouble(array[0]);
            BigDecimal result = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP);
            balance_1 = Utils.formatterWithPoints(result);
            if (balance_1.equals("0"))
                balance_1 = "0.00";
            cardBalanceTextView.setText(currencySymbol_1 + " " + balance_1);
        } else {
            cardBalanceTextView.setText(currencySymbol_1 + " 0.00");
        }

        try {
            String cardBalance = cardBalanceTextView.getText().toString().trim();
            int i = cardBalance.indexOf(".");

            SpannableString ss1 = new SpannableString(cardBalance);
            ss1.setSpan(new RelativeSizeSpan(2f), 0, i, 0); // set size
            cardBalanceTextView.setText(ss1);

        } catch (Exception e) {
        }
        String remainingLoadLimit_2 = loginDetailsObject.getStats().getRemainingLoadLimit();

        if (remainingLoadLimit_2 != null) {
            try {

                String[] s1 = remainingLoadLimit_2.split(" ");
                double remainingLimit_1 = Double.parseDouble(s1[0]);
                BigDecimal result = new BigDecimal(remainingLimit_1).setScale(2, BigDecimal.ROUND_HALF_UP);
                String strResult_ = Utils.formatterWithPoints(result);


                // Keeps the formatted text before the '.'. A formatted value with no '.' throws,
                // and the catch hides the remaining-limit label.
                strResult_ = strResult_.substring(strResult_.indexOf(""), strResult_.indexOf("."));

                remaining_to_loadTextView.setText(currencySymbol + " " + strResult_);
                remaining_to_loadTextView.setVisibility(View.VISIBLE);
                remaining_to_load_lable.setVisibility(View.VISIBLE);


                int remLimit = result.intValue();
                if (remLimit <= 1000) {
                    ll_rem_limit_parent.setVisibility(View.VISIBLE);
                    upgrade_limit_TextView_dialog.setVisibility(View.VISIBLE);
                } else {
                    ll_rem_limit_parent.setVisibility(View.GONE);
                    upgrade_limit_TextView_dialog.setVisibility(View.GONE);
                    if (loginDetailsObject.getPhysicalCardAvailable() && loginDetailsObject.getAccountCards().get(AppConstants.selectedCardPos).getCurrency().equalsIgnoreCase("EUR")) {
                        other_country_view.setVisibility(View.GONE);
                        tv_top_up_amount.setTypeface(null, Typeface.BOLD);
                        tv_fee_amount.setTypeface(null, Typeface.ITALIC);
                        tv_total_amount.setTypeface(null, Typeface.BOLD);
                    } else {
                        other_country_view.setVisibility(View.VISIBLE);
                        tv_top_up_amount.setTypeface(null, Typeface.BOLD);
                        tv_fee_amount.setTypeface(null, Typeface.ITALIC);
                        tv_total_amount.setTypeface(null, Typeface.BOLD);
                    }
                }

            } catch (Exception e) {
                remaining_to_loadTextView.setVisibility(View.GONE);
                remaining_to_load_lable.setVisibility(View.GONE);
            }
        } else {
            remaining_to_loadTextView.setVisibility(View.GONE);
            remaining_to_load_lable.setVisibility(View.GONE);
        }


        if (currencyLimitA != null) {
            String limitString = currencyLimitA[0];
            double limit = Double.parseDouble(limitString);
            BigDecimal resultL = new BigDecimal(limit).setScale(2, BigDecimal.ROUND_HALF_UP);
            String strResult = Utils.formatterWithOutPoints(resultL.intValue());
            cardLimitTextView.setText(currencySymbol + " " + strResult + " ");
        } else {
            cardLimitTextView.setText(currencySymbol + " 0.00");
        }
    }


    /**
     * Pre-fills the top-up form for the selected card. Without a physical card, or for a physical
     * EUR card, the euro field gets today's allowance, CARDRTLVALUE / 100, when it is under 500
     * and 30.00 otherwise, and the total adds FEE / 100. For other card currencies, the
     * card-currency field gets 30.00 and is converted to euros with the card's FX rate. Without a
     * physical card the method returns before the FX and fee steps at its end.
     */
    private void setValueForFirstTime() {
        double rate_value = 0.00;
        if (!loginDetailsObject.getPhysicalCardAvailable()) {
            other_country_view.setVisibility(View.GONE);
            tv_top_up_amount.setTypeface(null, Typeface.BOLD);
            tv_fee_amount.setTypeface(null, Typeface.BOLD);
            tv_total_amount.setTypeface(null, Typeface.BOLD);

            // CARDRTLVALUE 12000 gives 120.0, written as the double's text "120.0"; with FEE 150
            // the total is 120.0 + 1.5, shown as "121.50". CARDRTLVALUE 60000 gives 600, which is
            // not under 500, so "30.00" is used.
            if ((cardRTLValue / 100) < 500) {
                ed_top_up_amount.setText("" + (cardRTLValue / 100));
            } else {
                ed_top_up_amount.setText("30.00");
            }
            ed_top_up_amount.setSelection(ed_top_up_amount.getText().length());
            String feeStr = "" + (loginDetailsObject.getPreauthData().getFEE()) / 100.0;
            String topupAmt = ed_top_up_amount.getText().toString().trim();

            // String.format uses the default locale, so numbers written by this class can carry a
            // decimal comma. Float.valueOf accepts only '.', so the comma is swapped before
            // parsing.
            if (topupAmt.contains(",")) {
                topupAmt = topupAmt.replace(",", ".");
            }

            if (!topupAmt.isEmpty()) {
                Float topUpAmount = Float.valueOf(topupAmt);

                if (feeStr.contains(",")) {
                    feeStr = feeStr.replace(",", ".");
                }
                Float fee = Float.valueOf(feeStr);
                ed_total_amount.setText("" + String.format("%.2f", (topUpAmount + fee)));
            }
            // Returns before the shared tail. Without a physical card, the FX-rate notice and the
            // second fee binding are skipped, and bindUI's earlier fee binding and topupReady
            // check stand.
            return;

        } else if (loginDetailsObject.getPhysicalCardAvailable() && loginDetailsObject.getAccountCards().get(AppConstants.selectedCardPos).getCurrency().equalsIgnoreCase("EUR")) {
            other_country_view.setVisibility(View.GONE);
            tv_top_up_amount.setTypeface(null, Typeface.BOLD);
            tv_fee_amount.setTypeface(null, Typeface.ITALIC);
            tv_total_amount.setTypeface(null, Typeface.BOLD);
            if ((cardRTLValue / 100) < 500) {
                ed_top_up_amount.setText("" + (cardRTLValue / 100));
            } else {
                ed_top_up_amount.setText("30.00");
            }
            ed_top_up_amount.setSelection(ed_top_up_amount.getText().length());
            String feeStr = "" + (loginDetailsObject.getPreauthData().getFEE()) / 100.0;
            String topupAmt = ed_top_up_amount.getText().toString().trim();

            if (topupAmt.contains(",")) {
                topupAmt = topupAmt.replace(",", ".");
            }

            if (!topupAmt.isEmpty()) {
                Float topUpAmount = Float.valueOf(topupAmt);

                if (feeStr.contains(",")) {
                    feeStr = feeStr.replace(",", ".");
                }
                Float fee = Float.valueOf(feeStr);
                ed_total_amount.setText("" + String.format("%.2f", (topUpAmount + fee)));
            }
        } else if (loginDetailsObject.getPhysicalCardAvailable() && loginDetailsObject.getAccountCards() != null && loginDetailsObject.getAccountCards().get(AppConstants.selectedCardPos) != null) {

            // The rate label reads as one euro equals the rate in the card currency:
            // tv_rate_amount shows the euro symbol and "1=", followed by ed_rate_amount with the
            // card's symbol as prefix.
            final String currencySymbol_home = Utils.getCurrencySymbol(getActivity(), "EUR");

            tv_top_up_amount.setTypeface(null, Typeface.BOLD);
            tv_fee_amount.setTypeface(null, Typeface.ITALIC);
            tv_total_amount.setTypeface(null, Typeface.BOLD);
            ed_top_up_amount.setText("");
            ed_total_amount.setText("");

            // Default of 30.00 in the card currency. With a GBP rate of "0.85", 30 / 0.85 gives
            // 35.29 euros, and with a fee field of "1.50" the total is 36.79. A rate of 0 or less
            // skips the division and copies 30 unchanged; rate_value then stays 0 and the FX
            // notice below is shown.
            ed_top_up_amount_other.setText("30.00");

            ed_top_up_amount_other.setSelection(ed_top_up_amount.getText().length());

            String topUp = ed_top_up_amount_other.getText().toString().trim();

            if (topUp.contains(",")) {
                topUp = topUp.replace(",", ".");

            }
            try {
                String currencySymbol_1_ = Utils.getCurrencySymbol(getActivity(), loginDetailsObject.getAccountCards().get(AppConstants.selectedCardPos).getCurrency());

                other_country_view.setVisibility(View.VISIBLE);
                tv_top_up_amount_other.setText(getActivity().getResources().getString(R.string.top_up_amount_lable));


                if (loginDetailsObject.getAccountCards().get(AppConstants.selectedCardPos).getCurrency().equalsIgnoreCase("GBP")) {
                    rate_value = Double.parseDouble(loginDetailsObject.getFXRates().getGBP().getValue());
                    ed_rate_amount.setText(loginDetailsObject.getFXRates().getGBP().getValue());
                } else if (loginDetailsObject.getAccountCards().get(AppConstants.selectedCardPos).getCurrency().equalsIgnoreCase("USD")) {
                    ed_rate_amount.setText(loginDetailsObject.getFXRates().getUSD().getValue());
                    rate_value = Double.parseDouble(loginDetailsObject.getFXRates().getUSD().getValue());
                } else {
                    ed_rate_amount.setText((loginDetailsObject.getPreauthData().getFEE()) / 100.0 + "");
                    rate_value = (loginDetailsObject.getPreauthData().getFEE()) / 100.0;
                }

                tv_rate_amount.setText(getActivity().getResources().getString(R.string.rate_amount_lable) + " " + currencySymbol_home + "1=");
                ed_rate_amount.setPrefix(currencySymbol_1_);
                if (topUp.isEmpty()) {
                    ed_total_amount.setHint("0.00");
                    ed_top_up_amount_other.setHint("0.00");
                    ed_top_up_amount.setHint("0.00");
                } else {

                    try {
                        Double amount = Double.valueOf(topUp);
                        if (Double.parseDouble(ed_rate_amount.getText().toString().trim()) > 0)
                            amount = amount / Double.parseDouble(ed_rate_amount.getText().toString().trim());
                        ed_top_up_amount.setText("" + String.format("%.2f", amount));
                        // The total is filled only when the converted euro amount is within
                        // TOPUPMAXVALUE / 100. Otherwise an alert states the maximum and the total
                        // stays empty, because it was cleared above.
                        if (loginDetailsObject.getPreauthData() != null && amount <= (((Float.valueOf(loginDetailsObject.getPreauthData().getTOPUPMAXVALUE())) / 100))) {
                            String feeStr = "" + ed_fee_amount.getText().toString().trim();

                            if (feeStr.contains(",")) {
                                feeStr = feeStr.replace(",", ".");
                            }
                            Float fee = Float.valueOf(feeStr);
                            ed_total_amount.setText("" + String.format("%.2f", (amount + fee)));
                        } else {
                            ((AccountActivity) getActivity()).showErrorAlert(getActivity(), "", "Maximum top up amount is \u20ac " + String.format("%.2f", ((Float.valueOf(loginDetailsObject.getPreauthData().getTOPUPMAXVALUE())) / 100)));
                        }
                    } catch (Exception e) {
                        ed_total_amount.setHint("0.00");
                        ed_top_up_amount_other.setHint("0.00");
                        ed_top_up_amount.setHint("0.00");
                    }
                }
            } catch (Exception ex) {
                Log.e("@@@@ex", "--------------------------------- ex");
            }

        } else {

            other_country_view.setVisibility(View.GONE);
            tv_top_up_amount.setTypeface(null, Typeface.BOLD);
            tv_fee_amount.setTypeface(null, Typeface.ITALIC);
            tv_total_amount.setTypeface(null, Typeface.BOLD);

            if ((cardRTLValue / 100) < 500) {
                ed_top_up_amount.setText("" + (cardRTLValue / 100));
            } else {
                ed_top_up_amount.setText("30.00");
            }
            ed_top_up_amount.setSelection(ed_top_up_amount.getText().length());
            String feeStr = "" + (loginDetailsObject.getPreauthData().getFEE()) / 100.0;
            String topupAmt = ed_top_up_amount.getText().toString().trim();

            if (topupAmt.contains(",")) {
                topupAmt = topupAmt.replace(",", ".");
            }

            if (!topupAmt.isEmpty()) {
                Float topUpAmount = Float.valueOf(topupAmt);

                if (feeStr.contains(",")) {
                    feeStr = feeStr.replace(",", ".");
                }
                Float fee = Float.valueOf(feeStr);
                ed_total_amount.setText("" + String.format("%.2f", (topUpAmount + fee)));
            }
        }

        // With under 1000 remaining and allowance left, the info icon replaces the inline limit
        // panel, matching the third layout case in bindUI.
        if (remainingTopUp < 1000 && cardRTLValue > 0)
        {
            layout_my_balance_info_dialog.setVisibility(View.GONE);
            ic_info.setVisibility(View.VISIBLE);
            iv_home_image.setVisibility(View.GONE);
            fl_top_up_layout.setVisibility(View.VISIBLE);
            Log.e("Gone", " GONE");

            loginDetailsObject.getPreauthData().getFEE().doubleValue();
            String topUpAmount_1 = ed_top_up_amount.getText().toString().trim();
            if (topUpAmount_1.contains(",")) {
                topUpAmount_1.replace(",", ".");
            }
        }
        // A non-EUR card whose rate is 0, or whose rate was never read, shows the FX-rate notice
        // and hides the form, the limit panel and the home image. The topupReady block that
        // follows can show the form again while the notice stays visible.
        if (!loginDetailsObject.getAccountCards().get(AppConstants.selectedCardPos).getCurrency().equalsIgnoreCase("EUR") && rate_value == 0.0) {
            Log.e("@@FX RATES", "------- " + rate_value);
            rl_fx_rate.setVisibility(View.VISIBLE);
            fl_top_up_layout.setVisibility(View.GONE);
            layout_my_balance_info_dialog.setVisibility(View.GONE);
            iv_home_image.setVisibility(View.GONE);
        }


        //Bind fee value
        if (loginDetailsObject.getPreauthData() != null) {
            // Repeats bindUI's fee binding and topupReady check. These run last, so they set the
            // final visibility of the form and the home image.
            ed_fee_amount.setText(String.format("%.2f", ((loginDetailsObject.getPreauthData().getFEE()) / 100.0)) + "");
            if (loginDetailsObject.getPreauthData().getTopupReady() != null && loginDetailsObject.getPreauthData().getTopupReady() == 1) {

                iv_home_image.setVisibility(View.GONE);
                Log.e("Gone", " GONE8");
                fl_top_up_layout.setVisibility(View.VISIBLE);
            } else {
                iv_home_image.setVisibility(View.VISIBLE);
                fl_top_up_layout.setVisibility(View.GONE);
                Log.e("Visible", " VISIBLE3");
            }
        }
    }


    /**
     * Requests the limit-upgrade options with the same stored credentials as hitAPI and opens
     * UpgradeLimitActivity, passing UPGRADE_STATUS and UPGRADE_OPTIONS as a String array. With
     * showDialog false, showProgress cancels any current dialog instead of showing one. A response
     * that lacks either key or fails to parse shows a generic alert.
     */
    public void hitUpgradeAPI(boolean showDialog) {
        if (NetworkUtils.isConnected(getActivity())) {
            showProgress(showDialog, "We're retrieving data..");
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());
            String customerNumber = pref.getString("customerNumber", "");
            String password = "";
            String sessionID = "";
            try {
                password = pref.getString("password", "");
                if (TextUtils.isEmpty(password)) {
                    Log.d(TAG, "password from preferences is empty");
                }
                sessionID = SharedPreferenceManager.getLoginDetailsObject().getSessionID();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Map<String, String> params = new HashMap<String, String>();

            params.put("lcn", customerNumber);
            params.put("pwd", password);
            params.put("sessid", sessionID);
            params.put("key", "YOUR_API_KEY");
            params.put("ver", GlobalConstants.VER_NUMBER);
            params.put("proc_model", GlobalConstants.PROC_MODEL);


            ApiRequest apiRequest = new ApiRequest(getActivity(), "", new ApiResponseListener() {
                @Override
                public void onSuccess(final String response) {
                    showProgress(false, "");
                    try {
                        Log.e("@@@@@API hit", "Success");

                        JSONObject obj = new JSONObject(response);

                        String upgrade_status = obj.getString("UPGRADE_STATUS");
                        JSONArray upgrade_options = obj.getJSONArray("UPGRADE_OPTIONS");
                        String[] arrayAsStrings = new String[upgrade_options.length()];

                        // optString turns each option into text and gives an empty string for a
                        // missing value, so the array length always matches the JSON array.
                        for (int i = 0; i < upgrade_options.length(); i++) {
                            arrayAsStrings[i] = upgrade_options.optString(i);
                        }
                        Intent upgrade = new Intent(getActivity(), UpgradeLimitActivity.class);
                        upgrade.putExtra("UPGRADE_STATUS", upgrade_status);
                        upgrade.putExtra("UPGRADE_OPTIONS", arrayAsStrings);

                        startActivity(upgrade);
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d(TAG, "JsonSyntaxException line 140");
                        BaseActivity.showErrorAlert(getActivity(), "Sorry...", "There was problem retrieving your account data. Please try again later.");
                    }
                }

                @Override
                public void onFailure(String response) {
                    // An Authentication Failure response logs the user out through the host, and
                    // the error message below is still shown.
                    if (response.contains("Authentication Failure")) {
                        ((AccountActivity) getActivity()).forceLogout();
                    }
                    showProgress(false, "");
                    showProgress(false, "");
                    try {

                        ErrorResponse errorResponse = new Gson().fromJson(response, ErrorResponse.class);
                        Log.e("Err", "--" + response);
                        showProgress(false, "");

                        String errorMsg = errorResponse.getError().getMessage();

                        if (errorMsg.contains(":")) {
                            errorMsg = errorMsg.split(":")[1];
                        }
                        ((AccountActivity) getActivity()).showErrorAlert(getActivity(), "Sorry...", errorMsg);
                    } catch (Exception e) {
                        ((AccountActivity) getActivity()).showErrorAlert(getActivity(), "Sorry...", response);
                    }
                }
            }, false);
            String url = GlobalConstants.LIMIT_UPGRADE_URI;
            apiRequest.executePostRequestFormData(params, url);
        } else

        {
            BaseActivity.showErrorAlert(getActivity(), "Sorry...", "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }

    }

    /**
     * Recomputes the linked amounts while the user types; only the field with an attached watcher
     * reaches here. For a physical EUR card only the euro field matters, and the total is amount +
     * FEE / 100. For other cards the two fields convert into each other with the rate in
     * ed_rate_amount, and the total adds the fee field to the euro amount. Empty or unreadable
     * text sets the hints to 0.00.
     */
    @Override
    public void myOnTextChanged(EditText editText, String s) {
        String currencySymbol;

        switch (editText.getId()) {

            case R.id.ed_top_up_amount_other:

                Log.e("@@", "==Working ed_top_up_amount_other ");

                // The rate label always uses the euro as the base, whatever the card currency.
                currencySymbol = Utils.getCurrencySymbol(getActivity(), "EUR");

                if (loginDetailsObject.getPhysicalCardAvailable() && loginDetailsObject.getAccountCards().get(AppConstants.selectedCardPos).getCurrency().equalsIgnoreCase("EUR")) {

                    other_country_view.setVisibility(View.GONE);
                    tv_top_up_amount.setTypeface(null, Typeface.BOLD);
                    tv_fee_amount.setTypeface(null, Typeface.ITALIC);
                    tv_total_amount.setTypeface(null, Typeface.BOLD);

                } else {
                    tv_top_up_amount.setTypeface(null, Typeface.BOLD);
                    tv_fee_amount.setTypeface(null, Typeface.ITALIC);
                    tv_total_amount.setTypeface(null, Typeface.BOLD);
                    // Clears the euro amount and total before recomputing them. This does not loop
                    // back, because the euro field's watcher is detached while this field has
                    // focus.
                    ed_top_up_amount.setText("");
                    ed_total_amount.setText("");

                    String topUp = ed_top_up_amount_other.getText().toString().trim();

                    if (topUp.contains(",")) {
                        topUp = topUp.replace(",", ".");

                    }
                    Utils.getCurrencySymbol(getActivity(), loginDetailsObject.getAccountCards().get(AppConstants.selectedCardPos).getCurrency());

                    other_country_view.setVisibility(View.VISIBLE);
                    tv_top_up_amount_other.setText(getActivity().getResources().getString(R.string.top_up_amount_lable));


                    if (loginDetailsObject.getAccountCards().get(AppConstants.selectedCardPos).getCurrency().equalsIgnoreCase("GBP")) {
                        ed_rate_amount.setText(loginDetailsObject.getFXRates().getGBP().getValue());
                    } else if (loginDetailsObject.getAccountCards().get(AppConstants.selectedCardPos).getCurrency().equalsIgnoreCase("USD")) {
                        ed_rate_amount.setText(loginDetailsObject.getFXRates().getUSD().getValue());
                    } else {
                        ed_rate_amount.setText((loginDetailsObject.getPreauthData().getFEE()) / 100.0 + "");
                    }

                    tv_rate_amount.setText(getActivity().getResources().getString(R.string.rate_amount_lable) + " " + currencySymbol + "1=");
                    if (topUp.isEmpty()) {
                        ed_total_amount.setHint("0.00");
                        ed_top_up_amount_other.setHint("0.00");
                        ed_top_up_amount.setHint("0.00");
                    } else {

                        try {
                            // Converts card currency to euros by division: 50 at a USD rate of
                            // 1.25 gives 40.00, and with a fee field of "1.50" the total is 41.50.
                            // Amount limits are applied by the proceed button.
                            Double amount = Double.valueOf(topUp);
                            if (Double.parseDouble(ed_rate_amount.getText().toString().trim()) > 0)
                                amount = amount / Double.parseDouble(ed_rate_amount.getText().toString().trim());
                            ed_top_up_amount.setText("" + String.format("%.2f", amount));
                            if (loginDetailsObject.getPreauthData() != null) {
                                String feeStr = "" + ed_fee_amount.getText().toString().trim();

                                if (feeStr.contains(",")) {
                                    feeStr = feeStr.replace(",", ".");
                                }
                                Float fee = Float.valueOf(feeStr);
                                ed_total_amount.setText("" + String.format("%.2f", (amount + fee)));
                                Log.e("@ ==", "-------------------" + ed_total_amount.getText().toString());

                            }
                        } catch (Exception e) {
                            ed_total_amount.setHint("0.00");
                            ed_top_up_amount_other.setHint("0.00");
                            ed_top_up_amount.setHint("0.00");
                        }
                    }
                }
                break;
            case R.id.ed_top_up_amount:

                Log.e("@@", "=====Working ed_top_up_amount ");
                currencySymbol = Utils.getCurrencySymbol(getActivity(), "EUR");

                if (loginDetailsObject.getPhysicalCardAvailable() && loginDetailsObject.getAccountCards().get(AppConstants.selectedCardPos).getCurrency().equalsIgnoreCase("EUR")) {

                    other_country_view.setVisibility(View.GONE);
                    tv_top_up_amount.setTypeface(null, Typeface.BOLD);
                    tv_fee_amount.setTypeface(null, Typeface.ITALIC);
                    tv_total_amount.setTypeface(null, Typeface.BOLD);
                    String topUp = ed_top_up_amount.getText().toString().trim();
                    if (topUp.contains(",")) {
                        topUp = topUp.replace(",", ".");
                    }
                    if (!topUp.isEmpty()) {
                        try {
                            // EUR card: the total is the typed amount plus FEE / 100, so 20 + 150
                            // / 100 gives 21.50.
                            Float topUpAmount = Float.valueOf(topUp);
                            if (loginDetailsObject.getPreauthData() != null) {
                                String feeStr = "" + (loginDetailsObject.getPreauthData().getFEE()) / 100.0;

                                if (feeStr.contains(",")) {
                                    feeStr = feeStr.replace(",", ".");
                                }
                                Float fee = Float.valueOf(feeStr);
                                ed_total_amount.setText("" + String.format("%.2f", (topUpAmount + fee)));

                            }

                        } catch (Exception e) {
                            ed_total_amount.setHint("");
                            ed_top_up_amount_other.setHint("");
                            ed_top_up_amount.setHint("0.00");
                        }
                    } else {
                        ed_total_amount.setHint("0.00");
                        ed_top_up_amount_other.setHint("0.00");
                        ed_top_up_amount.setHint("0.00");
                    }
                } else {
                    // Non-EUR card, typing in the euro field: the labels switch to normal weight,
                    // then the card-currency field and the total are cleared and recomputed.
                    tv_top_up_amount.setTypeface(null, Typeface.NORMAL);
                    tv_fee_amount.setTypeface(null, Typeface.ITALIC);
                    tv_total_amount.setTypeface(null, Typeface.NORMAL);
                    ed_top_up_amount_other.setText("");
                    ed_total_amount.setText("");

                    String topUp = ed_top_up_amount.getText().toString().trim();

                    if (topUp.contains(",")) {
                        topUp = topUp.replace(",", ".");

                    }
                    Utils.getCurrencySymbol(getActivity(), loginDetailsObject.getAccountCards().get(AppConstants.selectedCardPos).getCurrency());
                    other_country_view.setVisibility(View.VISIBLE);
                    tv_top_up_amount_other.setText(getActivity().getResources().getString(R.string.top_up_amount_lable));


                    if (loginDetailsObject.getAccountCards().get(AppConstants.selectedCardPos).getCurrency().equalsIgnoreCase("GBP")) {
                        ed_rate_amount.setText(loginDetailsObject.getFXRates().getGBP().getValue());
                    } else if (loginDetailsObject.getAccountCards().get(AppConstants.selectedCardPos).getCurrency().equalsIgnoreCase("USD")) {
                        ed_rate_amount.setText(loginDetailsObject.getFXRates().getUSD().getValue());
                    } else {
                        ed_rate_amount.setText((loginDetailsObject.getPreauthData().getFEE()) / 100.0 + "");
                    }

                    tv_rate_amount.setText(getActivity().getResources().getString(R.string.rate_amount_lable) + " " + currencySymbol + "1=");
                    if (topUp.isEmpty()) {
                        ed_total_amount.setHint("0.00");
                        ed_top_up_amount_other.setHint("0.00");
                        ed_top_up_amount.setHint("0.00");
                    } else {
                        try {
                            // Converts euros to card currency by multiplication: 40 at a rate of
                            // 1.25 gives 50.00 in the card-currency field, and the total is 40
                            // plus the fee. A rate of 0 or less copies the euro amount unchanged.
                            Double amount = Double.valueOf(topUp);
                            Double otherAmount = amount;
                            if (Double.parseDouble(ed_rate_amount.getText().toString().trim()) > 0)
                                otherAmount = amount * Double.parseDouble(ed_rate_amount.getText().toString().trim());
                            ed_top_up_amount_other.setText("" + String.format("%.2f", otherAmount));
                            if (loginDetailsObject.getPreauthData() != null) {
                                String feeStr = "" + ed_fee_amount.getText().toString().trim();

                                if (feeStr.contains(",")) {
                                    feeStr = feeStr.replace(",", ".");
                                }
                                Float fee = Float.valueOf(feeStr);
                                ed_total_amount.setText("" + String.format("%.2f", (amount + fee)));
                            }
                        } catch (Exception e) {
                            ed_total_amount.setHint("0.00");
                            ed_top_up_amount_other.setHint("0.00");
                            ed_top_up_amount.setHint("0.00");
                        }
                    }
                }
                break;
        }

    }

    @Override
    public void mybeforeTextChanged(EditText editText, String s) {

    }

    @Override
    public void myAfterTextChanged(EditText editText, String s) {


    }

    /**
     * Writes text into the amount field named by id, using the same names the focus listeners send
     * to myInterface1. The focused field's watcher then recomputes the linked values. Any other id
     * is ignored.
     */
    public void setTextValue(String id, String str) {
        if (id.equals("ed_top_up_amount_other")) {
            ed_top_up_amount_other.setText(str);
        } else if (id.equals("ed_top_up_amount")) {
            ed_top_up_amount.setText(str);
        }
    }

    /**
     * Request code that checkPermissions calls use and onRequestPermissionsResult matches to
     * recognise this permission request.
     */
    private static final int PERMISSION_REQUEST_CODE_NETVERIFY = 303;


    /**
     * Fetches an identity-verification SDK token with the stored credentials plus idverify_type
     * "2". It then launches IxrerexActivity through ixrerexActivityResultLauncher with the token,
     * the "EU" data-centre extra and the app's custom theme. An empty token shows a short toast
     * and launches nothing; a missing key or an unparsable body shows an alert.
     */
    public void getIxrerexToken(boolean showDialog) {
        if (NetworkUtils.isConnected(getActivity())) {

            if (pr != null && pr.isShowing()) {
            } else {
                if (showDialog)
                    showProgress(true, "Please wait.");
            }

            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());
            String customerNumber = pref.getString("customerNumber", "");
            String password = "";
            String sessionID = "";
            try {
                password = pref.getString("password", "");
                sessionID = SharedPreferenceManager.getLoginDetailsObject().getSessionID();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Map<String, String> params = new HashMap<String, String>();
            params.put("lcn", customerNumber);
            params.put("pwd", password);
            params.put("sessid", sessionID);
            params.put("key", "YOUR_API_KEY");
            params.put("ver", GlobalConstants.VER_NUMBER);
            params.put("proc_model", GlobalConstants.PROC_MODEL);
            params.put("idverify_type", "2");


            ApiRequest apiRequest = new ApiRequest(getActivity(), "", new ApiResponseListener() {
                @Override
                public void onSuccess(final String response) {
                    showProgress(false, "");

                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String IXREREX_SDK_TOKEN = jsonObject.getString("IXREREX_SDK_TOKEN");
                        if (IXREREX_SDK_TOKEN.isEmpty()) {
                            Toast.makeText(getActivity(), "Token is blank", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("@@ Toke", "token received");
                            Intent intent = new Intent(getActivity(), IxrerexActivity.class);

                            intent.putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_TOKEN", IXREREX_SDK_TOKEN);
                            intent.putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_DATACENTER", "EU");
                            intent.putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_CUSTOM_THEME", R.style.AppThemeCustomIxrerex);
                            ixrerexActivityResultLauncher.launch(intent);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        BaseActivity.showErrorAlert(getActivity(), "Sorry...", "There was problem. Please try again later.");
                    }
                }

                @Override
                public void onFailure(String response) {
                    showProgress(false, "");
                    // Authentication Failure triggers a logout through the host, and the error
                    // alert below is still shown.
                    if (response.contains("Authentication Failure")) {
                        ((AccountActivity) getActivity()).forceLogout();
                    }
                    try {
                        String errorMsg = "";
                        ErrorResponse errorResponse = new Gson().fromJson(response, ErrorResponse.class);
                        Log.e("Err", "--" + response);
                        errorMsg = errorResponse.getError().getMessage();

                        if (errorMsg.contains(":")) {
                            errorMsg = errorMsg.split(":")[1];
                        }
                            ((AccountActivity) getActivity()).showErrorAlert(getActivity(), "Sorry...", errorMsg);

                    } catch (Exception e) {
                        ((AccountActivity) getActivity()).showErrorAlert(getActivity(), "Sorry...", response);

                    }
                }
            }, false);
            String url = GlobalConstants.IXREREX_TOKEN_URl;
            apiRequest.executePostRequestFormData(params, url);
        } else {
            BaseActivity.showErrorAlert(getActivity(), "Sorry...", "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }
    }


    /**
     * Returns true only when the SDK reports every required permission. Otherwise it requests the
     * missing ones through the fragment, so the answer arrives in this fragment's
     * onRequestPermissionsResult, and returns false so the caller waits instead of fetching a
     * token.
     */
    public boolean checkPermissions(int requestCode) {
        if (!IxrerexSDK.hasAllRequiredPermissions(getActivity())) {
            //Runtime permission checking is only necessary for Android 6 and above
            requestPermissions(IxrerexSDK.getMissingPermissions(getActivity()), requestCode);
            return false;
        }
        return true;
    }

    /**
     * Retries the token fetch when the first listed permission was granted under this fragment's
     * request code. Any other result is only passed to super.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE_NETVERIFY && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getIxrerexToken(true);
        }
    }

    /**
     * Registered in a field initializer because registerForActivityResult has to be called before
     * the fragment is created. Both the verification SDK screen and IdVerificationActivity,
     * launched from procedToPayment, report back here. RESULT_OK with a successful IxrerexResult
     * extra shows a confirmation; other result codes do nothing.
     */
    ActivityResultLauncher<Intent> ixrerexActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {

                        // The user has completed the workflow, get the extracted data in the IxrerexResult object
                        IxrerexResult serviceResult = (IxrerexResult) result.getData().getSerializableExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_RESULT");
                        if (serviceResult.isSuccess()) {
                            BaseActivity.showErrorAlert(getActivity(), "", "Documents updated successfully. Your limit will update soon.");

                        }
                    }
                }
            });

    /**
     * Final gate before payment. When the stored login requires top-up ID verification
     * (TOPUP_IDVERIFY "1"), it opens IdVerificationActivity flagged IS_FROM_HOME through the
     * shared launcher and starts no payment. Otherwise it passes the top-up amount, currency code,
     * rate id, card-currency amount text and total text to the host's proceedToPayment.
     */
    public void procedToPayment(Float of1, String currType, String rateID, String inputRate, String total) {

        if (SharedPreferenceManager.getLoginDetailsObject().getTOPUP_IDVERIFY() != null && SharedPreferenceManager.getLoginDetailsObject().getTOPUP_IDVERIFY().equals("1")) {
            Intent intent = new Intent(getActivity(), IdVerificationActivity.class);
            intent.putExtra("IS_FROM_HOME", true);
            ixrerexActivityResultLauncher.launch(intent);
        } else {
            activity.proceedToPayment(of1, currType, rateID, inputRate, total);
        }
    }

    /**
     * DoRefresh callback, left empty here.
     */
    @Override
    public void refershChatIcon(boolean IsAppear) {

    }


    /**
     * Handles the payment sheet outcome. Only Completed reloads the stats with a progress dialog,
     * so the screen is redrawn from fresh data. Canceled is only logged and Failed does nothing.
     */
    public void onPaymentSheetResult(final PaymentSheetResult paymentSheetResult) {
        if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
            Log.e("Canceled", "-----------------");
        } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
        } else if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            Log.e("Completed", "-----------------");
            hitAPI(true, "We're retrieving your account information now.");
        }
    }
}
