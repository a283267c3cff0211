/*
 * Describes one tracked order: ids, email, order number, delivery date and time in raw and
 * formatted form, status and payment type. The constructor checks only email for null. id and
 * userId are primitives, and the other eight fields may be null. equals, hashCode and toString
 * each cover all eleven fields in the constructor's parameter order.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class OrderTrackerEntity {
    public final String deliveryDateTime;
    public final String email;
    public final String formattedDeliveryDate;
    public final String formattedDeliveryTime;
    public final int id;
    public final String orderNumber;
    /**
     * This is a boxed Integer, so unlike id and userId it can be null and is compared with
     * areEqual rather than ==.
     */
    public final Integer orderTrackerId;
    public final String orderTrackerUuid;
    public final String paymentType;
    public final String status;
    public final int userId;

    public OrderTrackerEntity(int id, String email, int userId, String orderTrackerUuid, Integer orderTrackerId, String orderNumber, String deliveryDateTime, String formattedDeliveryDate, String formattedDeliveryTime, String status, String paymentType) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.id = id;
        this.email = email;
        this.userId = userId;
        this.orderTrackerUuid = orderTrackerUuid;
        this.orderTrackerId = orderTrackerId;
        this.orderNumber = orderNumber;
        this.deliveryDateTime = deliveryDateTime;
        this.formattedDeliveryDate = formattedDeliveryDate;
        this.formattedDeliveryTime = formattedDeliveryTime;
        this.status = status;
        this.paymentType = paymentType;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderTrackerEntity)) {
            return false;
        }
        OrderTrackerEntity orderTrackerEntity = (OrderTrackerEntity) other;
        // The primitive ids are compared with == and the rest with areEqual, which treats two
        // nulls as equal; the chain stops at the first field that differs.
        return this.id == orderTrackerEntity.id && Intrinsics.areEqual(this.email, orderTrackerEntity.email) && this.userId == orderTrackerEntity.userId && Intrinsics.areEqual(this.orderTrackerUuid, orderTrackerEntity.orderTrackerUuid) && Intrinsics.areEqual(this.orderTrackerId, orderTrackerEntity.orderTrackerId) && Intrinsics.areEqual(this.orderNumber, orderTrackerEntity.orderNumber) && Intrinsics.areEqual(this.deliveryDateTime, orderTrackerEntity.deliveryDateTime) && Intrinsics.areEqual(this.formattedDeliveryDate, orderTrackerEntity.formattedDeliveryDate) && Intrinsics.areEqual(this.formattedDeliveryTime, orderTrackerEntity.formattedDeliveryTime) && Intrinsics.areEqual(this.status, orderTrackerEntity.status) && Intrinsics.areEqual(this.paymentType, orderTrackerEntity.paymentType);
    }

    public final int hashCode() {
        // Starts the fold over the three fields that can never be null, so no null guard is
        // needed. For id 1, email "a" (hash 97) and userId 0 this gives ((1*31 + 97)*31 + 0)*31 =
        // 123008.
        int result = (Integer.hashCode(this.userId) + (this.email.hashCode() + Integer.hashCode(this.id) * 31) * 31) * 31;
        String uuid = this.orderTrackerUuid;
        // This stays 0 when paymentType is null, matching the 0 used for every other null field.
        int paymentTypeHash = 0;
        // Each nullable field adds its hash, or 0 when null, and the running sum is then
        // multiplied by 31, so swapping two field values changes the result.
        int withUuid = (result + (uuid == null ? 0 : uuid.hashCode())) * 31;
        Integer trackerId = this.orderTrackerId;
        int withTrackerId = (withUuid + (trackerId == null ? 0 : trackerId.hashCode())) * 31;
        String number = this.orderNumber;
        int withNumber = (withTrackerId + (number == null ? 0 : number.hashCode())) * 31;
        String dateTime = this.deliveryDateTime;
        int withDateTime = (withNumber + (dateTime == null ? 0 : dateTime.hashCode())) * 31;
        String formattedDate = this.formattedDeliveryDate;
        int withFormattedDate = (withDateTime + (formattedDate == null ? 0 : formattedDate.hashCode())) * 31;
        String formattedTime = this.formattedDeliveryTime;
        int withFormattedTime = (withFormattedDate + (formattedTime == null ? 0 : formattedTime.hashCode())) * 31;
        String currentStatus = this.status;
        int withStatus = (withFormattedTime + (currentStatus == null ? 0 : currentStatus.hashCode())) * 31;
        String payment = this.paymentType;
        if (payment != null) {
            paymentTypeHash = payment.hashCode();
        }
        // The last field is added with no final multiply by 31.
        return withStatus + paymentTypeHash;
    }

    public final String toString() {
        // The labels use snake_case names rather than the field names.
        StringBuilder builder = new StringBuilder("OrderTrackerEntity(id=");
        builder.append(this.id);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", user_id=");
        builder.append(this.userId);
        builder.append(", order_tracker_uuid=");
        builder.append(this.orderTrackerUuid);
        builder.append(", order_tracker_id=");
        builder.append(this.orderTrackerId);
        builder.append(", order_number=");
        builder.append(this.orderNumber);
        builder.append(", delivery_date_time=");
        builder.append(this.deliveryDateTime);
        builder.append(", formatted_delivery_date=");
        builder.append(this.formattedDeliveryDate);
        builder.append(", formatted_delivery_time=");
        builder.append(this.formattedDeliveryTime);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", payment_type=");
        builder.append(this.paymentType);
        builder.append(')');
        return builder.toString();
    }
}
