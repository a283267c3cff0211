package com.facebook;

/**
 * Stand-in for the Facebook SDK's set-up (Facebook login can't run here): the client token is kept,
 * initializing does nothing more.
 */
public final class FacebookSdk {
    private static volatile String clientToken;
    private static volatile boolean initialized;

    private FacebookSdk() {
    }

    public static void setClientToken(String token) {
        clientToken = token;
    }

    public static String getClientToken() {
        return clientToken;
    }

    public static void fullyInitialize() {
        initialized = true;
    }

    public static boolean isFullyInitialized() {
        return initialized;
    }
}
