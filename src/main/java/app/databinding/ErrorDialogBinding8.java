/*
 * Binds an error dialog layout that has only fixed views: a title, a message and two buttons, with
 * no data variables. The constructor finds the views, hands the two buttons to DualButtonBinding2,
 * tags the root and marks itself dirty. executeBindings only clears the dirty flag, because
 * nothing is written into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class ErrorDialogBinding8 extends DualButtonBinding2 {
    public long dirtyFlags;

    public static final SparseIntArray viewsWithIds;

    static {
        // Maps each view id to its slot in the five-slot array that mapBindings fills. Slot 0 is
        // the root FrameLayout, so the ids start at 1.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(com.valtelin.pizza.R.id.tvErrorTitle, 1);
        viewsWithIds.put(com.valtelin.pizza.R.id.tvErrorMessage, 2);
        viewsWithIds.put(com.valtelin.pizza.R.id.btnYes, 3);
        viewsWithIds.put(com.valtelin.pizza.R.id.btnCancel, 4);
    }

    public ErrorDialogBinding8(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    private ErrorDialogBinding8(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 4 (btnCancel) is passed before slot 3 (btnYes), so the base constructor's parameter
        // order decides which field gets which button.
        super(bindingComponent, view, (MaterialButton) objArr[4], (MaterialButton) objArr[3]);
        this.dirtyFlags = -1L;
        ((FrameLayout) objArr[0]).setTag(null);
        view.setTag(com.valtelin.pizza.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value, since the layout has no variables.
        return true;
    }
}
