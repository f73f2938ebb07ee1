/*
 * Saves a collection by renaming an existing one or creating a new one through the package
 * manager, and reports the outcome through LiveData. Callers set isEditing, collectionName and
 * collectionId, plus creationId and sourceScreen for the result flow, before calling onSaveClick.
 * Loading is switched on before each request and off in each of the callbacks. When the collection
 * is created from the result screen, a second request adds that one creation to the new
 * collection, and success is signalled only after the second request.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quanevan.base.BaseViewModel
import com.quanevan.models.CollectionCreationRequest
import com.quanevan.models.CollectionItem
import com.quanevan.models.CreateEditCollectionRequest
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.GeneratePackageManager

class EditCollectionViewModel(
    application: Application,
    private val packageManager: GeneratePackageManager
) : BaseViewModel(application) {

    /**
     * Selects the edit branch (true) or the create branch (false) in onSaveClick.
     */
    var isEditing = false
    var collectionName: String? = null
    var collectionId: String? = null
    var selectedCollection: CollectionItem? = null

    //For result screen input
    var creationId: String? = null
    /**
     * Only RESULT makes a new collection also receive creationId; the default skips that follow-up
     * request.
     */
    var sourceScreen: SourceScreen = SourceScreen.MY_CREATIONS
    /**
     * Set to true when the whole save path, including any follow-up add, has completed.
     */
    val saveSuccess = MutableLiveData<Boolean>()
    val saveFailed = MutableLiveData<Boolean>()

    fun onSaveClick() {
        val collectionRequest = CreateEditCollectionRequest(collectionName)
        if (isEditing) {
            loadingState.value = true
            // The edit request is sent only when collectionId is set.
            collectionId?.let { id ->
                packageManager.editCollection(id, collectionRequest, {
                    loadingState.value = false
                    saveSuccess.value = true
                }, { errorResp ->
                    loadingState.value = false
                    saveSuccess.value = false
                    errorResponse.value = errorResp
                })
            }
        } else {
            loadingState.value = true
            packageManager.createCollection(collectionRequest, { collection ->
                selectedCollection = collection
                // For the result screen, success waits for the creation to be added to the
                // collection just created.
                if (sourceScreen == SourceScreen.RESULT) {
                    collection?.let { item ->
                        creationId?.let { id ->
                            val requestList = arrayListOf(id)
                            // Wraps the single creation id, so creationId "abc" becomes the list
                            // ["abc"].
                            val request = CollectionCreationRequest(requestList)
                            item.getCollectionId()?.let { colId ->
                                packageManager.addCreationsInCollection(true, colId, request, {
                                    loadingState.value = false
                                    saveSuccess.value = true
                                }, {
                                    loadingState.value = false
                                    saveFailed.value = false
                                    errorResponse.value = it
                                })
                            }
                        }
                    }
                } else {
                    // Other source screens finish as soon as the collection has been created.
                    loadingState.value = false
                    saveSuccess.value = true
                }
            }, { errorResp ->
                loadingState.value = false
                saveFailed.value = false
                errorResponse.value = errorResp
            })
        }
    }
}
