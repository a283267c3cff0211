/*
 * Binds order add-ons to RecyclerView rows, one row per element of items. Callers fill items and
 * set discountType, then notify the adapter. Each bind pushes the add-on into the row's data
 * binding. It then either hides the discount and VAT views or fills them with formatted amounts
 * under a label chosen by discountType.
 */
package app.orders.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OrderAddOnsBinding;

import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.orders.OrderTrackerDetailsAddOns;
import com.valtelin.pizza.data.models.shoppingcart.DiscountType;

import formatting.PriceFormatter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AddOnsAdapter extends RecyclerView.Adapter<AddOnsAdapter.AddOnViewHolder> {
    /**
     * Raw list read by index and cast to OrderTrackerDetailsAddOns at bind time, so any other
     * element type throws ClassCastException there; its size is the item count.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Starts as NONE, so every row hides its discount and VAT views until a caller sets another
     * type.
     */
    public DiscountType discountType;

    public AddOnsAdapter() {
        this.discountType = DiscountType.NONE;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final AddOnViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates without attaching (false), since RecyclerView adds the row view itself.
        Object withBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_order_add_ons_row, parent, false);
        Intrinsics.checkNotNullExpressionValue(withBinding, "withBinding");
        return new AddOnViewHolder((OrderAddOnsBinding) withBinding);
    }

    // Passing true hides the discount views, false shows them.
    public static void setViewsVisibility(OrderAddOnsBinding binding, boolean isVisible) {
        int visibility;
        View labelView;
        if (isVisible) {
            labelView = binding.tvLessDiscountLabel;
            visibility = View.GONE;
        } else {
            // 0 is View.VISIBLE; the label and both amount views always share one visibility.
            visibility = 0;
            labelView = binding.tvLessDiscountLabel;
        }
        labelView.setVisibility(visibility);
        binding.tvLessVatLabel.setVisibility(visibility);
        binding.tvLessDiscount.setVisibility(visibility);
        binding.tvLessVat.setVisibility(visibility);
    }

    @Override
    public final void onBindViewHolder(AddOnsAdapter.AddOnViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        OrderAddOnsBinding binding = holder.binding;
        binding.setAddOns((OrderTrackerDetailsAddOns) this.items.get(position));
        // Rows are recycled, so both branches set visibility explicitly; otherwise a row that
        // showed a discount would keep it when rebound to an add-on with none. The double
        // comparison is exact, so only 0.0 counts as no discount.
        if (this.discountType == DiscountType.NONE || ((OrderTrackerDetailsAddOns) this.items.get(position)).getLess_discount() == 0.00) {
            AddOnsAdapter.setViewsVisibility(binding, true);
        } else {
            // Any type other than NONE and PWD takes the senior label.
            int lessDiscountRes = this.discountType == DiscountType.PWD ? R.string.label_item_less_pwd_discount : R.string.label_item_less_senior_discount;
            String lessDiscounttext = binding.getRoot().getContext().getString(lessDiscountRes);
            binding.tvLessDiscountLabel.setText(lessDiscounttext);
            Object item = this.items.get(position);
            TextView lessDiscounttextview = binding.tvLessDiscount;
            // Each amount goes through String.valueOf, then formatPrice, then into the
            // label_product_price template; for example a less_discount of 12.5 enters formatting
            // as "12.5".
            String price = PriceFormatter.formatPrice(String.valueOf(((OrderTrackerDetailsAddOns) item).getLess_discount()));
            Context context = binding.getRoot().getContext();
            String priceprefixed = context.getString(R.string.label_product_price, new Object[]{price});
            lessDiscounttextview.setText(priceprefixed);
            price = PriceFormatter.formatPrice(String.valueOf(((OrderTrackerDetailsAddOns) item).getLess_vat()));
            TextView lessvatTextView = binding.tvLessVat;
            context = binding.getRoot().getContext();
            lessvatTextView.setText(context.getString(R.string.label_product_price, new Object[]{price}));
            AddOnsAdapter.setViewsVisibility(binding, false);
        }
        // Applies the bound add-on now, so the row's views hold the new values before RecyclerView
        // measures it.
        holder.binding.executePendingBindings();
    }

    public static final class AddOnViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 0;
        public final OrderAddOnsBinding binding;

        public AddOnViewHolder(OrderAddOnsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
