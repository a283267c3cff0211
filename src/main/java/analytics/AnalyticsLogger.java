package analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The screens' analytics: one named event per screen opening or tap, and the signed-in user's
 * e-mail as the crash reports' user.
 */
public final class AnalyticsLogger {

    public static void logEvent(Context context, String event) {
        FirebaseAnalytics.getInstance(context).logEvent(event, null);
    }

    public static void setEmail(String email) {
        FirebaseCrashlytics.getInstance().setUserId(email);
    }
}
