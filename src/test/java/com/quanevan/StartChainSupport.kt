package com.quanevan

import app.di.AppComponent
import app.di.BaseApplication
import com.quanevan.base.PrefSettingsManager
import com.quanevan.standin.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** The app's own preference store, from the DI graph the application built. */
internal fun appPrefs(): PrefSettingsManager =
    ((RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent).prefSettings!!.get()

/** A user the backend knows, signed in on this device as LoginViewModel leaves it; fresh install or not. */
internal fun signedInUser(freshInstall: Boolean): String {
    val token = BackendStandIn.signIn("Ada", "Lovelace")
    runBlocking {
        appPrefs().setTokenValue(token)
        appPrefs().storeTokenInfo(token)
        appPrefs().storeLoginInfo(true)
        appPrefs().setIsFreshInstall(freshInstall)
    }
    return token
}
