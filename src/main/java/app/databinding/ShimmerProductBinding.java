/*
 * Binds a shimmer loading row whose content comes from an included placeholder layout. The static
 * block declares that include and one view found by id, and the constructor links the included
 * binding as a contained child. Every lifecycle call passes through to that child: executeBindings
 * runs it, hasPendingBindings asks it, invalidateAll invalidates it, and setLifecycleOwner hands
 * it the owner. The row has no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerProductBinding extends ShimmerBinding6 {
    public long dirtyFlags = -1;

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Declares 4 slots. Inside the view in slot 1, the placeholder_product_info layout is
        // included, and its binding is placed in slot 2.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"placeholder_product_info"}, new int[]{2}, new int[]{com.valtelin.pizza.R.layout.placeholder_product_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valtelin.pizza.R.id.shimmerLayout, 3);
    }

    public ShimmerProductBinding(DataBindingComponent dataComponent, View view) {
        this(dataComponent, view, ViewDataBinding.mapBindings(dataComponent, view, 4, INCLUDES, sViewsWithIds));
    }

    private ShimmerProductBinding(DataBindingComponent dataComponent, View view, Object[] objArr) {
        super(dataComponent, view, (ShimmerPlaceholderBinding) objArr[2], (RelativeLayout) objArr[0], (ShimmerFrameLayout) objArr[3]);
        // Making the included binding a contained child ties its rebinds to this parent.
        ViewDataBinding containedBinding = placeholder;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        ((LinearLayoutCompat) objArr[1]).setTag(null);
        this.container.setTag(null);
        view.setTag(com.valtelin.pizza.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Clears the flags without reading them, because nothing in this binding depends on them;
        // the included binding's own pending work is run next.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(placeholder);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one has some.
        return placeholder.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidating the child as well means a full refresh also redraws the included layout.
        placeholder.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                ShimmerPlaceholderBinding placeholderBinding = (ShimmerPlaceholderBinding) obj;
                // A change to local field 0 with field id 0, meaning the whole object, sets bit 1
                // and returns true to request a rebind; any other change is ignored.
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        placeholder.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, because this layout declares no
        // variables.
        return true;
    }
}
