/*
 * Binds one order-tracker list row to an OrderTrackerList item. Setting the item or the presenter
 * sets a flag bit and requests a rebind, and executeBindings() reruns the text and detail binders
 * only when the item bit or the full-rebind bit is set. The row's click listener is attached on a
 * full rebind, and a click reads the current item and passes it to the presenter's
 * onOrderSelected().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.interaction.PositionClickListener;
import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.orders.OrderTrackerList;
import formatting.PriceFormatter;
import app.ordertracker.OrderTrackerActionHandler;

@SuppressWarnings("unchecked")
public final class OrderTrackerItemBinding3 extends OrderTrackerItemBinding2 implements PositionClickListener.Callback {

    /**
     * Slots 6 to 8 hold views found by id that take no data; slots 0 to 5 are the bound views.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.dividerLine1, 6);
        VIEW_IDS.put(R.id.ctlMyOrders, 7);
        VIEW_IDS.put(R.id.imgArrowNext, 8);
    }

    /**
     * Attached to the container only on a full rebind; its id 1 is ignored by onPositionClicked().
     */
    public final PositionClickListener callback;
    /**
     * Bit 0 is the item, bit 1 the presenter and bit 2 a full rebind, as set by the setters and
     * invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public OrderTrackerItemBinding3(DataBindingComponent component, View view) {
        // Nine slots cover index 0 through 8, the highest value in VIEW_IDS.
        this(component, view, mapBindings(component, view, 9, null, VIEW_IDS));
    }

    private OrderTrackerItemBinding3(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ConstraintLayout) bindings[0], (RelativeLayout) bindings[4], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[5]);

        container.setTag(null);
        detailsLayout.setTag(null);
        orderIdText.setTag(null);
        statusText.setTag(null);
        dateText.setTag(null);
        totalText.setTag(null);

        view.setTag(R.id.dataBinding, this);
        callback = new PositionClickListener(this, 1);
        // Sets bit 2 only, which both masks in executeBindings() cover, so the first pass binds
        // the texts and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String formatted_delivery_date = null;
        String order_number = null;
        String formatted_delivery_time = null;
        OrderTrackerList orderTrackerList = this.orderTracker;

        // Mask 5 is bits 0 and 2. For example, after setOrderTracker() flags is 1: 1 & 5 = 1
        // rebinds the texts, while 1 & 4 = 0 leaves the click listener as it is.
        long getItemVM = flags & 5L;
        // With a null item, all three strings stay null and the binders below receive null.
        if (getItemVM != 0L && orderTrackerList != null) {
            formatted_delivery_date = orderTrackerList.getFormatted_delivery_date();
            order_number = orderTrackerList.getOrder_number();
            formatted_delivery_time = orderTrackerList.getFormatted_delivery_time();
        }

        if ((flags & 4L) != 0L)
            container.setOnClickListener(callback);

        if (getItemVM != 0L) {
            PriceFormatter.bindDetailsLayout(detailsLayout, orderTrackerList);
            TextViewBindingAdapter.setText(orderIdText, formatted_delivery_date);
            TextViewBindingAdapter.setText(statusText, formatted_delivery_time);
            TextViewBindingAdapter.setText(dateText, order_number);
            PriceFormatter.bindTotal(totalText, orderTrackerList);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        return false;
    }

    @Override
    public final void setPresenter(OrderTrackerActionHandler orderTrackerActionHandler) {
        // The presenter's bit is checked by no mask; the presenter is read only when a click
        // arrives.
        this.presenter = orderTrackerActionHandler;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void setOrderTracker(OrderTrackerList orderTrackerList) {
        // Bit 0 feeds mask 5, so the row's texts, detail layout and total are rebound on the next
        // pass.
        this.orderTracker = orderTrackerList;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void onPositionClicked(int i) {
        OrderTrackerList orderTrackerList = this.orderTracker;
        OrderTrackerActionHandler orderTrackerActionHandler = this.presenter;
        if (orderTrackerActionHandler != null)
            orderTrackerActionHandler.onOrderSelected(orderTrackerList);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 13) {
            setPresenter((OrderTrackerActionHandler) variable);
            return true;
        }
        if (variableId == 17) {
            setOrderTracker((OrderTrackerList) variable);
            return true;
        }
        return false;
    }
}
