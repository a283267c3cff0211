/*
 * Shows bulk-order rider details in a RecyclerView, one data-bound row per entry in riders. The
 * caller fills riders and then notifies the adapter. Binding only sets the rider on the layout and
 * has no conditional logic.
 */
package app.bulkorder.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerDetailsRider;

import app.databinding.RiderBinding;

import java.util.ArrayList;

public final class RidersAdapter extends RecyclerView.Adapter {

  /**
   * Raw list that is cast to BulkOrderTrackerDetailsRider on bind; its size is the row count.
   */
  public final ArrayList riders = new ArrayList();

  public RidersAdapter() {
    super();
  }

  @Override
  public final int getItemCount() {
    return riders.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    RiderViewHolder rider = (RiderViewHolder)holder;
    rider.binding.setRider((BulkOrderTrackerDetailsRider) riders.get(position));
    // Applies the binding at once, so a recycled row never shows the previous rider for a frame.
    rider.binding.executePendingBindings();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    int viewType2 = RiderViewHolder.viewType;
    RiderBinding binding = (RiderBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_bulk_order_rider_info, parent, false);
    return new RiderViewHolder(binding);
  }

  /**
   * The only holder type; every row uses the item_bulk_order_rider_info layout.
   */
  public static final class RiderViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0; // static field

    public final RiderBinding binding;

    public RiderViewHolder(RiderBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
