package app.ui.deliverydatetime;

import com.valtelin.pizza.data.models.delivery.datetime.DeliveryDateTimeData;

import app.address.AddressPresenter;

/**
 * Callbacks from picking a delivery date and time. The parent interface also brings in the address
 * callback. (The cart-state listener of ShoppingCartServices, its second parent, joins again when
 * that service is built.)
 */
public interface DeliveryDateTimeListener extends AddressPresenter {
    void onCancelled();

    void onDeliveryDateTimeSelected(DeliveryDateTimeData deliveryDateTimeData, int index);
}
