// Stand-in for the Salesforce chat SDK's pre-chat record mapping (not served): the stand-in chat sends nothing.
package com.salesforce.android.chat.core.model;

public class ChatEntity {
    public static class Builder {
        public Builder showOnCreate(boolean show) { return this; }
        public Builder linkToTranscriptField(String field) { return this; }
        public Builder addChatEntityField(ChatEntityField field) { return this; }

        public ChatEntity build(String objectType) {
            return new ChatEntity();
        }
    }
}
