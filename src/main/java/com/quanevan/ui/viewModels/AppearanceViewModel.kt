/*
 * Loads the stored theme choice once and exposes it both as a plain property and as LiveData. Both
 * hold DEVICE until loadThemePreference finishes.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanevan.base.BaseViewModel
import com.quanevan.base.PrefSettingsManager
import com.quanevan.utils.ThemeType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AppearanceViewModel(
    application: Application,
    val prefSettingsManager: PrefSettingsManager,
) : BaseViewModel(application) {

    val themeLiveData: MutableLiveData<ThemeType> = MutableLiveData<ThemeType>(ThemeType.DEVICE)

    var theme: ThemeType = ThemeType.DEVICE

    fun loadThemePreference() {
        viewModelScope.launch {
            // first() suspends until the preference flow emits and then takes only that value. A
            // string other than the three matched below leaves both the property and the LiveData
            // unchanged.
            when (prefSettingsManager.themeType.first()) {
                "DARK" -> {
                    theme = ThemeType.DARK
                    themeLiveData.value = ThemeType.DARK
                }

                "LIGHT" -> {
                    theme = ThemeType.LIGHT
                    themeLiveData.value = ThemeType.LIGHT
                }

                "DEVICE" -> {
                    theme = ThemeType.DEVICE
                    themeLiveData.value = ThemeType.DEVICE
                }
            }
        }
    }
}
