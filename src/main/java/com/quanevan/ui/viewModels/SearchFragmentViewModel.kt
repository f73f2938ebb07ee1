/*
 * Backs a user search screen: it fetches user suggestions for typed text, keeps a list of recent
 * searches, and reacts to list item clicks by item type. Suggestions come back through a state
 * flow created for each call, which the launched request fills in later. Recent searches live in
 * searchedList. reloadUsers loads them from stored preferences, and saveRecentSearch writes them
 * back as JSON and publishes them to usersLiveData and the announcement manager. Selecting a
 * suggestion first emits its username, then after a delay moves that user to the front of the
 * recent list and saves it.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.textview.AnalyticsLogger
import app.textview.LifecycleSingleEventLiveData
import com.google.gson.Gson
import com.quanevan.base.BaseViewModel
import com.quanevan.base.PrefSettingsManager
import com.quanevan.base.ResultWrapper
import com.quanevan.models.user.UserEntity
import com.quanevan.repositories.AppEventRepository
import com.quanevan.repositories.HomeRepository
import com.quanevan.utils.SearchType
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.ExploreManager
import com.quanevan.utils.manager.GeneratePackageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchFragmentViewModel(
    application: Application,
    packageManager: GeneratePackageManager,
    analyticsManager: AnalyticsLogger,
    val announcementManager: AnnouncementManager,
    val prefSettingsManager: PrefSettingsManager,
    appEventRepository: AppEventRepository,
    private val homeRepository: HomeRepository,
    @JvmField
    val exploreManager: ExploreManager

) : BaseViewModel(application) {

    var isFirstLoad = true
    @JvmField
    var sourceScreen = SourceScreen.EXPLORE

    var searchType = SearchType.CREATION

    val usersLiveData = MutableLiveData<List<UserEntity>>()
    val usernameEvent = LifecycleSingleEventLiveData<String>()
    var selectedUserId: String? = null
    @JvmField
    val titleLiveData = MutableLiveData<String>()
    val messageLiveData = MutableLiveData<String>()

    var searchedList = arrayListOf<UserEntity>()

    private var userFetchedStateFlow = MutableLiveData(false)

    /**
     * Returns a new flow at once, starting as (false, empty). The launched request later sets it
     * to (true, users) only on a success carrying users. In MODEL search type no request is made
     * and the flow stays (false, empty). Generic errors and loading leave it unchanged.
     */
    fun getUserSuggestions(
        text: String
    ): MutableStateFlow<Pair<Boolean,List<UserEntity>>> {
        val flow = MutableStateFlow<Pair<Boolean,List<UserEntity>>>(Pair(false, emptyList()))
        if (searchType == SearchType.MODEL) {
            return flow
        }
        viewModelScope.launch {
            when (val response =
                homeRepository.getUserSuggestions(text, Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {}
                is ResultWrapper.Loading -> {}

                is ResultWrapper.NetworkError -> {
                    // A null error message shows a toast with empty text.
                    val message = response.error?.message ?: ""
                    withContext(Dispatchers.Main) {
                        Toast.makeText(getAppContext(), message, Toast.LENGTH_SHORT).show()
                    }
                }

                is ResultWrapper.Success -> {
                    // Null data or null users ends the coroutine and leaves the flow at (false,
                    // empty).
                    val suggestions = response.value.data?.users ?: return@launch
                    announcementManager.updateUserEntities(suggestions)
                    flow.value = Pair(true, suggestions)
                }
            }
        }
        return flow
    }

    fun saveRecentSearch() {
        // A list longer than 10 is cut to its first 10 entries. Trimming happens before
        // duplicates are removed, so fewer may end up stored.
        val listToStore =
            if (searchedList.size > 10) searchedList.subList(0, 10)
            else
                searchedList
        // remove duplicates, keeping the first entry of each user
        val listWithoutDuplicates = listToStore.distinctBy { it.userId }
        val listString = Gson().toJson(listWithoutDuplicates)
        // With no encrypted prefs the method stops here, so neither usersLiveData nor the
        // announcement manager is updated.
        val encryptedPref = PrefSettingsManager.encryptedPrefs ?: return
        val editor = encryptedPref.edit()
        editor.putString("recentSearch", listString)
        editor.apply()
        announcementManager.updateUserEntities(ArrayList(listWithoutDuplicates))
        usersLiveData.value = listWithoutDuplicates
    }

    fun onItemClick(position: Int?, model: Any, itemType: Any?) {
        if (model !is UserEntity) return
        
        // Item types other than 8, 9 and 35 are ignored.
        when (itemType as Int?) {
            // remove an entry from the recent searches
            8 -> {
                position?.let {
                    // An out-of-range position skips the removal, yet the list is still saved and
                    // republished.
                    if (searchedList.size > position) {
                        searchedList.removeAt(position)
                    }
                    saveRecentSearch()
                }
            }

            // a suggested user was selected
            9 -> {
                selectedUserId = model.userId
                viewModelScope.launch {
                    val username = model.username ?: return@launch
                    usernameEvent.value = username
                    // The recent list changes one second after the username is emitted.
                    delay(1000)
                    // Any earlier entry equal to the model is dropped before it is put in front.
                    // For example, with [A, B, C], selecting B gives [B, A, C].
                    if (searchedList.contains(model)) {
                        searchedList.remove(model)
                    }

                    // Add it to the beginning of the list
                    searchedList.add(0, model)
                    saveRecentSearch()
                }
            }

            35 -> {
                titleLiveData.value = model.viewTypeTittle
            }
        }
    }

    /** After the search text is cleared the recent searches show again. */
    fun clearSearch() = reloadUsers()

    fun reloadUsers() {
        // The stored list replaces the in-memory list only when it is non-empty. Otherwise the
        // current searchedList is kept.
        if (prefSettingsManager.getStoreSearchList().isNullOrEmpty().not())
            searchedList = prefSettingsManager.getStoreSearchList() as ArrayList<UserEntity>
        if (searchType == SearchType.MODEL)
            // In MODEL mode only entries with a null or empty username remain.
            searchedList = searchedList.filter {
                it.username.isNullOrEmpty()
            } as ArrayList<UserEntity>
        val isListEmpty = searchedList.isEmpty()
        announcementManager.updateUserEntities(searchedList)
        usersLiveData.value = searchedList
    }
}
