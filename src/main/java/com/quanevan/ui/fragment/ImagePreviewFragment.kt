/*
 * Shows a swipeable preview of a prompt's generated images together with its style, aspect ratio,
 * sub feature and selected model, and turns the save, send and share controls on or off.
 * Navigation arguments are handed to the view model in onCreate, so every later step reads the
 * prompt, source screen, index and source prompt from the view model rather than from the
 * arguments. onViewCreated attaches the back callback and click listeners as dispatcher objects
 * that receive the fragment itself, builds the pager from a filtered copy of the prompt's images,
 * and fills the static labels. It then observes profile, model and upgrade data to keep the lower
 * panels current.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.ModelBadgeAdapter2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.databinding.ModelPhotosBaseBinding
import app.textview.AppHelpers
import app.navigation.HiltImagePreviewFragmentBase
import app.navigation.ImagePreviewClickListener
import app.navigation.ImagePreviewDownloadUpgradeListener
import app.navigation.ImagePreviewFragmentArgs
import app.navigation.ImagePreviewPageListener
import app.navigation.PreviewBackCallback
import app.navigation.ResultCallbackDispatcher
import app.navigation.ViewClickDispatcher
import com.quanevan.R
import com.quanevan.models.MultiLoraWrapper
import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.ui.adapters.ResultPreviewAdapter as ImageResultAdapter
import com.quanevan.ui.viewModels.ImagePreviewViewModel
import com.quanevan.utils.FeatureSelection
import com.quanevan.utils.MediaType
import com.quanevan.utils.PollingProgress
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.UpgradeButtonType
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

/**
 * The generic parameters fix the types of binding and viewModel that every member below uses.
 */
