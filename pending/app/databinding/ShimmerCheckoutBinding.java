package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.lifecycle.v_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valtelin.pizza.R;

/**
 * Shimmer screen with one included placeholder layout inside a ShimmerFrameLayout.
 */
@SuppressWarnings("unchecked")
public final class ShimmerCheckoutBinding extends IncludedHeaderBinding {

    public static final ViewDataBinding.d_2 INCLUDED_LAYOUTS = new ViewDataBinding.d_2(4);
    static {
        String[] includeNames = {"placeholder_shopping_cart_checkout"};
        // Include slot 2 inside container slot 1 matches the casts in the constructor: bindings[1]
        // is the LinearLayoutCompat and bindings[2] the included binding.
        INCLUDED_LAYOUTS.a(1, new int[] {2}, new int[] {R.layout.placeholder_shopping_cart_checkout}, includeNames);
    }

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.shimmerLayout, 3);
    }

    public final BaseBinding placeholderBinding;
    public long mDirtyFlags = -1L;

    public ShimmerCheckoutBinding(c_2 component, View view) {
        // 4 is one past the highest slot, shimmerLayout at 3.
        this(component, view, K(component, view, 4, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private ShimmerCheckoutBinding(c_2 component, View view, Object[] bindings) {
        super(component, view, (RelativeLayout) bindings[0], (ShimmerFrameLayout) bindings[3]);

        ((LinearLayoutCompat) bindings[1]).setTag(null);
        placeholderBinding = (BaseBinding) bindings[2];
        if (placeholderBinding != null)
            placeholderBinding.Q0 = this;

        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        I();
    }

    @Override
    public final void D() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

        placeholderBinding.E();
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }

        // Pending work in either this binding or the included one counts. The included one is
        // asked after this lock is released.
        if (placeholderBinding.G())
            return true;

        return false;
    }

    @Override
    public final void I() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        // A full rebind here also resets the included binding.
        placeholderBinding.I();
        N();
    }

    @Override
    public final boolean L(int localFieldID, int fieldID, Object object) {
        return false;
    }

    @Override
    public final void O(v_2 lifecycleOwner) {
        super.O(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        placeholderBinding.O(lifecycleOwner);
    }

}
