/*
 * Lists the order statuses, each paired with a lowercase, space-separated label that getStatus
 * returns. The label is fixed at construction and cannot change, and the constants run from a new
 * order through refunds and payment-related states.
 */
package app.order.status;

public enum OrderStatus {

    NewOrder("new order"),
    OnProcess("on process"),
    ForPOS("for pos"),
    ForDelivery("for delivery"),
    OutForDelivery("out for delivery"),
    Delivered("delivered"),
    OnHold("on hold"),
    Cancelled("cancelled"),
    ForPickUp("for pick up"),
    Received("received"),
    WaitingForCustomerCheckout("waiting for customer checkout"),
    RefundOnProcess("refund on process"),
    Refunded("refunded"),
    ForManual("for manual"),
    IncompletePayment("incomplete payment");

    OrderStatus(String desc) {

        this.status = desc;
    }

    public final String getStatus() {

        return this.status;
    }

    private final String status;
}
