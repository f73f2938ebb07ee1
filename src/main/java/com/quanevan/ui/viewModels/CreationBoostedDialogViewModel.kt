/*
 * Loads the detail of one boosted creation for a dialog. A caller sets boostedCreationId and then
 * calls getBoostedCreationDetails, which asks ProfileManager for the detail and publishes the
 * outcome on detailLiveData while switching the inherited loading flag. The success callback also
 * keeps the result in boostedCreationDetail, and the failure callback publishes null.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanevan.base.BaseViewModel
import com.quanevan.models.boostresponse.BoostedCreationDetail
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.ProfileManager
import kotlinx.coroutines.launch

class CreationBoostedDialogViewModel(
    application: Application,
    val profileManager: ProfileManager,
) : BaseViewModel(application) {

    val sourceScreen = SourceScreen.GENERATE


    var boostedCreationDetail: BoostedCreationDetail? = null
    var isBoosted = false
    var creationId: String? = null
    var boostedCreationId: String? = null
    val detailLiveData = MutableLiveData<BoostedCreationDetail?>()


    fun getBoostedCreationDetails() {
        viewModelScope.launch {
            loading.postValue(true)
            // boostedCreationId must be set before this call; when it is null, no request is made.
            boostedCreationId?.let {
                profileManager.fetchBoostedCreation(it,
                    { data: BoostedCreationDetail? ->
                        boostedCreationDetail = data
                        // Assigning value directly, rather than using postValue, is only valid on
                        // the main thread, so both callbacks must be delivered there.
                        detailLiveData.value = data
                        loading.postValue(false)
                    },
                    {
                        detailLiveData.value = null
                        loading.postValue(false)
                    })
            }

        }
    }



}
