/*
 * Handles a click that lowers the quantity shown in labelView by one and refreshes the displayed
 * price and the bulk-order banner. It sums the prices of checked add-ons from the activity's
 * add-on adapter and multiplies them, plus the base price from the view model, by the new
 * quantity. When the product state is Success, the total goes into tvPrice and is compared with
 * the product's bulk order count or maximum purchase to show or hide the banner. Nothing changes
 * when the quantity would fall below 1.
 */
package app.product.info;

import android.view.View;

import app.products.addons.AddOnsAdapter;
import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.products.ProductInfoAddOns;
import com.valtelin.pizza.data.models.products.ProductInfoData;
import com.valtelin.pizza.presentation.ui.product.info.ProductInfoActivity;
import app.databinding.ProductListBinding;
import app.databinding.SocialButtonsBaseBinding;
import formatting.PriceFormatter;
import app.products.state.ProductState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class QuantityClickListener implements View.OnClickListener {
    public final ProductInfoActivity activity;
    public final SocialButtonsBaseBinding binding;
    /**
     * May be null; then the bulk order count and maximum purchase both fall back to 0.
     */
    public final ProductInfoData productData;

    public QuantityClickListener(ProductInfoActivity productInfoActivity, SocialButtonsBaseBinding socialButtonsBaseBinding, ProductInfoData productInfoData) {
        this.activity = productInfoActivity;
        this.binding = socialButtonsBaseBinding;
        this.productData = productInfoData;
    }

    /**
     * The product state and base price are read once per click, before any view is changed.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProductInfoActivity productInfoActivity = this.activity;
        SocialButtonsBaseBinding socialButtonsBaseBinding = this.binding;
        ProductInfoData productInfoData = this.productData;
        int i = ProductInfoActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(productInfoActivity, "this$0");
        Intrinsics.checkNotNullParameter(socialButtonsBaseBinding, "$this_with");
        ProductState d = productInfoActivity.getProductListViewModel().getProductInfoState().getValue();
        double d2 = productInfoActivity.getProductListViewModel().productPrice;
        CharSequence text = socialButtonsBaseBinding.labelView.getText();
        // A null label gives 1, which is written back unchanged, and text that is not an integer
        // makes parseInt throw. For example, "3" becomes 2 and "1" becomes 0.
        int parseInt = text != null ? Integer.parseInt(text.toString()) - 1 : 1;
        AddOnsAdapter addOnsAdapter = productInfoActivity.productAddOnsAdapter;
        double d3 = 0.0d;
        // The adapter is expected to be set before any click; if it is not, the else branch at the
        // end throws UninitializedPropertyAccessException.
        if (addOnsAdapter != null) {
            Iterable<ProductInfoAddOns> iterable = addOnsAdapter.items;
            ArrayList<ProductInfoAddOns> arrayList = new ArrayList<>();
            for (ProductInfoAddOns productInfoAddOns : iterable) {
                // Only add-ons whose isChecked is exactly TRUE count; null and false are skipped.
                if (Intrinsics.areEqual(productInfoAddOns.isChecked(), Boolean.TRUE)) {
                    arrayList.add(productInfoAddOns);
                }
            }
            ArrayList<Double> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Double price = ((ProductInfoAddOns) it.next()).getPrice();
                // An add-on with a null price adds 0.0 to the sum.
                arrayList2.add(Double.valueOf(price != null ? price.doubleValue() : 0.0d));
            }
            // A quantity of 0 or less skips all updates, so the label never goes below 1.
            if (parseInt >= 1) {
                socialButtonsBaseBinding.labelView.setText(String.valueOf(parseInt));
                if (d instanceof ProductState.Success) {
                    // Add-ons and the base price both scale with the quantity. For example, a base
                    // price of 10.0, checked add-ons of 2.0 and 1.5, and a quantity of 2 give
                    // 3.5*2 + 10*2 = 27.0.
                    double sum = (CollectionsKt.sumOfDouble(arrayList2) * parseInt) + (d2 * parseInt);
                    ProductListBinding productListBinding = productInfoActivity.binding;
                    if (productListBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    productListBinding.tvPrice.setText(productInfoActivity.getString(R.string.label_product_price, PriceFormatter.formatPrice(String.valueOf(sum))));
                    ProductInfoData data = ((ProductState.Success) d).data.getData();
                    // Only a value equal to the Integer 1 counts as a pizza. A null data or null
                    // is_pizza takes the non-pizza branch.
                    if (Intrinsics.areEqual(data != null ? data.is_pizza() : null, 1)) {
                        Integer bulkOrderCount = productInfoData != null ? productInfoData.getBulk_order_count() : null;
                        // For pizzas, the count test comes first. A null count becomes 0, and then
                        // every quantity of 1 or more shows the banner.
                        if (parseInt >= (bulkOrderCount != null ? bulkOrderCount : 0)) {
                            ProductListBinding bulkBinding = productInfoActivity.binding;
                            if (bulkBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            bulkBinding.bulkOrderLayout.container.setVisibility(0);
                            bulkBinding.bulkOrderLayout.tvTitle.setText(productInfoActivity.getString(R.string.label_bulk_order_message_product_info));
                            return;
                        }
                        Double maximumPurchase = productInfoData != null ? productInfoData.getMaximum_purchase() : null;
                        if (maximumPurchase != null) {
                            d3 = maximumPurchase;
                        }
                        // The total is compared with maximum_purchase, which is 0.0 when missing,
                        // so any non-negative total then shows the banner.
                        if (sum >= d3) {
                            ProductListBinding bulkBinding = productInfoActivity.binding;
                            if (bulkBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            bulkBinding.bulkOrderLayout.container.setVisibility(0);
                            bulkBinding.bulkOrderLayout.tvTitle.setText(productInfoActivity.getString(R.string.label_bulk_order_message_product_info));
                            return;
                        }
                        // This line is reached only when neither threshold is met; 8 is View.GONE.
                        ProductListBinding productListBinding2 = productInfoActivity.binding;
                        if (productListBinding2 != null) {
                            productListBinding2.bulkOrderLayout.container.setVisibility(8);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        // Non-pizza products skip the count test and use only the
                        // total-versus-maximum-purchase check.
                        Double maximumPurchase = productInfoData != null ? productInfoData.getMaximum_purchase() : null;
                        if (maximumPurchase != null) {
                            d3 = maximumPurchase;
                        }
                        if (sum >= d3) {
                            ProductListBinding bulkBinding = productInfoActivity.binding;
                            if (bulkBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            bulkBinding.bulkOrderLayout.container.setVisibility(0);
                            bulkBinding.bulkOrderLayout.tvTitle.setText(productInfoActivity.getString(R.string.label_bulk_order_message_product_info));
                            return;
                        }
                        ProductListBinding productListBinding3 = productInfoActivity.binding;
                        if (productListBinding3 != null) {
                            productListBinding3.bulkOrderLayout.container.setVisibility(8);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("productAddOnsAdapter");
            throw null;
        }
    }
}
