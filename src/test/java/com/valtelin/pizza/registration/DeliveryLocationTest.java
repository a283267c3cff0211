/*
 * Checks the delivery location screen that follows the details form. A map click triggers a
 * reverse geocode and a range check. An in-range address fills the field, can be saved once the
 * house and floor fields are filled, and leads to the main screen. An out-of-range point shows an
 * error and keeps submit disabled. open() signs in and sets the account field that the assertions
 * read.
 */
package com.valtelin.pizza.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.main.MainActivity;
import com.valtelin.pizza.presentation.ui.registration.address.DeliveryLocationActivity;
import com.valtelin.pizza.support.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.databinding.DeliveryAddressBinding7;

/** The first delivery address after login: map tap, reverse geocode, range check, save, then the main screen. */
public class DeliveryLocationTest extends AppTest {
    /**
     * Set by open(), and the save assertions read its delivery addresses.
     */
    private stub.StubState.Account account;

    private DeliveryLocationActivity open() {
        account = Session.signIn(stub, "jo@example.com", "Passw0rd!", "09171234567", "Jo", "Cruz");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeliveryLocationActivity.class)
                .putExtra("[EXTRA].EXTRA_DELIVERY_LOCATION_ROUTE", DeliveryLocationActivity.RouteSource.FromAccountDetails);
        DeliveryLocationActivity activity = Robolectric.buildActivity(DeliveryLocationActivity.class, intent).setup().get();
        // The map must be ready before a click can reach it.
        waitFor(() -> activity.googleMap != null);
        return activity;
    }

    /** A tap on the map at the point; waits for its address (reverse geocode) and the range check. */
    private void tap(DeliveryLocationActivity activity, double lat, double lng) {
        // Counts range checks before the click, so the wait needs a new one; for the geocode, any
        // request seen so far is enough.
        long checks = count("GET /api/v1/json_request/location_range");
        activity.googleMap.click(new LatLng(lat, lng));
        waitFor(() -> count("GET /maps/api/geocode/json") > 0 && count("GET /api/v1/json_request/location_range") > checks);
    }

    private long count(String prefix) {
        synchronized (stub) {
            return stub.log.stream().filter(l -> l.startsWith(prefix)).count();
        }
    }

    @Test
    public void addressInRangeIsSavedAndMainOpens() {
        DeliveryLocationActivity activity = open();
        DeliveryAddressBinding7 form = activity.binding;
        tap(activity, 14.5567, 121.0230);
        // The geocoded address fills the address field.
        waitFor(() -> "Ayala Avenue, Makati, Metro Manila, Philippines".equals(String.valueOf(form.autoCompleteView.getText())));
        form.houseNumberInput.setText("Unit 5, Tower One");
        form.floorInput.setText("Home");
        waitFor(form.submitButton::isEnabled);
        form.submitButton.performClick();
        waitFor(() -> AccountDetailsTest.started(activity, MainActivity.class));
        // Exactly one save request is made.
        assertTrue(stub.log.toString(), count("POST /api/v1/user/delivery-address") == 1);
        assertEquals(1, account.deliveryAddresses.size());
        // The stored address keeps closest_store_id 1 along with the geocoded address.
        assertEquals(1, account.deliveryAddresses.get(0).get("closest_store_id"));
        assertEquals("Ayala Avenue, Makati, Metro Manila, Philippines", account.deliveryAddresses.get(0).get("formatted_address"));
    }

    @Test
    public void addressOutOfRangeIsRefused() {
        DeliveryLocationActivity activity = open();
        DeliveryAddressBinding7 form = activity.binding;
        tap(activity, 14.1153, 120.9621);
        form.houseNumberInput.setText("Lot 1");
        form.floorInput.setText("Rest house");
        // The out-of-range error shows on streetLayout even with both fields filled, and submit
        // stays disabled.
        waitFor(() -> form.streetLayout.getError() != null);
        assertEquals(activity.getString(R.string.error_out_of_delivery_range), form.streetLayout.getError().toString());
        assertFalse(form.submitButton.isEnabled());
    }
}
