/*
 * Shows the user details form. Submitting starts the account-creation choice screen on top of this
 * one, and the back icon finishes it. The activity also builds a dialog with create-new and
 * add-existing options: create-new only shows a short toast and closes the dialog, while
 * add-existing opens the existing card screen. Views are looked up right after the layout is set,
 * so the listener setup can use them.
 */
package com.bradevan.swirl.Registration;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bradevan.swirl.R;

public class RegistrationUserDetailsActivity extends AppCompatActivity {

    private Button submit_details_button;
    private ImageView iv_back_button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_user_details);
        initViews();
        setListeners();
    }

    private void setListeners() {

        submit_details_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity stays in the back stack, so the back icon on the next screen
                // returns here.
                Intent intent = new Intent(RegistrationUserDetailsActivity.this, CreateAccountHomeActivity.class);
                startActivity(intent);
            }
        });

        iv_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initViews() {
        submit_details_button = findViewById(R.id.submit_details_button);
        iv_back_button = findViewById(R.id.iv_back_button);
    }


    private void VeriffyMobileNumber() {
        final Dialog delayDialog = new Dialog(this);
        delayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the dialog layout's own drawing visible.
        delayDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        delayDialog.setContentView(R.layout.registration_option_dialog_layout);

        delayDialog.show();
        // Because the dialog cannot be cancelled, it closes only through one of its two buttons.
        delayDialog.setCancelable(false);
        delayDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        // These buttons are looked up in the dialog's content rather than the activity layout,
        // because the dialog has its own view hierarchy.
        Button add_existing_button = delayDialog.findViewById(R.id.add_existing_button);
        Button create_new_button = delayDialog.findViewById(R.id.create_new_button);

        create_new_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(),"Working on This", Toast.LENGTH_SHORT).show();
                    delayDialog.dismiss();
            }
        });

        add_existing_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card screen is started before the dialog is dismissed, so the dialog is not
                // left open when the user returns.
                Intent intent = new Intent(RegistrationUserDetailsActivity.this, RegistrationAddExitingCardActivity.class);
                startActivity(intent);
                delayDialog.dismiss();
            }
        });

    }
}
