/*
 * Checks the main screen's bulk-orders tab: paging through a member's orders, how one order's
 * labels and values are laid out, and the empty state. The tab is chosen by calling
 * onPositionChanged with the bulk-order item. Texts are read in view-tree order, which the label
 * checks rely on.
 */
package com.valtelin.pizza.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.main.MainActivity;
import com.valtelin.pizza.presentation.ui.orders.bulk.BulkOrderDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class BulkOrdersTest extends MemberTest {
    private MainActivity openBulkOrders() {
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.onPositionChanged(R.id.nav_bulk_order);
        return main;
    }

    @Test
    public void bulkOrdersTabPagesAndOpensOne() {
        login();
        // Ten orders, BO-101 to BO-110, are placed. Asking for more then brings the "No more
        // results" toast, and the show-more button disappears.
        for (int i = 1; i <= 10; i++) {
            placeOrder(true, "BO-" + (100 + i), "Party tray", 1500.0, 2);
        }
        MainActivity main = openBulkOrders();
        waitFor(() -> texts(main).contains("BO-110"));
        String more = main.getString(R.string.lt_show_more_orders);
        assertTrue(texts(main).contains(more));
        tap(main, more);
        waitFor(() -> "No more results".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(texts(main).contains(more));
        // A row from inside the list is tapped, and its details intent must carry that order's
        // tracker JSON.
        tap(main, "BO-105");
        Intent details = nextStarted(main);
        assertEquals(BulkOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertTrue(details.getStringExtra("[EXTRA].EXTRA_BULK_ORDER_TRACKER").contains("\"order_number_temp\":\"BO-105\""));
    }

    @Test
    public void aPaidBulkOrderShowsItsNumberAsTitleAndEachValueUnderItsLabel() {
        login();
        placeOrder(true, "BO-201", "Party tray", 1500.0, 2).put("payment_status", "paid");
        MainActivity main = openBulkOrders();
        waitFor(() -> texts(main).contains("BO-201"));
        List<String> shown = texts(main);
        // In tree order, the value right after the payment-status label is the status.
        assertEquals("paid", shown.get(shown.indexOf(main.getString(R.string.lt_payment_status)) + 1));
        // The delivery date label comes directly after the order number, so the number acts as the
        // title with no label of its own.
        assertEquals(shown.indexOf("BO-201") + 1, shown.indexOf(main.getString(R.string.lt_delivery_date_and_time)));
    }

    @Test
    public void noBulkOrdersLeadsToTheMenu() {
        login();
        MainActivity main = openBulkOrders();
        String start = main.getString(R.string.lt_start_ordering);
        waitFor(() -> texts(main).contains(start));
        tap(main, start);
        // Tapping start ordering must select the menu item of the bottom navigation.
        assertEquals(R.id.nav_menu, ((com.google.android.material.bottomnavigation.BottomNavigationView)
                main.findViewById(R.id.bNavigation)).getSelectedItemId());
    }
}
