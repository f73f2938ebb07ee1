/*
 * Sends a boost request for a creation through ProfileManager and shows a loader while it runs.
 * Only success is signalled, through boostResultLiveData, while errors just hide the loader.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanevan.base.BaseViewModel
import com.quanevan.models.prompt.CreationEntity
import com.quanevan.networking.BoostRequest
import com.quanevan.utils.manager.GeneratePackageManager as PackageManager
import com.quanevan.utils.manager.ProfileManager
import kotlinx.coroutines.launch

class BoostImageConfirmationViewModel(
    application: Application,
    val packageManager: PackageManager,
    val profileManager: ProfileManager,
) : BaseViewModel(application) {

    var creation: CreationEntity? = null
    var creationId: String? = null

    fun boostCreation() {
        // The share id is read before the coroutine starts, so it is null if creation or its share
        // is missing.
        val shareId = creation?.share?.id
        viewModelScope.launch {
            showLoaderLiveData.value = true
            // The request pairs the share id with creationId, which callers set separately from
            // creation.
            profileManager.boostImage(
                BoostRequest(shareId, creationId),
                onSuccess = {
                    showLoaderLiveData.value = false
                    boostResultLiveData.value = DEFAULT_VALUE
                },
                onError = {
                    showLoaderLiveData.value = false
                }
            )
        }
    }

    /**
     * Receives DEFAULT_VALUE on each successful boost, and nothing on failure.
     */
    val boostResultLiveData = MutableLiveData<Int>()

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
