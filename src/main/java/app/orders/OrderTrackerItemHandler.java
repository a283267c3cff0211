package app.orders;

import app.tracker.ActionViewModel;

import com.valtelin.pizza.data.models.orders.OrderTrackerList;

/**
 * Presenter of the my-orders screen and its rows: a tapped order, the "show more" row's click, and
 * the empty/error view's two buttons.
 */
public interface OrderTrackerItemHandler extends ActionViewModel {
    void onOrderClicked(OrderTrackerList orderTrackerList);

    void onPrimaryClick();

    void onSecondaryClick();
}
