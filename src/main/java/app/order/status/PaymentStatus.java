/*
 * Four payment states, each holding a fixed lowercase label that getStatus returns, such as "for
 * verification" for ForVerification.
 */
package app.order.status;

public enum PaymentStatus {

    ForVerification("for verification"),
    Paid("paid"),
    Cancelled("cancelled"),
    WaitingForCustomerCheckout("waiting for customer checkout");

    PaymentStatus(String desc) {

        this.status = desc;
    }

    public final String getStatus() {

        return this.status;
    }

    private final String status;
}
