/*
 * Binds one row of an order list from an OrderTrackerList: the date-and-time, order number, total
 * and payment type texts, plus an order-status view. Row clicks go to an OrderTrackerItemHandler.
 * Each setter stores its value, sets its dirty bit, notifies its property id and requests a
 * rebind; executeBindings later applies only the parts whose bits are set. The root's click
 * listener is attached only on a full rebind and reads the list and presenter when clicked, so
 * changing the presenter needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.interaction.PositionClickListener;
import app.orders.OrderTrackerItemHandler;
import formatting.PriceFormatter;
import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.orders.OrderTrackerList;

public final class OrderTrackerItemBinding extends OrderTrackerBinding
        implements PositionClickListener.Callback {

    /**
     * Five id-only views occupy slots 6 to 10; slots 0 to 5 are the tagged views handed to the
     * base class.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {
        viewIdIndices.put(R.id.dividerLine1, 6);
        viewIdIndices.put(R.id.ctlMyOrders, 7);
        viewIdIndices.put(R.id.imgArrowNext, 8);
        viewIdIndices.put(R.id.tvDeliveryDateTimeLabel, 9);
        viewIdIndices.put(R.id.tvPaymentTypeLabel, 10);
    }
    public final PositionClickListener clickListener;

    public OrderTrackerItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 11 slots cover indices 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdIndices));
    }

    private OrderTrackerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text arguments take slots 2, 1, 5 and 3 in that order, so firstText is the slot-2
        // view, secondText slot 1, thirdText slot 5 and fourthText slot 3.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (RelativeLayout) bindings[4],
                (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[3]);
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Only one listener exists, so onPositionClicked ignores the id it receives.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit alone.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setPresenter(OrderTrackerItemHandler Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // No view reads the presenter in executeBindings, so this bit alone binds nothing; it
            // only marks the binding as pending.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void setOrderTrackerList(OrderTrackerList OrderTrackerList) {
        this.orderTrackerList = OrderTrackerList;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Id 17 matches the list branch in setVariable, and 13 above matches the presenter branch.
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the flags are cleared, so a list set during this pass schedules a further
        // rebind instead of being lost.
        OrderTrackerList orderTrackerList = this.orderTrackerList;
        java.lang.String fourthTextOrderTrackerListPaymentType = null;
        java.lang.String firstTextOrderTrackerListFormattedDeliveryDate = null;
        java.lang.String secondTextOrderTrackerListOrderNumber = null;

        // Mask 0x5 is the list bit or the full-rebind bit, so the first pass after construction
        // also runs this with a null list, leaving all three strings null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (orderTrackerList != null) {
                    // read orderTrackerList.payment_type
                    fourthTextOrderTrackerListPaymentType = orderTrackerList.getPayment_type();
                    // read orderTrackerList.formatted_delivery_date
                    firstTextOrderTrackerListFormattedDeliveryDate = orderTrackerList.getFormatted_delivery_date();
                    // read orderTrackerList.order_number
                    secondTextOrderTrackerListOrderNumber = orderTrackerList.getOrder_number();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The list is passed even when null.
            PriceFormatter.bindOrderStatus(this.contentLayout, orderTrackerList);
            // The delivery date is set first and, for a non-null list, overwritten right away; a
            // date D and time T end up as "D - T", while a null list leaves the first call's null
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, firstTextOrderTrackerListFormattedDeliveryDate);
            TextView textView = this.firstText;
            // Throws NullPointerException for a null view; the field is set once in the
            // constructor.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "textView");
            if (orderTrackerList != null) {
                textView.setText(orderTrackerList.getFormatted_delivery_date() + " - " + orderTrackerList.getFormatted_delivery_time());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, secondTextOrderTrackerListOrderNumber);
            // The total text is produced by PriceFormatter from the whole list object rather than
            // one string.
            PriceFormatter.bindOrderTotal(this.thirdText, orderTrackerList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, fourthTextOrderTrackerListPaymentType);
        }
    }

    @Override
    public final void onPositionClicked(int item) {
        // Both values are read at click time; a null list is passed through as is, and without a
        // presenter the click is ignored.
        OrderTrackerList orderTrackerList = this.orderTrackerList;
        OrderTrackerItemHandler presenter = this.presenter;
        boolean presenterJavaLangObjectNull = false;
        if ((presenter) != (null)) {
            presenterJavaLangObjectNull = true;
        }
        if (presenterJavaLangObjectNull) {
            presenter.onOrderClicked(orderTrackerList);
        }
    }
    // bit 0 (0x1L): orderTrackerList, bit 1 (0x2L): presenter, bit 2 (0x4L): full rebind
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 13 sets the presenter and 17 sets the list; any other id returns false.
        if (variableId == 13) {
            setPresenter((OrderTrackerItemHandler) variable);
            return true;
        }
        if (variableId == 17) {
            setOrderTrackerList((OrderTrackerList) variable);
            return true;
        }
        return false;
    }
}
