package com.valtelin.pizza.cart;

import android.app.Service;
import android.content.Intent;

import com.valtelin.pizza.support.AppTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stub.CartRoutes;
import stub.StubState;

/**
 * The cart area's tests: a logged-in user (a backend account, its token stored as the app's
 * login) and a small menu on the backend.
 */
public abstract class CartTestBase extends AppTest {
    protected StubState.Account user;
    protected CartRoutes.Carts carts;
    protected CartRoutes.Product pizza, drink;

    protected void login() {
        carts = stub.state.carts;
        pizza = carts.product(1, "Pepperoni Pizza", 250, true);
        drink = carts.product(2, "Iced Tea", 60, false);
        drink.dishTypeId = "2";
        user = storeLogin("ana@example.com");
    }

    /** Stores a delivery address as the app keeps it after a sync. */
    protected void storeAddress(int id, String namedAs, String formatted, int isDefault) {
        database().getOpenHelper().getWritableDatabase().execSQL("INSERT INTO DELIVERY_LOCATION (email, user_id, delivery_location_id, "
                + "first_name, last_name, named_as, formatted_address, mobile_number, is_default) VALUES (?, ?, ?, 'Ana', 'Cruz', ?, ?, '09171234567', ?)",
                new Object[]{user.email, user.id, id, namedAs, formatted, isDefault});
    }

    /** The cart as the backend answers it, the form the checkout screens get in their extra. */
    protected String cartJson() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(stub.url() + "api/v1/cart/cart-items?page=1").openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + stub.state.tokens.keySet().iterator().next());
        try (InputStream in = connection.getInputStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class).get("data").toString();
        }
    }

    /** Runs the service the app asked to start last (Robolectric only records the start). */
    protected static void runStartedService() {
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        try {
            Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent)
                    .create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }


    protected boolean logged(String text) {
        synchronized (stub) {
            return stub.log.stream().anyMatch(line -> line.contains(text));
        }
    }
}
