/*
 * Forwards the context-available event to injectIfNeeded on the ProductListActivityBase that
 * registered it; the context argument is not used.
 */
package app.productlist;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ProductListContextListener implements OnContextAvailableListener {
    public final ProductListActivityBase activity;

    public ProductListContextListener(ProductListActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectIfNeeded();
    }
}
