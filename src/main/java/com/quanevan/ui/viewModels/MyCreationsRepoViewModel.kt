package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quanevan.base.BaseViewModel
import com.quanevan.models.CollectionCreationRequest
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.repositories.CollectionsAndAccountRepository
import com.quanevan.repositories.MyLibraryRepository
import com.quanevan.utils.MediaType
import com.quanevan.utils.PollingProgress
import com.quanevan.utils.Ratio
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ModelsManager
import com.quanevan.utils.manager.ProfileManager

class MyCreationsRepoViewModel(
    application: Application,
    val packageManager: GeneratePackageManager,
    profileManager: ProfileManager,
    val announcementManager: AnnouncementManager,
    collectionsAndAccountRepository: CollectionsAndAccountRepository,
    repository: MyLibraryRepository,
    private val modelsManager: ModelsManager
) : BaseViewModel(application) {

    companion object {
        @JvmStatic
        fun startGeneration(model: MyCreationsRepoViewModel, flag: Boolean) {
            // Loading is raised before the creations are fetched, and the flag (isRefresh) is
            // passed straight through.
            model.loadingState3.value = true
            model.packageManager.fetchMyCreations(flag)
        }
    }


    lateinit var promptEntity: PromptEntity
    var prompt: String? = null
    var negativePrompt: String? = null
    var collectionId: String? = null
    @JvmField
    var action: String? = null

    @JvmField
    var selectedIndex = -1
    @JvmField
    var sourceScreen = SourceScreen.GENERATE

    var isReady: Boolean = true
    var isBusy: Boolean? = false
    var selectedCreations: HashMap<String, String> = HashMap()
    var ratio: Ratio = Ratio.SQUARE
    val loadingState3 = MutableLiveData<Boolean>(false)

    val collectionCreated = MutableLiveData<Boolean>()

    val editDone = MutableLiveData<Boolean>()

    fun addCreationsInCollection() {
        // Only the map's values are sent, one per key, so a creation stored under the same key
        // twice is sent once.
        val selectedCreationsList = selectedCreations.values.toList()
        loadingState.value = true
        collectionId?.let {
            packageManager.addCreationsInCollection(
                false,
                it,
                CollectionCreationRequest(selectedCreationsList),
                {
                    loadingState.value = false
                    collectionCreated.value = true
                }, { response ->
                    loadingState.value = false
                    collectionCreated.value = false
                    errorResponse.value = response
                })
        }
    }

    fun proceedWithGeneration() {
        // While a poll is in progress the call returns at once, so no prompt, mode or option on
        // the package manager is overwritten mid-run.
        if (packageManager.pollingProgressLiveData.value != PollingProgress.NO_POLLING)
            return

        announcementManager.setSubFeature(action)
        packageManager.setSelectedCollectionId(prompt)
        // prompt holds the picked image's url and negativePrompt its creation id. The animate flow
        // leaves the package manager's creation id as it was; every other action copies this one
        // in and clears the image repo id.
        if (action != "animate") {
            packageManager.setPendingSearchText(negativePrompt)
            packageManager.activeCollectionId = null
        }
        // Coming from the edit-prompt screen keeps the chosen model and edit mode. Any other
        // source resets the model, leaves edit mode and reapplies the current image option with
        // selectedIndex, which is -1 when nothing was picked.
        if (sourceScreen != SourceScreen.EDIT_PROMPT) {
            modelsManager.resetSelectedModel()
            packageManager.setEditPromptMode(false)
            announcementManager.setSelectedOption(
                MediaType.IMAGE,
                announcementManager.getSelectedOption(MediaType.IMAGE),
                selectedIndex
            )

        }


        // Animate starts from an existing creation with an empty prompt, so the text and its
        // LiveData are both blanked and every mode flag is switched to video.
        if (action == "animate") {
            packageManager.setPromptText("")
            packageManager.promptTextLiveData.value = ""
            packageManager.setMediaType(MediaType.VIDEO)
            packageManager.isImageMode = false
            packageManager.setAnimateMode(true)
            packageManager.setAnimateFromCreation(true)
            packageManager.isAnimateFlow = true
        }

    }

    fun proceedWithMagicEditFlow(uri: String) {
        packageManager.uploadUserImage(
            uri,
            {
            },
            {
            })

    }

    // The creations picker's names for the loads and state it uses.

    fun setLoadingState(loading: Boolean) = loadingState3.postValue(loading)

    /** Loads the user's creations; page 0 starts the list over. */
    fun getAllPrompts(page: Int = 0) = packageManager.fetchMyCreations(page == 0)

    /** Reloads the model store front the picker's models come from. */
    fun getAllModels(page: Int = 0) = modelsManager.getModelStoreFrontList(modelsManager.currentFilter)

    /** Reloads the user's collections into the package manager's list. */
    fun getAllCollections(page: Int = 0) = packageManager.getAllCollections(
        null,
        { packageManager.allCollectionListLiveData.postValue(it ?: ArrayList()) },
        { errorResponse.postValue(it) }
    )

    /** The mobile config (the announcements: features, models, limits) is fetched again. */
    fun getMobileConfigDetails() = announcementManager.fetchAnnouncements(false)

    /** The photobooth remix feature is offered when the picker was opened for it. */
    val isRemixVisible: Boolean get() = action == "photobooth_remix"

    /** True while more creations remain to be loaded, which keeps the empty state hidden. */
    var isNeedForApi: Boolean = false
}
