/*
 * Loads the custom model user agreement once, when the ViewModel is created, and exposes its texts
 * to the screen. loading follows the request and is set according to the kind of result that comes
 * back. Only a successful response with a non-empty agreement list writes agreements.
 */
package com.quanevan.ui.viewModels

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.quanevan.base.BaseApiResponse
import com.quanevan.base.BaseViewModel
import com.quanevan.base.ResultWrapper
import com.quanevan.models.CustomModelUserAgreement
import com.quanevan.repositories.HomeRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CustomModelPrivacyViewModel(
    application: Application,
    val homeRepository: HomeRepository
) : BaseViewModel(application) {

    @JvmField
    val agreements = MutableLiveData<List<String>>()
    @JvmField
    val loading = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch { // sets LiveData: main thread; the call passes its own IO dispatcher
            loading.value = true
            val customModelAgreementResponse =
                homeRepository.fetchCustomModelAgreement(Dispatchers.IO)
            // Error and network failures only clear loading, so agreements keeps whatever value it
            // had before.
            when (customModelAgreementResponse) {
                is ResultWrapper.GenericError -> loading.value = false
                is ResultWrapper.Loading -> loading.value = true
                is ResultWrapper.NetworkError -> loading.value = false
                is ResultWrapper.Success -> {
                    loading.value = false
                    // The success value is cast to a BaseApiResponse of CustomModelUserAgreement;
                    // its data may be null.
                    val customModelUserAgreement =
                        (customModelAgreementResponse.value as BaseApiResponse<CustomModelUserAgreement>).data
                    val newAgreement = customModelUserAgreement?.agreements
                    // A null or empty list leaves agreements unchanged instead of publishing an
                    // empty value.
                    if (!newAgreement.isNullOrEmpty()) {
                        agreements.value = newAgreement!!
                    }
                }
            }
        }
    }
}
