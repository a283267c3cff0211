package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

/**
 * Stand-in for the Google Maps/Places SDK, which is not served here: one suggested place for a typed query.
 */
public final class AutocompletePrediction {
    private final String placeId;
    private final String fullText;

    public AutocompletePrediction(String placeId, String fullText) {
        this.placeId = placeId;
        this.fullText = fullText == null ? "" : fullText;
    }

    public String getPlaceId() {
        return placeId;
    }

    /** The place's description; the style (for matched parts) is not applied here. */
    public SpannableString getFullText(CharacterStyle matchStyle) {
        return new SpannableString(fullText);
    }
}
