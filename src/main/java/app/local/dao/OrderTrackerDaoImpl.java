/*
 * Implements Room data access for two order tables: ORDER_TRACKER through insertAll,
 * getOrdersByUser and deleteByUser, and BULK_ORDER_TRACKER through replaceAll, getOrderTrackers
 * and deleteOrders. The constructor builds both insertion adapters and both shared delete
 * statements on one SnrDatabase, and every method goes through that database. Queries bind email
 * and then user id, read each cursor row into an entity, and then close the cursor and release the
 * pooled query. Deletes borrow a shared statement, bind the same two values and hand it back once
 * the transaction ends.
 */
package app.local.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtelin.pizza.data.local.room.SnrDatabase;

import app.entity.BulkOrderTracker2;
import app.entity.OrderTrackerEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes both ORDER_TRACKER and BULK_ORDER_TRACKER. Every write is wrapped between beginTransaction()
 * and a finally that runs endTransaction().
 */
public final class OrderTrackerDaoImpl implements BulkOrderTrackerDao {
    /**
     * Every read, write and transaction in this class goes through this one database, which the
     * helpers below are also bound to.
     */
    public final RoomDatabase database;
    public final BulkOrderTrackerInsertAdapter bulkTrackerInsertionAdapter;
    public final OrderTrackerInsertionAdapter orderTrackerInsertionAdapter;
    /**
     * The adapters and delete statements are created once in the constructor and reused; each
     * delete statement caches its compiled SQL, so every acquire must be matched by a release.
     */
    public final BulkOrderTrackerDeleteQuery bulkTrackerDeleteQuery;
    public final OrderTrackerDeleteQuery orderTrackerDeleteQuery;

