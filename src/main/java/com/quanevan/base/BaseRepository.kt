/*
 * Wraps network calls so callers get a ResultWrapper instead of an exception. safeApiCall runs the
 * call on the given context and stamps the result with the caller's request code. It sorts the
 * result into Success or GenericError, and every thrown failure also becomes a GenericError with a
 * message. A 401 HTTP error also logs the user out and restarts the app at SplashActivity.
 * safePollingApiCall, which safeMediaApiCall passes straight to, judges a raw Retrofit Response by
 * its HTTP status and reports I/O failures as NetworkError. The profile manager provider is the
 * only stored state, and the 401 path reads it.
 */
package com.quanevan.base

import android.content.Intent
import android.util.Log
import com.quanevan.BelnovoApplication
import com.quanevan.ui.activity.SplashActivity
import com.quanevan.utils.manager.ProfileManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.gson.Gson
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException
import retrofit2.Response
import javax.inject.Provider
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * Needed for the unchecked cast of the ResultWrapper<*> built inside withContext to
 * ResultWrapper<T> at the end of safeApiCall.
 */
@Suppress("UNCHECKED_CAST")
open class BaseRepository {

    /**
     * Must be set, either directly or through profileManagerProvider, before safeApiCall meets a
     * 401. The logout step reads it, and reading an unset lateinit throws.
     */
    lateinit var profileManager: Provider<ProfileManager>

    /** The same provider under the name the DI graph sets it by. */
    var profileManagerProvider: Provider<ProfileManager>?
        get() = if (this::profileManager.isInitialized) profileManager else null
        set(value) {
            // Assigning null is ignored and keeps the provider already held.
            if (value != null) profileManager = value
        }

    /**
     * Every outcome is returned as a value, and none is rethrown. The request code is copied onto
     * each error body except a null one parsed from an error response.
     */
    suspend fun <T> safeApiCall(
        apiRequestCode: Int,
        dispatcher: CoroutineContext,
        apiCall: suspend () -> T
    ): ResultWrapper<T> {
        // Typed as ResultWrapper<*> because the branches build wrappers around different body
        // types.
        return withContext<ResultWrapper<*>>(dispatcher) {
            try {
                val res = apiCall.invoke()

                if (res is BaseApiResponse<*>) {
                    res.apiRequestCode = apiRequestCode
                    // Only an exact 200 counts as success. For example, a status_code of 404, or a
                    // null one, returns the body itself inside a GenericError.
                    if (res.status_code != null && res.status_code == 200) {
                        ResultWrapper.Success(res)
                    } else {
                        ResultWrapper.GenericError(apiRequestCode, res)
                    }
                } else if (res is Response<*> && !res.isSuccessful) {
                    // Reading errorBody() consumes it. A missing body makes Gson return null, and
                    // malformed JSON throws into the outer catch, which reports it in the last
                    // branch with the parser's message.
                    val apiErrorResponse: BaseApiResponse<*>? =
                        Gson().fromJson(res.errorBody()?.string(), BaseApiResponse::class.java)
                    apiErrorResponse?.apiRequestCode = apiRequestCode
                    ResultWrapper.GenericError(
                        apiRequestCode,
                        apiErrorResponse
                    )
                } else {
                    // Any result that is neither a BaseApiResponse nor a failed Response is
                    // reported with the generic server-error message.
                    val errorResponse = newApiResponse(this@BaseRepository)
                    errorResponse.apiRequestCode = apiRequestCode
                    errorResponse.message = NetworkStatusMessage.SERVER_ERROR.getMessage()
                    ResultWrapper.GenericError(apiRequestCode, errorResponse)
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is SocketTimeoutException, is SocketException, is TimeoutException, is UnknownHostException -> {
                        val errorResponse = newApiResponse(this@BaseRepository)
                        errorResponse.apiRequestCode = apiRequestCode
                        // Only the four listed request codes get the generation-timeout text.
                        // Every other code gets the connection-error text.
                        errorResponse.message =
                            if (apiRequestCode == 106 || apiRequestCode == 148 ||
                                apiRequestCode == 135 || apiRequestCode == 134
                            )
                                NetworkStatusMessage.GENERATION_TIMEOUT.getMessage()
                            else
                                NetworkStatusMessage.CONNECTION_ERROR.getMessage()
                        ResultWrapper.GenericError(apiRequestCode, errorResponse)
                    }
                    is HttpException -> {
                        // May be null, and then the error body stays empty apart from the request
                        // code.
                        val response: Response<*>? = throwable.response()

                        val errorResponse = BaseApiResponse<Any>()
                        try {
                            val json = response?.errorBody()?.string()

                            if (json != null) {
                                // A body that is not JSON throws here and falls to the inner
                                // catch. optString and optInt yield "" and 0 when a key is
                                // missing.
                                val jsonObj = JSONObject(json)
                                errorResponse.message = jsonObj.optString("message")
                                errorResponse.code = jsonObj.optInt("status_code")
                                // Unauthorized: log out and restart from the splash screen
                                if (errorResponse.code == 401) {
                                    // Runs in a new IO scope that is not awaited, so the
                                    // GenericError is returned while logout and the restart
                                    // proceed separately.
                                    CoroutineScope(Dispatchers.IO).launch {
                                        profileManager.get()?.logout()
                                        val builder = BelnovoApplication.instance
                                        val intent =
                                            Intent(builder, SplashActivity::class.java)
                                        // NEW_TASK lets the application context start an activity.
                                        // CLEAR_TASK drops the existing back stack, so the splash
                                        // screen becomes the only screen.
                                        intent.flags =
                                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        BelnovoApplication.instance
                                            .startActivity(intent)
                                    }

                                }
                            }
                        } catch (e: Exception) {
                            // An unreadable error body leaves the response without details
                        }
                        errorResponse.apiRequestCode = apiRequestCode
                        ResultWrapper.GenericError(apiRequestCode, errorResponse)
                    }
                    else -> {
                        val errorResponse = newApiResponse(this@BaseRepository)
                        errorResponse.apiRequestCode = apiRequestCode
                        // Falls back to the server-error text when the throwable has no message.
                        errorResponse.message = throwable.localizedMessage
                            ?: NetworkStatusMessage.SERVER_ERROR.getMessage()
                        ResultWrapper.GenericError(apiRequestCode, errorResponse)
                    }
                }
            }
        } as ResultWrapper<T>
    }

