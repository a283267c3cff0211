package com.facebook;

/**
 * Stand-in for the Facebook SDK's set-up (Facebook login can't run here): setting the client token
 * and initializing do nothing more.
 */
public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static void setClientToken(String token) {
    }

    public static void fullyInitialize() {
    }
}
