package statistics

import analytics.AnalyticsLogger
import android.content.Context

/** The event form the account screens log by; hands on to AnalyticsLogger.logEvent. */
fun Context.sendStatistics(event: String) = AnalyticsLogger.logEvent(this, event)
