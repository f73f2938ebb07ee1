/*
 * Backs a model detail screen that reports a published model and follows or unfollows its creator.
 * reportModel runs the repository call on the IO dispatcher and only switches to Main to show a
 * toast on success. Follow and unfollow change the creator's state in ModelsManager and in
 * userLiveData at once, without waiting for the server reply. Only a failed follow is rolled back.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.textview.AnalyticsLogger
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.base.ResultWrapper
import com.quanevan.models.PromptModelEntity
import com.quanevan.models.user.UserEntity
import com.quanevan.repositories.ModelsRepository
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.ExploreManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ModelsManager
import com.quanevan.utils.manager.ProfileManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ModelStoreDetailsViewModel(
    application: Application,
    val announcementManager: AnnouncementManager,
    val profileManager: ProfileManager,
    val analyticsManager: AnalyticsLogger,
    val exploreManager: ExploreManager,
    val modelsRepository: ModelsRepository,
    val modelsManager: ModelsManager,
    val packageManager: GeneratePackageManager
) : BaseViewModel(application) {

    @JvmField
    var isFollowed: Boolean? = null
    var model: PromptModelEntity? = null
    var sortIndex: Int? = null
    var marker: String? = null
    var sourceScreen: SourceScreen = SourceScreen.GENERATE

    /**
     * Read once from packageManager when the view model is built. Later changes to blend mode are
     * not seen here.
     */
    var isPrivate: Boolean = packageManager.isBlendModeOn

    var sortKey: String = "v2"
    val userLiveData = MutableLiveData<UserEntity>()

    /**
     * If the profile has no user loaded, this compares null with the given userId. It is then true
     * only when that userId is also null.
     */
    fun isCurrentUser(userEntity: UserEntity): Boolean {
        val profileLiveDataUpdated = profileManager.userLiveData.value
        return profileLiveDataUpdated?.userId == userEntity.userId
    }

    fun reportModel(packageId: String) {

        viewModelScope.launch(Dispatchers.IO) {

            val result = modelsRepository.reportPublishedModel(packageId, Dispatchers.IO)

            when (result) {
                is ResultWrapper.Success -> {
                    val message = getAppContext().getString(R.string.report_thanks)
                    // The toast is shown on the Main dispatcher, since the coroutine runs on IO.
                    // All non-success results end without any feedback.
                    withContext(Dispatchers.Main) {
                        Toast.makeText(getAppContext(), message, Toast.LENGTH_SHORT).show()

                    }
                }
                is ResultWrapper.GenericError -> {
                }
                is ResultWrapper.NetworkError -> {
                }
                is ResultWrapper.Loading -> {
                }
            }
        }
    }

    fun followUser() {
        // Nothing happens when no user or no userId is loaded.
        userLiveData.value?.userId?.let { userId ->

            profileManager.followUser(userId, { success ->

            }, { errorResponse ->
                modelsManager.setCreatorFollowed(userId, false)
                // postValue is used here because the failure callback may not run on the main
                // thread.
                userLiveData.postValue(userLiveData.value?.apply {
                    followedByUser = false
                })
            })
            // Local follow state changes right away, before the request answers. It is
            // reverted if the request fails.
            modelsManager.setCreatorFollowed(userId, true)
            // apply changes the existing UserEntity in place, and assigning it back makes
            // observers fire.
            userLiveData.value = userLiveData.value?.apply {
                followedByUser = true
            }
        }
    }

    /**
     * Local state is set to unfollowed right away, and both request callbacks are empty, so a
     * failed unfollow is not reverted.
     */
    fun unFollowUser() {
        userLiveData.value?.userId?.let { userId ->

            profileManager.unfollowUser(userId, { success ->

            }, { errorResponse ->

            })
            modelsManager.setCreatorFollowed(userId, false)
            userLiveData.value = userLiveData.value?.apply {
                followedByUser = false
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
