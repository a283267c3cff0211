/*
 * Four payment-request states: two data-less singletons, and two that carry the server's response
 * or the error text.
 */
package payment;

import com.valtelin.pizza.data.models.eghl.ProceedToPayment;

/**
 * State of a proceed-to-payment request. Idle and Loading carry no data: use their INSTANCE.
 */
public abstract class ProceedToPaymentState {
    public static final class Idle extends ProceedToPaymentState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends ProceedToPaymentState {
        public static final Loading INSTANCE = new Loading();
    }

    /**
     * Holds the payment-page form data as given; the constructor does no null check.
     */
    public static final class Success extends ProceedToPaymentState {
        public final ProceedToPayment data;

        public Success(ProceedToPayment data) {
            this.data = data;
        }
    }

    /**
     * Carries the failing call's text unchecked, so message may be null.
     */
    public static final class Failure extends ProceedToPaymentState {
        public final String message;

        public Failure(String message) {
            this.message = message;
        }
    }
}
