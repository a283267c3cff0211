package address.edit.watchers;

/**
 * BaseEditDeliveryAddressActivity casts the activity's generated component to this type and calls
 * injectActivity once, for EditDeliveryAddressActivity.
 */
public interface DeliveryAddressComponent {
    void injectActivity();
}
