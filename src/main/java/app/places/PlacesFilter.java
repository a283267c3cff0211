/*
 * Filter for PlacesAdapter that reports the adapter's current items as the result and then tells
 * the adapter to redraw or invalidate, so the dropdown shows whatever was last loaded.
 */
package app.places;

import android.widget.Filter;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PlacesFilter extends Filter {
    public final PlacesAdapter adapter;

    public PlacesFilter(PlacesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        Intrinsics.checkNotNullParameter(resultValue, "resultValue");
        // Text written into the field when a prediction is picked from the dropdown: its plain
        // full text.
        return ((AutocompletePrediction) resultValue).getFullText(null).toString();
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        // No filtering here: the adapter's current items are handed back unchanged
        if (constraint != null) {
            ArrayList items = adapter.items;
            filterResults.values = items;
            filterResults.count = items.size();
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        // Zero results invalidate the data set rather than only redrawing it.
        if (results != null && results.count > 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }
}
