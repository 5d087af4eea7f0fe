// Stand-in for the Salesforce Embedded Service chat core (not served): a live-agent service with no server here;
// the availability check answers that no agent is available unless setAgentsAvailable(true) was called.
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.AvailabilityState;
import com.salesforce.android.service.common.utilities.control.Async;

public class ChatCore {
    private static boolean agentsAvailable;

    public static void setAgentsAvailable(boolean available) {
        agentsAvailable = available;
    }

    public static AgentAvailabilityClient configureAgentAvailability(ChatConfiguration configuration) {
        return new AgentAvailabilityClient();
    }

    public static class AgentAvailabilityClient {
        public Async<AvailabilityState> check() {
            return new Async<>(new AvailabilityState(agentsAvailable
                    ? AvailabilityState.Status.AgentsAvailable : AvailabilityState.Status.NoAgentsAvailable));
        }
    }
}
