package app.address;

/**
 * Presenter of the delivery-address bar (include_delivery_address): a tap opens the addresses.
 */
public interface AddressPresenter {
    void onAddressClick();
}
