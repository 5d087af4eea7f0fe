// Stand-in for the Salesforce Embedded Service chat configuration (not served): the stand-in chat uses none of it.
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.ChatEntity;
import com.salesforce.android.chat.core.model.ChatUserData;

import java.util.List;

public class ChatConfiguration {
    public static class Builder {
        public Builder(String orgId, String deploymentId, String buttonId, String liveAgentPod) {
        }

        public Builder chatUserData(ChatUserData... userData) { return this; }
        public Builder chatEntities(List<ChatEntity> entities) { return this; }

        public ChatConfiguration build() {
            return new ChatConfiguration();
        }
    }
}
