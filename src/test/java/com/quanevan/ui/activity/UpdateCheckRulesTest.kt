/*
 * Checks both sides of the home screen's update check through one helper that seeds Remote Config
 * and launches HomeActivity. An equal version shows no dialog, even when forced. A newer version
 * that is not forced shows a cancellable dialog with its negative button visible.
 */
package com.quanevan.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quanevan.AppHost
import com.quanevan.signedInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The rules of the home screen's update check (Remote Config version_code against the installed 113). */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckRulesTest {

    /**
     * Waits for the config defaults to apply before the launch, so each test's dialog checks see
     * the values it passed.
     */
    private fun homeWithConfig(versionCode: Long, forced: Boolean) {
        AppHost.startBackend()
        AppHost.startDevice()
        signedInUser(freshInstall = false)
        val configured = FirebaseRemoteConfig.getInstance()
            .setDefaultsAsync(mapOf("version_code" to versionCode, "should_show_force_update" to forced))
        AppHost.settle({ configured.isComplete }, 15_000)
        AppHost.launch(HomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java))
    }

    @Test
    fun theInstalledVersionAsksForNoUpdate() {
        // 113 equals the installed version, so forced = true alone brings up no dialog.
        homeWithConfig(113L, forced = true)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun aNewerVersionNotForcedCanBeCancelled() {
        // A newer version that is not forced, so the user may dismiss the dialog.
        homeWithConfig(114L, forced = false)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing && shadowOf(dialog).isCancelable)
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
    }
}
