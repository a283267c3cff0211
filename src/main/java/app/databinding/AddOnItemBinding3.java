/*
 * Binds one add-on item to a checkbox and a text view. setAddOn stores the add-on, sets dirty bit
 * 0x1 and asks for a rebind. executeBindings later copies the add-on's name onto the checkbox and
 * a formatted price onto the text view held in addOnName. invalidateAll sets bit 0x2, so the first
 * pass, requested from the constructor, writes both views even before any add-on is set.
 * executeBindings takes and clears the flags in one locked step, so a bit set during a pass is
 * kept for the next one.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import formatting.PriceFormatter;

import com.valtelin.pizza.data.models.products.ProductInfoAddOns;

public final class AddOnItemBinding3 extends AddOnItemBinding2 {

    /**
     * Bit 0x1 means the add-on changed and 0x2 means rebind everything; the -1 start value is
     * replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public AddOnItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private AddOnItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the layout used so mapBindings could find these views; the root then
        // carries this binding under R.id.dataBinding.
        this.checkBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.addOnName.setTag(null);
        root.setTag(com.valtelin.pizza.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setAddOn(ProductInfoAddOns AddOn) {
        this.mAddOn = AddOn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductInfoAddOns addOn = mAddOn;
        java.lang.String addOnName1 = null;
        // Mask 0x3 fires on either bit: after setAddOn alone the flags are 0x1, 0x1 & 0x3 = 1, so
        // both views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (addOn != null) {
                    // read addOn.name
                    addOnName1 = addOn.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, addOnName1);
            // price label: the text view must be non-null here, and a null add-on leaves it as it is
            TextView textView = this.addOnName;
            Intrinsics.checkNotNullParameter(textView, "textView");
            // A price of 12.5 reaches the formatter as "12.5" and a null price as null; the result
            // fills the label_product_price string.
            if (addOn != null) {
                Context context = textView.getContext();
                Double price = addOn.getPrice();
                textView.setText(context.getString(com.valtelin.pizza.R.string.label_product_price,
                        PriceFormatter.formatPrice(price != null ? price.toString() : null)));
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is accepted; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (variableId == 3) {
            setAddOn((ProductInfoAddOns) variable);
            return true;
        }
        return false;
    }
}
