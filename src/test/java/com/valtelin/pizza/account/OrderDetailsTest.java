/*
 * Opens the order details screen for orders placed in the stub backend and checks what it shows.
 * An order without a discount must show its number, store, items, total and address, and no
 * discount label. In each item row, the quantity, price and line total must sit under their column
 * headers. Setting a discount type brings in the discount rows. Re-order must fill the member's
 * cart and open the shopping cart screen.
 */
package com.valtelin.pizza.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.valtelin.pizza.presentation.ui.orders.order.OrderDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

public class OrderDetailsTest extends MemberTest {
    /**
     * Builds the order extra as a JSON object that carries only the order's id and number.
     */
    private OrderDetailsActivity open(Map<String, Object> order) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class);
        intent.putExtra("[EXTRA].EXTRA_ORDER_TRACKER", "{\"id\":" + order.get("id") + ",\"order_number\":\"" + order.get("order_number") + "\"}");
        return start(OrderDetailsActivity.class, intent);
    }

    @Test
    public void detailsShowTheOrderAndReOrderFillsTheCart() {
        login();
        // Two items: 2 × 450.00 + 1 × 399.00 = 1,299.00, the total expected below.
        Map<String, Object> order = placeOrder(false, "SO-1001", "Pepperoni", 450.0, 2, "Hawaiian", 399.0, 1);
        OrderDetailsActivity details = open(order);
        waitFor(() -> texts(details).contains("Pepperoni"));
        List<String> shown = texts(details);
        assertTrue(shown.containsAll(List.of("SO-1001", "Makati Store", "Hawaiian", "PHP 1,299.00", "1 Ayala Ave", "---")));
        assertFalse(shown.contains(details.getString(com.valtelin.pizza.R.string.label_less_pwd_discount_1)));

        tap(details, "Re-order");
        // the cart screen opens once the backend has answered the re-order
        waitFor(() -> org.robolectric.Shadows.shadowOf(details).peekNextStartedActivity() != null);
        Intent cart = nextStarted(details);
        assertEquals("com.valtelin.pizza.presentation.ui.checkout.shoppingcart.ShoppingCartActivity", cart.getComponent().getClassName());
        // Two cart lines, one for each ordered item.
        assertEquals(2, stub.state.carts.carts.get(member.id).lines.size());
    }

    @Test
    public void itemValuesStandUnderTheirHeaders() {
        login();
        OrderDetailsActivity details = open(placeOrder(false, "SO-1004", "Margherita", 420.0, 2));
        waitFor(() -> texts(details).contains("Margherita"));
        View row = ((ViewGroup) details.findViewById(com.valtelin.pizza.R.id.rvCartItems)).getChildAt(0);
        View screen = details.getWindow().getDecorView();
        // Quantity 2 at 420.00 gives the 840.00 line total; each of these values must sit under
        // its header.
        assertTrue(under(find(row, text("2")), find(screen, text("Qty"))));
        assertTrue(under(find(row, text("PHP 420.00")), find(screen, text("Price"))));
        assertTrue(under(find(row, text("PHP 840.00")), find(screen, text("Total"))));
    }

    @Test
    public void anActiveDiscountShowsItsRows() {
        login();
        // placeOrder stores and returns the same map, so the discount fields added here are also
        // seen by the backend.
        Map<String, Object> order = placeOrder(false, "SO-1003", "Pepperoni", 560.0, 1);
        order.put("discount_type", "pwd");
        order.put("total_discount", 100.0);
        order.put("total_vat", 60.0);
        OrderDetailsActivity details = open(order);
        String label = details.getString(com.valtelin.pizza.R.string.label_less_pwd_discount_1);
        waitFor(() -> texts(details).contains(label));
        // 560.00 less the 100.00 discount and the 60.00 VAT leaves the 400.00 that is also
        // expected.
        assertTrue(texts(details).containsAll(List.of("PHP 100.00", "PHP 60.00", "PHP 400.00")));
    }
}
