/*
 * Hosts the agents-locator fragment on a screen with back, refresh and chat buttons. Refresh calls
 * the fragment's getAgents, and fragment errors come back through onError to the shared error
 * alert. Chat availability is re-registered and re-checked on every resume, and finish plays a
 * slide animation.
 */
package com.bradevan.swirl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.salesforce.android.chat.ui.ChatUI;
import com.salesforce.android.chat.ui.ChatUIClient;
import com.salesforce.android.service.common.utilities.control.Async;
import com.bradevan.swirl.R;
import com.bradevan.swirl.fragments.AgentsLocatorFragment;
import com.bradevan.swirl.interfaces.OnErrorListener;
import com.bradevan.swirl.interfaces.ShowOnlineChatRefresh;

public class AgentsLoactorActivity extends BaseActivity implements ShowOnlineChatRefresh, OnErrorListener {
    private ImageView iv_back_button;
    private ImageView iv_refereshbutton;
    private ImageView iv_title_chat_icon;
    /**
     * Kept so the refresh button can call the same fragment instance that was placed in the
     * container.
     */
    private AgentsLocatorFragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agents_loactor);
        initView();
        currentFragment = AgentsLocatorFragment.newInstance();
        // replace puts this fragment into agents_container in place of any fragment already there.
        getSupportFragmentManager().beginTransaction().replace(R.id.agents_container, currentFragment).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume reclaims the shared callback each time this screen returns to
        // the foreground, and the icon is re-evaluated immediately.
        showOnlineChatRefresh=this;
        refreshChatButtonUI();
    }


    @Override
    public void showOnline() {
        refreshChatButtonUI();
    }

    private void refreshChatButtonUI() {
        // INVISIBLE keeps the icon's layout space, so the toolbar does not shift.
        if(!isAgentsAvailable) {
            iv_title_chat_icon.setVisibility(View.INVISIBLE);
        }else {
            iv_title_chat_icon.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        iv_back_button = findViewById(R.id.iv_back_button);
        iv_refereshbutton = findViewById(R.id.iv_refereshbutton);
        iv_title_chat_icon = findViewById(R.id.iv_title_chat_icon);

        iv_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        iv_refereshbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFragment.getAgents();
            }
        });

        // The chat session starts only after the asynchronously created client is delivered.
        iv_title_chat_icon.setOnClickListener(view -> {
            //Create the client from the configuration
            ChatUI.configure(uiConfig)
                    .createClient(AgentsLoactorActivity.this.getApplicationContext())
                    .onResult(new Async.ResultHandler<ChatUIClient>() {
                        @Override
                        public void handleResult(Async<?> operation, ChatUIClient client) {
                            client.startChatSession(AgentsLoactorActivity.this);
                        }
                    });
        });
    }

    @Override
    public void finish() {
        super.finish();
        // The slide animation is set right after super.finish so it applies to this exit.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onError(String title, String msg) {
        showErrorAlert(this,title,msg);
    }
}
