/*
 * Shows a bottom sheet where the user picks a generation type from two three-column grids: one fed
 * by the view model's generationTypes, the other by generationTypeList. onCreate copies the
 * arguments written by newInstance into the view model. It then builds the type list for the
 * current model, marks one entry selected and publishes it. onViewCreated wires the adapters, tabs
 * and observers. setGenerationTypeSection switches which grid is shown, and updateFeatureSection
 * fills the description, link and primary button from the selected entry of the list for
 * packageManager.currentMode.
 */
package com.quanevan.ui.fragment

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.SettingsListBinding
import app.navigation.BottomSheetSelectListener
import app.navigation.GenerationTypeSelectListener
import app.navigation.HiltAddImageFeatureSelectBottomSheetBase
import app.navigation.ViewClickDispatcher
import app.billing.listeners.ClickDispatcher
import app.ui.adapters.ModelSelectionAdapter
import app.textview.AppHelpers.getUpgradeButtonType
import com.quanevan.R
import com.quanevan.models.GenerationType
import com.quanevan.ui.viewModels.AddImageFeatureSelectBSVM
import com.quanevan.utils.MediaType
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.UpgradeButtonType
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import com.google.android.material.bottomsheet.BottomSheetBehavior

class AddImageFeatureSelectBottomSheet : HiltAddImageFeatureSelectBottomSheetBase<SettingsListBinding, AddImageFeatureSelectBSVM>() {

    /**
     * Adapter for the rvModels grid, whose clicks go to BottomSheetSelectListener; it is assigned
     * in onViewCreated, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var imageFeatureSelectionAdapter: ModelSelectionAdapter
    /**
     * Adapter for the rvVideoModels grid; unlike the image grid, its clicks go to
     * GenerationTypeSelectListener.
     */
    lateinit var videoFeatureSelectionAdapter: ModelSelectionAdapter


    companion object {

        /**
         * Packs the options into the arguments Bundle under the keys onCreate reads back. A
         * Boolean key that is absent reads as false, so the keys here and in onCreate must match
         * exactly.
         */
        fun newInstance(
            showVideoFeatures: Boolean = false,
            sourceScreen: SourceScreen,
            subType: String? = null,
            isUpload: Boolean = false,
            isVisible: Boolean = false,
            isFromEdit: Boolean = false
        ): AddImageFeatureSelectBottomSheet {
            val args = Bundle().apply {
                putBoolean("ISFROMEDIT", isFromEdit)
                putBoolean("extras_show_video_features", showVideoFeatures)
                putBoolean("extras_show_default_video_features", isVisible)
                // onCreate casts this value straight back to SourceScreen.
                putSerializable("source_screen", sourceScreen)
                // subType is a String stored through putSerializable, and onCreate reads it back
                // with getString.
                putSerializable("extras_feature_subtype", subType)
                putBoolean("extras_show_photobooth_remix_features", isUpload)
            }
            return AddImageFeatureSelectBottomSheet().apply { arguments = args }
        }

        const val DEFAULT_VALUE2 = 0
    }

    /**
     * View model class
     */
    override fun createViewModel(): AddImageFeatureSelectBSVM {
        // ViewModelProvider(this) scopes the view model to this fragment, so it is not shared with
        // the host activity.
        return ViewModelProvider(this)[AddImageFeatureSelectBSVM::class.java]
    }

