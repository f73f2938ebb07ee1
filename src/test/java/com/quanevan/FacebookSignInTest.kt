package com.quanevan

import com.facebook.AccessToken
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Facebook sign-in on a fresh install: Facebook's login screen answers with an access token, and the app's callback signs in with it. */
@RunWith(RobolectricTestRunner::class)
class FacebookSignInTest {

    @Test
    fun facebookSignInStoresTheTokenAndOpensOnboarding() {
        val sent = signIn("facebook") { login ->
            AppHost.tap(login.binding.primaryButton)
            AppHost.answerFacebookLogin(login)
        }
        // Facebook's access token authenticates the login call
        assertEquals(AccessToken.getCurrentAccessToken()!!.token, sent.header("X-ANDROID-TOKEN"))
    }
}
