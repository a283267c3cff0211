/*
 * Fills one add-on row of an order's details from an OrderTrackerDetailsAddOns: price, name,
 * quantity and subtotal. setAddOns sets bit 0x1 and invalidateAll sets 0x2. executeBindings reads
 * and clears both under the lock, and if either is set and the add-on is not null it writes all
 * four text views together. The price and the subtotal both go through PriceFormatter.formatPrice
 * and then the same price string resource.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtelin.pizza.data.models.orders.OrderTrackerDetailsAddOns;

import formatting.PriceFormatter;

public final class OrderAddOnDetailsBinding extends OrderAddOnsBinding {
    // The base's views under the names this class binds them by.
    private final TextView subtotalView;


    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slots 5 to 8 are found by id. The constructor also uses slots 1 to 4, with slot 0 as the
        // root, out of the 9-slot array.
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvProductAddOnLessSeniorPwdDiscountLabel, 5);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvProductAddOnLessVatExemptLabel, 6);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvProductAddOnLessSeniorPwdDiscountValue, 7);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvProductAddOnLessVatExemptValue, 8);
    }

    public OrderAddOnDetailsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private OrderAddOnDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Eight text views are passed to the base in this order; only four of them are written in
        // executeBindings, and only those four have their tags cleared below.
        super(bindingComponent, view, ((TextView) bindings[3])
            , ((TextView) bindings[5])
            , ((TextView) bindings[7])
            , ((TextView) bindings[6])
            , ((TextView) bindings[8])
            , ((TextView) bindings[1])
            , ((TextView) bindings[2])
            , ((TextView) bindings[4])
            );
        // Alias of the base's extraView; both names refer to one view.
        this.subtotalView = this.extraView;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.nameView.setTag(null);
        this.descriptionView.setTag(null);
        this.subtotalView.setTag(null);
        view.setTag(com.valtelin.pizza.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2, which the 0x3 mask treats the same way as a newly
            // set add-on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setAddOns(OrderTrackerDetailsAddOns addOns) {
        this.addOns = addOns;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderTrackerDetailsAddOns dataValue = this.addOns;

        // Nothing is bound until addOns is set; setting it schedules the next pass.
        if ((dirtyFlags & 0x3L) != 0 && dataValue != null) {
            TextView priceView = this.titleView;
            Context context = priceView.getContext();
            Object[] priceArgs = new Object[1];
            Double addOnPrice = dataValue.getAddOnPrice();
            String missing = null;
            // The price is passed as Double.toString text, so 45.5 becomes "45.5" before
            // formatting; a null price passes null to formatPrice.
            priceArgs[0] = PriceFormatter.formatPrice(addOnPrice != null ? addOnPrice.toString() : null);
            priceView.setText(context.getString(com.valtelin.pizza.R.string.label_product_price, priceArgs));
            TextView nameView = this.nameView;
            // The add-on name is passed as the single format argument of the order-details label.
            nameView.setText(nameView.getContext().getString(com.valtelin.pizza.R.string.label_add_on_order_details, dataValue.getAddOnName()));
            TextView quantityView = this.descriptionView;
            Integer addOnQuantity = dataValue.getAddOnQuantity();
            String quantity;
            // A null quantity shows "0"; otherwise a quantity of 3 shows "3".
            if (addOnQuantity == null || (quantity = addOnQuantity.toString()) == null) {
                quantity = "0";
            }
            quantityView.setText(quantity);
            TextView subtotalView = this.subtotalView;
            Context subtotalContext = subtotalView.getContext();
            Object[] subtotalArgs = new Object[1];
            Double addOnSubPrice = dataValue.getAddOnSubPrice();
            // Takes the same path as the price: a sub-price of 91.0 is formatted from "91.0", and
            // a null one from null.
            subtotalArgs[0] = PriceFormatter.formatPrice(addOnSubPrice != null ? addOnSubPrice.toString() : missing);
            subtotalView.setText(subtotalContext.getString(com.valtelin.pizza.R.string.label_product_price, subtotalArgs));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 4 is the id setAddOns passes to notifyPropertyChanged; any other id returns false.
        if (variableId == 4) {
            setAddOns((OrderTrackerDetailsAddOns) variable);
            return true;
        }
        return false;
    }
}
