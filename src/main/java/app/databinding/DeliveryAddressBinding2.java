/*
 * Binds one address row: it holds an AddressPresenter item and sends clicks on the row's container
 * to that item's onAddressClick. Bit 0x1 marks a new item and 0x2 a full rebind. executeBindings
 * acts only on 0x2, attaching the container's listener, because the item is read when a click
 * happens rather than bound into views. Nothing is observed, so onFieldChange never marks the
 * binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.address.AddressPresenter;
import app.interaction.PositionClickListener;

public final class DeliveryAddressBinding2 extends SummaryItemBinding implements PositionClickListener.Callback {
    /**
     * Slots 1 to 3 of a 4-slot array are found by id; slot 0 is not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final PositionClickListener mCallback;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valtelin.pizza.R.id.viewDivider, 1);
        sViewsWithIds.put(com.valtelin.pizza.R.id.imgLocationIcon, 2);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvAddressLocation, 3);
    }

    public DeliveryAddressBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private DeliveryAddressBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        // Only slot 0 (the container) and slot 3 (the address text) reach the base; slots 1 and 2
        // are not kept.
        super(dataBindingComponent, view, (ConstraintLayout)objectArray[0], (TextView)objectArray[3]);
        // Nonzero until invalidateAll below replaces it with 0x2.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        view.setTag(com.valtelin.pizza.R.id.dataBinding, this);
        this.mCallback = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        DeliveryAddressBinding2 deliveryAddressBinding2 = this;
        synchronized (deliveryAddressBinding2) {
            dirtyFlags = deliveryAddressBinding2.mDirtyFlags;
            deliveryAddressBinding2.mDirtyFlags = 0L;
        }
        // A new item (0x1) alone does not reach this branch, so the listener is attached once per
        // full rebind.
        if ((dirtyFlags & 2L) != 0L) {
            deliveryAddressBinding2.container.setOnClickListener(deliveryAddressBinding2.mCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        DeliveryAddressBinding2 deliveryAddressBinding2 = this;
        synchronized (deliveryAddressBinding2) {
            if (deliveryAddressBinding2.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        DeliveryAddressBinding2 deliveryAddressBinding2 = this;
        synchronized (deliveryAddressBinding2) {
            // Overwrites with 0x2, the one bit executeBindings checks, so every full rebind
            // reattaches the listener.
            deliveryAddressBinding2.mDirtyFlags = 2L;
        }
        deliveryAddressBinding2.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final void setItem(AddressPresenter addressPresenter) {
        this.item = addressPresenter;
        DeliveryAddressBinding2 deliveryAddressBinding2 = this;
        synchronized (deliveryAddressBinding2) {
            deliveryAddressBinding2.mDirtyFlags |= 0x1L;
        }
        deliveryAddressBinding2.notifyPropertyChanged(13);
        deliveryAddressBinding2.requestRebind();
    }

    @Override
    public final void onPositionClicked(int n) {
        AddressPresenter addressPresenter = this.item;
        // A click before setItem, or with a null item, does nothing. The number carried by
        // mCallback is not read, since this binding has a single listener.
        if (addressPresenter != null) {
            addressPresenter.onAddressClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 13 matches the id setItem passes to notifyPropertyChanged; other ids return false.
        if (variableId == 13) {
            setItem((AddressPresenter) variable);
            return true;
        }
        return false;
    }
}
