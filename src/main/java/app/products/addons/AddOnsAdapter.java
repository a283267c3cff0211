/*
 * RecyclerView adapter that shows product add-ons as data-bound checkbox rows. setItems fills or
 * clears the items list, and onCreateViewHolder inflates the same row layout for every view type.
 * onBindViewHolder binds an add-on, restores its checked state and attaches an AddOnCheckListener
 * for that position. Checkbox changes are reported through the ProductAddOnsListener given to the
 * constructor, and nothing in the adapter writes an add-on's isChecked value.
 */
package app.products.addons;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.products.ProductInfoAddOns;

import app.databinding.AddOnItemBinding2;
import kotlin.jvm.internal.Intrinsics;
import app.product.addons.ProductAddOnsListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AddOnsAdapter extends RecyclerView.Adapter {

    public final ProductAddOnsListener listeners;
    public final ArrayList<ProductInfoAddOns> items = new ArrayList<>();
    /** The same list under the name the product info screen reads. */
    public final ArrayList<ProductInfoAddOns> addOnsProductList = items;

    public AddOnsAdapter(ProductAddOnsListener productAddOnsListener) {
        Intrinsics.checkNotNullParameter(productAddOnsListener, "listeners");
        this.listeners = productAddOnsListener;
    }

    // A non-empty list is appended; a null or empty list clears the adapter.
    @SuppressLint({"NotifyDataSetChanged"})
    public final void setItems(List<ProductInfoAddOns> list) {
        // Items are appended, never replaced: with 2 existing items, a list of 3 gives 5 items and
        // insert notifications at positions 2, 3 and 4.
        if (!(list == null || list.isEmpty())) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ProductInfoAddOns productInfoAddOns = (ProductInfoAddOns) it.next();
                this.items.add(productInfoAddOns);
                notifyItemInserted(this.items.size() - 1);
            }
            return;
        }
        // Only a null or empty argument removes the existing rows, followed by a full data-set
        // refresh.
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AddOnViewHolder addOnViewHolder = (AddOnViewHolder) holder;
        Intrinsics.checkNotNullParameter(addOnViewHolder, "holder");
        AddOnItemBinding2 addOnItemBinding2 = addOnViewHolder.binding;
        addOnItemBinding2.setAddOn((ProductInfoAddOns) this.items.get(i));
        // The old listener is detached before setChecked, so restoring a recycled row's state does
        // not report a selection to the listeners. An isChecked of null or false shows the box
        // unchecked.
        addOnItemBinding2.checkBox.setOnCheckedChangeListener(null);
        addOnItemBinding2.checkBox.setChecked(Intrinsics.areEqual(((ProductInfoAddOns) this.items.get(i)).isChecked(), Boolean.TRUE));
        // The listener captures the bind position i and looks the add-on up again in items each
        // time the box changes.
        addOnItemBinding2.checkBox.setOnCheckedChangeListener(new AddOnCheckListener(this, i));
        addOnViewHolder.binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int viewType = AddOnViewHolder.viewType;
        AddOnItemBinding2 addOnItemBinding2 = (AddOnItemBinding2) DataBindingUtil.inflate(inflater, R.layout.item_product_info_add_ons, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(addOnItemBinding2, "withBinding");
        return new AddOnViewHolder(addOnItemBinding2);
    }

    public static final class AddOnViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType;
        public final AddOnItemBinding2 binding;

        static {
            viewType = 0;
        }

        public AddOnViewHolder(AddOnItemBinding2 addOnItemBinding2) {
            super(addOnItemBinding2.getRoot());
            this.binding = addOnItemBinding2;
        }
    }
}
