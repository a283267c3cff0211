/*
 * Binds a loading header for the checkout cart: a root layout, a shimmer layout and one included
 * placeholder layout. The placeholder's binding is registered as contained, so invalidating,
 * executing and setting the lifecycle owner here are each passed on to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valtelin.pizza.R;

@SuppressWarnings("unchecked")
public final class ShimmerCheckoutBinding extends IncludedHeaderBinding {

    /**
     * Four slots: 0 is the root, 1 the layout that holds the include, 2 the included binding and 3
     * the shimmer layout.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(4);
    static {
        String[] includeNames = {"placeholder_shopping_cart_checkout"};
        // Declares that the view at slot 1 includes the placeholder layout, whose binding is
        // stored at slot 2.
        INCLUDED_LAYOUTS.setIncludes(1, includeNames, new int[] {2}, new int[] {R.layout.placeholder_shopping_cart_checkout});
    }

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.shimmerLayout, 3);
    }

    public final BaseBinding placeholderBinding;
    public long mDirtyFlags = -1L;

    public ShimmerCheckoutBinding(DataBindingComponent component, View view) {
        // Passes INCLUDED_LAYOUTS so slot 2 holds a binding object rather than a view.
        this(component, view, mapBindings(component, view, 4, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private ShimmerCheckoutBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (RelativeLayout) bindings[0], (ShimmerFrameLayout) bindings[3]);

        ((LinearLayoutCompat) bindings[1]).setTag(null);
        placeholderBinding = (BaseBinding) bindings[2];
        // Makes this binding the container of the placeholder, so a rebind requested by the
        // placeholder goes through this binding.
        if (placeholderBinding != null)
            setContainedBinding(placeholderBinding);

        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

        // The placeholder's pending bindings run after this binding's own flags are cleared.
        executeBindingsOn(placeholderBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }

        if (placeholderBinding.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        // Invalidating the placeholder as well means a full rebind here covers both bindings.
        placeholderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the placeholder's observers follow the same lifecycle owner as this
        // binding.
        placeholderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and returns true without storing it.
        return true;
    }
}
