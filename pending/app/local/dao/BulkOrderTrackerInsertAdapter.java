package app.local.dao;

import com.valtelin.pizza.data.local.room.SnrDatabase;

import app.entity.BulkOrderTracker2;

public final class BulkOrderTrackerInsertAdapter extends o1.h_2 {
    public BulkOrderTrackerInsertAdapter(SnrDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // Eleven columns are bound to slots 1 to 11 in this order. nullif(?, 0) turns an id of 0
        // into NULL, and OR REPLACE overwrites a conflicting row.
        return "INSERT OR REPLACE INTO `BULK_ORDER_TRACKER` (`id`,`email`,`user_id`,`order_tracker_uuid`,`order_tracker_id`,`order_tracker_user_id`,`order_number_temp`,`delivery_date_time`,`payment_status`,`order_status`,`total`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(s1.f_2 statement, Object o) {
        BulkOrderTracker2 value = (BulkOrderTracker2) o;
        statement.F(1, value.id);
        if (value.email == null) {
            statement.Z(2);
        } else {
            statement.p(2, value.email);
        }
        // userId is primitive, so slot 3 is always bound with F and never through Z.
        statement.F(3, value.userId);
        if (value.orderTrackerUuid == null) {
            statement.Z(4);
        } else {
            statement.p(4, value.orderTrackerUuid);
        }
        // orderTrackerId and orderTrackerUserId are unboxed only after the null check, because
        // calling intValue() on null would throw.
        if (value.orderTrackerId == null) {
            statement.Z(5);
        } else {
            statement.F(5, value.orderTrackerId.intValue());
        }
        if (value.orderTrackerUserId == null) {
            statement.Z(6);
        } else {
            statement.F(6, value.orderTrackerUserId.intValue());
        }
        if (value.orderNumberTemp == null) {
            statement.Z(7);
        } else {
            statement.p(7, value.orderNumberTemp);
        }
        if (value.deliveryDateTime == null) {
            statement.Z(8);
        } else {
            statement.p(8, value.deliveryDateTime);
        }
        if (value.paymentStatus == null) {
            statement.Z(9);
        } else {
            statement.p(9, value.paymentStatus);
        }
        if (value.orderStatus == null) {
            statement.Z(10);
        } else {
            statement.p(10, value.orderStatus);
        }
        if (value.total == null) {
            statement.Z(11);
        } else {
            statement.u(11, value.total);
        }
    }
}
