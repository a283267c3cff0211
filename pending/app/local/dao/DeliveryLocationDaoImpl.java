package app.local.dao;

import android.database.Cursor;

import app.entity.DeliveryAddressEntity;
import com.valtelin.pizza.data.local.room.SnrDatabase;

import java.util.ArrayList;

/**
 * Reads, writes and deletes DELIVERY_LOCATION rows selected by the pair of email and user id.
 */
public final class DeliveryLocationDaoImpl implements DeliveryLocationDao {
    public final DeliveryLocationDeleteQuery deleteAdapter;
    public final o1.s_2 database;
    public final DeliveryLocationInsertAdapter insertAdapter;

    public DeliveryLocationDaoImpl(SnrDatabase snrDatabase) {
        this.database = snrDatabase;
        this.insertAdapter = new DeliveryLocationInsertAdapter(snrDatabase);
        this.deleteAdapter = new DeliveryLocationDeleteQuery(snrDatabase);
    }

    @Override
    public final void deleteLocations(int userId, String email) {
        // Bind order is email at 1 and userId at 2, matching the two placeholders of the statement
        // deleteAdapter hands out.
        this.database.b();
        s1.f_2 statement = this.deleteAdapter.a();
        if (email == null) {
            statement.Z(1);
        } else {
            statement.p(1, email);
        }
        statement.F(2, userId);
        this.database.c();
        // n() runs only when q() returns normally. j() and handing the statement back to
        // deleteAdapter run on every path, in that order.
        try {
            statement.q();
            this.database.n();
        } finally {
            this.database.j();
            this.deleteAdapter.c(statement);
        }
    }

    @Override // app.local.dao.DeliveryLocationDao
    public final ArrayList findLocations(int userId, String email) {
        // The 2 equals the number of ? placeholders, just as getLocations passes 0 for its
        // placeholder-free query.
        o1.u_2 query = o1.u_2.d(2, "SELECT * FROM DELIVERY_LOCATION WHERE email = ? AND user_id = ?");
        // A null email still fills index 1 through Z. Under SQL comparison rules `email = ?` is
        // never true for NULL, so a null email yields an empty list rather than the rows whose
        // email is NULL.
        if (email == null) {
            query.Z(1);
        } else {
            query.p(1, email);
        }
        query.F(2, userId);
        this.database.b();
        Cursor cursor = this.database.m(query);
        try {
            int idColumn = q1.b_2.a(cursor, "id");
            int emailColumn = q1.b_2.a(cursor, "email");
            int userIdColumn = q1.b_2.a(cursor, "user_id");
            int deliveryLocationIdColumn = q1.b_2.a(cursor, "delivery_location_id");
            int deliveryLocationUserIdColumn = q1.b_2.a(cursor, "delivery_location_user_id");
            int firstNameColumn = q1.b_2.a(cursor, "first_name");
            int lastNameColumn = q1.b_2.a(cursor, "last_name");
            int namedAsColumn = q1.b_2.a(cursor, "named_as");
            int formattedAddressColumn = q1.b_2.a(cursor, "formatted_address");
            int addressDetailsColumn = q1.b_2.a(cursor, "address_details");
            int mobileNumberColumn = q1.b_2.a(cursor, "mobile_number");
            int noteToDriverColumn = q1.b_2.a(cursor, "note_to_driver");
            int isDefaultColumn = q1.b_2.a(cursor, "is_default");
            int buildingColumn = q1.b_2.a(cursor, "building");
            int streetColumn = q1.b_2.a(cursor, "street");
            int barangayColumn = q1.b_2.a(cursor, "barangay");
            int cityColumn = q1.b_2.a(cursor, "city");
            int provinceColumn = q1.b_2.a(cursor, "province");
            int regionColumn = q1.b_2.a(cursor, "region");
            int countryColumn = q1.b_2.a(cursor, "country");
            int addressLatColumn = q1.b_2.a(cursor, "address_lat");
            int addressLngColumn = q1.b_2.a(cursor, "address_lng");
            int closestStoreIdColumn = q1.b_2.a(cursor, "closest_store_id");
            int updatedAtColumn = q1.b_2.a(cursor, "updated_at");
            int createdAtColumn = q1.b_2.a(cursor, "created_at");
            // An empty result gives an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idColumn);
                String locationEmail = cursor.isNull(emailColumn) ? null : cursor.getString(emailColumn);
                int locationUserId = cursor.getInt(userIdColumn);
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
                arrayList.add(new DeliveryAddressEntity(id, locationEmail, locationUserId, deliveryLocationId, deliveryLocationUserId, firstName, lastName, namedAs, formattedAddress, addressDetails, mobileNumber, noteToDriver, isDefault, building, street, barangay, city, province, region, country, addressLat, addressLng, closestStoreId, updatedAt, createdAt));
            }
            return arrayList;
        } finally {
            cursor.close();
            // The query is released right after the cursor closes because it serves only this
            // call. getLocations instead hands its query to DeliveryLocationQuery, which keeps it
            // until finalized.
            query.l();
        }
    }

    @Override
    public final o1.v_2 getLocations() {
        // Both subqueries read LOGIN_AUTH. When that table is empty they yield NULL, the
        // comparisons match nothing, and the result is empty.
        o1.u_2 query = o1.u_2.d(0, "SELECT * FROM DELIVERY_LOCATION AS DL WHERE DL.email = (SELECT LA.user_email FROM LOGIN_AUTH AS LA LIMIT 1) AND user_id = (SELECT LA.user_id FROM LOGIN_AUTH AS LA LIMIT 1)");
        // The array names exactly the two tables the SQL reads. A table added to the query belongs
        // in this array as well.
        return this.database.e.b(new String[]{"DELIVERY_LOCATION", "LOGIN_AUTH"}, new DeliveryLocationQuery(this, query));
    }

    @Override
    public final void insertAll(ArrayList list) {
        this.database.b();
        this.database.c();
        try {
            // n() is reached only when every entity in the list is written without throwing. j()
            // runs either way.
            this.insertAdapter.f(list);
            this.database.n();
        } finally {
            this.database.j();
        }
    }

    @Override
    public final void insertLocation(DeliveryAddressEntity deliveryAddressEntity) {
        this.database.b();
        this.database.c();
        try {
            this.insertAdapter.e(deliveryAddressEntity);
            this.database.n();
        } finally {
            this.database.j();
        }
    }
}
