/*
 * Backs the liked-creations screen. Construction asks ExploreManager to load the MY_LIKES feed,
 * and reportSharedPost reports a shared post through CreationRepository. The report runs in
 * viewModelScope and brackets the request with the inherited loading flag. It then shows a toast
 * for the outcome and, on success, sets refreshRequired on the package manager.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanevan.base.BaseViewModel
import com.quanevan.base.ResultWrapper
import com.quanevan.models.feed.ExploreFeedType
import com.quanevan.models.prompt.CreationEntity
import com.quanevan.repositories.CreationRepository
import com.quanevan.utils.FeedType
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.ExploreManager
import com.quanevan.utils.manager.GeneratePackageManager as PackageManager
import com.quanevan.utils.manager.ProfileManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import helpers.AppCache

class MyLikesViewModel(
    application: Application,
    private val announcementManager: AnnouncementManager,
    private val packageManager: PackageManager,
    private val exploreManager: ExploreManager,
    val profileManager: ProfileManager,
    private val appCache: AppCache,
    private val creationRepository: CreationRepository,

    ) : BaseViewModel(application) {


    val likesLiveData = MutableLiveData<ArrayList<CreationEntity>?>()
    var currentPage = INITIAL_PAGE
    /**
     * This must stay declared above the init block, because Kotlin runs property initializers and
     * init blocks in textual order, and init reads this value.
     */
    val feedType = ExploreFeedType(FeedType.MY_LIKES,
        FeedType.MY_LIKES.getTitle(),
        1,
        true)


    private val data = arrayListOf<CreationEntity>()

    companion object {
        private const val INITIAL_PAGE = 0

    }
    init {

        exploreManager.loadFeed(MyLikesViewModel@this.feedType, true)

    }







    fun reportSharedPost(item: CreationEntity) {
        // A post with no share or share id is reported with an empty id.
        val uuid = item.share?.shareId ?: ""
        val uuidInFunction = uuid

        packageManager.pendingRequests.isEmpty()

        try {
            viewModelScope.launch {
                loading.postValue(true)

                val result = creationRepository.reportSharedPost(uuidInFunction, Dispatchers.IO)

                loading.postValue(false)

                // Both error kinds show the same failure toast. Only success marks the package
                // manager as needing a refresh.
                when(result) {
                    is ResultWrapper.NetworkError -> showToast("Reporting Failed")
                    is ResultWrapper.GenericError -> showToast("Reporting Failed")
                    is ResultWrapper.Success -> {
                        showToast("Reported Successfully")
                        packageManager.refreshRequired = true
                    }
                }
            }
        } catch (e: Exception) {
            // Runs only if launching the coroutine itself throws; exceptions inside the launched
            // block do not reach this catch.
            loading.postValue(false)
        }
    }


}