    /**
     * Inserts the whole list with the bulk-tracker adapter inside one transaction, so a failure on
     * any element rolls back the elements already written.
     */
    @Override
    public final void replaceAll(List list) {
        RoomDatabase database = this.database;
        // Room's check that this blocking call is not made from inside a suspending transaction it
        // cannot join.
        database.assertNotSuspendingTransaction();

        database.beginTransaction();

        // setTransactionSuccessful() is reached only when the insert returns normally. endTransaction() in finally runs on every path,
        // including when insert(list) throws.
        try {
            bulkTrackerInsertionAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Removes the BULK_ORDER_TRACKER rows for one email and user. The bind indices follow the SQL
     * text, not the argument order: for userId 7 and email "ann", the statement runs with ("ann",
     * 7).
     */
    @Override
    public final void deleteOrders(int userId, String email) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();

        SupportSQLiteStatement statement = bulkTrackerDeleteQuery.acquire();
        // A null email is bound as SQL NULL, and because email = NULL is never true in SQL, such a
        // call deletes nothing.
        if (email == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, email);
        }
        statement.bindLong(2, (long) userId);

        database.beginTransaction();

        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Releasing after endTransaction() and inside finally returns the statement even when executeUpdateDelete() throws.
            bulkTrackerDeleteQuery.release(statement);
        }
    }

    /**
     * Writes ORDER_TRACKER rows through the insert-or-replace adapter in one transaction, so
     * either the whole list is stored or none of it is.
     */
    @Override
    public final void insertAll(List list) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();

        database.beginTransaction();

        try {
            orderTrackerInsertionAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reads the BULK_ORDER_TRACKER rows for one email and user into BulkOrderTracker2 objects, one
     * per row in cursor order, and returns an empty list when nothing matches; a null email
     * matches no rows.
     */
    @Override
    public final ArrayList getOrderTrackers(int userId, String email) {
        // The pooled query is sized for two arguments and is released in the finally below so it
        // can be reused.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM BULK_ORDER_TRACKER WHERE email = ? AND user_id = ?", 2);
        if (email == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, email);
        }
        query.bindLong(2, (long) userId);

        database.assertNotSuspendingTransaction();

        Cursor cursor = database.query(query);

        try {
            // Column positions are looked up by name once, before the loop, so a missing column
            // throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_tracker_uuid");
            int orderTrackerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_tracker_id");
            int tempIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_tracker_user_id");
            int orderNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_number_temp");
            int deliveryDateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_date_time");
            int paymentStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payment_status");
            int orderStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_status");
            int totalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total");

            ArrayList result = new ArrayList(cursor.getCount());

            // id and user_id are read directly as ints, while every other column is checked with
            // isNull first so that NULL becomes a Java null; a row whose total is NULL yields
            // total null, not 0.0.
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String orderEmail = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                int orderUserId = cursor.getInt(userIdIndex);
                String uuid = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                Integer orderTrackerId = cursor.isNull(orderTrackerIdIndex) ? null : Integer.valueOf(cursor.getInt(orderTrackerIdIndex));
                Integer tempId = cursor.isNull(tempIdIndex) ? null : Integer.valueOf(cursor.getInt(tempIdIndex));
                String orderNumber = cursor.isNull(orderNumberIndex) ? null : cursor.getString(orderNumberIndex);
                String deliveryDateTime = cursor.isNull(deliveryDateTimeIndex) ? null : cursor.getString(deliveryDateTimeIndex);
                String paymentStatus = cursor.isNull(paymentStatusIndex) ? null : cursor.getString(paymentStatusIndex);
                String orderStatus = cursor.isNull(orderStatusIndex) ? null : cursor.getString(orderStatusIndex);
                Double total = cursor.isNull(totalIndex) ? null : Double.valueOf(cursor.getDouble(totalIndex));

                // The constructor arguments follow the column order above, with
                // order_tracker_user_id passed sixth and order_number_temp seventh.
                result.add(new BulkOrderTracker2(id, orderEmail, orderUserId, uuid, orderTrackerId, tempId, orderNumber, deliveryDateTime, paymentStatus, orderStatus, total));
            }

            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Reads the ORDER_TRACKER rows for one email and user into OrderTrackerEntity objects; the
     * columns read here are the eleven that OrderTrackerInsertionAdapter writes, taken in the same
     * order.
     */
    @Override
    public final ArrayList getOrdersByUser(int userId, String email) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ORDER_TRACKER WHERE email = ? AND user_id = ?", 2);
        if (email == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, email);
        }
        query.bindLong(2, (long) userId);

        database.assertNotSuspendingTransaction();

        Cursor cursor = database.query(query);

        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_tracker_uuid");
            int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_tracker_id");
            int orderNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_number");
            int deliveryDateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_date_time");
            int formattedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_delivery_date");
            int formattedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_delivery_time");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int paymentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payment_type");

            ArrayList result = new ArrayList(cursor.getCount());

            // The mapping rule matches getOrderTrackers: only id and user_id skip the null check.
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String orderEmail = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                int orderUserId = cursor.getInt(userIdIndex);
                String uuid = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                Integer orderId = cursor.isNull(orderIdIndex) ? null : Integer.valueOf(cursor.getInt(orderIdIndex));
                String orderNumber = cursor.isNull(orderNumberIndex) ? null : cursor.getString(orderNumberIndex);
                String deliveryDateTime = cursor.isNull(deliveryDateTimeIndex) ? null : cursor.getString(deliveryDateTimeIndex);
                String formattedDeliveryDate = cursor.isNull(formattedDateIndex) ? null : cursor.getString(formattedDateIndex);
                String formattedDeliveryTime = cursor.isNull(formattedTimeIndex) ? null : cursor.getString(formattedTimeIndex);
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                String paymentType = cursor.isNull(paymentTypeIndex) ? null : cursor.getString(paymentTypeIndex);

                result.add(new OrderTrackerEntity(id, orderEmail, orderUserId, uuid, orderId, orderNumber, deliveryDateTime, formattedDeliveryDate, formattedDeliveryTime, status, paymentType));
            }

            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Works like deleteOrders but on ORDER_TRACKER, with the same bind order and transaction, and
     * the shared statement is handed back in finally after the transaction ends.
     */
    @Override
    public final void deleteByUser(int userId, String email) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();

        SupportSQLiteStatement statement = orderTrackerDeleteQuery.acquire();
        if (email == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, email);
        }
        statement.bindLong(2, (long) userId);

        database.beginTransaction();

        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            orderTrackerDeleteQuery.release(statement);
        }
    }

    /**
     * All helpers are bound to the same database, so their statements run inside the transactions
     * this class opens on it.
     */
    public OrderTrackerDaoImpl(SnrDatabase database) {
        this.database = database;
        this.bulkTrackerInsertionAdapter = new BulkOrderTrackerInsertAdapter(database);
        this.orderTrackerInsertionAdapter = new OrderTrackerInsertionAdapter(database);
        this.bulkTrackerDeleteQuery = new BulkOrderTrackerDeleteQuery(database);
        this.orderTrackerDeleteQuery = new OrderTrackerDeleteQuery(database);
    }
}
