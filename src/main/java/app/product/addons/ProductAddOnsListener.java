/*
 * Callbacks from the product add-ons screen: dismissal, back, add-on selection and confirmation.
 */
package app.product.addons;

import com.valtelin.pizza.data.models.products.ProductInfoAddOns;

public interface ProductAddOnsListener {

    void onDismiss();

    void onBack();

    void onAddOnSelected(ProductInfoAddOns productInfoAddOns, boolean itemClicked);

    void onConfirm();
}
