/*
 * Runs a screen for sending money to another customer. onCreate loads the saved login details,
 * binds the views, fills in a fixed balance and fee with a currency prefix taken from the selected
 * card, and then attaches the listeners. While the user types a send amount, a text watcher keeps
 * the total at the amount plus a fixed 0.99 fee. The first verify button checks the fields in
 * order and shows either a toast for the first empty field or a confirmation in a dialog built by
 * onOpenPaymentDialog. A second dialog unlocks the security code step, and the chat icon shows
 * only while agents are reported available.
 */
package com.bradevan.swirl.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.salesforce.android.chat.ui.ChatUI;
import com.salesforce.android.chat.ui.ChatUIClient;
import com.salesforce.android.service.common.utilities.control.Async;
import com.bradevan.swirl.R;
import com.bradevan.swirl.constants.AppConstants;
import com.bradevan.swirl.customUi.PrefixEditText;
import com.bradevan.swirl.data.cardsBeenClases.AccountCard;
import com.bradevan.swirl.data.cardsBeenClases.LoginDetailsObject;
import com.bradevan.swirl.interfaces.ShowOnlineChatRefresh;
import com.bradevan.swirl.manager.SharedPreferenceManager;
import com.bradevan.swirl.util.DecimalDigitsInputFilter;
import com.bradevan.swirl.util.Utils;

import java.math.BigDecimal;

public class PaymentsActivity extends BaseActivity implements ShowOnlineChatRefresh {

