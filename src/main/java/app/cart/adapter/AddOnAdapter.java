/*
 * Binds a cart item's add-ons to rows and, when a discount type is set, shows discount rows per
 * add-on. The caller fills items, filteredDiscounts and discountType directly, then notifies;
 * onBindViewHolder matches each discount to the add-on by its add-on item id and shows the first
 * match's less-discount and less-VAT amounts. Every bind path sets the four discount views to
 * visible or gone, so a recycled row never keeps another add-on's state.
 */
package app.cart.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ShoppingCartAddOnsBinding;
import app.shoppingcart2.ShoppingCartListener;

import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.shoppingcart.DiscountType;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartAddOns;
import com.valtelin.pizza.data.models.shoppingcart.TemporaryFilteredDiscountVatExempt;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import formatting.PriceFormatter;

/**
 * Add on Adapter
 */
public final class AddOnAdapter extends RecyclerView.Adapter {

    public final ShoppingCartListener listeners;

    public final ArrayList<ShoppingCartAddOns> items;

    /**
     * NONE hides the discount rows for every add-on, whatever filteredDiscounts holds.
     */
    public DiscountType discountType = DiscountType.NONE;

    /**
     * May hold discounts for many items and add-ons; binding keeps only those whose add-on item id
     * equals the row's add-on id.
     */
    public ArrayList<TemporaryFilteredDiscountVatExempt> filteredDiscounts = new ArrayList<>();

    /**
     * setRowVisibility
     * @param binding layout whose discount rows are shown or hidden
     * @param hide true to hide the discount rows
     */
    public static void setRowVisibility(ShoppingCartAddOnsBinding binding,
                                        boolean hide) {

        View productText = binding.productText;
        View discountText = binding.discountText;
        View productPriceText = binding.productPriceText;
        View vatText = binding.vatText;
        // Binding here sets no text on discountText, only its visibility.
        productText.setVisibility(hide ? View.GONE : View.VISIBLE);
        discountText.setVisibility(hide ? View.GONE : View.VISIBLE);
        productPriceText.setVisibility(hide ? View.GONE : View.VISIBLE);
        vatText.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * Constructor
     * @param listeners listeners
     */
    public AddOnAdapter(ShoppingCartListener listeners) {

        this.listeners = listeners;
        this.items = new ArrayList<>();
    }

    /**
     * ViewHolder
     * @param binding item layout
     */
    public static final class AddOnViewHolder extends RecyclerView.ViewHolder {

        public final ShoppingCartAddOnsBinding binding;
        public static final int viewType = 0;


        public AddOnViewHolder(ShoppingCartAddOnsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {

        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        AddOnViewHolder binding = (AddOnViewHolder) holder;
        binding.binding.setAddOn(items.get(position));
        binding.binding.setListener(listeners);

        // Example: for add-on id 7, discounts with add-on ids 7, null and 9 leave only the first;
        // a null add-on id never matches.
        if (this.discountType != DiscountType.NONE) {

            ArrayList<TemporaryFilteredDiscountVatExempt> filteredDiscounts = this.filteredDiscounts;
            ArrayList<TemporaryFilteredDiscountVatExempt> addOnFilteredDiscounts = new ArrayList<>();
            for( TemporaryFilteredDiscountVatExempt singleDiscount : filteredDiscounts) {

                Integer addOnItemId = singleDiscount.getShoppingCartAddOnItemId();
                if (addOnItemId != null && addOnItemId == items.get(position).getId()) {

                    addOnFilteredDiscounts.add(singleDiscount);
                }
            }
            if (!addOnFilteredDiscounts.isEmpty()) {

                // PWD selects the PWD label; any other non-NONE type falls back to the senior
                // label.
                binding.binding.productText.setText(binding.binding.getRoot().getContext()
                    .getString(this.discountType == DiscountType.PWD
                        ? R.string.label_item_less_pwd_discount
                        : R.string.label_item_less_senior_discount));

                // Only the first match is shown when several discounts name the same add-on.
                TemporaryFilteredDiscountVatExempt singleFilteredDiscount =
                        (TemporaryFilteredDiscountVatExempt) CollectionsKt.first(addOnFilteredDiscounts);

                // The same label_product_price format is used for both the discount amount and the
                // VAT amount.
                binding.binding.productPriceText.setText(binding.binding.getRoot().getContext()
                        .getString(R.string.label_product_price,
                            PriceFormatter.formatPrice(String.valueOf(singleFilteredDiscount.getLess_discount()))));

                binding.binding.vatText.setText(binding.binding.getRoot().getContext()
                        .getString(R.string.label_product_price,
                            PriceFormatter.formatPrice(String.valueOf(singleFilteredDiscount.getLess_vat()))));
                setRowVisibility(binding.binding, false);
            } else {

                setRowVisibility(binding.binding, true);
            }
        } else {

            setRowVisibility(binding.binding, true);
        }
        // Applies the bound values now instead of on the next frame, so a recycled row does not
        // briefly show old data.
        binding.binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int defaultViewType = AddOnViewHolder.viewType;
        // Only one layout and view type exist, so the viewType argument is not consulted.
        ShoppingCartAddOnsBinding view = (ShoppingCartAddOnsBinding) DataBindingUtil.inflate(inflater, R.layout.item_shopping_cart_add_on, parent, false);
        return new AddOnViewHolder(view);
    }
}
