/*
 * Signs in a returning user, sets Remote Config defaults that name version 114 and a forced
 * update, then launches the home activity and inspects the latest alert dialog. The defaults must
 * be applied before the launch so the home screen's update check reads them. The dialog is
 * expected to carry the update title and button, to refuse cancelling and to hide its negative
 * button.
 */
package com.quanevan.ui.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.signedInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Job 26: Remote Config names a newer version and a forced update, so the home screen shows an update dialog the user cannot cancel. */
@RunWith(RobolectricTestRunner::class)
class ForcedUpdateJobTest {

    @Test
    fun newerConfiguredVersionForcesTheUpdateDialog() {
        AppHost.startBackend()
        AppHost.startDevice()
        signedInUser(freshInstall = false)
        val configured = FirebaseRemoteConfig.getInstance()
            .setDefaultsAsync(mapOf("version_code" to 114L, "should_show_force_update" to true))
        // Setting the defaults is a task; waiting for it to complete keeps the activity from
        // launching on the old values.
        AppHost.settle({ configured.isComplete }, 15_000)
        val app = RuntimeEnvironment.getApplication()

        AppHost.launch(HomeActivity::class.java, Intent(app, HomeActivity::class.java))

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog != null && dialog.isShowing)
        assertEquals(app.getString(R.string.update_available), shadowOf(dialog).title.toString())
        assertEquals(app.getString(R.string.update), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        // A forced update leaves no way to dismiss the dialog: it cannot be cancelled and has no
        // visible negative button.
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).visibility)
    }
}
