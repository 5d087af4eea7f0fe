// Stand-in for the Marketing Cloud SDK's in-app message manager (not served): no messages come, so it shows none.
package com.salesforce.marketingcloud.messages.iam;

public class InAppMessageManager {
    /**
     * The color is ignored here; the SDK uses it for the status bar while an in-app message is
     * shown.
     */
    public void setStatusBarColor(int color) {
    }

    public void setInAppMessageListener(EventListener listener) {
    }

    public interface EventListener {
        void didShowMessage(InAppMessage message);

        void didCloseMessage(InAppMessage message);

        boolean shouldShowMessage(InAppMessage message);
    }
}
