package com.quanevan.di

import android.util.Log
import kotlinx.coroutines.flow.first
import prefs.PrefsHolder

suspend fun getToken(): String {
    Log.d("api", "token-blockingcalled")
    // Suspends until prefFlow3 emits, falls back to an empty string when there is no holder or
    // value, and caches the result in tokenValue.
    val token1: String = PrefsHolder.instance?.prefFlow3?.first() ?: ""
    PrefsHolder.instance?.tokenValue = token1
    return token1
}
