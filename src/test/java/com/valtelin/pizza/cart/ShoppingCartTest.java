/*
 * Exercises the shopping cart screen: totals after quantity and add-on changes, opening a line for
 * editing, checkout through the cart sync service, the minimum purchase and bulk order rules, and
 * an empty or unreachable backend. Each test fills the stub carts through login and carts.add,
 * then calls open. open waits until every load the screen starts has finished, so the assertions
 * read a settled screen. Amounts follow from the prices set in login: pizza 250, drink 60.
 */
package com.valtelin.pizza.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.valtelin.pizza.presentation.ui.checkout.shoppingcart.ShoppingCartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import android.content.Intent;
import android.view.View;
import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.main.MainActivity;
import com.valtelin.pizza.presentation.ui.product.info.ProductInfoActivity;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stub.CartRoutes;
import com.valtelin.pizza.presentation.ui.checkout.delivery.location.CartDeliveryLocationActivity;

import app.cart.adapter.AddOnAdapter;
import app.cart.adapter.CartItemAdapter;

/**
 * The shopping cart screen against the stand-in backend.
 */
public class ShoppingCartTest extends CartTestBase {
    private ShoppingCartActivity open() {
        ShoppingCartActivity activity = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        // The view model scope's job must have no children left, which is how the second load is
        // seen to have ended. Without that check, a late load could redraw the screen in the
        // middle of a test.
        waitFor(() -> logged("cart-items") && activity.binding.placeholderItem.container.getVisibility() != android.view.View.VISIBLE
                && activity.getShoppingCartViewModel().state.getValue() instanceof cart.ShoppingCartState.Success
                // the screen loads the cart on create and again when it sees the network: both loads have ended
                && !kotlinx.coroutines.JobKt.getJob(androidx.lifecycle.ViewModelKt.getViewModelScope(activity.getShoppingCartViewModel())
                        .getCoroutineContext()).getChildren().iterator().hasNext());
        return activity;
    }

