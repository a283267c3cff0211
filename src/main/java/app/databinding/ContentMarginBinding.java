/*
 * Binds a layout with a ConstraintLayout root and two margin views. It maps the views by id,
 * stores itself on the root, and keeps one dirty flag that schedules a pass which only clears that
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ContentMarginBinding extends app.databinding.RootLayoutBinding {

    /**
     * Maps view ids to slots in the bindings array: slot 0 is the root and the left and right
     * margins take slots 1 and 2, hence the count of 3 passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.valtelin.pizza.R.id.contentMarginLeft, 1);
        sViewsWithIds.put(com.valtelin.pizza.R.id.contentMarginRight, 2);
    }

    public ContentMarginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ContentMarginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // rootLayout is the root view. Its tag is cleared before setRootTag stores this binding on
        // it; reversing the two would erase that link.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to push to views; clearing the flags is what makes hasPendingBindings
        // report false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Overwrites the all-ones start value with one bit, so the binding stays pending
                // from construction until the first executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
