/*
 * Holds the views and variables for an order-tracker footer: two buttons, an image, a button
 * container, an item list and two texts.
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

import app.orders.actions.BulkOrderTrackerView;

public abstract class OrderTrackerFooterBinding extends ViewDataBinding {

    /** Fields **/
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ImageView firstImage;
    public final LinearLayoutCompat buttonContainer;
    public final RecyclerView itemsList;
    public final TextView titleText;
    public final TextView subtitleText;
    /** The empty/retry view and the list under the names the bulk-order renderer (ScreenObserver type 3) uses. */
    public final View retryView;
    public final View progressView;

    /** Variables **/
    public OrderTrackerViewModel viewModel;
    public BulkOrderTrackerView listener;

    public OrderTrackerFooterBinding(Object object, View view, MaterialButton materialButton, MaterialButton materialButton2,
                                     ImageView imageView, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView,
                                     TextView textView, TextView textView2) {
        // Declares one observed local field, so a subclass can register one LiveData or observable
        // through the base.
        super(object, view, 1);

        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.firstImage = imageView;
        this.buttonContainer = linearLayoutCompat;
        this.itemsList = recyclerView;
        this.titleText = textView;
        this.subtitleText = textView2;
        // retryView is the same object as buttonContainer, and progressView the same as itemsList,
        // so hiding one name hides the other.
        this.retryView = linearLayoutCompat;
        this.progressView = recyclerView;

    }

    /**
     * Subclasses decide how the new view model is stored and when the rebind happens.
     */
    public abstract void setViewModel(OrderTrackerViewModel orderTrackerViewModel);

    public abstract void setListener(BulkOrderTrackerView orderTrackerItemHandler);

}
