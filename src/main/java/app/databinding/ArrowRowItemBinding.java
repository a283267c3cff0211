/*
 * Binds a menu row by showing the MenuEntry title in actionText and passing a tap on the whole row
 * to the presenter together with that entry. The setters store a variable, set a dirty bit and
 * request a rebind. executeBindings later reads and clears the bits and touches only the views
 * whose inputs changed. Bit 1 is the view model, bit 2 the presenter and bit 4 a full refresh. The
 * row listener is attached only on a full refresh, because the presenter and the entry are read
 * when the row is tapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valtelin.pizza.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.interaction.PositionClickListener;
import app.login.LoginActionHandler;
import app.login.LoginPresenter;
import app.menu.MenuEntry;

/**
 * Clickable row with a title and an arrow.
 * Routes the row tap via {@link PositionClickListener} → {@link LoginPresenter#onMenuItemClicked}.
 */
public final class ArrowRowItemBinding extends AbstractViewBinding implements PositionClickListener.Callback {

    /**
     * Maps a layout view id to its slot in the bindings array. Only the arrow image needs an
     * entry, because slots 0 and 1 are found by their data binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final PositionClickListener mCallback;

    static {
        sViewsWithIds.put(R.id.imgArrowNext, 2);
    }

    public ArrowRowItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the title text and 2 the arrow image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ArrowRowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1]);

        ImageView imgArrowNext = (ImageView) bindings[2];
        layoutRoot = (ConstraintLayout) bindings[0];
        layoutRoot.setTag(null);

        this.actionText.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);

        mCallback = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable MenuEntry var) {
        viewModel = var;
        synchronized (this) { mDirtyFlags |= 1L; }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void setPresenter(@Nullable LoginActionHandler var) {
        presenter = var;
        synchronized (this) { mDirtyFlags |= 2L; }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty         = mDirtyFlags;
            mDirtyFlags   = 0L;
        }

        MenuEntry item = viewModel;
        String title = null;
        boolean hasItem = item != null;
        // Mask 5 covers bit 1 (view model changed) and bit 4 (full refresh). For example, after
        // only setPresenter the dirty value is 2, 2 & 5 is 0, and the title is left as it is.
        if ((dirty & 5L) != 0 && hasItem) {
            title = item.getTitle();
        }

        if ((dirty & 4L) != 0) {
            this.layoutRoot.setOnClickListener(mCallback);
        }

        // Bind title text.
        if ((dirty & 5L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0L; }
    }

    @Override
    public final void invalidateAll() {
        // Overwrites the flags with 4 rather than OR-ing them. Bit 4 is inside both masks used in
        // executeBindings, so a full refresh still rebinds the title.
        synchronized (this) { mDirtyFlags = 4L; }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object rightNeedsBinding, int leftOriginalPos) {
        return false;
    }

    @Override
    public final void onPositionClicked(int position) {
        // Reads the entry and presenter at tap time, so values set after the last rebind are used.
        // With no presenter the tap is dropped, and the position argument is not used.
        MenuEntry item = viewModel;
        LoginPresenter presenter = this.presenter;
        boolean hasClickHandler = presenter != null;
        if (hasClickHandler) {
            presenter.onMenuItemClicked(item);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 28) {
            setViewModel((MenuEntry) variable);
            return true;
        }
        if (variableId == 12) {
            setPresenter((LoginActionHandler) variable);
            return true;
        }
        return false;
    }
}