    /**
     * Get layout id
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_add_image_feature_select_bottom_sheet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the whole block is skipped, so the flags keep the view model's
        // defaults and no list is published here.
        arguments?.let {
            viewModel.isSelectionMode = it.getBoolean("ISFROMEDIT")
            viewModel.isFirstLoad = it.getBoolean("extras_show_video_features")
            viewModel.isVisible = it.getBoolean("extras_show_default_video_features")
            viewModel.sourceScreen = it.getSerializable("source_screen") as SourceScreen
            viewModel.inputText = it.getString("extras_feature_subtype")
            viewModel.isUploading = it.getBoolean("extras_show_photobooth_remix_features")
            // Selection mode uses the last selected model id. Otherwise the prompt model for the
            // current media mode is used, with customModelId preferred over modelId. If both are
            // null, the run block below is skipped.
            val modelId: Any? = if (viewModel.isSelectionMode) {
                viewModel.announcementManager.modelsManager.lastSelectedModelId
            } else {
                viewModel.announcementManager.getPromptModel(viewModel.packageManager.currentMode)?.customModelId
                    ?: viewModel.announcementManager.getPromptModel(viewModel.packageManager.currentMode)?.modelId
            }
            modelId?.run {
                // The returned list is extended with add below, so it must be mutable.
                val generations = viewModel.announcementManager.getGenerationTypes(this)
                // Inpainting is appended only outside GENERATE and EDIT_PROMPT and outside
                // selection mode. Its flag is cleared first so that only the matching step below
                // can make it the selected entry that updateFeatureSection picks.
                if (viewModel.sourceScreen != SourceScreen.GENERATE && viewModel.sourceScreen != SourceScreen.EDIT_PROMPT && !viewModel.isSelectionMode) {
                    val inPainting: GenerationType? =
                        viewModel.announcementManager.announcements?.modelListWrapper?.generationTypes?.imageInpainting
                    if (inPainting != null) {
                        inPainting.selected = false
                        generations.add(inPainting)
                    }
                }
                // When uploading, face swap is appended after any inpainting entry, with its flag
                // cleared for the same reason.
                if (viewModel.isUploading) {
                    val faceSwap: GenerationType? =
                        viewModel.announcementManager.announcements?.modelListWrapper?.generationTypes?.faceswap
                    if (faceSwap != null) {
                        faceSwap.selected = false
                        generations.add(faceSwap)
                    }
                }
                var selectedType: GenerationType? = null
                // EDIT_PROMPT matches on the passed subtype, other screens on the type of the
                // manager's sub-feature (the generate type picked last). A name that matches nothing leaves no entry selected and does
                // not fall back to the first. With no name, the first entry is selected, or none
                // if the list is empty.
                if (viewModel.sourceScreen == SourceScreen.EDIT_PROMPT) {
                    // Example: inputText "" counts as no name through isNullOrEmpty, so for the
                    // list [A, B] entry A is selected.
                    selectedType = if (viewModel.inputText.isNullOrEmpty().not()) {
                        generations.firstOrNull { it.modelName == viewModel.inputText }
                    } else {
                        if (generations.isNotEmpty()) generations[0] else null
                    }
                    if (selectedType != null) {
                        selectedType.selected = true
                    }
                } else {
                    selectedType = if (viewModel.announcementManager.subFeature != null) {
                        generations.firstOrNull { it.type == viewModel.announcementManager.subFeature }
                    } else {

                        if (generations.isNotEmpty()) generations[0] else null
                    }
                    if (selectedType != null) {
                        selectedType.selected = true
                    }
                }
                // The observer registered in onViewCreated receives this latest value once the
                // view is started, so a list set here, before the view exists, is still shown.
                viewModel.generationTypes.value = generations
            }
        }

    }


    /**
     * On view created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Tapping emptyText closes the sheet.
        binding.emptyText.setOnClickListener {
            dismiss()
        }
        // The adapter starts with the current user snapshot, which may be null; later changes
        // arrive through the userLiveData observer below.
        imageFeatureSelectionAdapter = ModelSelectionAdapter(
            viewModel.profileManager.userLiveData.value, BottomSheetSelectListener(this),
            arrayListOf()
        )
        binding.rvModels.showView()
        binding.rvModels.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvModels.adapter = imageFeatureSelectionAdapter

        videoFeatureSelectionAdapter = ModelSelectionAdapter(
            viewModel.profileManager.userLiveData.value, GenerationTypeSelectListener(this),
            arrayListOf()
        )

        binding.rvVideoModels.showView()
        binding.rvVideoModels.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvVideoModels.adapter = videoFeatureSelectionAdapter

        binding.primaryButton.setOnClickListener {
            ViewClickDispatcher(this, 0).onClick(it)
        }

        // The image tab is always shown here; the video tab appears only when isFirstLoad is true.
        // The image section is then selected by default.
        if (viewModel.isFirstLoad) {
            binding.llImageGen.showView()
            binding.llVideoGen.showView()
        } else {
            binding.llImageGen.showView()
            binding.llVideoGen.hideView()
        }
        setGenerationTypeSection(true)

        // Switching tabs refreshes the description and button. Those still follow
        // packageManager.currentMode, not the tab that was just chosen.
        binding.llVideoGen.setOnClickListener {
            setGenerationTypeSection(false)
            updateFeatureSection()
        }
        binding.llImageGen.setOnClickListener {
            setGenerationTypeSection(true)
            updateFeatureSection()
        }

        // Runs after the default image selection and overrides it, leaving only the video grid
        // without its info views or the image tab.
        if (viewModel.isVisible) {
            setGenerationTypeSection(false)
            binding.labelVideoFeatureInfo.hideView()
            binding.tvVideoFeatureDescription.hideView()
            binding.tvVideoTutorialLink.hideView()
            binding.llImageGen.hideView()
        }

        // Each new image list is passed to the adapter as a fresh copy, then the description and
        // button are refreshed; the video list observer does no such refresh.
        viewModel.generationTypes.observe(viewLifecycleOwner) {
            imageFeatureSelectionAdapter.submitList(it?.toMutableList())
            updateFeatureSection()
        }
        viewModel.generationTypeList.observe(viewLifecycleOwner) {
            videoFeatureSelectionAdapter.submitList(it?.toMutableList())
        }
        // A change of user is pushed to both adapters so their items can be redrawn for that user.
        viewModel.profileManager.userLiveData.observe(viewLifecycleOwner) {
            imageFeatureSelectionAdapter.setUser(it)
            videoFeatureSelectionAdapter.setUser(it)
        }
    }

    /**
     * Always hides the info views; they reappear only when updateFeatureSection runs. The selected
     * state of titleText or detailText marks the active tab. Example: false selects detailText,
     * shows the video divider and rvVideoModels, and hides rvModels.
     */
    fun setGenerationTypeSection(isImage: Boolean) {
        binding.labelVideoFeatureInfo.hideView()
        binding.tvVideoFeatureDescription.hideView()
        binding.tvVideoTutorialLink.hideView()
        if (isImage) {
            binding.titleText.isSelected = true
            binding.detailText.isSelected = false
            binding.dividerImageGen.showView()
            binding.dividerVideoGen.hideView()
            binding.rvModels.showView()
            binding.rvVideoModels.hideView()
        } else {
            binding.titleText.isSelected = false
            binding.detailText.isSelected = true
            binding.dividerImageGen.hideView()
            binding.dividerVideoGen.showView()
            binding.rvModels.hideView()
            binding.rvVideoModels.showView()
        }
    }

