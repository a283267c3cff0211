/*
 * Binds a two-button confirmation dialog: the constructor resolves the views into an array with
 * mapBindings, passes the two buttons to DualButtonBinding, registers itself on the root view and
 * then requests a first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.R;

/**
 * Dialog binding with no variables: 1 is the only dirty bit, onFieldChange never reports a change, and executeBindings only
 * clears the flags.
 */
public final class ConfirmDialogBinding extends DualButtonBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids map to binding slots 1 to 4; slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.tvErrorTitle, 1);
        sViewsWithIds.put(R.id.tvErrorMessage, 2);
        sViewsWithIds.put(R.id.btnYes, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
    }

    public long dirtyFlags = -1L;

    public ConfirmDialogBinding(androidx.databinding.DataBindingComponent root, View rootView) {
        // Five slots cover the root plus the four ids above.
        this(root, rootView, ViewDataBinding.mapBindings(root, rootView, 5, null, sViewsWithIds));
    }

    private ConfirmDialogBinding(androidx.databinding.DataBindingComponent root, View rootView, Object[] args) {
        // Order of arguments: btnCancel (slot 4) is passed before btnYes (slot 3).
        super(root, rootView, (MaterialButton) args[4], (MaterialButton) args[3]);
        TextView tvErrorMessage = (TextView) args[2];
        TextView tvErrorTitle = (TextView) args[1];
        ((FrameLayout) args[0]).setTag(null);
        // Lets a lookup from the root view, such as DataBindingUtil.getBinding, return this
        // binding.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int field) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }
}
