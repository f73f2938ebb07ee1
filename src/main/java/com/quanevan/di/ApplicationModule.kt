package com.quanevan.di

import android.util.Log
import kotlinx.coroutines.flow.first
import app.config.PrefsHolder

suspend fun getToken(): String {
    Log.d("api", "token-blockingcalled")
    // Suspends until the stored access token (storedAccessTokenFlow) emits, falls back to an empty string
    // when there is no holder or value, and caches the result in tokenValue.
    val token: String = PrefsHolder.prefSettingsManager?.storedAccessTokenFlow?.first() ?: ""
    PrefsHolder.prefSettingsManager?.setTokenValue(token)
    return token
}
