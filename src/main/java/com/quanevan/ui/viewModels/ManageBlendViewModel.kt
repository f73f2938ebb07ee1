/*
 * Deletes a preset through ModelsManager and reports the outcome through LiveData. onDeleteClick
 * sets loadingState, and whichever callback runs clears it, sets deleting to true on success or
 * false on failure, and on failure also passes the error on.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quanevan.base.BaseViewModel
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.ModelsManager

class ManageBlendViewModel(
    application: Application,
    @JvmField
    val announcementManager: AnnouncementManager,
    @JvmField
    val modelsManager: ModelsManager
) :
    BaseViewModel(application) {

    @JvmField
    val deleting = MutableLiveData<Boolean>()

    @JvmField
    var blendId: Int? = null

    fun onDeleteClick(id: String) {
        loadingState.value = true

        modelsManager.deletePreset(id, { response ->
            loadingState.value = false
            deleting.value = true

        }, { errorResponse ->
            loadingState.value = false
            deleting.value = false

            // The qualified this is needed because the lambda parameter errorResponse shadows the
            // inherited property of the same name.
            this@ManageBlendViewModel.errorResponse.value = errorResponse
        })
    }

    companion object {
        const val DEFAULT_VALUE = 0

    }
}
