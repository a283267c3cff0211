package com.facebook.internal;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

/**
 * Stand-in for the Facebook SDK's callback manager (Facebook login can't run here): holds the login
 * callback registered on it.
 */
public class CallbackManagerImpl implements CallbackManager {
    private FacebookCallback<?> loginCallback;

    public FacebookCallback<?> getLoginCallback() {
        return loginCallback;
    }

    public void setLoginCallback(FacebookCallback<?> loginCallback) {
        this.loginCallback = loginCallback;
    }
}
