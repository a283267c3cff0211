/*
 * Six order states used for tracking, each carrying the lowercase label getStatus returns; each
 * label equals that of the same-named OrderStatus constant.
 */
package app.order.status;

public enum OrderTrackingStatus {

    NewOrder("new order"),
    OnProcess("on process"),
    OutForDelivery("out for delivery"),
    Delivered("delivered"),
    OnHold("on hold"),
    Cancelled("cancelled");

    OrderTrackingStatus(String desc) {

        this.status = desc;
    }

    public final String getStatus() {

        return this.status;
    }

    private final String status;
}
