/*
 * An immutable record: the constructor assigns its eleven arguments to public final fields in
 * parameter order, and nothing reassigns them afterwards. Read the fields directly, since the
 * class has no getters or copy methods.
 */
package app.entity;

/**
 * One row of BULK_ORDER_TRACKER: a bulk order of the user named by email and userId.
 */
public final class BulkOrderTracker2 {
    public final int id;
    public final String email;
    public final int userId;
    public final String orderTrackerUuid;
    /**
     * Boxed, unlike id and userId, so this field and orderTrackerUserId can be null, and unboxing
     * either into an int throws NullPointerException.
     */
    public final Integer orderTrackerId;
    public final Integer orderTrackerUserId;
    public final String orderNumberTemp;
    public final String deliveryDateTime;
    public final String paymentStatus;
    public final String orderStatus;
    /**
     * A boxed Double, so it may be null; arithmetic on it unboxes and throws if it is null.
     */
    public final Double total;

    public BulkOrderTracker2(int id, String email, int userId, String orderTrackerUuid, Integer orderTrackerId, Integer orderTrackerUserId, String orderNumberTemp, String deliveryDateTime, String paymentStatus, String orderStatus, Double total) {
        this.id = id;
        this.email = email;
        this.userId = userId;
        this.orderTrackerUuid = orderTrackerUuid;
        this.orderTrackerId = orderTrackerId;
        this.orderTrackerUserId = orderTrackerUserId;
        this.orderNumberTemp = orderNumberTemp;
        this.deliveryDateTime = deliveryDateTime;
        this.paymentStatus = paymentStatus;
        this.orderStatus = orderStatus;
        this.total = total;
    }
}
