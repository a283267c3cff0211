/*
 * Binds a static divider layout with no variables. The constructor only maps the root, a divider
 * view and a text view, clears the root's layout tag and runs invalidateAll. The binding pass has
 * nothing to write, so it just clears the dirty flags. hasPendingBindings is therefore true only
 * between invalidateAll and that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class OrDividerBinding extends EmptyStateBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.valtelin.pizza.R.id.dividerLeft, 1);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvOr, 2);
    }

    public OrDividerBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots and no includes: the root at 0, the divider at 1 and the text view at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OrDividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        View dividerLeft = (View) bindings[1];
        TextView orText = (TextView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(com.valtelin.pizza.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, though the value is neither stored nor bound.
        return true;
    }
}
