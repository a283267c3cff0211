/*
 * Tests open the payment method screen with cart JSON in its extra, as the delivery date and time
 * screen passes it. Cash on delivery and card each start the cart sync service. The test runs that
 * service, then checks which screen opens next and which request the stub logged last. A broadcast
 * cart error that arrives while the order is being placed must close the progress dialog.
 * Hand-built carts show how the discount rows and the cash on delivery button follow the amount
 * due.
 */
package com.valtelin.pizza.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valtelin.pizza.presentation.ui.checkout.eghl.EGHLActivity;
import com.valtelin.pizza.presentation.ui.checkout.payment.PaymentMethodActivity;
import com.valtelin.pizza.presentation.ui.checkout.verification.chooser.VerificationChooserActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The payment method screen as the delivery date/time screen opens it. */
public class PaymentMethodTest extends PaymentAppTest {

    PaymentMethodActivity open(String cartJson) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentMethodActivity.class)
                .putExtra("[EXTRA].EXTRA_SHOPPING_CART_CONTENT", cartJson);
        // setup() takes the activity through create, start and resume, so its views are filled
        // before the texts are read.
        return Robolectric.buildActivity(PaymentMethodActivity.class, intent).setup().get();
    }

    @Test
    public void cashOnDeliverySyncsTheCartThenOpensTheContactChooser() {
        login();
        addToCart("Pepperoni", 450, 2);
        PaymentMethodActivity activity = open(cartJson());
        String shown = shownText(activity);
        // Two Pepperoni at 450 each give 2 items and 900.00.
        assertTrue(shown, shown.contains("Cart items (2)"));
        assertTrue(shown, shown.contains("PHP 900.00"));

        withText(activity, "Cash on delivery").performClick();
        runStartedService();
        Intent next = nextStarted(activity);

        assertEquals(VerificationChooserActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("[EXTRA].EXTRA_SHOPPING_CART_CONTENT").contains("Pepperoni"));
        // A cart-items GET as the last logged request shows that the sync ran and that nothing
        // else was sent before the chooser opened.
        assertTrue(stub.log.toString(), stub.log.get(stub.log.size() - 1).startsWith("GET /api/v1/cart/cart-items"));
    }

    @Test
    public void cardSyncsTheCartThenOpensThePaymentPage() {
        login();
        addToCart("Pepperoni", 450, 2);
        PaymentMethodActivity activity = open(cartJson());

        withText(activity, "Pay by card").performClick();
        runStartedService();
        Intent next = nextStarted(activity);

        assertEquals(EGHLActivity.class.getName(), next.getComponent().getClassName());
        // On the card path, the last request is the proceed-to-payment POST that starts the
        // payment page.
        assertTrue(stub.log.toString(), stub.log.get(stub.log.size() - 1).startsWith("POST /api/v1/eghl/proceed-to-payment"));
    }

    @Test
    public void aCartErrorWhileTheOrderIsPlacedClosesItsProgressDialog() throws InterruptedException {
        login();
        addToCart("Pepperoni", 450, 2);
        PaymentMethodActivity activity = open(cartJson());
        // The log size before the click, so the loop can tell when the stub logs the next request.
        int served = stub.log.size();
        withText(activity, "Pay by card").performClick();
        runStartedService();
        // once the cart sync has its answer, the backend holds the payment request back while the cart service reports an error
        synchronized (stub) {
            // stub.wait needs the monitor held here and gives it up while it waits; the wait ends
            // after 3000 waits of 10 ms, about 30 seconds, or as soon as a new request is logged.
            for (int i = 0; i < 3000 && stub.log.size() == served; i++) {
                stub.wait(10);
            }
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && texts(ShadowDialog.getLatestDialog()).contains("Placing your order, Please wait ..."));
            // Sends the cart state broadcast with the error flag and message, as the cart service
            // would report a failure.
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("[ACTION].EXTRA_ACTION_CART_STATE")
                    .putExtra("[EXTRA].EXTRA_IS_CART_ERROR", true).putExtra("[EXTRA].EXTRA_CART_ERROR_MESSAGE", "Cart unavailable"));
            waitFor(() -> "Cart unavailable".equals(ShadowToast.getTextOfLatestToast()));
            // The toast alone is not enough: the progress dialog must also be closed.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void theDiscountRowsAndTheCashOnDeliveryLimitFollowTheAmountDue() {
        // The senior discount fields are shared by the approved cart; only discount_status is
        // appended per case.
        String cart = "{cart_items_quantity:3,total_amount_due:2300.0,discount_type:'senior',store_enable_senior:1,"
                + "is_active_discount:'1',total_discount:'200.00',total_vat:'150.00',discount_status:";
        PaymentMethodActivity approved = open(cart + "'approved'}");
        String shown = shownText(approved);
        assertTrue(shown, shown.contains("Senior citizen discount") && shown.contains("PHP 200.00") && shown.contains("PHP 150.00"));
        // 2300.00 less 200.00 discount and 150.00 VAT leaves 1,950.00 due.
        assertTrue(shown, shown.contains("PHP 1,950.00"));
        assertTrue(withText(approved, "Cash on delivery").isEnabled());

        PaymentMethodActivity noDiscount = open("{cart_items_quantity:3,total_amount_due:2300.0}");
        shown = shownText(noDiscount);
        assertFalse(shown, shown.contains("Senior citizen discount"));
        assertTrue(shown, shown.contains("PHP 2,300.00"));
        // Cash on delivery is enabled at 1,950.00 and disabled at 2,300.00, so its limit lies
        // between the two.
        assertFalse(withText(noDiscount, "Cash on delivery").isEnabled());
    }
}
