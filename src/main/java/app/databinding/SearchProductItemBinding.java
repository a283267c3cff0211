/*
 * Binds one search-result row: it loads the product image with Glide, writes the product name and
 * formatted price into two text views, and routes taps on three views to a ProductHandler. Setters
 * store a variable, set a dirty bit (1 for product, 2 for handler), notify the property and
 * request a rebind, and invalidateAll sets bit 4. executeBindings reads and clears the bits under
 * a lock, then refreshes the product views when bit 1 or 4 is set and attaches listeners only on
 * bit 4. All three click ids lead to the same handler call with the current product.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.interaction.PositionClickListener;
import app.search.ProductHandler;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.data.models.search.SearchProductsData;

public final class SearchProductItemBinding extends ProductSearchBinding implements PositionClickListener.Callback {

    /**
     * Starts at -1, all bits set, until the constructor's invalidateAll narrows it to 4.
     */
    public long dirtyFlags = -1;
    public final PositionClickListener addCallback;
    public final PositionClickListener detailCallback;
    public final PositionClickListener itemCallback;
    public final ConstraintLayout productContainer;
    public final TextView priceText;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public SearchProductItemBinding(DataBindingComponent component, View view) {
        // Asks for 8 slots, where 6 and 7 come from sViewsWithIds and the rest from binding tags.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds));
    }

    private SearchProductItemBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Slots 5, 2 and 4 go to the superclass as button, imageView and textView, and the
        // constructor keeps slots 1 and 3 itself.
        super(component, view, (MaterialButton) objArr[5], (ImageView) objArr[2], (TextView) objArr[4]);
        View dividerView = (View) objArr[7];
        TextView priceBeforeDiscountView = (TextView) objArr[6];
        ((MaterialButton) objArr[5]).setTag(null);
        ((ImageView) objArr[2]).setTag(null);
        ((LinearLayoutCompat) objArr[0]).setTag(null);
        this.productContainer = (ConstraintLayout) objArr[1];
        this.productContainer.setTag(null);
        this.priceText = (TextView) objArr[3];
        this.priceText.setTag(null);
        this.textView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so DataBindingUtil.getBinding can
        // find it.
        view.setTag(com.valtelin.pizza.R.id.dataBinding, this);
        // Ids 3, 1 and 2 select the branch in onPositionClicked, and each listener is created once
        // and reused.
        this.addCallback = new PositionClickListener(this, 3);
        this.itemCallback = new PositionClickListener(this, 1);
        this.detailCallback = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String name;
        long productDirtyBit;
        // Copying and clearing under the lock keeps any bit set by a concurrent setter for the
        // next pass.
        synchronized (this) {
            productDirtyBit = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchProductsData product = this.product;
        // Masks with 5, which combines the product bit 1 and the invalidate bit 4. A handler-only
        // change sets bit 2, and 2 & 5 is 0, so the views are left untouched.
        long dirtyFlags = productDirtyBit & 5;
        if (dirtyFlags == 0) {
            name = null;
        } else if (product == null) {
            name = null;
        } else {
            name = product.getName();
        }
        // Click listeners depend on no variable, so they are attached only after invalidateAll.
        if ((productDirtyBit & 4) != 0) {
            this.button.setOnClickListener(this.addCallback);
            this.imageView.setOnClickListener(this.detailCallback);
            this.productContainer.setOnClickListener(this.itemCallback);
        }
        if (dirtyFlags != 0) {
            ImageView imageView = this.imageView;
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            // Throws NullPointerException if product is null while bit 1 or 4 is pending, even
            // though the name lookup above tolerates null, so setProduct must be called before the
            // pending rebind runs.
            Intrinsics.checkNotNullParameter(product, "products");
            // The image address is a fixed base followed by product.getImage(), and the
            // placeholder drawable shows until Glide finishes loading into imageView.
            String imageUrl = "https://shop.example/images/products/" + product.getImage();
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(imageView.getContext())
                    .load(imageUrl)
                    .placeholder(com.valtelin.pizza.R.drawable.placeholder_image_buffer))
                    .into(imageView);
            // The product name goes into the view held as priceText, and the next lines put the
            // price into textView.
            TextViewBindingAdapter.setText(priceText, name);
            TextView textView2 = this.textView;
            Intrinsics.checkNotNullParameter(textView2, "textView");
            textView2.setVisibility(View.VISIBLE);
            // Formats getPrice() as a string into the label_product_price resource and forces the
            // view visible on every refresh.
            textView2.setText(textView2.getContext().getString(com.valtelin.pizza.R.string.label_product_price, String.valueOf(product.getPrice())));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Always returns false because no observable field is registered.
        return false;
    }

    @Override // app.databinding.ProductSearchBinding
    public final void setHandler(ProductHandler handler) {
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Notifies ids 13 and 23, the same ids that setVariable routes back to these setters.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override // app.databinding.ProductSearchBinding
    public final void setProduct(SearchProductsData product) {
        this.product = product;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override // app.interaction.PositionClickListener.Callback
    public final void onPositionClicked(int i) {
        // Ids 1, 2 and 3 each call onProductSelected with the product current at tap time, so
        // tapping the container, the image or the button has the same effect. Any other id, or a
        // null handler, does nothing.
        if (i != 1) {
            if (i == 2) {
                SearchProductsData product = this.product;
                ProductHandler handler = this.handler;
                boolean z = false;
                if (handler != null) {
                    z = true;
                }
                if (z) {
                    handler.onProductSelected(product);
                }
            } else if (i != 3) {
            } else {
                SearchProductsData product = this.product;
                ProductHandler handler2 = this.handler;
                boolean z2 = false;
                if (handler2 != null) {
                    z2 = true;
                }
                if (z2) {
                    handler2.onProductSelected(product);
                }
            }
            return;
        }
        SearchProductsData product3 = this.product;
        ProductHandler handler3 = this.handler;
        boolean z3 = false;
        if (handler3 != null) {
            z3 = true;
        }
        if (z3) {
            handler3.onProductSelected(product3);
        }
    }
    static {
        // Neither view carries a binding tag, so both are found by id and placed in slots 6 and 7.
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvProductPriceBeforeDiscount, 6);
        sViewsWithIds.put(com.valtelin.pizza.R.id.divider, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for unknown ids so the caller knows the variable is not part of this
        // layout.
        if (variableId == 13) {
            setHandler((ProductHandler) variable);
            return true;
        }
        if (variableId == 23) {
            setProduct((SearchProductsData) variable);
            return true;
        }
        return false;
    }
}
