package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.c_2;

import com.valtelin.pizza.R;

/**
 * Placeholder product row with no variables. Only the root is taken from the bindings array;
 * entries 1 to 4 are the slots named in VIEW_IDS.
 */
@SuppressWarnings("unchecked")
public final class ProductRowBinding extends ShimmerPlaceholderBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.rtlProductImage, 1);
        VIEW_IDS.put(R.id.rtlProductName, 2);
        VIEW_IDS.put(R.id.rtlProductDescription, 3);
        VIEW_IDS.put(R.id.rtlProductQuantity, 4);
    }

    public long mDirtyFlags = -1L;

    public ProductRowBinding(c_2 component, View view) {
        // 5 is one past the highest slot in VIEW_IDS (4).
        this(component, view, K(component, view, 5, null, VIEW_IDS));
    }

    private ProductRowBinding(c_2 component, View view, Object[] bindings) {
        super(component, view);

        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        I();
    }

    @Override
    public final void D() {
        // Nothing is bound, so clearing the flags is all a pass does.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;

            return false;
        }
    }

    @Override
    public final void I() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        N();
    }

    @Override
    public final boolean L(int localFieldID, int fieldID, Object object) {
        return false;
    }

}
