/*
 * Binds the order confirmation screen, whose only bound behaviour is the button's click listener
 * forwarding to an EventCallback. setModel stores the callback and raises bit 1, and invalidateAll
 * sets bit 2. executeBindings installs the listener only when bit 2 is set, because the listener
 * reads the model each time it fires.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import app.events.EventCallback;
import app.interaction.PositionClickListener;

public final class OrderSuccessBinding extends OrderSuccessBaseBinding implements PositionClickListener.Callback {

    /**
     * Lists slots 2 to 10 by layout id. The text view passed to the superclass is slot 8, which is
     * registered here for tvJobOrderNumber.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    public long dirtyFlags = -1L;

    public final PositionClickListener callback;

    public OrderSuccessBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 11, null, idToIndex));
    }

    private OrderSuccessBinding(DataBindingComponent component, View view, Object[] broadcastView) {
        // Slot 1 is the button, reached through its binding tag. Its tag and that of the root at
        // slot 0 are cleared below.
        super(component, view, (MaterialButton) broadcastView[1], (TextView) broadcastView[8]);
        LottieAnimationView successAnimation = (LottieAnimationView) broadcastView[6];
        NestedScrollView scrollView = (NestedScrollView) broadcastView[5];
        button.setTag(null);
        CoordinatorLayout mainLayout = (CoordinatorLayout) broadcastView[0];
        mainLayout.setTag(null);
        view.setTag(com.valtelin.pizza.R.id.dataBinding, this);
        // Built before invalidateAll, because the pass that call schedules installs this callback
        // on the button. The 1 comes back as the cause in onPositionClicked.
        callback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    static {
        idToIndex.put(com.valtelin.pizza.R.id.appBarLayout, 2);
        idToIndex.put(com.valtelin.pizza.R.id.toolbar, 3);
        idToIndex.put(com.valtelin.pizza.R.id.tvToolbarTitle, 4);
        idToIndex.put(com.valtelin.pizza.R.id.nsvContainer, 5);
        idToIndex.put(com.valtelin.pizza.R.id.lavSuccess, 6);
        idToIndex.put(com.valtelin.pizza.R.id.tvThankYouForOrderLabel, 7);
        idToIndex.put(com.valtelin.pizza.R.id.tvJobOrderNumber, 8);
        idToIndex.put(com.valtelin.pizza.R.id.dividerLine1, 9);
        idToIndex.put(com.valtelin.pizza.R.id.llContinue, 10);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are taken and zeroed under the lock, so a bit raised by a concurrent setter is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 2) != 0) {
            button.setOnClickListener(callback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with bit 2, which is enough to reinstall the listener.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setModel(EventCallback comment) {
        model = comment;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object reference, int fieldId) {
        return false;
    }

    @Override
    public final void onPositionClicked(int cause) {
        // The model is read at tap time, so a later setModel takes effect without a rebind. A null
        // model makes the tap do nothing.
        EventCallback model = this.model;
        if ((model != null)) {
            model.onEvent();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 13) {
            setModel((EventCallback) variable);
            return true;
        }
        return false;
    }
}
