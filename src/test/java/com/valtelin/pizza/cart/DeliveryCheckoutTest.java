/*
 * Tests the checkout steps between the cart and payment against the stub backend's cart routes.
 * Each screen is opened with the backend's cart JSON as its extra. A button press makes the screen
 * start a service, and runStartedService has to run that service before the screen can move on.
 * carts.clock fixes the backend's time, so the offered delivery slots are the same on every run.
 */
package com.valtelin.pizza.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.valtelin.pizza.presentation.ui.account.address.list.AccountAddressActivity;
import com.valtelin.pizza.presentation.ui.checkout.delivery.datetime.DeliveryDateTimeActivity;
import com.valtelin.pizza.presentation.ui.checkout.delivery.location.CartDeliveryLocationActivity;
import com.valtelin.pizza.presentation.ui.checkout.payment.PaymentMethodActivity;

import com.valtelin.pizza.R;

import app.delivery.datetime.DeliveryDateTimeAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;
import java.util.List;

/**
 * The checkout steps after the cart: delivery details and delivery date/time, each
 * moving on only after the cart sync service answers through its broadcast.
 */
public class DeliveryCheckoutTest extends CartTestBase {
    /**
     * Reads the cart from the backend at this moment, so the stub cart must be set up before the
     * screen is opened.
     */
    private <T extends Activity> T open(Class<T> screen) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("[EXTRA].EXTRA_SHOPPING_CART_CONTENT", cartJson());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent nextScreen(Activity activity) {
        // peekNextStartedActivity leaves the start recorded and getNextStartedActivity then takes
        // it, so a second call waits for the following start.
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** A user whose cart of two pizzas went through proceed-to-checkout. */
    private void checkedOutCart() {
        login();
        carts.add(user.id, pizza, 2);
        // checkedOut makes the backend treat the cart as having passed proceed-to-checkout. The
        // refused-schedule test leaves it false.
        carts.cart(user.id).checkedOut = true;
    }

    private void at(String time) {
        // Fixes the backend clock at the given UTC hour and minute on one fixed day; "12:10"
        // becomes 12:10:00 UTC.
        carts.clock = Clock.fixed(Instant.parse("2026-12-17T" + time + ":00Z"), ZoneId.of("UTC"));
    }

    @Test
    public void deliveryDetailsShowTheDefaultAddressAndContinueToTheSchedule() throws Exception {
        checkedOutCart();
        storeAddress(1, "Home", "1 Mabini St", 0);
        // The second address has is_default 1, so it is the one the screen must show.
        storeAddress(2, "Office", "9 Ayala Ave", 1);
        CartDeliveryLocationActivity activity = open(CartDeliveryLocationActivity.class);
        waitFor(() -> texts(activity).contains("Office: 9 Ayala Ave"));
        // The name comes from the first and last name that storeAddress writes into every row.
        assertTrue(texts(activity).contains("Ana Cruz"));
        activity.binding.ratingSection.container.performClick();
        Intent change = nextScreen(activity);
        assertEquals(AccountAddressActivity.class.getName(), change.getComponent().getClassName());
        // The route extra tells the address list it was opened from checkout.
        assertEquals(AccountAddressActivity.AccountAddressRoute.FromCheckout, change.getSerializableExtra("[EXTRA].EXTRA_ACCOUNT_ADDRESS_ROUTE"));

        activity.binding.addButton.performClick();
        // The add button only asks for the sync service, and the next screen starts once that
        // service has run.
        runStartedService();
        Intent next = nextScreen(activity);
        assertEquals(DeliveryDateTimeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(logged("GET /api/v1/checkout/delivery-date-time"));
    }

    @Test
    public void scheduleRefusedByTheBackendShowsItsMessageAndLeaves() throws Exception {
        login();
        carts.add(user.id, pizza, 2);
        CartDeliveryLocationActivity activity = open(CartDeliveryLocationActivity.class);
        // Without checkedOut, the backend refuses the schedule and the dialog shows its message
        // and title.
        activity.binding.addButton.performClick();
        runStartedService();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && dialogTexts().contains("Please proceed to checkout before choosing a delivery schedule"));
        assertTrue(dialogTexts().contains("Checkout first"));
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), view -> view instanceof Button).performClick();
        waitFor(activity::isFinishing);
        // Closing the dialog finishes the screen without starting another.
        assertTrue(Shadows.shadowOf(activity).peekNextStartedActivity() == null);
    }

    @Test
    public void cartEmptiedMeanwhileUnwindsTheCheckout() throws Exception {
        checkedOutCart();
        CartDeliveryLocationActivity activity = open(CartDeliveryLocationActivity.class);
        // The lines are emptied after the screen took its copy of the cart, so it learns of the
        // empty cart only through the sync.
        carts.cart(user.id).lines.clear();
        activity.binding.addButton.performClick();
        runStartedService();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), view -> view instanceof Button) != null);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), view -> view instanceof Button).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        // The screen hands back an OK result with the empty-cart flag set.
        assertTrue(Shadows.shadowOf(activity).getResultIntent().getBooleanExtra("[EXTRA].EXTRA_SHOPPING_CART_IS_EMPTY", false));
        // The empty cart is caught before any schedule request is made.
        assertFalse(logged("delivery-date-time"));
    }

    @Test
    public void chosenSlotIsSavedThenPaymentOpens() throws Exception {
        checkedOutCart();
        at("12:10");
        DeliveryDateTimeActivity activity = open(DeliveryDateTimeActivity.class);
        waitFor(() -> activity.deliveryDateTimeAdapter.getItemCount() > 0);
        // At 12:10 the earliest slot the backend offers is 2:00 PM.
        assertEquals("2:00 PM", activity.deliveryDateTimeAdapter.items.get(0).getFormatted_time());

        // the list shows the earliest slot; the others are in the dropdown, whose first entry is the second slot
        activity.binding.otherOptionsView.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // Dropdown entry 0 is the second slot, 3:00 PM, which becomes the chosen time.
        assertEquals("3:00 PM", activity.binding.otherOptionsView.getText().toString());
        // The second check box is expected to set the cart's representative flag, which is
        // asserted below.
        activity.binding.secondCheckBox.performClick();
        activity.binding.continueButton.performClick();
        runStartedService();
        Intent next = nextScreen(activity);
        assertEquals(PaymentMethodActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2026-12-17", carts.cart(user.id).deliveryDate);
        // The backend stores the slot in 24-hour form, so 3:00 PM is saved as 15:00 on the same
        // day.
        assertEquals("15:00", carts.cart(user.id).deliveryTime);
        assertTrue(carts.cart(user.id).representative);
    }

    @Test
    public void slotThatPassedWhileChoosingShowsTheExpiredDialog() throws Exception {
        checkedOutCart();
        at("12:10");
        DeliveryDateTimeActivity activity = open(DeliveryDateTimeActivity.class);
        waitFor(() -> activity.deliveryDateTimeAdapter.getItemCount() > 0);
        slot(activity, 0).binding.contentLayout.performClick();
        // The clock moves to 13:30 after the 2:00 PM slot was picked but before it is sent, and
        // the backend treats that slot as passed.
        at("13:30");
        activity.binding.continueButton.performClick();
        runStartedService();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && dialogTexts().contains(activity.getString(R.string.label_delivery_date_time_expired)));
        // The passed slot leaves no delivery time on the cart and no next screen.
        assertTrue(carts.cart(user.id).deliveryTime == null);
        assertTrue(Shadows.shadowOf(activity).peekNextStartedActivity() == null);
    }

    @Test
    public void lateInTheDayTomorrowsSlotsShowAndWithoutStoreHoursNoSchedule() throws Exception {
        checkedOutCart();
        at("21:30");
        DeliveryDateTimeActivity late = open(DeliveryDateTimeActivity.class);
        waitFor(() -> late.deliveryDateTimeAdapter.getItemCount() > 0);
        // At 21:30 no slot is left that day, so the list starts at the next day's 10:00 AM.
        assertEquals("10:00 AM", late.deliveryDateTimeAdapter.items.get(0).getFormatted_time());
        assertEquals("Delivery date: Friday, December 18, 2026", late.binding.deliveryDateLabel.getText().toString());

        // A last hour before the opening hour leaves no hours to offer.
        carts.lastHour = carts.openHour - 1;
        DeliveryDateTimeActivity closed = open(DeliveryDateTimeActivity.class);
        waitFor(() -> closed.binding.noScheduleView.getVisibility() == View.VISIBLE);
        // With no slots, the adapter stays empty and the no-schedule view shows instead.
        assertEquals(0, closed.deliveryDateTimeAdapter.getItemCount());
    }

    private static DeliveryDateTimeAdapter.DateTimeViewHolder slot(DeliveryDateTimeActivity activity, int position) {
        // Returns null when the row at that position has not been laid out.
        return (DeliveryDateTimeAdapter.DateTimeViewHolder) activity.binding.dateTimeRecyclerView.findViewHolderForAdapterPosition(position);
    }

    private static List<String> dialogTexts() {
        return texts(ShadowDialog.getLatestDialog());
    }
}
