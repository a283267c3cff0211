package validation;

import android.util.Patterns;

import com.valtelin.pizza.data.models.login.login.AuthUser;

import java.util.List;
import java.util.regex.Pattern;

/**
 * The login rules: the e-mail format, and which step a signed-in user still needs before the main
 * screen (account details first, then a delivery location).
 */
public final class LoginValidator {

    /** The e-mail format the login and registration forms accept. */
    public static final Pattern PATTERN = Patterns.EMAIL_ADDRESS;

    /** The same pattern under the login observers' name. */
    public static final Pattern pattern = PATTERN;

    private LoginValidator() {
    }

    // The observers' names for the rules below.
    public static boolean isValid(String email) {
        return isValidEmail(email);
    }

    public static boolean needsUserStep(AuthUser user) {
        return isAccountDetailsRequired(user);
    }

    public static boolean isValidUser(AuthUser user) {
        return isAccountDetailsRequired(user);
    }

    public static boolean matches(AuthUser user) {
        return isAccountDetailsRequired(user);
    }

    public static boolean needsExtraStep(AuthUser user) {
        return isDeliveryLocationRequired(user);
    }

    public static boolean isPendingUser(AuthUser user) {
        return isDeliveryLocationRequired(user);
    }

    public static boolean isValidEmail(String email) {
        return email != null && PATTERN.matcher(email).matches();
    }

    /** Account details are needed while a name, the mobile number or the birth date is missing. */
    public static boolean isAccountDetailsRequired(AuthUser user) {
        return isBlank(user.getFirst_name()) || isBlank(user.getLast_name()) || isBlank(user.getMobile_number())
                || user.getBirthdate_year() == null;
    }

    /** A delivery location is needed while the account has no delivery address. */
    public static boolean isDeliveryLocationRequired(AuthUser user) {
        List<?> addresses = user.getDelivery_address();
        return addresses == null || addresses.isEmpty();
    }

    /** True when the account's e-mail is not a usable address (the account must be completed). */
    public static boolean isEmailValid(AuthUser user) {
        return !isValidEmail(user.getEmail());
    }

    /** True when the account has no usable mobile number (11 digits starting "09"). */
    public static boolean isPhoneValid(AuthUser user) {
        String mobile = user.getMobile_number();
        return mobile == null || mobile.length() != 11 || !mobile.startsWith("09");
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
