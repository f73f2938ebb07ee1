/*
 * Wraps each CustomModelRepository call in its own coroutine on the main dispatcher, passes
 * Dispatchers.IO for the repository to use, and maps the returned ResultWrapper to the caller's
 * success or failure callback. A GenericError becomes an ErrorOrFailResponse carrying the error's
 * code and message, while Loading and NetworkError call neither callback, so a caller can wait
 * with no answer. Many methods follow success with getAllCustomModels, which rebuilds the shared
 * customModels LiveData and asks ModelsManager for details of the listed models. thumbnailMarker
 * is state carried from one getCustomModelThumbnail call to the next, so calls made in order walk
 * through pages of candidates.
 */
package com.quanevan.utils.manager

import androidx.lifecycle.MutableLiveData
import com.quanevan.base.BaseApiResponse
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.customModel.AddCustomModelImagesRequest
import com.quanevan.models.customModel.ContentPair
import com.quanevan.models.customModel.CreateCustomModelRequest
import com.quanevan.models.customModel.CustomModel
import com.quanevan.models.customModel.CustomModelAddThumbnailRequest
import com.quanevan.models.customModel.CustomModelCaptionRequest
import com.quanevan.models.customModel.CustomModelCategoriesResponse
import com.quanevan.models.customModel.CustomModelEditDetailsRequest
import com.quanevan.models.customModel.CustomModelImageResponse
import com.quanevan.models.customModel.CustomModelInstantCaptionRequest
import com.quanevan.models.customModel.CustomModelPublishRequest
import com.quanevan.models.customModel.CustomModelThumbnailCandidateResponse
import com.quanevan.models.customModel.CustomModelsResponse
import com.quanevan.models.customModel.DeleteCustomModelImagesRequest
import com.quanevan.repositories.CustomModelRepository
import com.quanevan.utils.ModelState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import javax.inject.Provider

/**
 * Exposes custom-model operations as callback methods and holds the refreshed list, the category
 * list and the thumbnail paging marker; AnnouncementManager feature flags decide whether
 * getAllCustomModels adds a creation placeholder.
 */
