package formatting;

import android.content.Context;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

import app.entity.LoginAuthEntity;
import app.entity.UserDetailsEntity;

import com.valtelin.pizza.data.models.eghl.ProceedToPaymentData;
import com.valtelin.pizza.data.models.login.login.AuthUser;
import com.valtelin.pizza.data.models.login.login.LoginAuth;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;

/**
 * Helpers shared by screens and repositories. The login ones turn a login response into the rows
 * stored for the session; both return null when the response carries no user.
 */
public final class PriceFormatter {
    private PriceFormatter() {
    }

    public static UserDetailsEntity toUserDetails(LoginAuth auth) {
        AuthUser user = auth.getData().getUser();
        if (user == null) {
            return null;
        }
        return new UserDetailsEntity(0, user.getId(), user.getUuid(), user.getEmail(), user.getRegistration_verification_code(),
                user.getEmail_verified_at(), user.getFirst_name(), user.getMiddle_name(), user.getLast_name(), user.getExtension_name(),
                user.getMembership_number(), user.getMembership_verified(), user.getMobile_number(), user.getMobile_verified_at(),
                user.getAlt_mobile_number(), user.getLandline_number(), user.getTitle(), user.getBirthdate_month(), user.getBirthdate_day(),
                user.getBirthdate_year(), user.getAccount_type_id(), user.getMembership_tier_id(), user.getMembership_type_id(),
                user.getMembership_status(), user.getMembership_expiry(), user.getGender_id(), user.getBuilding(), user.getStreet(),
                user.getBarangay(), user.getCity(), user.getProvince(), user.getRegion(), user.getCountry(), user.getFormatted_address(),
                user.getAddress_details(), user.getAddress_lat(), user.getAddress_lng(), user.getAddress_unit_number(),
                user.getAddress_building_name(), user.getAddress_street_name(), user.getAddress_village(), user.getAddress_city_id(),
                user.getAddress_barangay_id(), user.getAddress_province_id(), user.getAddress_region_id(), user.getZip_code_id(),
                user.getImage(), user.is_receive_promotion_emails(), user.getMrm_id(), user.is_import_from_club(), user.getDeleted_at(),
                user.getSession_settings(), user.getTag1(), user.getNote1(), user.getTag2(), user.getNote2(), user.getFacebook_id(),
                user.getApple_id(), user.getCreated_at(), user.getUpdated_at());
    }

    public static LoginAuthEntity toLoginAuthEntity(LoginAuth auth) {
        AuthUser user = auth.getData().getUser();
        if (user == null) {
            return null;
        }
        return new LoginAuthEntity(0, user.getId(), user.getEmail(), auth.getData().getAccess_token(), auth.getData().is_verified());
    }

    /**
     * An amount as the screens show it, e.g. "1234.5" becomes "1,234.50". The callers pass the
     * amount as text (Double.toString); null or text that is no number counts as 0.
     */
    public static String formatPrice(String price) {
        return new DecimalFormat("#,##0.00").format(parseAmount(price));
    }

    /**
     * A count or limit with grouping and no forced decimals, e.g. "2000.0" becomes "2,000".
     */
    public static String formatNumber(String number) {
        return new DecimalFormat("#,##0.##").format(parseAmount(number));
    }

    private static double parseAmount(String amount) {
        if (amount == null) {
            return 0.0d;
        }
        try {
            return Double.parseDouble(amount.trim());
        } catch (NumberFormatException e) {
            return 0.0d;
        }
    }

    /**
     * The transition every screen opens another screen with, for ActivityResultLauncher.launch.
     */
    public static ActivityOptionsCompat transitionOptions(Context context) {
        return ActivityOptionsCompat.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * The same transition as a Bundle, for startActivity(intent, options).
     */
    public static Bundle activityOptions(Context context) {
        return transitionOptions(context).toBundle();
    }

    /**
     * The eGHL HashValue of a payment request: SHA-256, in lower-case hex, of the merchant
     * password followed by ServiceID, PaymentID, the return, approval, unapproval and callback URLs
     * (as posted, https), Amount, CurrencyCode, CustIP and PageTimeout. A missing field adds
     * nothing.
     */
    public static String paymentHash(ProceedToPaymentData data) {
        StringBuilder source = new StringBuilder();
        String[] fields = {data.getMerchantPassword(), data.getServiceID(), data.getPaymentID(),
                data.getSecuredReturnUrl(), data.getSecuredApprovalUrl(), data.getSecuredUnApprovalUrl(),
                data.getSecuredCallbackUrl(), data.getAmount(), data.getCurrencyCode(), data.getCustIP(),
                data.getPageTimeout()};
        for (String field : fields) {
            if (field != null) {
                source.append(field);
            }
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(source.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
