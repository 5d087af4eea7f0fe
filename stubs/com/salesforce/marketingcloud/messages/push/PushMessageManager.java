// Stand-in for the Marketing Cloud SDK's push manager (not served): remembers whether push is on; registers nowhere.
package com.salesforce.marketingcloud.messages.push;

public class PushMessageManager {
    private boolean pushEnabled = true;

    public void setPushToken(String token) {
    }

    public void enablePush() {
        pushEnabled = true;
    }

    public void disablePush() {
        pushEnabled = false;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }
}
