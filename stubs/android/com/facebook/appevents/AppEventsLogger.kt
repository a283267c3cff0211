package com.facebook.appevents

import android.app.Application
import android.util.Log

/**
 * Stand-in for the Facebook SDK's app-events logger (a sign-in/analytics service that can't run
 * here): activating the app is only logged.
 */
class AppEventsLogger {
    companion object {
        @JvmStatic
        fun activateApp(application: Application, applicationId: String?) {
            Log.d("AppEventsLogger", "activateApp ${application.packageName} $applicationId")
        }
    }
}
