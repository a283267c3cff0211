/*
 * Checks the tracker tab of the main screen. Orders must be listed newest first, and tapping one
 * opens its details. A full first page keeps the oldest orders behind show more until page 2 is
 * requested. Once the backend URL is unreachable, the same orders come from storage. With no
 * orders, an empty view's button switches the bottom navigation to the menu tab.
 */
package com.valtelin.pizza.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.main.MainActivity;
import com.valtelin.pizza.presentation.ui.orders.order.OrderDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class OrderTrackerTest extends MemberTest {
    /**
     * Each call starts a new main screen, so the tracker is loaded afresh every time.
     */
    private MainActivity openTracker() {
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.onPositionChanged(R.id.nav_tracker);
        return main;
    }

    @Test
    public void trackerTabListsTheOrdersAndOpensOne() {
        login();
        placeOrder(false, "SO-1001", "Pepperoni", 450.0, 2);
        placeOrder(false, "SO-1002", "Hawaiian", 399.0, 1);
        MainActivity main = openTracker();
        waitFor(() -> texts(main).contains("SO-1001"));
        // SO-1002 was placed second and must be listed above SO-1001.
        assertTrue(texts(main).indexOf("SO-1002") < texts(main).indexOf("SO-1001"));
        tap(main, "SO-1001");
        Intent details = nextStarted(main);
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertTrue(details.getStringExtra("[EXTRA].EXTRA_ORDER_TRACKER").contains("\"order_number\":\"SO-1001\""));
    }

    @Test
    public void showMoreAtAFullPageThenStoredOrdersWhenOffline() {
        login();
        // Twelve orders: the first page stops short of SO-2002, and page 2 brings in the older
        // ones, after which show more disappears.
        for (int i = 1; i <= 12; i++) {
            placeOrder(false, "SO-" + (2000 + i), "Pepperoni", 450.0, 1);
        }
        MainActivity main = openTracker();
        String more = main.getString(R.string.lt_show_more_orders);
        waitFor(() -> texts(main).contains(more));
        assertFalse(texts(main).contains("SO-2002"));
        tap(main, more);
        waitFor(() -> texts(main).contains("SO-2001"));
        assertFalse(texts(main).contains(more));
        assertTrue(stub.log.stream().anyMatch(line -> line.startsWith("GET /api/v1/order/order-tracker {page=2}")));

        // With the backend unreachable, a new main screen must still list both the oldest and the
        // newest order from storage.
        System.setProperty("snr.backend.url", "http://127.0.0.1:1/");
        MainActivity offline = openTracker();
        waitFor(() -> texts(offline).contains("SO-2001") && texts(offline).contains("SO-2012"));
    }

    @Test
    public void noOrdersShowsTheEmptyViewThatLeadsToTheMenu() {
        login();
        MainActivity main = openTracker();
        String start = main.getString(R.string.lt_start_ordering);
        waitFor(() -> texts(main).contains(main.getString(R.string.label_no_history_yet)));
        tap(main, start);
        // The empty view's button leads to the menu by selecting its bottom navigation item.
        assertEquals(R.id.nav_menu, ((com.google.android.material.bottomnavigation.BottomNavigationView)
                main.findViewById(R.id.bNavigation)).getSelectedItemId());
    }
}
