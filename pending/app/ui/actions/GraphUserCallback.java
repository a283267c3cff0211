/*
 * Handles the result of a graph request made during login. On success it stores the returned user
 * id in the login extras and finishes the login. On failure, including a malformed response, it
 * completes the login flow with an error result. Both error paths build the same message and
 * attach it to the flow's pending request rather than to the request held here.
 */
package app.ui.actions;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import platform.GraphRequests;
import sdk.SdkException;

public final class GraphUserCallback implements GraphRequests.Callback {
    public final Bundle extras;
    public final LoginClient loginClient;
    public final LoginFlow.Request loginRequest;
    public GraphUserCallback(Bundle extras, LoginClient loginClient, LoginFlow.Request loginRequest) {
        this.extras = extras;
        this.loginClient = loginClient;
        this.loginRequest = loginRequest;
    }
    @Override
    public final void onSuccess(JSONObject response) {
        try{
            // A null response stores a null user id; a response without an id makes getString
            // throw, which lands in the catch below.
            this.extras.putString("com.facebook.platform.extra.USER_ID", response == null ? null : response.getString("id"));
            this.loginClient.finishLogin(this.extras, this.loginRequest);
        } catch (JSONException exception){
            LoginClient loginClient = this.loginClient;
            LoginFlow.Result.Code errorType = LoginFlow.Result.Code.ERROR;
            LoginFlow handler = loginClient.getLoginFlow();
            // The error result carries the flow's pending request, not the loginRequest field.
            LoginFlow.Request request = loginClient.getLoginFlow().pendingRequest;
            String message = exception.getMessage();
            ArrayList messages = new ArrayList();
            messages.add("Caught exception");
            if(message != null){
                messages.add(message);
            }
            // Joins the parts with a colon and space, so a message of No value for id gives Caught
            // exception: No value for id, while a null message leaves just Caught exception.
            String errorMessage = TextUtils.join(": ", messages);
            handler.complete(
                    new LoginFlow.Result(
                            request,
                            errorType,
                            null,
                            errorMessage,
                            null
                    ));
        }
    }

    @Override
    public final void onFailure(SdkException exception) {
        LoginClient loginClient = this.loginClient;
        LoginFlow.Result.Code errorType = LoginFlow.Result.Code.ERROR;
        LoginFlow handler = loginClient.getLoginFlow();
        LoginFlow.Request request = loginClient.getLoginFlow().pendingRequest;
        // A null exception is tolerated and yields the bare Caught exception message.
        String message = exception == null? null : exception.getMessage();

        ArrayList messages = new ArrayList();
        messages.add("Caught exception");
        if(message != null){
            messages.add(message);
        }
        String errorMessage = TextUtils.join(": ", messages);
        handler.complete(
                new LoginFlow.Result(
                        request,
                        errorType,
                        null,
                        errorMessage,
                        null
                ));
    }
}
