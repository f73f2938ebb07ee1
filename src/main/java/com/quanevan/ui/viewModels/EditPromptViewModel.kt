/*
 * Holds the state of a prompt edit: a deep-copied original, an editable copy, and LiveData for art
 * styles, the negative prompt, preset saving, enhancement and the end of extras parsing.
 * parseExtras, called through initialize, has to run first, because most other methods read
 * editablePrompt and do nothing or return defaults while it is null. The current model is resolved
 * from the first entry of buildLoraDetails(editablePrompt), and from it come the aspect ratios,
 * the store section pushed to the managers and the id used for the character limit. Edits from the
 * screen are written into editablePrompt, and the members near the end forward to the ones above
 * and share their state.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.quanevan.base.BaseViewModel
import com.quanevan.models.AspectRatio
import com.quanevan.models.Categories
import com.quanevan.models.NegativePromptPresets
import com.quanevan.models.PromptModelEntity
import com.quanevan.models.Styles
import com.quanevan.models.prompt.MultiLoraDetails
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.networking.EnhancePromptRequest
import com.quanevan.repositories.HomeRepository
import com.quanevan.utils.EditTarget
import com.quanevan.utils.MediaType
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ModelsManager
import com.quanevan.utils.manager.ProfileManager

import kotlinx.coroutines.launch
import com.google.gson.Gson

/**
 * announcementManager resolves models, styles and categories; modelManager holds the selected
 * model, store section and last selected id; packageManager runs the preset and enhance requests
 * through callbacks; profileManager supplies the user's tier.
 */
