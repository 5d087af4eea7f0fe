/*
 * Pairs a list of Agent entries with a ClosestCity; only the list has a getter.
 */
package com.bradevan.swirl.data;

import java.util.List;

public class Agents {

    private ClosestCity closestCity;
    private List<Agent> agentsList;

    public void setClosestCity(ClosestCity closestCity) {
        this.closestCity = closestCity;
    }

    public List<Agent> getAgentsList() {
        return agentsList;
    }

    public void setAgentsList(List<Agent> agentsList) {
        this.agentsList = agentsList;
    }
}
