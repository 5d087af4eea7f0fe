// Stand-in for the Salesforce chat UI client (not served): there is no live-agent server here, so starting and
// ending a session does nothing.
package com.salesforce.android.chat.ui;

import androidx.fragment.app.FragmentActivity;

public class ChatUIClient {
    public void startChatSession(FragmentActivity activity) {
    }

    public void endChatSession() {
    }
}
