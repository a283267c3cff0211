package paymentrepository;

import app.payment.ProceedToPaymentRepository;

import contract.ProceedToPaymentContract;

/**
 * Holds the payment repository that the proceed-to-payment use case calls.
 */
public final class ProceedToPaymentDataSource {
    public final ProceedToPaymentContract api;

    public ProceedToPaymentDataSource(ProceedToPaymentRepository repository) {
        this.api = repository;
    }
}
