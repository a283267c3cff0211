package app.ref;

import delivery.address.DeliveryAddressRepositoryWrapper;

public final class TertiaryHolder {
    public final DeliveryAddressRepositoryWrapper target;

    // Every variant stores the same target.
    public TertiaryHolder(DeliveryAddressRepositoryWrapper target, int variant) {
        // Each branch assigns the final field once; the variant value is otherwise ignored.
        if (variant != 1) {
            this.target = target;
            return;
        }
        this.target = target;
    }
}
