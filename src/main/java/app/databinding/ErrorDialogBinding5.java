/*
 * Maps a four-slot layout, with a FrameLayout in slot 0 plus two TextViews and a MaterialButton
 * taken from SPARSE_VIEW_IDS, and hands the last three to the base class. No variables are bound,
 * so a binding pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.R;

public final class ErrorDialogBinding5 extends ActionFooterBinding {
    public static final SparseIntArray SPARSE_VIEW_IDS;

    public long dirtyFlags;

    public ErrorDialogBinding5(DataBindingComponent bindingComponent, View root) {
        // Slots 1 to 3 come from SPARSE_VIEW_IDS, so the FrameLayout in slot 0 is the only tagged
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, SPARSE_VIEW_IDS));
    }

    private ErrorDialogBinding5(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The base receives btnClose (slot 3), then tvErrorMessage (2), then tvErrorTitle (1), the
        // reverse of the slot order.
        super(bindingComponent, root, (MaterialButton) views[3], (TextView) views[2], (TextView) views[1]);
        this.dirtyFlags = -1;
        ((FrameLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass; it lets hasPendingBindings() return false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit only records that a first pass is due.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.tvErrorTitle, 1);
        SPARSE_VIEW_IDS.put(R.id.tvErrorMessage, 2);
        SPARSE_VIEW_IDS.put(R.id.btnClose, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and the value dropped, so a caller gets true even for an id this
        // layout lacks.
        return true;
    }
}