    private static CartItemAdapter.CartItemViewHolder row(ShoppingCartActivity activity, int position) {
        // Returns null when the row has not been laid out.
        return (CartItemAdapter.CartItemViewHolder) activity.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void changeQuantityRemoveAddOnAndItemTotalsFollow() {
        login();
        carts.add(user.id, pizza, 2, new Object[]{7, "Extra cheese", 40});
        ShoppingCartActivity activity = open();
        // Each unit counts its add-on: (250 + 40) x 2 = 580.
        assertEquals("PHP 580.00", activity.binding.subtitleText.getText().toString());

        // This tap raises the quantity by one: 3 x 290 = 870.
        row(activity, 0).binding.toolbarLayout.contentLayout.performClick();
        waitFor(() -> activity.binding.subtitleText.getText().toString().equals("PHP 870.00"));
        assertTrue(logged("change-cart-quantity {cart_id=" + carts.cart(user.id).id + ", cart_product_id="
                + carts.cart(user.id).lines.get(0).id + ", quantity=3} -> 200"));

        RecyclerView addOns = row(activity, 0).binding.addOnsRecyclerView;
        ((AddOnAdapter.AddOnViewHolder) addOns.findViewHolderForAdapterPosition(0)).binding.iconView.performClick();
        waitFor(() -> activity.binding.subtitleText.getText().toString().equals("PHP 750.00"));
        assertTrue(carts.cart(user.id).lines.get(0).addOns.isEmpty());

        // The footer tap removes the line, and an empty cart turns the checkout button into
        // "Continue ordering".
        row(activity, 0).binding.footerLayout.performClick();
        waitFor(() -> activity.binding.checkoutButton.getText().toString().equals("Continue ordering"));
        assertTrue(carts.cart(user.id).lines.isEmpty());
    }

    @Test
    public void tappedLineOpensForEditAtItsPriceWithAddOnsCountedOnce() {
        login();
        // Product 110 comes from the stub's catalogue, not from login. Each add-on is given as id,
        // name and price.
        carts.add(user.id, carts.products.get(110), 3, new Object[]{2, "Bacon", 60}, new Object[]{3, "Mushrooms", 30});
        ShoppingCartActivity activity = open();
        row(activity, 0).binding.summaryLayout.performClick();
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        ProductInfoActivity info = Robolectric.buildActivity(ProductInfoActivity.class,
                Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
        // "Update cart" shows the product screen opened to edit the line, not to add a new one.
        waitFor(() -> texts(info).contains("Update cart"));
        // Seafood Deluxe 530 x 3, add-ons (60 + 30) x 3
        assertEquals("PHP 1,860.00", info.binding.productPrice.getText().toString());
    }

    @Test
    public void checkoutSyncsTheCartThenOpensDeliveryDetails() {
        login();
        carts.discounts.put(user.id, new CartRoutes.Discount());
        carts.add(user.id, pizza, 2);
        carts.add(user.id, drink, 1);
        // Before the discount the cart is 2 x 250 + 60 = 560; taking off the 100 discount and the
        // 60 VAT leaves 400.
        ShoppingCartActivity activity = open();
        // senior discount: the largest of each dish type (89.29 + 10.71), VAT 53.57 + 6.43
        assertEquals("PHP 400.00", activity.binding.subtitleText.getText().toString());
        // With the minimum met, the cart container is shown.
        assertEquals(View.VISIBLE, activity.binding.cartContainer.getVisibility());
        activity.binding.selectAllCheckBox.performClick();
        activity.binding.checkoutButton.performClick();
        // Checkout only starts the sync service, and that service has to run before
        // proceed-to-checkout is sent.
        runStartedService();
        waitFor(() -> logged("proceed-to-checkout"));
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CartDeliveryLocationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("[EXTRA].EXTRA_SHOPPING_CART_CONTENT").contains("Pepperoni Pizza"));
        // The extra must carry add_cutlery true, and the backend cart must be marked as checked
        // out.
        assertTrue(next.getStringExtra("[EXTRA].EXTRA_SHOPPING_CART_CONTENT").contains("\"add_cutlery\":true"));
        assertTrue(carts.cart(user.id).checkedOut);
    }

    @Test
    public void cutleryTickedBeforeAQuantityChangeIsPassedOn() {
        login();
        carts.add(user.id, pizza, 2);
        ShoppingCartActivity activity = open();
        // Cutlery is ticked before the quantity change, so it has to survive the reload of the
        // cart.
        activity.binding.addCutleryCheckBox.performClick();
        row(activity, 0).binding.toolbarLayout.contentLayout.performClick();
        // the "+" reloads the cart, which replaces the loaded cart object
        waitFor(() -> activity.binding.subtitleText.getText().toString().equals("PHP 750.00") && activity.binding.checkoutButton.isEnabled());
        activity.binding.checkoutButton.performClick();
        runStartedService();
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        // The flag ticked on the earlier cart object must still reach the extra.
        assertTrue(Shadows.shadowOf(activity).getNextStartedActivity().getStringExtra("[EXTRA].EXTRA_SHOPPING_CART_CONTENT").contains("\"add_cutlery\":true"));
    }

    @Test
    public void belowMinimumCheckoutIsRefusedAndQuantityStopsAtOne() {
        login();
        CartRoutes.Discount pending = new CartRoutes.Discount();
        // A pending discount is not applied, so the drink is charged its full 60.
        pending.status = "pending";
        carts.discounts.put(user.id, pending);
        carts.add(user.id, drink, 1);
        ShoppingCartActivity activity = open();
        assertEquals("PHP 60.00", activity.binding.subtitleText.getText().toString());
        assertEquals(View.GONE, activity.binding.cartContainer.getVisibility());
        // 60 is under the 300 minimum, so the minimum message replaces the cart and checkout stays
        // disabled.
        assertEquals(activity.getString(R.string.label_minimum_purchase_of_to_order, "300"), activity.binding.emptyText.getText().toString());
        assertFalse(activity.binding.checkoutButton.isEnabled());

        // This tap on a one-unit line must not lower its quantity.
        row(activity, 0).binding.toolbarLayout.rootLayout.performClick();
        // 1.5 s of idle time lets any delayed quantity request fire before the log is checked.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertFalse(logged("change-cart-quantity"));
        assertEquals("1", row(activity, 0).binding.toolbarLayout.titleView.getText().toString());
    }

    @Test
    public void bulkCountOffersTheBulkOrder() {
        login();
        // Ten units of one pizza switch the checkout button to the bulk order.
        carts.add(user.id, pizza, 10);
        ShoppingCartActivity activity = open();
        assertEquals("Save to bulk order", activity.binding.checkoutButton.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.summaryItem.layoutRoot.getVisibility());
    }

    @Test
    public void emptyCartAndUnreachableBackendOfferToContinueOrdering() {
        login();
        ShoppingCartActivity activity = open();
        assertEquals("Continue ordering", activity.binding.checkoutButton.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.listContainer.getVisibility());
        activity.binding.checkoutButton.performClick();
        // With nothing in the cart, checkout goes back to the main screen.
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        carts.add(user.id, pizza, 2);
        // The backend is stopped after the pizzas are added, so the refetch fails and they never
        // reach the screen.
        stub.stop();
        activity.getShoppingCartViewModel().fetchCart(false);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Continue ordering", activity.binding.checkoutButton.getText().toString());
        // The failed fetch shows a toast, and the list stays empty while the screen still offers
        // to continue ordering.
        assertEquals(0, activity.shoppingCartAdapter.getItemCount());
    }
}
