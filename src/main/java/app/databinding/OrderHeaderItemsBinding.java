/*
 * Binds the static order header layout: two divider lines, an inner constraint layout and four
 * label text views. There are no variables or expressions, so the views are only located during
 * construction. executeBindings has nothing to update beyond clearing the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valtelin.pizza.R;

/**
 * Order header items: the Items, Qty, Price and Total labels.
 */
public final class OrderHeaderItemsBinding extends BaseLayoutBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Slots 1 through 7 are found by view id. Slot 0, the root, is found by its tag.
        sViewsWithIds.put(R.id.dividerLine1,   1);
        sViewsWithIds.put(R.id.dividerLine2,   2);
        sViewsWithIds.put(R.id.clOrderHeaderItems, 3);
        sViewsWithIds.put(R.id.tvHeaderItems,  4);
        sViewsWithIds.put(R.id.tvHeaderQty,    5);
        sViewsWithIds.put(R.id.tvHeaderPrice,  6);
        sViewsWithIds.put(R.id.tvHeaderTotal,  7);
    }

    public OrderHeaderItemsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);

        // Eight slots in all, one more than the highest index 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, null, sViewsWithIds);

        ConstraintLayout clOrderHeaderItems = (ConstraintLayout) bindings[3];
        View dividerLine1 = (View) bindings[1];
        View dividerLine2 = (View) bindings[2];
        TextView tvHeaderItems = (TextView) bindings[4];
        TextView tvHeaderPrice = (TextView) bindings[6];
        TextView tvHeaderQty = (TextView) bindings[5];
        TextView tvHeaderTotal = (TextView) bindings[7];
        ConstraintLayout layoutRoot = (ConstraintLayout) bindings[0];

        // Clears the root's data binding tag once its slot has been filled.
        layoutRoot.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) { mDirtyFlags = 0L; }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0L; }
    }

    @Override
    public final void invalidateAll() {
        // Bit 1 marks a pending pass, so hasPendingBindings stays true until executeBindings runs
        // and resets the flags to 0.
        synchronized (this) { mDirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object rightNeedsBinding, int leftOriginalPos) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
