/*
 * Shows the screen for adding an existing card. Its only behaviour is a back icon that finishes
 * the activity and returns to whichever screen started it.
 */
package com.bradevan.swirl.Registration;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bradevan.swirl.R;

public class RegistrationAddExitingCardActivity extends AppCompatActivity {

    private ImageView iv_back_button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_add_exiting_card);
        // Views are looked up before listeners are set, because setListeners uses the field that
        // initViews fills.
        initViews();
        setListeners();
    }

    private void setListeners() {
        iv_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initViews() {
        iv_back_button = findViewById(R.id.iv_back_button);
    }
}