    private TextInputLayout security_code_info, send_amount_text_input;
    private Button button_verify_first, payment_proceed_button, button_verify;
    private LinearLayout ll_verify, ll_payee_details, layout_security_code;
    private PrefixEditText ed_send_to, ed_send_amount, ed_fee_amount, ed_total_amount, ed_available_balance, ed__security_code_info;
    private ImageView iv_back_button, ic_send_to_info, ic_send_amount_info, ic_payment_info, ic_send_amount_info_verify, ic_security_code_verify, ic_payment_info_verify, ic_security_code_info,iv_title_chat_icon;
    /**
     * total_amount is written only by the send-amount watcher and holds the latest amount-plus-fee
     * sum as a plain decimal string, for example "40.99".
     */
    private String available_balance, fee_amount, send_amount, total_amount, send_to;
    int total_amount_int;
    /**
     * Read once in onCreate. getData and ValidateData both use it to decide whether a currency
     * symbol is shown.
     */
    private LoginDetailsObject loginDetailsObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payments);
        // This must run before getData, because getData dereferences loginDetailsObject to pick
        // the currency symbol; if the order is swapped, getData would see a null field.
        loginDetailsObject= SharedPreferenceManager.getLoginDetailsObject();
        //Setting Toolbar of Activity
        Toolbar toolbar = (Toolbar) findViewById(R.id.reveal_iban_toolbar);
        setSupportActionBar(toolbar);
        // Initialize the views
        initView();
        // Set data on the views
        getData();
        // Initialize the listener
        onClickListeners();
    }

    /**
     * A value of 2 marks an inner step: a back press then only resets the count to 1 and stays on
     * the screen, while any other value lets the activity close.
     */
    int back_arrow_count = 1;

    /**
     * Binds every widget that the listeners, getData, ValidateData and the dialogs use later. All
     * of them assume these lookups succeeded.
     */
    private void initView() {

        iv_back_button = findViewById(R.id.iv_back_button);
        ic_send_to_info = findViewById(R.id.ic_send_to_info);
        ic_send_amount_info = findViewById(R.id.ic_send_amount_info);
        ic_payment_info = findViewById(R.id.ic_payment_info);
        ic_send_amount_info_verify = findViewById(R.id.ic_send_amount_info_verify);
        ic_security_code_verify = findViewById(R.id.ic_security_code_verify);
        ic_payment_info_verify = findViewById(R.id.ic_payment_info_verify);
        ic_security_code_info = findViewById(R.id.ic_security_code_info);
        iv_title_chat_icon = findViewById(R.id.iv_title_chat_icon);

        ll_verify = findViewById(R.id.ll_verify);
        ll_payee_details = findViewById(R.id.ll_payee_details);
        layout_security_code = findViewById(R.id.layout_security_code);

        ed_available_balance = findViewById(R.id.ed_available_balance);
        ed_send_to = findViewById(R.id.ed_send_to);
        ed_send_amount = findViewById(R.id.ed_send_amount);
        ed_fee_amount = findViewById(R.id.ed_fee_amount);
        ed_total_amount = findViewById(R.id.ed_total_amount);
        ed__security_code_info = findViewById(R.id.ed__security_code_info);

        payment_proceed_button = findViewById(R.id.payment_proceed_button);
        button_verify = findViewById(R.id.button_verify);
        button_verify_first = findViewById(R.id.button_verify_first);

        security_code_info = findViewById(R.id.security_code_info);
        send_amount_text_input = findViewById(R.id.send_amount_text_input);

        // Limits the send amount to two digits after the decimal point.
        ed_send_amount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});

    }

    /**
     * With back_arrow_count at 2, the first back press is used up by resetting the count, so a
     * second press is needed to leave. At 1, the press goes straight to the default handling and
     * finish runs.
     */
    @Override
    public void onBackPressed() {
        if (back_arrow_count == 2) {
            back_arrow_count = 1;
        } else {
            super.onBackPressed();
        }
    }

    private void onClickListeners() {
        // The toolbar arrow goes through onBackPressed rather than finish, so the same
        // back_arrow_count rule applies to both the arrow and the system back key.
        iv_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        iv_title_chat_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // uiConfig is inherited from BaseActivity. The chat client is created
                // asynchronously, and the session starts only in the result handler, using this
                // activity as the host.
                ChatUI.configure(uiConfig)
                        .createClient(getApplicationContext())
                        .onResult(new Async.ResultHandler<ChatUIClient>() {
                            @Override
                            public void handleResult(Async<?> async, ChatUIClient result) {
                                result.startChatSession(PaymentsActivity.this);
                            }
                        });

            }
        });

        // Every info icon opens the same dialog with an empty status, so onOpenPaymentDialog
        // always takes its non-"Amount Failed" branch for these calls.
        ic_send_to_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOpenPaymentDialog("Send To", "The registered mobile number or the 13 digit Customer Number of the card you want to send the funds to.", "");
            }
        });

        ic_send_amount_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOpenPaymentDialog("Amount", "The amount you want to send to your friend or family member. This amount cannot exceed your available balance.", "");
            }
        });

        ic_payment_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOpenPaymentDialog("Total", "Total amount including fee.", "");
            }
        });

        ic_send_amount_info_verify.setOnClickListener(v -> {
            onOpenPaymentDialog("Amount", "The amount you want to send to your friend or family member. This amount cannot exceed your available balance.", "");
        });

        ic_security_code_verify.setOnClickListener(v -> {
            onOpenPaymentDialog("Security Code", "Your Security code is the 6 digit code found on the back of your card in the top left hand corner.", "");
        });

        ic_security_code_info.setOnClickListener(v -> {
            onOpenPaymentDialog("Security Code", "Your Security code is the 6 digit code found on the back of your card in the top left hand corner.", "");
        });

        ic_payment_info_verify.setOnClickListener(v -> {
            onOpenPaymentDialog("Total", "Total amount including fee", "");
        });

        ed_send_amount.setOnClickListener(view -> {
        });

        // Update the total amount (send amount plus fee) as the send amount changes
        ed_send_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the field resets the total to the bare fee of 0.99 instead of keeping a
                // stale sum. Any non-empty text is parsed exactly as BigDecimal, so there is no
                // floating-point rounding in the total.
                if (ed_send_amount.getText().toString() != null && !ed_send_amount.getText().toString().equals("")) {
                    try {
                        // e.g. "40" -> 40 + 0.99 = "40.99", "12.50" -> "13.49"; a lone "." throws
                        // and is caught below, so the total keeps its previous text.
                        total_amount = String.valueOf(new BigDecimal(ed_send_amount.getText().toString()).add(new BigDecimal("0.99")));
                        // The total is written as plain text with no rounding. The input filter
                        // set in initView caps the amount at two decimals, so the sum also has at
                        // most two.
                        ed_total_amount.setText(total_amount);
                    } catch (Exception ex) {
                        Log.e("TAG", "Too long");
                    }
                } else {
                    ed_total_amount.setText("0.99");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        payment_proceed_button.setOnClickListener(view -> {
        });

        // Only this button starts validation, and the confirmation dialog that opens on success
        // carries an empty status.
        button_verify_first.setOnClickListener(view -> {
            ValidateData();
        });
    }

    /**
     * Slides the verify panel out to the right. The panel is hidden when the animation starts and
     * again when it ends, and only at the end is the payee details panel revealed, so the two
     * panels never show at the same moment.
     */
    public void backScreen() {
        Animation particlesTextAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);

        particlesTextAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ll_verify.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ll_verify.setVisibility(View.GONE);
                ll_payee_details.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The animation must run on ll_verify itself for its listener to drive the visibility
        // changes above.
        ll_verify.startAnimation(particlesTextAnimation);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering this activity as the inherited listener lets showOnline be called back when
        // agent availability changes. Refreshing here also catches any change that happened while
        // the screen was paused.
        showOnlineChatRefresh = this;
        refreshChatButtonUI();
    }

    @Override
    public void showOnline() {
        refreshChatButtonUI();
    }

    private void refreshChatButtonUI() {
        // isAgentsAvailable is inherited from BaseActivity; the chat entry point is removed from
        // the layout with GONE while no agent is available.
        if (isAgentsAvailable) {
            iv_title_chat_icon.setVisibility(View.VISIBLE);
        } else {
            iv_title_chat_icon.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * The balance and fee are fixed strings here. The fee of 0.99 must stay in step with the
     * constant added by the send-amount watcher, or the total shown would not match the fee shown.
     */
    public void getData() {
        ed_available_balance.setText("40.00");
        ed_fee_amount.setText("0.99");
        String currency_symbol = "";
        // The symbol comes from the card at AppConstants.selectedCardPos, and only when a physical
        // card is available. Otherwise every prefix stays empty and the amounts show as bare
        // numbers.
        if(loginDetailsObject.getPhysicalCardAvailable())
            currency_symbol = Utils.getCurrencySymbol(PaymentsActivity.this,loginDetailsObject.getAccountCards().get(AppConstants.selectedCardPos).getCurrency());
        ed_send_amount.setPrefix(currency_symbol + "");
        ed_available_balance.setPrefix(currency_symbol + "");
        ed_fee_amount.setPrefix(currency_symbol);
        ed_total_amount.setPrefix(currency_symbol+"");
    }

    /**
     * Checks only whether each field is empty, in a fixed order, and stops at the first failure.
     * For example, with the recipient filled but both the amount and the security code empty, only
     * the "valid amount" toast appears.
     */
    public void ValidateData() {
        if (TextUtils.isEmpty(ed_send_to.getText().toString())) {
            Toast.makeText(PaymentsActivity.this, "Please enter a valid customer.", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(ed_send_amount.getText().toString())) {
            Toast.makeText(PaymentsActivity.this, "Please enter a valid amount.", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(ed_fee_amount.getText().toString())) {
            Toast.makeText(PaymentsActivity.this, "Please enter a valid fee amount.", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(ed_total_amount.getText().toString())) {
            Toast.makeText(PaymentsActivity.this, "Please enter a valid total amount.", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(ed__security_code_info.getText().toString())) {
            Toast.makeText(PaymentsActivity.this, "Please enter security code", Toast.LENGTH_LONG).show();
        } else {
            // The currency symbol is chosen by the same physical-card rule as getData, so the
            // message matches the prefixes on screen. The amount is shown as typed, for example
            // "12.50", and the fee is not added.
            onOpenPaymentDialog("Confirmation", "You\u2019ve sent " + (loginDetailsObject.getPhysicalCardAvailable() ? Utils.getCurrencySymbol(this,loginDetailsObject.getAccountCards().get(AppConstants.selectedCardPos).getCurrency()): "") + ed_send_amount.getText().toString() + " to " + ed_send_to.getText().toString(), "");
        }
    }

    /**
     * Shows a non-cancelable dialog built from my_dialog_layout with the given title and message,
     * so only the Ok text closes it. status must not be null because equals is called on it, and
     * both branches currently build identical dialogs.
     */
    public void onOpenPaymentDialog(String title, String message, String status) {
        if (status.equals("Amount Failed")) {
            final Dialog dialog2 = new Dialog(this);
            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame, and the MATCH_PARENT width below stretches the dialog across
            // the screen.
            dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog2.setContentView(R.layout.my_dialog_layout);
            dialog2.setCancelable(false);
            dialog2.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog2.show();

            TextView tv_title = dialog2.findViewById(R.id.tv_txt_title);
            TextView tv_msg = dialog2.findViewById(R.id.tv_txt_msg);
            final TextView tv_ok = dialog2.findViewById(R.id.tv_txt_ok);


            tv_title.setText(title);
            tv_msg.setText(message);
            tv_ok.setText("Ok");
            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog2.dismiss();
                }
            });
        } else {
            final Dialog dialog2 = new Dialog(this);
            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog2.setContentView(R.layout.my_dialog_layout);
            dialog2.setCancelable(false);
            dialog2.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog2.show();

            TextView tv_title = dialog2.findViewById(R.id.tv_txt_title);
            TextView tv_msg = dialog2.findViewById(R.id.tv_txt_msg);
            final TextView tv_ok = dialog2.findViewById(R.id.tv_txt_ok);


            tv_title.setText(title);
            tv_msg.setText(message);
            tv_ok.setText("Ok");
            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog2.dismiss();
                }
            });

        }

    }

    /**
     * Asks the user to confirm before the security code step. Ok switches the form into that step,
     * while Cancel only dismisses the dialog and leaves the recipient and amount editable.
     */
    public void onPaymentConfirmationDialog() {

        final Dialog delayDialog = new Dialog(this);
        delayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        delayDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        delayDialog.setContentView(R.layout.payment_confirmation_dialog);
        delayDialog.show();
        // Calling setCancelable after show still applies, so back presses and outside touches do
        // not close this dialog.
        delayDialog.setCancelable(false);
        delayDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        TextView tv_title = delayDialog.findViewById(R.id.tv_txt_title);
        TextView tv_msg = delayDialog.findViewById(R.id.tv_txt_msg);
        final TextView tv_ok = delayDialog.findViewById(R.id.tv_txt_ok);
        TextView tv_cancel = delayDialog.findViewById(R.id.tv_txt_cancel);

        tv_title.setText("Confirmation");
        tv_msg.setText("Do you want to proceed if yes then fill security code below");
        tv_ok.setText("Ok");


        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                delayDialog.dismiss();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_security_code.setVisibility(View.VISIBLE);
                // Locking the recipient and amount here means the values confirmed in the dialog
                // cannot change before validation.
                ed_send_to.setEnabled(false);
                ed_send_amount.setEnabled(false);
                ed__security_code_info.setEnabled(true);


                // Removing focusability from the amount layout keeps focus from jumping back to
                // the now-disabled amount while the security code is entered.
                send_amount_text_input.setFocusable(false);
                send_amount_text_input.setFocusableInTouchMode(false);

                security_code_info.setFocusable(true);
                security_code_info.setFocusableInTouchMode(true);
                security_code_info.setEnabled(true);
                security_code_info.requestFocus();

                // The blue stroke marks the security code box as the active field, and showing
                // button_verify_first gives the user the control that runs ValidateData.
                security_code_info.setBoxStrokeColor(getResources().getColor(R.color.bg_blue));
                button_verify_first.setVisibility(View.VISIBLE);

                delayDialog.dismiss();
            }
        });
    }

}
