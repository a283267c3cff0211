package com.valtelin.pizza.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valtelin.pizza.support.AppTest;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.StubState;

/**
 * Helpers of the account-area tests: a member logged in as the app's login stores it (Room
 * LOGIN_AUTH and USER_DETAILS), orders placed in the stand-in backend, the texts on a screen.
 */
public abstract class MemberTest extends AppTest {
    protected StubState.Account member;

    /** Signs a new member in: an account in the backend, its token and user stored as after a login. */
    protected StubState.Account login() {
        member = storeLogin("ana@example.com");
        return member;
    }

    /** An order of the member in the backend: one item of each (name, price, quantity) triple. */
    protected Map<String, Object> placeOrder(boolean bulk, String number, Object... items) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", stub.state.orders.size() + 1);
        order.put("user_id", member.id);
        order.put("order_number", number);
        order.put("bulk", bulk);
        order.put("status", "pending");
        order.put("payment_status", bulk ? "waiting for customer checkout" : "paid");
        order.put("payment_type", "Cash on delivery");
        order.put("receive_type", "Delivery");
        order.put("store_name", "Makati Store");
        order.put("delivery_date_time", "2026-12-20 12:00 PM");
        order.put("delivery", Map.of("first_name", "Ana", "last_name", "Cruz", "mobile_number", "09171234567", "address", "1 Ayala Ave"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < items.length; i += 3) {
            rows.add(new LinkedHashMap<>(Map.of("product_id", rows.size() + 1, "product_name", items[i], "price", items[i + 1], "quantity", items[i + 2])));
        }
        order.put("items", rows);
        stub.state.orders.add(order);
        return order;
    }


    /** Taps the text's view in the dialog shown last. */
    protected static void tapInDialog(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View view = find(dialog.getWindow().getDecorView(), text(text));
        if (view == null) {
            throw new AssertionError("the dialog shows no " + text);
        }
        view.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Taps the text's view, or the nearest of its parents that listens to clicks. */
    protected static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text(text).and(View::hasOnClickListeners));
        view = view != null ? view : find(activity.getWindow().getDecorView(), text(text));
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    protected static Intent nextStarted(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
