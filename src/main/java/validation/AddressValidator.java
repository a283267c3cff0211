package validation;

import app.delivery.location2.DeliveryLocationContentFields;

/**
 * Whether a delivery-address form can be saved: the fields the forms mark as required are filled
 * (first and last name, address name, mobile number, address), the mobile number has the form's
 * shape (11 characters starting with "09") and the address lies in the delivery range.
 */
public final class AddressValidator {
    private AddressValidator() {
    }

    public static boolean isValid(DeliveryLocationContentFields fields) {
        String mobile = fields.getMobileNumber();
        return filled(fields.getFirstName()) && filled(fields.getLastName()) && filled(fields.getAddressName())
                && mobile != null && mobile.length() == 11 && mobile.startsWith("09")
                && filled(fields.getAddress()) && fields.isAddressInRange();
    }

    private static boolean filled(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