class ImagePreviewFragment :
    HiltImagePreviewFragmentBase<ModelPhotosBaseBinding, ImagePreviewViewModel>() {

    /**
     * Assigned only inside onViewCreated when viewModel.prompt is non-null; reading it before
     * that, or after a null prompt, throws UninitializedPropertyAccessException.
     */
    lateinit var imageResultAdapter: ImageResultAdapter

    override fun createViewModel(): ImagePreviewViewModel {
        // Scoped to this fragment, so the instance and the data loaded into it outlive a
        // configuration change but are not shared with the activity or sibling fragments.
        return ViewModelProvider(this)[ImagePreviewViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_image_preview
    }


    /**
     * Loading runs here rather than in onViewCreated, so the view model already holds the prompt,
     * source screen and index when the view is built; with no arguments bundle nothing is loaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val args = ImagePreviewFragmentArgs.fromBundle(it)
            viewModel.loadPreviewData(
                args.sourceScreen,
                args.promptEntity,
                args.rootPromptEntity,
                args.userEntity,
                args.index,
                args.eventPath
            )
        }
    }

    /**
     * Ignores every click passed through the base class callback; this screen's clicks go through
     * the dispatcher objects set in onViewCreated.
     */
    override fun onItemClick(position: Int?, model: Any, view: Any?) {}

    // The Java click listeners of this screen read the view model and the attach state this way
    fun requireViewModel(): ImagePreviewViewModel = viewModel

    fun canShowDialog(): Boolean = isActivityAttached

    fun updateButtonStates() {
        // The current image is matched by creationId among all of the prompt's images, regardless
        // of package.
        val currentImage = viewModel.prompt?.images?.find { 
            it.creationId == viewModel.image?.creationId 
        }
        // The share icon is selected when that image already has a non-empty share URL; a missing
        // image, share or URL leaves it unselected.
        binding.ivSharePublicLink.isSelected = !currentImage
            ?.share
            ?.shareUrl
            .isNullOrEmpty()
        // Shared results skip the download check and always end with all three controls enabled.
        if (viewModel.sourceScreen != SourceScreen.SHARED_RESULT) {
            val packageSelected =
                viewModel.prompt?.packageBreakdown?.original
            // An image counts only if it is in the original JPG package and matches the current
            // creationId; with no package breakdown the package number falls back to 0.
            val selectedImage =
                viewModel.prompt?.images?.firstOrNull { imageEntity ->
                    imageEntity.package_num == (packageSelected?.jpg ?: 0) && imageEntity.creationId == (
                            viewModel.image
                                ?.creationId)
                }
            // No match, or a match that is not downloadable, disables save, send and share, dims
            // them to 30% opacity and returns before the enabling block below.
            if (selectedImage == null || selectedImage.isImageDownloadble
                    .not()
            ) {
                binding.imprLlSave.isEnabled = false
                binding.imprLlSend.isEnabled = false
                binding.ivSharePublicLink.isEnabled = false
                binding.imprLlSave.alpha = 0.3f
                binding.imprLlSend.alpha = 0.3f
                binding.ivSharePublicLink.alpha = 0.3f
                return
            }
        }
        binding.imprLlSave.isEnabled = true
        binding.imprLlSend.isEnabled = true
        binding.ivSharePublicLink.isEnabled = true
        binding.imprLlSave.alpha = 1f
        binding.imprLlSend.alpha = 1f
        binding.ivSharePublicLink.alpha = 1f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.packageManager.setFilterVisible(true)
        // The back callback is bound to the view lifecycle, so it is removed when the view is
        // destroyed and a recreated view registers a fresh one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            PreviewBackCallback(this)
        )
        // ImagePreviewClickListener and ImagePreviewDownloadUpgradeListener are each attached to
        // two views, with integer arguments 0 and 1 respectively.
        binding.imprIvPlay.setOnClickListener(ImagePreviewClickListener(this, 0))
        binding.imprLlSave.setOnClickListener(ImagePreviewDownloadUpgradeListener(this, 0))
        binding.imprLlSend.setOnClickListener(ViewClickDispatcher(this, 16))
        binding.ivSharePublicLink.setOnClickListener(ImagePreviewClickListener(this, 1))
        // Shared results never show the public-link button.
        if (viewModel.sourceScreen == SourceScreen.SHARED_RESULT) {
                binding.ivSharePublicLink.hideView()
        }
        binding.textView.tvRemainingPrompts.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.textView.btnUpgrade.setOnClickListener(ImagePreviewDownloadUpgradeListener(this, 1))
        // The whole pager setup runs only when a prompt was loaded; otherwise the pager gets no
        // adapter and imageResultAdapter stays uninitialised.
        viewModel.prompt?.let { promptEntity ->
            val filteredImages = ArrayList<ImageEntity>()
            val downsampled = viewModel.prompt?.packageBreakdown?.downsampled
            val packageSelect = viewModel.prompt?.packageBreakdown?.original

            // While generation is still polling, only the current downsampled package is shown
            val imagesToDisplay = if (viewModel.sourceScreen == SourceScreen.GENERATE && viewModel.packageManager.pollingProgressLiveData.value != PollingProgress.NO_POLLING) {
                viewModel.prompt?.images?.filter {
                    // currentDownSampledIndex is treated as one-based: a value of 2 selects
                    // downsampled[1], and only images with that package number are shown.
                    it.package_num ==
                            downsampled?.get((viewModel.prompt!!.currentDownSampledIndex - 1))
                }
            } else if (viewModel.sourceScreen == SourceScreen.RESULT_LONG_PRESS) {
                // A long-press preview hides the download/publish/share row, the model list and
                // the style container, then shows the original JPG package like the default case.
                binding.llDownloadPublishShare.hideView()
                binding.rvMultiLaura.hideView()
                binding.llModelStyleContainer.hideView()
                viewModel.prompt?.images?.filter { it.package_num == (packageSelect?.jpg ?: 0) }
            } else {
                viewModel.prompt?.images?.filter { it.package_num == (packageSelect?.jpg ?: 0) }
            }

            // The non-null assertion requires prompt.images to be present, since filter itself
            // always returns a list; the copy gives the adapter a new ArrayList.
            filteredImages.addAll(imagesToDisplay!!)

            imageResultAdapter =
                ImageResultAdapter(filteredImages, this@ImagePreviewFragment)
            with(binding.vpImage) {
                adapter = imageResultAdapter
                // Keeps two pages on each side of the current one built, so neighbouring images
                // are ready before a swipe.
                offscreenPageLimit = 2
                // The pager's first child is expected to be its internal RecyclerView; the safe
                // cast skips the overscroll change if it is not.
                val recyclerView = getChildAt(0) as? RecyclerView
                recyclerView?.apply {
                    overScrollMode = View.OVER_SCROLL_NEVER
                }
                registerOnPageChangeCallback(ImagePreviewPageListener(this@ImagePreviewFragment))
            }
            // Jumps to the requested page without animation; this must follow the adapter
            // assignment, and the index refers to the filtered list, not to prompt.images.
            binding.vpImage.setCurrentItem(viewModel.index, false)
        }
        // With no style id the label reads no_style; an id with no matching style leaves the text
        // null, which shows as empty.
        binding.tvPresets.text = if (viewModel.prompt?.artStyleId == null) {
            getString(R.string.no_style)
        } else {
            viewModel.announcementManager.findStyle(viewModel.prompt?.artStyleId)?.displayName
        }
        // Photobooth remixes without a source prompt skip the aspect, magic-edit and image-added
        // updates below.
        if (viewModel.prompt?.isFromPhotoBoothRemix() == true && viewModel.sourcePrompt == null )  {
            if (viewModel.prompt == null) {
                binding.llModelStyleContainer.hideView()
            }
        } else {
            val promptForFeatures = viewModel.sourcePrompt ?: viewModel.prompt

            // magicEditChecked is read here before it is recomputed further down, so this uses the
            // value the view model already held.
            if (viewModel.magicEditChecked) {
                binding.llAspectContainer.hideView()
            } else {
                binding.llAspectContainer.showView()
            }

            if (viewModel.prompt?.isImageMagicEdited() == true) {
                binding.tvMagicEdited.showView()
            } else {
                binding.tvMagicEdited.hideView()
            }

            if (promptForFeatures?.subFeatureType.isNullOrEmpty()) {
                viewModel.prompt?.isImageMagicEdited()
            }
            // tvImageAdded is hidden in this branch even though its text is still set later.
            binding.tvImageAdded.hideView()
        }
        // The ratio is matched by id against the announcement manager's list; a null list or no
        // match leaves aspectRatio null.
        val aspectRatio =
            viewModel.announcementManager.getAspectRatios()
                ?.find { it.aspectRatioId == viewModel.prompt?.aspectRatioId }
        // True only when a ratio was found and its id is 0; with no match the comparison is null
        // == 0, which is false.
        viewModel.magicEditChecked = aspectRatio?.aspectRatioId == 0
        with(binding) {
            // The view is resized only when the ratio has text; 14f is passed through unchanged.
            aspectRatio?.ratio?.let { text ->
                AppHelpers.applyAspectRatio(
                    text,
                    aspectView,
                    aspectView.layoutParams,
                    14f
                )
            }
            aspectView.isSelected = false
            val isNoAspectRatio =
                viewModel.prompt?.aspectRatioId == -1
            // An aspect ratio id of -1 always blanks the template label; otherwise the badge text
            // is used, or blank if none was found.
            tvTemplate.text = if (isNoAspectRatio.not()) {
                aspectRatio?.displayBadge ?: ""
            } else {
                ""
            }
            // Clears any start, top, end and bottom drawables on the label.
            tvTemplate.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            // A magic-edited image takes its sub feature from the source prompt when there is one
            val subFeature =
                (if (viewModel.prompt?.isImageMagicEdited() == true && viewModel.sourcePrompt != null) {
                    viewModel.sourcePrompt?.metaData?.subFeature
                } else {
                    viewModel.prompt?.metaData?.subFeature
                }) ?: ""
            // An empty or unrecognised sub feature, including one missing from both prompts, falls
            // back to image_added.
            tvImageAdded.text = getString(
                when (subFeature) {
                    FeatureSelection.PHOTOBOOTH.featureName ->
                    R.string.photobooth

                    FeatureSelection.IMAGE_REFERENCE.featureName ->
                    R.string.image_reference

                    else ->
                    R.string.image_added
                }
            )
        }
        with(binding.textView) {
            // The emitted profile is not used; each emission re-reads userLiveData.value instead,
            // and nothing changes unless the prompt is an image prompt with at least one image.
            viewModel.profileManager.profileLiveData.observe(viewLifecycleOwner) { profileLiveData ->
                if (viewModel.prompt?.mediaType == MediaType.IMAGE && viewModel.prompt?.images?.isNotEmpty() == true) {
                    val userEntity = viewModel.profileManager.userLiveData.value

                    // Only tier 0 gets the watermark message and upgrade button; a null user or
                    // any other tier hides both.
                    val shouldShowUpgrade = userEntity?.tierLevel == 0

                    if (shouldShowUpgrade) {
                        tvRemainingPrompts.showView()
                        tvRemainingPrompts.text =
                            getString(R.string.remove_water_mark_by_upgrading)
                        tvRemainingPrompts.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            0
                        )
                        btnUpgrade.showView()
                    } else {
                        tvRemainingPrompts.hideView()
                        btnUpgrade.hideView()
                    }
                }
            }
        }

        viewModel.multiLoraWrappers.observe(viewLifecycleOwner) { multiLoraWrappers ->
            val previousValue = if (viewModel.multiLoraWrappers.value is ArrayList<*>) {
                viewModel.multiLoraWrappers.value as ArrayList<MultiLoraWrapper>
            } else {
                null
            }
            var data: MultiLoraWrapper? = null
            // Magic-edited prompts hide both model rows and never set the badge adapter, so data
            // stays null.
            if (viewModel.prompt?.isImageMagicEdited() == true) {
                binding.llSelectedModel.hideView()
                binding.tvSelectedModel.hideView()
            } else if (!previousValue.isNullOrEmpty()) {
                // A wrapper is picked only when the list size is odd, and then it is the last one:
                // three wrappers pick the third, two pick none; the full list still feeds the
                // badge adapter.
                data = if (previousValue.size % 2 != 0) previousValue.last() else null
                binding.rvMultiLaura.adapter = ModelBadgeAdapter2(previousValue, null)
            }

            if (data?.model != null) {
                binding.llSelectedModel.showView()
            } else {
                binding.llSelectedModel.hideView()
            }
            // A deleted model hides the preview image; otherwise the preview is shown even when no
            // wrapper was picked.
            val isPrivate = data?.model?.isModelDeleted() == true
            if (isPrivate) {
                binding.ivModelPreview.hideView()
            } else {
                binding.ivModelPreview.showView()
                // Glide loads a non-empty preview URL with centre cropping and full disk caching;
                // a null wrapper, model or URL, or an empty URL, falls through to the ic_octop
                // drawable.
                data?.model?.previewUrl
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { previewUrl ->
                        Glide.with(binding.ivModelPreview.context)
                            .load(previewUrl)
                            .centerCrop()
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                            .into(binding.ivModelPreview)
                    } ?: binding.ivModelPreview.setImageResource(
                    R.drawable.ic_octop
                )
            }
            // The badge name wins unless it is empty, then the display name; with no wrapper the
            // text becomes null.
            binding.tvSelectedModel.text = data?.model?.modelBadgeName?.takeIf { it.isNotEmpty() }
                ?: data?.model?.modelDisplayName

            binding.rvMultiLaura.apply {
                // The strength is converted with toInt and shown with a percent sign, for example
                // 80 becomes "80%"; without one the percent label is hidden.
                val strength = data?.multiLoraDetails?.defaultStrength?.toInt()
                if (strength != null) {
                    binding.tvModelPriorityPercent.showView()
                    binding.tvModelPriorityPercent.text =
                        "${
                            strength
                        }%"
                } else {
                    binding.tvModelPriorityPercent.hideView()
                }
            }
        }

        viewModel.profileData.observe(viewLifecycleOwner) { profileEntity ->
            binding.textView.btnUpgrade.backgroundTintList = null
            val type = profileEntity?.let { AppHelpers.getUpgradeButtonType(it) }
            binding.textView.btnUpgrade.setBackgroundResource(
                when (type) {
                    UpgradeButtonType.TYPE_ONE ->
                        R.drawable.upgrade_button_instance_one
                    UpgradeButtonType.TYPE_TWO ->
                        R.drawable.upgrade_button_instance_two
                    UpgradeButtonType.TYPE_THREE ->
                        R.drawable.upgrade_button_instance_three
                    else ->
                        R.drawable.bg_button_warning
                }
            )
        }

        // Results under this key go to ResultCallbackDispatcher with argument 7; the listener is
        // tied to the fragment's lifecycle rather than the view's, and registering again for the
        // same key replaces the earlier listener.
        parentFragmentManager.setFragmentResultListener(
            "PUBLISH_PROMPT_FROM_PREVIEW",
            this,
            ResultCallbackDispatcher(this, 7)
        )
    }
}
