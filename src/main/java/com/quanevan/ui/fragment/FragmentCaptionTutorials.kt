/*
 * Shows a caption step before a creation is published, using navigation arguments that onCreate
 * copies into a CaptionTutorialViewModel scoped to this fragment. onCreate also narrows the
 * prompt's images and videos to the chosen creation and sets the package manager's filter flag,
 * which onDestroy clears again. onViewCreated picks which included layout to show from the source
 * screen, fills the caption footer from the view model's first description and wires the click
 * listeners. A publish result sends a fragment result and navigates up, and a true package state
 * posts a share-popup request.
 */
package com.quanevan.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.quanevan.R
import com.quanevan.ui.viewModels.CaptionTutorialViewModel
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import app.databinding.CaptionItemBinding as ClPublishHelperBinding
import app.databinding.TwoIncludeBaseBinding as FragmentCaptionTutorialsBinding
import app.textview.ConsumableValue
import app.navigation.FragmentCaptionTutorialsArgs
import app.navigation.HiltFragmentCaptionTutorialsBase
import app.navigation.CaptionTutorialClickListener
import app.navigation.CaptionTutorialFooterClickListener
import app.navigation.TutorialClickListener
import app.billing.listeners.ActionClickListener
import app.navigation.ActionRunnable
import androidx.navigation.fragment.NavHostFragment

// The layout's names for the two included layouts and the two caption views
private val FragmentCaptionTutorialsBinding.addCaptionLayout get() = headerBinding
private val FragmentCaptionTutorialsBinding.captionPublishTutorialLayout get() = footerBinding
private val ClPublishHelperBinding.captionText get() = tvCaptionText
private val ClPublishHelperBinding.captionTextEdit get() = tvCaptionTextLong

class FragmentCaptionTutorials : HiltFragmentCaptionTutorialsBase<FragmentCaptionTutorialsBinding, CaptionTutorialViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_caption_tutorials
    }

    /**
     * Passing this fragment to the provider gives it its own view model rather than one shared
     * with the activity.
     */
    override fun createViewModel(): CaptionTutorialViewModel {
        return ViewModelProvider(this)[CaptionTutorialViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag stays set for the whole life of the fragment, and onDestroy clears it.
        viewModel.packageManager.isFilterVisible = true
        arguments?.let { args ->
            val safeArgs = FragmentCaptionTutorialsArgs.fromBundle(args)
            val entity = safeArgs.promptEntity
            val sourceScreen = safeArgs.sourceScreen
            val creationId = safeArgs.creationId
            viewModel.prompt = entity
            viewModel.sourceScreen = sourceScreen
            // A missing creation id is stored as an empty string, but the filters below compare
            // with the nullable argument itself.
            viewModel.creationId = creationId ?: ""
            // Keep only the media that belongs to the selected creation
            if (!entity?.images.isNullOrEmpty()) {
                viewModel.images = entity!!.images!!.filterTo(ArrayList()) { it.creationId == creationId }
            }
            if (!entity?.videos.isNullOrEmpty()) {
                viewModel.videos = entity!!.videos!!.filterTo(ArrayList()) { it.creationId == creationId }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.packageManager.isFilterVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the source screen is RESULT_PUBLISH, the publish footer's root is shown; otherwise
        // the add-caption header's root is shown. The other root keeps the visibility set in the
        // layout.
        val headerView = if (viewModel.sourceScreen == SourceScreen.RESULT_PUBLISH) {
            binding.captionPublishTutorialLayout.root
        } else {
            binding.addCaptionLayout.root
        }
        headerView.showView()
        val footerBinding = binding.captionPublishTutorialLayout

        // A non-empty first description switches the footer to its caption-added state and fills
        // the caption views. A null or empty description shows the not-added state.
        val description = viewModel.getFirstDescription()
        if (!description.isNullOrEmpty()) {
            footerBinding.clCaptionNotAdded.hideView()
            footerBinding.clCaptionAdded.showView()
            update(binding.captionPublishTutorialLayout)
        } else {
            footerBinding.clCaptionNotAdded.showView()
            footerBinding.clCaptionAdded.hideView()
        }

        // Adding a caption hands the caption sheet back to the result screen (the edit icon asks
        // for an edit of the present one), the crosses go back, and the button publishes.
        binding.addCaptionLayout.btnAddCaption.setOnClickListener(CaptionTutorialClickListener(this, 0))
        binding.addCaptionLayout.ivCross.setOnClickListener(TutorialClickListener(this, 0))
        footerBinding.btnPublish.setOnClickListener(CaptionTutorialClickListener(this, 1))
        footerBinding.ivCaptionEdit.setOnClickListener(TutorialClickListener(this, 1))
        footerBinding.tvAddNow.setOnClickListener(CaptionTutorialFooterClickListener(this, 1))
        footerBinding.ivCross.setOnClickListener(CaptionTutorialFooterClickListener(this, 0))
        footerBinding.tvSeeMore.setOnClickListener(ActionClickListener(5, this, footerBinding))
        // Any non-null result sends an empty bundle under "PUBLISH_PROMPT" before navigateUp, so a
        // listener on the parent manager receives it as this screen closes.
        viewModel.publishResult.observe(viewLifecycleOwner) {
            it?.let {
                parentFragmentManager.setFragmentResult("PUBLISH_PROMPT", Bundle())
                NavHostFragment.findNavController(this).navigateUp()
            }
        }

        viewModel.packageState.observe(viewLifecycleOwner) {
            // Only a true status posts the share popup; false or null content does nothing.
            it?.getContentIfNotHandled()?.let { status ->
                if (status) {
                    viewModel.packageManager.sharePopupLiveData.postValue(ConsumableValue(true))
                }
            }
        }
    }

    /**
     * Writes the caption into both views, then queues two runnables on captionText so they run
     * after the new text has been laid out. ActionRunnable runs first because it was posted first.
     */
    private fun update(footerBinding: ClPublishHelperBinding) {
        val description = viewModel.getFirstDescription() ?: ""
        footerBinding.captionText.text = description
        footerBinding.captionTextEdit.setText(description)
        // After layout, a caption over two lines shows the short text with the see-more link.
        footerBinding.captionText.post(ActionRunnable(footerBinding, 1))
        footerBinding.captionText.post {
            // Make the caption scrollable when it doesn't fit
            val bm = footerBinding.captionTextEdit.layout
            if (bm != null) {
                val lineCount = footerBinding.captionTextEdit.layout.lineCount
                if (lineCount > 0) {
                    // Ellipsized characters on the last line mean the text was cut. For example,
                    // if captionTextEdit shows 3 lines and 12 characters of the third are replaced
                    // by an ellipsis, the count is 12 and captionText becomes scrollable. A count
                    // of 0 leaves it unchanged.
                    val ellipsisCount = bm.getEllipsisCount(lineCount - 1)
                    if (ellipsisCount > 0) {
                        footerBinding.captionText.movementMethod = ScrollingMovementMethod()
                    }
                }
            }
            // The listener is added whether or not the text overflows. Every touch stops ancestors
            // from intercepting, so drags scroll the caption, and ACTION_UP lets them intercept
            // again. Returning false keeps the text view's own touch handling.
            footerBinding.captionText.setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                }
                false
            }
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
