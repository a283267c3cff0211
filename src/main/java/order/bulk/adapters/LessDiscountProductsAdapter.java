/*
 * RecyclerView adapter for bulk order cart products; each row shows one product, a nested list of
 * its add-ons and optional discount rows. The caller fills products, addOns and discountType. On
 * each bind the flat addOns list is filtered by cart product id, and a new
 * LessDiscountAddOnsAdapter receives the matches and the same discount type. Discount rows follow
 * the add-on adapter's rule: they show only when a discount type is set and the product's less
 * discount is non-zero.
 */
package order.bulk.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BulkOrderCartBinding;
import kotlin.jvm.internal.Intrinsics;
import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.orders.SaveBulkOrderCartAddOns;
import com.valtelin.pizza.data.models.orders.SaveBulkOrderCartProducts;
import com.valtelin.pizza.data.models.shoppingcart.DiscountType;

import java.util.ArrayList;

import formatting.PriceFormatter;

public final class LessDiscountProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public DiscountType discountType = DiscountType.NONE;
    /**
     * Add-ons for all products in one flat list; each row picks its own by matching
     * cart_product_id to the product id.
     */
    public final ArrayList addOns = new ArrayList();
    /**
     * Drives the row count; each row binds the SaveBulkOrderCartProducts at its position.
     */
    public final ArrayList products = new ArrayList();

    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final BulkOrderCartBinding binding;
        public static final int viewType = 0;

        public ProductViewHolder(BulkOrderCartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // Hides the less-discount and less-VAT rows when hidden is true, shows them otherwise.
    public static void setDiscountRowsHidden(BulkOrderCartBinding binding, boolean hidden) {
        int visibility = hidden ? 8 : 0;
        binding.subtitleText.setVisibility(visibility);
        binding.quantityText.setVisibility(visibility);
        binding.priceText.setVisibility(visibility);
        binding.totalText.setVisibility(visibility);
    }

    @Override
    public final int getItemCount() {
        return this.products.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Any other holder type is left untouched.
        if (holder instanceof ProductViewHolder) {
            ProductViewHolder productViewHolder = (ProductViewHolder) holder;
            BulkOrderCartBinding binding = productViewHolder.binding;
            ArrayList allAddOns = this.addOns;
            ArrayList productAddOns = new ArrayList();
            // Keep only the add-ons that belong to this product.
            for (Object obj : allAddOns) {
                // Example: with products of ids 5 and 7 and add-ons whose cart product ids are 5,
                // 5 and 7, the row for product 5 gets two add-ons. The comparison is null-safe.
                if (Intrinsics.areEqual(((SaveBulkOrderCartAddOns) obj).getCart_product_id(), ((SaveBulkOrderCartProducts) this.products.get(position)).getId())) {
                    productAddOns.add(obj);
                }
            }
            binding.setCartProducts((SaveBulkOrderCartProducts) this.products.get(position));
            if (!productAddOns.isEmpty()) {
                // A fresh nested adapter and layout manager are made on every bind, so no add-on
                // state carries over when a row is recycled.
                LessDiscountAddOnsAdapter lessDiscountAddOnsAdapter = new LessDiscountAddOnsAdapter();
                RecyclerView recyclerView = binding.productList;
                binding.getRoot().getContext();
                // Orientation 1 is vertical, and the layout is not reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), 1, false));
                recyclerView.setAdapter(lessDiscountAddOnsAdapter);
                DiscountType discountTypePassed = this.discountType;
                Intrinsics.checkNotNullParameter(discountTypePassed, "discountTypePassed");
                boolean hasAddOns = !productAddOns.isEmpty();
                ArrayList adapterItems = lessDiscountAddOnsAdapter.items;
                // This is always true here, since the enclosing branch already required matches;
                // the nested adapter copies the matches and redraws.
                if (hasAddOns) {
                    lessDiscountAddOnsAdapter.discountType = discountTypePassed;
                    adapterItems.clear();
                    adapterItems.addAll(productAddOns);
                    lessDiscountAddOnsAdapter.notifyDataSetChanged();
                }
                binding.productList.setVisibility(0);
            } else {
                // Rows with no add-ons hide the nested list with GONE, so it takes no space.
                binding.productList.setVisibility(8);
            }
            if (this.discountType == DiscountType.NONE) {
                setDiscountRowsHidden(binding, true);
            } else if (((SaveBulkOrderCartProducts) this.products.get(position)).getLess_discount() == 0.0d) {
                setDiscountRowsHidden(binding, true);
            } else {
                binding.subtitleText.setText(binding.getRoot().getContext().getString(this.discountType == DiscountType.PWD ? R.string.label_item_less_pwd_discount : R.string.label_item_less_senior_discount));
                SaveBulkOrderCartProducts saveBulkOrderCartProducts = (SaveBulkOrderCartProducts) this.products.get(position);
                // Amounts are formatted into the label_product_price string resource, rather than
                // prefixed by hand as in the add-on rows.
                binding.priceText.setText(binding.getRoot().getContext().getString(R.string.label_product_price, PriceFormatter.formatToPrice(String.valueOf(saveBulkOrderCartProducts.getLess_discount()))));
                binding.totalText.setText(binding.getRoot().getContext().getString(R.string.label_product_price, PriceFormatter.formatToPrice(String.valueOf(saveBulkOrderCartProducts.getLess_vat()))));
                setDiscountRowsHidden(binding, false);
            }
            // Flushes the setCartProducts binding immediately, so a recycled row shows the new
            // product at once.
            productViewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        int holderType = ProductViewHolder.viewType;
        // A single row layout is used regardless of viewType.
        BulkOrderCartBinding binding = (BulkOrderCartBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_save_bulk_order_details_row, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "withBinding");
        return new ProductViewHolder(binding);
    }
}
