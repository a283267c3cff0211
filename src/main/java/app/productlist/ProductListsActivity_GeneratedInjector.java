package app.productlist;

/**
 * ProductListActivityBase casts the activity's generated component to this type and calls
 * injectProductListsActivity once, for ProductListsActivity.
 */
public interface ProductListsActivity_GeneratedInjector {
    void injectProductListsActivity();
}
