package formatting;

import app.entity.LoginAuthEntity;
import app.entity.UserDetailsEntity;

import com.valtelin.pizza.data.models.login.login.AuthUser;
import com.valtelin.pizza.data.models.login.login.LoginAuth;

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
}
