/*
 * Runs the sign-in call on the view model's coroutine scope and reports it through loadingState,
 * loginResult and errorMessage. The stored token changes twice: it holds the provider token while
 * the login call runs, then either the user token from the answer or an empty string. Only a
 * success marks the login as stored and starts the first profile fetch. Every branch clears
 * loadingState before it sets loginResult.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.textview.AnalyticsLogger
import app.util.IntConfig
import com.quanevan.base.BaseApiResponse
import com.quanevan.base.BaseViewModel
import com.quanevan.base.PrefSettingsManager
import com.quanevan.base.ResultWrapper
import com.quanevan.models.LoginResponse
import com.quanevan.networking.LoginRequest
import com.quanevan.repositories.CollectionsAndAccountRepository
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ProfileManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Signs the user in: the provider's token (Google or Facebook) goes out as the request token of
 * POST user/login, and the user token the backend answers with is stored for every later request.
 */
class LoginViewModel(
    application: Application,
    private val loginRepository: CollectionsAndAccountRepository,
    private val config: IntConfig,
    private val prefSettingsManager: PrefSettingsManager,
    val profileManager: ProfileManager,
    private val packageManager: GeneratePackageManager,
    private val analyticsManager: AnalyticsLogger,
    private val announcementManager: AnnouncementManager
) : BaseViewModel(application) {

    /**
     * True once the user token is stored, false when the login call failed.
     */
    val loginResult = MutableLiveData<Boolean>()

    /**
     * Set only on a GenericError. Other failures set loginResult to false and leave the last
     * message in place.
     */
    val errorMessage = MutableLiveData<String?>()

    init {
        // Logged once for each view model instance, when it is created.
        logAnalyticsEvent(analyticsManager, "view", "login", "view", null)
    }

    fun login(providerToken: String, firstName: String, lastName: String, authProvider: String) {
        viewModelScope.launch {
            loadingState.value = true
            // The provider's token authenticates the login call itself.
            prefSettingsManager.setTokenValue(providerToken)
            val request = LoginRequest(firstName = firstName, lastName = lastName, authProvider = authProvider)
            when (val result = loginRepository.doLogin(request, Dispatchers.IO)) {
                is ResultWrapper.Success<*> -> {
                    // A success whose data or user_token is null stores an empty token and still
                    // takes this success path.
                    val token = ((result.value as BaseApiResponse<*>).data as LoginResponse?)?.user_token ?: ""
                    // Replaces the provider token that was set before the call.
                    prefSettingsManager.setTokenValue(token)
                    prefSettingsManager.storeTokenInfo(token)
                    prefSettingsManager.storeLoginInfo(true)
                    profileManager.loginStatus.value = true
                    // Runs after the token swap, so the profile request goes out under the user
                    // token.
                    profileManager.fetchProfile(initial = true)
                    // Loading is cleared first, so observers of loginResult already see loading
                    // off.
                    loadingState.value = false
                    loginResult.value = true
                }
                is ResultWrapper.GenericError -> {
                    // Clears the provider token so it is not used for later requests.
                    prefSettingsManager.setTokenValue("")
                    loadingState.value = false
                    errorMessage.value = result.error?.message
                    loginResult.value = false
                }
                else -> {
                    prefSettingsManager.setTokenValue("")
                    loadingState.value = false
                    loginResult.value = false
                }
            }
        }
    }

    /**
     * Blocks the calling thread until the preference flow gives its first value.
     */
    fun isFreshInstall(): Boolean = runBlocking(Dispatchers.IO) {
        prefSettingsManager.isFreshInstall.first()
    }
}
