package com.valtelin.pizza.payment;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valtelin.pizza.presentation.services.ShoppingCartServices;
import com.valtelin.pizza.support.AppTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import stub.StubState;

/**
 * Helpers of the payment tests: a member signed in as the app's login stores it, a cart in the
 * stand-in backend, the cart sync service run as Android would, HTTP as the payment page's WebView.
 */
abstract class PaymentAppTest extends AppTest {
    StubState.Account member;
    String token;

    void login() {
        member = storeLogin("ana.cruz@example.com");
        token = stub.state.tokens.keySet().iterator().next();
    }

    /** Puts a line of (name, price, quantity) into the member's cart. */
    void addToCart(String name, double price, int quantity) {
        stub.state.carts.add(member.id, stub.state.carts.product(stub.state.carts.products.size() + 1, name, price, true), quantity);
    }

    /** Saves the member's delivery address at the point, as the address form does; the backend's range check finds its store. */
    void deliverTo(String address, double lat, double lng) {
        http("POST", stub.url() + "api/v1/user/delivery-address", "formatted_address=" + URLEncoder.encode(address, StandardCharsets.UTF_8)
                + "&address_lat=" + lat + "&address_lng=" + lng);
    }

    boolean cartEmpty() {
        return stub.state.carts.cart(member.id).lines.isEmpty();
    }

    /** The cart as the checkout screens pass it on (the data of v1/cart/cart-items). */
    String cartJson() {
        return new Gson().fromJson(http("GET", stub.url() + "api/v1/cart/cart-items", null), JsonObject.class).get("data").toString();
    }

    /** Runs the service the screen started, as Android would. */
    void runStartedService() {
        Intent intent = Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(ShoppingCartServices.class, intent).create().startCommand(0, 1);
    }

    Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** A request as the app's WebView or client would send it (https addresses reach the stub over http). */
    String http(String method, String url, String form) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url.replace("https://", "http://")).openConnection();
            connection.setInstanceFollowRedirects(false);
            connection.setRequestMethod(method);
            if (token != null) {
                connection.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (form != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() == 302) {
                return "Location: " + connection.getHeaderField("Location");
            }
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The shown view whose text is the given one (buttons without an id are found as a user sees them). */
    static TextView withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    static TextView withText(View root, String text) {
        TextView found = (TextView) find(root, text(text));
        if (found == null) {
            throw new AssertionError("no view shows " + text);
        }
        return found;
    }

    /** The visible texts of the screen as one string, a line each. */
    static String shownText(Activity activity) {
        return String.join("\n", texts(activity));
    }
}
