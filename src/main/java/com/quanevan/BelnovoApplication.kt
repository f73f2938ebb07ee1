/*
 * Sets up process-wide state at startup: it stores itself in the companion, starts bundle-size
 * logging and debug logging, forces light mode, turns off automatic Facebook event logging and
 * registers the foreground observer on the process lifecycle.
 */
package com.quanevan

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.BaseApplication
import app.di.AppForegroundObserver
import com.facebook.FacebookSdk
import com.gu.toolargetool.TooLargeTool
import timber.log.Timber

/**
 * Holds the single application instance and the AppForegroundObserver that observes the whole process
 * lifecycle.
 */
class BelnovoApplication : BaseApplication() {

    var observer = AppForegroundObserver()

    companion object {
        var initialized = false

        // Assigned first thing in onCreate; reading it before then throws
        // UninitializedPropertyAccessException.
        lateinit var instance: BelnovoApplication
    }

    override fun onCreate() {
        super.onCreate()

        // Initialize the instance
        instance = this
        TooLargeTool.startLogging(this)
        Timber.plant(Timber.DebugTree())

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        FacebookSdk.setAutoLogAppEventsEnabled(false)

        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
    }
}
