/*
 * Shows the mobile number entry screen, and pressing register opens a confirmation dialog instead
 * of moving on directly. Confirming in the dialog opens the user details screen and closes the
 * dialog, while cancelling only closes it. The back icon finishes this activity. setContentView
 * runs first because initView looks its views up in that layout, and setClickListeners then relies
 * on the fields initView filled.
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
import android.widget.TextView;

import com.bradevan.swirl.R;
import com.bradevan.swirl.activity.BaseActivity;

public class RegistraionMobileNumberActivity extends BaseActivity  {

    private Button register_button;

    private ImageView iv_back_button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registraion_mobile_number);
        initView();
        setClickListeners();
    }

    private void setClickListeners() {
        register_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VeriffyMobileNumber();
            }
        });

        iv_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    finish();
            }
        });
    }

    /**
     * A new dialog is built on each press, so every tap of register shows a fresh copy inflated
     * from the verify_mobile layout.
     */
    private void VeriffyMobileNumber() {
        final Dialog delayDialog = new Dialog(this);
        // The title bar has to be removed before setContentView, since window features can only be
        // requested before content is added.
        delayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        delayDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        delayDialog.setContentView(R.layout.verify_mobile_dialog_layout);

        delayDialog.show();
        // With cancelling turned off, neither the back key nor a tap outside closes the dialog, so
        // the user leaves it only through the ok or cancel text.
        delayDialog.setCancelable(false);
        // The dialog window spans the full screen width, while its height fits the dialog content.
        delayDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView title = delayDialog.findViewById(R.id.tv_txt_msg);
        TextView tvMessage = delayDialog.findViewById(R.id.tv_txt_title);
        TextView tvOk = delayDialog.findViewById(R.id.tv_txt_ok);
        TextView tvCancel = delayDialog.findViewById(R.id.tv_txt_cancel);

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delayDialog.dismiss();

                    }
                });

                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing after starting the next screen keeps the dialog from still
                        // showing when the user comes back to this activity.
                        Intent intent = new Intent(RegistraionMobileNumberActivity.this,RegistrationUserDetailsActivity.class);
                        startActivity(intent);
                        delayDialog.dismiss();
                    }
                });

    }

    private void initView() {
        register_button = findViewById(R.id.register_button);
        iv_back_button = findViewById(R.id.iv_back_button);
    }
}
