/*
 * Drives the bulk-order screen against the stub backend, reached either by the cart's checkout
 * button or opened straight from the form data the backend returns. The tests check the shown
 * totals and default date, that item values line up under their headers, and that the time choices
 * follow the picked date. They also check that a confirmed order is stored, empties the cart and
 * opens the order details with its tracker. Each test starts from the stub's fresh per-test state.
 */
package com.valtelin.pizza.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.checkout.bulkorder.SaveBulkOrderActivity;
import com.valtelin.pizza.presentation.ui.checkout.shoppingcart.ShoppingCartActivity;
import com.valtelin.pizza.presentation.ui.orders.bulk.BulkOrderDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import app.checkout.DateSelectionListener;
import stub.CartRoutes;

/** A large cart saved as a bulk order from the cart screen. */
public class SaveBulkOrderTest extends PaymentAppTest {

    /**
     * Opens the screen as the cart does: the form data goes in as a JSON string extra with
     * isAddCutlery forced to true, and setup() runs the activity through create, start and resume
     * before it is returned.
     */
    SaveBulkOrderActivity open(JsonObject data) {
        data.addProperty("isAddCutlery", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveBulkOrderActivity.class)
                .putExtra("[EXTRA].EXTRA_BULK_ORDER_DETAILS", data.toString());
        return Robolectric.buildActivity(SaveBulkOrderActivity.class, intent).setup().get();
    }

    /** The form's data as the cart screen gets it from the backend. */
    JsonObject bulkOrderDetails() {
        // Fetches the stub's save-bulk-order response and keeps only its "data" object, which
        // open() then passes on as the extra.
        return new Gson().fromJson(http("GET", stub.url() + "api/v1/bulk-order/save-bulk-order", null), JsonObject.class)
                .getAsJsonObject("data");
    }

    AutoCompleteTextView time(SaveBulkOrderActivity activity) {
        return activity.findViewById(R.id.actTime);
    }

    @Test
    public void savingForTomorrowStoresTheBulkOrderAndOpensIt() {
        login();
        deliverTo("Ayala Avenue, Makati", 14.5567, 121.0230);
        // Twelve pizzas at 450 give the PHP 5,400.00 subtotal asserted below.
        addToCart("Pepperoni", 450, 12);
        // Gives this member a discount entry, so the form shows the discount lines checked below.
        stub.state.carts.discounts.put(member.id, new CartRoutes.Discount());
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        // Waits for the label that marks the bulk-order path before clicking.
        waitFor(() -> cart.binding.checkoutButton.getText().toString().equals("Save to bulk order"));
        cart.binding.addCutleryCheckBox.setChecked(true);
        cart.binding.checkoutButton.performClick();
        // The click starts a service, and running it here lets the bulk-order screen's intent be
        // started so that nextStarted can pick it up.
        runStartedService();
        SaveBulkOrderActivity activity = Robolectric.buildActivity(SaveBulkOrderActivity.class, nextStarted(cart)).setup().get();
        String shown = shownText(activity);
        assertTrue(shown, shown.contains("Ana Cruz") && shown.contains("ana.cruz@example.com") && shown.contains("Makati Store"));
        // The three figures add up to the subtotal: 3,857.14 + 964.29 + 578.57 = 5,400.00.
        assertTrue(shown, shown.contains("PHP 5,400.00") && shown.contains("PHP 964.29") && shown.contains("PHP 578.57"));
        assertTrue(shown, shown.contains("Less senior citizen discount") && shown.contains("PHP 3,857.14"));
        // Tomorrow is the preselected date, shown as yyyy/MM/dd, and Confirm stays disabled until
        // a time is set.
        String tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
        assertTrue(shown, shown.contains(tomorrow));
        assertFalse(withText(activity, "Confirm").isEnabled());

        // Passing false sets the text without filtering the field's dropdown.
        time(activity).setText("10:00 AM", false);
        withText(activity, "Confirm").performClick();
        // Confirm first asks in an AlertDialog, and only its positive button sends the order.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent details = nextStarted(activity);

        Map<String, Object> order = stub.state.orders.get(0);
        assertEquals(true, order.get("bulk"));
        // The stored value joins the yyyy-MM-dd form of LocalDate.toString with the picked time
        // label.
        assertEquals(LocalDate.now().plusDays(1) + " 10:00 AM", order.get("delivery_date_time"));
        assertEquals(true, order.get("add_utensils"));
        assertTrue(cartEmpty());
        assertEquals(BulkOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertTrue(details.getStringExtra("[EXTRA].EXTRA_BULK_ORDER_TRACKER").contains("BLK-00001"));
    }

    @Test
    public void itemValuesStandUnderTheirHeaders() {
        login();
        addToCart("Truffle Supreme", 510, 10);
        // Opened straight from the backend data, without going through the cart screen.
        SaveBulkOrderActivity activity = open(bulkOrderDetails());
        waitFor(() -> shownText(activity).contains("Truffle Supreme"));
        View row = ((ViewGroup) activity.findViewById(R.id.rvOrderDetails)).getChildAt(0);
        // under() passes when each value's horizontal middle falls within its header's span on
        // screen.
        assertTrue(under(withText(row, "10"), withText(activity, "Qty")));
        assertTrue(under(withText(row, "PHP 510.00"), withText(activity, "Price")));
        assertTrue(under(withText(row, "PHP 5,100.00"), withText(activity, "Total")));
    }

    @Test
    public void theTimesFollowThePickedDateAndAPassedSlotIsRefused() {
        login();
        addToCart("Pepperoni", 450, 12);
        JsonObject data = bulkOrderDetails();
        // Replaces today's operating hours with a single 06:00 slot, so today offers exactly one
        // time.
        data.add("operatingHoursCurrentDate", new Gson().toJsonTree(new Object[]{Map.of("time", "06:00", "formattedTime", "6:00 AM")}));
        SaveBulkOrderActivity activity = open(data);
        // Midnight UTC today in epoch milliseconds, the form that the date picker's
        // positive-button callback takes.
        long today = LocalDate.now().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();

        // Acts as if today were picked in the date picker, which rebuilds the time list from the
        // one injected slot.
        new DateSelectionListener(activity).onPositiveButtonClick(today);
        assertEquals(1, time(activity).getAdapter().getCount());
        time(activity).setText("6:00 AM", false);
        withText(activity, "Confirm").performClick();
        // Waits until the confirm request reaches the stub, then for the toast that carries its
        // answer.
        waitFor(() -> stub.log.get(stub.log.size() - 1).contains("confirm-bulk-order"));
        waitFor(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);

        assertEquals("The store does not deliver at that time.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // No order is stored for the refused slot.
        assertTrue(stub.state.orders.isEmpty());
        // 86,400,000 ms is one day, so this picks tomorrow, whose list is not limited to the
        // injected slot and has 12 entries.
        new DateSelectionListener(activity).onPositiveButtonClick(today + 86_400_000L);
        assertEquals(12, time(activity).getAdapter().getCount());
    }
}
