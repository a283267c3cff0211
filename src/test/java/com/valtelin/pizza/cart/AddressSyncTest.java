package com.valtelin.pizza.cart;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.database.Cursor;

import com.valtelin.pizza.presentation.services.DeliveryAddressServices;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The delivery address sync service: it replaces the stored addresses with the backend's.
 */
public class AddressSyncTest extends CartTestBase {
    @Test
    public void syncReplacesTheStoredAddressesWithTheBackendsOnes() {
        login();
        storeAddress(5, "Old flat", "3 Rizal Ave", 1);
        // started as the main screen starts it when it comes online (MainActivityObserver)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeliveryAddressServices.class)
                .putExtra(DeliveryAddressServices.SYNC_DELIVERY_ADDRESSES, true);
        Robolectric.buildService(DeliveryAddressServices.class, intent).create().startCommand(0, 1);
        // the backend (whichever area serves the addresses) has none for a new account
        waitFor(() -> logged("GET /api/v1/user/delivery-address") && storedAddresses().isEmpty());
    }

    private List<String> storedAddresses() {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = database().getOpenHelper().getReadableDatabase().query("SELECT named_as FROM DELIVERY_LOCATION")) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }
}
