/*
 * Shows one add-on of a bulk-order cart line: its price, name, quantity and sub-price. It also
 * holds four label and value views that have ids but no expressions. setAddOns stores the
 * SaveBulkOrderCartAddOns, marks bit 1 and requests a rebind. executeBindings then formats both
 * prices with PriceFormatter into the label_product_price string and fills in the name and
 * quantity. A full invalidation sets bit 2, which the same mask covers.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtelin.pizza.data.models.orders.SaveBulkOrderCartAddOns;

import formatting.PriceFormatter;

public final class ProductAddOnPriceBinding extends BulkOrderCartAddOnsBinding {
    // The base's views under the names this class binds them by.
    private final TextView addOnPriceText;
    private final TextView addOnNameText;
    private final TextView addOnQuantityText;
    private final TextView addOnSubPriceText;

    public long dirtyFlags;

    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots 5 to 8 are the views found by id. The four bound text views sit in slots 1 to 4,
        // and the root ConstraintLayout is in slot 0.
        sparseIntArray.put(com.valtelin.pizza.R.id.tvProductAddOnLessSeniorPwdDiscountLabel, 5);
        viewsWithIds.put(com.valtelin.pizza.R.id.tvProductAddOnLessVatExemptLabel, 6);
        viewsWithIds.put(com.valtelin.pizza.R.id.tvProductAddOnLessSeniorPwdDiscountValue, 7);
        viewsWithIds.put(com.valtelin.pizza.R.id.tvProductAddOnLessVatExemptValue, 8);
    }

    public ProductAddOnPriceBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewsWithIds));
    }

    private ProductAddOnPriceBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The base constructor receives slots 3, 5, 7, 6, 8, 1, 2 and 4 in that order, so its
        // parameter order decides which view each base field holds.
        super(bindingComponent, view, (TextView) objArr[3], (TextView) objArr[5], (TextView) objArr[7], (TextView) objArr[6], (TextView) objArr[8], (TextView) objArr[1], (TextView) objArr[2], (TextView) objArr[4]);
        this.addOnPriceText = this.titleView;
        this.addOnNameText = this.detailView;
        this.addOnQuantityText = this.labelView;
        this.addOnSubPriceText = this.valueView;
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.addOnPriceText.setTag(null);
        this.addOnNameText.setTag(null);
        this.addOnQuantityText.setTag(null);
        this.addOnSubPriceText.setTag(null);
        view.setTag(com.valtelin.pizza.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SaveBulkOrderCartAddOns saveBulkOrderCartAddOns = this.addOns;
        // Mask 3 covers setAddOns' bit 1 and invalidateAll's bit 2. With a null addOns nothing is
        // written, so the views keep whatever text they showed last.
        if ((3 & dirtyFlags) != 0 && saveBulkOrderCartAddOns != null) {
            TextView textView = this.addOnPriceText;
            Context context = textView.getContext();
            Object[] objArr = new Object[1];
            Double addOnPrice = saveBulkOrderCartAddOns.getAddOnPrice();
            // A non-null price becomes text through Double.toString before formatting, so 12.5
            // reaches formatPrice as "12.5". A null price passes null to formatPrice.
            objArr[0] = PriceFormatter.formatPrice(addOnPrice != null ? addOnPrice.toString() : null);
            textView.setText(context.getString(com.valtelin.pizza.R.string.label_product_price, objArr));
            TextView textView2 = this.addOnNameText;
            textView2.setText(textView2.getContext().getString(com.valtelin.pizza.R.string.label_add_on_order_details, saveBulkOrderCartAddOns.getAddOnName()));
            Integer addOnQuantity = saveBulkOrderCartAddOns.getAddOnQuantity();
            // A null quantity shows as "0"; a quantity of 3 shows as "3".
            this.addOnQuantityText.setText(addOnQuantity != null ? addOnQuantity.toString() : "0");
            TextView textView3 = this.addOnSubPriceText;
            Context context2 = textView3.getContext();
            Object[] objArr2 = new Object[1];
            Double addOnSubPrice = saveBulkOrderCartAddOns.getAddOnSubPrice();
            // Follows the same path as the unit price: the sub-price's Double text is formatted
            // and placed into label_product_price.
            objArr2[0] = PriceFormatter.formatPrice(addOnSubPrice != null ? addOnSubPrice.toString() : null);
            textView3.setText(context2.getString(com.valtelin.pizza.R.string.label_product_price, objArr2));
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
            // Only bit 2 is set. executeBindings' mask 3 includes it, so the first pass fills the
            // views as soon as addOns is present.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }

    @Override // app.databinding.BulkOrderCartAddOnsBinding
    public final void setAddOns(SaveBulkOrderCartAddOns saveBulkOrderCartAddOns) {
        this.addOns = saveBulkOrderCartAddOns;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 4 is the addOns variable that setAddOns also notifies; other ids return false.
        if (variableId == 4) {
            setAddOns((SaveBulkOrderCartAddOns) variable);
            return true;
        }
        return false;
    }
}
