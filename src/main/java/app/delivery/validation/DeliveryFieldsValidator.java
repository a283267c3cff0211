package app.delivery.validation;

import app.delivery.location2.DeliveryLocationContentFields;

/**
 * Whether the delivery-location form can be saved: a picked point with its address inside the
 * delivery range (a serving store found), and the contact's name and mobile number.
 */
public final class DeliveryFieldsValidator {
    private DeliveryFieldsValidator() {
    }

    public static boolean isValid(DeliveryLocationContentFields fields) {
        return fields.getLatitude() != null && fields.getLongitude() != null && filled(fields.getAddress())
                && fields.isAddressInRange() && filled(fields.getStoreId())
                && filled(fields.getFirstName()) && filled(fields.getMobileNumber());
    }

    private static boolean filled(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
