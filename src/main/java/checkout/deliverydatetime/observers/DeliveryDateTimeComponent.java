/*
 * Type that DeliveryDateTimeInjectActivity casts get() to before calling inject().
 */
package checkout.deliverydatetime.observers;

public interface DeliveryDateTimeComponent {
    void inject();
}
