package app.product.info;

/**
 * ProductInfoActivityBase casts the activity's generated component to this type and calls
 * injectProductInfoActivity once, for ProductInfoActivity.
 */
public interface ProductInfoActivity_GeneratedInjector {
    void injectProductInfoActivity();
}
