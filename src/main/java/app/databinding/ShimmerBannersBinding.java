/*
 * Binds the banner shimmer placeholder: a root layout, a shimmer container, an indicator and two
 * banner rows. It has no variables or expressions, so construction only locates the views and
 * clears the root's tag, and every later pass just resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valtelin.pizza.R;

/**
 * Binding for the banner shimmer placeholder; no bound variables.
 */
public final class ShimmerBannersBinding extends ShimmerBannersBaseBinding {

    @NonNull  public static final SparseIntArray sViewsWithIds =new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 4 come from these ids. Slot 0, the root, is found by its tag, so mapBindings
        // is asked for five slots.
        sViewsWithIds.put(R.id.shimmerHomeBanners, 1);
        sViewsWithIds.put(R.id.shimmerBannerIndicator, 2);
        sViewsWithIds.put(R.id.llBanner1, 3);
        sViewsWithIds.put(R.id.llBanner2, 4);
    }

    public ShimmerBannersBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);

        Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);

        LinearLayoutCompat llBanner1 = (LinearLayoutCompat) bindings[3];
        LinearLayoutCompat llBanner2 = (LinearLayoutCompat) bindings[4];
        RelativeLayout shimmerBannerIndicator = (RelativeLayout) bindings[2];
        RelativeLayout shimmerHomeBanners = (RelativeLayout) bindings[1];
        ConstraintLayout layoutRoot = (ConstraintLayout) bindings[0];
        layoutRoot.setTag(null);

        // Stores the binding on the root so it can be fetched from that view later.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) { mDirtyFlags = 0L; }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0L; }
    }

    @Override
    public final void invalidateAll() {
        // Bit 1 only marks that a pass is pending. requestRebind schedules executeBindings, which
        // resets the flags to 0.
        synchronized (this) { mDirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object rightNeedsBinding, int leftOriginalPos) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
