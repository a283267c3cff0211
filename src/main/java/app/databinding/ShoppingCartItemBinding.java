/*
 * Binds one shopping-cart line from a ShoppingCartItems value: the product image, name, notes,
 * price and slice count. It also drives an included quantity layout, a CartItemBinding, with the
 * item, the listener and the count. Each of the three setters stores its value, sets its own dirty
 * bit, notifies its id and requests a rebind; executeBindings snapshots the bits, updates only the
 * affected parts and then runs the included binding's pending work on every pass. Two
 * PositionClickListeners on the row's two inner layouts send clicks through onPositionClicked to
 * the ShoppingCartListener, which reads the current item and listener. invalidateAll and
 * hasPendingBindings cover the included binding as well, so the two are rebuilt and checked
 * together.
 */
package app.databinding;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.interaction.PositionClickListener;
import app.shoppingcart2.ShoppingCartListener;
import formatting.PriceFormatter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartItems;

public final class ShoppingCartItemBinding extends ShoppingCartBinding
    implements PositionClickListener.Callback {
    // The base's views under the names this class binds them by.
    private final CartItemBinding layoutSlices;
    private final LinearLayoutCompat linearLayout1;
    private final LinearLayoutCompat linearLayout;
    private final TextView textViewCount;
    private final TextView titleView;
    private final TextView totalView;
    private final TextView transitionView;

    /**
     * Sized to the 21 binding slots; the setIncludes call puts the quantity layout included under
     * the slot-0 view at slot 8, which is why mapBindings returns a CartItemBinding there.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(21);
    public static final SparseIntArray viewIdIndices;
    static {
        String[] layouts = {"include_shopping_cart_quantity"};
        includes.setIncludes(0,
            layouts,
            new int[] {8},
            new int[] { R.layout.include_shopping_cart_quantity});
        // Twelve id-only views take slots 9 to 20.
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.dividerLine, 9);
        viewIdIndices.put(R.id.tvProductLessSeniorPwdDiscountLabel, 10);
        viewIdIndices.put(R.id.tvProductLessSeniorPwdDiscountValue, 11);
        viewIdIndices.put(R.id.tvProductLessVatExemptLabel, 12);
        viewIdIndices.put(R.id.tvProductLessVatExemptValue, 13);
        viewIdIndices.put(R.id.imgMoveToFavorites, 14);
        viewIdIndices.put(R.id.tvMoveToFavorites, 15);
        viewIdIndices.put(R.id.imgRemove, 16);
        viewIdIndices.put(R.id.tvRemove, 17);
        viewIdIndices.put(R.id.dividerLine1, 18);
        viewIdIndices.put(R.id.tvAddOnLabel, 19);
        viewIdIndices.put(R.id.rvAddOns, 20);
    }
    public final PositionClickListener removeListener;
    public final PositionClickListener favoriteListener;

    public ShoppingCartItemBinding(DataBindingComponent bindingComponent, View root) {
        // Passing includes is what makes slot 8 a child binding instead of a plain view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewIdIndices));
    }

    private ShoppingCartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[18], (ImageView) bindings[1], (CartItemBinding) bindings[8],
                (LinearLayoutCompat) bindings[6], (LinearLayoutCompat) bindings[7], (RecyclerView) bindings[20],
                (TextView) bindings[19], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12],
                (TextView) bindings[13], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[5]);
        // Aliases of the base fields: textViewCount receives the product name, titleView the
        // notes, totalView the price and transitionView the slice count.
        this.layoutSlices = this.toolbarLayout;
        this.linearLayout1 = this.summaryLayout;
        this.linearLayout = this.footerLayout;
        this.textViewCount = this.countText;
        this.titleView = this.titleText;
        this.totalView = this.priceText;
        this.transitionView = this.noteText;
        this.iconView.setTag(null);
        ViewDataBinding slices = this.layoutSlices;
        // Registering the child makes its rebind requests go through this binding, so both update
        // in one pass.
        if (slices != null) {
            setContainedBinding(slices);
        }
        this.linearLayout1.setTag(null);
        this.linearLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textViewCount.setTag(null);
        this.titleView.setTag(null);
        this.totalView.setTag(null);
        this.transitionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 (favoriteListener, on linearLayout1) leads to onItemAdded and id 2 (removeListener,
        // on linearLayout) leads to onItemUpdated.
        this.removeListener = new PositionClickListener(this, 2);
        this.favoriteListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with the full-rebind bit only.
                dirtyFlags = 0x10L;
        }
        // The included quantity binding is reset too, so it redraws fully alongside this one.
        this.layoutSlices.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding also counts as pending here.
        if (this.layoutSlices.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 and property id 0 set bit 0x1; a true return makes the base class
        // request a rebind, and no mask in executeBindings tests that bit, so that pass only
        // forwards work to the included binding.
        if (localFieldId != 0) {
            return false;
        }
        CartItemBinding layoutSlices = (CartItemBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setPresenter(ShoppingCartListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x4 for the presenter, 0x2 for the count and 0x8 for the item; their ids are 13,
            // 20 and 26.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void setItemCount(java.lang.Integer ItemCount) {
        this.itemCount = ItemCount;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void setShoppingCartItems(ShoppingCartItems ShoppingCartItems) {
        this.shoppingCartItems = ShoppingCartItems;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer itemCount = this.itemCount;
        ShoppingCartListener presenter = this.presenter;
        ShoppingCartItems shoppingCartItems = this.shoppingCartItems;
        // The name is read only when the item or full-rebind bit is set and the item is non-null;
        // otherwise it stays null.
        java.lang.String shoppingCartItemProductName = (dirtyFlags & 0x18L) != 0 && shoppingCartItems != null
                ? shoppingCartItems.getProduct_name() : null;

        // Mask 0x18 is the item bit or the full-rebind bit; this branch requires a non-null item,
        // because the check below throws NullPointerException otherwise, and the full rebind from
        // invalidateAll also reaches it.
        if ((dirtyFlags & 0x18L) != 0) {
            ImageView imageView = this.iconView;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "imageView");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shoppingCartItems, "shoppingCartItem");
            // The image name is appended to a fixed base path, and Glide shows the same
            // placeholder drawable both while loading and on error.
            java.lang.String imageUrl = "https://shop.example/images/products/" + shoppingCartItems.getProduct_image();
            ((RequestBuilder) ((RequestBuilder) Glide.with(imageView.getContext()).load(imageUrl)
                    .placeholder(R.drawable.placeholder_image_buffer))
                    .error(R.drawable.placeholder_image_buffer)).into(imageView);
            // The included quantity layout gets the same item object.
            this.layoutSlices.setCartItems(shoppingCartItems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCount, shoppingCartItemProductName);

            TextView titleView = this.titleView;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(titleView, "textView");
            java.lang.String shoppingCartItemNotes = shoppingCartItems.getNotes();
            // Shown (visibility 0) only for non-empty notes and hidden (8, GONE) otherwise; with
            // notes "No onions" the text becomes "Notes:\nNo onions", and StyleSpan(1), which is
            // bold, covers indices 0 to 6, the "Notes:" label, with flag 33 (exclusive-exclusive).
            if (shoppingCartItemNotes != null && shoppingCartItemNotes.length() > 0) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("Notes:\n");
                builder.append(shoppingCartItems.getNotes());
                // bold "Notes:" label
                builder.setSpan(new StyleSpan(1), kotlin.text.StringsKt.indexOf(builder, "Notes:", 0, false),
                        kotlin.text.StringsKt.indexOf(builder, "Notes:", 0, false) + 6, 33);
                titleView.setText(builder, TextView.BufferType.SPANNABLE);
                titleView.setVisibility(0);
            } else {
                titleView.setVisibility(8);
            }

            TextView totalView = this.totalView;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(totalView, "textView");
            Context context = totalView.getContext();
            Object[] formatArgs = new Object[1];
            // A null price passes null to formatPrice; a price of 250.0 passes the string "250.0",
            // and the result fills the single argument of label_product_price.
            Double shoppingCartItemProductPrice = shoppingCartItems.getProduct_price();
            formatArgs[0] = PriceFormatter.formatPrice(shoppingCartItemProductPrice != null
                    ? shoppingCartItemProductPrice.toString() : null);
            totalView.setText(context.getString(R.string.label_product_price, formatArgs));

            TextView transitionView = this.transitionView;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transitionView, "textView");
            java.lang.String shoppingCartItemProductSlice = shoppingCartItems.getProduct_slice();
            // Shown only for a non-empty slice value; with "8" the text is "No. of slices: 8", the
            // first "8" is at index 15, and both the bold and the biscay color spans cover 15 to
            // 16.
            if (shoppingCartItemProductSlice != null && shoppingCartItemProductSlice.length() > 0) {
                java.lang.String slices = shoppingCartItems.getProduct_slice();
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("No. of slices: " + slices);
                // slice count in bold and colored
                StyleSpan boldSpan = new StyleSpan(1);
                int boldStart = kotlin.text.StringsKt.indexOf(builder, slices, 0, false);
                int boldEnd = kotlin.text.StringsKt.indexOf(builder, slices, 0, false);
                builder.setSpan(boldSpan, boldStart, slices.length() + boldEnd, 33);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(transitionView.getContext()
                        .getColor(R.color.biscay));
                int colorStart = kotlin.text.StringsKt.indexOf(builder, slices, 0, false);
                int colorEnd = kotlin.text.StringsKt.indexOf(builder, slices, 0, false);
                builder.setSpan(colorSpan, colorStart, slices.length() + colorEnd, 33);
                transitionView.setText(builder, TextView.BufferType.SPANNABLE);
                transitionView.setVisibility(0);
            } else {
                transitionView.setVisibility(8);
            }
        }
        // Mask 0x14 is the presenter or full rebind, 0x12 below is the count or full rebind, and
        // the click listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutSlices.setHandler(presenter);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.layoutSlices.setQuantity(itemCount);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.linearLayout1.setOnClickListener(this.favoriteListener);
            this.linearLayout.setOnClickListener(this.removeListener);
        }
        // Runs on every pass, so the included layout's pending changes are applied right after
        // this binding's own.
        executeBindingsOn(this.layoutSlices);
    }

    @Override
    public final void onPositionClicked(int position) {
        boolean presenterJavaLangObjectNull = false;

        switch(position) {
            case 1: {
                ShoppingCartItems shoppingCartItems = this.shoppingCartItems;
                ShoppingCartListener presenter = this.presenter;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemAdded(shoppingCartItems);
                }
                break;
            }
            case 2: {
                ShoppingCartItems shoppingCartItems = this.shoppingCartItems;
                ShoppingCartListener presenter = this.presenter;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemUpdated(shoppingCartItems);
                }
                break;
            }
        }
    }
    // bit 0 (0x1L): layoutSlices, bit 1 (0x2L): itemCount, bit 2 (0x4L): presenter,
    // bit 3 (0x8L): shoppingCartItems, bit 4 (0x10L): full rebind
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 13, 20 and 26 map to the presenter, count and item; any other id returns false, and
        // a value of the wrong type throws ClassCastException.
        if (variableId == 13) {
            setPresenter((ShoppingCartListener) variable);
            return true;
        }
        if (variableId == 20) {
            setItemCount((java.lang.Integer) variable);
            return true;
        }
        if (variableId == 26) {
            setShoppingCartItems((ShoppingCartItems) variable);
            return true;
        }
        return false;
    }
}
