package helpers;

import account.AccountDetails2;

/**
 * Form checks of the account screens. isValid: whether the account-details form can be saved, i.e.
 * the fields its watchers mark as required are filled (first and last name, e-mail, mobile number,
 * address).
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static boolean isValid(AccountDetails2 details) {
        return filled(details.getFirstName()) && filled(details.getLastName()) && filled(details.getEmail())
                && filled(details.getMobileNumber()) && filled(details.getPresentAddress());
    }

    private static boolean filled(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
