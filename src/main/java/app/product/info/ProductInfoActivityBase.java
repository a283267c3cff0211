/*
 * Arranges one-time injection for the product info activity. The constructor registers a context
 * listener, and injectIfNeeded casts get() to the generated injector.
 */
package app.product.info;

import app.login2.LoginHostActivity;


public abstract class ProductInfoActivityBase extends LoginHostActivity {
    public boolean injected = false;

    public ProductInfoActivityBase() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so any later call on this instance returns at
            // once.
            this.injected = true;
            ProductInfoActivity_GeneratedInjector injector = (ProductInfoActivity_GeneratedInjector) get();
            injector.injectProductInfoActivity();
        }
    }
}
