package com.quanevan.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentGenerateBinding
import app.navigation.ActionGenerateToProfile
import app.navigation.GenerateToModelStoreAction
import app.billing.listeners.ActionClickListener
import app.billing.listeners.ClickDispatcher
import app.navigation.GenerateCallbacks
import app.navigation.GenerateCategoryClickListener
import app.navigation.GenerateClickHandler
import app.navigation.GenerateClickListener
import app.navigation.GenerateClickListener2
import app.navigation.GenerateModelClickListener
import app.navigation.SingleModelSelectionClickListener
import app.navigation.GenerateResultListener
import app.navigation.GenerateRatioDurationResultListener
import app.navigation.GenerateSeedWatcher
import app.navigation.SeedTextWatcher
import app.navigation.GenerateTextWatcher
import app.navigation.HiltGenerateBaseFragment
import app.navigation.ModelPresetsCallback
import com.quanevan.models.ModelPresetsEntity
import app.navigation.ObserverDelegate
import app.navigation.OldestModelsScrollListener
import app.navigation.CommunityScrollListener
import app.navigation.EditorActionHandler
import app.navigation.GenerateEditorActionListener
import app.navigation.GenerateModelSelectionCallback
import app.navigation.GenerateScrollListener
import app.navigation.RecommendedModelsScrollListener
import app.navigation.MostFavouriteModelsScrollListener
import app.navigation.NewestModelsScrollListener
import app.navigation.GenerateTouchListener
import app.navigation.CheckedChangeListener
import app.navigation.GenerateSwitchListener
import app.ui.adapters.CategoryFilterAdapter
import app.ui.adapters.SingleModelSelectionAdapter
import app.ui.adapters.RecommendedModelAdapter
import app.ui.adapters.SelectedModelAdapter
import com.google.android.material.chip.Chip
import com.quanevan.R
import com.quanevan.models.PromptModelEntity
import com.quanevan.models.Styles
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
 * in this package (GenerateClickHandler, GenerateTextWatcher, its live-data observers, ...)
 * and call back into the members here.
 */
class GenerateFragment : HiltGenerateBaseFragment<FragmentGenerateBinding, GenerateViewModel>(), ModelPresetsCallback {

    companion object {
        const val DEFAULT_INT = 0
        const val DEFAULT_VALUE = 0
        const val baseIndex = 0

        @JvmStatic
        fun getViewModel(fragment: GenerateFragment): GenerateViewModel = fragment.viewModel

        @JvmStatic
        fun viewModelOf(fragment: GenerateFragment): GenerateViewModel = fragment.viewModel

        @JvmStatic
        fun getBinding(fragment: GenerateFragment): FragmentGenerateBinding = fragment.binding

        @JvmStatic
        fun bindingOf(fragment: GenerateFragment): FragmentGenerateBinding = fragment.binding

        @JvmStatic
        fun handleModelClick(fragment: GenerateFragment, model: PromptModelEntity) =
            fragment.handleModelClick(model)
    }

    lateinit var singleModelSelectionAdapter: SingleModelSelectionAdapter
    lateinit var modelSelectionAdapter: SelectedModelAdapter
    lateinit var recommendedAdapter: RecommendedModelAdapter
    lateinit var communityLikedAdapter: RecommendedModelAdapter
    lateinit var communityLovedAdapter: RecommendedModelAdapter
    lateinit var communityNewestAdapter: RecommendedModelAdapter
    lateinit var othersAdapter: RecommendedModelAdapter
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

