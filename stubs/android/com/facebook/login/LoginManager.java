package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;
import java.util.UUID;

/**
 * Stand-in for Facebook login (Facebook's login service can't run here). logIn signs in the account
 * named by the system property {@code snr.facebook.account} ("email,id,first name,last name") and
 * reports it, on the main thread, to the callback registered on the callback manager (as the real
 * SDK reports the login activity's result later); without the setting the login is cancelled.
 */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private AccessToken currentToken;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** The signed-in account from the setting: email, id, then the optional names; null when unset. */
    public static String[] account() {
        String account = System.getProperty("snr.facebook.account");
        if (account == null || account.isEmpty()) {
            return null;
        }
        String[] parts = account.split(",", -1);
        for (int i = 0; i < parts.length; i++) parts[i] = parts[i].trim();
        return parts.length > 1 ? parts : new String[] {parts[0], parts[0]};
    }

    public void logIn(Activity activity, CallbackManager callbackManager, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(() -> deliver((CallbackManagerImpl) callbackManager));
    }

    @SuppressWarnings("unchecked")
    private void deliver(CallbackManagerImpl callbackManager) {
        FacebookCallback<LoginResult> callback = (FacebookCallback<LoginResult>) callbackManager.getLoginCallback();
        if (callback == null) {
            return;
        }
        String[] account = account();
        if (account == null) {
            callback.onCancel();
            return;
        }
        if (account[1].isEmpty()) {
            callback.onError(new FacebookException("No Facebook user id"));
            return;
        }
        currentToken = new AccessToken("facebook-" + account[1] + "-" + UUID.randomUUID(), "stub-app", account[1]);
        callback.onSuccess(new LoginResult(currentToken));
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).setLoginCallback(callback);
    }

    public void logOut() {
        currentToken = null;
    }
}
