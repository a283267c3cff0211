package app.cart.observers;

import android.content.Context;

import contextaware.ContextAvailableListener;

public final class ShoppingCartContextListener implements ContextAvailableListener {

    public final ShoppingCartBaseActivity activity;

    public ShoppingCartContextListener(ShoppingCartBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // injectIfNeeded guards with a flag, so repeated context callbacks inject only once.
        activity.injectIfNeeded();
    }
}
