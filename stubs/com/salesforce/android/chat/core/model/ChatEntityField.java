// Stand-in for the Salesforce chat SDK's pre-chat record field mapping (not served): the stand-in chat sends nothing.
package com.salesforce.android.chat.core.model;

public class ChatEntityField {
    public static class Builder {
        public Builder doFind(boolean find) { return this; }
        public Builder isExactMatch(boolean exactMatch) { return this; }
        public Builder doCreate(boolean create) { return this; }

        public ChatEntityField build(String fieldName, ChatUserData userData) {
            return new ChatEntityField();
        }
    }
}
