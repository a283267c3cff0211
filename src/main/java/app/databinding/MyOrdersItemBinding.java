/*
 * Binds one order-tracker list entry to an order card: order number, delivery date-time, a status
 * badge, the total and the payment status, plus a click on the whole item. The two setters store
 * the entry or the view model, set a dirty bit and request a rebind. executeBindings later takes
 * and clears those bits under the lock and rewrites the views only for the bits it finds. The
 * badge background, the status text colour and the payment text colour are each picked by
 * lowercasing the raw status and comparing it with OrderStatus or PaymentStatus values. Clicks go
 * through a PositionClickListener whose Callback is this binding; onPositionClicked passes the
 * current entry to the current view model.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.interaction.PositionClickListener;
import app.order.status.OrderStatus;
import app.order.status.PaymentStatus;
import app.orders.actions.BulkOrderTrackerView;
import formatting.PriceFormatter;
import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerList;

import java.util.Locale;
import java.util.Objects;

/**
 * Implementing PositionClickListener.Callback is what lets the item's click listener reach
 * onPositionClicked on this binding.
 */
public final class MyOrdersItemBinding extends BulkOrderTrackerBinding2 implements PositionClickListener.Callback  {
    // The base's views under the names this class binds them by.
    private final ConstraintLayout ctlOrdersItem;
    private final TextView tvDeliveryDateTime;
    private final TextView tvOrderNumberTemp;
    private final TextView tvOrderStatus;
    private final TextView tvOrderTotal;
    private final TextView tvPaymentStatus;


