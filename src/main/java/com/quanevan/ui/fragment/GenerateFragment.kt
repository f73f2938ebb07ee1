package com.quanevan.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ModelDetailBinding3
import app.navigation.ActionGenerateToProfile
import app.navigation.GenerateCallbacks
import app.navigation.GenerateCategoryClickListener
import app.navigation.GenerateClickHandler
import app.navigation.GenerateClickListener
import app.navigation.GenerateModelClickListener
import app.navigation.GenerateModelClickListener2
import app.navigation.GenerateResultListener
import app.navigation.GenerateResultListener3
import app.navigation.GenerateSeedWatcher
import app.navigation.GenerateTextWatcher
import app.navigation.HiltGenerateBaseFragment
import app.navigation.ObserverDelegate
import app.navigation.OldestModelsScrollListener
import app.navigation.CommunityScrollListener
import app.ui.adapters.CategoryFilterAdapter
import app.ui.adapters.PromptModelAdapter2
import app.ui.adapters.PromptModelAdapter3
import app.ui.adapters.SelectedModelAdapter
import com.quanevan.R
import com.quanevan.models.PromptModelEntity
import com.quanevan.ui.viewModels.GenerateViewModel
import com.quanevan.utils.MediaType
import com.quanevan.utils.PollingProgress
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import kotlinx.coroutines.launch

/**
 * The generate tab: prompt and negative prompt, model, style, aspect ratio, seeds and media type,
 * then the generate button. Its click handlers, watchers and observers live in app/navigation and
 * in this package (GenerateClickHandler, GenerateTextWatcher, GenerateFragmentSetupObserver*, ...)
 * and call back into the members here.
 */
class GenerateFragment : HiltGenerateBaseFragment<ModelDetailBinding3, GenerateViewModel>() {

    companion object {
        const val DEFAULT_INT = 0
        const val DEFAULT_VALUE = 0
        const val baseIndex = 0

        @JvmStatic
        fun getViewModel(fragment: GenerateFragment): GenerateViewModel = fragment.viewModel

        @JvmStatic
        fun viewModelOf(fragment: GenerateFragment): GenerateViewModel = fragment.viewModel

        @JvmStatic
        fun getBinding(fragment: GenerateFragment): ModelDetailBinding3 = fragment.binding

        @JvmStatic
        fun bindingOf(fragment: GenerateFragment): ModelDetailBinding3 = fragment.binding

        @JvmStatic
        fun handleModelClick(fragment: GenerateFragment, model: PromptModelEntity) =
            fragment.handleModelClick(model)
    }

    lateinit var singleModelSelectionAdapter: PromptModelAdapter2
    lateinit var modelSelectionAdapter: SelectedModelAdapter
    lateinit var recommendedAdapter: PromptModelAdapter3
    lateinit var communityLikedAdapter: PromptModelAdapter3
    lateinit var communityLovedAdapter: PromptModelAdapter3
    lateinit var communityNewestAdapter: PromptModelAdapter3
    lateinit var othersAdapter: PromptModelAdapter3
    lateinit var modelStoreFilter: CategoryFilterAdapter

    @JvmField
    var blendInfoPopupWindow: PopupWindow? = null

    @JvmField
    var saveBlendPopupWindow: PopupWindow? = null

    var hasNewFeaturePopupPending = false
    var isNegativePresetSaving = false

    override fun getLayoutId(): Int = R.layout.fragment_generate

    override fun createViewModel(): GenerateViewModel =
        ViewModelProvider(this)[GenerateViewModel::class.java]

    fun getViewBinding(): ModelDetailBinding3 = binding

    fun isBindingInitialized(): Boolean = try {
        binding
        true
    } catch (e: UninitializedPropertyAccessException) {
        false
    }

    fun ensureActivity(): FragmentActivity = requireActivity()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val packageManager = viewModel.packageManager

        // Prompt and negative prompt
        binding.descriptionInput.addTextChangedListener(GenerateTextWatcher(this))
        binding.menuLayout.etSeedone.addTextChangedListener(GenerateSeedWatcher(this))
        binding.menuLayout.etSeedTwo.addTextChangedListener(GenerateSeedWatcher(this))
        binding.actionButton.setOnClickListener(GenerateClickListener(this, 4))

