/*
 * Backs an autocomplete dropdown with place predictions kept in its own list rather than in the
 * ArrayAdapter's internal storage. Callers load results through replacePlaces and then notify the
 * adapter. Count, item lookup and row views all read that same list, and the attached PlacesFilter
 * hands it back unchanged, so typing never narrows it.
 */
package app.places;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.valtelin.pizza.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PlacesAdapter extends ArrayAdapter {
    public final Context context;
    public final int itemLayoutRes;
    /**
     * Sole store of predictions; the superclass storage stays empty, so getCount, getItem and
     * getView must read this list.
     */
    public final ArrayList items;
    public final PlacesFilter filter;

    public PlacesAdapter(Context context) {
        super(context, R.layout.item_places_dropdown);
        this.context = context;
        this.itemLayoutRes = R.layout.item_places_dropdown;
        this.items = new ArrayList<>();
        this.filter = new PlacesFilter(this);
    }

    public final AutocompletePrediction getPrediction(int index) {
        return (AutocompletePrediction) items.get(index);
    }

    /**
     * Replaces the whole list without notifying; the caller must call notifyDataSetChanged
     * afterwards or the dropdown keeps its old rows.
     */
    public final void replacePlaces(List<? extends AutocompletePrediction> places) {
        Intrinsics.checkNotNullParameter(places, "places");
        items.clear();
        items.addAll(places);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Filter getFilter() {
        return filter;
    }

    @Override
    public final Object getItem(int position) {
        return (AutocompletePrediction) items.get(position);
    }

    @Override
    public final View getView(int index, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates a new row only when no recycled view is offered; a recycled row is rebound
        // below with the prediction at this index.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(itemLayoutRes, parent, false);
        }
        // The row layout's root must be a LinearLayoutCompat; otherwise itemView is null, both
        // child lookups are skipped and the null check before returning throws.
        final LinearLayoutCompat itemView = (convertView instanceof LinearLayoutCompat) ? (LinearLayoutCompat) convertView : null;
        AutocompletePrediction item = (AutocompletePrediction) items.get(index);
        ImageView iconImageView = itemView != null ? itemView.findViewById(R.id.imgPlaceIcon) : null;
        TextView descriptionTextView = itemView != null ? itemView.findViewById(R.id.tvPlaceName) : null;
        if (iconImageView != null) {
            iconImageView.setImageResource(R.drawable.ic_location_on);
        }
        if (descriptionTextView != null) {
            // A null style argument yields the plain full text, without spans.
            descriptionTextView.setText(item.getFullText(null).toString());
        }
        Intrinsics.checkNotNull(itemView);
        return itemView;
    }
}
