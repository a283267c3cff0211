/*
 * Binds bulk-order products into RecyclerView rows and nests each product's add-ons in an inner
 * list. The caller fills products and addOns, sets discountType and then notifies the adapter. On
 * each bind, add-ons are matched to the product by id and handed to a fresh AddOnsAdapter with the
 * same discount type. The product's own discount row is then shown or hidden by the same rule
 * AddOnsAdapter applies to its items.
 */
package app.bulkorder.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerDetailsAddOns;
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerDetailsProducts;
import com.valtelin.pizza.data.models.shoppingcart.DiscountType;

import app.databinding.BulkOrderProductsBinding;

import java.util.ArrayList;
import java.util.Objects;

import formatting.PriceFormatter;

public final class ProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Rows are counted from this list only; add-ons never add rows of their own.
   */
  public final ArrayList products = new ArrayList();

  /**
   * Holds the add-ons for all products and is filtered per row on bind, so an add-on whose cart
   * product id matches no product is never shown.
   */
  public final ArrayList addOns = new ArrayList();

  public DiscountType discountType = DiscountType.NONE;

  public ProductsAdapter() {
    super();
  }

  @Override
  public final int getItemCount() {
    return products.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Only ProductViewHolder is ever created here, so any other holder is left unbound.
    if (holder instanceof ProductViewHolder) {
      ProductViewHolder product = (ProductViewHolder)holder;
      BulkOrderProductsBinding binding = product.binding;
      // Add-ons that belong to the product at this position.
      ArrayList list = new ArrayList();
      // Linear scan over all add-ons on every bind. An add-on matches when its cart_product_id
      // equals the product id under Objects.equals: id 7 collects every add-on with
      // cart_product_id 7, and two nulls also match.
      for (Object element : addOns) {
        if (Objects.equals(((BulkOrderTrackerDetailsAddOns) element).getCart_product_id(), ((BulkOrderTrackerDetailsProducts) products.get(position)).getId())) {
          list.add(element);
        }
      }
      binding.setProducts((BulkOrderTrackerDetailsProducts) products.get(position));
      if (!list.isEmpty()) {
        // A new inner adapter and a vertical LinearLayoutManager (orientation 1) are set on every
        // bind, so a recycled row never keeps the previous product's add-ons.
        AddOnsAdapter addOn = new AddOnsAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), 1, false));
        binding.recyclerView.setAdapter(addOn);
        if (!list.isEmpty()) {
          addOn.discountType = discountType;
          addOn.items.clear();
          addOn.items.addAll(list);
          addOn.notifyDataSetChanged();
        }
        binding.recyclerView.setVisibility(0);
      } else {
        // With no matching add-ons, the inner list is removed from the layout (8 is View.GONE).
        binding.recyclerView.setVisibility(8);
      }
      // Same rule as the add-on rows: the row shows only for a non-NONE discount type with
      // less_discount not exactly 0.0. Here the amounts go through the label_product_price string
      // resource instead of a literal prefix.
      if ((discountType != DiscountType.NONE && !(((BulkOrderTrackerDetailsProducts) products.get(position)).getLess_discount() == 0.0))) {
        binding.textSecondary.setText(binding.getRoot().getContext().getString(discountType == DiscountType.PWD ? R.string.label_item_less_pwd_discount : R.string.label_item_less_senior_discount));
        BulkOrderTrackerDetailsProducts productItem = (BulkOrderTrackerDetailsProducts) products.get(position);
        binding.textTertiary.setText(binding.getRoot().getContext().getString(R.string.label_product_price, PriceFormatter.formatPrice(String.valueOf(productItem.getLess_discount()))));
        binding.textQuinary.setText(binding.getRoot().getContext().getString(R.string.label_product_price,  PriceFormatter.formatPrice( String.valueOf(productItem.getLess_vat())) ));
        ProductsAdapter.setDiscountRowHidden(binding, false);
      } else {
        ProductsAdapter.setDiscountRowHidden(binding, true);
      }
      product.binding.executePendingBindings();
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    int viewType2 = ProductViewHolder.viewType;
    BulkOrderProductsBinding binding = (BulkOrderProductsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_bulk_order_details_row, parent, false);
    return new ProductViewHolder(binding);
  }

  /**
   * Toggles the four product discount views together; textQuaternary gets no text here, only its
   * visibility.
   */
  public static void setDiscountRowHidden(BulkOrderProductsBinding binding, boolean hidden) {
    int visibility = hidden ? 8 : 0;
    binding.textSecondary.setVisibility(visibility);
    binding.textQuaternary.setVisibility(visibility);
    binding.textTertiary.setVisibility(visibility);
    binding.textQuinary.setVisibility(visibility);
  }

  public static final class ProductViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0; // static field

    public final BulkOrderProductsBinding binding;

    public ProductViewHolder(BulkOrderProductsBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
