/*
 * Abstract binding for an order-tracker screen that holds its cancel and confirm buttons, status
 * icon, timeline layout, steps RecyclerView and date and time texts. It also has public slots for
 * an action handler and a view model. The constructor stores each view in a final field, and the
 * two abstract setters leave how those variables reach the views to the implementing subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.presentation.ui.main.tracker.viewmodel.OrderTrackerViewModel;
import app.ordertracker.OrderTrackerActionHandler;

public abstract class OrderTrackerBinding2 extends ViewDataBinding {
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final ImageView statusIcon;
    public final LinearLayoutCompat timelineLayout;
    public final RecyclerView stepsList;
    public final TextView dateText;
    public final TextView timeText;
    /**
     * Public and mutable; both fields stay null until assigned.
     */
    public OrderTrackerActionHandler orderTrackerHandler;
    public OrderTrackerViewModel viewModel;

    public OrderTrackerBinding2(Object _bindingComponent, View _root,
        MaterialButton cancelButton, MaterialButton confirmButton, ImageView statusIcon,
        LinearLayoutCompat timelineLayout, RecyclerView stepsList, TextView dateText,
        TextView timeText) {
        // One local field slot is reserved for an observed object.
        super(_bindingComponent, _root, 1);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.statusIcon = statusIcon;
        this.timelineLayout = timelineLayout;
        this.stepsList = stepsList;
        this.dateText = dateText;
        this.timeText = timeText;
    }

    public abstract void setOrderTrackerHandler(OrderTrackerActionHandler
            orderTrackerHandler);

    public abstract void setViewModel(OrderTrackerViewModel viewModel);

}
