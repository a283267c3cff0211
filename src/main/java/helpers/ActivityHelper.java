package helpers;

import app.entity.DeliveryAddressEntity;

import com.valtelin.pizza.data.models.login.login.AuthUser;
import com.valtelin.pizza.data.models.login.login.DeliveryAddress;
import com.valtelin.pizza.data.models.login.login.LoginAuth;

import java.util.ArrayList;

/**
 * Helpers shared by screens and repositories. toShopGuests turns the delivery addresses of a login
 * response into the rows stored for that user; null when the response carries no user or list.
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static ArrayList<DeliveryAddressEntity> toShopGuests(LoginAuth auth) {
        AuthUser user = auth.getData().getUser();
        if (user == null || user.getDelivery_address() == null) {
            return null;
        }
        ArrayList<DeliveryAddressEntity> rows = new ArrayList<>();
        for (DeliveryAddress it : user.getDelivery_address()) {
            Integer storeId = it.getClosest_store_id();
            rows.add(new DeliveryAddressEntity(0, user.getEmail(), user.getId(), it.getId(), it.getUser_id(), it.getFirst_name(),
                    it.getLast_name(), it.getNamed_as(), it.getFormatted_address(), it.getAddress_details(), it.getMobile_number(),
                    it.getNote_to_driver(), it.is_default(), it.getBuilding(), it.getStreet(), it.getBarangay(), it.getCity(),
                    it.getProvince(), it.getRegion(), it.getCountry(), it.getAddress_lat(), it.getAddress_lng(),
                    storeId == null ? null : storeId.toString(), it.getUpdated_at(), it.getCreated_at()));
        }
        return rows;
    }
}