    /**
     * Maps the ids of views that have no binding expressions to slots 8 to 12 of the array
     * mapBindings returns; slots 0 to 7 are not listed here and are filled by mapBindings from
     * tagged views.
     */
    public static final SparseIntArray viewIdIndexMap;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.dividerLine1, 8);
        sparseIntArray.put(R.id.ctlMyOrders, 9);
        sparseIntArray.put(R.id.imgArrowNext, 10);
        sparseIntArray.put(R.id.tvDeliveryDateTimeLabel, 11);
        sparseIntArray.put(R.id.tvPaymentStatusLabel, 12);
    }

    public MyOrdersItemBinding(DataBindingComponent androidXBindingComponent, View root) {
        // Asks mapBindings for 13 slots, covering every index from 0 to 12 that the private
        // constructor unpacks.
        this(androidXBindingComponent, root, mapBindings(androidXBindingComponent, root, 13, null, viewIdIndexMap));
    }
    private MyOrdersItemBinding(DataBindingComponent androidXBindingComponent, View root, Object[] bindings) {
        // The base receives eight of the slots; a slot holding a view of another type fails here
        // with ClassCastException.
        super(androidXBindingComponent,root, (ConstraintLayout) bindings[0], (LinearLayoutCompat) bindings[4], (RelativeLayout) bindings[5], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[3]);
        this.ctlOrdersItem = this.rootLayout;
        this.tvDeliveryDateTime = this.titleText;
        this.tvOrderNumberTemp = this.subtitleText;
        this.tvOrderStatus = this.priceText;
        this.tvOrderTotal = this.totalText;
        this.tvPaymentStatus = this.statusText;
        ConstraintLayout ctlMyOrders = (ConstraintLayout) bindings[9];
        ConstraintLayout ctlOrdersItem = (ConstraintLayout) bindings[0];
        View dividerLine1 = (View) bindings[8];
        ImageView imgArrowNext = (ImageView) bindings[10];
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[4];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[5];
        TextView tvDeliveryDateTimeLabel = (TextView) bindings[11];
        TextView tvDeliveryDateTime = (TextView) bindings[2];
        TextView tvOrderNumberTemp = (TextView) bindings[1];
        TextView tvOrderStatus = (TextView) bindings[6];
        TextView tvOrderTotal = (TextView) bindings[7];
        TextView tvPaymentStatusLabel = (TextView) bindings[12];
        // Clears the binding tags that mapBindings located these views by; the root then carries
        // this binding under R.id.dataBinding, the tag the data-binding library reads to find a
        // view's binding.
        this.ctlOrdersItem.setTag(null);
        this.linearLayout.setTag(null);
        this.relativeLayout.setTag(null);
        this.tvDeliveryDateTime.setTag(null);
        this.tvOrderNumberTemp.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvOrderTotal.setTag(null);
        this.tvPaymentStatus.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener is created here but attached to the item root only when executeBindings
        // sees bit 0x4.
        callback = new PositionClickListener(this, 1);
        // Leaves only bit 0x4 set, which passes both masks in executeBindings, so the first pass
        // installs the click listener and, if an entry is already set, fills every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits and earns another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BulkOrderTrackerList bulkOrderTrackerList = this.bulkOrderTrackerList;
        java.lang.String deliveryDateTimeTemp = null;
        java.lang.String orderNumberTemp = null;

        // Mask 5 matches bit 0x1 (new entry) or 0x4 (full invalidate); with a null entry both
        // strings stay null.
        if ((dirtyFlags & 5L) != 0L) {
            if (bulkOrderTrackerList != null) {
                deliveryDateTimeTemp = bulkOrderTrackerList.getDelivery_date_time();
                orderNumberTemp = bulkOrderTrackerList.getOrder_number_temp();
            }
        }
        // Only a full invalidate reattaches the listener; the listener reads the entry and view
        // model at click time, so their setters do not need it.
        if ((dirtyFlags & 4L) != 0L) {
            this.ctlOrdersItem.setOnClickListener(callback);
        }
        // With a null entry this whole block is skipped and every view keeps what it last showed.
        if ((dirtyFlags & 5L) != 0L && bulkOrderTrackerList != null) {
            // The payment block is only shown while the order waits for the customer's checkout
            String paymentStatus = bulkOrderTrackerList.getPayment_status();
            // Lowercased in the device's default locale and compared through Objects.equals, so a
            // null status is compared without a NullPointerException.
            String paymentStatusKey = paymentStatus != null ? paymentStatus.toLowerCase(Locale.getDefault()) : null;
            boolean waitingForCheckoutLayout = Objects.equals(paymentStatusKey, PaymentStatus.WaitingForCustomerCheckout.getStatus());
            // tvPaymentStatus is hidden in exactly this case further down, so for any payment
            // status just one of the two is visible.
            this.linearLayout.setVisibility(waitingForCheckoutLayout ? View.VISIBLE : View.GONE);

            // Status badge background by order status
            String orderStatus = bulkOrderTrackerList.getOrder_status();
            String orderStatusKey = orderStatus != null ? orderStatus.toLowerCase(Locale.getDefault()) : null;
            int backgroundRes;
            // The first match wins and several statuses share a drawable, e.g. OnProcess and
            // ForPOS both give the fulfillment badge; a null or unmatched status gets
            // rtl_order_status_new.
            if (Objects.equals(orderStatusKey, OrderStatus.NewOrder.getStatus())) {
                backgroundRes = R.drawable.rtl_order_status_new;
            } else if (Objects.equals(orderStatusKey, OrderStatus.OnProcess.getStatus())
                    || Objects.equals(orderStatusKey, OrderStatus.ForPOS.getStatus())) {
                backgroundRes = R.drawable.rtl_order_status_fulfillment;
            } else if (Objects.equals(orderStatusKey, OrderStatus.ForDelivery.getStatus())) {
                backgroundRes = R.drawable.rtl_order_status_new;
            } else if (Objects.equals(orderStatusKey, OrderStatus.OutForDelivery.getStatus())
                    || Objects.equals(orderStatusKey, OrderStatus.Delivered.getStatus())) {
                backgroundRes = R.drawable.rtl_order_status_delivered;
            } else if (Objects.equals(orderStatusKey, OrderStatus.OnHold.getStatus())) {
                backgroundRes = R.drawable.rtl_order_status_on_hold;
            } else if (Objects.equals(orderStatusKey, OrderStatus.Cancelled.getStatus())) {
                backgroundRes = R.drawable.rtl_order_status_cancelled;
            } else if (Objects.equals(orderStatusKey, OrderStatus.ForPickUp.getStatus())) {
                backgroundRes = R.drawable.rtl_order_status_new;
            } else if (Objects.equals(orderStatusKey, OrderStatus.Received.getStatus())) {
                backgroundRes = R.drawable.rtl_order_status_delivered;
            } else if (Objects.equals(orderStatusKey, OrderStatus.WaitingForCustomerCheckout.getStatus())) {
                backgroundRes = R.drawable.rtl_order_status_new;
            } else if (Objects.equals(orderStatusKey, OrderStatus.RefundOnProcess.getStatus())) {
                backgroundRes = R.drawable.rtl_order_status_refund_on_process;
            } else if (Objects.equals(orderStatusKey, OrderStatus.Refunded.getStatus())) {
                backgroundRes = R.drawable.rtl_order_status_cancelled;
            } else if (Objects.equals(orderStatusKey, OrderStatus.ForManual.getStatus())) {
                backgroundRes = R.drawable.rtl_order_status_new;
            } else if (Objects.equals(orderStatusKey, OrderStatus.IncompletePayment.getStatus())) {
                backgroundRes = R.drawable.rtl_order_status_cancelled;
            } else {
                backgroundRes = R.drawable.rtl_order_status_new;
            }
            this.relativeLayout.setBackgroundResource(backgroundRes);

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // what it already shows.
            TextViewBindingAdapter.setText(this.tvDeliveryDateTime, deliveryDateTimeTemp);
            TextViewBindingAdapter.setText(this.tvOrderNumberTemp, orderNumberTemp);

            // Order status text color by order status
            Context context = this.tvOrderStatus.getContext();
            // The status is read and lowercased again for the colour; this chain runs in parallel
            // to the badge chain, so a new order status needs a branch in both.
            String orderStatusForColor = bulkOrderTrackerList.getOrder_status();
            String orderStatusColorKey = orderStatusForColor != null ? orderStatusForColor.toLowerCase(Locale.getDefault()) : null;
            int colorRes;
            // As with the badge, the first match wins, and a null or unmatched status gets
            // endeavour, the same colour as NewOrder.
            if (Objects.equals(orderStatusColorKey, OrderStatus.NewOrder.getStatus())) {
                colorRes = R.color.endeavour;
            } else if (Objects.equals(orderStatusColorKey, OrderStatus.OnProcess.getStatus())
                    || Objects.equals(orderStatusColorKey, OrderStatus.ForPOS.getStatus())) {
                colorRes = R.color.white;
            } else if (Objects.equals(orderStatusColorKey, OrderStatus.ForDelivery.getStatus())) {
                colorRes = R.color.endeavour;
            } else if (Objects.equals(orderStatusColorKey, OrderStatus.OutForDelivery.getStatus())
                    || Objects.equals(orderStatusColorKey, OrderStatus.Delivered.getStatus())) {
                colorRes = R.color.chateau_green;
            } else if (Objects.equals(orderStatusColorKey, OrderStatus.OnHold.getStatus())) {
                colorRes = R.color.white;
            } else if (Objects.equals(orderStatusColorKey, OrderStatus.Cancelled.getStatus())) {
                colorRes = R.color.dove_gray;
            } else if (Objects.equals(orderStatusColorKey, OrderStatus.ForPickUp.getStatus())) {
                colorRes = R.color.endeavour;
            } else if (Objects.equals(orderStatusColorKey, OrderStatus.Received.getStatus())) {
                colorRes = R.color.chateau_green;
            } else if (Objects.equals(orderStatusColorKey, OrderStatus.WaitingForCustomerCheckout.getStatus())) {
                colorRes = R.color.endeavour;
            } else if (Objects.equals(orderStatusColorKey, OrderStatus.RefundOnProcess.getStatus())) {
                colorRes = R.color.sunshade;
            } else if (Objects.equals(orderStatusColorKey, OrderStatus.Refunded.getStatus())) {
                colorRes = R.color.dove_gray;
            } else if (Objects.equals(orderStatusColorKey, OrderStatus.ForManual.getStatus())) {
                colorRes = R.color.endeavour;
            } else if (Objects.equals(orderStatusColorKey, OrderStatus.IncompletePayment.getStatus())) {
                colorRes = R.color.dove_gray;
            } else {
                colorRes = R.color.endeavour;
            }
            // Context.getColor turns the colour resource id into a colour int and needs API level
            // 23 or later.
            this.tvOrderStatus.setTextColor(context.getColor(colorRes));
            // The raw status is displayed, not the lowercased key.
            this.tvOrderStatus.setText(bulkOrderTrackerList.getOrder_status());

            // A null total shows "--"; otherwise, e.g., 250.0 becomes the string "250.0",
            // PriceFormatter.formatPrice formats that, and the result fills the label_total_s
            // format string.
            Double total = bulkOrderTrackerList.getTotal();
            boolean hasTotal = total != null && total.toString().length() > 0;
            this.tvOrderTotal.setText(hasTotal
                    ? this.tvOrderTotal.getContext().getString(R.string.label_total_s, PriceFormatter.formatPrice(bulkOrderTrackerList.getTotal().toString()))
                    : "--");

            String paymentStatusForText = bulkOrderTrackerList.getPayment_status();
            String paymentStatusTextKey = paymentStatusForText != null ? paymentStatusForText.toLowerCase(Locale.getDefault()) : null;
            // Repeats the check used for linearLayout; e.g. a Paid status shows this text and
            // hides linearLayout, while the waiting-for-checkout status does the reverse.
            boolean waitingForCheckout = Objects.equals(paymentStatusTextKey, PaymentStatus.WaitingForCustomerCheckout.getStatus());
            this.tvPaymentStatus.setText(bulkOrderTrackerList.getPayment_status());
            this.tvPaymentStatus.setVisibility(!waitingForCheckout ? View.VISIBLE : View.GONE);

            // Payment status text color by payment status
            Context paymentContext = this.tvPaymentStatus.getContext();
            String paymentStatusForColor = bulkOrderTrackerList.getPayment_status();
            String paymentStatusColorKey = paymentStatusForColor != null ? paymentStatusForColor.toLowerCase(Locale.getDefault()) : null;
            int paymentColorRes;
            // Only ForVerification, Paid, Cancelled and WaitingForCustomerCheckout are matched;
            // any other or null status falls through to endeavour.
            if (Objects.equals(paymentStatusColorKey, PaymentStatus.ForVerification.getStatus())) {
                paymentColorRes = R.color.endeavour;
            } else if (Objects.equals(paymentStatusColorKey, PaymentStatus.Paid.getStatus())) {
                paymentColorRes = R.color.chateau_green;
            } else if (Objects.equals(paymentStatusColorKey, PaymentStatus.Cancelled.getStatus())) {
                paymentColorRes = R.color.punch;
            } else if (Objects.equals(paymentStatusColorKey, PaymentStatus.WaitingForCustomerCheckout.getStatus())) {
                paymentColorRes = R.color.endeavour;
            } else {
                paymentColorRes = R.color.endeavour;
            }
            this.tvPaymentStatus.setTextColor(paymentContext.getColor(paymentColorRes));
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR'ed: 0x4 alone satisfies both masks in executeBindings, so
            // older bits add nothing; requestRebind then schedules executeBindings instead of
            // running it now.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is waiting for executeBindings; this binding holds no child bindings
        // to ask.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never asks for a rebind; only the
        // setters and invalidateAll do.
        return false;
    }
    @Override
    public final void setViewModel(BulkOrderTrackerView ViewModel) {
        // Bit 0x2 has no branch of its own in executeBindings, so this changes no view; the new
        // model takes effect on the next click. notifyPropertyChanged(13) tells listeners on this
        // binding that variable 13, the id setVariable routes here, changed.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
    @Override
    public final void setBulkOrderTrackerList(BulkOrderTrackerList BulkOrderTrackerList) {
        // Bit 0x1 makes the next pass refill the texts, colours and visibility from this entry.
        this.bulkOrderTrackerList = BulkOrderTrackerList;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
    /**
     * Final and assigned once in the constructor, then installed on the item root by the first
     * full pass.
     */
    public final PositionClickListener callback;
    @Override
    public final void onPositionClicked(int index) {
        // Both fields are read when the click happens, so the latest setters apply; with a null
        // view model the click does nothing, and a null entry is passed on unchanged.
        BulkOrderTrackerList bulkOrderTrackerList = this.bulkOrderTrackerList;
        BulkOrderTrackerView viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.showBulkOrderTrackers(bulkOrderTrackerList);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Casting the value means an object of the wrong type throws ClassCastException; any id
        // other than 13 or 17 returns false to report that this binding has no such variable.
        if (variableId == 13) {
            setViewModel((BulkOrderTrackerView) variable);
            return true;
        }
        if (variableId == 17) {
            setBulkOrderTrackerList((BulkOrderTrackerList) variable);
            return true;
        }
        return false;
    }
}
