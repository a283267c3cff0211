/*
 * Calls back into the activity that created it to run that activity's injection once a context
 * becomes available. The activity's injected flag absorbs any repeated callbacks.
 */
package app.product.info;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final ProductInfoActivityBase host;

    public ActivityContextListener(ProductInfoActivityBase productInfoActivityBase) {
        this.host = productInfoActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.host.injectIfNeeded();
    }
}
