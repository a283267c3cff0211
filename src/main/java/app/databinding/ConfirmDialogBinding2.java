/*
 * Binding for a confirmation dialog with a title, a message and yes/no buttons that binds no data.
 * Construction maps the view tree by id into a five-slot array, hands the two buttons to the
 * superclass, tags the root with this binding and marks it dirty. Its only state is one dirty
 * flag, which executeBindings clears, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class ConfirmDialogBinding2 extends DualButtonBinding3
{

    /**
     * Maps layout view ids to their slots in the array that mapBindings fills; slot 0 holds the
     * root frame layout cast in the constructor.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Starts with every bit set so a pass is pending from creation; every read and write is
     * synchronized on this binding.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(com.valtelin.pizza.R.id.tvErrorTitle, 1);
        viewIndexMap.put(com.valtelin.pizza.R.id.tvErrorMessage, 2);
        viewIndexMap.put(com.valtelin.pizza.R.id.btnYes, 3);
        viewIndexMap.put(com.valtelin.pizza.R.id.btnNo, 4);
    }

    public ConfirmDialogBinding2(final DataBindingComponent dataBindingComponent, final View view) {
        // Five slots: the root plus the four ids in viewIndexMap, with no included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, (ViewDataBinding.IncludedLayouts)null, ConfirmDialogBinding2.viewIndexMap));
    }

    private ConfirmDialogBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The base receives the no button (slot 4) before the yes button (slot 3); swapping them
        // would wire the wrong views.
        super(dataBindingComponent, view, (MaterialButton)array[4], (MaterialButton)array[3]);
        final TextView textView = (TextView)array[2];
        final TextView textView2 = (TextView)array[1];
        ((FrameLayout)array[0]).setTag((Object)null);
        // Stores this binding on the root under the dataBinding id so it can be looked up from the
        // view.
        view.setTag(com.valtelin.pizza.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole pass.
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
    	synchronized (ConfirmDialogBinding2.this) {
    		// Any non-zero value marks a pending pass; 1 is the only bit this class uses.
    		ConfirmDialogBinding2.this.dirtyFlags = 1L;
        }
        ConfirmDialogBinding2.this.requestRebind();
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
