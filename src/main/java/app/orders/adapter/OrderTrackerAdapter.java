/*
 * RecyclerView adapter for order-tracker entries. Normal entries use one row layout, and entries
 * whose load type is "show_more" use a show-more button row. setItems appends batches and notifies
 * each insert, and getItemViewType picks the layout code. onCreateViewHolder inflates the matching
 * data-binding layout, and onBindViewHolder gives each binding the shared action handler.
 */
package app.orders.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActionButtonBinding;
import app.databinding.OrderTrackerItemBinding2;
import app.ordertracker.OrderTrackerActionHandler;

import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.orders.OrderTrackerList;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class OrderTrackerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter owns this list; setItems only appends to it or clears it, so earlier batches
     * stay in place.
     */
    public final ArrayList<OrderTrackerList> items;
    public final OrderTrackerActionHandler listeners;

    public OrderTrackerAdapter(OrderTrackerActionHandler listeners) {
        super();
        this.items = new ArrayList();
        this.listeners = listeners;
    }

    // Appends the given items; an empty list clears the adapter instead.
    @SuppressLint("NotifyDataSetChanged")
    public final void setItems(ArrayList<OrderTrackerList> items) {
        if (!items.isEmpty()) {
            for (Object orderTrackerItem : items) {
                this.items.add((OrderTrackerList) orderTrackerItem);
                // Each insert is reported at the new last index: a batch of three added to five
                // existing items reports positions 5, 6 and 7.
                this.notifyItemInserted(this.items.size() - 1);
            }
        } else {
            this.items.clear();
            // Every position is removed at once, so the change is reported as a full reset; the
            // suppression on the method covers this call.
            this.notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Compares the item's load type with "show_more"; a match gives view code 0, and anything
        // else, including null, gives 1.
        return Intrinsics.areEqual(this.items.get(position).getLoadType(), ViewType.ShowMore.getType()) ? ViewType.ShowMore.getView() : ViewType.Normal.getView();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NormalViewHolder) {
            NormalViewHolder holder2 = (NormalViewHolder) holder;
            // Normal rows get the entry and the handler, and executePendingBindings applies them
            // now rather than on the next frame.
            holder2.binding.setOrderTracker(this.items.get(position));
            holder2.binding.setPresenter(this.listeners);
            holder2.binding.executePendingBindings();
        } else if (holder instanceof ShowMoreViewHolder) {
            ShowMoreViewHolder holder3 = (ShowMoreViewHolder) holder;
            // Show-more rows bind only the handler, not the entry at this position.
            holder3.binding.setListener(this.listeners);
            holder3.binding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ViewType.Normal.getView()) {
            OrderTrackerItemBinding2 binding1 = (OrderTrackerItemBinding2) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_order_tracker_list, parent, false);
            return new NormalViewHolder(binding1);
        } else if (viewType == ViewType.ShowMore.getView()) {
            ActionButtonBinding binding = (ActionButtonBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_show_more_orders, parent, false);
            return new ShowMoreViewHolder(binding);
        } else {
            // Only codes 0 and 1 from ViewType are valid; any other code throws.
            throw new IllegalArgumentException();
        }
    }

    /**
     * Maps each row kind to the load-type string stored on items and to the integer view-type code
     * that RecyclerView uses.
     */
    public enum ViewType {
        ShowMore("show_more", 0),
        Normal("item", 1);

        private final int view;
        private final String type;

		ViewType(String type, int view) {
            this.type = type;
            this.view = view;
        }

        public final String getType() {
            return this.type;
        }

        public final int getView() {
            return this.view;
        }
    }

    public static final class NormalViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
		public final OrderTrackerItemBinding2 binding;

		public NormalViewHolder(OrderTrackerItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class ShowMoreViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
		public final ActionButtonBinding binding;

		public ShowMoreViewHolder(ActionButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
