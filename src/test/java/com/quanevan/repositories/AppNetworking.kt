package com.quanevan.repositories

import android.content.Context
import app.config.PrefsHolder
import belnovo.api.BelnoVoApi
import com.google.gson.Gson
import com.quanevan.base.PrefSettingsManager
import com.quanevan.di.TokenInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The app's API client as app/di/AppComponent builds it (its BelnovoApi provider, which is not in the build yet):
 * Gson converter, base URL from the belnovo.api.baseUrl setting, TokenInterceptor then the shared logging interceptor.
 */
fun appApi(): BelnoVoApi {
    val httpClient = OkHttpClient.Builder()
    httpClient.addInterceptor(TokenInterceptor())
    httpClient.addInterceptor(PrefsHolder.loggingInterceptor)
    httpClient.connectTimeout(120, TimeUnit.SECONDS)
    httpClient.readTimeout(120, TimeUnit.SECONDS)
    httpClient.writeTimeout(120, TimeUnit.SECONDS)
    return Retrofit.Builder()
        .baseUrl(System.getProperty("belnovo.api.baseUrl", "https://api.example/api/v26/"))
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .client(httpClient.build())
        .build()
        .create(BelnoVoApi::class.java)
}

/** The app's settings as AppComponent's prefSettings provider makes them: built once and published to PrefsHolder. */
fun appPrefs(context: Context): PrefSettingsManager {
    val settings = PrefSettingsManager(context)
    PrefsHolder.prefSettingsManager = settings
    return settings
}
