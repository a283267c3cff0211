package app.ref;

import delivery.address.DeliveryAddressRepositoryWrapper;

/**
 * Holds one repository wrapper in a public final field; the variant argument never changes what is
 * stored.
 */
public final class PrimaryHolder {
    public final DeliveryAddressRepositoryWrapper target;

    // Every variant stores the same target.
    public PrimaryHolder(DeliveryAddressRepositoryWrapper target, int variant) {
        // Branches only on variant, and each path assigns the final field exactly once before
        // returning.
        if (variant != 1) {
            if (variant != 2) {
                this.target = target;
                return;
            }
            this.target = target;
            return;
        }
        this.target = target;
    }
}
