package com.quanevan.di;

import androidx.security.crypto.EncryptedSharedPreferences;

import com.quanevan.base.PrefSettingsManager;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlinx.coroutines.BuildersKt;

import okhttp3.internal.http.RealInterceptorChain;

import kotlin.coroutines.EmptyCoroutineContext;

import prefs.PrefsHolder;

/**
 * Adds the stored or freshly fetched token and fixed client headers to every outgoing request.
 */
public final class TokenInterceptor implements Interceptor {
    @Override
    public final Response intercept(RealInterceptorChain chain) {

        // Stays empty when no prefs manager is set or reading the stored token throws, which sends
        // control to the fetch path below.
        String token = "";
        try {
            PrefSettingsManager prefManager = PrefsHolder.prefSettingsManager;
            if (prefManager != null) {
                EncryptedSharedPreferences encryptedPrefs = PrefSettingsManager.encryptedPrefs;
                if (encryptedPrefs == null) {
                    // The encrypted prefs are created on first use and cached in the static field
                    // so later requests reuse them.
                    EncryptedSharedPreferences newPrefs = prefManager.createEncryptedPreferences();
                    PrefSettingsManager.encryptedPrefs = newPrefs;
                    String value = newPrefs.getString("tokenValue", "");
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
            ApplicationModule$getToken$1 newToken = new ApplicationModule$getToken$1(null);
            // runBlocking holds this request's thread until the coroutine returns the token.
            token = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, newToken);
        }

        Request.Builder newBuilder = new Request.Builder(chain.request);
        newBuilder.a("Content-Type", "application/json");
        newBuilder.a("X-ANDROID-TOKEN", token);
        newBuilder.a("X-CLIENT-VERSION", "a-113");
        newBuilder.a("X-Csrf-Protection", "1");

        return chain.proceed(newBuilder.build());
    }
}
