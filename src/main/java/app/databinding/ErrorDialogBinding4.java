/*
 * Binds an error dialog whose close button, message and title views are handed to the base, with
 * no variables or observed fields of its own. invalidateAll sets a single bit and requests a
 * rebind, and executeBindings only clears the bits, so a pass changes no views. hasPendingBindings
 * reports true until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class ErrorDialogBinding4
extends ActionButtonBinding3 {
    /**
     * Slots 1 to 3 (title, message, close button) are found by id; slot 0 is a FrameLayout whose
     * tag the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvErrorTitle, 1);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvErrorMessage, 2);
        sViewsWithIds.put(com.valtelin.pizza.R.id.btnClose, 3);
    }

    public ErrorDialogBinding4(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private ErrorDialogBinding4(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        // The base receives the slots in reverse order: close button, then message, then title.
        super(dataBindingComponent, view, (MaterialButton)objectArray[3], (TextView)objectArray[2], (TextView)objectArray[1]);
        // Replaced by 1 in invalidateAll() below. Any nonzero value just makes hasPendingBindings report a pending pass.
        this.mDirtyFlags = -1L;
        ((FrameLayout)objectArray[0]).setTag(null);
        view.setTag(com.valtelin.pizza.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        ErrorDialogBinding4 errorDialogBinding4 = this;
        synchronized (errorDialogBinding4) {
            // Nothing is bound, so the pass consists only of clearing the pending bits under the
            // lock.
            errorDialogBinding4.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        ErrorDialogBinding4 errorDialogBinding4 = this;
        synchronized (errorDialogBinding4) {
            if (errorDialogBinding4.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        ErrorDialogBinding4 errorDialogBinding4 = this;
        synchronized (errorDialogBinding4) {
            errorDialogBinding4.mDirtyFlags = 1L;
        }
        errorDialogBinding4.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // Always false, because this binding registers no observed fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }
}
