/*
 * Shows the Marketing Cloud inbox messages in a list, or a no-message text when the inbox is
 * empty. The SDK arrives asynchronously; its ready callback stores it, registers this activity for
 * inbox changes and loads the list. Later loads happen on resume and on each change notification,
 * and the registration is removed in onDestroy.
 */
package com.bradevan.swirl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.messages.inbox.InboxMessage;
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager;
import com.bradevan.swirl.R;
import com.bradevan.swirl.adapter.MessageListAdapter;

import java.util.List;

public class MessageListActivity extends BaseActivity implements InboxMessageManager.InboxResponseListener {

    private ImageView iv_back_button;
    private RecyclerView rv_message_list;
    private TextView tv_no_message;
    /**
     * Stays null until the SDK ready callback runs, so each use outside that callback checks it
     * first.
     */
    private MarketingCloudSdk marketingCloudSdk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_message_list);

        Toolbar toolbar = findViewById(R.id.message_toolbar);
        setSupportActionBar(toolbar);

        initView();
        onClickListeners();
        initMarketingSDK();
    }

    private void initMarketingSDK() {

        MarketingCloudSdk.requestSdk(new MarketingCloudSdk.WhenReadyListener() {
            @Override
            public void ready(@NonNull MarketingCloudSdk sdk) {
                marketingCloudSdk = sdk;
                // Registered before the first fetch, so any change from this point on triggers a
                // reload.
                marketingCloudSdk.getInboxMessageManager().registerInboxResponseListener(MessageListActivity.this);
                fetchMessageFromSDK();

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume can run before the SDK is ready. The null check skips the fetch in that case,
        // and the ready callback then does the first load.
        if (marketingCloudSdk != null) {
            fetchMessageFromSDK();
        }
    }

    private void fetchMessageFromSDK() {

        // Each call rereads all messages and builds a fresh adapter and layout manager, replacing
        // the previous ones rather than updating them.
        List<InboxMessage> mMessage = marketingCloudSdk.getInboxMessageManager().getMessages();

        if (mMessage.size() > 0) {
            MessageListAdapter listAdapter = new MessageListAdapter(this, mMessage, marketingCloudSdk);

            rv_message_list.setLayoutManager(new LinearLayoutManager(MessageListActivity.this));
            rv_message_list.setAdapter(listAdapter);

            rv_message_list.setVisibility(View.VISIBLE);
            tv_no_message.setVisibility(View.GONE);
        } else {
            rv_message_list.setVisibility(View.GONE);
            tv_no_message.setVisibility(View.VISIBLE);
        }
    }

    private void onClickListeners() {
        iv_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        iv_back_button = findViewById(R.id.iv_back_button);
        rv_message_list = findViewById(R.id.rv_message_list);
        tv_no_message = findViewById(R.id.tv_no_message);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onInboxMessagesChanged(@NonNull List<InboxMessage> list) {
        fetchMessageFromSDK();
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops inbox callbacks into this activity after it is destroyed. The null
        // check covers an SDK that never became ready.
        if (marketingCloudSdk != null) {
            marketingCloudSdk.getInboxMessageManager().unregisterInboxResponseListener(this);
        }
        super.onDestroy();
    }
}
