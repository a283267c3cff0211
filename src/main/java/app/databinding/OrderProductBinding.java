/*
 * Binds one OrderTrackerDetailsProducts into an order item row. setProduct stores the product and
 * sets a dirty bit. executeBindings then takes and clears the bits under the instance lock and,
 * when a relevant bit is set, loads the image with Glide and writes the name, quantity, slice and
 * two formatted prices. A null product leaves every view as it was.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.orders.OrderTrackerDetailsProducts;

import formatting.PriceFormatter;

@SuppressWarnings({"DataFlowIssue", "unchecked"})
public final class OrderProductBinding extends OrderTrackerProductsBinding {
    // Slots 7 to 13 hold views not bound here. Slots 9 to 13 are still passed to the superclass,
    // while 7 and 8 are only mapped.
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    
    static {
        viewsWithIds.put(R.id.dividerLine1, 7);
        viewsWithIds.put(R.id.layoutOrderItems, 8);
        viewsWithIds.put(R.id.tvProductLessSeniorPwdDiscountLabel, 9);
        viewsWithIds.put(R.id.tvProductLessVatExemptLabel, 10);
        viewsWithIds.put(R.id.tvProductLessSeniorPwdDiscountValue, 11);
        viewsWithIds.put(R.id.tvProductLessVatExemptValue, 12);
        viewsWithIds.put(R.id.rvAddOns, 13);
    }

    private final ImageView ivImage;
    private final ConstraintLayout layoutRoot;
    private final TextView tvAddress;
    private final TextView tvCount;
    private final TextView tvDate;
    private final TextView tvName;
    private final TextView tvNote;

    // Bit 0x1 means a new product was set and bit 0x2 means a full invalidation; the initial -1
    // sets both.
    public long dirtyFlags = -1L;

    public OrderProductBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewsWithIds));
    }

    private OrderProductBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {

        // The superclass takes the root first and the binding component last, with the views in
        // its own order, so each slot index must match its parameter.
        super(root,
                (ImageView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[12],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (RecyclerView) bindings[13],
                bindingComponent);
        
        this.ivImage = (ImageView) bindings[1];
        this.ivImage.setTag(null);

        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);

        this.tvAddress = (TextView) bindings[4];
        this.tvAddress.setTag(null);

        this.tvCount = (TextView) bindings[3];
        this.tvCount.setTag(null);

        this.tvDate = (TextView) bindings[2];
        this.tvDate.setTag(null);

        this.tvName = (TextView) bindings[5];
        this.tvName.setTag(null);

        this.tvNote = (TextView) bindings[6];
        this.tvNote.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final var product = this.product;

        final String productName = ((dirtyFlags & 0x3L) != 0L) && product != null
                ? product.getProduct_name()
                : null;

        // Either bit triggers a full refresh. With a null product nothing below runs, and the
        // views keep their previous content.
        if ((dirtyFlags & 0x3L) != 0L && product != null) {
            {
                final var imageView = this.ivImage;
                // The image URL is a fixed base path followed by the product's image name; Glide
                // shows the placeholder drawable until the load finishes.
                final String imageUrl = "https://shop.example/images/products/" + product.getProduct_image();
                Glide.with(imageView.getContext())
                        .load(imageUrl)
                        .placeholder(R.drawable.placeholder_image_buffer)
                        .into(imageView);
            }

            {
                // tvAddress receives the quantity: a null quantity shows "0", otherwise the
                // number, e.g. 3 shows "3".
                final var textView = this.tvAddress;
                final Integer quantity = product.getQuantity();
                textView.setText(quantity != null ? quantity.toString() : "0");
            }

            {
                final var textView = this.tvCount;
                final String productSlice = product.getProduct_slice();
                // The slice view is shown only for a non-empty slice value, formatted through
                // label_slices_s. A null or "" value hides it with GONE, so it takes no space.
                if (productSlice != null && productSlice.length() > 0) {
                    textView.setText(textView.getContext().getString(R.string.label_slices_s, product.getProduct_slice()));
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            }

            {
                // tvDate receives the product name through the binding adapter, which skips the
                // update when the text has not changed.
                final var textView = this.tvDate;
                androidx.databinding.adapters.TextViewBindingAdapter.setText(textView, productName);
            }

            {
                // tvName gets the unit price: the Double is turned into text, e.g. 250.0 as
                // "250.0", then formatted by PriceFormatter and placed into label_product_price. A
                // null price reaches the formatter as null.
                final var textView = this.tvName;
                final Double productPrice = product.getProduct_price();
                textView.setText(textView.getContext().getString(R.string.label_product_price,
                        PriceFormatter.formatPrice(productPrice != null ? productPrice.toString() : null)));
            }

            {
                // tvNote uses the same label and formatting for the sub price.
                final var textView = this.tvNote;
                final Double productSubPrice = product.getProduct_sub_price();
                textView.setText(textView.getContext().getString(R.string.label_product_price,
                        PriceFormatter.formatPrice(productSubPrice != null ? productSubPrice.toString() : null)));
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This sets bit 0x2 rather than ORing it, which drops a pending 0x1; executeBindings
            // treats both bits alike.
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object existingData, final int typeOfData) {
        return false;
    }

    @Override
    public final void setProduct(final OrderTrackerDetailsProducts product) {
        this.product = product;
        // The product is stored before the bit is set under the lock, so an executeBindings that
        // sees bit 0x1 reads the new product.
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 18 is accepted, cast to OrderTrackerDetailsProducts; any other id returns false,
        // so the caller knows the variable was not taken.
        if (variableId == 18) {
            setProduct((OrderTrackerDetailsProducts) variable);
            return true;
        }
        return false;
    }
}
