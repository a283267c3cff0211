/*
 * Checks the My Orders screen against orders placed in the stub backend. It covers a first page
 * with a show-more button that ends in a no-more-results toast, and a tap that hands an order on
 * as the tracker extra. It also covers a fallback to stored orders when the backend URL points at
 * an unreachable port, and an empty state whose button opens main and finishes the screen.
 */
package com.valtelin.pizza.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.account.orders.MyOrdersActivity;
import com.valtelin.pizza.presentation.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MyOrdersTest extends MemberTest {
    private MyOrdersActivity open() {
        return start(MyOrdersActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyOrdersActivity.class));
    }

    @Test
    public void myOrdersPageByPageThenNoMoreResults() {
        login();
        // Ten orders, SO-3001 through SO-3010; both ends must show on the first page, and the
        // show-more tap then finds nothing further.
        for (int i = 1; i <= 10; i++) {
            placeOrder(false, "SO-" + (3000 + i), "Pepperoni", 450.0, 1);
        }
        MyOrdersActivity orders = open();
        String more = orders.getString(R.string.lt_show_more_orders);
        waitFor(() -> texts(orders).contains(more));
        assertTrue(texts(orders).contains("SO-3010") && texts(orders).contains("SO-3001"));
        tap(orders, more);
        waitFor(() -> "No more results".equals(ShadowToast.getTextOfLatestToast()));
        // The show-more button must disappear once the backend reports no more results.
        assertFalse(texts(orders).contains(more));

        tap(orders, "SO-3005");
        // The tapped order travels to the next screen as a string extra that contains its number.
        assertTrue(nextStarted(orders).getStringExtra("[EXTRA].EXTRA_ORDER_TRACKER").contains("SO-3005"));
    }

    @Test
    public void offlineShowsTheStoredOrdersWithTheNotice() {
        login();
        placeOrder(false, "SO-4001", "Pepperoni", 450.0, 1);
        MyOrdersActivity online = open();
        waitFor(() -> texts(online).contains("SO-4001"));
        // Port 1 on localhost is not expected to answer, so the second screen's load fails and it
        // must fall back to the orders stored during the first visit.
        System.setProperty("snr.backend.url", "http://127.0.0.1:1/");
        MyOrdersActivity offline = open();
        String notice = offline.getString(R.string.showing_locale_orders_message);
        waitFor(() -> notice.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(texts(offline).contains("SO-4001"));
    }

    @Test
    public void noOrdersOffersTheWayBackToMain() {
        login();
        MyOrdersActivity orders = open();
        // Waits for at least one request so the empty state follows the backend's answer, then for
        // the button container to become visible.
        waitFor(() -> stub.log.size() > 0);
        waitFor(() -> orders.binding.buttonContainer.getVisibility() == android.view.View.VISIBLE);
        tap(orders, orders.getString(R.string.lt_start_ordering));
        Intent main = nextStarted(orders);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(orders.isFinishing());
    }
}
