package account;

import com.valtelin.pizza.data.models.delivery.location.DeliveryAddressList;

/**
 * Presenter of the delivery-address list: the add button and a tapped address row.
 */
public interface AccountAddressListener {
    void onAddClicked();

    void onAddressClicked(DeliveryAddressList address);
}