        // Selected models, the single-model row and the model store rows
        singleModelSelectionAdapter = PromptModelAdapter2(ArrayList(), GenerateModelClickListener2(this))
        modelSelectionAdapter = SelectedModelAdapter(
            ArrayList(), viewModel.announcementManager, viewModel.modelsManager,
            GenerateCallbacks(this), GenerateCallbacks(this), packageManager.isBlendModeOn
        )
        recommendedAdapter = PromptModelAdapter3(ArrayList(), GenerateModelClickListener(this))
        communityLikedAdapter = PromptModelAdapter3(ArrayList(), GenerateModelClickListener(this))
        communityLovedAdapter = PromptModelAdapter3(ArrayList(), GenerateModelClickListener(this))
        communityNewestAdapter = PromptModelAdapter3(ArrayList(), GenerateModelClickListener(this))
        othersAdapter = PromptModelAdapter3(ArrayList(), GenerateModelClickListener(this))
        modelStoreFilter = CategoryFilterAdapter(ArrayList(), GenerateCategoryClickListener(this), false)

        // Results of the option screens (model chooser, aspect ratio, duration, image)
        parentFragmentManager.setFragmentResultListener("SELECTED_MODEL", viewLifecycleOwner, GenerateResultListener(this, 0))
        parentFragmentManager.setFragmentResultListener("IMAGE_ASPECT_RATIO", viewLifecycleOwner, GenerateResultListener3(this, 0))

        // Observers
        packageManager.pollingProgress.observe(viewLifecycleOwner, ObserverDelegate(0, GenerateFragmentSetupObserver21(this)))
        viewModel.imageCountLiveData.observe(viewLifecycleOwner, ObserverDelegate(0, SeedVisibilityObserver(this)))
        viewModel.isEnhancingLiveData.observe(viewLifecycleOwner, ObserverDelegate(0, EnhanceButtonObserver(this)))
        viewModel.errorResponse.observe(viewLifecycleOwner, ObserverDelegate(0, ErrorResponseObserver(this)))
        viewModel.negativePresetsLiveData.observe(viewLifecycleOwner, ObserverDelegate(0, PresetSavedObserver(this)))
        viewModel.eventLiveData.observe(viewLifecycleOwner, ObserverDelegate(0, NotificationPermissionObserver(this)))
        viewModel.announcementManager.stylesLiveData.observe(viewLifecycleOwner, ObserverDelegate(0, GenerateFragmentSetupObserver20(this)))
        viewModel.announcementManager.negativePromptsLiveData.observe(viewLifecycleOwner, ObserverDelegate(0, NegativePromptChipsObserver(this)))
        viewModel.announcementManager.bannerLiveData.observe(viewLifecycleOwner, ObserverDelegate(0, GenerateFragmentSetupObserver26(this)))
        viewModel.announcementManager.modelsLoadedLiveData.observe(viewLifecycleOwner, ObserverDelegate(0, GenerateFragmentSetupObserver2(this)))
        viewModel.profileManager.userLiveData.observe(viewLifecycleOwner, ObserverDelegate(0, GenerateFragmentSetupObserver24(this)))
        viewModel.modelsManager.selectedBlendsLiveData.observe(viewLifecycleOwner, ObserverDelegate(0, ModelsManagerStateObserver(this)))
        packageManager.negativePromptPresets.observe(viewLifecycleOwner, ObserverDelegate(0, NegativePresetSavingObserver(this)))
        packageManager.hrMediaDownloadStatus.observe(viewLifecycleOwner, ObserverDelegate(0, DownloadStatusObserver(this)))
        packageManager.sharePost.observe(viewLifecycleOwner, ObserverDelegate(0, SharedPromptObserver(this)))
        packageManager.localNotificationData.observe(viewLifecycleOwner, ObserverDelegate(0, UnreadCountObserver(this)))
        viewLifecycleOwner.lifecycleScope.launch { observeDailyRefreshTimer() }

