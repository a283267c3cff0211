package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtelin.pizza.R;

/**
 * executeBindings() writes to no view and only clears the flags.
 */
public final class OrderNowBinding extends BaseDataBinding {

    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1L, with every bit set, so hasPendingBindings() reports pending work even before invalidateAll() narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public OrderNowBinding(DataBindingComponent component, View root) {
        // Only index 1 comes from sViewsWithIds; index 0 is the root RelativeLayout.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private OrderNowBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);

        // the order-now view has no binding expression but is still type-checked
        final RelativeLayout orderNowLayout = (RelativeLayout) bindings[1];


        ((RelativeLayout) bindings[0]).setTag(null);


        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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

    // flag mapping
    //   bitflag 0 (0x1L)null

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rtlOrderNow, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
