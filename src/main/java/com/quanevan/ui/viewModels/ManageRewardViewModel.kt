/*
 * Pages through the user's boosted creations as two separate lists, active and inactive, and
 * showingActive chooses which one a call loads. getAllBoostedCreations builds the query and calls
 * the creation repository on the IO dispatcher. On a refresh it replaces the chosen list;
 * otherwise it appends the next page to it. Each list keeps its own marker, which is sent back to
 * fetch the following page. isLoading brackets each request, and selectedIndex is recomputed from
 * selectedInventoryId against each page received.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanevan.base.BaseViewModel
import com.quanevan.base.ResultWrapper
import com.quanevan.models.boostresponse.BoostedCreation
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.GeneratePackageManager as PackageManager
import com.quanevan.utils.manager.ProfileManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.WeakHashMap

class ManageRewardViewModel(
    application: Application,
    private val packageManager: PackageManager,
    val profileManager: ProfileManager
) : BaseViewModel(application) {



    val sourceScreen = SourceScreen.GENERATE
    /**
     * These are per-list paging cursors from the last refresh response. One is sent as "marker"
     * when loading more and cleared once a page comes back empty.
     */
    private var activeMarker: String? = null
    private var inactiveMarker: String? = null
    val isLoading = MutableLiveData(false)



    val activeBoostList = MutableLiveData<ArrayList<BoostedCreation>?>()
    val inactiveBoostList = MutableLiveData<ArrayList<BoostedCreation>?>()

    var showingActive = true
    var selectedIndex: Int? = null
    var selectedInventoryId: String? = null

    fun getAllBoostedCreations(isRefresh: Boolean) {
        // Query parameters for the repository: "type" is always set, and "marker" is set only when
        // loading more.
        val map: WeakHashMap<String, String?> = WeakHashMap()

        if (showingActive) {
            map["type"] = "active"

        } else {
            map["type"] = "inactive"

        }
        if (!isRefresh) {
            // A null marker is still stored, so the key is present with a null value.
            if (showingActive) map["marker"] = activeMarker else map["marker"] = inactiveMarker
        }
        isLoading.postValue(true)

        // Captured before launching, so the result lands in the list that was requested even if
        // showingActive flips while the call is in flight.
        val loadActive = showingActive
        viewModelScope.launch(Dispatchers.IO) {
            val result = profileManager.creationRepository.getAllBoostedCreations(map, Dispatchers.IO)
            isLoading.postValue(false)


            // On either error the lists and markers stay as they were.
            when (result) {
                is ResultWrapper.GenericError -> {}
                is ResultWrapper.NetworkError -> {}

                is ResultWrapper.Success -> {
                    val data = result.response.data
                    data?.boostList?.let {
                        // The index is relative to this page, not the combined list. For example,
                        // a match at position 2 of the second page sets selectedIndex to 2.
                        it.forEachIndexed { index, boostedCreation ->
                            if(selectedInventoryId != null && boostedCreation.inventoryId == selectedInventoryId) {
                                selectedIndex = index
                            }
                        }
                    }
                    // A refresh replaces the list and its marker outright, with null if the
                    // response carries no data.
                    if (isRefresh) {
                        if (loadActive) {
                            activeBoostList.postValue(data?.boostList)
                            activeMarker = data?.marker
                        } else {
                            inactiveBoostList.postValue(data?.boostList)
                            inactiveMarker = data?.marker
                        }
                    } else {
                        data?.boostList?.let {
                            if (loadActive) {
                                if(it.isEmpty())
                                    activeMarker = null
                                // Appends by copying the current value into a new ArrayList, so
                                // observers receive a fresh instance. If the list has no value
                                // yet, null is posted and this page is not kept.
                                activeBoostList.postValue(activeBoostList.value?.let { it1 ->
                                    ArrayList<BoostedCreation>(it1).apply { addAll(it) }
                                })
                            } else {
                                if (it.isEmpty())
                                    inactiveMarker = null
                                inactiveBoostList.postValue(inactiveBoostList.value?.let { it1 ->
                                    ArrayList<BoostedCreation>(it1).apply { addAll(it) }
                                })
                            }
                        }
                    }
                }
            }

        }

    }

    /**
     * Flags the package manager for a refresh each time the owning lifecycle resumes.
     */
    override fun onResume(owner: LifecycleOwner) {
        packageManager.setNeedsRefresh(true)
    }






}
