/*
 * Puts creations into collections along one of two paths chosen in addCreationToCollection. With
 * requestCode 122 and a non-empty selection, the creations are added to one selected collection.
 * Otherwise, the selected ids are queued and sent as a membership change for collectionId. Callers
 * set requestCode, creations, collectionId and selectedCollectionIds before calling it. Results
 * reach the UI through creationAdded, collectionsUpdated, loadingState and errorResponse.
 */
package com.quanevan.ui.viewModels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.quanevan.base.BaseViewModel
import com.quanevan.models.CollectionCreationRequest
import com.quanevan.models.CreateEditCollectionRequest
import com.quanevan.models.ModifyCollectionMembershipRequest
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.utils.MediaType
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.GeneratePackageManager

class SavedToCollectionViewModel(
    application: Application,
    @JvmField
    val packageManager: GeneratePackageManager
) : BaseViewModel(application) {

    var requestCode: Int? = null
    var collectionId: String? = null
    var creations: ArrayList<PromptEntity> = arrayListOf()
    val collectionsUpdated = MutableLiveData<Boolean>()
    var selectedCollectionIds: HashSet<String>? = null
    var sourceScreen: SourceScreen = SourceScreen.MY_CREATIONS
    @JvmField
    val pendingCollectionIds: ArrayList<String> = arrayListOf()
    val creationAdded = MutableLiveData<Boolean>()

    // Fetch all collections if not already loaded
    fun fetchAllCollections() {
        // Fetches only when the shared list is null or empty, so an already loaded list is reused
        // without another request.
        if (packageManager.allCollectionListLiveData.value.isNullOrEmpty()) {
            loadingState.value = true
            packageManager.getAllCollections(null,
                successListener = { loadingState.value = false },
                failureListener = {
                    loadingState.value = false
                    errorResponse.value = it
                })
        }
    }

    fun createDefaultCollection() {
        val request = CreateEditCollectionRequest("My Saved Creations")
        // On success, the new collection's id joins the selection, and the set is created first if
        // it is null. The full collection list is then fetched again.
        packageManager.createCollection(request,
            onSuccess = { collection ->
                if (selectedCollectionIds == null) selectedCollectionIds = hashSetOf()
                selectedCollectionIds?.add(collection?.getCollectionId() ?: "")
                packageManager.getAllCollections(null,
                    successListener = {
                        loadingState.value = false
                    },
                    failureListener = {
                        loadingState.value = false
                        errorResponse.value = it
                    })
            },
            onError = {
                loadingState.value = false
                creationAdded.value = false
                errorResponse.value = it
            }
        )
    }

    // Add the selected creation to a collection
    fun addCreationToCollection() {
       // This branch needs requestCode 122 and a non-empty selection. With requestCode 122 but
       // nothing selected, control falls through to the membership path below.
       if (this.requestCode != null && this.requestCode == 122
            && selectedCollectionIds != null && selectedCollectionIds!!.firstOrNull() != null
        ) {
            // Maps each creation to the creationId of its first image, or to that of its first
            // video for any media type other than IMAGE. A creation with no media of that kind is
            // dropped, so three creations, one lacking images, give two ids.
            val creationItemIds = creations.mapIndexedNotNull { index, it ->
                if (it.mediaType == MediaType.IMAGE) {
                    if (it.images.isNullOrEmpty()) {
                        return@mapIndexedNotNull null
                    }
                    it.images?.get(0)?.creationId ?: ""
                }
                else {
                    if (it.videos.isNullOrEmpty()) {
                        return@mapIndexedNotNull null
                    }
                    it.videos?.get(0)?.creationId ?: ""
                }
            }
            val request = CollectionCreationRequest(creationItemIds) // Call the API to add the creation to the collection
            // Only one collection receives the creations even when several are selected. Which one
            // is not fixed, because a HashSet has no order.
            selectedCollectionIds?.let { collectionIds -> packageManager.addCreationsInCollection(true, collectionIds.firstOrNull() ?: "", request,
                onSuccess = {
                    loadingState.value = false
                    creationAdded.value = true
                },
                onError = {
                    loadingState.value = false
                    creationAdded.value = false
                }
            ) }
            // Returning here keeps the membership request below from also being sent.
            return
        }
        selectedCollectionIds?.let {
            if (it.isNotEmpty()){
                pendingCollectionIds.addAll(selectedCollectionIds!!)
            }
        }
        val request = ModifyCollectionMembershipRequest(pendingCollectionIds)
        // loadingState is raised only when a request will be sent. With a null collectionId,
        // nothing is sent and no result LiveData changes.
        if (collectionId != null) loadingState.value = true
        collectionId?.let { packageManager.modifyCollectionMembership(collectionId = it, request,
            onSuccess = {
                loadingState.value = false
                collectionsUpdated.value = true
            },
            onError = {
                loadingState.value = false
                collectionsUpdated.value = false
                errorResponse.value = it
            }
        ) }
    }
}
