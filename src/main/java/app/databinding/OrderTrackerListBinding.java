/*
 * Holds the views and variables of an order-tracker list screen: two buttons, two images, a button
 * container, an item list, and title and subtitle texts.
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

import app.orders.OrderTrackerItemHandler;

public abstract class OrderTrackerListBinding extends ViewDataBinding {

    /** Fields **/
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final LinearLayoutCompat buttonContainer;
    public final RecyclerView itemsList;
    public final TextView titleText;
    public final TextView subtitleText;

    /** Variables **/
    public OrderTrackerViewModel viewModel;
    public OrderTrackerItemHandler listener;

    public OrderTrackerListBinding(Object object, View view, MaterialButton materialButton, MaterialButton materialButton2,
                                   ImageView imageView, ImageView imageView2, LinearLayoutCompat linearLayoutCompat,
                                   RecyclerView recyclerView, TextView textView, TextView textView2) {
        // One observed local field is declared, leaving a single slot for a subclass to register
        // an observable through the base.
        super(object, view, 1);

        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.buttonContainer = linearLayoutCompat;
        this.itemsList = recyclerView;
        this.titleText = textView;
        this.subtitleText = textView2;

    }

    public abstract void setViewModel(OrderTrackerViewModel orderTrackerViewModel);

    /**
     * Takes the handler for list items; a subclass decides how it reaches the rows.
     */
    public abstract void setListener(OrderTrackerItemHandler orderTrackerItemHandler);

}
