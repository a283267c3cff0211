/*
 * Binds the login screen's root layout and its fragment container view without any variables or
 * expressions. The dirty flag therefore only records that a pass is pending, and executeBindings
 * just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.valtelin.pizza.R;

/**
 * Binding for the login fragment container; no bound variables.
 */
public final class FragmentContainerLoginBinding extends FragmentContainerBaseBinding {

    @NonNull  public static final SparseIntArray sViewsWithIds =new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // The container view goes in slot 1. The root in slot 0 is found by its tag, and that tag
        // is then cleared.
        sViewsWithIds.put(R.id.fragment_container_view_login, 1);
    }

    public FragmentContainerLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);

        // Two slots are requested, indexes 0 and 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, sViewsWithIds);

        FragmentContainerView fragmentContainerViewLogin = (FragmentContainerView) bindings[1];
        ConstraintLayout layoutRoot = (ConstraintLayout) bindings[0];
        layoutRoot.setTag(null);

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
        // Bit 1 means a full refresh. requestRebind schedules executeBindings, which has no view
        // work and resets the flags to 0.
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
