/*
 * Binds a product-row placeholder whose views take no data, so binding passes only clear the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.valtelin.pizza.R;

@SuppressWarnings("unchecked")
public final class ProductRowBinding extends ShimmerPlaceholderBinding {

    /**
     * Slots 1 to 4 hold the placeholder's image, name, description and quantity views found by id;
     * none of them is kept in a field.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.rtlProductImage, 1);
        VIEW_IDS.put(R.id.rtlProductName, 2);
        VIEW_IDS.put(R.id.rtlProductDescription, 3);
        VIEW_IDS.put(R.id.rtlProductQuantity, 4);
    }

    public long mDirtyFlags = -1L;

    public ProductRowBinding(DataBindingComponent component, View view) {
        // Five slots cover index 0 through 4, the highest value in VIEW_IDS.
        this(component, view, mapBindings(component, view, 5, null, VIEW_IDS));
    }

    private ProductRowBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The base constructor takes no views, so this binding keeps no view references beyond the
        // root.
        super(component, view);

        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flags to 1, so hasPendingBindings() reports work until the first
        // executeBindings() clears them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and returns true without storing the value.
        return true;
    }
}
