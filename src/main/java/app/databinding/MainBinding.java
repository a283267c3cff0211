package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valtelin.pizza.R;

/**
 * The root DrawerLayout sits at index 0, the fragment container at index 1 and the bottom
 * navigation at index 2. executeBindings() writes to no view and only clears flags.
 */
public final class MainBinding extends MainLayoutBinding {

    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1L, with every bit set, so hasPendingBindings() is true before invalidateAll() narrows it to 0x1, and it stays
     * true until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    public MainBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private MainBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (BottomNavigationView) bindings[2],
                (DrawerLayout) bindings[0]);

        // the fragment container has no binding expression but is still type-checked
        final FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];


        super.drawerLayout.setTag(null);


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
        sViewsWithIds.put(R.id.fragment_container_view_main, 1);
        sViewsWithIds.put(R.id.bNavigation, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
