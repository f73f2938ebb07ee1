/*
 * A launcher activity that shows the system splash screen, records the real screen width and then
 * routes to the next screen. When the repository's loginStatus emits, it picks login, an
 * onboarding chooser, onboarding or home. It adds deep-link extras taken from a VIEW intent,
 * starts that screen and finishes itself.
 */
package com.quanevan.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import app.listeners.HiltSplashActivityBase
import app.textview.AppHelpers
import app.textview.JustifiedLayout
import com.quanevan.models.user.UserEntity
import com.quanevan.ui.viewModels.SplashViewModel
import com.quanevan.utils.IntentChooser
import com.quanevan.utils.OnBoardingAction
import java.io.Serializable

class SplashActivity : HiltSplashActivityBase() {

    lateinit var viewModel: SplashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Locks the orientation before the splash is installed and before any screen measuring
        // happens.
        if (AppHelpers.isPortraitForced()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        val splashScreen = installSplashScreen()
        splashScreen.setOnExitAnimationListener { }

        viewModel = ViewModelProvider(this)[SplashViewModel::class.java]

        val size = Point()
        val displaymetrics = DisplayMetrics()

        // From API 30 the activity's own display is used, and older versions use the window
        // manager's default display. getRealMetrics includes the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display?.getRealMetrics(displaymetrics)
        } else {

            val display = windowManager.defaultDisplay
            display.getRealMetrics(displaymetrics)
        }
        size.set(displaymetrics.widthPixels, displaymetrics.heightPixels)
        // Stored in a static field, so later layouts read this width without measuring it again.
        JustifiedLayout.targetWidth = size.x

        // Logged out goes to login, and logged in but not a fresh install goes to home. A fresh
        // install goes to the chooser only when no choice has been made, a user is loaded and the
        // experiment tag has the given value; otherwise it goes to onboarding marked
        // FRESH_INSTALL.
        viewModel.repository.loginStatus.observe(this) { hasLoggedInUser ->
            val nextIntent = if (hasLoggedInUser) {
                // The cast is nullable, so an unset value gives null and leads to the plain
                // onboarding branch.
                val user = viewModel.themeLiveData.value as UserEntity?
                if (viewModel.isFreshInstall()) {
                    if(viewModel.intentChooser == IntentChooser.NOT_CHOOSEN && user != null && user.getExperimentTags("fe:and:neo") == "fe:and:neo:s40-1"){
                        Intent(this,OnBoardingChooserActivity::class.java).apply {
                            putExtra("onboarding_chooser_list_items",viewModel.tokenLiveData.value as Serializable?)
                        }
                    }else {
                        Intent(this, OnBoardingActivity::class.java).apply {
                            putExtra("target_action", OnBoardingAction.FRESH_INSTALL)
                        }
                    }
                } else {
                    Intent(this, HomeActivity::class.java)
                }
            } else {
                Intent(this, LoginActivity::class.java)
            }

            var incomingIntent = this.intent
            var appLinkAction = incomingIntent?.action
            var appLinkData = incomingIntent?.data
            Log.d("deepLink-appLinkAction", "${appLinkAction}")
            Log.d("deepLink-incomingUri", "${appLinkData}")

            // A URI containing "/p/" sends its last path segment as promptId, and otherwise "/u/"
            // sends it as userId. A URI containing both is treated as a prompt. deepLinkIntent is
            // set for any VIEW intent with data, even when neither pattern matches.
            if (Intent.ACTION_VIEW == appLinkAction && appLinkData != null) {
                val recipePart = appLinkData.lastPathSegment
                if (appLinkData.toString().contains("/p/")) {
                    nextIntent.putExtra("promptId", recipePart ?: "")
                } else if (appLinkData.toString().contains("/u/")) {
                    Log.d("deepLink-last", appLinkData?.lastPathSegment.toString())
                    nextIntent.putExtra("userId", recipePart ?: "")
                }
                nextIntent.putExtra("deepLinkIntent", true)

            }
            startActivity(nextIntent)
            // Finishing keeps the splash out of the back stack, so Back from the next screen does
            // not return here.
            finish()
        }
    }

    /**
     * Only calls super and does not call setIntent, so the deep-link check keeps reading the
     * intent the activity was launched with.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
