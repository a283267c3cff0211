/*
 * Reads and writes the delivery locations stored for one account in the DELIVERY_LOCATION table
 * through Room. Deletes and inserts each run in their own transaction on database, and
 * deleteAdapter and insertAdapter supply the prepared statements. findLocations filters by an
 * email and user id passed in and returns a list at once. getLocations matches rows against the
 * first LOGIN_AUTH row and returns a LiveData whose rows DeliveryLocationQuery builds from this
 * object's database field. Every blocking method runs Room's assertNotSuspendingTransaction check
 * before it touches the database.
 */
package app.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.entity.DeliveryAddressEntity;
import com.valtelin.pizza.data.local.room.SnrDatabase;

import java.util.ArrayList;

public final class DeliveryLocationDaoImpl implements DeliveryLocationDao {
    /**
     * Shared delete statement. Every acquire() must be paired with a release(), as deleteLocations
     * does in its finally block.
     */
    public final DeliveryLocationDeleteQuery deleteAdapter;
    /**
     * Typed as RoomDatabase and read directly by DeliveryLocationQuery.call(), so the LiveData
     * query runs against the same database these methods write to.
     */
    public final RoomDatabase database;
    /**
     * Used by both insert methods; the insert SQL and its bind order live in
     * DeliveryLocationInsertAdapter.
     */
    public final DeliveryLocationInsertAdapter insertAdapter;

    /**
     * Both adapters are built on the same SnrDatabase that the transactions here are begun on,
     * which lets their writes commit or roll back with those transactions.
     */
    public DeliveryLocationDaoImpl(SnrDatabase snrDatabase) {
        this.database = snrDatabase;
        this.insertAdapter = new DeliveryLocationInsertAdapter(snrDatabase);
        this.deleteAdapter = new DeliveryLocationDeleteQuery(snrDatabase);
    }

    @Override
    public final void deleteLocations(int userId, String email) {
        this.database.assertNotSuspendingTransaction();
        // The first parameter takes email and the second takes userId. This order must match the
        // placeholders in the delete SQL that deleteAdapter holds.
        SupportSQLiteStatement statement = this.deleteAdapter.acquire();
        // A null email is bound as SQL NULL instead of being skipped, so index 2 still receives
        // userId.
        if (email == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, email);
        }
        statement.bindLong(2, userId);
        this.database.beginTransaction();
        // setTransactionSuccessful() runs only when executeUpdateDelete() returns normally. endTransaction() and handing the statement back to
        // deleteAdapter run on every path, in that order.
        try {
            // executeUpdateDelete returns the number of rows removed, but the value is discarded,
            // so deleting nothing is not treated as an error.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(statement);
        }
    }

    @Override // app.local.dao.DeliveryLocationDao
    public final ArrayList findLocations(int userId, String email) {
        // The query comes from Room's shared pool with two declared parameters. It goes back to
        // the pool in the finally block, after the cursor is closed.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DELIVERY_LOCATION WHERE email = ? AND user_id = ?", 2);
        // A null email still fills index 1 through bindNull. Under SQL comparison rules `email = ?` is
        // never true for NULL, so a null email yields an empty list rather than the rows whose
        // email is NULL.
        if (email == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, email);
        }
        query.bindLong(2, userId);
        // The check runs after binding but before the query, so a call made inside a suspending
        // transaction fails without reading the database.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(query);
        try {
            // Columns are looked up by name rather than by position, so the table's column order
            // does not matter. A missing column throws before any row is read.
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
            // The list is sized from the row count. When no rows match, the method returns an
            // empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // id and user_id are read with getInt and no isNull check, unlike every other
                // column, so they always produce a primitive int.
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
                // is_default stays a nullable Integer rather than a boolean, so a NULL column is
                // kept distinct from 0.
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
                // Arguments reach the constructor by position and must follow
                // DeliveryAddressEntity's parameter order. DeliveryLocationQuery.call() builds the
                // entity the same way, so any change here must also be made there.
                arrayList.add(new DeliveryAddressEntity(id, locationEmail, locationUserId, deliveryLocationId, deliveryLocationUserId, firstName, lastName, namedAs, formattedAddress, addressDetails, mobileNumber, noteToDriver, isDefault, building, street, barangay, city, province, region, country, addressLat, addressLng, closestStoreId, updatedAt, createdAt));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query is released, and both steps run even when a
            // column lookup throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final LiveData getLocations() {
        // The query takes no parameters, because both the email and the user id come from LIMIT 1
        // subqueries on LOGIN_AUTH. With LOGIN_AUTH empty, both subqueries yield NULL, no row
        // compares equal, and the LiveData holds an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DELIVERY_LOCATION AS DL WHERE DL.email = (SELECT LA.user_email FROM LOGIN_AUTH AS LA LIMIT 1) AND user_id = (SELECT LA.user_id FROM LOGIN_AUTH AS LA LIMIT 1)", 0);
        // Listing both tables makes Room re-run the callable when either one changes, so the list
        // follows logins as well as location edits. The false flag means the query is not wrapped
        // in a transaction. The query is not released here: DeliveryLocationQuery keeps it for
        // re-runs and releases it in its finalizer.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"DELIVERY_LOCATION", "LOGIN_AUTH"}, false, new DeliveryLocationQuery(this, query));
    }

    @Override
    public final void insertAll(ArrayList list) {
        // An empty list still opens and commits a transaction; it just writes nothing.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // setTransactionSuccessful() is reached only when every entity in the list is written without throwing. endTransaction()
            // runs either way.
            this.insertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insertLocation(DeliveryAddressEntity deliveryAddressEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // One entity gets its own transaction, so repeated calls commit separately, whereas
            // insertAll commits the whole list together or not at all.
            this.insertAdapter.insert(deliveryAddressEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
