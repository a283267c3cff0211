/*
 * Abstract binding base for one order-tracker row: six final view references, plus an order record
 * and an action handler that a subclass sets through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valtelin.pizza.data.models.orders.OrderTrackerList;

import app.ordertracker.OrderTrackerActionHandler;

public abstract class OrderTrackerItemBinding2 extends ViewDataBinding {

    public final ConstraintLayout container;
    public final RelativeLayout detailsLayout;
    public final TextView orderIdText;
    public final TextView statusText;
    public final TextView dateText;
    public final TextView totalText;
    /**
     * Public and not final; both start null and change through direct assignment or the subclass
     * setters.
     */
    public OrderTrackerList orderTracker;
    public OrderTrackerActionHandler presenter;

    public OrderTrackerItemBinding2(Object $__internal_component, View root,
            ConstraintLayout container, RelativeLayout detailsLayout,
            TextView orderIdText, TextView statusText, TextView dateText,
            TextView totalText) {
        // Zero local fields: no observable object is watched by this base.
        super($__internal_component, root, 0);
        this.container = container;
        this.detailsLayout = detailsLayout;
        this.orderIdText = orderIdText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.totalText = totalText;
    }

    /**
     * Both setters are left to the subclass.
     */
    public abstract void setPresenter(OrderTrackerActionHandler $_internal_OrderTrackerActionHandler);

    public abstract void setOrderTracker(
            OrderTrackerList $_internal_OrderTrackerModelRecord);
}
