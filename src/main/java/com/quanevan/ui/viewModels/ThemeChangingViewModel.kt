/*
 * Keeps the chosen theme type, which starts as following the device, and saves it through the
 * preferences manager in a coroutine tied to this view model.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quanevan.base.BaseViewModel
import com.quanevan.base.PrefSettingsManager
import com.quanevan.utils.ThemeType
import com.quanevan.utils.manager.ProfileManager
import kotlinx.coroutines.launch

class ThemeChangingViewModel(
    application: Application,
    val prefSettingsManager: PrefSettingsManager,
    val profileManager: ProfileManager
) : BaseViewModel(application) {

    /**
     * updateThemePreference saves whatever this holds when its coroutine runs, so assign it first.
     */
    var themeType: ThemeType = ThemeType.DEVICE

    fun updateThemePreference() {
        viewModelScope.launch {
            prefSettingsManager.saveThemeType(themeType)
        }
    }

}
