/*
 * Declares a one-method callback; each implementer decides what refresh does.
 */
package app.orders.details;

public interface OrderDetailsListener {

    void refresh();

}
