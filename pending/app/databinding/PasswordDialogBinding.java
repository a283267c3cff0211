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
 * A binding with no variables and no includes. L always returns false and D only clears the flags,
 * while the views are reached through the superclass fields.
 */
public final class PasswordDialogBinding extends TextInputDialogBinding
{
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.Id.tvTitle, 1);
        PasswordDialogBinding.sViewsWithIds.put(R.Id.tilPassword, 2);
        PasswordDialogBinding.sViewsWithIds.put(R.Id.etPassword, 3);
        PasswordDialogBinding.sViewsWithIds.put(R.Id.btnConfirm, 4);
        PasswordDialogBinding.sViewsWithIds.put(R.Id.btnCancel, 5);
    }
    
    public PasswordDialogBinding(final androidx.databinding.c_2 bindingComponent, final View root) {
        // No include table. Six slots: 0 is the root and 1 to 5 come from the id table.
        this(bindingComponent, root, ViewDataBinding.K(bindingComponent, root, 6, null, PasswordDialogBinding.sViewsWithIds));
    }
    
    // Takes the views mapped once from the layout.
    private PasswordDialogBinding(final androidx.databinding.c_2 bindingComponent, final View root, final Object[] bindings) {
        // Only the two buttons and the edit text are kept. Slots 1 and 2 are looked up but not
        // stored.
        super(bindingComponent, root, (MaterialButton)bindings[5], (MaterialButton)bindings[4], (TextInputEditText)bindings[3]);
        this.mDirtyFlags = -1L;
        final TextInputLayout textInputLayout = (TextInputLayout)bindings[2];
        final TextView textView = (TextView)bindings[1];
        ((FrameLayout)bindings[0]).setTag(null);
        root.setTag(R.Id.dataBinding, this);
        this.I();
    }
    
    @Override
    public final void D() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean G() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void I() {
        synchronized (this) {
            // Bit 1 is the only flag used, so G stays true from I() until the next D.
            this.mDirtyFlags = 1L;
        }
        this.N();
    }
    
    @Override
    public final boolean L(final int n, final int n2, final Object o) {
        return false;
    }
}
