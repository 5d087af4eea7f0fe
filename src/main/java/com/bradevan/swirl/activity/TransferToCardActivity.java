/*
 * Runs a three-step card-to-card transfer screen: the user picks a source card, a destination card
 * and an amount, reviews them, then sees a final screen. onCreate reads the account cards from the
 * stored login details and fills the source spinner. Picking a source rebuilds the destination
 * spinner with cards of the same currency, excluding the source card itself and any card whose
 * product is "GIFT". Three layouts act as pages, and visibleScreen records which one is shown so
 * that back and cancel can return from the review page. The from and to TextViews stand in for the
 * spinners and open them on tap.
 */
package com.bradevan.swirl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bradevan.swirl.R;
import com.bradevan.swirl.adapter.CardTransferSpinnerAdapter;
import com.bradevan.swirl.adapter.SpinnerAdapter;
import com.bradevan.swirl.constants.AppConstants;
import com.bradevan.swirl.data.cardsBeenClases.AccountCard;
import com.bradevan.swirl.data.cardsBeenClases.LoginDetailsObject;
import com.bradevan.swirl.manager.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class TransferToCardActivity extends AppCompatActivity {

    private ImageView iv_back_button;
    private LinearLayout ll_card_to_card_screen_3 , ll_card_to_card_screen_2 , ll_card_to_card_screen_1;
    private Button bt_continue , bt_confirm , bt_cancel;
    private TextView tv_from , tv_to;
    private Spinner from_spinner, to_spinner;
    private EditText et_amount;
    private TextView tv_confirm_from , tv_confirm_to , tv_confirm_amount;
    private TextView button_back;

    /**
     * Page currently shown: 1 is entry, 2 is review, 3 is final; only onBackPressed reads it.
     */
    private int visibleScreen  = 1;

    /**
     * selectedFromCardNumber holds the SAN of the chosen source card; selectedToCardNumber is
     * cleared whenever a new source is picked.
     */
    String selectedFromCardNumber = "" , selectedToCardNumber = "";

    /**
     * Stays null when no login details are stored, in which case setFromSpinnerData hides the
     * source selector.
     */
    List<AccountCard> accountCards;

    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_to_card);

        LoginDetailsObject loginDetailsObject = SharedPreferenceManager.getLoginDetailsObject();
        if (loginDetailsObject!=null){
            accountCards = loginDetailsObject.getAccountCards();
        }

        // Views must be bound before listeners are attached, and listeners must be attached before
        // the source adapter is set, so the spinner's initial selection reaches the handler that
        // fills the destination list.
        initView();
        onClickListeners();
        setFromSpinnerData();

    }

    private void initView (){
        iv_back_button = findViewById(R.id.iv_back_button);

        ll_card_to_card_screen_3 = findViewById(R.id.ll_card_to_card_screen_3);
        ll_card_to_card_screen_2 = findViewById(R.id.ll_card_to_card_screen_2);
        ll_card_to_card_screen_1 = findViewById(R.id.ll_card_to_card_screen_1);

        bt_continue = findViewById(R.id.bt_continue);

        bt_confirm = findViewById(R.id.bt_confirm);
        bt_cancel = findViewById(R.id.bt_cancel);

        tv_from = findViewById(R.id.tv_from);
        tv_to = findViewById(R.id.tv_to);

        from_spinner = findViewById(R.id.from_spinner);
        to_spinner = findViewById(R.id.to_spinner);

        et_amount = findViewById(R.id.et_amount);

        tv_confirm_from = findViewById(R.id.tv_confirm_from);
        tv_confirm_to = findViewById(R.id.tv_confirm_to);
        tv_confirm_amount = findViewById(R.id.tv_confirm_amount);

        button_back = findViewById(R.id.button_back);
    }

    private void onClickListeners (){
        iv_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        iv_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        bt_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Validation reads the displayed text rather than spinner state, so tv_to stays
                // empty until a real destination is chosen; the amount is only checked for being
                // non-empty.
                if (tv_from.getText().toString().isEmpty()){
                    Toast.makeText(TransferToCardActivity.this , "Select the card from you want to transfer" , Toast.LENGTH_SHORT).show();
                }else if (tv_to.getText().toString().isEmpty()){
                    Toast.makeText(TransferToCardActivity.this , "Select the card to transfer" , Toast.LENGTH_SHORT).show();
                }else if (et_amount.getText().toString().isEmpty()){
                    Toast.makeText(TransferToCardActivity.this , "Enter transfer amount" , Toast.LENGTH_SHORT).show();
                }else {
                    // Only the amount is copied here, because both card labels were already copied
                    // to the review views when they were selected.
                    tv_confirm_amount.setText(et_amount.getText().toString());

                    visibleScreen = 2;
                    ll_card_to_card_screen_1.setVisibility(View.GONE);
                    ll_card_to_card_screen_2.setVisibility(View.VISIBLE);
                }

            }
        });

        // Returns to the entry page and leaves the chosen cards and amount in place.
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                visibleScreen = 1;
                ll_card_to_card_screen_1.setVisibility(View.VISIBLE);
                ll_card_to_card_screen_2.setVisibility(View.GONE);
            }
        });

        // Only switches to the final page; this handler itself makes no other call.
        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                visibleScreen = 3;
                ll_card_to_card_screen_3.setVisibility(View.VISIBLE);
                ll_card_to_card_screen_2.setVisibility(View.GONE);
            }
        });

        tv_from.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the hidden spinner's dropdown when the visible label is tapped.
                from_spinner.performClick();
            }
        });

        tv_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                to_spinner.performClick();
            }
        });

        from_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // A new source mirrors its label into the entry and review views, rebuilds the
                    // destination list, then clears the destination so a card matching the new
                    // currency must be chosen again.
                    tv_from.setText(from_spinner.getSelectedItem().toString());
                    tv_confirm_from.setText(from_spinner.getSelectedItem().toString());
                    getSelectedCardNumber(from_spinner.getSelectedItem().toString());

                    tv_to.setText("");
                    tv_to.setHint("Please Select");
                    selectedToCardNumber = "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        to_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the "Please Select" placeholder; ignoring it keeps tv_to empty so
                // Continue keeps blocking.
                if (i!=0){
                    tv_to.setText(to_spinner.getSelectedItem().toString());
                    tv_confirm_to.setText(to_spinner.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    /**
     * Matches the source by label text, so if two cards share a label the first one wins; it
     * records that card's SAN and currency and then filters. Example: cards A (EUR), B (EUR), C
     * (USD) and D (EUR, GIFT) with A selected yield a destination list of [B].
     */
    private void getSelectedCardNumber (String selectedCard){
        String currencyName = "";
        for (int i = 0; i<accountCards.size(); i++) {
            if ((accountCards.get(i).getLabel()).equals(selectedCard)) {
                selectedFromCardNumber = (accountCards.get(i).getSAN());
                currencyName = accountCards.get(i).getCurrency();
                break;
            }
        }

        // Same currency, not the source card and no gift cards
        List<AccountCard> filteredAccountCard = new ArrayList<>();
        for (int j=0;j<accountCards.size();j++) {
            if (accountCards.get(j).getCurrency().equals(currencyName) && !accountCards.get(j).getSAN().equals(selectedFromCardNumber) && !accountCards.get(j).getProduct().equals("GIFT")) {
                filteredAccountCard.add(accountCards.get(j));
            }
        }

        setToSpinnerData(filteredAccountCard);

    }

    /**
     * Joins the labels with a leading comma, strips that comma and splits again. Example: "Main"
     * and "Travel" become ",Main,Travel", then "Main,Travel", then [Main, Travel]. A label
     * containing a comma would split into extra entries.
     */
    private void setFromSpinnerData() {

        if (accountCards != null) {
            String cardLabels = "";
            for (int i = 0; i < accountCards.size(); i++) {
                cardLabels = cardLabels + "," + accountCards.get(i).getLabel();
            }
            try {
                // An empty card list leaves cardLabels empty, which fails the length check and
                // hides the selector.
                if (cardLabels != null && cardLabels.length() > 1) {
                    String[] cardList = cardLabels.substring(1, cardLabels.length()).split(",");
                    SpinnerAdapter adapter = new SpinnerAdapter(this, R.layout.spinner_item, accountCards, cardList);
                    from_spinner.setAdapter(adapter);
                    // Preselects the position held in AppConstants.selectedCardPos.
                    from_spinner.setSelection(AppConstants.selectedCardPos);
                    tv_from.setVisibility(View.VISIBLE);
                    from_spinner.setVisibility(View.VISIBLE);
                    // With one card or fewer there is nothing to choose between, so the selector
                    // is hidden after being set up.
                    if (cardList.length <=1){
                        tv_from.setVisibility(View.GONE);
                        from_spinner.setVisibility(View.GONE);
                    }
                } else {
                    tv_from.setVisibility(View.GONE);
                    from_spinner.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                tv_from.setVisibility(View.GONE);
                from_spinner.setVisibility(View.GONE);
            }
        } else {
            tv_from.setVisibility(View.GONE);
            from_spinner.setVisibility(View.GONE);
        }
    }

    /**
     * The leading comma is stripped before splitting, so the placeholder becomes entry 0. Example:
     * filtered [B] gives ",Please Select,B" and then ["Please Select", "B"]. An empty filtered
     * list leaves only the placeholder.
     */
    private void setToSpinnerData(List<AccountCard> filteredAccountCard) {
        // First entry is the placeholder shown before a card is chosen
        String cardLabels = ","+"Please Select";
        for (int i = 0; i < filteredAccountCard.size(); i++) {
            cardLabels = cardLabels + "," + filteredAccountCard.get(i).getLabel();
        }
        try {
            if (cardLabels != null && cardLabels.length() >= 1) {
                String[] cardList = cardLabels.substring(1, cardLabels.length()).split(",");
                // The adapter receives the label array together with the full accountCards list,
                // not the filtered one.
                CardTransferSpinnerAdapter adapter = new CardTransferSpinnerAdapter(this, R.layout.spinner_item, accountCards, cardList);
                to_spinner.setAdapter(adapter);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onBackPressed() {
        // Back from the review page returns to entry; from the entry or final page it falls
        // through to the default behaviour.
        if (visibleScreen == 2){
            visibleScreen = 1;
            ll_card_to_card_screen_1.setVisibility(View.VISIBLE);
            ll_card_to_card_screen_2.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

}
