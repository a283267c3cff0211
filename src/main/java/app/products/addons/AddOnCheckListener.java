/*
 * Checkbox listener tied to one adapter position. On each check change, it reads the add-on at
 * that position from the adapter's current items and passes it, with the new checked state, to the
 * adapter's listeners.
 */
package app.products.addons;

import android.widget.CompoundButton;

import com.valtelin.pizza.data.models.products.ProductInfoAddOns;

import kotlin.jvm.internal.Intrinsics;

public final class AddOnCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AddOnsAdapter adapter;
    public final int position;

    public AddOnCheckListener(AddOnsAdapter addOnsAdapter, int i) {
        this.adapter = addOnsAdapter;
        this.position = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AddOnsAdapter addOnsAdapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(addOnsAdapter, "this$0");
        addOnsAdapter.listeners.onAddOnSelected((ProductInfoAddOns) addOnsAdapter.items.get(i), isChecked);
    }
}
