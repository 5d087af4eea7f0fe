/*
 * Presents the choice between creating a new account and adding an existing card. After inflating
 * its layout it looks up a back icon and two buttons, then wires them. The back icon closes this
 * screen, and each button starts a different registration activity on top of it.
 */
package com.bradevan.swirl.Registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bradevan.swirl.R;

public class CreateAccountHomeActivity extends AppCompatActivity {

    private ImageView iv_back_button;

    private Button create_new_button;

    private Button add_existing_button;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_account_home);
        // The views must be found before listeners are attached, because setListeners dereferences
        // these fields; a layout lacking one of these ids would leave a field null and make that
        // call fail.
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

        create_new_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The top-up screen is pushed without finishing this one, so its back icon returns
                // here.
                Intent intent = new Intent(CreateAccountHomeActivity.this,RegistrationTopUpActivity.class);
                startActivity(intent);
            }
        });

        add_existing_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreateAccountHomeActivity.this,RegistrationAddExitingCardActivity.class);
                startActivity(intent);
            }
        });

    }

    private void initViews() {
        iv_back_button = findViewById(R.id.iv_back_button);
        create_new_button = findViewById(R.id.create_new_button);
        add_existing_button = findViewById(R.id.add_existing_button);
    }
}
