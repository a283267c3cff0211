/*
 * Runs the cart screen's setup once: a listener added at construction calls injectIfNeeded when a
 * context exists, and that method gets the generated component as a CartActionListener and calls
 * refresh.
 */
package app.cart.observers;

import app.login2.LoginHostActivity;

import com.valtelin.pizza.presentation.ui.checkout.shoppingcart.ShoppingCartActivity;

public abstract class ShoppingCartBaseActivity extends LoginHostActivity {

    public boolean shoppingCartInjected = false;

    public ShoppingCartBaseActivity() {
        addOnContextAvailableListener(new ShoppingCartContextListener(this));
    }

    @Override
    public final void injectIfNeeded() {
        if (!shoppingCartInjected) {
            // Set before refresh, so repeat calls skip it.
            shoppingCartInjected = true;
            CartActionListener listener = (CartActionListener) generatedComponent();
            ShoppingCartActivity cartActivity = (ShoppingCartActivity) this;
            listener.refresh();
        }
    }
}
