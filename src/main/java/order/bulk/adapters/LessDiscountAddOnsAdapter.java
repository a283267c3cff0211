/*
 * Nested RecyclerView adapter listing a product's add-ons in a bulk order cart; each row is bound
 * to one SaveBulkOrderCartAddOns from items. The parent product adapter fills items and
 * discountType, then notifies. onBindViewHolder shows the less-discount and less-VAT rows only
 * when a discount type is set and the add-on's less discount is non-zero, and hides them
 * otherwise.
 */
package order.bulk.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BulkOrderCartAddOnsBinding;
import kotlin.jvm.internal.Intrinsics;
import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.orders.SaveBulkOrderCartAddOns;
import com.valtelin.pizza.data.models.shoppingcart.DiscountType;

import java.util.ArrayList;

import formatting.PriceFormatter;

public final class LessDiscountAddOnsAdapter extends RecyclerView.Adapter {
    /**
     * NONE hides every discount row. PWD picks the PWD label; any other non-NONE value picks the
     * senior label.
     */
    public DiscountType discountType = DiscountType.NONE;
    /**
     * Raw list of SaveBulkOrderCartAddOns. Each bind casts the entry at its position, so an
     * element of another type fails at bind time.
     */
    public final ArrayList items = new ArrayList();

    public static final class AddOnViewHolder extends RecyclerView.ViewHolder {
        public final BulkOrderCartAddOnsBinding binding;
        public static final int viewType = 0;

        public AddOnViewHolder(BulkOrderCartAddOnsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // Hides the less-discount and less-VAT rows when hidden is true, shows them otherwise.
    public static void setDiscountRowsHidden(BulkOrderCartAddOnsBinding binding, boolean hidden) {
        // 8 and 0 are View.GONE and View.VISIBLE, so hidden rows take no layout space.
        int visibility = hidden ? 8 : 0;
        binding.subtitleText.setVisibility(visibility);
        binding.quantityText.setVisibility(visibility);
        binding.priceText.setVisibility(visibility);
        binding.totalText.setVisibility(visibility);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddOnViewHolder addOnViewHolder = (AddOnViewHolder) holder;
        Intrinsics.checkNotNullParameter(addOnViewHolder, "holder");
        BulkOrderCartAddOnsBinding binding = addOnViewHolder.binding;
        binding.setAddOns((SaveBulkOrderCartAddOns) this.items.get(position));
        // Two checks decide visibility: a discount type must be chosen, and this add-on must carry
        // a non-zero less discount.
        if (this.discountType != DiscountType.NONE) {
            ((SaveBulkOrderCartAddOns) this.items.get(position)).getLess_discount();
            // This is an exact comparison with 0.0, so a value such as 0.001 still shows the rows.
            if (((SaveBulkOrderCartAddOns) this.items.get(position)).getLess_discount() != 0.0d) {
                binding.subtitleText.setText(binding.getRoot().getContext().getString(this.discountType == DiscountType.PWD ? R.string.label_item_less_pwd_discount : R.string.label_item_less_senior_discount));
                SaveBulkOrderCartAddOns saveBulkOrderCartAddOns = (SaveBulkOrderCartAddOns) this.items.get(position);
                // Amounts go through String.valueOf and then PriceFormatter, prefixed by a
                // currency symbol character; the less-VAT amount fills the total row.
                binding.priceText.setText(new StringBuilder().append('\u20b1').append(PriceFormatter.formatToPrice(String.valueOf(saveBulkOrderCartAddOns.getLess_discount()))).toString());
                binding.totalText.setText(new StringBuilder().append('\u20b1').append(PriceFormatter.formatToPrice(String.valueOf(saveBulkOrderCartAddOns.getLess_vat()))).toString());
                setDiscountRowsHidden(binding, false);
            } else {
                setDiscountRowsHidden(binding, true);
            }
        } else {
            setDiscountRowsHidden(binding, true);
        }
        // Applies the setAddOns binding now, so a recycled row does not briefly show the previous
        // add-on.
        addOnViewHolder.binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        int holderType = AddOnViewHolder.viewType;
        // The same layout serves every row, whatever the viewType. The row is not attached to
        // parent here, because the RecyclerView attaches it.
        BulkOrderCartAddOnsBinding binding = (BulkOrderCartAddOnsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_save_bulk_order_add_ons_row, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "withBinding");
        return new AddOnViewHolder(binding);
    }
}
