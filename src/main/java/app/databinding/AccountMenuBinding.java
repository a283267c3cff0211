/*
 * Binds one MenuSection's title into a text view, in a layout that also holds a RecyclerView of
 * menu items. setItem sets bit 0x1 and invalidateAll sets 0x2. executeBindings snapshots and
 * clears these bits under the lock and rewrites the title if either was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.MenuSection;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AccountMenuBinding extends RecyclerTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Only the RecyclerView is found by id, in slot 2 of the 3-slot array; slot 0 is the root
        // and slot 1 the title view.
        sViewsWithIds.put(com.valtelin.pizza.R.id.rvAccountMenuItems, 2);
    }

    public AccountMenuBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private AccountMenuBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        view.setTag(com.valtelin.pizza.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x2, which the 0x3 mask in executeBindings already
            // covers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setItem(MenuSection item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MenuSection dataValue = this.item;
        String title = null;
        long flag = dirtyFlags & 0x3L;
        // With a null item, title stays null and the text view is set to null instead of keeping
        // the old title.
        if (flag != 0 && dataValue != null) {
            title = dataValue.getTitle();
        }
        if (flag != 0) {
            TextViewBindingAdapter.setText(titleView, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 2 is the id setItem passes to notifyPropertyChanged; any other id returns false.
        if (variableId == 2) {
            setItem((MenuSection) variable);
            return true;
        }
        return false;
    }
}
