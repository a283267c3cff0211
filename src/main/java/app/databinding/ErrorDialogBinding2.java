/*
 * Binds a single-button error dialog. mapBindings resolves the title, message and close button
 * into slots 1 to 3, and the constructor passes them to ButtonTextBinding2. It then tags the root
 * with this binding and requests a first pass, which only clears the dirty flag.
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
 * Same no-variable pattern as the other dialogs: 1 is the only dirty bit and onFieldChange always returns
 * false.
 */
public final class ErrorDialogBinding2 extends ButtonTextBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvErrorTitle, 1);
        sViewsWithIds.put(R.id.tvErrorMessage, 2);
        sViewsWithIds.put(R.id.btnClose, 3);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public ErrorDialogBinding2(androidx.databinding.DataBindingComponent root, View rootView) {
        // Four slots: the root FrameLayout at 0 and the three ids above.
        this(root, rootView, ViewDataBinding.mapBindings(root, rootView, 4, null, sViewsWithIds));
    }

    private ErrorDialogBinding2(androidx.databinding.DataBindingComponent root, View rootView, Object[] args) {
        // The arguments go in reverse slot order: btnClose (3), tvErrorMessage (2), tvErrorTitle
        // (1).
        super(root, rootView, (MaterialButton) args[3], (TextView) args[2], (TextView) args[1]);
        ((FrameLayout) args[0]).setTag(null);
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
        // Accepts any variable id and returns true without keeping the value.
        return true;
    }
}
