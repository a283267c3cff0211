@file:JvmName("AnalyticsEvents")

package analytics

import android.content.Context

// The forms the screens log their events by (`context.logEvent(e)`, `logEvent(context, e)`,
// `firebaseAnalytics(e)` in an activity); each hands on to AnalyticsLogger.logEvent.

fun Context.logEvent(event: String) = AnalyticsLogger.logEvent(this, event)

@JvmName("logEventOf")
fun logEvent(context: Context, event: String) = AnalyticsLogger.logEvent(context, event)

fun Context.firebaseAnalytics(event: String) = AnalyticsLogger.logEvent(this, event)
