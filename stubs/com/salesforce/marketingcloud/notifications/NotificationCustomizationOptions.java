// Stand-in for the Marketing Cloud SDK's notification options (not served): the stand-in SDK posts no notifications.
package com.salesforce.marketingcloud.notifications;

public final class NotificationCustomizationOptions {
    /**
     * All three arguments are dropped here; the SDK uses them for each push notification it
     * builds.
     */
    public static NotificationCustomizationOptions create(int smallIconResId,
            NotificationManager.NotificationLaunchIntentProvider launchIntentProvider,
            NotificationManager.NotificationChannelIdProvider channelIdProvider) {
        return new NotificationCustomizationOptions();
    }
}
