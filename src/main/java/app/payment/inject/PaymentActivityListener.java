/*
 * Passes the activity's context-available event on to PaymentBaseActivity, which then runs its
 * one-time injection.
 */
package app.payment.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PaymentActivityListener implements OnContextAvailableListener {
   public final PaymentBaseActivity activity;

   /**
    * The listener keeps the activity that created it, so each activity gets its own listener.
    */
   public PaymentActivityListener(PaymentBaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      this.activity.injectIfNeeded();
   }
}
