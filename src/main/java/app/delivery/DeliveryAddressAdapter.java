/*
 * RecyclerView adapter that shows delivery addresses through data binding. Addresses are only
 * appended through addAddresses, and each append sends its own insertion notice. Every bound row
 * gets its address and the shared AccountAddressListener.
 */
package app.delivery;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DeliveryAddressBinding5;

import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.delivery.location.DeliveryAddressList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import account.AccountAddressListener;

public final class DeliveryAddressAdapter extends RecyclerView.Adapter {
    /**
     * Backing list owned by the adapter. It only grows, so positions handed to notifyItemInserted
     * stay valid.
     */
    public final ArrayList<DeliveryAddressList> addresses;
    public final AccountAddressListener listeners;

    public DeliveryAddressAdapter(AccountAddressListener accountAddressListener) {
        super();
        Intrinsics.checkNotNullParameter(accountAddressListener, "listeners");
        this.listeners = accountAddressListener;
        this.addresses = new ArrayList<DeliveryAddressList>();
    }

    /**
     * An empty list leaves the adapter untouched. Otherwise each address is added and then
     * announced at the new last index, so existing rows are never rebound. Example: with 2 rows
     * present, adding 3 addresses sends notices for positions 2, 3 and 4.
     */
    public final void addAddresses(List<DeliveryAddressList> list) {
        boolean hasItems = true;
        Collection<DeliveryAddressList> collection;
        if (!!(collection = list).isEmpty()) {
            hasItems = false;
        }
        if (hasItems) {
            // The loop's update step runs after each add, so size() - 1 is the index of the
            // address just inserted.
            for (Iterator<DeliveryAddressList> iterator = collection.iterator(); iterator.hasNext(); this.notifyItemInserted(this.addresses.size() - 1)) {
                DeliveryAddressList accountAddress = iterator.next();
                this.addresses.add(accountAddress);
            }
        }

    }

    public int getItemCount() {
        return this.addresses.size();
    }

    /**
     * The cast assumes every holder came from onCreateViewHolder. executePendingBindings applies
     * the new address now rather than on the next frame, so a recycled row never shows stale data.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DeliveryAddressAdapter.AddressViewHolder holder = (DeliveryAddressAdapter.AddressViewHolder)viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.binding.setDeliveryAddress(this.addresses.get(position));
        holder.binding.setAddressListener(this.listeners);
        holder.binding.executePendingBindings();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false for attachToRoot leaves attaching the row to RecyclerView itself.
        DeliveryAddressBinding5 binding = DataBindingUtil.inflate(inflater, R.layout.item_delivery_address, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "withBinding");
        return new DeliveryAddressAdapter.AddressViewHolder(binding);
    }

    public static final class AddressViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType;
        public final DeliveryAddressBinding5 binding;

        static {

            viewType = 0;
        }

        public AddressViewHolder(DeliveryAddressBinding5 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
