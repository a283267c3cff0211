/*
 * Binds an error dialog layout that has no variables, mapping a root frame and three id-mapped
 * views into four slots. Only the close button in slot 3 goes to the superclass, while the title
 * and message views are looked up and then dropped. invalidateAll marks the binding dirty and
 * requests a rebind, and executeBindings answers that by clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.R;

public final class ErrorDialogBinding10 extends SingleButtonBinding2
{
    /**
     * Maps each view id to its slot. Slot 0 is the root, so the three ids take slots 1 to 3, and
     * the count 4 given to mapBindings is the highest slot plus one.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.tvErrorTitle, 1);
        ErrorDialogBinding10.sViewsWithIds.put(R.id.tvErrorMessage, 2);
        ErrorDialogBinding10.sViewsWithIds.put(R.id.btnClose, 3);
    }
    
    public ErrorDialogBinding10(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, ErrorDialogBinding10.sViewsWithIds));
    }
    
    // Takes the views mapped once from the layout.
    private ErrorDialogBinding10(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (MaterialButton)bindings[3]);
        this.mDirtyFlags = -1L;
        // Both text views are cast into locals only, so the binding keeps no reference to them.
        final TextView textView = (TextView)bindings[2];
        final TextView textView2 = (TextView)bindings[1];
        ((FrameLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, so hasPendingBindings reports pending work between invalidateAll() and the next executeBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and never stores the value.
        return true;
    }
}
