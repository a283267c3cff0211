/*
 * Shows one row per order product, each with a nested list of that product's add-ons. Callers fill
 * products, addOns and discountType, then notify the adapter. Only products sets the row count,
 * while addOns is one flat list that each bind filters by cart_product_id against the product's
 * id. Each bind gives the row a fresh AddOnsAdapter with the same discountType, then shows or
 * hides the product's own discount and VAT amounts.
 */
package app.orders.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OrderTrackerProductsBinding;

import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.orders.OrderTrackerDetailsAddOns;
import com.valtelin.pizza.data.models.orders.OrderTrackerDetailsProducts;
import com.valtelin.pizza.data.models.shoppingcart.DiscountType;

import formatting.PriceFormatter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list whose elements are cast to OrderTrackerDetailsProducts at bind time; its size is
     * the row count.
     */
    public final ArrayList products = new ArrayList();
    /**
     * Add-ons of all products together; an add-on whose cart_product_id matches no product id is
     * never shown.
     */
    public final ArrayList addOns = new ArrayList();
    /**
     * Starts as NONE, which hides every discount view in these rows and in the nested add-on
     * lists.
     */
    public DiscountType discountType;

    public OrderDetailsAdapter() {
        this.discountType = DiscountType.NONE;
    }

    @Override
    public final int getItemCount() {
        return this.products.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Object withBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_order_details_row, parent, false);
        Intrinsics.checkNotNullExpressionValue(withBinding, "withBinding");
        return new ProductViewHolder((OrderTrackerProductsBinding) withBinding);
    }

    // Passing true hides the discount views, false shows them.
    public static void setViewsVisibility(OrderTrackerProductsBinding binding, boolean isVisible) {
        int visibility;
        View labelView;
        if (isVisible) {
            labelView = binding.tvQty;
            visibility = View.GONE;
        } else {
            // 0 is View.VISIBLE. In discount mode these views carry the discount: tvQty the label,
            // tvPrice the less-discount amount and tvStatus the less-VAT amount.
            visibility = 0;
            labelView = binding.tvQty;
        }
        labelView.setVisibility(visibility);
        binding.tvTotal.setVisibility(visibility);
        binding.tvPrice.setVisibility(visibility);
        binding.tvStatus.setVisibility(visibility);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // onCreateViewHolder only returns ProductViewHolder, so this passes for every holder this
        // adapter creates.
        if (holder instanceof ProductViewHolder) {
            ArrayList addOnsHere = new ArrayList();
            for (Object obj : this.addOns) {
                Object filter = obj;
                // Null-safe equality, scanning all of addOns on every bind; add-ons with cart ids
                // 5, 5, 7 give the row for product 5 two entries and the row for product 7 one.
                if (Intrinsics.areEqual(((OrderTrackerDetailsAddOns) filter).getCart_product_id(), ((OrderTrackerDetailsProducts) this.products.get(position)).getId())) {
                    addOnsHere.add(filter);
                }
            }
            OrderTrackerProductsBinding binding = ((ProductViewHolder) holder).binding;
            binding.setProduct((OrderTrackerDetailsProducts) this.products.get(position));
            if (!addOnsHere.isEmpty()) {
                // A new adapter per bind replaces whatever the recycled row held, so add-ons never
                // carry over from another product.
                AddOnsAdapter addOnsAdapter = new AddOnsAdapter();
                RecyclerView itemsView = binding.rvItems;
                binding.getRoot().getContext();
                // 1 is vertical orientation, not reversed.
                itemsView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), 1, false));
                itemsView.setAdapter(addOnsAdapter);
                DiscountType discountTypePassed = this.discountType;
                if (!addOnsHere.isEmpty()) {
                    addOnsAdapter.discountType = discountTypePassed;
                    addOnsAdapter.items.clear();
                    addOnsAdapter.items.addAll(addOnsHere);
                    addOnsAdapter.notifyDataSetChanged();
                }
                binding.rvItems.setVisibility(View.VISIBLE);
            } else {
                // With no add-ons the nested list is only hidden; any adapter it held stays
                // attached out of view.
                binding.rvItems.setVisibility(View.GONE);
            }
            // Same rule as the add-on rows: a NONE type or an exact 0.0 less_discount hides the
            // amounts, and both branches reset visibility for recycled rows.
            if (this.discountType == DiscountType.NONE || ((OrderTrackerDetailsProducts) this.products.get(position)).getLess_discount() == 0.00) {
                OrderDetailsAdapter.setViewsVisibility(binding, true);
            } else {
                // PWD has its own label; every other non-NONE type gets the senior label.
                int lessDiscountRes = this.discountType == DiscountType.PWD ? R.string.label_item_less_pwd_discount : R.string.label_item_less_senior_discount;
                binding.tvQty.setText(binding.getRoot().getContext().getString(lessDiscountRes));
                Object item = this.products.get(position);
                TextView lessDiscountTextView = binding.tvPrice;
                String price = PriceFormatter.formatPrice(String.valueOf(((OrderTrackerDetailsProducts) item).getLess_discount()));
                Context context = binding.getRoot().getContext();
                String priceprefixed = context.getString(R.string.label_product_price, new Object[]{price});
                lessDiscountTextView.setText(priceprefixed);
                price = PriceFormatter.formatPrice(String.valueOf(((OrderTrackerDetailsProducts) item).getLess_vat()));
                TextView lessvatTextView = binding.tvStatus;
                context = binding.getRoot().getContext();
                lessvatTextView.setText(context.getString(R.string.label_product_price, new Object[]{price}));
                OrderDetailsAdapter.setViewsVisibility(binding, false);
            }
            // Flushes the setProduct binding now, so the row is right before layout.
            binding.executePendingBindings();
        }
    }

    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 0;
        public final OrderTrackerProductsBinding binding;

        public ProductViewHolder(OrderTrackerProductsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
