package app.ordertracker;

import app.tracker.ActionViewModel;

import com.valtelin.pizza.data.models.orders.OrderTrackerList;

/**
 * Presenter of the order tracker rows: a tapped order, and the "show more" row's click.
 */
public interface OrderTrackerActionHandler extends ActionViewModel {
    void onOrderSelected(OrderTrackerList orderTrackerList);
}
