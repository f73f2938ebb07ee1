/*
 * Checks PrefSettingsManager under Robolectric: values written with its suspend setters come back
 * as the first value of its flows, clearPrefs resets the login state and token, and the token
 * value reaches the encrypted preferences file without showing up in plain form there.
 * AppHost.startDevice runs before each test, and each test builds its own managers on the
 * application context.
 */
package com.quanevan.base

import android.app.Application
import android.content.Context
import com.quanevan.AppHost
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** PrefSettingsManager: values stored with its suspend setters come back through its flows; the token stays encrypted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrefSettingsManagerTest {

    private lateinit var context: Context

    @Before
    fun device() {
        // Runs before the context is read, so each test starts from the device state AppHost sets
        // up.
        AppHost.startDevice()
        context = RuntimeEnvironment.getApplication()
    }

    @Test
    fun loginStateRoundTripsAndLogoutKeepsTheInstallFlag() = runBlocking {
        val prefs = PrefSettingsManager(context)
        prefs.storeLoginInfo(true)
        prefs.setIsFreshInstall(false)
        prefs.storeTokenInfo("access-1")
        assertTrue(prefs.isLoggedInFlow.first())
        assertFalse(prefs.freshInstallFlow.first())
        assertEquals("access-1", prefs.tokenFlow.first())

        // Login state and token return to false and empty, while the fresh-install flag still
        // reads the false value set above.
        prefs.clearPrefs()
        assertFalse(prefs.isLoggedInFlow.first())
        assertFalse(prefs.freshInstallFlow.first())
        assertEquals("", prefs.tokenFlow.first())
    }

    @Test
    fun tokenValueIsKeptEncryptedAndReadBackByANewManager() {
        PrefSettingsManager(context).setTokenValue("session-42")

        // The read follows a fresh construction on the same context, so the stored value has to
        // survive a second manager being built.
        PrefSettingsManager(context)
        assertEquals("session-42", PrefSettingsManager.encryptedPrefs!!.getString("tokenValue", null))
        // Reads the same file without decryption: it must hold entries, yet neither the key name
        // nor the plain value may appear in any key or value.
        val raw = context.getSharedPreferences("encrypted_preferences", Context.MODE_PRIVATE).all
        assertFalse(raw.isEmpty())
        assertFalse(raw.keys.contains("tokenValue"))
        assertFalse(raw.values.any { it.toString().contains("session-42") })
    }
}
