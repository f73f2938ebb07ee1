/*
 * Saves a username or bio change to the profile and reports the result. Each save sends both
 * fields in one request, filling the field not being edited from the profile held by
 * profileManager. On success the profile is fetched again and saveSuccess is set true. Every
 * failure branch clears the loading flag and publishes the error's message and code.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanevan.base.BaseViewModel
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.networking.EditProfileRequest
import com.quanevan.repositories.CollectionsAndAccountRepository
import com.quanevan.utils.manager.ProfileManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UsernameViewModel constructor(
    application: Application,
    val profileManager: ProfileManager,
    private val profileEditRepository: CollectionsAndAccountRepository
) : BaseViewModel(application) {

    var isDirty = false

    var username = ""
    var bio = ""

    /**
     * Only ever set to true here, so observers see each success but never a reset.
     */
    val saveSuccess = MutableLiveData<Boolean>()

    // The sheet edits one of the two; the other is resent as the profile holds it.
    fun saveUserName(username: String) = saveUsernameOrBio(username, profileManager.userLiveData.value?.bioText)
    fun saveUserProfile(bio: String) = saveUsernameOrBio(profileManager.userLiveData.value?.username, bio)

    /**
     * Either argument may be null when the profile has not loaded yet; the null is passed into the
     * request body as is.
     */
    fun saveUsernameOrBio(username: String?, bio: String?) {
        val body = EditProfileRequest(bioText = bio, username = username)
        viewModelScope.launch {
            loadingState.value = true
            when (val response = profileEditRepository.updateUsernameOrBio(body, Dispatchers.IO)) {
                is ResultWrapper.Success -> {
                    loadingState.value = false
                    // The profile refetch is started before success is signalled, so observers of
                    // saveSuccess act after the refetch has been requested.
                    profileManager.fetchProfile()
                    saveSuccess.value = true
                }

                is ResultWrapper.Loading -> {
                    // Unlike the feed view model, a Loading result is treated as a failure and
                    // reported as an error.
                    loadingState.value = false
                    errorResponse.value =
                        ErrorOrFailResponse(msg = response.error?.message, code = response.error?.code)
                }

                is ResultWrapper.GenericError -> {
                    loadingState.value = false
                    errorResponse.value =
                        ErrorOrFailResponse(msg = response.error?.message, code = response.error?.code)
                }
                is ResultWrapper.NetworkError -> {
                    loadingState.value = false
                    errorResponse.value =
                        ErrorOrFailResponse(msg = response.error?.message, code = response.error?.code)
                }
            }

        }
    }
}
