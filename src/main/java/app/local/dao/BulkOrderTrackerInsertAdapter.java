/*
 * Writes BulkOrderTracker2 objects as rows of BULK_ORDER_TRACKER through Room's
 * EntityInsertionAdapter. createQuery supplies an INSERT OR REPLACE statement with eleven
 * placeholders, and bind fills those slots from one entity. Room prepares the statement from
 * createQuery and calls bind once for each entity handed to insert, so the column order in the SQL
 * and the slot numbers in bind must stay aligned. Each nullable field goes through bindNull when
 * it is null, so a missing value is stored as SQL NULL.
 */
package app.local.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtelin.pizza.data.local.room.SnrDatabase;

import app.entity.BulkOrderTracker2;

public final class BulkOrderTrackerInsertAdapter extends EntityInsertionAdapter {
    public BulkOrderTrackerInsertAdapter(SnrDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) writes NULL for the id column when the entity's id is 0 and keeps any other
        // id as given. OR REPLACE makes a row that conflicts with a stored key overwrite that row
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `BULK_ORDER_TRACKER` (`id`,`email`,`user_id`,`order_tracker_uuid`,`order_tracker_id`,`order_tracker_user_id`,`order_number_temp`,`delivery_date_time`,`payment_status`,`order_status`,`total`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        BulkOrderTracker2 value = (BulkOrderTracker2) o;
        // id is always bound as a long, even when it is 0. The nullif in the SQL, not this method,
        // decides whether it becomes NULL.
        statement.bindLong(1, value.id);
        if (value.email == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.email);
        }
        // userId is primitive, so slot 3 is always bound with bindLong and never through bindNull.
        statement.bindLong(3, value.userId);
        if (value.orderTrackerUuid == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.orderTrackerUuid);
        }
        if (value.orderTrackerId == null) {
            statement.bindNull(5);
        } else {
            // The boxed value is unboxed only after the null check and widened to a long, so 42
            // binds as 42.
            statement.bindLong(5, value.orderTrackerId.intValue());
        }
        if (value.orderTrackerUserId == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, value.orderTrackerUserId.intValue());
        }
        if (value.orderNumberTemp == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.orderNumberTemp);
        }
        if (value.deliveryDateTime == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value.deliveryDateTime);
        }
        if (value.paymentStatus == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, value.paymentStatus);
        }
        if (value.orderStatus == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, value.orderStatus);
        }
        if (value.total == null) {
            statement.bindNull(11);
        } else {
            // total is compared with null first, so only a present value is unboxed and passed to
            // bindDouble.
            statement.bindDouble(11, value.total);
        }
    }
}
