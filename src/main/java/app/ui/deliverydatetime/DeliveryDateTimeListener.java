/*
 * Callback contract for a delivery date and time picker that is also an address presenter and a
 * shopping cart state listener; two default methods forward the adapter's slot selection and the
 * presenter's address click to the screen's own methods.
 */
package app.ui.deliverydatetime;

import com.valtelin.pizza.data.models.delivery.datetime.DeliveryDateTimeData;
import com.valtelin.pizza.presentation.services.ShoppingCartServices;

import app.address.AddressPresenter;

public interface DeliveryDateTimeListener extends AddressPresenter, ShoppingCartServices.ShoppingCartStateReceiver.ShoppingCartStateListener {
    void onCancelled();

    void onDeliveryDateTimeSelected(DeliveryDateTimeData deliveryDateTimeData, int index);

    /**
     * The adapter's name of the slot selection.
     */
    default void onDateTimeSelected(DeliveryDateTimeData deliveryDateTimeData, int index) {
        onDeliveryDateTimeSelected(deliveryDateTimeData, index);
    }

    /**
     * The screen's name of the address presenter's click.
     */
    void openChangeAddress();

    @Override
    default void onAddressClick() {
        openChangeAddress();
    }
}
