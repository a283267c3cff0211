package com.valtelin.pizza.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.valtelin.pizza.presentation.ui.checkout.shoppingcart.ShoppingCartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.cart.adapter.AddOnAdapter;
import app.cart.adapter.CartItemAdapter;

/**
 * The shopping cart screen (C1) against the stand-in backend.
 */
public class ShoppingCartTest extends CartTestBase {
    private ShoppingCartActivity open() {
        ShoppingCartActivity activity = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        waitFor(() -> logged("cart-items") && activity.binding.placeholderItem.container.getVisibility() != android.view.View.VISIBLE);
        return activity;
    }

    private static CartItemAdapter.CartItemViewHolder row(ShoppingCartActivity activity, int position) {
        return (CartItemAdapter.CartItemViewHolder) activity.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void changeQuantityAndRemoveAddOnTotalsFollow() {
        login();
        carts.add(user.id, pizza, 2, new Object[]{7, "Extra cheese", 40});
        ShoppingCartActivity activity = open();
        assertEquals("PHP 580.00", activity.binding.subtitleText.getText().toString());

        row(activity, 0).binding.toolbarLayout.contentLayout.performClick();
        waitFor(() -> activity.binding.subtitleText.getText().toString().equals("PHP 870.00"));
        assertTrue(logged("change-cart-quantity {cart_id=" + carts.cart(user.id).id + ", cart_product_id="
                + carts.cart(user.id).lines.get(0).id + ", quantity=3} -> 200"));

        RecyclerView addOns = row(activity, 0).binding.addOnsRecyclerView;
        ((AddOnAdapter.AddOnViewHolder) addOns.findViewHolderForAdapterPosition(0)).binding.iconView.performClick();
        waitFor(() -> activity.binding.subtitleText.getText().toString().equals("PHP 750.00"));
        assertTrue(carts.cart(user.id).lines.get(0).addOns.isEmpty());
    }
}
