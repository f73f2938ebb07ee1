/*
 * Backs a paged notifications screen. getNotificationList fetches a page through the repository,
 * sending the stored marker as a cursor on every page after the first, and passes the items to
 * mergeNotifications, which reorders them and publishes them on notifications. The first page
 * replaces what is shown, gets "New" and "Earlier" headers and reports the top unseen item as
 * seen. Later pages are appended without headers. loading and isLoading track the fetch in flight,
 * error reports an empty first page, and deleteNotification and onClickFollow pass single actions
 * to the repository and ProfileManager.
 */
package com.quanevan.ui.viewModels

import app.textview.AnalyticsLogger
import android.app.Application
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanevan.base.BaseViewModel
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.DeleteNotificationRequest
import com.quanevan.models.notificationList.NotificationListData
import com.quanevan.models.notificationList.NotificationListResponse
import com.quanevan.repositories.AnnouncementNotificationRepository
import com.quanevan.utils.NotificationType
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ProfileManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationsListViewModel(
    application: Application,
    @JvmField
    val repository: AnnouncementNotificationRepository,
    analyticsManager: AnalyticsLogger,
    val packageManager: GeneratePackageManager,
    val profileManager: ProfileManager
) : BaseViewModel(application) {

    /**
     * isRefreshing returns this same LiveData, so the spinner and the general loading state cannot
     * diverge.
     */
    val loading = MutableLiveData(false)
    // pull-to-refresh spinner state
    val isRefreshing: MutableLiveData<Boolean> get() = loading
    val notifications = MutableLiveData<ArrayList<NotificationListData>>()
    /**
     * Plain flag set and cleared alongside loading, for callers that need the state without
     * observing LiveData.
     */
    @JvmField
    var isLoading = false
    /**
     * Cursor from the last successful response. It is cleared when a page comes back empty or
     * without a list, which makes nextCursor null.
     */
    private var marker: String? = null
    // null once the last page has been loaded
    val nextCursor: String? get() = marker
    /**
     * Only set when the first page is empty, with code 400. Request failures are not reported
     * here.
     */
    val error = MutableLiveData<ErrorOrFailResponse>()

    override fun onCreate(owner: LifecycleOwner) {
        Log.d("LifecycleOwner", "onCreate")
        // Loads a fresh first page, so the marker is not sent and the "New"/"Earlier" layout is
        // rebuilt.
        getNotificationList(true)
    }

    fun deleteNotification(notificationId: String) {
        viewModelScope.launch {
            repository.deleteNotification(DeleteNotificationRequest(notificationId), Dispatchers.IO).apply {
                when (this) {
                    is ResultWrapper.GenericError -> {
                        // Failures go to the inherited errorResponse, not to this class's error
                        // field.
                        errorResponse.value = ErrorOrFailResponse(
                            code = this.error?.code,
                            msg = this.error?.message
                        )
                    }

                    is ResultWrapper.Success -> {
                        value.data
                    }
                    else -> {}
                }
            }
        }
    }

    fun getNotificationList(isInitial: Boolean) {
        viewModelScope.launch {
            isLoading = true
            loading.value = true
            val params: HashMap<String, Any> = HashMap()
            // marker is a mutable property, so the compiler cannot smart-cast it after the null
            // check. The elvis only satisfies the type.
            if (marker != null && !isInitial) {
                params["marker"] = marker ?: ""
            }
            repository.getNotificationList(params, Dispatchers.IO).apply {
                loading.value = false
                isLoading = false
                when (this) {
                    is ResultWrapper.Success -> {
                        // A null data value skips all handling, and the marker is left unchanged.
                        val response = value.data as NotificationListResponse?
                        response?.let {
                            marker = it.marker
                            // Banner entries go ahead of the regular notifications
                            if (!(it.banner.isNullOrEmpty()))
                                // Banners are inserted before the merge, so they are sorted by the
                                // same seen/GENERIC rules as the other items.
                                it.list?.addAll(0, it.banner!!)
                            if (isInitial) {
                                it.list?.apply {
                                    if(isEmpty()){
                                        error.value = ErrorOrFailResponse(
                                            code = 400,
                                            msg = ""
                                        )
                                        marker = null
                                    }else{
                                        // Reorders this list in place, so the seen lookup below
                                        // runs on the reordered list with headers.
                                        mergeNotifications(this@NotificationsListViewModel, this, false)
                                        if (this.isNotEmpty()){
                                            // The first unseen notification after reordering is
                                            // marked seen, passing over headers and banners. A
                                            // null id is sent as "".
                                            val notificationId = firstOrNull { it.isNotificationSeen == false && !it.isHeader && it.bannerId == null }?.id ?: ""
                                            // A separate coroutine, so the seen report does not
                                            // delay publishing the list, and its result is not
                                            // checked.
                                            viewModelScope.launch {
                                                repository.setNotificationSeen(notificationId, Dispatchers.IO).apply {
                                                    when (this) {
                                                        is ResultWrapper.Success -> value.data
                                                        else -> {}
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                it.list?.let { list ->
                                    if (list.isEmpty()){
                                        marker = null
                                    }
                                    mergeNotifications(this@NotificationsListViewModel, list, true)
                                }
                            }
                            // Runs after either branch. A response without a list ends paging, and
                            // on the first page it publishes nothing and sets no error.
                            if (it.list == null) {
                                marker = null
                            }
                        }
                    }
                    is ResultWrapper.GenericError, is ResultWrapper.NetworkError -> loading.value = false
                    else -> {}
                }
            }
        }
    }

    companion object {

        private fun mergeNotifications(
            model: NotificationsListViewModel,
            list: ArrayList<NotificationListData>,
            isPageFalse: Boolean,
        ) {
            val notificationNewList = ArrayList<NotificationListData>()
            val notificationSuggestionList = ArrayList<NotificationListData>()
            // Example for a first page [S1 seen, U1 unseen, G1 GENERIC, N1 seen=null]: new=[U1],
            // suggestions=[G1] and list=[S1,N1]. After the steps below it becomes [G1, New, U1,
            // Earlier, S1, N1].
            var datalist = list.listIterator()
            // Unseen notifications and generic suggestions are moved out; seen ones stay in the list
            while (datalist.hasNext()) {
                // This shadows the view-model parameter only inside the loop. The later
                // model.notifications refers to the view model again.
                var model = datalist.next()
                // Items with a null seen flag that are not GENERIC stay in place with the seen
                // ones. GENERIC items are moved whatever their seen flag is.
                if(model.isNotificationSeen!=null && model.notificationType != NotificationType.GENERIC) {
                    if(model.isNotificationSeen != true) {
                        notificationNewList.add(model)
                        datalist.remove()
                    }
                } else if(model.notificationType == NotificationType.GENERIC) {
                    notificationSuggestionList.add(model)
                    datalist.remove()
                }
            }

            if (notificationNewList.isNotEmpty()) {
                if(!isPageFalse) {
                    // Headers carry isNotificationSeen = false, which is why the seen lookup must
                    // skip them by isHeader.
                    val notificationHeaderTitle = NotificationListData(isNotificationSeen = false).apply {
                        isHeader = true
                        headerTittle = "New"
                    }
                    notificationNewList.add(0,notificationHeaderTitle)
                }

                // Checked after the removals, so "Earlier" is added only when seen or unflagged
                // items remain below the new ones.
                if ((list.isNotEmpty()&&!isPageFalse)) {
                    val notificationEarlierHeaderTitle = NotificationListData(isNotificationSeen = false).apply {
                        isHeader = true
                        headerTittle = "Earlier"
                    }
                    list.add(0,notificationEarlierHeaderTitle)
                }
                list.addAll(0,notificationNewList)
            }

            if (notificationSuggestionList.isNotEmpty()){
                // Suggestions go ahead of everything, including the "New" header.
                list.addAll(0,notificationSuggestionList)
            }

            // On a first page the existing list is cleared and refilled. On later pages the page
            // is appended. Assigning the same instance back still notifies observers.
            if (model.notifications.value.isNullOrEmpty().not()) {
                model.notifications.value.let { savedList ->
                    if (!isPageFalse) {
                        savedList?.clear()
                    }
                    list?.let {
                        savedList?.addAll(list)
                    }
                    model.notifications.value = savedList!!
                }
            } else {
                model.notifications.value = list!!
            }
        }
    }

    fun onClickFollow(notificationEntity: NotificationListData) {
        // Only an explicit false follows. True or null takes the unfollow path, and a missing
        // payload or userId does nothing.
        if(notificationEntity.payload?.followedByUser == false) {
            notificationEntity.payload?.userId?.let { userId ->
                profileManager.followUser(
                    userId = userId,
                    successListener = {

                    },
                    failureListener = {
                    }
                )
            }
        } else {
            notificationEntity.payload?.userId?.let { userId ->
                profileManager.unfollowUser(
                    userId = userId,
                    successListener = {

                    },
                    failureListener = {
                    }
                )
            }
        }
    }
}
