/*
 * Binds a list of bulk-order add-ons into RecyclerView rows, one row per entry in items. The
 * caller fills items, sets discountType and then notifies the adapter. Each bind puts the add-on
 * on the data-binding layout, then either shows a discount row with formatted amounts or hides it.
 * ProductsAdapter builds one of these for each product row.
 */
package app.bulkorder.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerDetailsAddOns;
import com.valtelin.pizza.data.models.shoppingcart.DiscountType;

import app.databinding.BulkOrderAddOnsBinding;

import java.util.ArrayList;

import formatting.PriceFormatter;

public final class AddOnsAdapter extends RecyclerView.Adapter {

  /**
   * Raw list that is cast to BulkOrderTrackerDetailsAddOns on bind, so any other element type
   * fails with ClassCastException at that point; its size is the row count.
   */
  public final ArrayList items = new ArrayList();

  /**
   * Picks the discount label; NONE hides the discount row for every item.
   */
  public DiscountType discountType = DiscountType.NONE;

  public AddOnsAdapter() {
    super();
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    AddOnsViewHolder product = (AddOnsViewHolder)holder;
    BulkOrderAddOnsBinding binding = product.binding;
    binding.setAddOns((BulkOrderTrackerDetailsAddOns) items.get(position));
    // The row shows only when a discount type is set and the item's less_discount is not exactly
    // 0.0. For example, PWD with 12.5 shows it and PWD with 0.0 hides it; any non-NONE type other
    // than PWD gets the senior label.
    if (discountType != DiscountType.NONE && !(((BulkOrderTrackerDetailsAddOns) items.get(position)).getLess_discount() == 0.0)) {
      binding.subtitleView.setText(binding.getRoot().getContext().getString(discountType == DiscountType.PWD ? R.string.label_item_less_pwd_discount : R.string.label_item_less_senior_discount));
      BulkOrderTrackerDetailsAddOns addOnItem = (BulkOrderTrackerDetailsAddOns) items.get(position);
      binding.priceView.setText(new StringBuilder().append('\u20b1').append(PriceFormatter.formatPrice(String.valueOf(addOnItem.getLess_discount()))).toString());
      binding.nameView.setText(new StringBuilder().append('\u20b1').append(PriceFormatter.formatPrice(String.valueOf(addOnItem.getLess_vat()))).toString());
      AddOnsAdapter.setDiscountRowHidden(binding, false);
    } else {
      AddOnsAdapter.setDiscountRowHidden(binding, true);
    }
    // Applies the new binding values at once, so a recycled row does not show the previous item's
    // values until the next frame.
    product.binding.executePendingBindings();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    int viewType2 = AddOnsAdapter.AddOnsViewHolder.viewType;
    BulkOrderAddOnsBinding binding = (BulkOrderAddOnsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_bulk_order_add_ons_row, parent, false);
    return new AddOnsAdapter.AddOnsViewHolder(binding);
  }

  /**
   * Shows or hides all four discount-row views together; 8 and 0 are View.GONE and View.VISIBLE,
   * so a hidden row takes no space.
   */
  public static void setDiscountRowHidden(BulkOrderAddOnsBinding binding, boolean hidden) {
    int visibility = hidden ? 8 : 0;
    binding.subtitleView.setVisibility(visibility);
    binding.quantityView.setVisibility(visibility);
    binding.priceView.setVisibility(visibility);
    binding.nameView.setVisibility(visibility);
  }

  public static final class AddOnsViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0; // static field

    public final BulkOrderAddOnsBinding binding;

    public AddOnsViewHolder(BulkOrderAddOnsBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
