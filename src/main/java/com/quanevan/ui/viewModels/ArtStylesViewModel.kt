/*
 * Keeps this screen's own copy of the announcement manager's art styles, with every selection
 * cleared. selectStyle toggles one style at a time and publishes the list together with the tab
 * position that caused the change.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quanevan.base.BaseViewModel
import com.quanevan.models.Styles
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.ProfileManager

class ArtStylesViewModel(
    application: Application,
    announcementManager: AnnouncementManager,
    val profileManager: ProfileManager
) :
    BaseViewModel(application) {

    val stylesLiveData: MutableLiveData<Pair<ArrayList<Styles>, Int?>>
    var selectedStyle: Styles? = null

    init {
        // Copying each style with selected=false means toggling here never changes the shared
        // items. If no styles have loaded, the list starts empty, and the tab position starts at
        // -1.
        stylesLiveData = MutableLiveData<Pair<ArrayList<Styles>, Int?>>(
            Pair(
                ArrayList(
                    announcementManager.stylesLiveData.value?.first?.map { art ->
                        art.copy(selected = false)
                    } ?: listOf()
                ), -1
            )
        )
    }

    /**
     * Example with ids 1, 2 and 3, none selected: selectStyle(0, 2) selects item 2 and sets
     * selectedStyle to it. A second selectStyle(0, 2) deselects item 2 and leaves selectedStyle
     * null. Every other item is cleared each time, so at most one style is selected.
     */
    fun selectStyle(tabPosition: Int?, artStyleId: Int) {
        selectedStyle = null
        stylesLiveData.value?.first?.let { list ->
            list.forEach {
                var selected = false
                if (it.id == artStyleId) {
                    if (!it.selected) {
                        selectedStyle = it
                    }
                    selected = !it.selected
                }
                it.selected = selected
            }
            // The same list instance is posted again so observers redraw it along with the new tab
            // position.
            stylesLiveData.value = Pair(list, tabPosition)
        }
    }
}
