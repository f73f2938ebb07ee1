/*
 * Starts from its own deselected copy of the announcement manager's styles. It also holds the
 * chosen aspect ratio, its index and the available ratio list, which callers fill in.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quanevan.base.BaseViewModel
import com.quanevan.models.AspectRatio
import com.quanevan.models.Styles
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.ProfileManager

class AspectRatioViewModel(application: Application, announcementManager: AnnouncementManager,
                           val profileManager: ProfileManager
                           ) :
    BaseViewModel(application) {

    var selectedIndex = -1
    val stylesLiveData: MutableLiveData<Pair<ArrayList<Styles>, Int?>>
    var selectedAspectRatio: AspectRatio? = null
    var aspectRatios : ArrayList<AspectRatio>? = null
    val cachedProfileManager: ProfileManager

    init {
        stylesLiveData = MutableLiveData<Pair<ArrayList<Styles>, Int?>>(
            Pair(ArrayList(announcementManager.stylesLiveData.value!!.first?.map { art->
                    art.copy(selected = false)
                } ?: listOf()), -1)
        )
        // This holds the same instance as profileManager.
        cachedProfileManager = profileManager
    }
}
