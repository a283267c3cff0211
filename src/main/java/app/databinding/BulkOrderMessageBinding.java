/*
 * Concrete binding for a card layout whose root is a ConstraintLayout holding one message text
 * view. It binds no variables, so each rebind only clears its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valtelin.pizza.R;

@SuppressWarnings({"DataFlowIssue", "unchecked"})
public final class BulkOrderMessageBinding extends CardTitleBinding {
    // Maps the message view's id to slot 1 of the array that mapBindings fills; slot 0 is the
    // root.
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    
    static {
        viewsWithIds.put(R.id.tvBulkOrderMessage, 1);
    }

    private final ConstraintLayout layoutRoot;

    // Starts with every bit set, so the binding counts as pending before the constructor's
    // invalidateAll resets it to 1.
    public long dirtyFlags = -1L;

    public BulkOrderMessageBinding(final DataBindingComponent bindingComponent, final View root) {
        // Two slots are requested: the root layout and the message view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private BulkOrderMessageBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {

        super(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[1]);
        
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);

        // setRootTag stores this binding on the root view so the library can look it up from that
        // view later.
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
            // Stays true from construction or invalidateAll until executeBindings zeroes the flag.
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
