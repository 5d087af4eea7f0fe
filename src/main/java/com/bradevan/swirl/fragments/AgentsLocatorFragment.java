/*
 * onCreateView builds an ArrayAdapter over an empty list, adds a ListView to the locationMapLayout
 * frame, then fills it from the cached agentsJson or calls getAgents. getAgents posts the stored
 * customer number, password and session id as form data. On success showAgents parses the body
 * with AgentsDeserializer and replaces the adapter contents, and only after that is the body
 * cached. Errors on either path go to the hosting activity, which is cast to OnErrorListener.
 */
package com.bradevan.swirl.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bradevan.swirl.R;
import com.bradevan.swirl.apiRequest.ApiRequest;
import com.bradevan.swirl.apiRequest.ApiResponseListener;
import com.bradevan.swirl.constants.GlobalConstants;
import com.bradevan.swirl.data.Agent;
import com.bradevan.swirl.data.Agents;
import com.bradevan.swirl.data.cardsBeenClases.LoginDetailsObject;
import com.bradevan.swirl.data.error.ErrorResponse;
import com.bradevan.swirl.data.json.AgentsDeserializer;
import com.bradevan.swirl.interfaces.OnErrorListener;
import com.bradevan.swirl.manager.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Lists the cash agents from AGENT_LOCATIONS_URI, one marker_popup_layout row each; the last
 * answer is kept in agentsJson until logout or a refresh.
 */
public class AgentsLocatorFragment extends Fragment {

    /**
     * Static, so it outlives this fragment: a new instance shows it at once without a request. It
     * only ever holds a body that showAgents has already parsed.
     */
    public static String agentsJson;
    private ArrayAdapter<Agent> adapter;

    public static AgentsLocatorFragment newInstance() {
        return new AgentsLocatorFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_agentslocator_list, container, false);
        // The adapter starts empty, and rows come only from showAgents; the snippet puts address1,
        // address2 and city/county/postcode on three lines.
        adapter = new ArrayAdapter<Agent>(getActivity(), R.layout.marker_popup_layout, new ArrayList<>()) {
            @NonNull
            @Override
            public View getView(int position, View row, @NonNull ViewGroup parent) {
                // A row recycled by the ListView is reused; marker_popup_layout is inflated only
                // when none is given.
                if (row == null) {
                    row = inflater.inflate(R.layout.marker_popup_layout, parent, false);
                }
                Agent agent = getItem(position);
                ((TextView) row.findViewById(R.id.title)).setText(agent.getCompanyName());
                ((TextView) row.findViewById(R.id.snippet)).setText(agent.getAddress1() + "\n" + agent.getAddress2() + "\n"
                        + agent.getCity() + ", " + agent.getCounty() + " " + agent.getPostcode());
                return row;
            }
        };
        ListView listView = new ListView(getActivity());
        listView.setAdapter(adapter);
        ((FrameLayout) view.findViewById(R.id.locationMapLayout)).addView(listView);
        // A cached body skips the network; null means no successful load yet in this process.
        if (agentsJson != null) {
            showAgents(agentsJson);
        } else {
            getAgents();
        }
        return view;
    }

    /**
     * Public so a caller can force a reload; the adapter must already exist, since showAgents
     * writes into it.
     */
    public void getAgents() {
        Map<String, String> params = new HashMap<>();
        LoginDetailsObject loginDetails = SharedPreferenceManager.getLoginDetailsObject();
        params.put("lcn", SharedPreferenceManager.getDefaultPreference().getString("customerNumber", ""));
        params.put("pwd", SharedPreferenceManager.getDefaultPreference().getString("password", ""));
        // With no stored login details the session id is sent as an empty string, not left out.
        params.put("sessid", loginDetails == null ? "" : loginDetails.getSessionID());
        params.put("key", "YOUR_API_KEY");
        params.put("ver", GlobalConstants.VER_NUMBER);
        params.put("proc_model", GlobalConstants.PROC_MODEL);
        new ApiRequest(getActivity(), "", new ApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    showAgents(response);
                    // Cached only after showAgents returns, so a body that fails to parse is
                    // neither shown nor kept.
                    agentsJson = response;
                } catch (Exception e) {
                    ((OnErrorListener) getActivity()).onError("Sorry...", "There was a problem loading the agents. Please try again later.");
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                try {
                    // A non-JSON or empty body throws here, directly or through a null result, and
                    // is caught, leaving the raw text as the message. An error object without a
                    // message sets errorMsg to null.
                    errorMsg = new Gson().fromJson(errorMsg, ErrorResponse.class).getError().getMessage();
                } catch (Exception e) {
                }
                // The reply can arrive after the fragment has left its activity; getActivity() is
                // then null and the error is dropped.
                if (getActivity() != null) {
                    ((OnErrorListener) getActivity()).onError("Sorry...", errorMsg);
                }
            }
        }, true).executePostRequestFormData(params, GlobalConstants.AGENT_LOCATIONS_URI);
    }

    private void showAgents(String json) {
        // Parse errors are not caught here; onSuccess catches them and reports a fixed message.
        Agents agents = new GsonBuilder().registerTypeAdapter(Agents.class, new AgentsDeserializer()).create().fromJson(json, Agents.class);
        // clear then addAll replaces the whole list, so a refresh never appends to earlier agents.
        adapter.clear();
        adapter.addAll(agents.getAgentsList());
    }
}
