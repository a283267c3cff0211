/*
 * Binds a loading placeholder layout built around a ShimmerFrameLayout and holds no variables and
 * no data. The constructor maps three views, hands the shimmer view to the base, clears the lookup
 * tags and registers itself on the root. invalidateAll and executeBindings only set and clear the
 * dirty flag, so hasPendingBindings is true from construction until the first binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valtelin.pizza.R;

public final class ShimmerBinding2 extends ShimmerBinding
    {
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {
        // The shimmer view is found by id at slot 2; slots 0 and 1 are the tagged root and inner
        // layout.
        viewIdIndices.put(R.id.shimmerLayout, 2);
    }

    public ShimmerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndices));
    }

    private ShimmerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            // Nothing is bound, so the flags are cleared without being read.
            this.dirtyFlags = 0;
        }
    }
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and discards the value, reporting every variable as handled.
        return true;
    }
}
