/*
 * Keeps a ProductApiDelegate in a final field typed as ProductApi.
 */
package app.product2;

import app.product.ProductApiDelegate;

public final class ProductApiHolder {

    public final ProductApi api;

    public ProductApiHolder(ProductApiDelegate productApiDelegate) {
        this.api = productApiDelegate;
    }
}
