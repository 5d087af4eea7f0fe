// Stand-in for the Marketing Cloud SDK's inbox (not served): no server fills it; it holds only the messages given to
// addMessage, and tells the registered listeners when one arrives.
package com.salesforce.marketingcloud.messages.inbox;

import java.util.ArrayList;
import java.util.List;

public class InboxMessageManager {
    private final List<InboxMessage> messages = new ArrayList<>();
    private final List<InboxResponseListener> listeners = new ArrayList<>();

    public void registerInboxResponseListener(InboxResponseListener listener) {
        listeners.add(listener);
    }

    public void unregisterInboxResponseListener(InboxResponseListener listener) {
        listeners.remove(listener);
    }

    public List<InboxMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    public void setMessageRead(InboxMessage message) {
        message.read = true;
    }

    public void addMessage(InboxMessage message) {
        messages.add(message);
        for (InboxResponseListener listener : new ArrayList<>(listeners)) {
            listener.onInboxMessagesChanged(getMessages());
        }
    }

    public interface InboxResponseListener {
        void onInboxMessagesChanged(List<InboxMessage> messages);
    }
}
