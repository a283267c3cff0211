package com.facebook;

/** Stand-in for a Facebook access token (Facebook login can't run here). */
public class AccessToken {
    /**
     * Unlike the SDK's token, this holds no expiry or permissions.
     */
    private final String token;
    private final String applicationId;
    private final String userId;

    public AccessToken(String token, String applicationId, String userId) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getUserId() {
        return userId;
    }
}
