/*
 * Wraps a shimmer placeholder layout that has nothing to bind. mapBindings fills three slots: the
 * shimmer frame at slot 2 through idToIndex, and the two outer layouts at slots 0 and 1 through
 * tags, which are cleared. invalidateAll sets bit 1, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerLayoutBinding4 extends ShimmerBinding4 {

    public static final SparseIntArray idToIndex = new SparseIntArray();

    public long dirtyFlags = -1L;

    public ShimmerLayoutBinding4(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, null, idToIndex));
    }

    private ShimmerLayoutBinding4(DataBindingComponent component, View view, Object[] broadcastView) {
        // The superclass keeps only the shimmer frame. The outer layouts are used here just to
        // clear their tags.
        super(component, view, (ShimmerFrameLayout) broadcastView[2]);
        RelativeLayout layoutContainer = (RelativeLayout) broadcastView[0];
        layoutContainer.setTag(null);
        LinearLayoutCompat parentLayout = (LinearLayoutCompat) broadcastView[1];
        parentLayout.setTag(null);
        view.setTag(com.valtelin.pizza.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        idToIndex.put(com.valtelin.pizza.R.id.shimmerLayout, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Reports true from construction or invalidateAll until the next executeBindings clears the
     * flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object reference, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id is reported as handled and ignored.
        return true;
    }
}
