/*
 * Concrete binding for an error layout with a FrameLayout root, a title, a message and an okay
 * button. Only the button is handed to ActionButtonBaseBinding, and with no variables each rebind
 * just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.R;

@SuppressWarnings({"DataFlowIssue", "unchecked"})
public final class ErrorOkayBinding extends ActionButtonBaseBinding {
    // Title, message and button ids take slots 1 to 3, and slot 0 is the root, which gives the
    // four slots passed to mapBindings.
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    
    static {
        viewsWithIds.put(R.id.tvErrorTitle, 1);
        viewsWithIds.put(R.id.tvErrorMessage, 2);
        viewsWithIds.put(R.id.btnOkay, 3);
    }

    public long dirtyFlags = -1L;

    public ErrorOkayBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private ErrorOkayBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {

        // Only slot 3, the okay button, goes to the superclass; the title and message slots are
        // mapped but kept nowhere here.
        super(bindingComponent, root,
                (MaterialButton) bindings[3]);
        
        ((FrameLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind only marks the binding clean.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
