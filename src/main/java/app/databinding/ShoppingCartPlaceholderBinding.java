/*
 * Binds a shimmer loading placeholder whose middle part comes from an included layout. The
 * constructor maps four slots, attaches the included binding from slot 2 as a contained child and
 * calls invalidateAll. executeBindings clears only its own flags, since it binds no view of its
 * own, and then runs the child's pending bindings.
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
import com.valtelin.pizza.R;

/**
 * Wraps a placeholder_shopping_cart binding. invalidateAll(), hasPendingBindings() and setLifecycleOwner() forward to it, so both are
 * invalidated together, checked together, and given the same LifecycleOwner.
 */
public final class ShoppingCartPlaceholderBinding extends ShimmerSearchBinding {

    /**
     * Declares that the view in slot 1 includes placeholder_shopping_cart, whose binding lands in
     * slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ViewOnlyBinding placeholderBinding;

    public ShoppingCartPlaceholderBinding(DataBindingComponent component,
            View root) {
        // Four slots: the root at 0, the LinearLayoutCompat at 1, the included binding at 2 and
        // the shimmer view at 3.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includedLayouts, sViewsWithIds));
    }

    private ShoppingCartPlaceholderBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (RelativeLayout) bindings[0], (ShimmerFrameLayout) bindings[3]);


        ((LinearLayoutCompat) bindings[1]).setTag(null);

        this.placeholderBinding = (ViewOnlyBinding) bindings[2];
        if (this.placeholderBinding != null) {
            // Registers the child as contained, so its rebinds are driven through this binding
            // rather than on their own.
            setContainedBinding(this.placeholderBinding);
        }

        super.container.setTag(null);


        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
        // Runs the child's bindings within the same pass, after this binding's flags are cleared.
        executeBindingsOn(placeholderBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, and only after this binding's own flags show nothing pending.
        if (this.placeholderBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated before this binding's rebind is requested, so one pass covers
        // both.
        this.placeholderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int $__internal_fieldId, Object $_internal_Object, int $__internal_localFieldId) {
        boolean $__internal_variable_received;
        switch ($__internal_fieldId) {
            default: {
                $__internal_variable_received = false;
            }
        }

        return $__internal_variable_received;

    }

    @Override
    public void setLifecycleOwner(LifecycleOwner $_internal_LifecycleOwner) {
        super.setLifecycleOwner($_internal_LifecycleOwner);
        this.placeholderBinding.setLifecycleOwner($_internal_LifecycleOwner);
    }

    // flag mapping
    //   bitflag 0 (0x1L)null

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(
                4);
        // Index 1 is the parent view of the include, the name and layout id give what it inflates,
        // and 2 is the slot its binding fills.
        includedLayouts.setIncludes(
                1,
                new String[]{"placeholder_shopping_cart"},
                new int[]{2},
                new int[]{R.layout.placeholder_shopping_cart});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerLayout, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing; this binding declares no variables to set.
        return true;
    }
}