class CustomModelManager(
    private val repository: CustomModelRepository,
    private val announcementManager: AnnouncementManager,
    private val profileManager: Provider<ProfileManager>,
    private val modelsManager: ModelsManager
) {
    /**
     * Written only by getAllCustomModels through postValue; it never holds ABANDONED models and
     * may start with an EDITING model or a "-1" placeholder entry.
     */
    val customModels = MutableLiveData<ArrayList<CustomModel>>()
    /**
     * Written only by getCustomModelCategories, and only when the response carries a non-null
     * category list, so a failed or empty response leaves the last posted value in place.
     */
    val categories = MutableLiveData<ArrayList<String>>()

    /**
     * Null asks for the first page of thumbnail candidates; after each successful
     * getCustomModelThumbnail it holds the marker from that response, which may itself be null.
     */
    var thumbnailMarker: String? = null

    /**
     * Uploads images to a custom model, hands back the content pairs from the response and then
     * refreshes the model list.
     */
    fun addCustomModelImages(
        customModelId: String?,
        request: AddCustomModelImagesRequest,
        successListener: (ArrayList<ContentPair>) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit
    ) {
        // A fresh scope is built on each call and nothing here keeps or cancels it, so the
        // callbacks run on the main thread whenever the request ends, even if the caller has gone.
        CoroutineScope(Dispatchers.Main).launch {
            // A null id is sent to the repository as an empty string rather than stopping the
            // call.
            when (val response = repository.addCustomModelImages(
                customModelId ?: "",
                request,
                Dispatchers.IO
            )) {
                is ResultWrapper.GenericError -> {
                    // error may be null, so both errorCode and errorMessage of the failure can be
                    // null.
                    val statusCode = response.error?.code
                    val errorMessage = response.error?.message
                    failureListener(
                        ErrorOrFailResponse(
                            errorMessage = errorMessage,
                            errorCode = statusCode
                        )
                    )
                }

                is ResultWrapper.Loading -> {

                }

                is ResultWrapper.NetworkError -> {

                }

                is ResultWrapper.Success -> {
                    // Generic arguments are erased at runtime, so this cast checks only that value
                    // is a BaseApiResponse; a wrong payload type would show up later, when
                    // contentPairs is read.
                    val value = response.value as BaseApiResponse<CustomModelImageResponse>
                    // The listener always gets a list: an empty one when data or contentPairs is
                    // null.
                    successListener(value.data?.contentPairs ?: ArrayList())
                    // Refresh with empty callbacks, so its result reaches callers only through the
                    // customModels LiveData, and a failed refresh is dropped without notice.
                    getAllCustomModels({}, {})
                }
            }
        }
    }

    /**
     * Sends a thumbnail choice for a custom model; the request carries the model reference, since
     * no id is passed separately.
     */
    fun addCustomModelThumbnail(
        request: CustomModelAddThumbnailRequest,
        successListener: (Any?) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            when (val response = repository.addCustomModelThumbnail(
                request,
                Dispatchers.IO
            )) {
                is ResultWrapper.GenericError -> {
                    val statusCode = response.error?.code
                    val errorMessage = response.error?.message
                    failureListener(
                        ErrorOrFailResponse(
                            errorMessage = errorMessage,
                            errorCode = statusCode
                        )
                    )
                }

                is ResultWrapper.Loading -> {

                }

                is ResultWrapper.NetworkError -> {

                }

                is ResultWrapper.Success -> {
                    // The star projection leaves data untyped; it goes to the listener as is,
                    // possibly null.
                    val value = response.value as BaseApiResponse<*>
                    successListener(value.data)
                    getAllCustomModels({}, {})
                }
            }
        }
    }

    /**
     * Creates a custom model and passes the raw response data on; unlike most writes here it does
     * not refresh the model list, so customModels keeps its old value until another call refreshes
     * it.
     */
    fun createCustomModel(
        request: CreateCustomModelRequest,
        successListener: (Any?) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            when (val response = repository.createCustomModel(request, Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    val statusCode = response.error?.code
                    val errorMessage = response.error?.message
                    failureListener(
                        ErrorOrFailResponse(
                            errorMessage = errorMessage,
                            errorCode = statusCode
                        )
                    )
                }

                is ResultWrapper.Loading -> {

                }

                is ResultWrapper.NetworkError -> {

                }

                is ResultWrapper.Success -> {
                    val value = response.value as BaseApiResponse<*>
                    successListener(value.data)
                }
            }
        }
    }

    /**
     * Requests captions for a custom model's images; success gives the content pairs, with an
     * empty list when none come back, and then refreshes the model list.
     */
    fun customModelCaption(
        customModelId: String?,
        request: CustomModelCaptionRequest,
        successListener: (ArrayList<ContentPair>) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            when (val response = repository.customModelCaption(
                customModelId ?: "",
                request,
                Dispatchers.IO
            )) {
                is ResultWrapper.GenericError -> {
                    val statusCode = response.error?.code
                    val errorMessage = response.error?.message
                    failureListener(
                        ErrorOrFailResponse(
                            errorMessage = errorMessage,
                            errorCode = statusCode
                        )
                    )
                }

                is ResultWrapper.Loading -> {

                }

                is ResultWrapper.NetworkError -> {

                }

                is ResultWrapper.Success -> {
                    val value = response.value as BaseApiResponse<CustomModelImageResponse>
                    successListener(value.data?.contentPairs ?: ArrayList())
                    getAllCustomModels({}, {})
                }
            }
        }
    }

    /**
     * Same flow as customModelCaption, using the instant caption request and repository call.
     */
    fun customModelInstantCaption(
        customModelId: String?,
        request: CustomModelInstantCaptionRequest,
        successListener: (ArrayList<ContentPair>) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            when (val response = repository.customModelInstantCaption(
                customModelId ?: "",
                request,
                Dispatchers.IO
            )) {
                is ResultWrapper.GenericError -> {
                    val statusCode = response.error?.code
                    val errorMessage = response.error?.message
                    failureListener(
                        ErrorOrFailResponse(
                            errorMessage = errorMessage,
                            errorCode = statusCode
                        )
                    )
                }

                is ResultWrapper.Loading -> {

                }

                is ResultWrapper.NetworkError -> {

                }

                is ResultWrapper.Success -> {
                    val value = response.value as BaseApiResponse<CustomModelImageResponse>
                    successListener(value.data?.contentPairs ?: ArrayList())
                    getAllCustomModels({}, {})
                }
            }
        }
    }

    /**
     * Deletes a custom model; on success the refresh lets customModels drop it, while a failure
     * leaves the LiveData untouched.
     */
    fun deleteCustomModel(
        customModelId: String?,
        successListener: (Any?) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            when (val response = repository.deleteCustomModel(
                customModelId ?: "",
                Dispatchers.IO
            )) {
                is ResultWrapper.GenericError -> {
                    val statusCode = response.error?.code
                    val errorMessage = response.error?.message
                    failureListener(
                        ErrorOrFailResponse(
                            errorMessage = errorMessage,
                            errorCode = statusCode
                        )
                    )
                }

                is ResultWrapper.Loading -> {

                }

                is ResultWrapper.NetworkError -> {

                }

                is ResultWrapper.Success -> {
                    val value = response.value as BaseApiResponse<*>
                    successListener(value.data)
                    getAllCustomModels({}, {})
                }
            }
        }
    }

    /**
     * Removes the images named in the request from a custom model, then refreshes the model list.
     */
    fun deleteCustomModelImages(
        customModelId: String?,
        request: DeleteCustomModelImagesRequest,
        successListener: (Any?) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            when (val response = repository.deleteCustomModelImages(
                customModelId ?: "",
                request,
                Dispatchers.IO
            )) {
                is ResultWrapper.GenericError -> {
                    val statusCode = response.error?.code
                    val errorMessage = response.error?.message
                    failureListener(
                        ErrorOrFailResponse(
                            errorMessage = errorMessage,
                            errorCode = statusCode
                        )
                    )
                }

                is ResultWrapper.Loading -> {

                }

                is ResultWrapper.NetworkError -> {

                }

                is ResultWrapper.Success -> {
                    val value = response.value as BaseApiResponse<*>
                    successListener(value.data)
                    getAllCustomModels({}, {})
                }
            }
        }
    }

    /**
     * Edits a model's details; there is no list refresh here, so callers that show customModels
     * must refresh it themselves if they need the change.
     */
    fun editCustomModelDetails(
        request: CustomModelEditDetailsRequest,
        successListener: (Any?) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            when (val response =
                repository.editCustomModelDetails(request, Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    val statusCode = response.error?.code
                    val errorMessage = response.error?.message
                    failureListener(
                        ErrorOrFailResponse(
                            errorMessage = errorMessage,
                            errorCode = statusCode
                        )
                    )
                }

                is ResultWrapper.Loading -> {

                }

                is ResultWrapper.NetworkError -> {

                }

                is ResultWrapper.Success -> {
                    val value = response.value as BaseApiResponse<*>
                    successListener(value.data)
                }
            }
        }
    }

    /**
     * Loads all custom models, drops ABANDONED ones, reorders them for display, posts the result
     * to customModels, reports it to the listener and then requests model details from
     * ModelsManager.
     */
    fun getAllCustomModels(
        successListener: (ArrayList<CustomModel>?) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            when (val response = repository.getAllCustomModels(Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    val statusCode = response.error?.code
                    val errorMessage = response.error?.message
                    failureListener(
                        ErrorOrFailResponse(
                            errorMessage = errorMessage,
                            errorCode = statusCode
                        )
                    )
                }

                is ResultWrapper.Loading -> {

                }

                is ResultWrapper.NetworkError -> {

                }

                is ResultWrapper.Success -> {
                    val value = response.value as BaseApiResponse<CustomModelsResponse>
                    // filterTo builds a new ArrayList that the code below can reorder; the result
                    // is null when data or its list is null, and the later steps then do nothing
                    // but post and pass on null.
                    val customModels = value.data?.customModels?.filterTo(ArrayList()) {
                        it.state != ModelState.ABANDONED
                    }

                    // A model still being edited goes first; otherwise a "-1" placeholder for creating one
                    val abandoned = customModels?.firstOrNull { it.state == ModelState.EDITING }
                    // Only the first EDITING model moves. Example: [A ready, B editing, C editing]
                    // becomes [B, A, C].
                    if (abandoned != null) {
                        customModels.remove(abandoned)
                        customModels.add(0, abandoned)
                    } else {
                        // The placeholder is added only when no model is being edited and the
                        // customModelCreation flag is exactly true; a null announcements object or
                        // flag counts as off. Example: [A, B] becomes [CustomModel("-1"), A, B].
                        val announcement = announcementManager.announcements?.featureFlags
                        if (announcement?.customModelCreation == true) {
                            customModels?.add(0, CustomModel("-1"))
                        }
                    }
                    // The local list shadows the property, hence the qualified name. postValue
                    // applies the value on a later main-thread pass, so the listener on the next
                    // line gets the list before LiveData observers do.
                    this@CustomModelManager.customModels.postValue(customModels)
                    successListener(customModels)
                    // The HashSet removes duplicate model ids; null ids and the "-1" id are left
                    // out, so the placeholder is never looked up.
                    val sModels = HashSet<String>()
                    customModels?.forEach {
                        val modelId = it.modelId
                        if (modelId != null && modelId != "-1") sModels.add(modelId)
                    }
                    // Called even when the set is empty, so ModelsManager must accept an empty
                    // request.
                    modelsManager.getModelDetails(sModels)
                }
            }
        }
    }

    /**
     * Fetches one custom model by a model id, not a custom model id; a null id is sent as an empty
     * string and the shared list is not refreshed.
     */
    fun getCustomModelByModelId(
        modelId: String?,
        successListener: (CustomModel?) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            when (val response = repository.getCustomModelByModelId(
                modelId ?: "",
                Dispatchers.IO
            )) {
                is ResultWrapper.GenericError -> {
                    val statusCode = response.error?.code
                    val errorMessage = response.error?.message
                    failureListener(
                        ErrorOrFailResponse(
                            errorMessage = errorMessage,
                            errorCode = statusCode
                        )
                    )
                }

                is ResultWrapper.Loading -> {

                }

                is ResultWrapper.NetworkError -> {

                }

                is ResultWrapper.Success -> {
                    val value = response.value as BaseApiResponse<CustomModel>
                    successListener(value.data)
                }
            }
        }
    }

    /**
     * Fetches the category names; the listener gets the raw value, null included, while the
     * LiveData is only updated with a non-null list.
     */
    fun getCustomModelCategories(
        successListener: (ArrayList<String>?) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            when (val response = repository.getCustomModelCategories(Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    val statusCode = response.error?.code
                    val errorMessage = response.error?.message
                    failureListener(
                        ErrorOrFailResponse(
                            errorMessage = errorMessage,
                            errorCode = statusCode
                        )
                    )
                }

                is ResultWrapper.Loading -> {

                }

                is ResultWrapper.NetworkError -> {

                }

                is ResultWrapper.Success -> {
                    val value = response.value as BaseApiResponse<CustomModelCategoriesResponse>
                    value.data?.categories?.let { this@CustomModelManager.categories.postValue(it) }
                    successListener(value.data?.categories)
                }
            }
        }
    }

    /**
     * Fetches a custom model with its images and passes it to the listener, then refreshes the
     * whole list although nothing was changed.
     */
    fun getCustomModelImages(
        customModelId: String?,
        successListener: (CustomModel?) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            when (val response =
                repository.getCustomModelImages(customModelId ?: "", Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    val statusCode = response.error?.code
                    val errorMessage = response.error?.message
                    failureListener(
                        ErrorOrFailResponse(
                            errorMessage = errorMessage,
                            errorCode = statusCode
                        )
                    )
                }

                is ResultWrapper.Loading -> {

                }

                is ResultWrapper.NetworkError -> {

                }

                is ResultWrapper.Success -> {
                    val value = response.value as BaseApiResponse<CustomModel>
                    successListener(value.data)
                    getAllCustomModels({}, {})
                }
            }
        }
    }

    /**
     * Fetches one page of thumbnail candidates using the stored marker, so successive calls page
     * forward and the marker must be reset to null by the caller to start again.
     */
    fun getCustomModelThumbnail(
        customModelId: String?,
        successListener: (CustomModelThumbnailCandidateResponse?) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // The marker is read when the request starts; two calls in flight at once would both
            // send the same marker.
            when (val response = repository.getCustomModelThumbnail(
                customModelId ?: "",
                thumbnailMarker,
                Dispatchers.IO
            )) {
                is ResultWrapper.GenericError -> {
                    val statusCode = response.error?.code
                    val errorMessage = response.error?.message
                    failureListener(
                        ErrorOrFailResponse(
                            errorMessage = errorMessage,
                            errorCode = statusCode
                        )
                    )
                }

                is ResultWrapper.Loading -> {

                }

                is ResultWrapper.NetworkError -> {

                }

                is ResultWrapper.Success -> {
                    val value =
                        response.value as BaseApiResponse<CustomModelThumbnailCandidateResponse>
                    // The listener runs first and the marker is updated after, so code inside the
                    // listener still reads the previous marker; a null marker in the response sets
                    // paging back to the first page.
                    successListener(value.data)
                    // Marker for fetching the next page of thumbnail candidates
                    thumbnailMarker = value.data?.marker
                }
            }
        }
    }

    /**
     * Publishes a custom model's details and refreshes the list so the published state reaches
     * customModels.
     */
    fun publishCustomModelDetails(
        request: CustomModelPublishRequest,
        successListener: (Any?) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            when (val response =
                repository.publishCustomModelDetails(request, Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    val statusCode = response.error?.code
                    val errorMessage = response.error?.message
                    failureListener(
                        ErrorOrFailResponse(
                            errorMessage = errorMessage,
                            errorCode = statusCode
                        )
                    )
                }

                is ResultWrapper.Loading -> {

                }

                is ResultWrapper.NetworkError -> {

                }

                is ResultWrapper.Success -> {
                    val value = response.value as BaseApiResponse<*>
                    successListener(value.data)
                    getAllCustomModels({}, {})
                }
            }
        }
    }

    /**
     * Starts training for the given custom model id, with null sent as an empty string; success
     * passes the raw data on and does not refresh the list.
     */
    fun trainModelForFree(
        customModelId: String?,
        successListener: (Any?) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            when (val response = repository.trainModelForFree(
                customModelId ?: "",
                Dispatchers.IO
            )) {
                is ResultWrapper.GenericError -> {
                    val statusCode = response.error?.code
                    val errorMessage = response.error?.message
                    failureListener(
                        ErrorOrFailResponse(
                            errorMessage = errorMessage,
                            errorCode = statusCode
                        )
                    )
                }

                is ResultWrapper.Loading -> {

                }

                is ResultWrapper.NetworkError -> {

                }

                is ResultWrapper.Success -> {
                    val value = response.value as BaseApiResponse<*>
                    successListener(value.data)
                }
            }
        }
    }
}