        updateMediaTypeTabs(packageManager.mediaType)
        if (viewModel.shouldShowAdvancedSettings()) showAdvancedSettings() else hideAdvancedSettings()
        updatePromptVisibility()
        updateGenerateButton()
        updateEnhanceButton()
        updateUpgradeButton()
    }

    /**
     * The generate button works only with a prompt that is not blank and fits the character
     * limit, while no generation is polling.
     */
    fun updateGenerateButton() {
        if (!isBindingInitialized()) return
        val prompt = binding.descriptionInput.text?.toString()?.trim().orEmpty()
        val polling = viewModel.packageManager.pollingProgress.value
        binding.actionButton.isEnabled = prompt.isNotEmpty() &&
            prompt.length <= viewModel.promptLimits.maxCharacterCount &&
            (polling == null || polling == PollingProgress.NO_POLLING) &&
            viewModel.isGenerationEnabled
    }

    /** Enhance needs some prompt text, and is off while an enhancement is running. */
    fun updateEnhanceButton() {
        if (!isBindingInitialized()) return
        val hasText = !binding.descriptionInput.text.isNullOrBlank()
        binding.chipsLayout.root.isEnabled = hasText && viewModel.isEnhancingLiveData.value != true
    }

    /** A free user sees the upgrade action on the card; a subscriber does not. */
    fun updateUpgradeButton() {
        if (!isBindingInitialized()) return
        if (viewModel.getUserTierLevel() > 0) hideView(binding.cardLayout1) else showView(binding.cardLayout1)
    }

    fun updatePromptVisibility() {
        if (!isBindingInitialized()) return
        val text = binding.descriptionInput.text
        if (text.isNullOrEmpty()) hideView(binding.closeIcon) else showView(binding.closeIcon)
    }

    fun showAdvancedSettings() {
        showView(binding.footerLayout)
        updateNegativePromptVisibility()
        updateSeedsUI()
    }

    fun hideAdvancedSettings() {
        hideView(binding.footerLayout)
    }

    fun updateNegativePromptVisibility() {
        if (binding.visibilitySwitch.isChecked) showView(binding.emptyStateLayout) else hideView(binding.emptyStateLayout)
    }

    /** The negative prompt switch is on whenever a negative prompt is set. */
    fun updateNegativePromptSwitch() {
        binding.visibilitySwitch.isChecked = !binding.nameInput.text.isNullOrEmpty()
        updateNegativePromptVisibility()
    }

    fun updateSaveNegativePreset() {
        if (isNegativePresetSaving) {
            showView(binding.loadingBar)
            hideView(binding.labelText2)
        } else {
            hideView(binding.loadingBar)
            showView(binding.labelText2)
        }
    }

    fun updateSavedPresets() {
        val presets = viewModel.packageManager.negativePromptPresets.value
        if (presets.isNullOrEmpty()) hideView(binding.tagChips) else showView(binding.tagChips)
    }

    fun updateSeedsUI() {
        val count = viewModel.imageCountLiveData.value ?: viewModel.imageCount
        if (count <= 0) hideView(binding.menuLayout.root) else showView(binding.menuLayout.root)
        if (count > 1) showView(binding.menuLayout.clSeedTwo) else hideView(binding.menuLayout.clSeedTwo)
        updateSeedLockIcon()
    }

    /** Seeds are for subscribers: the lock shows for tier 0 and the seed inputs are disabled. */
    fun updateSeedLockIcon() {
        val locked = viewModel.getUserTierLevel() == 0
        if (locked) showView(binding.menuLayout.ivLockSeeds) else hideView(binding.menuLayout.ivLockSeeds)
        binding.menuLayout.etSeedone.isEnabled = !locked
        binding.menuLayout.etSeedTwo.isEnabled = !locked
    }

    /** Seeds must be whole numbers; the error text shows otherwise. */
    fun validateSeeds() {
        val first = binding.menuLayout.etSeedone.text?.toString()?.trim().orEmpty()
        val second = binding.menuLayout.etSeedTwo.text?.toString()?.trim().orEmpty()
        val valid = (first.isEmpty() || first.toLongOrNull() != null) && (second.isEmpty() || second.toLongOrNull() != null)
        viewModel.firstSeed = if (valid) first else ""
        viewModel.secondSeed = if (valid) second else ""
        if (valid) hideView(binding.menuLayout.tvSeedError) else showView(binding.menuLayout.tvSeedError)
        updateGenerateButton()
    }

    fun updateMediaTypeTabs(mediaType: MediaType) {
        binding.toggleLayout.root.isSelected = mediaType == MediaType.VIDEO
        updateVideoDuration()
        updateGenerateButton()
    }

    fun updateVideoDuration() {
        if (viewModel.packageManager.mediaType == MediaType.VIDEO) showView(binding.bannerLayout.root) else hideView(binding.bannerLayout.root)
    }

    fun onFeatureSubtypeChanged() {
        viewModel.updateSelectedModels()
        updateModelsUI()
        updateSeedsUI()
    }

    /** Sets the aspect ratio the option screen chose, for the current media type. */
    fun updateAspectRatio(aspectRatioId: Int) {
        if (viewModel.packageManager.mediaType == MediaType.IMAGE) {
            viewModel.announcementManager.imageAspectRatioId = aspectRatioId
        } else {
            viewModel.announcementManager.videoAspectRatioId = aspectRatioId
        }
        syncAspectRatioSelection()
    }

    /** Shows the chosen ratio; a ratio the user's tier does not reach falls back to the default. */
    fun syncAspectRatioSelection() {
        val selectedId = viewModel.getMediaDefaultValue()
        val ratio = viewModel.announcementManager.aspectRatios()?.find { it.aspectRatioId == selectedId }
        if (ratio != null && ratio.isPaid) {
            updateAspectRatio(viewModel.announcementManager.defaultRatioId)
            return
        }
        binding.labelText3.text = ratio?.let { "${it.width}:${it.height}" } ?: ""
    }

    /**
     * As for aspect ratios and generation types: a model whose required tier is above the user's
     * (a free user is tier 0) opens the plan screen instead. Any other pick becomes the selection.
     */
    fun handleModelClick(model: PromptModelEntity) {
        if (viewModel.getUserTierLevel() < (model.requiredSubscriptionTierLevel ?: 0)) {
            openPlanPurchase(false)
            return
        }
        viewModel.updatePromptModels(arrayListOf(model))
        updateModelsUI()
    }

    fun resetModelSelection() {
        viewModel.getDefaultModel()?.let { viewModel.updatePromptModels(arrayListOf(it)) }
        updateModelsUI()
    }

    fun prepareBlendModels() {
        viewModel.packageManager.isBlendModeOn = true
        setupBlendModelUI()
    }

    fun setupBlendModelUI() {
        if (viewModel.packageManager.isBlendModeOn) showView(binding.shareLayout.root) else hideView(binding.shareLayout.root)
        updateModelsUI()
    }

    fun updateModelsUI() {
        singleModelSelectionAdapter.notifyDataSetChanged()
        modelSelectionAdapter.notifyDataSetChanged()
        updateGenerateButton()
    }

    fun updateModelAdapters() {
        val user = viewModel.profileManager.userLiveData.value
        listOf(recommendedAdapter, communityLikedAdapter, communityLovedAdapter, communityNewestAdapter, othersAdapter).forEach {
            it.user = user
            it.notifyDataSetChanged()
        }
    }

    fun hideRecommendedSection(models: ArrayList<PromptModelEntity>) {
        if (models.isEmpty()) hideView(binding.headerLayout) else showView(binding.headerLayout)
    }

    fun navigateToModelChooser() {
        try {
            findNavController().navigate(R.id.action_generate_to_models)
        } catch (e: Exception) {
        }
    }

    fun openProfileRedirect(username: String, userId: String?, extra: Any?) {
        try {
            val action = ActionGenerateToProfile()
            action.arguments.put("username", username)
            action.arguments.put("userId", userId)
            action.arguments.put("SOURCE_SCREEN", SourceScreen.GENERATE)
            findNavController().navigate(action)
        } catch (e: Exception) {
        }
    }

    /** A small popup with the given text, for the info icons. */
    fun createMoreModelsPopup(text: String): PopupWindow {
        val content = LayoutInflater.from(requireContext()).inflate(R.layout.layout_popup, null)
        content.findViewById<TextView>(R.id.tv_popup_text)?.text = text
        return PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    }

    fun showRewardsPopup() {
        if (!viewModel.isRewardsPopupShown()) {
            viewModel.setIsRewardsPopupShown()
            hasNewFeaturePopupPending = false
        }
    }
}
