/*
 * Binds a password dialog from six mapped slots, with the root frame at 0 and five id-mapped views
 * at 1 to 5. The constructor passes the cancel button, the confirm button and the password field
 * to the superclass and keeps the title and input layout only as locals. It then attaches itself
 * to the root and ends with invalidateAll, which sets the single dirty bit and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.R;

/**
 * A binding with no variables and no includes. onFieldChange always returns false and executeBindings only clears the flags,
 * while the views are reached through the superclass fields.
 */
public final class PasswordDialogBinding extends TextInputDialogBinding
{
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.tvTitle, 1);
        PasswordDialogBinding.sViewsWithIds.put(R.id.tilPassword, 2);
        PasswordDialogBinding.sViewsWithIds.put(R.id.etPassword, 3);
        PasswordDialogBinding.sViewsWithIds.put(R.id.btnConfirm, 4);
        PasswordDialogBinding.sViewsWithIds.put(R.id.btnCancel, 5);
    }
    
    public PasswordDialogBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // The count 6 is the highest slot in sViewsWithIds plus one, so adding an id past slot 5
        // means raising this number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, PasswordDialogBinding.sViewsWithIds));
    }
    
    // Takes the views mapped once from the layout.
    private PasswordDialogBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The superclass order is cancel (slot 5), confirm (slot 4) and then the edit text (slot
        // 3). Swapping the two button indices still compiles and passes the casts, but it wires
        // the buttons the other way round.
        super(bindingComponent, root, (MaterialButton)bindings[5], (MaterialButton)bindings[4], (TextInputEditText)bindings[3]);
        // All bits stay set until invalidateAll below narrows them to 1.
        this.mDirtyFlags = -1L;
        final TextInputLayout textInputLayout = (TextInputLayout)bindings[2];
        final TextView textView = (TextView)bindings[1];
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
            // Bit 1 is the only flag used, so hasPendingBindings stays true from invalidateAll() until the next executeBindings.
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
