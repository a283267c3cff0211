/*
 * Loads the delivery locations behind the LiveData that DeliveryLocationDaoImpl.getLocations
 * returns. That method creates one instance holding its prepared query. Room's invalidation
 * tracker then calls call() whenever DELIVERY_LOCATION or LOGIN_AUTH changes, running the same
 * query on the DAO's database and turning each row into a DeliveryAddressEntity. The query object
 * is shared across all those runs and is released only when this callable is finalized.
 */
package app.local.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.entity.DeliveryAddressEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DeliveryLocationQuery implements Callable {
    /**
     * Only the DAO's database field is read, so results come from the same database the DAO writes
     * to.
     */
    public final DeliveryLocationDaoImpl dao;
    /**
     * Owned by this callable for its whole life. call() reuses it on every run and must not
     * release it.
     */
    public final RoomSQLiteQuery query;

    public DeliveryLocationQuery(DeliveryLocationDaoImpl deliveryLocationDaoImpl, RoomSQLiteQuery query) {
        this.dao = deliveryLocationDaoImpl;
        this.query = query;
    }

    // Releases the query once this callable is no longer referenced.
    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final Object call() {
        // Unlike findLocations, no assertNotSuspendingTransaction check runs here, and the query
        // is not released after the cursor closes, so the next invalidation can run it again.
        Cursor cursor = this.dao.database.query(this.query);
        try {
            // Each column is located by name once per run. If the table lacks one,
            // getColumnIndexOrThrow throws, and the finally block still closes the cursor.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int emailColumn = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int userIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int deliveryLocationIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_location_id");
            int deliveryLocationUserIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_location_user_id");
            int firstNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
            int lastNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
            int namedAsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "named_as");
            int formattedAddressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_address");
            int addressDetailsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "address_details");
            int mobileNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mobile_number");
            int noteToDriverColumn = CursorUtil.getColumnIndexOrThrow(cursor, "note_to_driver");
            int isDefaultColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_default");
            int buildingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "building");
            int streetColumn = CursorUtil.getColumnIndexOrThrow(cursor, "street");
            int barangayColumn = CursorUtil.getColumnIndexOrThrow(cursor, "barangay");
            int cityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            int provinceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "province");
            int regionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "region");
            int countryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "country");
            int addressLatColumn = CursorUtil.getColumnIndexOrThrow(cursor, "address_lat");
            int addressLngColumn = CursorUtil.getColumnIndexOrThrow(cursor, "address_lng");
            int closestStoreIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "closest_store_id");
            int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            // An empty result gives an empty list, which the LiveData publishes like any other
            // value.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // id and user_id are read as primitives without isNull; every other column keeps
                // SQL NULL as Java null.
                int id = cursor.getInt(idColumn);
                String email = cursor.isNull(emailColumn) ? null : cursor.getString(emailColumn);
                int userId = cursor.getInt(userIdColumn);
                Integer deliveryLocationId = cursor.isNull(deliveryLocationIdColumn) ? null : Integer.valueOf(cursor.getInt(deliveryLocationIdColumn));
                Integer deliveryLocationUserId = cursor.isNull(deliveryLocationUserIdColumn) ? null : Integer.valueOf(cursor.getInt(deliveryLocationUserIdColumn));
                String firstName = cursor.isNull(firstNameColumn) ? null : cursor.getString(firstNameColumn);
                String lastName = cursor.isNull(lastNameColumn) ? null : cursor.getString(lastNameColumn);
                String namedAs = cursor.isNull(namedAsColumn) ? null : cursor.getString(namedAsColumn);
                String formattedAddress = cursor.isNull(formattedAddressColumn) ? null : cursor.getString(formattedAddressColumn);
                String addressDetails = cursor.isNull(addressDetailsColumn) ? null : cursor.getString(addressDetailsColumn);
                String mobileNumber = cursor.isNull(mobileNumberColumn) ? null : cursor.getString(mobileNumberColumn);
                String noteToDriver = cursor.isNull(noteToDriverColumn) ? null : cursor.getString(noteToDriverColumn);
                Integer isDefault = cursor.isNull(isDefaultColumn) ? null : Integer.valueOf(cursor.getInt(isDefaultColumn));
                String building = cursor.isNull(buildingColumn) ? null : cursor.getString(buildingColumn);
                String street = cursor.isNull(streetColumn) ? null : cursor.getString(streetColumn);
                String barangay = cursor.isNull(barangayColumn) ? null : cursor.getString(barangayColumn);
                String city = cursor.isNull(cityColumn) ? null : cursor.getString(cityColumn);
                String province = cursor.isNull(provinceColumn) ? null : cursor.getString(provinceColumn);
                String region = cursor.isNull(regionColumn) ? null : cursor.getString(regionColumn);
                String country = cursor.isNull(countryColumn) ? null : cursor.getString(countryColumn);
                String addressLat = cursor.isNull(addressLatColumn) ? null : cursor.getString(addressLatColumn);
                String addressLng = cursor.isNull(addressLngColumn) ? null : cursor.getString(addressLngColumn);
                String closestStoreId = cursor.isNull(closestStoreIdColumn) ? null : cursor.getString(closestStoreIdColumn);
                String updatedAt = cursor.isNull(updatedAtColumn) ? null : cursor.getString(updatedAtColumn);
                String createdAt = cursor.isNull(createdAtColumn) ? null : cursor.getString(createdAtColumn);
                // This row-to-entity mapping matches findLocations in DeliveryLocationDaoImpl
                // argument for argument, so a change to DeliveryAddressEntity's constructor has to
                // be made in both places.
                arrayList.add(new DeliveryAddressEntity(id, email, userId, deliveryLocationId, deliveryLocationUserId, firstName, lastName, namedAs, formattedAddress, addressDetails, mobileNumber, noteToDriver, isDefault, building, street, barangay, city, province, region, country, addressLat, addressLng, closestStoreId, updatedAt, createdAt));
            }
            return arrayList;
        } finally {
            // Only the cursor is closed; the query stays usable for the next call.
            cursor.close();
        }
    }
}
