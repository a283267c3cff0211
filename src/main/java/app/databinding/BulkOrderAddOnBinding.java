/*
 * Shows one order add-on in four text views: its price, name, quantity and sub-price. setAddOns
 * stores the model in the superclass field, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and, if a relevant bit is set,
 * rewrites all four texts from the stored model.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerDetailsAddOns;

import formatting.PriceFormatter;

public final class BulkOrderAddOnBinding extends BulkOrderAddOnsBinding {

    /**
     * Maps the ids of four views that carry no binding expression to slots 5 to 8 of the mapped
     * array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so pending work is reported until the first pass. invalidateAll
     * narrows it to 0x2 and setAddOns ORs in 0x1, giving 0x3 when both happen before a pass.
     */
    private long mDirtyFlags = -1L;

    public BulkOrderAddOnBinding(DataBindingComponent component, View root) {
        // Nine slots: the root at 0 and one per child view, of which 5 to 8 are located by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, sViewsWithIds));
    }

    private BulkOrderAddOnBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass takes the eight text views in its own parameter order, which is not slot
        // order.
        super(component, root, (TextView) bindings[3], (TextView) bindings[5],
                (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[8],
                (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);


        ((ConstraintLayout) bindings[0]).setTag(null);

        // Clears the tags through which mapBindings located the root and the four bound text
        // views.
        super.nameView.setTag(null);

        super.imageView.setTag(null);

        super.sliceView.setTag(null);

        super.subPriceView.setTag(null);


        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);

        // Ensures the first executeBindings fills every text even if setAddOns is never called.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long $_internal_dirtyFlag;
        synchronized (this) {
            $_internal_dirtyFlag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all four texts in one pass come from the same model object.
        BulkOrderTrackerDetailsAddOns cartProductsAddOns = super.addOns;

        // Mask 0x3 covers both the addOns bit from setAddOns and the 0x2 bit from invalidateAll(), so either
        // one rebuilds all four texts.
        if ((0x3L & $_internal_dirtyFlag) != 0) {
            TextView titleViewView = super.nameView;
            Context titleContext = titleViewView.getContext();
            // A null model and a null price both pass null to formatPrice; a price of 150.0 passes
            // "150.0".
            Double addOnPrice = cartProductsAddOns != null ? cartProductsAddOns.getAddOnPrice() : null;
            titleViewView.setText(titleContext.getString(R.string.label_product_price,
                    PriceFormatter.formatPrice(addOnPrice != null ? addOnPrice.toString() : null)));

            TextView imageViewView = super.imageView;
            imageViewView.setText(imageViewView.getContext().getString(R.string.label_add_on_order_details,
                    cartProductsAddOns != null ? cartProductsAddOns.getAddOnName() : null));

            TextView sliceViewView = super.sliceView;
            Integer addOnQuantity = cartProductsAddOns != null ? cartProductsAddOns.getAddOnQuantity() : null;
            String quantityText;
            // a missing quantity is shown as "0"
            if (addOnQuantity == null || (quantityText = addOnQuantity.toString()) == null) {
                quantityText = "0";
            }
            sliceViewView.setText(quantityText);

            TextView subPriceViewView = super.subPriceView;
            Context subPriceContext = subPriceViewView.getContext();
            Double addOnSubPrice = cartProductsAddOns != null ? cartProductsAddOns.getAddOnSubPrice() : null;
            subPriceViewView.setText(subPriceContext.getString(R.string.label_product_price,
                    PriceFormatter.formatPrice(addOnSubPrice != null ? addOnSubPrice.toString() : null)));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced; the 0x3 mask still rebuilds
            // everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int $__internal_fieldId, Object $_internal_Object, int $__internal_localFieldId) {
        boolean $__internal_variable_received;
        // No observable field is registered, so every change event is rejected.
        switch ($__internal_fieldId) {
            default: {
                $__internal_variable_received = false;
            }
        }

        return $__internal_variable_received;

    }

    @Override
    public void setAddOns(
            BulkOrderTrackerDetailsAddOns $_internal_BulkOrderTrackerDetailsAddOns) {
        // The model is stored before the flag is set, so a pass that sees the flag also sees this
        // value.
        super.addOns = $_internal_BulkOrderTrackerDetailsAddOns;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    // flag mapping
    //   bitflag 0 (0x1L)addOns
    //   bitflag 1 (0x2L)null

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvProductAddOnLessSeniorPwdDiscountLabel, 5);
        sViewsWithIds.put(R.id.tvProductAddOnLessVatExemptLabel, 6);
        sViewsWithIds.put(R.id.tvProductAddOnLessSeniorPwdDiscountValue, 7);
        sViewsWithIds.put(R.id.tvProductAddOnLessVatExemptValue, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without storing them; the add-on only reaches the
        // binding through setAddOns.
        return true;
    }
}
