/*
 * Shows the top-up step of registration, which is reached from the create-new choice; the back
 * icon finishes it and returns to the previous screen.
 */
package com.bradevan.swirl.Registration;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bradevan.swirl.R;

public class RegistrationTopUpActivity extends AppCompatActivity {

    private ImageView iv_back_button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_top_up);
        initViews();
        // The order matters here, since setListeners dereferences the back icon field that
        // initViews assigns.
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
