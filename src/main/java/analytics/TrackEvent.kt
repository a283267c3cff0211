package analytics

import android.content.Context

/**
 * Logs an analytics event from a screen, under the name the checkout screens call it by.
 */
fun Context.trackEvent(event: String) = AnalyticsLogger.logEvent(this, event)
