package com.quanevan

import android.content.Intent
import com.quanevan.standin.BackendStandIn
import com.quanevan.ui.activity.LoginActivity
import com.quanevan.ui.activity.OnBoardingActivity
import com.quanevan.ui.activity.SplashActivity
import com.quanevan.utils.OnBoardingAction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Google sign-in on a fresh install: the backend's user token is stored and onboarding comes next. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppHost.PlayServicesSignIn::class])
class SignInTest {

    @Test
    fun googleSignInStoresTheTokenAndOpensOnboarding() {
        signIn("google") { login ->
            AppHost.tap(login.binding.secondaryButton)
            AppHost.answerGoogleSignIn(login)
        }
    }
}

/**
 * A fresh install signs in from LoginActivity with a provider (`withProvider` taps its button and answers its
 * screen): POST user/login carries the provider, the backend's user token is stored and signs the app's calls, and
 * onboarding comes next. Returns the login request. (One sign-in per test class: a class runs in its own JVM, and the
 * app's stored sign-in would carry over to a second test in the same one.)
 */
internal fun signIn(provider: String, withProvider: (LoginActivity) -> Unit): BackendStandIn.Recorded {
    AppHost.startBackend()
    AppHost.startDevice()
    val app = RuntimeEnvironment.getApplication()
    val login = AppHost.follow(AppHost.launch(SplashActivity::class.java, Intent(app, SplashActivity::class.java))) as LoginActivity

    withProvider(login)

    val next = AppHost.nextStarted(login) ?: throw AssertionError("login went nowhere")
    val sent = BackendStandIn.lastRequest("user/login")
    assertNotNull("POST user/login reached the backend", sent)
    assertEquals("POST", sent!!.method)
    assertEquals(provider, sent.json().asJsonObject.get("auth_provider").asString)
    var token = ""
    assertTrue("the user token is stored", AppHost.settle({ runBlocking { appPrefs().getTokenId() }.orEmpty().also { token = it }.isNotEmpty() }, 30_000))
    // the stored token is the one the app now signs its calls with
    AppHost.settle({ BackendStandIn.lastRequest("user/profile") != null }, 30_000)
    assertEquals(token, BackendStandIn.lastRequest("user/profile")!!.header("X-ANDROID-TOKEN"))
    assertEquals(OnBoardingActivity::class.java.name, next.component!!.className)
    assertEquals(OnBoardingAction.FRESH_INSTALL, next.getSerializableExtra("target_action"))
    return sent
}
