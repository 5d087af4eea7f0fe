// Stand-in for the Marketing Cloud SDK's configuration (not served): the stand-in SDK uses none of the settings.
package com.salesforce.marketingcloud;

import android.content.Context;

import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;

/**
 * Every setting is dropped and build checks none, unlike the Marketing Cloud SDK, whose build
 * rejects a config missing its application id or access token.
 */
public final class MarketingCloudConfig {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setApplicationId(String applicationId) { return this; }
        public Builder setAccessToken(String accessToken) { return this; }
        public Builder setMid(String mid) { return this; }
        public Builder setSenderId(String senderId) { return this; }
        public Builder setMarketingCloudServerUrl(String url) { return this; }
        public Builder setNotificationCustomizationOptions(NotificationCustomizationOptions options) { return this; }
        public Builder setInboxEnabled(boolean enabled) { return this; }
        public Builder setAnalyticsEnabled(boolean enabled) { return this; }
        public Builder setPiAnalyticsEnabled(boolean enabled) { return this; }
        public Builder setGeofencingEnabled(boolean enabled) { return this; }
        public Builder setProximityEnabled(boolean enabled) { return this; }
        public Builder setUrlHandler(UrlHandler handler) { return this; }
        public Builder setDelayRegistrationUntilContactKeyIsSet(boolean delay) { return this; }

        public MarketingCloudConfig build(Context context) {
            return new MarketingCloudConfig();
        }
    }
}
