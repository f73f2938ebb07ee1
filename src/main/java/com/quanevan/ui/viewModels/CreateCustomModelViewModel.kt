/*
 * Holds the screen state for building a custom model from a set of image pairs: it creates or
 * reuses a CustomModel through CustomModelManager, loads and edits its ContentPair list, and
 * publishes that list through contentPairs. initialize must run first; it runs once, records the
 * state and ids, and fetches existing images and missing categories. Most server calls follow one
 * pattern: set loadingState to true, call the manager, and on failure clear loading and post
 * errorResponse. Selection is a flag on each ContentPair, so editing methods change the list in
 * place, call updateSelectionState to recompute the derived fields, and then reassign
 * contentPairs.value to itself so observers are notified.
 */
package com.quanevan.ui.viewModels

import app.textview.AnalyticsLogger
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import belnovo.api.BelnoVoApi as ApiService
import com.quanevan.base.BaseViewModel
import com.quanevan.models.customModel.AddCustomModelImagesRequest
import com.quanevan.models.customModel.ContentPair
import com.quanevan.models.customModel.CreateCustomModelRequest
import com.quanevan.models.customModel.CustomModel
import com.quanevan.models.customModel.CustomModelCaptionRequest
import com.quanevan.models.customModel.CustomModelInstantCaptionRequest
import com.quanevan.models.customModel.DeleteCustomModelImagesRequest
import com.quanevan.utils.ModelState
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.CustomModelManager
import com.quanevan.utils.manager.ProfileManager
import kotlinx.coroutines.launch