    fun getViewBinding(): FragmentGenerateBinding = binding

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
        // The typed prompt is the package manager's prompt, so the box keeps it when the tab comes back from an option screen
        // (the box does not restore its own older text over a prompt set meanwhile, e.g. a magic edit's).
        binding.etPromptText.isSaveEnabled = false
        binding.etPromptText.doAfterTextChanged { packageManager.promptTextLiveData.value = it?.toString() }
        binding.menuLayout.etSeedone.addTextChangedListener(SeedTextWatcher(this))
        binding.menuLayout.etSeedTwo.addTextChangedListener(GenerateSeedWatcher(this))
        binding.menuLayout.etSeedone.setOnEditorActionListener(GenerateEditorActionListener(this))
        binding.menuLayout.etSeedTwo.setOnEditorActionListener(EditorActionHandler(this, 1))
        binding.menuLayout.etSeedone.setOnTouchListener(GenerateTouchListener(this, 0))
        binding.menuLayout.etSeedTwo.setOnTouchListener(GenerateTouchListener(this, 0))
        binding.etAdvancedSettings.setOnTouchListener(GenerateTouchListener(this, 1))
        binding.actionButton.setOnClickListener(GenerateClickListener(this, 4))
        binding.tvEnhancePrompt.setOnClickListener(GenerateClickHandler(this, 1))
        binding.tvSurpriseMe.setOnClickListener(GenerateClickHandler(this, 3))
        binding.ivClearGenerateText.setOnClickListener(GenerateClickHandler(this, 4))
        binding.layoutAvailablePrompts.titleText.setOnClickListener(GenerateClickHandler(this, 5))
        binding.ivNotificationSelector.setOnClickListener(GenerateClickListener(this, 3))
        binding.ivClearNegativePromptText.setOnClickListener(GenerateClickHandler(this, 7))
        // The XP count opens the daily quests; the blend row's manage and save-blend actions
        binding.layoutExperience.root.setOnClickListener(GenerateClickListener(this, 2))
        binding.layoutSelectedModel.emptyText.setOnClickListener(GenerateClickListener(this, 8))
        binding.layoutSelectedModel.extraText.setOnClickListener(GenerateClickHandler(this, 8))
        binding.layoutSelectedModel.switchBlendMode.setOnClickListener(
            ActionClickListener(7, binding.layoutSelectedModel.switchBlendMode, this))
        // The toolbar's icon opens the library tab
        binding.layoutToolbarEdit.iconImage.setOnClickListener { OpenLibraryClickAction(this).invoke() }

        // Media type tabs, then the options: aspect ratio and duration sheets, reference image,
        // advanced settings, presets
        binding.llImageGen.setOnClickListener { SelectImageTabAction(this).invoke() }
        binding.llVideoGen.setOnClickListener { SelectVideoTabAction(this).invoke() }
        binding.layoutAspectRatio.root.setOnClickListener { OpenAspectRatioSheetAction(this).invoke() }
        binding.layoutVideoDuration.root.setOnClickListener { OpenVideoDurationSheetAction(this).invoke() }
        binding.layoutImageAddedGenerate2.addPhoto2.setOnClickListener { AddReferencePhotoAction(this).invoke() }
        binding.tvAdvancedSettings.setOnClickListener { ShowAdvancedSettingsAction(this).invoke() }
        binding.tvHide.setOnClickListener { ClearPromptAction(this).invoke() }
        binding.tvSaveNegativePreset.setOnClickListener { SaveNegativePresetAction(this).invoke() }
        binding.layoutSeeds.switchCustomSeeds.setOnCheckedChangeListener(CheckedChangeListener(this, 0))
        binding.switchExcludeFromResult.setOnCheckedChangeListener(GenerateSwitchListener(this, 0))
        // The model chooser (the model store) and the style sheet
        binding.layoutSelectedModel.footerText.setOnClickListener(GenerateClickListener2(this, 0))
        binding.layoutImageAddedGenerate2.wrapperStyle.setOnClickListener(GenerateClickListener2(this, 1))

        // Selected models, the single-model row and the model store rows
        singleModelSelectionAdapter = SingleModelSelectionAdapter(ArrayList(), SingleModelSelectionClickListener(this))
        modelSelectionAdapter = SelectedModelAdapter(
            ArrayList(), viewModel.announcementManager, viewModel.modelsManager,
            GenerateModelSelectionCallback(this), GenerateCallbacks(this), packageManager.isBlendModeOn
        )
        recommendedAdapter = RecommendedModelAdapter(ArrayList(), GenerateModelClickListener(this))
        communityLikedAdapter = RecommendedModelAdapter(ArrayList(), GenerateModelClickListener(this))
        communityLovedAdapter = RecommendedModelAdapter(ArrayList(), GenerateModelClickListener(this))
        communityNewestAdapter = RecommendedModelAdapter(ArrayList(), GenerateModelClickListener(this))
        othersAdapter = RecommendedModelAdapter(ArrayList(), GenerateModelClickListener(this))
        modelStoreFilter = CategoryFilterAdapter(ArrayList(), GenerateCategoryClickListener(this), false)
        binding.layoutSelectedModel.rvSelectedModels.adapter = modelSelectionAdapter
        // The model store rows of the selected-model block (they start gone: nothing on this screen fills them)
        binding.layoutSelectedModel.includedLayout.apply {
            recyclerSeven.adapter = singleModelSelectionAdapter
            recyclerSix.adapter = recommendedAdapter
            recyclerOne.adapter = communityLikedAdapter
            recyclerTwo.adapter = communityLovedAdapter
            recyclerThree.adapter = communityNewestAdapter
            recyclerFive.adapter = othersAdapter
            recyclerFour.adapter = modelStoreFilter
            recyclerSeven.addOnScrollListener(GenerateScrollListener(recyclerSeven.layoutManager as GridLayoutManager, this@GenerateFragment))
            recyclerSix.addOnScrollListener(RecommendedModelsScrollListener(recyclerSix.layoutManager as LinearLayoutManager, this@GenerateFragment))
            recyclerOne.addOnScrollListener(MostFavouriteModelsScrollListener(recyclerOne.layoutManager as LinearLayoutManager, this@GenerateFragment))
            recyclerThree.addOnScrollListener(NewestModelsScrollListener(recyclerThree.layoutManager as LinearLayoutManager, this@GenerateFragment))
            recyclerTwo.addOnScrollListener(CommunityScrollListener(recyclerTwo.layoutManager as LinearLayoutManager, this@GenerateFragment))
            recyclerFive.addOnScrollListener(OldestModelsScrollListener(recyclerFive.layoutManager as LinearLayoutManager, this@GenerateFragment))
        }

