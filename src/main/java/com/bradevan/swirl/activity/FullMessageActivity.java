/*
 * Shows one message described by the launching Intent: the "title" extra becomes the heading and
 * the "url" extra is loaded into the WebView. finish adds a slide-out animation.
 */
package com.bradevan.swirl.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.bradevan.swirl.R;

/**
 * Shows one inbox message: its title in the toolbar and its url in the web view.
 */
public class FullMessageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_message);
        findViewById(R.id.iv_back_button).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.top_heading_textView)).setText(getIntent().getStringExtra("title"));
        WebView message_webView = findViewById(R.id.message_webView);
        // Setting a plain WebViewClient keeps links that are followed inside this WebView instead
        // of handing them to a browser app.
        message_webView.setWebViewClient(new WebViewClient());
        message_webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
