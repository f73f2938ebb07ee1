/*
 * Lets the user choose between a standard and a photo booth remix, and runs the photo booth steps
 * (selector, welcome, face detection) inside one layout by switching which of three wrappers is
 * visible. onCreate copies the navigation arguments into the fragment-scoped view model.
 * onViewCreated then sets up the listeners, handles entry from the result edit screen, registers
 * the observers, and finally replays the page stored in the view model. LiveData from the view
 * model (polling progress, root image, face result, uploaded image, upload status,
 * navigate-to-result) decides when the Generate button is enabled and what the preview shows.
 * Every page change goes through showPage, which also records the page, so a recreated view comes
 * back on the same page.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.SectionsBinding as FragmentChooseRemixfragmentBinding
import app.navigation.ChooseRemixFragmentArgs
import app.navigation.ChooseRemixToImageRepoAction
import app.navigation.HideOnAnimationEndListener
import app.navigation.HiltChooseRemixFragmentBase
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.ui.viewModels.ChooseRemixViewModel
import com.quanevan.utils.PhotoBoothPage
import com.quanevan.utils.PollingProgress
import com.quanevan.utils.Ratio
import com.quanevan.utils.RemixType
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The binding and view model come from the base class through getBinding and getViewModel.
 * onCreate runs before onViewCreated, so the view model already holds the prompt, source screen
 * and remix type when the views are set up.
 */
class ChooseRemixFragment : HiltChooseRemixFragmentBase<FragmentChooseRemixfragmentBinding, ChooseRemixViewModel>() {

    companion object {
        const val DEFAULT_ZERO = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_choose_remixfragment

    override fun createViewModel(): ChooseRemixViewModel {
        // ViewModelProvider(this) scopes the view model to this fragment. Its fields, such as
        // photoBoothPage and remixType, therefore outlive a destroyed and recreated view but are
        // lost when the fragment itself is removed.
        return ViewModelProvider(this).get(ChooseRemixViewModel::class.java)
    }

    /**
     * The enabled and disabled versions set the same elevation, icon and text. They differ only in
     * isEnabled and the background tint, here the primary colour.
     */
    private fun enableGenerateButton() {
        val binding = getBinding()
        binding.photoboothRemixFaceDetection.btnGenerate.isEnabled = true
        binding.photoboothRemixFaceDetection.btnGenerate.elevation = binding.photoboothRemixFaceDetection.btnGenerate.resources.getDimension(R.dimen.elevation)
        binding.photoboothRemixFaceDetection.btnGenerate.backgroundTintList = ContextCompat.getColorStateList(requireActivity(), R.color.colorPrimary)
        binding.photoboothRemixFaceDetection.btnGenerate.icon = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_generate)
        binding.photoboothRemixFaceDetection.btnGenerate.text = getString(R.string.generate_small)
    }

