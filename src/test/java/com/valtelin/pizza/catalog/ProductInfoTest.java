/*
 * Opens ProductInfoActivity directly through intents, as the menu, the banners and the cart do,
 * and checks slices, add-ons, quantity and price, and what the stub backend receives. The open
 * helper launches with a product or cart-item JSON extra and waits until the add-on list shows
 * Extra cheese. Add-ons are therefore loaded before any tick or press. check and quantity work
 * through the activity's bindings, and the tests then read the formatted price and the stub's
 * request log. The edit test first adds an item to the stub over plain HTTP and fetches it back,
 * as the cart screen does.
 */
package com.valtelin.pizza.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListAdapter;

import com.valtelin.pizza.presentation.ui.product.info.ProductInfoActivity;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Product info: slices, add-ons, quantity and price, the bulk-order notice, add to cart and the edit from the cart. */
public class ProductInfoTest extends CatalogAppTest {

    /**
     * Every launch carries the main-menu add-to-cart route; the extra name decides whether the
     * JSON is read as a list product or as a cart item.
     */
    static ProductInfoActivity open(String extra, String json) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductInfoActivity.class).putExtra(extra, json)
                .putExtra("[EXTRA].EXTRA_PRODUCT_ATC_ROUTE", ProductInfoActivity.ProductAtcRoute.FromMainMenuRoute);
        ProductInfoActivity info = launch(ProductInfoActivity.class, intent);
        waitFor(() -> texts(info).contains("Extra cheese"));
        return info;
    }

    /**
     * A list product with id 101 in category 1, passed as the product list passes it.
     */
    static ProductInfoActivity pizza() {
        return open("[EXTRA].EXTRA_PRODUCT_LIST_ITEM", "{\"id\":101,\"name\":\"Margherita\",\"category_id\":1}");
    }

    /** Ticks the add-on's box in the add-on list. */
    static void check(ProductInfoActivity info, String addOn) {
        ViewGroup rows = info.binding.addOnsList;
        // Looks through the rendered add-on rows for the one whose texts include the name and
        // clicks that row's first CompoundButton; a missing name fails with the name as the
        // message.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(addOn)) {
                find(rows.getChildAt(i), view -> view instanceof CompoundButton).performClick();
                return;
            }
        }
        throw new AssertionError(addOn);
    }

    /**
     * Each press clicks the right (up) or left (down) button of the quantity panel once; zero
     * presses change nothing.
     */
    static void quantity(ProductInfoActivity info, int presses, boolean up) {
        for (int i = 0; i < presses; i++) {
            (up ? info.binding.quantityPanel.rightButtonLayout : info.binding.quantityPanel.leftButtonLayout).performClick();
        }
    }

    @Test
    public void pizzaWithASliceTwoAddOnsAndThreeOfItGoesToTheCart() {
        deliveryAddress(login(true), 1);
        ProductInfoActivity info = pizza();
        ListAdapter slices = info.binding.slicesDropdown.getAdapter();
        // The slices dropdown offers 8, 12 and Party cut, in that order.
        assertEquals("8 12 Party cut", slices.getItem(0) + " " + slices.getItem(1) + " " + slices.getItem(2));
        info.binding.slicesDropdown.setText("12", false);
        check(info, "Extra cheese");
        check(info, "Bacon");
        quantity(info, 2, true);
        assertEquals("3", info.binding.quantityPanel.quantityText.getText().toString());
        // Three pieces at 455 each, which is 105 more than the plain single price of 350 checked
        // in the next test, give 1,365.00.
        assertEquals("PHP 1,365.00", info.binding.productPrice.getText().toString());
        info.binding.addToCartButton.performClick();
        waitFor(info::isFinishing);
        // Takes the first add-to-cart request in the log; it must carry quantity 3, slice 12 and
        // both add-on ids 1 and 2, and must have been answered 200.
        String add = stub.log.stream().filter(line -> line.startsWith("POST /api/v1/cart/add-to-cart")).findFirst().get();
        assertTrue(add, add.contains("quantity=3") && add.contains("slice=12") && add.contains("\"id\":1,") && add.contains("\"id\":2,"));
        assertTrue(add.endsWith("-> 200"));
        // The finished screen reports success to its caller, and a service has been started.
        assertTrue(Shadows.shadowOf(info).getResultIntent().getBooleanExtra("[EXTRA].EXTRA_PRODUCT_ATC_SUCCESS", false));
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null);
    }

    @Test
    public void quantityStaysAboveZeroAndTheBulkNoticeFollowsTheBulkCount() {
        login(true);
        ProductInfoActivity info = pizza();
        assertFalse(info.binding.bulkOrderLayout.container.isShown());
        // Pressing down at 1 keeps the quantity at 1, so it never goes below one.
        quantity(info, 1, false);
        assertEquals("1", info.binding.quantityPanel.quantityText.getText().toString());
        assertEquals("PHP 350.00", info.binding.productPrice.getText().toString());
        // Eight more presses reach 9 with no notice, and the tenth piece shows it, at 10 × 350 =
        // 3,500.00.
        quantity(info, 8, true);
        assertFalse(info.binding.bulkOrderLayout.container.isShown());
        quantity(info, 1, true);
        assertTrue(info.binding.bulkOrderLayout.container.isShown());
        assertEquals("PHP 3,500.00", info.binding.productPrice.getText().toString());
        // Ticking Bacon twice leaves it off again, so the price stays at 3,500.00.
        check(info, "Bacon");
        check(info, "Bacon");
        assertEquals("PHP 3,500.00", info.binding.productPrice.getText().toString());
    }

    @Test
    public void cartItemOpensInEditModeAndUpdatesTheCart() throws Exception {
        deliveryAddress(login(true), 1);
        // Adds product 102 with two pieces, slice 8 and the Mushrooms add-on directly to the stub,
        // using the stored token. The cart id is then read from data.cart.id of the answer.
        HttpURLConnection post = (HttpURLConnection) new URL(stub.url() + "api/v1/cart/add-to-cart").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Authorization", "Bearer " + token);
        post.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = post.getOutputStream()) {
            out.write("{\"product_id\":102,\"quantity\":2,\"slice\":\"8\",\"add_ons\":[{\"id\":3,\"name\":\"Mushrooms\",\"price\":30}]}".getBytes(StandardCharsets.UTF_8));
        }
        String answer = new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int id = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("cart").get("id").getAsInt();
        // the cart screen opens the item with the backend's cart-product answer
        HttpURLConnection get = (HttpURLConnection) new URL(stub.url() + "api/v1/cart/cart-product/" + id).openConnection();
        get.setRequestProperty("Authorization", "Bearer " + token);
        String line = JsonParser.parseString(new String(get.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("data").toString();
        // Opened with the cart-item extra, the screen is in edit mode: its button reads Update
        // cart and the quantity starts at the stored 2.
        ProductInfoActivity info = open("[EXTRA].EXTRA_CART_PRODUCT_ITEM", line);
        assertEquals("Update cart", info.binding.addToCartButton.getText().toString());
        assertEquals("2", info.binding.quantityPanel.quantityText.getText().toString());
        quantity(info, 1, true);
        // Three pieces at 400 each give 1,200.00.
        assertEquals("PHP 1,200.00", info.binding.productPrice.getText().toString());
        info.binding.addToCartButton.performClick();
        waitFor(info::isFinishing);
        // The update must be the last logged request: a PUT with quantity 3 and the Mushrooms id
        // 3, answered 200.
        String update = stub.log.get(stub.log.size() - 1);
        assertTrue(update, update.startsWith("PUT /api/v1/cart/update-user-cart") && update.contains("quantity=3")
                && update.contains("\"id\":3,") && update.endsWith("-> 200"));
    }
}
