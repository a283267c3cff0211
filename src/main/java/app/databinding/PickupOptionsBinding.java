/*
 * Binds a pickup option screen with a toolbar, a mobile and an email radio button and a continue
 * button, and calls select on the bound PaymentOption when the button is tapped. Thirteen view
 * slots are mapped once; four go to the base binding and the rest are only looked up. setItem
 * stores the option and marks bit 1, and invalidateAll marks bit 2. executeBindings attaches the
 * button listener only for bit 2, because the option is read at tap time rather than shown in any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.valtelin.pizza.R;

import app.interaction.PositionClickListener;
import yf.PaymentOption;

/**
 * Radio option screen built on {@link PaymentOptionBinding}.
 * Tapping the button triggers {@link #mCallback}, routing into {@link PaymentOption#select()}.
 */
public final class PickupOptionsBinding extends PaymentOptionBinding implements PositionClickListener.Callback {
    // The base's views under the names this class binds them by.
    private final MaterialButton btnAction;


    /**
     * Maps view ids to slots 2 through 12. Slot 0 (root) and slot 1 (button) are found by their
     * binding tags, and those tags are cleared below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public final PositionClickListener mCallback;

    static {
        sViewsWithIds.put(R.id.appBarLayout,             2);
        sViewsWithIds.put(R.id.toolbar,                  3);
        sViewsWithIds.put(R.id.imgArrowBack,             4);
        sViewsWithIds.put(R.id.tvToolbarTitle,           5);
        sViewsWithIds.put(R.id.nsvContainer,             6);
        sViewsWithIds.put(R.id.tvWhereToReceivePinLabel, 7);
        sViewsWithIds.put(R.id.radioGroup,               8);
        sViewsWithIds.put(R.id.rdbMobile,                9);
        sViewsWithIds.put(R.id.rdbEmail,                 10);
        sViewsWithIds.put(R.id.dividerLine1,             11);
        sViewsWithIds.put(R.id.llContinue,               12);
    }

    public PickupOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 13 is one more than the highest index, 12, in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private PickupOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the button, back arrow, email radio and mobile radio to the base constructor in
        // that order.
        super(bindingComponent, root,
                (MaterialButton)            bindings[1],
                (ImageView)                 bindings[4],
                (MaterialRadioButton)       bindings[10],
                (MaterialRadioButton)       bindings[9]);
        this.btnAction = this.actionButton;

        AppBarLayout               appBarLayout           = (AppBarLayout)            bindings[2];
        MaterialButton             btnAction              = (MaterialButton)          bindings[1];
        View                       dividerLine1           = (View)                    bindings[11];
        ImageView                  imgArrowBack           = (ImageView)               bindings[4];
        LinearLayoutCompat         llContinue             = (LinearLayoutCompat)      bindings[12];
        NestedScrollView           nsvContainer           = (NestedScrollView)        bindings[6];
        RadioGroup                 radioGroup             = (RadioGroup)              bindings[8];
        MaterialRadioButton        rdbEmail               = (MaterialRadioButton)     bindings[10];
        MaterialRadioButton        rdbMobile              = (MaterialRadioButton)     bindings[9];
        MaterialToolbar            toolbar                = (MaterialToolbar)         bindings[3];
        TextView                   tvToolbarTitle         = (TextView)                bindings[5];
        TextView                   tvWhereToReceivePinLabel = (TextView)              bindings[7];
        CoordinatorLayout          layoutRoot             = (CoordinatorLayout)       bindings[0];

        this.btnAction.setTag(null);
        layoutRoot.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Created once and reattached on each full refresh rather than rebuilt.
        mCallback = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void setItem(@Nullable PaymentOption var) {
        this.item = var;
        synchronized (this) { mDirtyFlags |= 1L; }
        // 13 is the same id that setVariable maps to the item.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty         = mDirtyFlags;
            mDirtyFlags   = 0L;
        }
        // Mask 2 is the full-refresh bit. After setItem alone, dirty is 1, 1 & 2 is 0, and no view
        // is touched. The first pass after construction has dirty 2 and attaches mCallback.
        if ((dirty & 2L) != 0) {
            this.btnAction.setOnClickListener(mCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0L; }
    }

    @Override
    public final void invalidateAll() {
        // Overwrites the flags with 2 instead of OR-ing them, which drops a pending bit 1. This
        // has no effect because executeBindings does no work for bit 1.
        synchronized (this) { mDirtyFlags = 2L; }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object rightNeedsBinding, int leftOriginalPos) {
        return false;
    }

    @Override
    public final void onPositionClicked(int position) {
        // Reads the item at tap time, so the latest setItem value is used. With no item, the tap
        // does nothing.
        PaymentOption item = this.item;
        boolean hasClickHandler = (item != null);
        if (hasClickHandler) {
            item.select();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 13) {
            setItem((PaymentOption) variable);
            return true;
        }
        return false;
    }
}
