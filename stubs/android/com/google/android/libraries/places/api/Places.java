package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.api.net.PlacesWebClient;

/**
 * Stand-in for the Places SDK's entry point (Google's Places service can't be reached here): the key
 * is kept and the client asks the places web API, which the stand-in backend serves (see
 * {@link PlacesWebClient}).
 */
public final class Places {
    private static volatile String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    public static PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesWebClient(apiKey);
    }
}
