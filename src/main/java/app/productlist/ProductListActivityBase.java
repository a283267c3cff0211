/*
 * Runs product-list injection at most once per activity: the constructor registers a listener that
 * calls injectIfNeeded once a context is available, and the injected flag, set before the cast,
 * stops any repeat call.
 */
package app.productlist;

import app.login2.LoginHostActivity;


public abstract class ProductListActivityBase extends LoginHostActivity {
    public boolean injected = false;

    public ProductListActivityBase() {
        addOnContextAvailableListener(new ProductListContextListener(this));
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException unless the component is the product-list
            // injector.
            ProductListsActivity_GeneratedInjector injector = (ProductListsActivity_GeneratedInjector) generatedComponent();
            injector.injectProductListsActivity();
        }
    }
}
