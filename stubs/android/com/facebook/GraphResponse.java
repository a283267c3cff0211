package com.facebook;

import org.json.JSONObject;

/** Stand-in for a Graph API response (Facebook's servers can't be reached here). */
public class GraphResponse {
    private final JSONObject jsonObject;

    GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }
}
