/*
 * Fills one product row of a bulk order from a BulkOrderTrackerDetailsProducts. setProducts, or
 * setVariable with id 7, stores the item, sets bit 0 of mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the object lock and, when a bit was set
 * and the item is non-null, writes its image, price, name, quantity, slice text and sub-price. The
 * constructor maps the inflated views into a 14-slot array, passes them to the superclass, clears
 * their tags, registers itself on the root and calls invalidateAll to schedule the first pass.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerDetailsProducts;

import androidx.databinding.adapters.TextViewBindingAdapter;
import formatting.PriceFormatter;

/**
 * Binds one BulkOrderTrackerDetailsProducts row. onFieldChange reports no observed change, so editing a
 * products object in place does not refresh the row until setProducts is called again.
 */
public final class ItemBulkOrderDetailsRowBinding extends BulkOrderProductsBinding {
  // Views without binding expressions, mapped to their slot in the bindings array.
  public static final SparseIntArray viewIdMap;

  /**
   * Starts with every bit set, so hasPendingBindings reports pending work before the constructor's invalidateAll() narrows the
   * flags to the full-rebind bit.
   */
  public long mDirtyFlags = -1;

  public ItemBulkOrderDetailsRowBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
  }

  private ItemBulkOrderDetailsRowBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
    // Each cast pairs one slot with one superclass parameter. Most of them are TextView, so
    // swapping two indexes still compiles but puts the text in the wrong view; a wrong view type
    // fails with ClassCastException here.
    super(root, (ImageView) objects[1], (TextView) objects[5], (TextView) objects[9],
        (TextView) objects[11], (TextView) objects[10], (TextView) objects[12],
        (TextView) objects[2], (TextView) objects[4], (TextView) objects[3],
        (TextView) objects[6], (RecyclerView) objects[13], bindingComponent);
    this.imageView.setTag(null);
    final ConstraintLayout mboundView0 = (ConstraintLayout) objects[0];
    mboundView0.setTag(null);
    this.textPrimary.setTag(null);
    this.textSenary.setTag(null);
    this.textSeptenary.setTag(null);
    this.textOctonary.setTag(null);
    this.textNonary.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared under the same lock that setProducts uses. A call that
    // arrives during a pass sets bit 0 again for the next pass, so it is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final BulkOrderTrackerDetailsProducts products = this.mProducts;
    // Bit 0: new products value; bit 1: full rebind.
    final long changedFlags = dirtyFlags & 3L;
    String productsProductName = null;
    // The name is read only under the same test as the block below, so it stays null whenever that
    // block is skipped.
    if(((changedFlags != 0)) && (products != null)) {
      productsProductName = products.getProduct_name();
    }
    // Example: after invalidateAll() and then setProducts, the flags are 2 | 1 = 3, and 3 & 3 = 3, so one pass
    // covers both.
    if((changedFlags != 0) && (products != null)) {
      // When products is null nothing in this block runs, so every view keeps what the previous
      // bind wrote.
      final ImageView imageViewImageView = this.imageView;
      // The image field is appended to a fixed base address. Glide loads the result into imageView
      // and shows placeholder_image_buffer until it arrives.
      final String imageUrl = "https://shop.example/images/products/" + products.getProduct_image();
      com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(imageViewImageView.getContext()).load(imageUrl);
      request = (com.bumptech.glide.RequestBuilder) request.placeholder(R.drawable.placeholder_image_buffer);
      request.into(imageViewImageView);
      final TextView textViewTextPrimary = this.textPrimary;
      final Context contextTextViewTextPrimary = textViewTextPrimary.getContext();
      final Object[] objsTextViewTextPrimary = new Object[1];
      // Example: a price of 12.5 becomes "12.5", goes through PriceFormatter.formatPrice, and the
      // result fills the single argument of label_product_price. A null price passes null to
      // formatPrice.
      final Double productsProductPrice = products.getProduct_price();
      final String utilsProductsProductPrice = PriceFormatter.formatPrice(productsProductPrice != null ? productsProductPrice.toString() : null);
      objsTextViewTextPrimary[0] = utilsProductsProductPrice;
      textViewTextPrimary.setText(contextTextViewTextPrimary.getString(R.string.label_product_price, objsTextViewTextPrimary));
      TextViewBindingAdapter.setText(this.textSenary, productsProductName);
      final TextView textViewTextSeptenary = this.textSeptenary;
      final Integer productsQuantity = products.getQuantity();
      // A null quantity shows "0", and 3 shows "3".
      String intValueOfProductsQuantity = "0";
      if(productsQuantity != null) {
        intValueOfProductsQuantity = productsQuantity.toString();
      }
      textViewTextSeptenary.setText(intValueOfProductsQuantity);
      final TextView textViewTextOctonary = this.textOctonary;
      boolean productsProductSliceNotEmpty = false;
      final String productsProductSlice = products.getProduct_slice();
      if((productsProductSlice != null) && (productsProductSlice.length() > 0)) {
        productsProductSliceNotEmpty = true;
      }
      if((productsProductSliceNotEmpty)) {
        textViewTextOctonary.setText(
            textViewTextOctonary.getContext().getString(R.string.label_slices_s, products.getProduct_slice()));
        // 0 is View.VISIBLE and 8 is View.GONE. A null or "" slice hides the view without clearing
        // its text.
        textViewTextOctonary.setVisibility(0);
      } else {
        textViewTextOctonary.setVisibility(8);
      }
      final TextView textViewTextNonary = this.textNonary;
      final Context contextTextViewTextNonary = textViewTextNonary.getContext();
      final Object[] objsTextViewTextNonary = new Object[1];
      String multiline;
      final Double productsProductSubPrice = products.getProduct_sub_price();
      if((productsProductSubPrice) != null) {
        multiline = productsProductSubPrice.toString();
      } else {
        multiline = null;
      }
      final String utilSubPrice = PriceFormatter.formatPrice(multiline);
      objsTextViewTextNonary[0] = utilSubPrice;
      textViewTextNonary.setText(contextTextViewTextNonary.getString(R.string.label_product_price, objsTextViewTextNonary));
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if((mDirtyFlags != 0)) {
        return true;
      }
    }
    return false;
  }

  /**
   * This overwrites the flags instead of OR-ing them, so a pending bit 0 is dropped. That is
   * harmless, because bit 1 alone makes changedFlags non-zero and the pass rebinds every view.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets bit 1 alone, which executeBindings treats as a full rebind.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void setProducts(final BulkOrderTrackerDetailsProducts products) {
    // The field is written before the bit is set under the lock, so a pass that sees bit 0 also
    // sees the new products.
    this.mProducts = products;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    // 7 is the same id that setVariable accepts, so listeners on that property hear of the change.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  static {
    // Slots 7 to 13 follow the seven slots 0 to 6 that the constructor reads as tagged views, and
    // 13 is the last index of the 14-slot array.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.dividerLine1, 7);
    viewIdMap.put(R.id.ctlOrderItems, 8);
    viewIdMap.put(R.id.tvProductLessSeniorPwdDiscountLabel, 9);
    viewIdMap.put(R.id.tvProductLessVatExemptLabel, 10);
    viewIdMap.put(R.id.tvProductLessSeniorPwdDiscountValue, 11);
    viewIdMap.put(R.id.tvProductLessVatExemptValue, 12);
    viewIdMap.put(R.id.rvAddOns, 13);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false, which tells the caller the layout has no such variable. A value
    // of the wrong type fails the cast with ClassCastException.
    if (variableId == 7) {
      setProducts((BulkOrderTrackerDetailsProducts) variable);
      return true;
    }
    return false;
  }
}
