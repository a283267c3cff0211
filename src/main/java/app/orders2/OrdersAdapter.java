/*
 * Feeds a RecyclerView with order tracker entries and picks a full order row or a "show more"
 * button row by each entry's load type. setOrders appends incoming entries, or clears on an empty
 * list. getItemViewType maps an entry's load type to a view code, and onCreateViewHolder inflates
 * the data-binding layout for that code. onBindViewHolder then hands the entry and the shared item
 * handler to the binding. The adapter owns the orders list, and only setOrders changes it.
 */
package app.orders2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.orders.OrderTrackerList;

import app.databinding.ActionButtonBinding;
import app.databinding.OrderTrackerBinding;
import app.orders.OrderTrackerItemHandler;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class OrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list of OrderTrackerList items; each read casts the element back, so adding any other
     * type would fail at bind time.
     */
    public final ArrayList orders;
    /**
     * One handler instance is shared by every row, both order rows and the show-more row.
     */
    public final OrderTrackerItemHandler listeners;

    // view types: a regular order item and a "show more" entry
    public enum ItemViewType {
        /**
         * The type string is matched against an entry's load type, and the view int is the
         * RecyclerView view type code; onCreateViewHolder must branch on these same codes.
         */
        ShowMore("show_more", 0),
        Normal("item", 1);

        public final String getType() {
            return this.type;
        }

        public final int getView() {
            return this.view;
        }

        private final String type;
        private final int view;

        ItemViewType(String type, int view) {
            this.type = type;
            this.view = view;
        }
    }


    public static final class OrderViewHolder extends RecyclerView.ViewHolder {
        public final OrderTrackerBinding binding;

        public OrderViewHolder(OrderTrackerBinding ordersBinding) {
            super(ordersBinding.getRoot());
            this.binding = ordersBinding;
        }
    }

    public static final class ShowMoreViewHolder extends RecyclerView.ViewHolder {
        public final ActionButtonBinding binding;

        public ShowMoreViewHolder(ActionButtonBinding showMoreBinding) {
            super(showMoreBinding.getRoot());
            this.binding = showMoreBinding;
        }
    }

    /**
     * Initialize the dataset of the Adapter.
     *
     * @param listeners The listeners passed down to list items.
     */
    public OrdersAdapter(OrderTrackerItemHandler listeners) {
        // Throws at once on a null handler rather than failing later when a row binds.
        Intrinsics.checkNotNullParameter(listeners, "listeners");
        this.listeners = listeners;
        this.orders = new ArrayList();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setOrders(ArrayList<OrderTrackerList> modelList) {
        // A non-empty list is appended to what is already held, not swapped in: holding 3 entries
        // and receiving 2 gives 5, notified as inserts at positions 3 and 4. Only an empty list
        // clears.
        boolean activeNetworkCondition = !modelList.isEmpty();
        if (activeNetworkCondition) {
            for (OrderTrackerList data : modelList) {
                orders.add(data);
                // Position is the index just filled, which is why the notify comes after the add.
                notifyItemInserted(orders.size() - 1);
            }
        } else {
            orders.clear();
            // Notify any registered observers that the data set has changed.
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemCount() {
        return orders.size();
    }

    @Override
    public final int getItemViewType(int position) {
        String loadType = ((OrderTrackerList) orders.get(position)).getLoadType();

        // areEqual is null-safe, so an entry whose load type is null or anything other than
        // "show_more" gets the Normal code 1.
        return Intrinsics.areEqual(loadType, ItemViewType.ShowMore.getType())
                ? ItemViewType.ShowMore.getView()
                : ItemViewType.Normal.getView();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof OrderViewHolder) {
            OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
            orderViewHolder.binding.setOrderTrackerList((OrderTrackerList) this.orders.get(position));
            orderViewHolder.binding.setPresenter(this.listeners);
            // Forces the binding to apply now, so a recycled row does not show the previous
            // entry's data for a frame.
            orderViewHolder.binding.executePendingBindings();
            return;
        }

        if (holder instanceof ShowMoreViewHolder) {
            ShowMoreViewHolder showMoreViewHolder = (ShowMoreViewHolder) holder;
            // The show-more row gets only the handler, not the entry at its position.
            showMoreViewHolder.binding.setListener(this.listeners);
            showMoreViewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Each code returned by getItemViewType has a branch here; any other value reaches the
        // IllegalArgumentException below.
        if (viewType == ItemViewType.Normal.getView()) {
            LayoutInflater layoutInflater =
                    LayoutInflater.from(parent.getContext());
            ViewDataBinding viewDataBinding =
                    DataBindingUtil.inflate(layoutInflater, R.layout.item_my_orders_list, parent, false);
            // Throws if inflation returned no binding, instead of passing null into the holder.
            Intrinsics.checkNotNullExpressionValue(viewDataBinding, "withBinding");
            return new OrderViewHolder((OrderTrackerBinding) viewDataBinding);

        } else if (viewType == ItemViewType.ShowMore.getView()) {
            LayoutInflater layoutInflater =
                    LayoutInflater.from(parent.getContext());
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater,
                    R.layout.item_show_more_orders,
                    parent,
                    false);

            Intrinsics.checkNotNullExpressionValue(viewDataBinding, "withBinding");
            return new ShowMoreViewHolder((ActionButtonBinding) viewDataBinding);
        }
        throw new IllegalArgumentException();
    }
}
