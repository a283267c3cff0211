/*
 * Binding for an error dialog with a title, a message and a close button that binds no data. The
 * constructor maps the view tree into four slots, passes the button and both text views to the
 * superclass, tags the root with this binding and marks it dirty. Its only state is one dirty
 * flag, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class ErrorDialogBinding9 extends ButtonTextBinding3
{

    /**
     * Maps the three child view ids to array slots 1 to 3; slot 0 is the root frame layout.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Starts with every bit set so a pass is pending from creation; every access is synchronized
     * on this binding.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(com.valtelin.pizza.R.id.tvErrorTitle, 1);
        viewIndexMap.put(com.valtelin.pizza.R.id.tvErrorMessage, 2);
        viewIndexMap.put(com.valtelin.pizza.R.id.btnClose, 3);
    }

    public ErrorDialogBinding9(final DataBindingComponent dataBindingComponent, final View view) {
        // Four slots: the root plus the three mapped ids, with no included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts)null, ErrorDialogBinding9.viewIndexMap));
    }

    private ErrorDialogBinding9(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The base takes the close button (slot 3), then the message (slot 2), then the title
        // (slot 1); reordering them would wire the wrong views.
        super(dataBindingComponent, view, (MaterialButton)array[3], (TextView)array[2], (TextView)array[1]);
        ((FrameLayout)array[0]).setTag((Object)null);
        view.setTag(com.valtelin.pizza.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flag is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
    	synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores none of the values.
        return true;
    }
}