    /**
     * Unlike safeApiCall, this does not inspect a BaseApiResponse body. Only a raw Response's HTTP
     * status decides success, and the Success holds the Response itself.
     */
    suspend fun safePollingApiCall(
        apiRequestCode: Int,
        context: CoroutineContext,
        apiCall: suspend () -> Any?
    ): ResultWrapper<Any?> = withContext(context) {
        Log.d("repeatableJob", "api-thread-${Thread.currentThread().name}")
        try {
            val response = apiCall.invoke()
            if (response is Response<*>) {
                if (response.isSuccessful) {
                    Log.d("repeatableJob", "success")
                    Log.d("repeatableJob", response.code().toString())
                    ResultWrapper.Success(response)
                } else {
                    Log.d("repeatableJob-error-code-raw", response.code().toString())
                    Log.d("repeatableJob-error-code-response", response.code().toString())

                    ResultWrapper.GenericError(
                        apiRequestCode,
                        newApiResponse(this@BaseRepository).apply {
                            this.apiRequestCode = apiRequestCode
                            // For example, a raw 503 response gives a GenericError whose code is
                            // 503.
                            this.code = response.code()
                        }
                    )
                }
            } else {
                val errorResponse = newApiResponse(this@BaseRepository)

                ResultWrapper.GenericError(apiRequestCode, errorResponse)
            }
        } catch (throwable: Throwable) {
            when (throwable) {
                is SocketTimeoutException, is IOException, is TimeoutException -> {
                    ResultWrapper.NetworkError(
                        apiRequestCode,
                        newApiResponse(this@BaseRepository)
                    )
                }

                is HttpException -> {
                    ResultWrapper.GenericError(
                        apiRequestCode,
                        newApiResponse(this@BaseRepository).apply {
                            // Carries the HTTP status of the thrown HttpException.
                            this.code = throwable.code()
                        }
                    )
                }

                else -> {
                    ResultWrapper.GenericError(apiRequestCode, newApiResponse(this@BaseRepository))
                }
            }
        }
    }

    /**
     * Media links are checked the way polling is: a successful raw Response is Success, any other
     * answer a GenericError, and an I/O failure a NetworkError.
     */
    suspend fun safeMediaApiCall(
        apiRequestCode: Int,
        context: CoroutineContext,
        apiCall: suspend () -> Any?
    ): ResultWrapper<Any?> = safePollingApiCall(apiRequestCode, context, apiCall)

    companion object {
        @JvmStatic
        fun newApiResponse(repository: BaseRepository): BaseApiResponse<Any> = BaseApiResponse()
    }
}
