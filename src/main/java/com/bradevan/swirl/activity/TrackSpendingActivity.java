/*
 * Shows a static spending screen whose only wired control is a back icon.
 */
package com.bradevan.swirl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bradevan.swirl.R;

public class TrackSpendingActivity extends BaseActivity {

    private ImageView iv_back_button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_spendings);

        initView();
        onClickListeners();
    }

    private void initView() {
        iv_back_button = findViewById(R.id.iv_back_button);
    }

    private void onClickListeners() {
        iv_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates to onBackPressed so the icon behaves like the system back key.
                onBackPressed();
            }
        });

    }

}
