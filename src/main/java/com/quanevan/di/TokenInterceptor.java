/*
 * Adds an authentication token and fixed client headers to each outgoing OkHttp request. It first
 * reads the token from encrypted shared preferences held by the settings manager, and creates and
 * caches that preferences instance on first use. If no token is found, it blocks the calling
 * thread on a coroutine that fetches one. It then sets the token header alongside a JSON content
 * type and passes the rebuilt request down the chain.
 */
package com.quanevan.di;

import androidx.security.crypto.EncryptedSharedPreferences;

import com.quanevan.base.PrefSettingsManager;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlinx.coroutines.BuildersKt;

import okhttp3.internal.http.RealInterceptorChain;

import kotlin.coroutines.EmptyCoroutineContext;

import app.config.PrefsHolder;

public final class TokenInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {

        // Starts empty so that a missing manager or any exception while reading falls through to
        // the fetch branch below.
        String token = "";
        try {
            PrefSettingsManager prefManager = PrefsHolder.prefSettingsManager;
            if (prefManager != null) {
                EncryptedSharedPreferences encryptedPrefs = PrefSettingsManager.encryptedPrefs;
                // The preferences instance is a static on the manager, so the first request
                // creates and stores it and later requests reuse it.
                if (encryptedPrefs == null) {
                    EncryptedSharedPreferences newPrefs = prefManager.createEncryptedPreferences();
                    PrefSettingsManager.encryptedPrefs = newPrefs;
                    String value = newPrefs.getString("tokenValue", "");
                    // getString may return null, so it is normalised to an empty string to keep
                    // the length check below from throwing.
                    token = value != null ? value : "";
                } else {
                    String value = encryptedPrefs.getString("tokenValue", "");
                    token = value != null ? value : "";
                }
            }
        } catch (Exception e) {
        }

        if (token.length() == 0) {
            // No stored token: fetch one synchronously
            // runBlocking holds this request's thread until the coroutine returns the token.
            try {
                token = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ApplicationModuleKt.getToken(c));
            } catch (InterruptedException e) {
                // Rethrown as InterruptedIOException because intercept may only throw IOException,
                // so OkHttp reports the interruption as a failure of this call.
                throw new java.io.InterruptedIOException("token fetch interrupted");
            }
        }

        Request.Builder newBuilder = chain.request().newBuilder();
        // header replaces any existing value of the same name instead of adding a second entry.
        newBuilder.header("Content-Type", "application/json");
        newBuilder.header("X-ANDROID-TOKEN", token);
        newBuilder.header("X-CLIENT-VERSION", "a-113");
        newBuilder.header("X-Csrf-Protection", "1");

        return chain.proceed(newBuilder.build());
    }
}
