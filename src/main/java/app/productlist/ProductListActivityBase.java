package app.productlist;

import app.login2.LoginHostActivity;

import com.valtelin.pizza.presentation.ui.product.lists.ProductListsActivity;

public abstract class ProductListActivityBase extends LoginHostActivity {
    public boolean injected = false;

    public ProductListActivityBase() {
        // Registered in the constructor so the listener is in place before the context arrives.
        addOnContextAvailableListener(new ProductListContextListener(this));
    }

    @Override
    public final void injectIfNeeded() {
        // The flag makes injection run once per instance, even if the listener fires again.
        if (!this.injected) {
            this.injected = true;
            // Both casts throw ClassCastException unless the component and this instance are the
            // product-list types.
            ProductListsActivity_GeneratedInjector injector = (ProductListsActivity_GeneratedInjector) generatedComponent();
            ProductListsActivity activity = (ProductListsActivity) this;
            injector.injectProductListsActivity();
        }
    }
}
