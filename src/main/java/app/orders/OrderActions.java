package app.orders;

/**
 * Presenter of the order details screen: its button confirms (re-orders) the order.
 */
public interface OrderActions {
    void onConfirm();
}
