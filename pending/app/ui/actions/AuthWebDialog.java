/*
 * Passes a context plus the login request's application id and nonce straight to the ServiceClient
 * constructor, adding nothing else.
 */
package app.ui.actions;

import android.content.Context;

import platform.ServiceClient;

public final class AuthWebDialog extends ServiceClient {
    public AuthWebDialog(Context context, LoginFlow.Request request) {
        super(
                context,
                request.applicationId,
                request.nonce);
    }
}
