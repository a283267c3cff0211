/*
 * Passes the activity's context-available callback on to injectIfNeeded of the cart base activity
 * it was built with, whose own flag makes repeat calls harmless.
 */
package app.cart.observers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ShoppingCartContextListener implements OnContextAvailableListener {

    public final ShoppingCartBaseActivity activity;

    public ShoppingCartContextListener(ShoppingCartBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.injectIfNeeded();
    }
}
