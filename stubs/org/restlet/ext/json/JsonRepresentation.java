// Stand-in for Restlet's JSON extension (org.restlet.ext.json, not served): JSON text read with org.json.
package org.restlet.ext.json;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRepresentation {
    private final String text;

    public JsonRepresentation(String text) {
        this.text = text;
    }

    public JSONObject getJsonObject() throws JSONException {
        return new JSONObject(text);
    }
}
