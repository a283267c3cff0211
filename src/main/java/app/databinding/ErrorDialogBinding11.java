/*
 * Binds a FrameLayout-rooted layout holding an error title, a message and yes and cancel buttons
 * to the ActionButtonsBinding base. mapBindings finds those views by id in a five-slot array, the
 * constructor hands the buttons and the message to the base, and the binding then tags itself onto
 * the root and marks itself dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class ErrorDialogBinding11 extends app.databinding.ActionButtonsBinding {

    /**
     * Slots by id are title 1, message 2, yes 3 and cancel 4; slot 0 is the FrameLayout root,
     * which is why five slots are mapped.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvErrorTitle, 1);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvErrorMessage, 2);
        sViewsWithIds.put(com.valtelin.pizza.R.id.btnYes, 3);
        sViewsWithIds.put(com.valtelin.pizza.R.id.btnCancel, 4);
    }

    public ErrorDialogBinding11(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ErrorDialogBinding11(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes cancel (slot 4), yes (slot 3), then message (slot 2); swapping the two
        // button indices would hand the base the wrong button.
        super(bindingComponent, root
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears the single flag; there are no values to write into views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
