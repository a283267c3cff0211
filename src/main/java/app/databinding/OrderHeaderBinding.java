/*
 * Binds a static order-table header whose views take no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valtelin.pizza.R;

/**
 * Static order header. Its views are laid out but nothing is bound, so executeBindings() only clears the flags.
 */
public final class OrderHeaderBinding extends ActivityBaseBinding {

    /**
     * Slots 1 to 7 hold the divider and header views found by id; only slot 0, the root, is passed
     * to the base.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.dividerLine1, 1);
        VIEW_IDS.put(R.id.dividerLine2, 2);
        VIEW_IDS.put(R.id.clOrderHeaderItems, 3);
        VIEW_IDS.put(R.id.tvHeaderItems, 4);
        VIEW_IDS.put(R.id.tvHeaderQty, 5);
        VIEW_IDS.put(R.id.tvHeaderPrice, 6);
        VIEW_IDS.put(R.id.tvHeaderTotal, 7);
    }

    /**
     * Starts as -1 but is replaced with 1 by invalidateAll() in the constructor.
     */
    public long mDirtyFlags = -1L;

    public OrderHeaderBinding(DataBindingComponent component, View view) {
        // Asks for eight slots, which covers index 0 through 7, the highest value in VIEW_IDS.
        this(component, view, mapBindings(component, view, 8, null, VIEW_IDS));
    }

    private OrderHeaderBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ConstraintLayout) bindings[0]);

        mRootLayout.setTag(null);

        // Registers this binding on the root under R.id.dataBinding so it can be found from the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough; it only makes hasPendingBindings() report pending work until the next executeBindings().
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        // There are no observed fields, so no change can be routed and no rebind is requested from
        // here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value, so the caller sees each variable as
        // accepted.
        return true;
    }
}
