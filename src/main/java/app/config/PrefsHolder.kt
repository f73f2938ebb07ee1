package app.config

import com.quanevan.base.PrefSettingsManager
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Process-wide holders for the API client: the settings manager the token interceptor reads the
 * stored token from (published by AppComponent when it builds PrefSettingsManager), and the one
 * logging interceptor of the OkHttp client.
 */
object PrefsHolder {
    @JvmField
    var prefSettingsManager: PrefSettingsManager? = null

    @JvmField
    val loggingInterceptor = HttpLoggingInterceptor()
}
