/*
 * Shows delivery date and time slots in a RecyclerView, where each row's binding receives the
 * slot, the shared listener and its position. setItems fills the backing list and reports the
 * first slot to the listener as the selected one. onBindViewHolder colours each row by the slot's
 * selection flag. Rows are built by onCreateViewHolder and wrapped in DateTimeViewHolder.
 */
package app.delivery.datetime;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.deliverydatetime.DeliveryDateTimeListener;
import app.databinding.DeliveryDateTimeBinding;

import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.delivery.datetime.DeliveryDateTimeData;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DeliveryDateTimeAdapter extends RecyclerView.Adapter {
    /**
     * Backing list that setItems fills; only its first entry is ever shown because of the cap in
     * getItemCount.
     */
    public final ArrayList<DeliveryDateTimeData> items;
    /**
     * Passed into every bound row and told about the first slot in setItems.
     */
    public final DeliveryDateTimeListener listeners;

    public DeliveryDateTimeAdapter(DeliveryDateTimeListener deliveryDateTimeListener) {
        Intrinsics.checkNotNullParameter(deliveryDateTimeListener, "listeners");
        this.listeners = deliveryDateTimeListener;
        this.items = new ArrayList();
    }

    // Only a single slot is shown, and none while there are no items
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return Math.min(this.items.size(), 1);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DateTimeViewHolder dateTimeViewHolder = (DateTimeViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(dateTimeViewHolder, "holder");
        DeliveryDateTimeBinding deliveryDateTimeBinding = dateTimeViewHolder.binding;
        deliveryDateTimeBinding.setDeliveryDateTime((DeliveryDateTimeData) this.items.get(i));
        deliveryDateTimeBinding.setListener(this.listeners);
        deliveryDateTimeBinding.setPosition(i);
        // isSelected() is compared against Boolean.TRUE, so a null flag is styled the same as
        // false.
        if (Intrinsics.areEqual(((DeliveryDateTimeData) this.items.get(i)).isSelected(), Boolean.TRUE)) {
            TextView textView = deliveryDateTimeBinding.labelView;
            Context context = deliveryDateTimeBinding.getRoot().getContext();
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.white));
            deliveryDateTimeBinding.contentLayout.setBackgroundResource(R.drawable.rtl_delivery_schedules_selected_bg);
        } else {
            TextView textView2 = deliveryDateTimeBinding.labelView;
            Context context2 = deliveryDateTimeBinding.getRoot().getContext();
            textView2.setTextColor(androidx.core.content.ContextCompat.getColor(context2, R.color.dove_gray));
            deliveryDateTimeBinding.contentLayout.setBackgroundResource(R.drawable.rtl_delivery_schedules_bg);
        }
        // Applies the bindings set above right away rather than on the next frame, so a recycled
        // row never briefly shows the previous slot.
        dateTimeViewHolder.binding.executePendingBindings();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i2 = DateTimeViewHolder.CLASS_INIT;
        // attachToParent is false because RecyclerView attaches the row view itself.
        DeliveryDateTimeBinding deliveryDateTimeBinding = (DeliveryDateTimeBinding) DataBindingUtil.inflate(from, R.layout.item_delivery_datetime, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(deliveryDateTimeBinding, "withBinding");
        return new DateTimeViewHolder(deliveryDateTimeBinding);
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setItems(List<DeliveryDateTimeData> list) {
        boolean z;
        // A null list and an empty list are handled alike.
        if (list != null && !list.isEmpty()) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            // Clearing is followed by a full refresh, since the number of removed rows is not
            // tracked.
            this.items.clear();
            notifyDataSetChanged();
            return;
        }
        // For example, with the list empty and three slots passed in, all three are added, only
        // position 0 is announced as inserted, and the listener receives the first slot with index
        // 0.
        int i = 0;
        for (DeliveryDateTimeData t2 : list) {
            int i2 = i + 1;
            // The index goes negative only after int overflow, and in that case throwIndexOverflow
            // throws.
            if (i >= 0) {
                if (i == 0) {
                    this.items.add(t2);
                    notifyItemInserted(this.items.size() - 1);
                    this.listeners.onDateTimeSelected(t2, i);
                } else {
                    this.items.add(t2);
                }
                i = i2;
            } else {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
    }

    public static final class DateTimeViewHolder extends RecyclerView.ViewHolder {
        public static final int CLASS_INIT = 0;
        public final DeliveryDateTimeBinding binding;

        public DateTimeViewHolder(DeliveryDateTimeBinding deliveryDateTimeBinding) {
            super(deliveryDateTimeBinding.getRoot());
            this.binding = deliveryDateTimeBinding;
        }
    }
}
