/*
 * Abstract base binding for a bulk order tracker row. A concrete subclass passes in the root
 * constraint layout, two containers and five text views, which stay fixed for the binding's life.
 * The two variables, the tracker view and the tracker list, are public fields whose setters are
 * declared abstract at the end.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.orders.actions.BulkOrderTrackerView;

import com.valtelin.pizza.data.models.orders.BulkOrderTrackerList;

public abstract class BulkOrderTrackerBinding2 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final LinearLayoutCompat linearLayout;
    public final RelativeLayout relativeLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView totalText;
    public final TextView statusText;
    public BulkOrderTrackerView viewModel;
    public BulkOrderTrackerList bulkOrderTrackerList;

    public BulkOrderTrackerBinding2(Object bindingComponent, View root, ConstraintLayout rootLayout, LinearLayoutCompat linearLayout, RelativeLayout relativeLayout, TextView titleText, TextView subtitleText, TextView priceText, TextView totalText, TextView statusText) {
        // The 0 means this base registers no observable field slots.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.statusText = statusText;
    }

    /**
     * Both setters are left to the subclass, which decides how a new value is stored and bound.
     */
    public abstract void setViewModel(BulkOrderTrackerView viewModel);
    public abstract void setBulkOrderTrackerList(BulkOrderTrackerList item);
}
