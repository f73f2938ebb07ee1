/*
 * Loads a user's profile when an observed lifecycle is created and turns the response into two
 * LiveData streams: the user, with plan details added, and the list of posted assets. onCreate
 * launches the request in viewModelScope and reports failures through the inherited errorResponse.
 * On success, it first waits for the explore manager to look up model details for the assets, then
 * updates each prompt's package breakdown and lays the prompts out in justified rows before
 * publishing the list. The marker field carries the paging token between responses, and onStart
 * hides the package filter whenever the screen starts.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.textview.AnalyticsLogger
import app.textview.JustifiedLayout
import com.quanevan.base.BaseApiResponse
import com.quanevan.base.BaseViewModel
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.sharepost.SharePostDetails
import com.quanevan.models.user.UserEntity
import com.quanevan.models.userprofile.UserProfileResponse
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.repositories.UserProfileRepo
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.ExploreManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ProfileManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap

class SelectProfilePictureVM(
    application: Application,
    private val repository: UserProfileRepo,
    private val announcementManager: AnnouncementManager,
    private val exploreManager: ExploreManager,
    profileManager: ProfileManager,
    private val packageManager: GeneratePackageManager,
    analyticsManager: AnalyticsLogger
) : BaseViewModel(application) {

    var sourceScreen = SourceScreen.GENERATE
    /**
     * Paging token from the latest successful response; it is reset to null when a page comes back
     * with no assets.
     */
    var marker: String? = null
    var userId: String? = null
    var initialized = false
    val userLiveData = MutableLiveData<UserEntity>()
    val loadingLiveData = MutableLiveData<Boolean>(false)
    val assetsLiveData = MutableLiveData<ArrayList<SharePostDetails>>()

    /**
     * Runs on every create event of the owner it observes, so each new lifecycle starts a fresh
     * profile request.
     */
    override fun onCreate(owner: LifecycleOwner) {
        Log.d("LifecycleOwner", "onCreate")
        viewModelScope.launch {
            val refresh = true
            loadingLiveData.value = true
            val queryParams = HashMap<String, String>()
            if (marker != null && !refresh) {
                queryParams["marker"] = marker!!
            }

            val remoteResponse =
                repository.getUserProfile(userId ?: "", queryParams, Dispatchers.IO)

            when (remoteResponse) {

                is ResultWrapper.Loading -> {
                    loadingState.value = false
                }
                is ResultWrapper.GenericError -> {
                    loadingState.value = false
                    errorResponse.value = ErrorOrFailResponse(
                        msg = remoteResponse.error?.message,
                        code = remoteResponse.error?.code
                    )
                    loadingLiveData.value = false

                }
                is ResultWrapper.NetworkError -> {
                    loadingState.value = false
                    errorResponse.value = ErrorOrFailResponse(
                        msg = remoteResponse.error?.message,
                        code = remoteResponse.error?.code
                    )
                    loadingLiveData.value = false
                }
                is ResultWrapper.Success -> {
                    loadingState.value = false
                    loadingLiveData.value = false
                    // Both loading flags are cleared before this cast, so a response with no data
                    // ends the coroutine without leaving a spinner showing.
                    val profileResponse =
                        (remoteResponse.value as BaseApiResponse<*>).data as UserProfileResponse?
                            ?: return@launch
                    marker = profileResponse.marker

                    // Handle assets
                    profileResponse.assets?.let { assets ->
                        announcementManager.updateUserTiers(assets)
                        // Only assets that carry a prompt add an entity, so this list can be
                        // shorter than assets and its indexes need not line up with them.
                        val entityList = ArrayList<PromptEntity>(assets.size)
                        assets.forEach { asset ->
                            asset.prompt?.let { entityList.add(it) }
                        }

                        // join suspends until the model-detail job completes, before any breakdown
                        // or layout work on the entities starts.
                        exploreManager.checkModelIdsAndGetModelDetails(
                            assets
                        ).join()
                        entityList.forEach { entity ->
                            packageManager.updatePackageBreakdown(entity)
                            // A prompt with no breakdown, or with no original jpg entry, gets
                            // index 0.
                            entity.jpegIndex = entity.packageBreakdown?.original?.jpg ?: 0
                        }
                        // Row sizes come back in entity order, and entry i is stored as the size
                        // of entity i.
                        val layoutPosition = JustifiedLayout.RowJustifier.layoutRows(entityList)
                        for (i in 0..<layoutPosition.size) {
                            entityList[i].size = layoutPosition[i]
                        }
                        if (assets.isEmpty()) {
                            marker = null
                        }
                        if (refresh) {
                            assetsLiveData.value = assets
                        } else {
                            val array = assetsLiveData.value
                            array?.addAll(assets)
                            assetsLiveData.value = array
                        }
                    }

                    // Handle user
                    profileResponse.user?.let { user ->
                        val subscriptionPlan =
                            announcementManager.subscriptionOptions.firstOrNull { it.id == user.subscriptiontTypeId }
                        // When the user's subscription type id matches a known option, its tier
                        // level and display name are copied onto the user before it is published;
                        // otherwise those fields stay as received.
                        subscriptionPlan?.let {
                            user.tierLevel = it.tierLevel
                            user.planName = it.displayName
                        }
                        userLiveData.value = user
                    }

                }
            }
        }
    }

    /**
     * Hides the package filter each time the observed lifecycle starts.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        packageManager.setFilterVisible(false)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
