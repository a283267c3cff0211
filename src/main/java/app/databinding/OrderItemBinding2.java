/*
 * Shows one bulk-order cart product in a list row. setCartProducts stores the product, sets dirty
 * bit 0x1 and asks for a rebind. executeBindings later copies the product's image, name, unit
 * price, quantity, slice and subtotal into the aliased views. For example, tvOrderAddress receives
 * the unit price and tvOrderDeliveryType the quantity. Dirty bits are read and cleared under the
 * lock, and the views are set afterwards outside it.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.orders.SaveBulkOrderCartProducts;

import androidx.databinding.adapters.TextViewBindingAdapter;
import formatting.PriceFormatter;

public final class OrderItemBinding2 extends BulkOrderCartBinding {
    // The base's views under the names this class binds them by.
    private final ImageView ivItemImage;
    private final TextView tvOrderAddress;
    private final TextView tvItemName;
    private final TextView tvOrderDeliveryType;
    private final TextView tvOrderId;
    private final TextView tvOrderStatus;


    /**
     * Maps the ids of views that have no binding expression to slots 7 to 13 of the array built by
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 comes from setCartProducts, and 0x2 is a full rebind from invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.dividerLine1, 7);
        sViewsWithIds.put(R.id.ctlOrderItems, 8);
        sViewsWithIds.put(R.id.tvProductLessSeniorPwdDiscountLabel, 9);
        sViewsWithIds.put(R.id.tvProductLessVatExemptLabel, 10);
        sViewsWithIds.put(R.id.tvProductLessSeniorPwdDiscountValue, 11);
        sViewsWithIds.put(R.id.tvProductLessVatExemptValue, 12);
        sViewsWithIds.put(R.id.rvAddOns, 13);
    }

    
    public OrderItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The array has 14 view slots, and slots 7 to 13 are filled from sViewsWithIds; the
        // private constructor reads the array by slot number, so each cast must match the view in
        // that slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private OrderItemBinding2(DataBindingComponent bindingComponent, View root0
            , Object[] bindings) {
        super(root0
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[13]
            , bindingComponent);
        this.ivItemImage = this.imageView;
        this.tvOrderAddress = this.titleText;
        this.tvItemName = this.noteText;
        this.tvOrderDeliveryType = this.deliveryText;
        this.tvOrderId = this.statusText;
        this.tvOrderStatus = this.emptyText;
        this.ivItemImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvOrderAddress.setTag(null);
        this.tvItemName.setTag(null);
        this.tvOrderDeliveryType.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvOrderStatus.setTag(null);
        root0.setTag(R.id.dataBinding, this);
        // Marks the binding fully dirty so the first pass runs; while cartProducts is still null,
        // that pass changes no view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any bits already set instead of adding to them; both 0x2
                // and 0x1 fall under the 0x3 mask tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String cartProductsGetProductName = null;
        synchronized(this) {
            // Copying and zeroing the flags together under the lock means a setCartProducts call
            // made during this pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SaveBulkOrderCartProducts cartProducts = this.cartProducts;


        // With a null product no view is touched, so the row keeps whatever text and image it
        // showed before.
        if ((dirtyFlags & 0x3L) != 0 && cartProducts != null) {
            if (cartProducts != null) {
                cartProductsGetProductName = cartProducts.getProductName();
            }

            ImageView imageView = this.ivItemImage;
            String imageUrl = "https://cdn.example/images/products/" + cartProducts.getProductImage();
            // Glide shows the placeholder drawable until the image has loaded into the view.
            Glide.with(imageView.getContext()).load(imageUrl)
                    .placeholder(R.drawable.placeholder_image_buffer).into(imageView);

            TextView priceView = this.tvOrderAddress;
            Context priceContext = priceView.getContext();
            Object[] priceArgs = new Object[1];
            Double productPrice = cartProducts.getProductPrice();
            // A null price goes to the formatter as null; otherwise the Double's toString is
            // formatted, e.g. 12.5 becomes "12.5" before formatting, and the result fills the
            // price label string.
            priceArgs[0] = PriceFormatter.formatPrice(productPrice != null ? productPrice.toString() : null);
            priceView.setText(priceContext.getString(R.string.label_product_price, priceArgs));

            TextViewBindingAdapter.setText(this.tvItemName, cartProductsGetProductName);

            TextView quantityView = this.tvOrderDeliveryType;
            Integer quantity = cartProducts.getQuantity();
            String quantityText;
            // A null quantity shows "0"; otherwise its text is shown, e.g. 3 shows "3", because
            // Integer.toString never returns null.
            if (quantity == null || (quantityText = quantity.toString()) == null) {
                quantityText = "0";
            }
            quantityView.setText(quantityText);

            // The slice line is shown only when a slice is set.
            TextView sliceView = this.tvOrderId;
            String productSlice = cartProducts.getProductSlice();
            // An empty string hides the row just as null does, and GONE also gives up the space
            // the row took in the layout.
            if (productSlice != null && productSlice.length() > 0) {
                sliceView.setText(sliceView.getContext().getString(R.string.label_slices_s, cartProducts.getProductSlice()));
                sliceView.setVisibility(View.VISIBLE);
            } else {
                sliceView.setVisibility(View.GONE);
            }

            TextView totalView = this.tvOrderStatus;
            Context totalContext = totalView.getContext();
            Object[] totalArgs = new Object[1];
            // The subtotal goes through the same null handling, formatter and label string as the
            // unit price above.
            Double totalPrice = cartProducts.getProductSubPrice();
            totalArgs[0] = PriceFormatter.formatPrice(totalPrice != null ? totalPrice.toString() : null);
            totalView.setText(totalContext.getString(R.string.label_product_price, totalArgs));
        }
    }

    @Override
    public final void setCartProducts(SaveBulkOrderCartProducts SaveProducts) {
        // Only the dirty bit is guarded by the lock; the field itself is written before the lock
        // is taken.
        this.cartProducts = SaveProducts;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 7 is the variable id that setVariable routes here; notifying it tells observers of this
        // binding that the product changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 7 is handled, and any other id returns false; the cast throws ClassCastException
        // if the value is not a SaveBulkOrderCartProducts.
        if (variableId == 7) {
            setCartProducts((SaveBulkOrderCartProducts) variable);
            return true;
        }
        return false;
    }
}
