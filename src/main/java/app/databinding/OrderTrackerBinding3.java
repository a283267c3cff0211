/*
 * Binds the order tracker screen to an OrderTrackerViewModel and an OrderTrackerActionHandler.
 * Setters and the observed tracker-result LiveData set bits in dirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, re-observes the LiveData, and feeds its current
 * value to the PriceFormatter helpers and to the confirm button's visibility. Two
 * PositionClickListener callbacks route confirm and cancel clicks through onPositionClicked to
 * whatever handler is set when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.main.tracker.viewmodel.OrderTrackerViewModel;

import formatting.PriceFormatter;
import app.interaction.PositionClickListener;
import app.orders.result.OrderTrackerResult;
import app.ordertracker.OrderTrackerActionHandler;

/**
 * Bits in dirtyFlags: 1 trackerResult value change, 2 handler, 4 viewModel, 8 full rebind set by
 * invalidateAll.
 */
public final class OrderTrackerBinding3 extends OrderTrackerBinding2 implements PositionClickListener.Callback {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 6 to 10 of the 11-slot array; slots 0 to 5 hold the root and the
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tvToolbarTitle, 8);
        sViewsWithIds.put(R.id.rvOrderTrackerList, 9);
        sViewsWithIds.put(R.id.llOrderTrackerListDefault, 10);
    }

    /**
     * Carries position 1 for confirmButton; callback2 carries position 2 for cancelButton.
     */
    public final PositionClickListener callback1;
    public final PositionClickListener callback2;
    /**
     * Guarded by this. Starts with every bit set and is narrowed to 8 by the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public OrderTrackerBinding3(androidx.databinding.DataBindingComponent root, View rootView) {
        this(root, rootView, ViewDataBinding.mapBindings(root, rootView, 11, null, sViewsWithIds));
    }

    private OrderTrackerBinding3(androidx.databinding.DataBindingComponent root, View rootView, Object[] args) {
        super(root, rootView, (MaterialButton) args[5], (MaterialButton) args[4], (ImageView) args[1], (LinearLayoutCompat) args[10], (RecyclerView) args[9], (TextView) args[2], (TextView) args[3]);
        AppBarLayout appBarLayout = (AppBarLayout) args[6];
        MaterialToolbar toolbar = (MaterialToolbar) args[7];
        TextView tvToolbarTitle = (TextView) args[8];
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.statusIcon.setTag(null);
        ((CoordinatorLayout) args[0]).setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        this.callback1 = new PositionClickListener(this, 1);
        this.callback2 = new PositionClickListener(this, 2);
        // Runs last, so both callbacks exist before bit 8 asks executeBindings to attach them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        OrderTrackerViewModel viewModel;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Snapshot and clear under the lock: bits set by another thread after this point
            // survive for the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        viewModel = this.viewModel;
        OrderTrackerResult orderTrackerResult = null;

        // 13 is bits 1, 4 and 8. A handler change (bit 2) alone skips this block, because the
        // handler is read only at click time. Example: after setViewModel, flags is 4 and 4 & 13
        // is 4, so the LiveData is re-observed; 4 & 8 is 0, so the listeners are left alone.
        if ((flags & 13L) != 0L) {
            androidx.lifecycle.MutableLiveData<OrderTrackerResult> data = null;
            if (viewModel != null) {
                data = viewModel.getOrderTrackerResult();
            }
            // Index 0 matches case 0 in onFieldChange, which sets bit 1.
            updateLiveDataRegistration(0, data);
            // With no view model or no posted value, the result stays null, and that null still
            // reaches the formatters below.
            if (data != null) orderTrackerResult = data.getValue();
        }
        // Listeners are attached only on a full rebind, since both callbacks are final and never
        // change.
        if ((flags & 8L) != 0) {
            this.cancelButton.setOnClickListener(this.callback2);
            this.confirmButton.setOnClickListener(this.callback1);
        }

        // This uses the same mask as above, so the views refresh whenever the result was re-read.
        // The confirm button is visible only for OrderTrackerResult.Failure, and a null result
        // hides it.
        if ((flags & 13L) != 0) {
            PriceFormatter.setCancelButton(this.cancelButton, orderTrackerResult);
            // 8 is View.GONE, 0 is View.VISIBLE
            this.confirmButton.setVisibility(!(orderTrackerResult instanceof OrderTrackerResult.Failure) ? 8 : 0);
            PriceFormatter.setStatusIcon(this.statusIcon, orderTrackerResult);
            PriceFormatter.setDateText(this.dateText, orderTrackerResult);
            PriceFormatter.setTimeText(this.timeText, orderTrackerResult);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: bit 8 alone selects every block in
            // executeBindings.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int field) {
        switch (index) {
            case 0:
                return onChangeViewModelLiveData((LiveData) object, field);
        }
        return false;
    }

    private boolean onChangeViewModelLiveData(LiveData viewModelLiveData, int fieldId) {
        // Only field id 0 sets bit 1; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setOrderTrackerHandler(OrderTrackerActionHandler orderTrackerHandler) {
        this.orderTrackerHandler = orderTrackerHandler;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // 13 is the id that setVariable routes to this setter.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void setViewModel(OrderTrackerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void onPositionClicked(int position) {
        // Position 1 is confirm, 2 is cancel, and any other value does nothing. The handler is
        // read at click time, so a handler set after binding still receives clicks, and a null
        // handler drops the click.
        switch (position) {
            case 1: {
                OrderTrackerActionHandler orderTrackerHandler = this.orderTrackerHandler;
                boolean isHandlerNull = (orderTrackerHandler != null);
                if (isHandlerNull) {
                    orderTrackerHandler.onConfirmClicked();
                }
                break;
            }
            case 2: {
                OrderTrackerActionHandler orderTrackerHandler = this.orderTrackerHandler;
                boolean isHandlerNull = (orderTrackerHandler != null);
                if (isHandlerNull) {
                    orderTrackerHandler.onCancelClicked();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 13) {
            setOrderTrackerHandler((OrderTrackerActionHandler) variable);
            return true;
        }
        if (variableId == 30) {
            setViewModel((OrderTrackerViewModel) variable);
            return true;
        }
        return false;
    }
}
