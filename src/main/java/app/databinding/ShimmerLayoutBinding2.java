/*
 * Binds a shimmer placeholder made of a relative root, an inner linear layout and a
 * ShimmerFrameLayout. The ShimmerFrameLayout is handed to the base class as its only stored view.
 * Nothing is bound to data, so executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valtelin.pizza.R;

/**
 * Binding for a shimmer placeholder layout; no bound variables.
 */
public final class ShimmerLayoutBinding2 extends ShimmerLayoutBaseBinding {

    @NonNull  public static final SparseIntArray sViewsWithIds =new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Only the shimmer view, in slot 2, is found by id. Slots 0 and 1 are found by their tags,
        // which are cleared after mapping.
        sViewsWithIds.put(R.id.shimmerLayout, 2);
    }

    public ShimmerLayoutBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 1 the inner layout and 2 the shimmer view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ShimmerLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ShimmerFrameLayout) bindings[2]);

        RelativeLayout layoutRoot = (RelativeLayout) bindings[0];
        LinearLayoutCompat llMain = (LinearLayoutCompat) bindings[1];
        layoutRoot.setTag(null);
        llMain.setTag(null);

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
        // Bit 1 marks a pending pass, so hasPendingBindings returns true until executeBindings
        // resets it.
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
