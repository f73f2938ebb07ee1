/*
 * Asks GeneratePackageManager to delete all moderated creations and reports the outcome through
 * LiveData. loadingState is raised before the call and cleared in both callbacks,
 * deletedSuccessfully carries true or false, and a failure also posts its error to errorResponse.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quanevan.base.BaseViewModel
import com.quanevan.utils.manager.GeneratePackageManager

class DeleteAllModeratedCreationsViewModel(
    application: Application,
    private val packageManager: GeneratePackageManager
) : BaseViewModel(application) {

    val deletedSuccessfully = MutableLiveData<Boolean>()

    var pendingCount = 0

    fun deleteAllModeratedImages() {
        loadingState.postValue(true)
        packageManager.deleteModerationCreationCount({
            loadingState.postValue(false)
            deletedSuccessfully.postValue(true)
        }, {
            loadingState.postValue(false)
            deletedSuccessfully.postValue(false)
            errorResponse.postValue(it)
        })
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
