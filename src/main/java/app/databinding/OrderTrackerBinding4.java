/*
 * Drives the order tracker screen from the view model's OrderTrackerResult LiveData. Setters and
 * LiveData changes set bits and request a rebind. executeBindings() reads and clears those bits
 * under the lock, registers the LiveData again and refreshes the buttons, image and texts. Most of
 * the per-state view work is handed to PriceFormatter, and only the secondary button's visibility
 * is decided here. Button clicks come back through two PositionClickListener instances to
 * onPositionClicked(), which forwards them to the current OrderTrackerItemHandler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.main.tracker.viewmodel.OrderTrackerViewModel;

import formatting.PriceFormatter;
import app.orders.OrderTrackerItemHandler;
import app.interaction.PositionClickListener;
import app.orders.result.OrderTrackerResult;

public final class OrderTrackerBinding4 extends OrderTrackerListBinding implements PositionClickListener.Callback {
    /**
     * Slots 6 to 11 are mapped by id; slots 8, 10 and 11 of these still reach the base class,
     * while 6, 7 and 9 are only cast in the constructor.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS;

    /**
     * Attached to primaryButton; its id 2 leads onPositionClicked() to call onPrimaryClick().
     */
    public final PositionClickListener primaryClickListener;

    /**
     * Attached to secondaryButton; its id 1 leads to onSecondaryClick().
     */
    public final PositionClickListener secondaryClickListener;

    public long dirtyFlags;

    public OrderTrackerBinding4(DataBindingComponent bindingComponent, View root) {
        // 12 slots cover indices 0 to 11; the highest, 11, is llOrderTrackerListDefault.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, SPARSE_VIEW_IDS));
    }

    private OrderTrackerBinding4(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (MaterialButton) views[5], (MaterialButton) views[4], (ImageView) views[8],
                (ImageView) views[1], (LinearLayoutCompat) views[11], (RecyclerView) views[10], (TextView)
                views[2], (TextView) views[3]);
        // invalidateAll() at the end of the constructor overwrites this right away and leaves only the
        // full-rebind bit 8 set.
        this.dirtyFlags = -1L;
        AppBarLayout appBarLayout = (AppBarLayout) views[6];
        MaterialToolbar toolbar = (MaterialToolbar) views[7];
        TextView tvToolbarTitle = (TextView) views[9];
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.secondImage.setTag(null);
        ((CoordinatorLayout) views[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are the two cases onPositionClicked() switches on.
        this.secondaryClickListener = new PositionClickListener(this, 1);
        this.primaryClickListener = new PositionClickListener(this, 2);
        // The first pass gets bit 8 from this call, and bit 8 is what attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Read and clear under one lock so a flag set by a setter or by onFieldChange() between the two steps
        // is not lost. It is picked up on the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderTrackerResult state = null;
        OrderTrackerViewModel viewModel = this.viewModel;
        // Flag bits: 1 = state LiveData, 2 = listener, 4 = view model, 8 = full rebind
        long bitField0 = flags & 13;
        if (bitField0 != 0) {
            // With no view model the LiveData is null and state stays null, and both the
            // PriceFormatter calls and the Failure check below then receive null.
            MutableLiveData<OrderTrackerResult> yup = viewModel != null ? viewModel.getOrderTrackerResult() : null;
            // Registering under local field 0 routes later value changes to onFieldChange() case
            // 0.
            updateLiveDataRegistration(0, yup);
            if (yup != null) {
                state = yup.getValue();
            }

        }


        // Listeners are set only on passes that carry bit 8, as after invalidateAll(), and they
        // are the same two objects each time.
        if ((8 & flags) != 0) {
            this.primaryButton.setOnClickListener(this.primaryClickListener);
            this.secondaryButton.setOnClickListener(this.secondaryClickListener);
        }



        if (bitField0 != 0) {
            // Each PriceFormatter call receives the state exactly as read, null included.
            PriceFormatter.bindPrimaryButton(this.primaryButton, state);
            MaterialButton materialButton = this.secondaryButton;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(materialButton, "materialButton");
            // VISIBLE (0) only for Failure, otherwise GONE (8); a null state or any other result
            // hides the button.
            materialButton.setVisibility(!(state instanceof OrderTrackerResult.Failure) ? 8 : 0);
            PriceFormatter.bindSecondImage(this.secondImage, state);
            PriceFormatter.bindTitle(this.titleText, state);
            PriceFormatter.bindSubtitle(this.subtitleText, state);
        }


    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after any setter call or
            // LiveData change.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 8, which lies inside the 13 mask, so this one bit
            // runs both the LiveData read and the listener attachment.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the LiveData passed to updateLiveDataRegistration(0, …) in executeBindings()) with field id 0 marks bit 1.
        // Everything else returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setListener(OrderTrackerItemHandler listener) {
        // Bit 2 is outside the 13 mask, so this call alone does no view work. Clicks still use the
        // new handler because onPositionClicked() reads this field each time.
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 13 and 30 match the ids that setVariable() accepts.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void setViewModel(OrderTrackerViewModel viewModel) {
        // Bit 4 makes the next pass read this view model's LiveData and move the field-0
        // registration to it.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void onPositionClicked(int sourceId) {
        // With no handler set, a click does nothing.
        switch (sourceId) {
            case 2:
                OrderTrackerItemHandler listener = this.listener;
                boolean hasListener = listener != null;
                if (hasListener) {
                    listener.onPrimaryClick();
                }
                break;
            case 1:
                OrderTrackerItemHandler listener1 = this.listener;
                boolean hasListener1 = listener1 != null;
                if (hasListener1) {
                    listener1.onSecondaryClick();
                }
                break;
        }
    }

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.appBarLayout, 6);
        SPARSE_VIEW_IDS.put(R.id.toolbar, 7);
        SPARSE_VIEW_IDS.put(R.id.imgArrowBack, 8);
        SPARSE_VIEW_IDS.put(R.id.tvToolbarTitle, 9);
        SPARSE_VIEW_IDS.put(R.id.rvOrderTrackerList, 10);
        SPARSE_VIEW_IDS.put(R.id.llOrderTrackerListDefault, 11);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, and a value of the wrong type throws ClassCastException in
        // the cast.
        if (variableId == 13) {
            setListener((OrderTrackerItemHandler) variable);
            return true;
        }
        if (variableId == 30) {
            setViewModel((OrderTrackerViewModel) variable);
            return true;
        }
        return false;
    }
}
