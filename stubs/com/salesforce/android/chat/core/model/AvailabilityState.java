// Stand-in for the Salesforce chat SDK's agent availability answer (not served).
package com.salesforce.android.chat.core.model;

public class AvailabilityState {
    private final Status status;

    public AvailabilityState(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public enum Status { AgentsAvailable, NoAgentsAvailable }
}
