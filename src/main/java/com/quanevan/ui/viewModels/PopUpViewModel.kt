/*
 * Holds the state for a popup about one creation. parseExtras copies the intent's creation and
 * position into mutable fields, computes the credit cost and sets showDownloadPrompt. For images
 * not already marked downloadable, the flag is filled in later from the repository, so observers
 * should watch the LiveData rather than read it right after the call.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanevan.base.BaseViewModel
import com.quanevan.models.PopupIntentModel
import com.quanevan.models.prompt.CreationEntity
import com.quanevan.repositories.CreationRepository
import com.quanevan.utils.MediaType
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.ExploreManager
import com.quanevan.utils.manager.GeneratePackageManager as PackageManager
import com.quanevan.utils.manager.ProfileManager
import com.quanevan.utils.creditCost
import kotlinx.coroutines.launch

class PopUpViewModel(
    application: Application,
    private val profileManager: ProfileManager,
    private val packageManager: PackageManager,
    private val announcementManager: AnnouncementManager,
    private val exploreManager: ExploreManager,
    private val mediaRepository: CreationRepository
): BaseViewModel(application) {

    var popupIntent: PopupIntentModel? = null
    var creation: CreationEntity? = null
    var creditCost: Float = 0f
    var position: Int? = -1
    val showDownloadPrompt = MutableLiveData<Boolean>(false)

    /**
     * When there is no signed-in user and no creation, both ids are null and compare equal, so
     * this returns true.
     */
    fun isOwnCreation(): Boolean {
        return profileManager.currentUser.value?.userId == creation?.user?.userId
    }

    fun parseExtras(
        popupIntent: PopupIntentModel?,
        position: Int?
    ) {
        this.popupIntent = popupIntent
        this.creation = popupIntent?.creationEntity
        this.position = position
        // With a null intent or creation, creditCost and showDownloadPrompt keep their earlier
        // values.
        creation?.let { creation ->
            this.creditCost = creation.creditCost()
            if (creation.mediaType == MediaType.IMAGE){
                // Only images whose downloadability is unknown or denied are checked with the repository
                if (creation.isMediaDownloadable == null || creation.isMediaDownloadable == false ){
                    // viewModelScope runs on the main dispatcher, so assigning value directly is
                    // allowed here.
                    viewModelScope.launch {
                        val downloadable = mediaRepository.isMediaDownloadable(creation.downloadMedia?.url ?: "")
                        showDownloadPrompt.value = downloadable
                    }
                } else {
                    showDownloadPrompt.value = true
                }
            }
            else {
                showDownloadPrompt.value = true
            }
        }
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
