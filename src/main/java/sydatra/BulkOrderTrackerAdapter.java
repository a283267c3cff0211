/*
 * RecyclerView adapter for bulk order tracker entries, using two kinds of row. An entry whose load
 * type is "show_more" becomes a show-more row inflated from item_show_more_orders, and every other
 * entry becomes a normal order row. setItems appends to the list instead of replacing it, and an
 * empty input clears it. Both kinds of row bind the same BulkOrderTrackerView; normal rows also
 * bind their entry.
 */
package sydatra;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerList;

import app.databinding.ActionButtonBinding;
import app.databinding.BulkOrderTrackerBinding2;

import kotlin.jvm.internal.Intrinsics;

import app.orders.actions.BulkOrderTrackerView;

import java.util.ArrayList;

public final class BulkOrderTrackerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Bound into every row, as the view model of normal rows and as the listener of show-more
     * rows.
     */
    public final BulkOrderTrackerView listeners;
    /**
     * Adapter positions index straight into this list, which only setItems changes.
     */
    public final ArrayList items;

    public BulkOrderTrackerAdapter(BulkOrderTrackerView view) {
        super();
        Intrinsics.checkNotNullParameter(view, "listeners");
        this.listeners = view;
        this.items = new ArrayList();
    }

    /**
     * Non-empty input is appended, with one insert notification per entry: with 3 entries already
     * present, 2 new ones notify positions 3 and then 4. Empty input clears everything and
     * refreshes the whole list. An element of the wrong type throws mid-loop, and the elements
     * before it stay added.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void setItems(final ArrayList newItems) {
        boolean areItemsAvailable = true ^ newItems.isEmpty();
        if (areItemsAvailable) {
            for (final Object newItem : newItems) {
                final BulkOrderTrackerList bulkOrderTrackerList = (BulkOrderTrackerList) newItem;
                items.add(bulkOrderTrackerList);
                notifyItemInserted(items.size() - 1);
            }
        } else {
            items.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Null or any load type other than "show_more" gives Normal's code 1; "show_more" gives 0.
        String viewType = ((BulkOrderTrackerList) items.get(position)).getLoadType();
        return Intrinsics.areEqual(viewType, BulkOrderTrackerAdapter.ViewType.ShowMore.getType()) ? BulkOrderTrackerAdapter.ViewType.ShowMore.getView() : BulkOrderTrackerAdapter.ViewType.Normal.getView();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders are told apart by class, so this must stay in step with onCreateViewHolder.
        // Show-more rows do not receive their entry.
        if (holder instanceof BulkOrderTrackerAdapter.NormalViewHolder) {
            BulkOrderTrackerAdapter.NormalViewHolder holder1 = (BulkOrderTrackerAdapter.NormalViewHolder) holder;
            holder1.binding.setBulkOrderTrackerList((BulkOrderTrackerList) items.get(position));
            holder1.binding.setViewModel(listeners);
            // Applies the new values at once, so a recycled row does not show the previous entry's
            // data.
            holder1.binding.executePendingBindings();
        } else if (holder instanceof BulkOrderTrackerAdapter.ShowMoreViewHolder) {
            BulkOrderTrackerAdapter.ShowMoreViewHolder holder2 = (BulkOrderTrackerAdapter.ShowMoreViewHolder) holder;
            holder2.binding.setListener(listeners);
            holder2.binding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder viewHolder;
        if (viewType == BulkOrderTrackerAdapter.ViewType.Normal.getView()) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because the RecyclerView adds the row view itself.
            BulkOrderTrackerBinding2 binding = (BulkOrderTrackerBinding2) DataBindingUtil.inflate(inflater, R.layout.item_bulk_order_list, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "withBinding");
            viewHolder = new BulkOrderTrackerAdapter.NormalViewHolder(binding);
        } else {
            // getItemViewType only produces 0 or 1, so any other code is rejected with
            // IllegalArgumentException.
            if (viewType != BulkOrderTrackerAdapter.ViewType.ShowMore.getView()) {
                throw new IllegalArgumentException();
            } else {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                ActionButtonBinding binding = (ActionButtonBinding) DataBindingUtil.inflate(inflater, R.layout.item_show_more_orders, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "withBinding");
                viewHolder = new BulkOrderTrackerAdapter.ShowMoreViewHolder(binding);
            }
        }
        return viewHolder;
    }

    /**
     * Pairs each load-type string with its view-type code. The codes must stay distinct, because
     * onCreateViewHolder dispatches on them.
     */
    public enum ViewType {
        ShowMore("show_more", 0),
        Normal("item", 1);

        private final String type;
        private final int view;

        private ViewType(String viewType, int view) {
            this.type = viewType;
            this.view = view;
        }

        public final String getType() {
            return this.type;
        }

        public final int getView() {
            return this.view;
        }
    }

    /**
     * Keeps the binding so that onBindViewHolder can set the listener; its root view is what the
     * list displays.
     */
    public static final class ShowMoreViewHolder extends RecyclerView.ViewHolder {
        public final ActionButtonBinding binding;

        public ShowMoreViewHolder(ActionButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Keeps the binding so that onBindViewHolder can set the entry and view model on the row's
     * root view.
     */
    public static final class NormalViewHolder extends RecyclerView.ViewHolder {
        public final BulkOrderTrackerBinding2 binding;

        public NormalViewHolder(BulkOrderTrackerBinding2 dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
        }
    }
}
