/*
 * Shows the signed-in user on the library screen, filled in with plan details, and tracks whether
 * the custom-model joyride has been shown. Each time the owner starts, the profile's user object
 * is given the tier level, prompt count and display name of the matching subscription option,
 * published in user, and the announcements are fetched again. The joyride flag is read from
 * preferences by blocking until the first value, and saved in a coroutine.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanevan.base.BaseViewModel
import com.quanevan.base.PrefSettingsManager
import com.quanevan.models.user.UserEntity
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ProfileManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class MyLibraryViewModel(
    application: Application,
    private val prefSettingsManager: PrefSettingsManager,
    private val announcementManager: AnnouncementManager,
    @JvmField
    val packageManager: GeneratePackageManager,
    val profileManager: ProfileManager
) : BaseViewModel(application) {

    val user = MutableLiveData<UserEntity>()

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // With no loaded user nothing is published, but the announcements are still fetched below.
        profileManager.userLiveData.value?.let { user ->
            announcementManager.subscriptionOptions.find { it.id == user.subscriptiontTypeId }
                ?.let { subscription ->
                    user.tierLevel = subscription.tierLevel
                    user.planPrompts = subscription.prompts.toInt()
                    user.planName = subscription.displayName
                }

            // This is the same object held by the profile manager, changed in place, and it is
            // published even when no option matched, keeping its earlier plan fields.
            this.user.value = user
        }

        announcementManager.fetchAnnouncements(false)
    }

    fun isJoyrideShownForCustomModel(): Boolean {
        // The starting true is always replaced, since runBlocking returns only after first() has
        // emitted.
        var isJoyrideShownForCustomModel = true

        // Waits for the stored value to be read before returning it
        runBlocking {
            isJoyrideShownForCustomModel =
                prefSettingsManager.joyrideShownForCustomModelFlow.first()
        }

        return isJoyrideShownForCustomModel
    }

    fun setIsJoyrideShownForCustomModel() {
        viewModelScope.launch {
            prefSettingsManager.setIsJoyRideShownForCustomModel()
            // Set only after the preference write finishes, so observers see true once it is
            // stored.
            announcementManager.joyrideShownForCustomModel.value = true
        }
    }

}
