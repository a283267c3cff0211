/*
 * Hilt-enabled application class; at startup it plants a Timber debug tree for logging and
 * activates the app-events logger.
 */
package com.valtelin.pizza.presentation.app

import app.di.Hilt_BaseApplication
import com.facebook.appevents.AppEventsLogger
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

@HiltAndroidApp
class SnrApplication : Hilt_BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        AppEventsLogger.activateApp(this, null)
    }
}
