/*
 * Opens the store locations screen and checks that the first city's two stores show as map
 * markers, in order. It then checks that choosing the second city, which has no stores, requests
 * that city's stores from the backend and shows the no-stores toast.
 */
package com.valtelin.pizza.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.AutoCompleteTextView;

import com.google.android.gms.maps.model.Marker;
import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.account.locations.SnrLocationsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

public class StoreClubsTest extends MemberTest {
    /**
     * Maps the markers to their titles, in the order the map returns them.
     */
    private static List<String> markers(SnrLocationsActivity screen) {
        return screen.googleMap.getMarkers().stream().map(Marker::getTitle).collect(Collectors.toList());
    }

    @Test
    public void theStoresOfTheFirstCityShowAsMarkersAndACityWithoutStoresSaysSo() {
        SnrLocationsActivity screen = start(SnrLocationsActivity.class, new Intent(RuntimeEnvironment.getApplication(), SnrLocationsActivity.class));
        waitFor(() -> markers(screen).size() == 2);
        assertEquals(List.of("Makati Club", "Legaspi Club"), markers(screen));
        AutoCompleteTextView city = screen.binding.firstDropdown;
        assertEquals("Makati", city.getText().toString());
        // Calls the dropdown's item listener directly with position 1, as if the second city had
        // been picked; the parent argument is null.
        city.getOnItemClickListener().onItemClick(null, city, 1, 1);
        waitFor(() -> screen.getString(R.string.label_no_stores_available).equals(ShadowToast.getTextOfLatestToast()));
        // The logged request must carry the city id CT2 of the picked entry.
        assertTrue(stub.log.stream().anyMatch(line -> line.startsWith("GET /api/v1/json_request/stores_in_city {city_id=CT2}")));
    }
}