    /**
     * Same as enableGenerateButton, except that the button is turned off and given the disabled
     * tint.
     */
    private fun disableGenerateButton() {
        val binding = getBinding()
        binding.photoboothRemixFaceDetection.btnGenerate.isEnabled = false
        binding.photoboothRemixFaceDetection.btnGenerate.elevation = binding.photoboothRemixFaceDetection.btnGenerate.resources.getDimension(R.dimen.elevation)
        binding.photoboothRemixFaceDetection.btnGenerate.backgroundTintList = ContextCompat.getColorStateList(requireActivity(), R.color.disabledButtonColor)
        binding.photoboothRemixFaceDetection.btnGenerate.icon = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_generate)
        binding.photoboothRemixFaceDetection.btnGenerate.text = getString(R.string.generate_small)
    }

    @Suppress("KDocMissingDocumentation")
    fun navigateToPhotoBooth() {
        try {
            val directions = ChooseRemixToImageRepoAction()
            directions.arguments.put("SOURCE_SCREEN", SourceScreen.CHOOSE_REMIX)
            directions.arguments.put("subFeature", "photobooth_remix")
            // Either prompt or images may be null. Both cases give a null entity here, and the
            // square ratio is passed below.
            val imageEntity = getViewModel().prompt?.images?.get(getViewModel().getSelectedImageIndex())
            directions.arguments.put(
                "imageAspectRatio",
                if (imageEntity != null) {
                    // When the lookup finds no ratio for the image's width and height, the ratio
                    // falls back to SQUARE.
                    Ratio.RatioLookup.findByDimensions(imageEntity.width, imageEntity.height) ?: Ratio.SQUARE
                } else Ratio.SQUARE
            )
            // Any exception thrown while building the arguments or navigating is caught and
            // ignored, and the user stays on this screen.
            findNavController().navigate(directions)
        } catch (e: Exception) {

        }
    }

    /**
     * To check and change visibility of PhotoBooth elements
     * @param photoBoothPage Current page visible on photoBooth design
     */
    fun showPage(photoBoothPage: PhotoBoothPage) {
        when (photoBoothPage) {
            PhotoBoothPage.SHOW_WELCOME_PAGE -> {
                val contentBinding = getBinding()
                hideView(contentBinding.chooseRemixTypeLayout.chooseRemixWrapper)
                val headerBinding = getBinding()
                showView(headerBinding.photoboothRemixWelcomeLayout.photoboothWelcome)
                val footerbinding = getBinding()
                hideView(footerbinding.photoboothRemixFaceDetection.photoboothFaceDetectionWrapper)

                getViewModel().photoBoothPage = PhotoBoothPage.SHOW_WELCOME_PAGE
            }
            PhotoBoothPage.SHOW_PHOTOBOOTH_FACE_DETECTION -> {
                val contentBinding = getBinding()
                hideView(contentBinding.chooseRemixTypeLayout.chooseRemixWrapper)
                val headerBinding = getBinding()
                hideView(headerBinding.photoboothRemixWelcomeLayout.photoboothWelcome)
                val footerbinding = getBinding()
                showView(footerbinding.photoboothRemixFaceDetection.photoboothFaceDetectionWrapper)

                // isStandardFlow becomes true once the rootImage observer has loaded a URL into
                // selectedCreationId. Re-entering this page then reloads the new-image preview
                // from that value.
                if (getViewModel().isStandardFlow) {
                    showCustomImagePreview()
                    Glide.with(getBinding().photoboothRemixFaceDetection.ivNewImage.context)
                        .load(getViewModel().selectedCreationId)
                        .into(getBinding().photoboothRemixFaceDetection.ivNewImage)
                }

                // When prompt or its images are missing, null is given to Glide as the model for
                // the original image.
                Glide.with(getBinding().photoboothRemixFaceDetection.ivOriginalImage.context)
                    .load(if (getViewModel().prompt != null && getViewModel().prompt!!.images != null)
                        getViewModel().prompt!!.images!!.get(getViewModel().getSelectedImageIndex())?.imageUrl else null)
                    .into(getBinding().photoboothRemixFaceDetection.ivOriginalImage)

                // The face check is skipped on the result edit path. The identity comparison works
                // for enum constants because each constant is a single instance.
                if (getViewModel().sourceScreen !== SourceScreen.RESULT_EDIT)
                    getViewModel().getImageHasFace(requireContext())

                getViewModel().photoBoothPage = PhotoBoothPage.SHOW_PHOTOBOOTH_FACE_DETECTION
            }
            PhotoBoothPage.SHOW_SELECTOR_PAGE -> {
                val contentBinding = getBinding()
                showView(contentBinding.chooseRemixTypeLayout.chooseRemixWrapper)
                val headerBinding = getBinding()
                hideView(headerBinding.photoboothRemixWelcomeLayout.photoboothWelcome)
                val footerbinding = getBinding()
                hideView(footerbinding.photoboothRemixFaceDetection.photoboothFaceDetectionWrapper)

                getViewModel().photoBoothPage = PhotoBoothPage.SHOW_SELECTOR_PAGE
            }
        }
    }

    @Suppress("KDocMissingDocumentation")
    fun updateRemixTypeSelection() {
        //Select the current remixType(Reset the other option if any)
        if (getViewModel().remixType == RemixType.STANDARD) {
            getBinding().chooseRemixTypeLayout.standardRemixCard.isSelected = true
            getBinding().chooseRemixTypeLayout.standardRemixRadio.isChecked = true

            getBinding().chooseRemixTypeLayout.photoboothRemixCard.isSelected = false
            getBinding().chooseRemixTypeLayout.photoboothRemixRadio.isChecked = false
        } else {
            getBinding().chooseRemixTypeLayout.photoboothRemixCard.isSelected = true
            getBinding().chooseRemixTypeLayout.photoboothRemixRadio.isChecked = true

            getBinding().chooseRemixTypeLayout.standardRemixCard.isSelected = false
            getBinding().chooseRemixTypeLayout.standardRemixRadio.isChecked = false
        }
    }

    /**
     * Shows the preview of the new image and hides the upload hints
     */
    fun showCustomImagePreview() {
        // Shows the preview and its edit link, and hides the three upload hints. The rootImage
        // observer with an empty result and the upload failure observer reverse parts of this.
        showView(getBinding().photoboothRemixFaceDetection.ivPreviewNew)
        showView(getBinding().photoboothRemixFaceDetection.tvEditNewImage)

        hideView(getBinding().photoboothRemixFaceDetection.ivMyUploads)
        hideView(getBinding().photoboothRemixFaceDetection.clickToUpload)
        hideView(getBinding().photoboothRemixFaceDetection.tvJpg)
    }

    @Suppress("KDocMissingDocumentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = getBinding()
        // A single title view serves both entry routes; only the result edit route shows the edit
        // title.
        binding.photoboothRemixFaceDetection.toolbar.tvTitle.text = if (getViewModel().sourceScreen === SourceScreen.RESULT_EDIT)
            getString(R.string.edit_remix)
        else
            getString(R.string.photobooth_remix)

        showView(getBinding().photoboothRemixFaceDetection.toolbar.ivNavigationIcon)
        getBinding().photoboothRemixFaceDetection.toolbar.ivNavigationIcon.setOnClickListener {
            // Both pops run in one coroutine, so the back icon removes two back stack entries,
            // while Cancel on the selector removes one.
            CoroutineScope(Dispatchers.Main).launch {
                findNavController().popBackStack()
                findNavController().popBackStack()
            }
        }

        getViewModel().setGeneratorFlag(false)
        // Sets the standard card as the default. onResume later calls updateRemixTypeSelection,
        // which overrides this with the view model's remixType.
        getBinding().chooseRemixTypeLayout.standardRemixCard.isSelected = true
        getBinding().chooseRemixTypeLayout.standardRemixRadio.isChecked = true

        // Generate starts disabled. Only the polling, root image and uploaded image observers turn
        // it on.
        disableGenerateButton()

        /**
         * Listeners
         */
        getBinding().chooseRemixTypeLayout.standardRemixCard.setOnClickListener {
            getViewModel().remixType = RemixType.STANDARD
            updateRemixTypeSelection()
        }
        getBinding().chooseRemixTypeLayout.photoboothRemixCard.setOnClickListener {
            getViewModel().remixType = RemixType.PHOTOBOOTH
            updateRemixTypeSelection()
        }
        // Standard goes to the generate tab with the remixed image; photo booth to its welcome page (the first time) or its face detection
        getBinding().chooseRemixTypeLayout.btnNext.setOnClickListener(
            app.navigation.ChooseRemixClickListener(this, app.navigation.ChooseRemixClickListener.NEXT_CLICKED))
        // Start on the welcome page goes to face detection, and Back returns to the selector. Both
        // go through showPage, so the view model records the change.
        getBinding().photoboothRemixWelcomeLayout.btnStart.setOnClickListener {
            showPage(PhotoBoothPage.SHOW_PHOTOBOOTH_FACE_DETECTION)
        }
        getBinding().photoboothRemixWelcomeLayout.btnBack.setOnClickListener {
            showPage(PhotoBoothPage.SHOW_SELECTOR_PAGE)
        }
        getBinding().chooseRemixTypeLayout.btnCancel.setOnClickListener {
            findNavController().popBackStack()
        }
        // The two upload hints and the edit link all open the same picker.
        getBinding().photoboothRemixFaceDetection.clickToUpload.setOnClickListener {
            navigateToPhotoBooth()
        }
        getBinding().photoboothRemixFaceDetection.ivMyUploads.setOnClickListener {
            navigateToPhotoBooth()
        }
        getBinding().photoboothRemixFaceDetection.tvEditNewImage.setOnClickListener {
            navigateToPhotoBooth()
        }
        getBinding().photoboothRemixFaceDetection.btnGenerate.setOnClickListener {
            // A new click listener is built for each tap and called at once, with the event that
            // tells it Generate was clicked.
            app.navigation.ChooseRemixClickListener(this, app.navigation.ChooseRemixClickListener.GENERATE_CLICKED).onClick(it)
        }

        //redirected from edit_Remix flow
        if (getViewModel().sourceScreen == SourceScreen.RESULT_EDIT && getViewModel().isFirstPhotoBooth()) {
            // When the prompt's metadata carries a photo booth face creation ID, face detection is
            // shown at once with the original image. The root image is then requested, and its
            // result arrives through the rootImage observer below.
            if (getViewModel().prompt != null && getViewModel().prompt!!.metaData != null
                && getViewModel().prompt!!.metaData!!.photoboothFaceCreationId != null) {
                hideView(getBinding().chooseRemixTypeLayout.chooseRemixWrapper)
                hideView(getBinding().photoboothRemixWelcomeLayout.photoboothWelcome)
                showView(getBinding().photoboothRemixFaceDetection.photoboothFaceDetectionWrapper)

                Glide.with(getBinding().photoboothRemixFaceDetection.ivOriginalImage.context)
                    .load(if (getViewModel().prompt == null || getViewModel().prompt!!.images == null)
                        null else getViewModel().prompt!!.images!!.get(getViewModel().getSelectedImageIndex())?.imageUrl)
                    .into(getBinding().photoboothRemixFaceDetection.ivOriginalImage)
                getViewModel().getRootImageData()
            }
            // This runs whether or not the metadata check passed. Because the source is
            // RESULT_EDIT, the face-detection branch of showPage starts no face check.
            showPage(PhotoBoothPage.SHOW_PHOTOBOOTH_FACE_DETECTION)
            getViewModel().setGeneratorFlag(false)
        }

        if (getViewModel().remixType == RemixType.PHOTOBOOTH) {
            // A PHOTOBOOTH remix type from the arguments presses Next in code, which skips the
            // manual choice on the selector.
            getBinding().chooseRemixTypeLayout.btnNext.performClick()
        }

        /**
         * Observers
         */
        getViewModel().generatePackageManager.pollingProgress.observe(viewLifecycleOwner) {
            // Generate is enabled only when no polling is in progress, the standard flow is active
            // and an uploaded image exists. Any other emission disables it, for example while a
            // generation is polling.
            if (it == PollingProgress.NO_POLLING &&
                getViewModel().isStandardFlow && getViewModel().uploadedImage.value != null) {
                enableGenerateButton()
            } else {
                disableGenerateButton()
            }
        }

        // Root image of the creation that is remixed
        getViewModel().rootImage.observe(viewLifecycleOwner) {
            // The root image is used only on the first photo booth visit or when no imageUrl is
            // set, and only when it is not null.
            if ((getViewModel().isFirstPhotoBooth() || getViewModel().imageUrl == null) && it != null) {
                if (it.imageUrl != null && it.imageUrl!!.isNotEmpty()) {
                    val target = Glide.with(getBinding().photoboothRemixFaceDetection.ivNewImage.context)
                    // Disk and memory caching are both skipped, so Glide fetches the image again
                    // instead of reusing a copy stored under the same URL.
                    val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)

                    showCustomImagePreview()
                    getViewModel().selectedCreationId = it.imageUrl
                    target.load(it.imageUrl)
                        .apply(options).into(getBinding().photoboothRemixFaceDetection.ivNewImage)

                    // Generate is enabled only when nothing is polling. Setting isStandardFlow
                    // lets a later showPage reload this preview from selectedCreationId.
                    if (getViewModel().generatePackageManager.pollingProgress.value == PollingProgress.NO_POLLING) {
                        enableGenerateButton()
                    }
                    getViewModel().isStandardFlow = true
                } else {
                    showPurpleAccent()
                }
            }
            // On the result edit path, a null root image brings the upload hints back, so the user
            // can pick a photo.
            if (getViewModel().sourceScreen == SourceScreen.RESULT_EDIT && it == null) {
                showView(getBinding().photoboothRemixFaceDetection.ivMyUploads)
                showView(getBinding().photoboothRemixFaceDetection.clickToUpload)
                showView(getBinding().photoboothRemixFaceDetection.tvJpg)
                showPurpleAccent()
            }
            // The face message is hidden on every root image emission, whatever its value.
            hideView(getBinding().photoboothRemixFaceDetection.standardPromptTxt)
        }

        getViewModel().hasFace.observe(viewLifecycleOwner) {
            // The coroutine belongs to the view's lifecycle, so a view destroyed during the delay
            // cancels it before the fade starts. A null result is ignored.
            viewLifecycleOwner.lifecycleScope.launch {
                it ?: return@launch
                if (it) {
                    getBinding().photoboothRemixFaceDetection.standardPromptTxt.text = getString(R.string.face_detected)
                    getBinding().photoboothRemixFaceDetection.standardPromptTxt.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(getBinding().photoboothRemixFaceDetection.standardPromptTxt.context, R.drawable.ic_tick_plan_24),
                        null, null, null)
                    showPurpleAccent()
                } else {
                    getBinding().photoboothRemixFaceDetection.standardPromptTxt.text = getString(R.string.face_not_detected)
                    getBinding().photoboothRemixFaceDetection.standardPromptTxt.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(getBinding().photoboothRemixFaceDetection.standardPromptTxt.context, R.drawable.ic_photo_booth_error),
                        null, null, null)
                }
                // The message stays fully visible for 1.5 s and then fades over 1 s, about 2.5 s
                // in total.
                delay(1500)
                getBinding().photoboothRemixFaceDetection.standardPromptTxt.animate()
                    .alpha(0f)
                    .setDuration(1000)
                    .setListener(HideOnAnimationEndListener(getBinding().photoboothRemixFaceDetection.standardPromptTxt))
            }
        }

        // Enables Generate when nothing is polling and the uploaded image has a non-empty imageId.
        // This path never disables the button; the polling and upload status observers do that.
        getViewModel().uploadedImage.observe(viewLifecycleOwner) {
            it?.let {
                if (getViewModel().generatePackageManager.pollingProgress.value == PollingProgress.NO_POLLING) {
                    if (it.imageId != null && it.imageId!!.isNotEmpty()) {
                        enableGenerateButton()
                    }
                }
            }
        }

        getViewModel().uploadStatus.observe(viewLifecycleOwner) {
            // A true value is treated as a failed upload: a toast is shown, Generate is disabled,
            // and the new-image preview and its edit link are hidden.
            if (it) {
                showToast(getString(R.string.something_went_wrong))
                disableGenerateButton()
                hideView(getBinding().photoboothRemixFaceDetection.ivPreviewNew)
                hideView(getBinding().photoboothRemixFaceDetection.tvEditNewImage)
            }
        }

        getViewModel().generatePackageManager.navigateToResult.observe(viewLifecycleOwner) {
            if (it) {
                try {
                    // The flag is cleared before navigating. LiveData hands its latest value to a
                    // new observer, so a true left in place would navigate again when the view is
                    // recreated.
                    getViewModel().generatePackageManager.setNavigateToResult(false)
                    // Pops back to the generate destination and keeps it, with inclusive set to
                    // false.
                    findNavController().popBackStack(R.id.generate, false)
                } catch (e: Exception) {

                }
            }
        }

        // Receives the crop result under this key (the new image is previewed and uploaded); the
        // listener is tied to this fragment's lifecycle.
        parentFragmentManager.setFragmentResultListener(
            "IMAGES_CROP_PHOTOBOOTH", this, app.navigation.ResultCallbackDispatcher(this, 0)
        )
        // Runs after every listener and observer is in place. If the Next click above changed the
        // page, this replays the page that click stored.
        showPage(getViewModel().photoBoothPage)
    }

    @Suppress("KDocMissingDocumentation")
    private fun showPurpleAccent() {
        // Tints the upload text and icon purple. This happens when a face is detected or when no
        // root image URL is available.
        getBinding().photoboothRemixFaceDetection.clickToUpload.setTextColor(resources.getColor(R.color.purple_500))
        getBinding().photoboothRemixFaceDetection.ivMyUploads.setColorFilter(resources.getColor(R.color.purple_500))
    }

    @Suppress("KDocMissingDocumentation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, the view model keeps its current values. A remix type of NONE leaves
        // the view model's remixType as it is, so the STANDARD default or an earlier choice is
        // kept.
        arguments?.let {
            val args = ChooseRemixFragmentArgs.fromBundle(it)
            val imageListEntity = args.promptEntity
            val currentSelectedIndex = args.currentSelectedIndex
            val sourceScreen = args.sourceScreen
            val remixType = args.remixType
            getViewModel().prompt = imageListEntity
            getViewModel().sourceScreen = sourceScreen
            getViewModel().currentSelectedIndex = currentSelectedIndex
            if (remixType != RemixType.NONE) {
                getViewModel().remixType = remixType
            }
        }
    }

    @Suppress("KDocMissingDocumentation")
    override fun onDestroy() {
        super.onDestroy()
        // Clears the generator flag when the fragment is destroyed; onViewCreated sets it to the
        // same value.
        getViewModel().setGeneratorFlag(false)
    }

    @Suppress("KDocMissingDocumentation")
    override fun onResume() {
        super.onResume()
        // Re-syncs the cards with remixType every time the fragment returns to the foreground.
        updateRemixTypeSelection()
    }
}
