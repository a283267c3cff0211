package app.ref;

import delivery.address.DeliveryAddressRepositoryWrapper;

/**
 * Holds a repository wrapper in a public final field, set once at construction.
 */
public final class SecondaryHolder {
    public final DeliveryAddressRepositoryWrapper target;

    // Every variant stores the same target.
    public SecondaryHolder(DeliveryAddressRepositoryWrapper target, int variant) {
        if (variant != 1) {
            this.target = target;
            return;
        }
        this.target = target;
    }
}
