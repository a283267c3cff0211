package com.google.android.libraries.places.api.model;

import java.util.UUID;

/**
 * Stand-in for the Google Maps/Places SDK, which is not served here: groups the queries of one search.
 */
public final class AutocompleteSessionToken {
    private final String id = UUID.randomUUID().toString();

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }

    @Override
    public String toString() {
        return id;
    }
}
