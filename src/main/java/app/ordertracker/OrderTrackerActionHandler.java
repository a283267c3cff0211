package app.ordertracker;

import app.tracker.ActionViewModel;

import com.valtelin.pizza.data.models.orders.OrderTrackerList;

/**
 * Presenter of the order tracker screen and its rows: a tapped order, the "show more" row's click,
 * and the empty/error view's two buttons.
 */
public interface OrderTrackerActionHandler extends ActionViewModel {
    void onOrderSelected(OrderTrackerList orderTrackerList);

    void onConfirmClicked();

    void onCancelClicked();
}
