/*
 * A single-method hook that PaymentBaseActivity calls once, when its context first becomes
 * available, to run injection.
 */
package app.payment.inject;

public interface PaymentInjector {
   void inject();
}
