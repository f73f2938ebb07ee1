package com.quanevan.di

import android.util.Log
import kotlinx.coroutines.flow.first
import app.config.PrefsHolder

suspend fun getToken(): String {
    Log.d("api", "token-blockingcalled")
    // Suspends until the stored access token (prefFlow6) emits, falls back to an empty string
    // when there is no holder or value, and caches the result in tokenValue.
    val token1: String = PrefsHolder.prefSettingsManager?.prefFlow6?.first() ?: ""
    PrefsHolder.prefSettingsManager?.setTokenValue(token1)
    return token1
}