        // Results of the option screens (model chooser, aspect ratio, duration, image)
        parentFragmentManager.setFragmentResultListener("SELECTED_MODEL", viewLifecycleOwner, GenerateResultListener(this, 0))
        parentFragmentManager.setFragmentResultListener("ASPECT_RATIO_CHOOSER", viewLifecycleOwner, GenerateRatioDurationResultListener(this, 0))
        parentFragmentManager.setFragmentResultListener("VIDEO_DURATION", viewLifecycleOwner, GenerateRatioDurationResultListener(this, 1))
        parentFragmentManager.setFragmentResultListener("ART_STYLE_CHOOSER", viewLifecycleOwner) { _, result ->
            result.getParcelable<Styles>("art_style")?.let { viewModel.selectStyle(it) }
        }

        // The waiting screen lives in its container as a child; it shows while a generation polls.
        if (childFragmentManager.findFragmentById(R.id.waiting_fragment_container) == null) {
            childFragmentManager.beginTransaction().replace(R.id.waiting_fragment_container, WaitingFragment()).commit()
        }

        // Observers
        packageManager.pollingProgress.observe(viewLifecycleOwner, ObserverDelegate(0, GeneratePollingProgressObserver(this)))
        viewModel.imageCountLiveData.observe(viewLifecycleOwner, ObserverDelegate(0, SeedVisibilityObserver(this)))
        viewModel.isEnhancingLiveData.observe(viewLifecycleOwner, ObserverDelegate(0, EnhanceButtonObserver(this)))
        viewModel.errorResponse.observe(viewLifecycleOwner, ObserverDelegate(0, ErrorResponseObserver(this)))
        viewModel.negativePresetsLiveData.observe(viewLifecycleOwner, ObserverDelegate(0, PresetSavedObserver(this)))
        viewModel.eventLiveData.observe(viewLifecycleOwner, ObserverDelegate(0, NotificationPermissionObserver(this)))
        viewModel.announcementManager.stylesLiveData.observe(viewLifecycleOwner, ObserverDelegate(0, StyleSelectionObserver(this)))
        viewModel.announcementManager.negativePromptsLiveData.observe(viewLifecycleOwner, ObserverDelegate(0, NegativePromptChipsObserver(this)))
        viewModel.announcementManager.bannerLiveData.observe(viewLifecycleOwner, ObserverDelegate(0, WarningBannerObserver(this)))
        viewModel.announcementManager.modelsLoadedLiveData.observe(viewLifecycleOwner, ObserverDelegate(0, ModelsLoadedObserver(this)))
        viewModel.profileManager.userLiveData.observe(viewLifecycleOwner, ObserverDelegate(0, GenerateUserObserver(this)))
        viewModel.modelsManager.selectedBlendsLiveData.observe(viewLifecycleOwner, ObserverDelegate(0, ModelsManagerStateObserver(this)))
        viewModel.modelsManager.presetsLiveData.observe(viewLifecycleOwner) { updateBlendPresets() }
        // The prompts left decide the upgrade and generate buttons
        viewModel.profileManager.promptsRemaining.observe(viewLifecycleOwner, ObserverDelegate(0, PromptsRemainingObserver(this)))
        // A prompt handed over to be generated (edit, magic edit, animate) is generated with the seeds of the last one;
        // a creation still in progress, opened from the library, is polled again
        packageManager.showLoaderForPrompt.observe(viewLifecycleOwner, ObserverDelegate(0, SeedUpdateObserver(this)))
        packageManager.isRemixLoadingLiveData.observe(viewLifecycleOwner, ObserverDelegate(0, RemixLoadingObserver(this)))
        packageManager.negativePromptPresets.observe(viewLifecycleOwner, ObserverDelegate(0, NegativePresetSavingObserver(this)))
        packageManager.negativePromptPresets.observe(viewLifecycleOwner, ObserverDelegate(0, SavedPresetsObserver(this)))
        packageManager.hrMediaDownloadStatus.observe(viewLifecycleOwner, ObserverDelegate(0, DownloadStatusObserver(this)))
        packageManager.sharePost.observe(viewLifecycleOwner, ObserverDelegate(0, SharedPromptObserver(this)))
        packageManager.localNotificationData.observe(viewLifecycleOwner, ObserverDelegate(0, UnreadCountObserver(this)))
        packageManager.toolbarXpData.observe(viewLifecycleOwner, ObserverDelegate(0, ToolbarXpObserver(this)))
        packageManager.selectedNegativePresetIndex.observe(viewLifecycleOwner, ObserverDelegate(0, NegativePresetSelectionObserver(this)))
        // The prompt and negative prompt the package manager holds (reuse, surprise-me, enhance)
        packageManager.observablePrompt.observe(viewLifecycleOwner) { text ->
            if (text != null && binding.etPromptText.text?.toString() != text) binding.etPromptText.setText(text)
        }
        packageManager.observableNegativePrompt.observe(viewLifecycleOwner) { text ->
            if (text != null && binding.etAdvancedSettings.text?.toString() != text) {
                binding.etAdvancedSettings.setText(text)
                updateNegativePromptSwitch()
            }
        }
        // A link to a profile (a /u/ share link, a follow push's tap) opens that user's profile, as the other tabs do.
        viewModel.profileManager.deepLinkLiveData.observe(viewLifecycleOwner, ObserverDelegate(0, NavigateToProfileObserver(this)))
        viewLifecycleOwner.lifecycleScope.launch { observeDailyRefreshTimer() }

