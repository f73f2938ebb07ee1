/*
 * Lets the user enter or edit the caption of one creation inside a bottom sheet. newInstance packs
 * the creation id, caption text, prompt, source screen and edit flag into arguments. onCreate
 * copies them into the view model and keeps only the prompt's images or videos for that creation.
 * onViewCreated sets up the publish option, Save button and listeners, and observes the view
 * model's results, while onResume expands the enclosing sheet.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.ui.viewModels.EnterCreationCaptionViewModel
import com.quanevan.utils.MediaType
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.hideView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.CaptionEditBaseBinding
import androidx.core.content.ContextCompat
import app.navigation.ScrollTouchListener as NegativePromptTouchListener
import app.navigation.CreationCaptionTextWatcher as CaptionTextWatcher
import com.quanevan.ui.fragment.FragmentClickListener
import app.navigation.HiltEnterCreationCaptionFragmentBase
import app.navigation.CreationCaptionCallback
import app.navigation.ViewClickDispatcher
import app.navigation.FragmentClickListener3

class EnterCreationCaptionFragment :
    HiltEnterCreationCaptionFragmentBase<CaptionEditBaseBinding, EnterCreationCaptionViewModel>() {

    /**
     * Argument keys written by newInstance and read back in onCreate; both sides must use the same
     * constant for each value.
     */
    companion object Factory {

        const val DEFAULT_INDEX = 0
        private const val EXTRAS_CREATION_ID = "EXTRAS_CREATION_ID"
        private const val EXTRAS_CAPTION_TEXT = "extras_caption_text"
        private const val PROMPT_ENTITY = "prompt_entity"
        private const val SOURCE_SCREEN = "source_screen"
        private const val EXTRAS_IS_CAPTION_EDIT = "extras_is_caption_edit"
        private const val EXTRAS_CURRENT_INDEX = "extras_current_index"
        fun newInstance(
            creationId: String?,
            captionText: String?,
            prompt: PromptEntity?,
            sourceScreen: SourceScreen,
            isCaptionEdit: Boolean
        ): EnterCreationCaptionFragment = EnterCreationCaptionFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRAS_CREATION_ID, creationId)
                putString(EXTRAS_CAPTION_TEXT, captionText)
                putParcelable(PROMPT_ENTITY, prompt)
                putSerializable(SOURCE_SCREEN, sourceScreen)
                putBoolean(EXTRAS_IS_CAPTION_EDIT, isCaptionEdit)
                // The current index is always DEFAULT_INDEX here, so the fragment starts on the
                // first matching image or video.
                putInt(EXTRAS_CURRENT_INDEX, DEFAULT_INDEX)
            }
        }
    }

    var callback: CreationCaptionCallback? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_enter_creation_caption
    }

    override fun createViewModel(): EnterCreationCaptionViewModel {
        // Scoped to this fragment, so the view model outlives configuration changes, but onCreate
        // still reassigns its fields from the arguments each time.
        return ViewModelProvider(this).get(EnterCreationCaptionViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys map to view model fields as named: creation id into caption, caption text into
        // title, edit flag into hasPendingChanges, current index into retryCount.
        arguments?.let {
            viewModel.apply {
                caption = it.getString(EXTRAS_CREATION_ID)
                title = it.getString(EXTRAS_CAPTION_TEXT)
                // The prompt argument must be present; a null prompt makes this line throw and the
                // fragment fails to create.
                prompt = it.getParcelable(PROMPT_ENTITY)!!
                sourceScreen = it.getSerializable(SOURCE_SCREEN) as SourceScreen
                hasPendingChanges = it.getBoolean(EXTRAS_IS_CAPTION_EDIT)
                retryCount = it.getInt(EXTRAS_CURRENT_INDEX)

                prompt?.images?.let { imageList ->
                    if (imageList.isNotEmpty()) {
                        // Keeps entries whose creationId equals caption; for three images where
                        // two match, imageEntities holds those two. An empty source list leaves
                        // imageEntities as it was.
                        imageEntities = imageList.filterTo(ArrayList()) { it.creationId == caption }
                    }
                }

                prompt?.videos?.let { videoList ->
                    if (videoList.isNotEmpty()) {
                        videoEntities = videoList.filterTo(ArrayList()) { it.creationId == caption }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The publish option is hidden once the selected creation already has a share URL
        val shouldHidePublishOption = when (viewModel.prompt?.mediaType) {
            // Any media type other than IMAGE, including null, reads the video list. A null list
            // yields no URL and keeps the option, but an empty list makes get(retryCount) throw.
            MediaType.IMAGE -> !viewModel.imageEntities?.get(viewModel.retryCount)?.share?.shareUrl.isNullOrEmpty()
            else -> !viewModel.videoEntities?.get(viewModel.retryCount)?.share?.shareUrl.isNullOrEmpty()
        }

        // publishAfterSave is changed before updateSaveButtonLabel, which reads it to choose the
        // label.
        if (shouldHidePublishOption) {
            viewModel.publishAfterSave = false
            binding.rbSelectPublish.hideView()
            binding.tvPublishImageAfterSaving.hideView()
            updateSaveButtonLabel()
        }

        // hasPendingChanges is true when the fragment was opened for editing, which switches the
        // heading text.
        if (viewModel.hasPendingChanges) {
            binding.tvLabelEnterCaption.text = getString((R.string.label_edit_caption))
        }

        updateButtonState()
        // The text is set before the watcher is attached, so this initial value does not reach the
        // watcher; updateButtonState is called directly for it.
        binding.etCaption.setText(viewModel.title)

        binding.etCaption.addTextChangedListener(CaptionTextWatcher(this))
        binding.tvCancel.setOnClickListener(FragmentClickListener3(this, 11))
        binding.btnSave.setOnClickListener(ViewClickDispatcher(this, 12))
        binding.rbSelectPublish.setOnClickListener(FragmentClickListener(this, 11))

        // Runs after the share URL check, so this source screen forces publishing on even when
        // that check had turned it off, and the label becomes save and publish.
        if (viewModel.sourceScreen == SourceScreen.RESULT_PUBLISH_TUTORIAL) {
            binding.rbSelectPublish.hideView()
            binding.tvPublishImageAfterSaving.hideView()
            viewModel.publishAfterSave = true
            updateSaveButtonLabel()
        }
        binding.etCaption.setOnTouchListener(NegativePromptTouchListener(2))

        viewModel.errorResponse.observe(viewLifecycleOwner, EnterCreationCaptionErrorObserver(this))
        // A save hands the caption to the caller; a publish result tells the caller and closes
        // the sheet.
        viewModel.saveSuccess.observe(viewLifecycleOwner, EnterCreationCaptionSuccessObserver(this))
        viewModel.publishResult.observe(viewLifecycleOwner, EnterCreationCaptionDismissObserver(this))
    }

    override fun onResume() {
        super.onResume()
        try {
            // Expects the fragment's view to sit directly in a bottom sheet; a parent that is not
            // a View or has no BottomSheetBehavior throws and is only logged.
            val bottomSheet: View = requireView().parent as View
            val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateButtonState() {

        // Enables Save for 1 to 1000 characters: 1000 characters enable it, 1001 or an empty or
        // null title disable it.
        if (!viewModel.title.isNullOrEmpty() && viewModel.title!!.count() <= 1000) {

            binding.btnSave.apply {
                this.isEnabled = true
                this.backgroundTintList =
                    ContextCompat.getColorStateList(requireActivity(), R.color.colorPrimary)
                this.elevation = resources.getDimension(R.dimen.elevation)
            }
        } else {

            binding.btnSave.apply {
                this.isEnabled = false
                this.backgroundTintList =
                    ContextCompat.getColorStateList(requireActivity(), R.color.disabledButtonColor)
                this.elevation = 0f
            }
        }
    }

    /**
     * Must be called again after any change to publishAfterSave, since the label is not updated on
     * its own.
     */
    fun updateSaveButtonLabel() {
        binding.btnSave.text =
            if (viewModel.publishAfterSave) getString(R.string.label_save_and_publish) else getString(
                R.string.save
            )
    }
}
