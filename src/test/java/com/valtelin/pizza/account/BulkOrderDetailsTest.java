/*
 * Follows a waiting bulk order through its details screen. The order opens from a tracker JSON
 * extra, payment starts through the gateway, and a cancelled result is handled. The order is then
 * refreshed after being marked paid, and its items are re-ordered into the cart. The gateway
 * activity never runs: its result is handed back with receiveResult, and the paid state is set on
 * the backend's order map before the refresh.
 */
package com.valtelin.pizza.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.orders.bulk.BulkOrderDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

public class BulkOrderDetailsTest extends MemberTest {
    @Test
    public void aWaitingOrderIsPaidThroughTheGatewayThenReOrdered() {
        login();
        Map<String, Object> order = placeOrder(true, "BO-7001", "Party tray", 1500.0, 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BulkOrderDetailsActivity.class);
        // The tracker JSON carries only the backend order's id and the temporary order number.
        intent.putExtra("[EXTRA].EXTRA_BULK_ORDER_TRACKER", "{\"id\":" + order.get("id") + ",\"order_number_temp\":\"BO-7001\"}");
        BulkOrderDetailsActivity details = start(BulkOrderDetailsActivity.class, intent);
        String pay = details.getString(R.string.label_pay_order_now);
        waitFor(() -> texts(details).contains(pay));
        assertTrue(texts(details).containsAll(List.of("BO-7001", "Party tray")));

        tap(details, pay);
        // peek leaves the started intent queued for the next line to take.
        waitFor(() -> Shadows.shadowOf(details).peekNextStartedActivityForResult() != null);
        Intent gateway = Shadows.shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals("com.valtelin.pizza.presentation.ui.checkout.eghl.EGHLActivity", gateway.getComponent().getClassName());
        // RESULT_OK with the merchant-cancelled flag set is treated as a cancellation and shown as
        // a toast.
        Shadows.shadowOf(details).receiveResult(gateway, Activity.RESULT_OK, new Intent().putExtra("[EXTRA].EXTRA_MERCHANT_CANCELLED", true));
        assertEquals("Payment Cancelled", ShadowToast.getTextOfLatestToast());

        order.put("payment_status", "paid"); // what the gateway stand-in does once the card is paid
        // The refresh listener is called directly instead of pulling the layout.
        new bulkorder.details.BulkOrderDetailsRefreshListener(details).onRefresh();
        String reOrder = details.getString(R.string.label_re_order_items);
        waitFor(() -> texts(details).contains(reOrder));
        tap(details, reOrder);
        // Re-ordering must create a server cart for the member holding the order's product.
        waitFor(() -> stub.state.carts.carts.containsKey(member.id));
        assertEquals("Party tray", stub.state.carts.carts.get(member.id).lines.get(0).product.name);
    }
}