        updateMediaTypeTabs(packageManager.mediaType)
        setupBlendModelUI()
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
        val prompt = binding.etPromptText.text?.toString()?.trim().orEmpty()
        val polling = viewModel.packageManager.pollingProgress.value
        binding.actionButton.isEnabled = prompt.isNotEmpty() &&
            prompt.length <= viewModel.promptLimits.maxCharacterCount &&
            (polling == null || polling == PollingProgress.NO_POLLING) &&
            viewModel.isGenerationEnabled
    }

    /** Enhance needs some prompt text, and is off while an enhancement is running. */
    fun updateEnhanceButton() {
        if (!isBindingInitialized()) return
        val hasText = !binding.etPromptText.text.isNullOrBlank()
        val enhancing = viewModel.isEnhancingLiveData.value == true
        binding.tvEnhancePrompt.isEnabled = hasText && !enhancing
        if (enhancing) showView(binding.progressEnhance) else hideView(binding.progressEnhance)
    }

    /** A free user sees the upgrade action next to the remaining prompts; a subscriber does not. */
    fun updateUpgradeButton() {
        if (!isBindingInitialized()) return
        val upgrade = binding.layoutAvailablePrompts.titleText
        if (viewModel.getUserTierLevel() > 0) hideView(upgrade) else showView(upgrade)
    }

    /** The clear icon of the prompt shows only while there is text to clear. */
    fun updatePromptVisibility() {
        if (!isBindingInitialized()) return
        val text = binding.etPromptText.text
        if (text.isNullOrEmpty()) hideView(binding.ivClearGenerateText) else showView(binding.ivClearGenerateText)
    }

    fun showAdvancedSettings() {
        showView(binding.wrapperAdvancedSettings)
        showView(binding.tvHide)
        hideView(binding.tvAdvancedSettings)
        updateNegativePromptVisibility()
        updateSeedsUI()
    }

    fun hideAdvancedSettings() {
        hideView(binding.wrapperAdvancedSettings)
        hideView(binding.tvHide)
        showView(binding.tvAdvancedSettings)
    }

    /** The negative prompt box shows while the exclude-from-result switch is on. */
    fun updateNegativePromptVisibility() {
        if (binding.switchExcludeFromResult.isChecked) showView(binding.wrapperNegativePrompt) else hideView(binding.wrapperNegativePrompt)
    }

    /** The negative prompt switch is on whenever a negative prompt is set. */
    fun updateNegativePromptSwitch() {
        binding.switchExcludeFromResult.isChecked = !binding.etAdvancedSettings.text.isNullOrEmpty()
        updateNegativePromptVisibility()
    }

    fun updateSaveNegativePreset() {
        if (isNegativePresetSaving) {
            showView(binding.savePresetProgress)
            hideView(binding.tvSaveNegativePreset)
        } else {
            hideView(binding.savePresetProgress)
            showView(binding.tvSaveNegativePreset)
        }
    }

    /**
     * Each saved preset with text is a chip (a tap makes it the negative prompt, its close icon deletes it); the
     * header and separator show only with such presets, empty slots get none.
     */
    fun updateSavedPresets() {
        val presets = viewModel.packageManager.negativePromptPresets.value?.filter { !it.negativePromptText.isNullOrEmpty() }
        binding.negativePromptsPresetsChipGroup.removeAllViews()
        presets?.forEach { preset ->
            val chip = LayoutInflater.from(context).inflate(R.layout.negative_prompt_preset_chip, binding.negativePromptsPresetsChipGroup, false) as Chip
            chip.text = preset.displayName
            chip.setOnClickListener(ClickDispatcher(10, chip, this))
            chip.setOnCloseIconClickListener(ActionClickListener(6, this, chip))
            binding.negativePromptsPresetsChipGroup.addView(chip)
        }
        listOf(binding.negativePromptsPresetsChipGroup, binding.tvPresetsHeader, binding.presetsSeparator).forEach {
            if (presets.isNullOrEmpty()) hideView(it) else showView(it)
        }
    }

    /** Each saved blend is a chip of the blend row; a tap opens its details. */
    fun updateBlendPresets() {
        val chips = binding.layoutSelectedModel.chipGroup
        chips.removeAllViews()
        viewModel.modelsManager.presetsLiveData.value?.forEach { preset ->
            val chip = LayoutInflater.from(context).inflate(R.layout.blend_preset_chip, chips, false) as Chip
            chip.text = preset.name
            chip.setOnClickListener { AddBlendPresetChipAction(preset, this).invoke() }
            chips.addView(chip)
        }
    }

    fun updateSeedsUI() {
        val count = viewModel.imageCountLiveData.value ?: viewModel.imageCount
        if (count <= 0) hideView(binding.layoutSeeds.root) else showView(binding.layoutSeeds.root)
        if (count > 1) showView(binding.layoutSeeds.clSeedTwo) else hideView(binding.layoutSeeds.clSeedTwo)
        // The seed inputs show while the custom seeds switch is on.
        binding.layoutSeeds.switchCustomSeeds.isChecked = viewModel.packageManager.useSeed
        if (viewModel.packageManager.useSeed) showView(binding.layoutSeeds.subWrapperSeed) else hideView(binding.layoutSeeds.subWrapperSeed)
        updateSeedLockIcon()
    }

    /** Seeds are for subscribers: the lock shows for tier 0 and the seed inputs are disabled. */
    fun updateSeedLockIcon() {
        val locked = viewModel.getUserTierLevel() == 0
        if (locked) showView(binding.layoutSeeds.ivLockSeeds) else hideView(binding.layoutSeeds.ivLockSeeds)
        binding.layoutSeeds.etSeedone.isEnabled = !locked
        binding.layoutSeeds.etSeedTwo.isEnabled = !locked
    }

    /** Seeds must be whole numbers; the error text shows otherwise. */
    fun validateSeeds() {
        val first = binding.layoutSeeds.etSeedone.text?.toString()?.trim().orEmpty()
        val second = binding.layoutSeeds.etSeedTwo.text?.toString()?.trim().orEmpty()
        val valid = (first.isEmpty() || first.toLongOrNull() != null) && (second.isEmpty() || second.toLongOrNull() != null)
        viewModel.firstSeed = if (valid) first else ""
        viewModel.secondSeed = if (valid) second else ""
        if (valid) hideView(binding.layoutSeeds.tvSeedError) else showView(binding.layoutSeeds.tvSeedError)
        updateGenerateButton()
    }

    /** The image and video tabs: the chosen one is selected and underlined. */
    fun updateMediaTypeTabs(mediaType: MediaType) {
        val video = mediaType == MediaType.VIDEO
        binding.llImageGen.isSelected = !video
        binding.labelImageGen.isSelected = !video
        binding.llVideoGen.isSelected = video
        binding.labelVideoGen.isSelected = video
        if (video) hideView(binding.dividerImageGen) else showView(binding.dividerImageGen)
        if (video) showView(binding.dividerVideoGen) else hideView(binding.dividerVideoGen)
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

    /** Shows the chosen ratio; none chosen yet, or one the user's tier does not reach, falls back to the model's default. */
    fun syncAspectRatioSelection() {
        val selectedId = viewModel.getMediaDefaultValue()
        val ratio = viewModel.announcementManager.aspectRatios()?.find { it.aspectRatioId == selectedId }
        if ((ratio == null || ratio.isPaid) && viewModel.announcementManager.defaultRatioId != selectedId) {
            updateAspectRatio(viewModel.announcementManager.defaultRatioId)
            return
        }
        binding.layoutAspectRatio.tvLabel.text = ratio?.displayBadge ?: ratio?.let { "${it.width}:${it.height}" } ?: ""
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
        viewModel.announcementManager.getPromptModel(MediaType.IMAGE)?.let { viewModel.updatePromptModels(arrayListOf(it)) }
        updateModelsUI()
    }

    fun prepareBlendModels() {
        viewModel.packageManager.isBlendModeOn = true
        setupBlendModelUI()
    }

    fun setupBlendModelUI() {
        if (viewModel.packageManager.isBlendModeOn) showView(binding.shareLayout.hintText) else hideView(binding.shareLayout.hintText)
        updateModelsUI()
    }

    fun updateModelsUI() {
        modelSelectionAdapter.replaceModels(viewModel.modelsManager.selectedBlendsLiveData.value?.models ?: ArrayList())
        binding.shareLayout.hintText.text = getString(R.string.selected_model_count, modelSelectionAdapter.itemCount)
        singleModelSelectionAdapter.notifyDataSetChanged()
        modelSelectionAdapter.notifyDataSetChanged()
        updateGenerateButton()
    }

    fun updateModelAdapters() {
        val user = viewModel.profileManager.userLiveData.value
        listOf(recommendedAdapter, communityLikedAdapter, communityLovedAdapter, communityNewestAdapter, othersAdapter).forEach {
            it.currentUser = user
            it.notifyDataSetChanged()
        }
    }

    fun hideRecommendedSection(models: ArrayList<PromptModelEntity>) {
        // fragment_generate has no recommended row of its own; the adapter keeps the list for the store.
        recommendedAdapter.models.clear()
        recommendedAdapter.models.addAll(models)
        recommendedAdapter.notifyDataSetChanged()
    }

    fun navigateToModelChooser() {
        try {
            val action = GenerateToModelStoreAction()
            action.arguments["SOURCE_SCREEN"] = SourceScreen.GENERATE
            action.arguments["IS_BLEND_MODE_ON"] = viewModel.packageManager.isBlendModeOn
            findNavController().navigate(action)
        } catch (e: Exception) {
        }
    }

    fun openProfileRedirect(username: String, userId: String?, extra: Any?) {
        try {
            val action = ActionGenerateToProfile()
            action.arguments.put("username", username)
            action.arguments.put("userid", userId)
            action.arguments.put("SOURCE_SCREEN", SourceScreen.GENERATE)
            findNavController().navigate(action)
        } catch (e: Exception) {
        }
    }

    /** A small popup with the given text, for the info icons. */
    fun createMoreModelsPopup(text: String): PopupWindow {
        val content = LayoutInflater.from(requireContext()).inflate(R.layout.layout_blend_info_popup, null)
        content.findViewById<TextView>(R.id.tv_more_models)?.text = text
        return PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    }

    /** A saved blend picked in the blend editor: its models become the blend. */
    override fun onModelPresetChanged(preset: ModelPresetsEntity, isChecked: Boolean, isFromUserEvent: Boolean) {
        if (!isChecked) return
        viewModel.packageManager.isBlendModeOn = true
        viewModel.modelsManager.selectModelList(preset.components)
        setupBlendModelUI()
    }

    fun showRewardsPopup() {
        if (!viewModel.isRewardsPopupShown()) {
            viewModel.setIsRewardsPopupShown()
            hasNewFeaturePopupPending = false
        }
    }
}
