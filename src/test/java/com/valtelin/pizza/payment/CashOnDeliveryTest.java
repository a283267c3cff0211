/*
 * Tests confirm cash on delivery with a PIN. The verification chooser asks the stub to send a PIN
 * to the member's mobile or email. The test reads that PIN back from the stub's log and types it
 * into the OTP screen, and a correct PIN places the order and opens the order placed screen. One
 * test runs the whole checkout, from the cart through address, schedule and PIN, and then checks
 * the order details screen. Another test enters a wrong PIN and then waits out the resend
 * countdown.
 */
package com.valtelin.pizza.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.checkout.delivery.datetime.DeliveryDateTimeActivity;
import com.valtelin.pizza.presentation.ui.checkout.delivery.location.CartDeliveryLocationActivity;
import com.valtelin.pizza.presentation.ui.checkout.placeorder.PlaceOrderSuccessActivity;
import com.valtelin.pizza.presentation.ui.checkout.shoppingcart.ShoppingCartActivity;
import com.valtelin.pizza.presentation.ui.checkout.verification.chooser.VerificationChooserActivity;
import com.valtelin.pizza.presentation.ui.checkout.verification.otp.OtpVerificationActivity;
import com.valtelin.pizza.presentation.ui.main.MainActivity;
import com.valtelin.pizza.presentation.ui.orders.order.OrderDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stub.CartRoutes;

/** Cash on delivery confirmed by the PIN the backend sends, then the order placed screen. */
public class CashOnDeliveryTest extends PaymentAppTest {

