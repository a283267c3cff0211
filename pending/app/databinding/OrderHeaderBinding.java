package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;

import com.valtelin.pizza.R;

/**
 * Static order header. Its views are laid out but nothing is bound, so D() only clears the flags.
 */
public final class OrderHeaderBinding extends ActivityBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.dividerLine1, 1);
        VIEW_IDS.put(R.id.dividerLine2, 2);
        VIEW_IDS.put(R.id.clOrderHeaderItems, 3);
        VIEW_IDS.put(R.id.tvHeaderItems, 4);
        VIEW_IDS.put(R.id.tvHeaderQty, 5);
        VIEW_IDS.put(R.id.tvHeaderPrice, 6);
        VIEW_IDS.put(R.id.tvHeaderTotal, 7);
    }

    public long mDirtyFlags = -1L;

    public OrderHeaderBinding(c_2 component, View view) {
        // 8 is one past the highest slot in VIEW_IDS (7).
        this(component, view, K(component, view, 8, null, VIEW_IDS));
    }

    private OrderHeaderBinding(c_2 component, View view, Object[] bindings) {
        super(component, view, (ConstraintLayout) bindings[0]);

        mRootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        I();
    }

    @Override
    public final void D() {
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
            // One bit is enough; it only makes G() report pending work until the next D().
            mDirtyFlags = 1L;
        }

        N();
    }

    @Override
    public final boolean L(int localFieldID, int fieldID, Object object) {
        // There are no observed values to react to.
        return false;
    }

}
