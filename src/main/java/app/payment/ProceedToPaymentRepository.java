/*
 * Proceed-to-payment contract that forwards both calls to a PageContractImpl. The caller's
 * continuation is passed through unchanged, so the delegate's suspension and result are returned
 * as they are.
 */
package app.payment;

import app.result.Result;

import com.valtelin.pizza.data.models.eghl.ProceedToPayment;

import contract.ProceedToPaymentContract;

import kotlin.coroutines.Continuation;

import pagecontract.PageContract;
import pagecontract.PageContractImpl;

public final class ProceedToPaymentRepository implements ProceedToPaymentContract {
    /**
     * Stored as PageContract, but the methods cast it back to PageContractImpl. The constructor
     * only accepts that type, so the cast holds.
     */
    public final PageContract delegate;

    public ProceedToPaymentRepository(PageContractImpl pageRepository) {
        super();
        this.delegate = pageRepository;
    }

    @Override
    public final Object getProceedToPayment(Continuation<? super Result<ProceedToPayment>> continuation) {
        return ((PageContractImpl)delegate).getProceedToPayment(continuation);
    }

    @Override
    public final Object proceedToPaymentWithToken(String string, Continuation<? super Result<ProceedToPayment>> continuation) {
        return ((PageContractImpl)delegate).proceedToPaymentWithToken(string, continuation);
    }
}
