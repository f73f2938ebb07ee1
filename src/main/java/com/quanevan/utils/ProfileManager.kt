/*
 * Keeps the signed-in user's profile state as LiveData, in step with the server and stored
 * preferences. On construction it reads the stored login flag synchronously and, if set, fetches
 * the profile, which saves the user and publishes prompt counts. Logout resets generation state on
 * the package manager and the selected style before clearing the stored session and the Facebook
 * login. Push registration sends an FCM token to the server and stores it only when that call
 * succeeds.
 */
package com.quanevan.utils

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.facebook.login.LoginManager
import com.quanevan.base.PrefSettingsManager
import com.quanevan.base.ResultWrapper
import com.quanevan.models.user.UserEntity
import com.quanevan.networking.RegisterDeviceRequest
import com.quanevan.repositories.TutorialRepository
import com.google.firebase.messaging.FirebaseMessaging
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class ProfileManager(
    val repository: TutorialRepository,
    val prefSettings: PrefSettingsManager,
    val packageManager: Lazy<GeneratePackageManager>,
    val announcementManager: AnnouncementManager
) {
    val loggedIn = MutableLiveData<Boolean?>()
    /**
     * Never holds a negative number, because fetchProfile publishes 0 for a null or negative
     * count.
     */
    val promptsRemaining: MutableLiveData<Int> = MutableLiveData(0)
    val unlimitedPrompts: MutableLiveData<Boolean?> = MutableLiveData()
    val user = MutableLiveData<UserEntity?>()
    val accountDeleted = MutableLiveData<Boolean?>()

    init {
        // Blocks the constructing thread until the first stored login flag arrives, so loggedIn is
        // set before the constructor returns.
        val loggedIn = runBlocking(Dispatchers.IO) {
            prefSettings.isLoggedIn.first()
        }
        if (loggedIn) {
            this.loggedIn.value = true
            // Only starts the request; user and prompt values are published later on the main
            // thread.
            fetchProfile()
        } else {
            this.loggedIn.value = false
        }
    }

    fun deleteAccount() {
        CoroutineScope(Dispatchers.Main).launch {
            val resp = repository.deleteAccount(Dispatchers.IO)
            // Failures leave accountDeleted unchanged.
            if (resp is ResultWrapper.Success) {
                accountDeleted.value = true
            }
        }
    }

    fun fetchProfile() {
        CoroutineScope(Dispatchers.Main).launch {
            val response = repository.fetchProfile(Dispatchers.IO)
            if (response is ResultWrapper.Success) {
                Log.d("profile", response.response.data.toString())

                prefSettings.saveUser(response.response.data)
                user.value = response.response.data

                val count = response.response.data?.promptsRemaining
                // Example: a count of -3 or null publishes 0, while a count of 5 publishes 5.
                if (count != null && count >= 0) {
                    promptsRemaining.setValue(count)
                } else {
                    promptsRemaining.setValue(0)
                }

                // A missing profile or missing flag counts as not unlimited.
                val unlimitedPrompts = response.response.data?.unlimitedPrompts ?: false
                this@ProfileManager.unlimitedPrompts.setValue(unlimitedPrompts)
            }
        }
    }

    fun getLastPromptStatus(): Boolean {
        // Blocks the caller until the first stored status is read.
        return runBlocking(Dispatchers.IO) {
            prefSettings.lastPromptStatus.first()
        }
    }

    fun logout() {
        CoroutineScope(Dispatchers.Main).launch {
            // The Lazy instance is resolved only here, on first logout.
            val mManager = packageManager.get()
            mManager.promptText.value = ""
            mManager.negativePromptText.value = ""
            mManager.prompts.value = null
            mManager.isReady = false
            mManager.pollingProgress.value = PollingProgress.NO_POLLING

            announcementManager.selectStyleById(null)

            loggedIn.value = false
            accountDeleted.value = false

            // Stored session and Facebook login are cleared only after the LiveData values above
            // are reset.
            prefSettings.clearSession()
            LoginManager.getInstance().logOut()
        }
    }

    /**
     * Registers the device for push notifications. When no token is given,
     * the FCM token is fetched from Firebase first.
     */
    fun registerFcm(token: String?) {
        // Both null and empty tokens take the Firebase path.
        if (!token.isNullOrEmpty()) {
            // Token passed in
            CoroutineScope(Dispatchers.IO).launch {
                registerFcmApi(token)
            }
        } else {
            // Fetch from Firebase
            CoroutineScope(Dispatchers.IO).launch {
                FirebaseMessaging.getInstance().getToken()
                    .addOnSuccessListener { fcmToken ->
                        if (fcmToken != null) {
                            // The success listener is a plain callback, so a new coroutine is
                            // needed to call the suspending registerFcmApi.
                            CoroutineScope(Dispatchers.IO).launch {
                                registerFcmApi(fcmToken)
                            }
                        }
                    }
            }
        }
    }

    suspend fun registerFcmApi(token: String) {
        val resp = repository.registerDevice(RegisterDeviceRequest(token), Dispatchers.IO)
        // A failed registration leaves the previously saved token in place.
        if (resp is ResultWrapper.Success) {
            prefSettings.saveFcmToken(token)
        }
    }
}
