/*
 * Sends a bundle to the analytics sink and blocks the caller until onEvent reports an "_ae" event
 * or 500 units of timeUnit pass. A latch created for each logEvent call links the two methods.
 * logEvent holds lock, so only one wait runs at a time. onEvent takes no lock and ignores events
 * that arrive while no wait is active.
 */
package crashlytics.analytics;

import android.os.Bundle;
import android.util.Log;

import events.ProductListFunction;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import logging.CameraUpdateFactory;

public final class AnalyticsEventLogger implements EventReceiver, EventLogger {
    public final ProductListFunction analytics;
    public final Object lock = new Object();
    /**
     * Non-null only while logEvent is waiting; onEvent counts it down.
     */
    public CountDownLatch latch;
    public final TimeUnit timeUnit;

    public AnalyticsEventLogger(ProductListFunction analytics, TimeUnit timeunit) {
        this.analytics = analytics;
        timeUnit = timeunit;
    }

    @Override
    public final void logEvent(Bundle bundle) {
        Object obj = lock;
        synchronized (obj) {
            CameraUpdateFactory logger = CameraUpdateFactory.instance;
            StringBuilder stringbuilder = new StringBuilder();
            stringbuilder.append("Logging event _ae to Firebase Analytics with params ");
            stringbuilder.append(bundle);
            logger.info(stringbuilder.toString());
            // Created before analytics.logEvent so that a callback arriving during that call is
            // still caught.
            latch = new CountDownLatch(1);
            analytics.logEvent(bundle);
            logger.info("Awaiting app exception callback from Analytics...");
            try {
                // With TimeUnit.MILLISECONDS this waits at most half a second; a timeout only logs
                // a warning.
                if (latch.await(500, timeUnit))
                    logger.info("App exception callback received from Analytics listener.");
                else
                    logger.warn(
                            "Timeout exceeded while awaiting app exception callback from Analytics listener.",
                            null);
            } catch (InterruptedException interruptedException) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }
            // Cleared so that a late "_ae" callback finds no latch and is dropped.
            latch = null;
        }
        return;
    }

    @Override
    public final void onEvent(Bundle bundle, String s_0) {
        // Copied into a local once, so a concurrent clear between the null check and countDown
        // cannot cause a null dereference.
        CountDownLatch latch = this.latch;
        if (latch == null)
            return;
        if ("_ae".equals(s_0))
            latch.countDown();
    }
}
