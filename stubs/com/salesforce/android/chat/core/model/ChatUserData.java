// Stand-in for the Salesforce chat SDK's pre-chat field (not served): the stand-in chat sends nothing.
package com.salesforce.android.chat.core.model;

public class ChatUserData {
    public ChatUserData(String agentLabel, Object value, boolean displayToAgent, String... transcriptFields) {
    }
}