class EditPromptViewModel(
    application: Application,
    @JvmField
    val announcementManager: AnnouncementManager,
    private val modelManager: ModelsManager,
    @JvmField
    val packageManager: GeneratePackageManager,
    @JvmField
    val profileManager: ProfileManager,
    repository: HomeRepository,
) : BaseViewModel(application) {
    /**
     * The last text sent for enhancement.
     */
    var promptText: String? = null
    @JvmField
    var originalPrompt: PromptEntity? = null
    @JvmField
    var editablePrompt: PromptEntity? = null
    @JvmField
    var maxCharacterCount = 1000

    /**
     * The style list and the index of the selected style: null after parseExtras and -1 after
     * selectArtStyle when nothing is selected.
     */
    val artStylesLiveData = MutableLiveData<Pair<ArrayList<Styles>?, Int?>?>()
    @JvmField
    val negativePromptLiveData = MutableLiveData<String?>("")
    /**
     * Posted as (true, check) when a preset save succeeds; the second value is the caller's flag,
     * passed through unchanged.
     */
    val negativePresetsLiveData = MutableLiveData<Pair<Boolean, Boolean>?>()
    val isEnhancingLiveData = MutableLiveData(false)
    val promptEnhancedLiveData = MutableLiveData<Boolean?>()
    /**
     * Set to true once the coroutine in parseExtras has settled the LoRA list.
     */
    val extrasParsedLiveData = MutableLiveData<Boolean?>()

    @JvmField
    var hasLoraStrength = false
    var editTarget: EditTarget? = EditTarget.ALL

    private companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Falls back to 0 when no user or tier is loaded.
     */
    fun getUserTierLevel(): Int {
        val user = profileManager.userLiveData.value
        return user?.tierLevel ?: DEFAULT_VALUE
    }

    /**
     * The model comes from modelManager.lastSelectedModelId, which updateModelId sets, and not
     * from editablePrompt. The subFeature picks the feature block; for example, "photo_booth"
     * reads roop's limit. Any other subFeature, including null, tries textToImage and then
     * textToVideo, and a null anywhere gives 1000.
     */
    fun updateMaxCharacterCount() {
        val model = announcementManager.resolveModel(modelID = modelManager.lastSelectedModelId)
        maxCharacterCount =
            when (editablePrompt?.metaData?.subFeature) {
                "image_to_image" -> model?.features?.controlNet?.maxCharacterCount
                "standard_remix" -> model?.features?.ipAdaptor?.maxCharacterCount
                "photo_booth" -> model?.features?.roop?.maxCharacterCount
                else -> model?.features?.textToImage?.maxCharacterCount
                    ?: model?.features?.textToVideo?.maxCharacterCount
            } ?: 1000
    }

    fun syncModelAndCategories() {
        // Blend models are published from the prompt's multiLoraData, or null when it has none.
        modelManager.selectedModelsLiveData.value =
            editablePrompt?.metaData?.multiLoraData?.let { ModelsManager.SelectedBlendModels(null, it) }

        // Runs only when the current model has a category and categories are loaded; the model's
        // first category becomes the store section.
        getCurrentModel()?.categories?.takeUnless { it.isEmpty() }?.get(0)?.let { sectionName ->
            announcementManager.categoriesLiveData.value?.takeUnless(List<Categories>::isEmpty)
                ?.let { categories ->
                    modelManager.apply {
                        storeSection = sectionName
                        getModelStoreFrontList(sectionName)
                    }
                    categories.forEach { category ->
                        category.isSelected = category.catId == sectionName
                    }
                    // Assigning the same list back notifies observers, since changing isSelected
                    // in place does not.
                    announcementManager.categoriesLiveData.value =
                        announcementManager.categoriesLiveData.value
                }
        }

        // getCurrentModel is resolved again here, after the section change.
        modelManager.selectedModel = getCurrentModel()
    }

    /**
     * Acts as a toggle: the matching style flips and every other style is cleared, and a null
     * style matches id -1. With ids [3, 5] and 5 selected, picking 5 leaves nothing selected with
     * index -1, and picking 3 selects it with index 0.
     */
    fun selectArtStyle(style: Styles?) {
        editablePrompt?.artStyleId = style?.id
        var referenceIndex = -1
        // apply changes the Styles objects already in the LiveData list and returns those same
        // objects.
        val list = artStylesLiveData.value?.first?.mapIndexed { index, item ->
            item.apply {
                selected = if (item.id == (style?.id ?: -1)) {
                    referenceIndex = if (selected) referenceIndex else index
                    selected.not()
                } else {
                    false
                }
            }
        }
        artStylesLiveData.value = (list as ArrayList<Styles>?) to referenceIndex
    }

    fun parseExtras(prompt: PromptEntity, editTarget: EditTarget) {
        // deep copy through a JSON round trip
        val serializer = Gson()
        originalPrompt = serializer.fromJson(serializer.toJson(prompt), PromptEntity::class.java)

        // Without a local image, the creation id, image id and subFeature are cleared so the edit
        // starts with no image input.
        if (originalPrompt?.localImageUri.isNullOrEmpty()) {
            originalPrompt?.apply {
                metaData?.apply {
                    creationId = null
                    imageId = null
                }
                localImageUri = null
                metaData?.subFeature = null
            }
        }

        val copySerializer = Gson()
        // The editable copy is taken after that clearing, so both prompts start equal but are
        // separate objects.
        editablePrompt = copySerializer.fromJson(copySerializer.toJson(originalPrompt), PromptEntity::class.java)
        editablePrompt?.apply {
            negativePromptLiveData.value = negativePromptText
        }
        this.editTarget = editTarget

        // Copying with selected = false keeps the flags set below off the objects held in
        // stylesLiveData.
        val styles = announcementManager.stylesLiveData.value?.first?.map {
            it.copy(selected = false)
        } ?: emptyList()
        var referenceId: Int? = null
        artStylesLiveData.value = (styles.mapIndexed { index, item ->
            item.apply {
                // A null artStyleId is compared as -1; referenceId ends at the last match.
                selected = if (item.id == (editablePrompt?.artStyleId ?: -1)) {
                    referenceId = index
                    true
                } else {
                    false
                }
            }
        } as ArrayList<Styles>) to referenceId

        // When an image prompt's custom model id no longer resolves, the default image prompt
        // model and its default aspect ratio are used instead.
        if (editablePrompt?.mediaType == MediaType.IMAGE &&
            editablePrompt?.metaData?.customModelId?.isNotEmpty() == true &&
            announcementManager.resolveModel(
                mediaType = MediaType.IMAGE,
                modelID = editablePrompt?.metaData?.customModelId
            ) == null
        ) {
            val defaultModel = announcementManager.getPromptModel(MediaType.IMAGE)
            editablePrompt?.apply {
                modelId = defaultModel?.modelId
                metaData?.customModelId = null
                aspectRatioId = defaultModel?.defaultAspectRatioId
            }
        }

        // Reads the prompt passed in, not the edited copy. With zero entries the size test is true
        // and the index is never read; one entry with a null default strength gives false.
        hasLoraStrength = buildLoraDetails(prompt).size != 1 ||
            buildLoraDetails(prompt)[0].defaultStrength != null

        viewModelScope.launch {
            // The ids come from the prompt passed in, and the set drops duplicates.
            val ids = hashSetOf<Any>()
            prompt.metaData?.multiLoraData?.forEach {
                it.modelId?.let { id ->
                    ids.add(id)
                }
            }
            val availableModelsDeferred =
                if (ids.isNotEmpty()) {
                    Log.d("unknown", "in api")
                    modelManager.getModelDetails(ids)
                } else {
                    null
                }

            // Waits for the details request, when one was made, before each entry's model is
            // resolved below.
            availableModelsDeferred?.await()
            editablePrompt?.metaData?.multiLoraData?.filterTo(ArrayList()) {
                // Only models resolved with enable == false are dropped; entries whose model does
                // not resolve are kept.
                announcementManager.resolveModel(modelID = it.modelId)?.enable != false
            }?.let { availableLoras ->
                editablePrompt?.metaData?.multiLoraData = if (
                    editablePrompt?.metaData?.multiLoraData.isNullOrEmpty()) {
                    availableLoras
                } else if (availableLoras.isEmpty()) {
                    arrayListOf(
                        MultiLoraDetails().apply {
                            val defaultModel = modelManager.getDefaultModel(
                                editablePrompt?.mediaType ?: MediaType.IMAGE
                            )
                            modelId = defaultModel?.modelId
                            defaultStrength = defaultModel?.defaultStrength
                        }
                    )
                } else {
                    availableLoras
                }
            }

            // Posted even when no ids were found and no request ran.
            extrasParsedLiveData.value = true
        }
    }

    fun addNegativePresets(negPromptsText: ArrayList<NegativePromptPresets>, check: Boolean) {
        packageManager.addNegativePreset(negPromptsText,{
            negativePresetsLiveData.value = true to check
        }, { })
    }

    /**
     * Null when no ratio of the current model has the prompt's aspect ratio id.
     */
    fun getSelectedAspectRatio() : AspectRatio? =
        getAspectRatios()?.firstOrNull { it.aspectRatioId == editablePrompt?.aspectRatioId }

    /**
     * -1 when there is no prompt or no aspect ratio id.
     */
    fun getAspectRatioId(): Int = editablePrompt?.aspectRatioId ?: -1

    fun getNegativePresets() {
        packageManager.getNegativePreset {
        }
    }

    /**
     * The current model is the one named by the first LoRA entry of the editable prompt.
     */
    fun getCurrentModel(): PromptModelEntity? {
        return announcementManager.resolveModel(
            modelID = buildLoraDetails(editablePrompt)[0].modelId
        )
    }

    fun getAspectRatios(): ArrayList<AspectRatio>? {
        val model = announcementManager.resolveModel(modelID = getCurrentModel())
        return announcementManager.getAspectRatiosForEntity(model)
    }

    /**
     * isEnhancingLiveData stays true until either callback runs; editablePrompt only takes the
     * returned text on success, with null stored as an empty string.
     */
    fun onClickEnhancePrompt(text: String) {
        promptText = text
        isEnhancingLiveData.value = true
        packageManager.enhancePrompt(
            request = EnhancePromptRequest(
                promptText = promptText
            ),
            onSuccess = {
                editablePrompt?.promptText = it.promptText.orEmpty()
                promptEnhancedLiveData.value = true
                isEnhancingLiveData.value = false
            },
            onFailure = {
                isEnhancingLiveData.value = false
            }
        )
    }

    fun applyImageResult(
        localImageUri: String?,
        subFeature: String?,
        imageId: String?,
        creationId: String?
    ) {
        editablePrompt?.apply {
            metaData?.creationId = creationId
            metaData?.imageId = imageId
            this.localImageUri = localImageUri
            metaData?.subFeature = subFeature
        }
        // The new subFeature can select a different feature block, so the limit is worked out
        // again.
        updateMaxCharacterCount()
    }

    fun setNegativePromptText(text: String) {
        // Only the prompt is updated here; negativePromptLiveData keeps its old value.
        editablePrompt?.negativePromptText = text
    }

    fun updateModelId() {
        // Prefers the custom model id; updateMaxCharacterCount resolves its model from this value.
        modelManager.lastSelectedModelId = getCurrentModel()?.customModelId ?: getCurrentModel()?.modelId
    }

    fun appendNegativePrompt(text: String) {
        // A null negative prompt takes the text as it is. Text already
        // present, even as a substring, is skipped. For example, "blurry" plus "dark" becomes
        // "blurry, dark".
        if (editablePrompt?.negativePromptText?.contains(text) != true) {
            val updatedText = if (editablePrompt?.negativePromptText.isNullOrEmpty()) {
                text
            } else {
                "${editablePrompt?.negativePromptText}, $text"
            }
            // Unlike setNegativePromptText, this updates both the LiveData and the prompt.
            negativePromptLiveData.value = updatedText
            editablePrompt?.negativePromptText = updatedText
        }
    }

    // The edit screen's names for the state above.

    /** The generate package manager, which holds the polling state and the negative presets. */
    val promptManager: GeneratePackageManager get() = packageManager

    val modelsManager: ModelsManager get() = modelManager

    val negativePromptUpdate: MutableLiveData<String?> get() = negativePromptLiveData

    val isEnhancing: MutableLiveData<Boolean> get() = isEnhancingLiveData

    val isEnhanced: MutableLiveData<Boolean?> get() = promptEnhancedLiveData

    val artStyles: MutableLiveData<Pair<ArrayList<Styles>?, Int?>?> get() = artStylesLiveData

    val presetSaveResult: MutableLiveData<Pair<Boolean, Boolean>?> get() = negativePresetsLiveData

    val modelInfoUpdated: MutableLiveData<Boolean?> get() = extrasParsedLiveData

    /** Blend mode of the prompt being edited: on when it blends more than one model. */
    var isBlendModeOn: Boolean = false

    /** Takes the prompt and the part of it to edit (the screen's arguments). */
    fun initialize(prompt: PromptEntity, target: EditTarget) {
        parseExtras(prompt, target)
        // Counts the entries of the prompt passed in, before the coroutine filters them, so
        // entries dropped later still count.
        isBlendModeOn = (prompt.metaData?.multiLoraData?.size ?: 0) > 1
    }

    /** Reloads what the screen shows besides the prompt: the limits, the model's category, the presets. */
    fun refreshData() {
        updateMaxCharacterCount()
        // Both the character limit and this step resolve models through announcementManager.
        syncModelAndCategories()
        getNegativePresets()
    }

    fun getUserPlan(): Int = getUserTierLevel()

    fun getSelectedModel(): PromptModelEntity? = getCurrentModel()

    /** The models the edited prompt blends (its multi-LoRA data). */
    fun getSelectedModels(): ArrayList<MultiLoraDetails> = editablePrompt?.metaData?.multiLoraData ?: ArrayList()

    fun setImageInput(localImageUri: String?, subFeature: String?, imageId: String?, creationId: String?) =
        applyImageResult(localImageUri, subFeature, imageId, creationId)

    fun setNegativePrompt(text: String) = setNegativePromptText(text)

    fun updateNegativePromptText(text: String) {
        // Only the LiveData changes; editablePrompt keeps its text.
        negativePromptLiveData.value = text
    }

    /**
     * The showToast flag becomes the second value of presetSaveResult when the save succeeds.
     */
    fun saveNegativePresets(presets: ArrayList<NegativePromptPresets>, showToast: Boolean) = addNegativePresets(presets, showToast)

    fun setArtStyle(style: Styles?) = selectArtStyle(style)

    /** Before the model store opens: it starts from the prompt's model. */
    fun prepareForNavigation() = updateModelId()
}
