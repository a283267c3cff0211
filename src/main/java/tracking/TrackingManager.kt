package tracking

import analytics.AnalyticsLogger
import android.content.Context

/** The account OTP screen's name for the analytics event log. */
object TrackingManager {
    @JvmStatic
    fun logEvent(context: Context, event: String) = AnalyticsLogger.logEvent(context, event)
}