class CreateCustomModelViewModel(app: Application,
                                 private val modelManager: CustomModelManager,
                                 analyticsManager: AnalyticsLogger,
                                 private val apiService: ApiService,
                                 profileManager: ProfileManager,
                                 @JvmField
                                 val announcementManager: AnnouncementManager
) : BaseViewModel(app) {

    /**
     * Holds a mutable ArrayList whose elements are changed in place, so setting value to the same
     * list is the only signal observers get.
     */
    val contentPairs = MutableLiveData<ArrayList<ContentPair>>()
    /**
     * Set to true after a caption call succeeds and never reset to false in this class.
     */
    val captionSaved = MutableLiveData<Boolean>()
    /**
     * Starts false and becomes true only after the server deletes the model in startOver.
     */
    val startOverTriggered = MutableLiveData(false)

    companion object {
        // Starting value for the selection counters, and the lower bound moveSelection checks
        // before moving up.
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    var model: CustomModel? = null

    /**
     * initialize stores its columnId argument here, and createNewModel sends this value as
     * duplicateFrom when linkedToParent is true.
     */
    var parentId: String? = null
    /**
     * initialize stores its parentId argument here.
     */
    var referenceId: String? = null
    var linkedToParent: Boolean = false

    /**
     * Replaced by the server's state after createNewModel, and set back to NEW by startOver only
     * when resetStateOnStartOver is true.
     */
    var state: ModelState = ModelState.NEW
    @JvmField
    var resetStateOnStartOver: Boolean = false
    var selectedCount = DEFAULT_VALUE
    /**
     * Set to -1 when nothing is selected and to the position of the single selected pair; with two
     * or more selected it keeps its previous value.
     */
    var selectedIndex = DEFAULT_VALUE
    /**
     * Caption of the only selected pair, or empty otherwise; saveCaptions sends it for every
     * selected pair.
     */
    @JvmField
    var selectedCaption: String = ""
    @JvmField
    var dirty = false

    var prompt: String? = ""
    /**
     * Reading this before initialize has run throws UninitializedPropertyAccessException.
     */
    lateinit var description: String
    private var initialized = false

    fun initialize(
        state: ModelState,
        model: CustomModel?,
        isLinkedToParent: Boolean,
        parentId: String?,
        columnId: String?,
        description: String?,
        prompt: String?
    ) {
        // Later calls return at once, so the values from the first call and any changes made since
        // are kept.
        if (initialized) return
        initialized = true

        this.state = state
        this.model = model
        this.linkedToParent = isLinkedToParent
        this.referenceId = parentId
        this.parentId = columnId
        this.description = description.orEmpty()

        // The null case is excluded first, so the second test only rejects negative counts; a
        // count of 0 still fetches the images.
        if (model?.imageCount != null && (model.imageCount ?: 0) >= 0) {
            model.let {
                modelManager.getCustomModelImages(
                    customModelId = it.modelId,
                    successListener = { response ->
                        contentPairs.value = response?.contentPairs ?: ArrayList()
                        loadingState.value = false
                    },
                    failureListener = { error ->
                        loadingState.value = false
                        errorResponse.value = error
                    }
                )
            }
        }

        this.prompt = prompt

        // Categories are requested only when the manager's cached list is null or empty; the
        // success result is not used here.
        val cats = modelManager.categories.value
        if (cats.isNullOrEmpty()) {
            modelManager.getCustomModelCategories(
                successListener = { _ -> /* ignore */ },
                failureListener = { err -> errorResponse.value = err }
            )
        }
    }

    fun createNewModel(category: String, description: String) {
        loadingState.value = true
        // An empty description is sent as null rather than as an empty string.
        val desc = description.takeIf { it.isNotEmpty() }

        val requestBody = CreateCustomModelRequest(
            modelName = category,
            categories = ArrayList<String>().apply {
                // The list holds at most the prompt, with its first character lowercased, so
                // "Portrait" is sent as "portrait"; a null or empty prompt leaves the list empty.
                prompt?.takeIf { it.isNotEmpty() }?.let {
                    add(it.replaceFirstChar { c -> c.lowercase() })
                }
            },
            modelDescription = desc,
            duplicateFrom = if (linkedToParent) parentId else null
        )

        // The response is cast to CustomModel, so any other type throws ClassCastException inside
        // the success listener.
        modelManager.createCustomModel(
            request = requestBody,
            successListener = { response ->
                model = response as CustomModel
                state = response.state

                if (linkedToParent) {
                    // For a linked model, loading stays on until this second fetch finishes, and
                    // its pairs replace the current list.
                    model?.let {
                        modelManager.getCustomModelImages(
                            customModelId = it.modelId,
                            successListener = { imageResponse ->
                                contentPairs.value = imageResponse?.contentPairs ?: ArrayList()
                                loadingState.value = false
                            },
                            failureListener = { error ->
                                loadingState.value = false
                                errorResponse.value = error
                            }
                        )
                    }
                } else {
                    loadingState.value = false
                }
            },
            failureListener = { error ->
                loadingState.value = false
                errorResponse.value = error
            }
        )
    }

    fun instantCaption() {
        model?.let {
            loadingState.value = true

            // Only selected pairs with a non-null pairId go into the request.
            val requestBody = CustomModelInstantCaptionRequest(
                ArrayList(contentPairs.value.orEmpty().filter { it.selected }.mapNotNull { it.pairId })
            )

            // Each returned caption is written into the pair with the same pairId; ids not found
            // in the list are skipped.
            modelManager.customModelInstantCaption(
                customModelId = it.modelId,
                request = requestBody,
                successListener = { response ->
                    response?.forEach { pairResponse ->
                        contentPairs.value?.find { cp -> cp.pairId == pairResponse.pairId }?.let { pair ->
                            pair.caption = pairResponse.caption
                        }
                    }
                    updateSelectionState()
                    captionSaved.value = true
                    contentPairs.value = contentPairs.value
                    loadingState.value = false
                },
                failureListener = { error ->
                    loadingState.value = false
                    errorResponse.value = error
                }
            )
        }
    }

    fun moveSelection(up: Boolean) {
        val selectableItems = contentPairs.value.orEmpty()
        if (selectableItems.isEmpty()) return

        // Only the first selected pair moves; with none selected this is -1, which fails both
        // bounds checks, so nothing changes.
        val selectedPos = selectableItems.indexOfFirst { it.selected }

        if (up) {
            // For example, a selection at index 2 moves to 1, while a selection at index 0 stays
            // where it is; the down branch likewise stops at the last index.
            if (selectedPos > DEFAULT_VALUE) {
                selectableItems[selectedPos].selected = false
                selectableItems[selectedPos - 1].selected = true
            }
        } else {
            if (selectedPos >= 0 && selectedPos < selectableItems.size - 1) {
                selectableItems[selectedPos].selected = false
                selectableItems[selectedPos + 1].selected = true
            }
        }

        updateSelectionState()
        contentPairs.value = contentPairs.value
    }

    fun removeSelectedImages() {
        model?.let {
            loadingState.value = true

            // The ids are captured before the call, so the success listener removes exactly these
            // pairs even if the selection changes while the call is running.
            val selectedImageIds = contentPairs.value
                .orEmpty()
                .filter { it.selected }
                .mapNotNull { it.pairId }

            val requestBody = DeleteCustomModelImagesRequest(ArrayList(selectedImageIds))

            modelManager.deleteCustomModelImages(
                customModelId = it.modelId,
                request = requestBody,
                successListener = {
                    contentPairs.value?.removeAll { cp -> selectedImageIds.contains(cp.pairId) }
                    updateSelectionState()
                    contentPairs.value = contentPairs.value
                    loadingState.value = false
                },
                failureListener = { error ->
                    loadingState.value = false
                    errorResponse.value = error
                }
            )
        }
    }

    fun selectAll(checked: Boolean) {
        // On a null list this loops over nothing, but the counts are still recomputed.
        contentPairs.value.orEmpty().forEach { it.selected = checked }
        updateSelectionState()
        contentPairs.value = contentPairs.value
    }

    fun startOver() {
        model?.let {
            loadingState.value = true

            // Deletes the whole model on the server; the model field itself is not cleared here.
            modelManager.deleteCustomModel(
                customModelId = it.modelId,
                successListener = {
                    loadingState.value = false

                    if (resetStateOnStartOver) {
                        state = ModelState.NEW
                    }
                    startOverTriggered.value = true
                },
                failureListener = { error ->
                    loadingState.value = false
                    errorResponse.value = error
                }
            )
        }
    }

    fun saveCaptions() {
        model?.let {
            loadingState.value = true

            // One caption is applied to all selected pairs; with several pairs selected,
            // selectedCaption is empty unless the UI has set it.
            val requestBody = CustomModelCaptionRequest(
                pairIds = ArrayList(contentPairs.value.orEmpty().filter { it.selected }.mapNotNull { it.pairId }),
                caption = selectedCaption
            )

            modelManager.customModelCaption(
                customModelId = it.modelId,
                request = requestBody,
                successListener = { response ->
                    response?.forEach { pairResponse ->
                        contentPairs.value?.find { cp -> cp.pairId == pairResponse.pairId }?.let { pair ->
                            pair.caption = pairResponse.caption
                        }
                    }
                    updateSelectionState()
                    captionSaved.value = true
                    contentPairs.value = contentPairs.value
                    loadingState.value = false
                },
                failureListener = { error ->
                    loadingState.value = false
                    errorResponse.value = error
                }
            )
        }
    }

    fun addImages(pairs: ArrayList<String>) {
        model?.let {
            loadingState.value = true

            modelManager.addCustomModelImages(
                customModelId = it.modelId,
                request = AddCustomModelImagesRequest(pairs),
                successListener = { response ->
                    if (contentPairs.value.orEmpty().isNotEmpty()) {
                        // New pairs go to the front of the list, ahead of the existing ones.
                        contentPairs.value?.addAll(0, response)
                        contentPairs.value = contentPairs.value
                    } else {
                        // This branch also covers a null list value, and it creates a fresh list
                        // instead of mutating one.
                        contentPairs.value = ArrayList<ContentPair>().apply {
                            addAll(response)
                        }
                    }
                    model?.imageCount = model?.imageCount?.let { curr -> curr + response.size }
                    loadingState.value = false
                },
                failureListener = { error ->
                    loadingState.value = false
                    errorResponse.value = error
                }
            )
        }
    }

    fun updateSelectionState() {
        val contentPair = contentPairs.value.orEmpty()
        // For example, with pairs A (selected, captioned), B and C (captioned), the count is 1,
        // the index is 0, the caption is A's, and the totals are 3 images and 2 captions.
        selectedCount = contentPair.count { it.selected }

        val totalImage= contentPair.size
        val totalCaption= contentPair.count {it.caption.isNullOrEmpty().not()}
        selectedCaption =
            if (selectedCount == 1)
                contentPair.find { it.selected }?.caption.orEmpty()
            else
                ""
        if (selectedCount == 1) selectedIndex = contentPair.indexOfFirst { it.selected }
        else if (selectedCount == 0) selectedIndex = -1
        // The model's counters are overwritten from the local list, so the increment made in
        // addImages is replaced the next time this runs.
        model?.imageCount = totalImage
        model?.captionCount = totalCaption
        dirty = false
    }

    fun onContentPairSelected(
        pair: ContentPair? = null,
        position: Int = -1
    ) {
        // viewModelScope runs on the main dispatcher, so the LiveData values here are set on the
        // main thread.
        viewModelScope.launch {
            // The tapped pair is toggled first; when a position is also given, the loop below
            // overrides it, so with position 3 only index 3 stays selected, and with the default
            // of -1 the toggle alone applies.
            pair?.let { it.selected = !it.selected }

            contentPairs.value
                ?.forEachIndexed { index, contentPair ->
                    if (position != -1) {
                        if (position == index)
                            contentPair.selected = true
                        else
                            contentPair.selected = false
                    }
                }
            updateSelectionState()
            contentPairs.value = contentPairs.value
        }
    }
}