    /**
     * The info views show unless isVisible is set. Example in IMAGE mode: the selected entry is
     * paywalled and the user maps to TYPE_TWO, so the button reads upgrade_for_access, its tint is
     * cleared and it uses new_bg_upgrade_button_two. With no selected entry the description is
     * empty and the button is left as it was.
     */
    fun updateFeatureSection() {
        if (!viewModel.isVisible) {
            binding.labelVideoFeatureInfo.showView()
            binding.tvVideoFeatureDescription.showView()
            // The animate feature has no tutorial link
            if (viewModel.inputText.orEmpty().lowercase() != "animate") {
                binding.tvVideoTutorialLink.showView()
            } else {
                binding.tvVideoTutorialLink.hideView()
            }
        } else {
            binding.labelVideoFeatureInfo.hideView()
            binding.tvVideoFeatureDescription.hideView()
            binding.tvVideoTutorialLink.hideView()
        }
        val button = binding.primaryButton

        var description: String? = null
        // Modes other than IMAGE and VIDEO change nothing, so the views keep their earlier state.
        when (viewModel.packageManager.currentMode) {
            MediaType.IMAGE -> {
                val generationType : GenerationType? = viewModel.generationTypes.value?.firstOrNull{ it.selected }
                description = ""
                generationType?.let { type ->
                    binding.tvVideoTutorialLink.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                    binding.tvVideoTutorialLink.text = type.linkText
                    binding.tvVideoTutorialLink.setOnClickListener {
                        ClickDispatcher(6, type, this).onClick(it)
                    }
                    description = type.description ?: ""
                }

                binding.tvVideoFeatureDescription.text = description
                // Comparing with true covers both a null entry and a null flag.
                if (generationType?.isPayWalled == true) {
                    button.text = getString(R.string.upgrade_for_access)
                    // Clearing the tint lets the upgrade drawable show in its own colors.
                    button.backgroundTintList = null

                    val userLiveData = viewModel.profileManager.userLiveData.value

                    // With no user loaded, upgradeButtonType is null and the else branch picks
                    // new_bg_upgrade_button_old.
                    val upgradeButtonType = userLiveData?.let {
                        getUpgradeButtonType(it)
                    }
                    when (upgradeButtonType) {
                        UpgradeButtonType.TYPE_ONE -> {
                            button.setBackgroundResource(R.drawable.new_bg_upgrade_button_one)
                        }

                        UpgradeButtonType.TYPE_TWO -> {
                            button.setBackgroundResource(R.drawable.new_bg_upgrade_button_two)
                        }

                        UpgradeButtonType.TYPE_THREE -> {
                            button.setBackgroundResource(R.drawable.new_bg_upgrade_button_three)
                        }

                        else -> {
                            button.setBackgroundResource(R.drawable.new_bg_upgrade_button_old)
                        }
                    }
                } else if (generationType != null) {
                    // Restores the Select text and the primary tint that the paywalled branch
                    // removes.
                    button.text = getString(R.string.select)
                    button.backgroundTintList =
                        ContextCompat.getColorStateList(requireActivity(), R.color.colorPrimary)
                }
            }
            MediaType.VIDEO -> {
                // Same button rules as IMAGE, but read from generationTypeList, and the tutorial
                // link's text and listener are left untouched.
                val generationType = viewModel.generationTypeList.value?.firstOrNull { it.selected }
                var description = generationType?.description ?: ""
                binding.tvVideoFeatureDescription.text = description
                if (generationType?.isPayWalled == true) {
                    button.text = getString(R.string.upgrade_for_access)
                    button.backgroundTintList = null

                    val userLiveData = viewModel.profileManager.userLiveData.value

                    val upgradeButtonType = userLiveData?.let {
                        getUpgradeButtonType(it)
                    }
                    when (upgradeButtonType) {
                        UpgradeButtonType.TYPE_ONE -> {
                            button.setBackgroundResource(R.drawable.new_bg_upgrade_button_one)
                        }

                        UpgradeButtonType.TYPE_TWO -> {
                            button.setBackgroundResource(R.drawable.new_bg_upgrade_button_two)
                        }

                        UpgradeButtonType.TYPE_THREE -> {
                            button.setBackgroundResource(R.drawable.new_bg_upgrade_button_three)
                        }

                        else -> {
                            button.setBackgroundResource(R.drawable.new_bg_upgrade_button_old)
                        }
                    }
                } else if (generationType != null) {
                    button.text = getString(R.string.select)
                    button.backgroundTintList =
                        ContextCompat.getColorStateList(requireActivity(), R.color.colorPrimary)
                }
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // The fragment view's parent is the sheet container; its behavior is forced to
            // expanded on every resume. BottomSheetBehavior.from throws when the parent has no
            // such behavior, and the catch keeps onResume from failing.
            val bottomSheetBehavior = BottomSheetBehavior.from(requireView().parent as View)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
