/*
 * Registers a context-available listener in the constructor so that injectIfNeeded runs once. That
 * call casts get() to PaymentInjector and calls inject.
 */
package app.payment.inject;

import app.login2.LoginHostActivity;


public abstract class PaymentBaseActivity extends LoginHostActivity {
   public boolean injected = false;

   public PaymentBaseActivity() {
      this.addOnContextAvailableListener(new PaymentActivityListener(this));
   }

   @Override
   public final void injectIfNeeded() {
      if (!this.injected) {
         // The flag is set before inject runs, so a repeat or nested call returns at once. The
         // flag stays set even if inject throws.
         this.injected = true;
         // If get() does not return a PaymentInjector, the cast throws ClassCastException.
         PaymentInjector injector = (PaymentInjector)this.get();
         injector.inject();
      }

   }
}