    /** Chooses the channel on the chooser as the payment method screen opens it; returns the OTP screen. */
    OtpVerificationActivity sendPin(String channel) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerificationChooserActivity.class)
                .putExtra("[EXTRA].EXTRA_SHOPPING_CART_CONTENT", cartJson());
        VerificationChooserActivity chooser = Robolectric.buildActivity(VerificationChooserActivity.class, intent).setup().get();
        // Choosing a channel and pressing Continue makes the chooser start the OTP screen, which
        // is then built from the started intent.
        withText(chooser, channel).performClick();
        withText(chooser, "Continue").performClick();
        return Robolectric.buildActivity(OtpVerificationActivity.class, nextStarted(chooser)).setup().get();
    }

    String sentPin() {
        // Takes the last matching log line, so after a resend the newest PIN wins. A line reads
        // "sent pin <pin> to ...", so splitting on spaces puts the PIN at index 2.
        String line = stub.log.stream().filter(l -> l.startsWith("sent pin ")).reduce((a, b) -> b).orElseThrow();
        return line.split(" ")[2];
    }

    @Test
    public void thePinSentToTheMobilePlacesTheOrder() {
        login();
        addToCart("Pepperoni", 450, 2);
        // The delivery schedule is written straight into the stub's cart, and the order's
        // delivery_date_time later reports that time as 6:00 PM.
        stub.state.carts.cart(member.id).deliveryDate = "2026-12-24";
        stub.state.carts.cart(member.id).deliveryTime = "18:00";
        OtpVerificationActivity otp = sendPin("Mobile number");
        assertTrue(stub.log.toString(), stub.log.contains("sent pin " + sentPin() + " to mobile 09171234567"));
        // The mask keeps the first two and the last three digits of the mobile number and stars
        // the six between them.
        assertTrue(shownText(otp), shownText(otp).contains("09******567"));
        assertTrue(shownText(otp), shownText(otp).contains("Resend PIN in 59 s"));
        // Submit is disabled while no PIN has been typed.
        assertFalse(withText(otp, "Submit").isEnabled());

        ((EditText) otp.findViewById(R.id.etOtp)).setText(sentPin());
        withText(otp, "Submit").performClick();
        Intent placed = nextStarted(otp);

        assertEquals(PlaceOrderSuccessActivity.class.getName(), placed.getComponent().getClassName());
        assertEquals("JO-00001", placed.getStringExtra("[EXTRA].EXTRA_JOB_ORDER_NUMBER"));
        assertEquals("Cash on delivery", stub.state.orders.get(0).get("payment_type"));
        assertEquals("2026-12-24 6:00 PM", stub.state.orders.get(0).get("delivery_date_time"));
        assertTrue(cartEmpty());

        PlaceOrderSuccessActivity success = Robolectric.buildActivity(PlaceOrderSuccessActivity.class, placed).setup().get();
        assertTrue(shownText(success), shownText(success).contains("Job order number: JO-00001"));
        withText(success, "Back to home").performClick();
        Intent home = nextStarted(success);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Going home clears the task, so the whole checkout stack is gone and no earlier screen
        // remains behind it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
    }

    @Test
    public void orderDetailsShowTheCutleryTheReceiverTheStoreAndTheAmountsOfTheCheckout() {
        login();
        // The saved address point decides the store, which the order details later show as Quezon
        // City Store.
        deliverTo("Kamuning, Quezon City", 14.6700, 121.0400);
        stub.state.carts.discounts.put(member.id, new CartRoutes.Discount());
        // With the clock fixed, the delivery slots offered, including 2:00 PM, are the same on
        // every run.
        stub.state.carts.clock = Clock.fixed(Instant.parse("2026-12-17T12:10:00Z"), ZoneId.of("UTC"));
        addToCart("Pepperoni", 450, 1);
        addToCart("Hawaiian", 400, 1);
        ActivityController<ShoppingCartActivity> cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup();
        // senior discount and VAT of the dearest pizza: 80.36 and 48.21 off 850.00
        waitFor(() -> cart.get().binding.subtitleText.getText().toString().equals("PHP 721.43"));
        withText(cart.get(), "Add cutlery").performClick();
        cart.get().binding.checkoutButton.performClick();
        runStartedService();
        // a screen pauses once the next one opens, as on a device, and so stops answering the cart syncs
        Intent next = nextStarted(cart.get());
        cart.pause();
        ActivityController<CartDeliveryLocationActivity> location = Robolectric.buildActivity(CartDeliveryLocationActivity.class, next).setup();
        location.get().binding.addButton.performClick();
        runStartedService();
        next = nextStarted(location.get());
        location.pause();
        DeliveryDateTimeActivity schedule = Robolectric.buildActivity(DeliveryDateTimeActivity.class, next).setup().get();
        waitFor(() -> shownText(schedule).contains("2:00 PM"));
        // Clicks the clickable view that contains the 2:00 PM text, since the listener is on the
        // slot view and not on the text.
        find(schedule.getWindow().getDecorView(), v -> v.hasOnClickListeners() && find(v, text("2:00 PM")) != null).performClick();
        withText(schedule, "A representative shall receive my order").performClick();
        schedule.binding.continueButton.performClick();
        runStartedService();
        // The intent the schedule started is taken and dropped; sendPin opens the chooser itself
        // with the cart as it now stands.
        nextStarted(schedule);
        OtpVerificationActivity otp = sendPin("Mobile number");
        ((EditText) otp.findViewById(R.id.etOtp)).setText(sentPin());
        withText(otp, "Submit").performClick();
        nextStarted(otp);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class)
                .putExtra("[EXTRA].EXTRA_ORDER_TRACKER", "{\"id\":1,\"order_number\":\"JO-00001\"}");
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        waitFor(() -> shownText(details).contains("Hawaiian"));
        assertTrue(shownText(details), texts(details).containsAll(List.of("Quezon City Store", "Yes", "A representative shall receive my order",
                "PHP 850.00", "PHP 80.36", "PHP 48.21", "PHP 721.43")));
    }

    @Test
    public void aWrongPinIsRefusedAndANewOneCanBeSentAfterTheCountdown() {
        login();
        addToCart("Pepperoni", 450, 2);
        OtpVerificationActivity otp = sendPin("Email");
        assertTrue(shownText(otp), shownText(otp).contains("ana*****@example.com"));

        ((EditText) otp.findViewById(R.id.etOtp)).setText(sentPin().equals("000000") ? "111111" : "000000");
        withText(otp, "Submit").performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("The PIN you entered is incorrect.", ShadowToast.getTextOfLatestToast());
        assertTrue(stub.state.orders.isEmpty());

        // Moving the main looper on 60 seconds lets the 59 second countdown run out, so Resend PIN
        // can be pressed.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        withText(otp, "Resend PIN").performClick();
        // "Resend PIN in 5" matches 59 down to 50 seconds, which shows a new countdown has
        // started.
        waitFor(() -> shownText(otp).contains("Resend PIN in 5"));
        assertTrue(stub.log.contains("sent pin " + sentPin() + " to email ana.cruz@example.com"));
    }
}
