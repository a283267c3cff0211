package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.login.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for a Graph API request (Facebook's servers can't be reached here). The "me" request
 * answers, on the main thread, with the profile of the account the login stand-in signed in
 * (see {@link LoginManager}), limited to the requested fields.
 */
public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject me = profile();
            callback.onCompleted(me, new GraphResponse(me));
        });
    }

    private JSONObject profile() {
        String[] account = LoginManager.account();
        if (account == null || accessToken == null || !account[1].equals(accessToken.getUserId())) {
            // A missing or mismatched sign-in gives a null object and a response with no error,
            // whereas the SDK reports a request error.
            return null;
        }
        // Without fields only id comes back; the Graph API also sends name by default.
        String fields = parameters.getString("fields", "id");
        JSONObject me = new JSONObject();
        try {
            for (String field : fields.split(",")) {
                String name = field.trim();
                if (name.equals("id")) me.put("id", account[1]);
                else if (name.equals("email")) me.put("email", account[0]);
                else if (name.equals("first_name") && account.length > 2) me.put("first_name", account[2]);
                else if (name.equals("last_name") && account.length > 3) me.put("last_name", account[3]);
                else if (name.startsWith("picture")) {
                    me.put("picture", new JSONObject().put("data", new JSONObject()
                            .put("url", "https://graph.facebook.com/" + account[1] + "/picture?type=large")));
                }
            }
        } catch (JSONException e) {
            return null;
        }
        return me;
    }
}
