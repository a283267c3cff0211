package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.R;

/**
 * Same pattern with a single kept view. Only the close button in slot 3 reaches the superclass.
 */
public final class ErrorDialogBinding10 extends SingleButtonBinding2
{
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.Id.tvErrorTitle, 1);
        ErrorDialogBinding10.sViewsWithIds.put(R.Id.tvErrorMessage, 2);
        ErrorDialogBinding10.sViewsWithIds.put(R.Id.btnClose, 3);
    }
    
    public ErrorDialogBinding10(final androidx.databinding.c_2 bindingComponent, final View root) {
        // Four slots: the root at 0 and the three id-mapped views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.K(bindingComponent, root, 4, null, ErrorDialogBinding10.sViewsWithIds));
    }
    
    // Takes the views mapped once from the layout.
    private ErrorDialogBinding10(final androidx.databinding.c_2 bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (MaterialButton)bindings[3]);
        this.mDirtyFlags = -1L;
        final TextView textView = (TextView)bindings[2];
        final TextView textView2 = (TextView)bindings[1];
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
            // Bit 1 is the only flag, so G reports pending work between I() and the next D.
            this.mDirtyFlags = 1L;
        }
        this.N();
    }
    
    @Override
    public final boolean L(final int n, final int n2, final Object o) {
        // Nothing is observed, so every change notification is ignored.
        return false;
    }
}
