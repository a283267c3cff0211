/*
 * Writes OrderTrackerEntity objects into ORDER_TRACKER for Room: createQuery supplies the
 * insert-or-replace SQL, and bind fills its eleven placeholders from one entity in the same order
 * as the column list.
 */
package app.local.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtelin.pizza.data.local.room.SnrDatabase;

import app.entity.OrderTrackerEntity;

public final class OrderTrackerInsertionAdapter extends EntityInsertionAdapter {
    public OrderTrackerInsertionAdapter(SnrDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so 0 never matches an existing key; any other
        // id, such as 42, is written as given, and OR REPLACE swaps out a row that already holds a
        // conflicting key.
        return "INSERT OR REPLACE INTO `ORDER_TRACKER` (`id`,`email`,`user_id`,`order_tracker_uuid`,`order_tracker_id`,`order_number`,`delivery_date_time`,`formatted_delivery_date`,`formatted_delivery_time`,`status`,`payment_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // Room passes each list element here; anything that is not an OrderTrackerEntity fails
        // this cast with a ClassCastException.
        OrderTrackerEntity entity = (OrderTrackerEntity) value;

        // id and userId are primitives and always bound; each nullable field below binds NULL when
        // absent, so all eleven indices are set for every entity that passes through this reused
        // statement.
        statement.bindLong(1, (long) entity.id);

        if (entity.email == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.email);
        }

        statement.bindLong(3, (long) entity.userId);

        if (entity.orderTrackerUuid == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.orderTrackerUuid);
        }

        if (entity.orderTrackerId == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, (long) entity.orderTrackerId);
        }

        if (entity.orderNumber == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.orderNumber);
        }

        if (entity.deliveryDateTime == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.deliveryDateTime);
        }

        if (entity.formattedDeliveryDate == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.formattedDeliveryDate);
        }

        if (entity.formattedDeliveryTime == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.formattedDeliveryTime);
        }

        if (entity.status == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.status);
        }

        if (entity.paymentType == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.paymentType);
        }
    }
}
