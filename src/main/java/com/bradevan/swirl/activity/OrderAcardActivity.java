/*
 * Screen for choosing a card from a spinner. Tapping the text view opens the spinner, and choosing
 * any entry but the first copies its text into that view. It also loads an animated GIF and offers
 * a back button.
 */
package com.bradevan.swirl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bradevan.swirl.R;
import com.bradevan.swirl.customUi.gifView.GIFView;

/**
 * Extends AppCompatActivity directly and does not override finish, so the slide transition used by
 * the other screens is not applied here.
 */
public class OrderAcardActivity extends AppCompatActivity {

    private ImageView iv_back_button;

    private Spinner spinner_cards;
    private TextView spinner_cards_text_view;

    private GIFView gifImage;
    private RelativeLayout rl_gif;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_acard);

        /**
         * initialization
         */
        initView();

        /**
         * click listeners
         */
        onClickListeners();
    }

    /**
     * all on click listeners
     */
    private void onClickListeners() {

        iv_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses onBackPressed, so the default back handling closes the screen.
                onBackPressed();
            }
        });

        spinner_cards_text_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the tap so the spinner shows its list of choices.
                spinner_cards.performClick();
            }
        });

        spinner_cards.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // A Spinner reports its initial selection at position 0, which this check ignores,
                // leaving the text view unchanged. Picking the first entry later is ignored in the
                // same way.
                if (position != 0) {
                    spinner_cards_text_view.setText(spinner_cards.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * apply the views and setup
     */
    private void initView() {
        iv_back_button = findViewById(R.id.iv_back_button);

        spinner_cards_text_view = findViewById(R.id.spinner_cards_text_view);
        spinner_cards = findViewById(R.id.spinner_cards);

        gifImage = findViewById(R.id.gifImage);
        rl_gif = findViewById(R.id.rl_gif);
        // Set once here, right after the view is found, so the GIF is in place before the screen
        // is shown.
        gifImage.setGifResource("asset:login_gif_xxhdpi");
    }

}
