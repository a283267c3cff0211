/*
 * Binds shopping cart items to rows, each with an item-level discount section and a nested list of
 * its add-ons. Each bind shows the add-on section only when the item has add-ons, and it shows the
 * first discount whose item id matches and whose add-on id is null. It then builds a fresh
 * AddOnAdapter that shares the listener and discount type and gets the full discount list to
 * filter by add-on. The caller sets items, filteredDiscounts and discountType, then must notify
 * the adapter.
 */
package app.cart.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ShoppingCartBinding;
import app.shoppingcart2.ShoppingCartListener;

import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.shoppingcart.DiscountType;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartAddOns;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartItems;
import com.valtelin.pizza.data.models.shoppingcart.TemporaryFilteredDiscountVatExempt;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

import formatting.PriceFormatter;

/**
 *  Item Adapter of Shopping cart
 */
public final class CartItemAdapter extends RecyclerView.Adapter {

    public final ShoppingCartListener listeners;

    public final ArrayList<ShoppingCartItems> items;

    /**
     * Copied into each nested AddOnAdapter at bind time, so a change reaches add-on rows only when
     * the item row is bound again.
     */
    public DiscountType discountType = DiscountType.NONE;

    /**
     * Passed whole to each nested adapter; this adapter keeps the item-level entries and the
     * nested one keeps the add-on entries.
     */
    public ArrayList<TemporaryFilteredDiscountVatExempt> filteredDiscounts = new ArrayList<>();

    /**
     *  Method to show or hide the discount rows of an item
     *  @param binding item layout
     *  @param hide true to hide the discount rows
     */
    public static void setRowVisibility(ShoppingCartBinding binding,
                                        boolean hide) {

        View productText = binding.productText;
        View discountText = binding.discountText;
        View productPriceText = binding.productPriceText;
        View vatText = binding.vatText;
        productText.setVisibility(hide ? View.GONE : View.VISIBLE);
        discountText.setVisibility(hide ? View.GONE : View.VISIBLE);
        productPriceText.setVisibility(hide ? View.GONE : View.VISIBLE);
        vatText.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     *  Method to set the discount type
     *  @param discountTypePassed the type of discount passed
     */
    public final void setDiscountType(DiscountType discountTypePassed) {

        // Only stores the type; rows already on screen keep their discount rows until the caller
        // notifies the adapter and they bind again.
        this.discountType = discountTypePassed;
    }

    /**
     * Constructor
     * @param listeners listeners
     */
    public CartItemAdapter(ShoppingCartListener listeners) {

        this.listeners = listeners;
        this.items = new ArrayList<>();
    }

    /**
     * Holder
     * @param binding Item binding
     */
    public static final class CartItemViewHolder extends RecyclerView.ViewHolder {

        public final ShoppingCartBinding binding;
        public static final int viewType = 0;

        public CartItemViewHolder(ShoppingCartBinding binding) {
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

        CartItemViewHolder binding = (CartItemViewHolder) holder;
        binding.binding.setItem(items.get(position));
        binding.binding.setListener(listeners);
        binding.binding.setPosition(position);

        Collection<ShoppingCartAddOns> addOnData = items.get(position).getAdd_ons();
        boolean isAddOnDataNull = addOnData == null;
        // Null and empty add-on lists are treated alike: both hide the divider, the label and the
        // nested list.
        boolean areAddOnsEmpty = isAddOnDataNull || addOnData.isEmpty();

        if (!isAddOnDataNull && !areAddOnsEmpty) {

            // 0 is View.VISIBLE.
            binding.binding.addOnsDivider.setVisibility(0);
            binding.binding.addOnsLabel.setVisibility(0);
            binding.binding.addOnsRecyclerView.setVisibility(0);
        } else {

            binding.binding.addOnsDivider.setVisibility(View.GONE);
            binding.binding.addOnsLabel.setVisibility(View.GONE);
            binding.binding.addOnsRecyclerView.setVisibility(View.GONE);
        }
        if (discountType != DiscountType.NONE) {

            ArrayList<TemporaryFilteredDiscountVatExempt> filteredDiscounts = this.filteredDiscounts;
            ArrayList<TemporaryFilteredDiscountVatExempt> temporaryDiscountFiltered = new ArrayList<>();
            // Example: for item 12 with entries (item 12, add-on null) and (item 12, add-on 3),
            // only the first is kept here; the nested adapter shows the second on add-on 3.
            for (TemporaryFilteredDiscountVatExempt SingleDiscount : filteredDiscounts) {

                // Only discounts of the item itself, not of its add-ons
                Integer itemId = items.get(position).getId();
                if (itemId != null
                        && SingleDiscount.getShoppingCartItemId() == itemId
                        && SingleDiscount.getShoppingCartAddOnItemId() == null) {

                    temporaryDiscountFiltered.add(SingleDiscount);
                }
            }
            if (!temporaryDiscountFiltered.isEmpty()) {

                // PWD picks the PWD label; any other non-NONE type uses the senior label.
                binding.binding.productText.setText(binding.binding.getRoot().getContext()
                    .getString(discountType == DiscountType.PWD
                        ? R.string.label_item_less_pwd_discount
                        : R.string.label_item_less_senior_discount));

                // With several item-level matches, only the first is displayed.
                TemporaryFilteredDiscountVatExempt singleFilteredDiscount =
                        (TemporaryFilteredDiscountVatExempt) CollectionsKt.first(temporaryDiscountFiltered);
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
        // The add-on list is read again, and a new nested adapter is created on every bind,
        // replacing the one the recycled row held before.
        Collection<ShoppingCartAddOns> addOns = items.get(position).getAdd_ons();
        if (addOns != null) {

            ShoppingCartListener listener = listeners;
            AddOnAdapter addOnAdapter = new AddOnAdapter(listener);
            RecyclerView recyclerView = binding.binding.addOnsRecyclerView;
            // A default LinearLayoutManager lays the add-ons out vertically.
            recyclerView.setLayoutManager(new LinearLayoutManager(binding.binding.getRoot().getContext()));
            recyclerView.setAdapter(addOnAdapter);
            // 2 is View.OVER_SCROLL_NEVER, and turning off nested scrolling lets the outer cart
            // list take the scroll gestures.
            recyclerView.setOverScrollMode(2);
            recyclerView.setNestedScrollingEnabled(false);
            addOnAdapter.discountType = discountType;

            // An empty list leaves the nested adapter empty; its section was already hidden above.
            if (!addOns.isEmpty()) {

                // Copies the add-ons and the discounts into the nested adapter's own lists before
                // notifying it.
                addOnAdapter.items.clear();
                addOnAdapter.items.addAll(addOns);
                addOnAdapter.filteredDiscounts.clear();
                addOnAdapter.filteredDiscounts.addAll(filteredDiscounts);
                addOnAdapter.notifyDataSetChanged();
            }
        }
        // Forces pending bindings now so a recycled row shows this item's values in the current
        // frame.
        binding.binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int defaultViewType = CartItemViewHolder.viewType;
        // Single view type; the viewType argument is not consulted.
        ShoppingCartBinding view = (ShoppingCartBinding) DataBindingUtil.inflate(inflater, R.layout.item_shopping_cart_lists, parent, false);
        return new CartItemViewHolder(view);
    }
}
