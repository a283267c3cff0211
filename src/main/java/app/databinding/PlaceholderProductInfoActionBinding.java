/*
 * Binds a shimmer placeholder layout whose four slots hold the RelativeLayout root (0), a
 * LinearLayoutCompat (1), an included binding (2) and a ShimmerFrameLayout (3). The include is
 * registered as contained, and it is invalidated, polled for pending work, executed and given the
 * lifecycle owner together with this binding, so the two rebind as one. Access to the dirty bits
 * is synchronized on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valtelin.pizza.R;

public final class PlaceholderProductInfoActionBinding extends MenuCategoryShimmerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        // Capacity 4 matches the slot count passed to mapBindings in the constructor, so the two must change
        // together.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        String[] includes0 = {
            "placeholder_product_info_action"
        };
        // The include is declared under slot 1, the LinearLayoutCompat, and its binding is stored
        // in slot 2. The name, slot and layout arrays pair up by position.
        sIncludes.setIncludes(1, includes0, new int[]{
            2
        }, new int[]{
            R.layout.placeholder_product_info_action
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerLayout, 3);
    }
    
    public PlaceholderProductInfoActionBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, PlaceholderProductInfoActionBinding.sIncludes, PlaceholderProductInfoActionBinding.sViewsWithIds));
    }
    
    // Takes the views mapped once from the layout.
    private PlaceholderProductInfoActionBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 2 already holds the include's binding object created by mapBindings, which is why
        // it is cast to a binding type rather than a view.
        super(bindingComponent, root, (BaseDataBinding)bindings[2], (RelativeLayout)bindings[0], (ShimmerFrameLayout)bindings[3]);
        // Every bit is set until invalidateAll() below replaces them with its own value.
        this.mDirtyFlags = -1L;
        final ViewDataBinding includeHandle = this.includeHandle;
        // setContainedBinding makes the include route its rebind requests through this binding.
        if (includeHandle != null) {
            setContainedBinding(includeHandle);
        }
        final LinearLayoutCompat mboundView0 = (LinearLayoutCompat)bindings[1];
        mboundView0.setTag(null);
        this.shimmerContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, once the include is linked, so the include is invalidated together with this
        // binding.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Clears only this binding's flags. The include is handed on through its own executePendingBindings().
        executeBindingsOn(this.includeHandle);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock, so a pending include alone is enough for this binding to
        // report pending work.
        if (this.includeHandle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 asks for a full pass. Bit 1 is added by onFieldChange when the include reports a change.
            this.mDirtyFlags = 2L;
        }
        this.includeHandle.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                final BaseDataBinding includeBinding = (BaseDataBinding)o;
                // Only a change reported with id 0 marks bit 1 and returns true, which asks for a
                // rebind. Any other id returns false and changes nothing.
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }
    
    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner, so any LiveData it observes follows this binding's
        // lifecycle.
        this.includeHandle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and never stores the value.
        return true;
    }
}
