// Stand-in for the Marketing Cloud SDK's push notification message (not served).
package com.salesforce.marketingcloud.notifications;

public class NotificationMessage {
    private final String url;

    public NotificationMessage(String url) {
        this.url = url;
    }

    public String url() {
        return url;
    }
}
