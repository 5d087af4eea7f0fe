/*
 * Turns a JSON array into an Agents object for Gson. deserialize casts the input to an array.
 * setClosestCity then reads element 0 and setAgentsList reads elements 1 onward, and both write
 * into the same Agents instance. Every field is read with getAsString, so each listed key must be
 * present in a non-null entry.
 */
package com.bradevan.swirl.data.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.bradevan.swirl.data.Agent;
import com.bradevan.swirl.data.Agents;
import com.bradevan.swirl.data.ClosestCity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class AgentsDeserializer implements JsonDeserializer<Agents>
{
    @Override
    public Agents deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException
    {
        // The cast throws ClassCastException if the top-level JSON is an object or a primitive
        // rather than an array.
        final JsonArray jsonArray = (JsonArray) json;
        final Agents agents = new Agents();
        // An empty array fails here, because index 0 is read without a size check.
        setClosestCity(agents, jsonArray);
        setAgentsList(agents, jsonArray);
        return agents;
    }

    private void setClosestCity(final Agents agents, final JsonArray jsonArray)
    {
        // Element 0 is reserved for the closest city. A JSON null there leaves the closest city
        // unset, and the agents still load.
        final JsonElement firstElement = jsonArray.get(0);

        if (!firstElement.isJsonNull())
        {
            final JsonObject closestCityJsonObject = firstElement.getAsJsonObject();
            final ClosestCity closestCity = new ClosestCity();
            closestCity.setCity(closestCityJsonObject.get("city").getAsString());
            closestCity.setCounty(closestCityJsonObject.get("county").getAsString());
            closestCity.setPostcode(closestCityJsonObject.get("postcode").getAsString());
            closestCity.setCountry(closestCityJsonObject.get("country").getAsString());
            closestCity.setLat(closestCityJsonObject.get("lat").getAsString());
            // The city object uses the key "long" for longitude, while agent objects use "lon".
            closestCity.setLon(closestCityJsonObject.get("long").getAsString());
            agents.setClosestCity(closestCity);
        }
    }

    private void setAgentsList(final Agents agents, final JsonArray jsonArray)
    {
        // A fresh list replaces any earlier one, so a one-element array gives an empty list.
        // Starting at 1 skips the city entry and null entries are skipped, so [null, a, null, b]
        // yields two agents.
        agents.setAgentsList(new ArrayList<Agent>());
        for (int i = 1; i < jsonArray.size(); i++)
        {
            final JsonElement agentJson = jsonArray.get(i);

            if (!agentJson.isJsonNull()) {
                final JsonObject agentJsonObject = agentJson.getAsJsonObject();
                final Agent agent = new Agent();
                agent.setCompanyName(agentJsonObject.get("company").getAsString());
                agent.setAddress1(agentJsonObject.get("addr1").getAsString());
                agent.setAddress2(agentJsonObject.get("addr2").getAsString());
                agent.setType(agentJsonObject.get("type").getAsString());
                agent.setCity(agentJsonObject.get("city").getAsString());
                agent.setCounty(agentJsonObject.get("county").getAsString());
                agent.setPostcode(agentJsonObject.get("postcode").getAsString());
                agent.setLat(agentJsonObject.get("lat").getAsString());
                agent.setLon(agentJsonObject.get("lon").getAsString());
                agent.setPovPitch(agentJsonObject.get("povpitch").getAsString());
                agent.setPovZoom(agentJsonObject.get("povzoom").getAsString());
                agent.setPovHeading(agentJsonObject.get("povheading").getAsString());
                agents.getAgentsList().add(agent);
            }
        }
    }
}
