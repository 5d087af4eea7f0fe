// Stand-in for the Salesforce Marketing Cloud MobilePush SDK (not served): a plain push/marketing service that talks
// to no server. init reports completion and hands the SDK object to requestSdk callers, at once or once it is ready.
package com.salesforce.marketingcloud;

import android.content.Context;

import com.salesforce.marketingcloud.messages.iam.InAppMessageManager;
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * init readies the SDK and calls its listener and queued requestSdk callers at once on the calling
 * thread, unlike the Marketing Cloud SDK, which initializes in the background; logging settings
 * are ignored.
 */
public class MarketingCloudSdk {
    private static MarketingCloudSdk instance;
    private static final List<WhenReadyListener> waiting = new ArrayList<>();
    private final InAppMessageManager inAppMessageManager = new InAppMessageManager();
    private final InboxMessageManager inboxMessageManager = new InboxMessageManager();
    private final PushMessageManager pushMessageManager = new PushMessageManager();

    public static void setLogLevel(int level) {
    }

    public static void setLogListener(MCLogListener listener) {
    }

    public static synchronized void init(Context context, MarketingCloudConfig config, InitializationListener listener) {
        instance = new MarketingCloudSdk();
        listener.complete(new InitializationStatus());
        for (WhenReadyListener l : waiting) {
            l.ready(instance);
        }
        waiting.clear();
    }

    public static synchronized void requestSdk(WhenReadyListener listener) {
        if (instance == null) {
            waiting.add(listener);
        } else {
            listener.ready(instance);
        }
    }

    public InAppMessageManager getInAppMessageManager() {
        return inAppMessageManager;
    }

    public InboxMessageManager getInboxMessageManager() {
        return inboxMessageManager;
    }

    public PushMessageManager getPushMessageManager() {
        return pushMessageManager;
    }

    public interface InitializationListener {
        void complete(InitializationStatus status);
    }

    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }
}
