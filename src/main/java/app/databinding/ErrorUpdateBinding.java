/*
 * Concrete binding for an error layout whose update button is the single view passed on to
 * ContinueButtonBaseBinding. It has no variables or observed fields, so rebinding only resets the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.R;

@SuppressWarnings({"DataFlowIssue", "unchecked"})
public final class ErrorUpdateBinding extends ContinueButtonBaseBinding {
    // Slots 1 and 2 hold the title and message, and slot 3 the update button; with the root at
    // slot 0 the array needs four entries.
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    
    static {
        viewsWithIds.put(R.id.tvErrorTitle, 1);
        viewsWithIds.put(R.id.tvErrorMessage, 2);
        viewsWithIds.put(R.id.btnUpdate, 3);
    }

    // Having all bits set at first means the binding is pending until invalidateAll sets 1 and
    // executeBindings later clears it.
    public long dirtyFlags = -1L;

    public ErrorUpdateBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private ErrorUpdateBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {

        super(bindingComponent, root,
                (MaterialButton) bindings[3]);
        
        ((FrameLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object existingData, final int typeOfData) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
