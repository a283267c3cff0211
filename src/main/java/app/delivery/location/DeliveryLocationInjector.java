/*
 * Contract that the object returned by get() is cast to; injectIfNeeded calls inject at most once.
 */
package app.delivery.location;

public interface DeliveryLocationInjector {
    void inject();
}
