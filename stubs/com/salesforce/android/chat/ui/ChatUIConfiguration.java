// Stand-in for the Salesforce chat UI configuration (not served): the stand-in chat uses none of it.
package com.salesforce.android.chat.ui;

import com.salesforce.android.chat.core.ChatConfiguration;

public class ChatUIConfiguration {
    public static class Builder {
        public Builder chatConfiguration(ChatConfiguration configuration) { return this; }
        public Builder hideQueuePosition(boolean hide) { return this; }
        public Builder defaultToMinimized(boolean minimized) { return this; }

        public ChatUIConfiguration build() {
            return new ChatUIConfiguration();
        }
    }
}
