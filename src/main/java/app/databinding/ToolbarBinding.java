/*
 * Binds a toolbar layout, with a back arrow image and an action button, to a Releasable model. The
 * action button gets one PositionClickListener on the first full binding pass, and a click calls
 * release on whatever model is set at that moment. setModel only stores the model and notifies
 * property 13. No view depends on the model, so executeBindings acts only on invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.release.Releasable;
import app.interaction.PositionClickListener;

public final class ToolbarBinding extends ImageActionBinding implements PositionClickListener.Callback {
    // The base's views under the names this class binds them by.
    private final MaterialButton actionButton;


    public static final SparseIntArray viewsWithIds;

    public final PositionClickListener clickListener;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots 2 to 6 are views found by id. Slot 1 is the action button, located by its binding
        // tag, and slot 0 is the root CoordinatorLayout.
        sparseIntArray.put(com.valtelin.pizza.R.id.appBarLayout, 2);
        viewsWithIds.put(com.valtelin.pizza.R.id.toolbar, 3);
        viewsWithIds.put(com.valtelin.pizza.R.id.imgArrowBack, 4);
        viewsWithIds.put(com.valtelin.pizza.R.id.tvToolbarTitle, 5);
        viewsWithIds.put(com.valtelin.pizza.R.id.tvDeleteInfoLabel, 6);
    }

    public ToolbarBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewsWithIds));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 4 is imgArrowBack, which is passed to the base as its ImageView.
        super(bindingComponent, view, (MaterialButton) objArr[1], (ImageView) objArr[4]);
        this.actionButton = this.button;
        this.dirtyFlags = -1L;
        this.actionButton.setTag(null);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        view.setTag(com.valtelin.pizza.R.id.dataBinding, this);
        // onPositionClicked ignores the position 1 and acts the same for any position.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll's bit 2 installs the listener. setModel's bit 1 changes no view,
        // because the click reads the model when it happens.
        if ((2 & dirtyFlags) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }

    @Override // app.databinding.ImageActionBinding
    public final void setModel(Releasable releasable) {
        this.model = releasable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override // app.interaction.PositionClickListener.Callback
    public final void onPositionClicked(int i10) {
        Releasable releasable = this.model;
        // With no model set, the click is ignored.
        if (releasable != null) {
            releasable.release();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 13 matches notifyPropertyChanged(13) in setModel; other ids return false.
        if (variableId == 13) {
            setModel((Releasable) variable);
            return true;
        }
        return false;
    }
}
