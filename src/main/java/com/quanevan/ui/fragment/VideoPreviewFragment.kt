/*
 * Shows a prompt's generated video full screen with back, download, share, public-link and upgrade
 * actions. onCreate copies the navigation arguments into the view model: source screen, prompt,
 * root prompt, first video URL and media type. Every later callback reads these fields. For video
 * media the view model creates and releases the player in a lifecycle pair chosen by API level,
 * and the shared playback listener is attached before each creation. onViewCreated wires the
 * buttons, observes remaining prompts to toggle the watermark hint, and listens for a
 * published-prompt result that replaces the view model's prompt.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.navigation.fragment.findNavController
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.ui.viewModels.VideoPreviewFragmentViewModel
import com.quanevan.utils.MediaType
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import com.google.android.exoplayer2.util.Util
import app.databinding.FragmentVideoPreviewBinding
import app.navigation.HiltVideoPreviewFragmentBase
import app.navigation.VideoPreviewPlayerListener as PlaybackStateListener
import app.navigation.VideoPreviewBackCallback
import app.navigation.VideoPreviewClickListener
import app.navigation.VideoPreviewShareUpgradeListener
import app.navigation.VideoPreviewFragmentArgs

class VideoPreviewFragment : HiltVideoPreviewFragmentBase<FragmentVideoPreviewBinding, VideoPreviewFragmentViewModel>() {

    /**
     * One listener instance serves the whole fragment. It is assigned to the view model right
     * before every initializePlayer call, so each newly created player reports to it.
     */
    private val playbackStateListener = PlaybackStateListener(this@VideoPreviewFragment)

    companion object {

        // Used as 0 for all four compound drawable slots. A resource id of 0 means no drawable, so
        // the hint text shows without icons.
        const val INITIAL_INDEX = 0

        // the prompt a publish from the preview hands back
        const val KEY_PROMPT = "prompt_entity"
    }

    override fun getLayoutId() = R.layout.fragment_video_preview

    /**
     * The view model is scoped to this fragment, so it and its player survive configuration
     * changes but not the fragment itself.
     */
    override fun createViewModel(): VideoPreviewFragmentViewModel = ViewModelProvider(this).get<VideoPreviewFragmentViewModel>()

    // Up to API 23 the player is released in onPause, on newer versions in onStop
    override fun onPause() {
        super.onPause()
        val playerView = binding.videoView.exoPlayerView
        // Non-video media never gets a player here, so both the pause and the release are skipped
        // for it.
        if (viewModel.mediaType == MediaType.VIDEO && Util.SDK_INT <= 23) {
            playerView.onPause()
            viewModel.releasePlayer()
        }
    }

    // Up to API 23 (or when no player exists yet) the player is created in onResume
    override fun onResume() {
        super.onResume()
        val context = requireContext()
        val playerView = binding.videoView.exoPlayerView
        // On newer APIs onStart normally creates the player first; the null check means onResume
        // creates one there only if none exists yet.
        if (viewModel.mediaType == MediaType.VIDEO && (Util.SDK_INT <= 23 || viewModel.player == null)) {
            viewModel.playbackStateListener = playbackStateListener
            viewModel.initializePlayer(context, playerView)
        }
    }

    override fun onStart() {
        super.onStart()
        val context = requireContext()
        val playerView = binding.videoView.exoPlayerView
        // This pairs with onStop: on API 24 and up the player lives from start to stop rather than
        // from resume to pause.
        if (viewModel.mediaType == MediaType.VIDEO && Util.SDK_INT > 23) {
            viewModel.playbackStateListener = playbackStateListener
            viewModel.initializePlayer(context, playerView)
        }
    }

    override fun onStop() {
        super.onStop()
        val playerView = binding.videoView.exoPlayerView
        if (viewModel.mediaType == MediaType.VIDEO && Util.SDK_INT > 23) {
            playerView.onPause()
            viewModel.releasePlayer()
        }
        // Runs for every media type and API level, so the player view is hidden whenever the
        // fragment stops.
        binding.videoView.exoPlayerView.hideView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null prompt counts as not animated and hides the label.
        if (viewModel.prompt?.isAnimate == true) {
            binding.tvAnimated.showView()
        } else {
            binding.tvAnimated.hideView()
        }
        binding.videoView.ivVideoPreview.hideView()
        val callback = VideoPreviewBackCallback(this)
        // The callback is bound to the view lifecycle, so it is removed when the view is destroyed
        // and a recreated view adds a fresh one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        binding.ivBack.setOnClickListener { findNavController().popBackStack() }
        binding.btnDownload.setOnClickListener { viewModel.enqueueDownload(viewModel.videoUrl, MediaType.VIDEO) }
        binding.btnShare.setOnClickListener(VideoPreviewShareUpgradeListener(this, 0))
        binding.ivSharePublicLink.setOnClickListener(VideoPreviewClickListener(this, 1))
        if (viewModel.sourceScreen == SourceScreen.SHARED_RESULT) {
            binding.ivSharePublicLink.hideView()
        }
        // The selected state marks whether a public link already exists for this result.
        binding.ivSharePublicLink.isSelected = viewModel.hasShareLink()
        binding.wrapperPromptsRemaining.tvRemainingPrompts.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.wrapperPromptsRemaining.btnUpgrade.setOnClickListener(VideoPreviewShareUpgradeListener(this, 1))
        // The emitted count itself is unused. Each emission re-evaluates the banner from the
        // source screen, the prompt's media type and the current user's tier.
        viewModel.profileManager.promptsRemaining.observe(viewLifecycleOwner) {
            if (viewModel.sourceScreen == SourceScreen.SHARED_RESULT) {
                binding.wrapperPromptsRemaining.promptsRemainingRoot.hideView()
            } else {
                binding.wrapperPromptsRemaining.apply {
                    // For non-video prompts the banner views keep whatever state they already had.
                    if (viewModel.prompt?.mediaType == MediaType.VIDEO) {
                        // Tier 0 users get a hint that upgrading removes the watermark
                        if (viewModel.profileManager.currentUser.value?.tierLevel == 0) {
                            binding.wrapperPromptsRemaining.tvRemainingPrompts.showView()
                            binding.wrapperPromptsRemaining.tvRemainingPrompts.text = getString(R.string.remove_water_mark_by_upgrading)
                            binding.wrapperPromptsRemaining.tvRemainingPrompts.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    INITIAL_INDEX,
                                    INITIAL_INDEX,
                                    INITIAL_INDEX,
                                    INITIAL_INDEX
                            )
                            binding.wrapperPromptsRemaining.btnUpgrade.showView()
                        } else {
                            // Also reached when currentUser has no value yet, since a null tier is
                            // not equal to 0.
                            binding.wrapperPromptsRemaining.tvRemainingPrompts.hideView()
                            binding.wrapperPromptsRemaining.btnUpgrade.hideView()
                        }
                    }
                }
            }
        }
        // The listener is registered with this fragment as its lifecycle owner. Only a non-null
        // prompt under the matching key replaces the view model's prompt.
        parentFragmentManager.setFragmentResultListener(
                "PUBLISH_PROMPT_FROM_PREVIEW", this
        ) { requestKey, result ->
            val entity = result.getParcelable<PromptEntity>(KEY_PROMPT)
            if (requestKey == "PUBLISH_PROMPT_FROM_PREVIEW" && entity != null) {
                viewModel.prompt = entity
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the view model keeps its previous fields. This runs before
        // onViewCreated and onStart, which read mediaType, prompt and videoUrl.
        arguments?.let {
            val args = VideoPreviewFragmentArgs.fromBundle(it)
            val prompt = args.promptEntity
            val previousPrompt = args.rootPromptEntity
            viewModel.sourceScreen = args.sourceScreen
            viewModel.prompt = prompt
            viewModel.previousPrompt = previousPrompt
            viewModel.index = args.index
            viewModel.downloadKey = args.eventPath
            // For example, a root model 7 and a prompt model 3 report 7. With no root prompt, or a
            // root whose modelId is null, 3 is reported.
            if (prompt != null) {
                // The root prompt's model takes precedence over the prompt's own model
                viewModel.announcementManager.updateCurrentModel(
                        prompt.mediaType,
                        previousPrompt?.modelId ?: prompt.modelId
                )
                // Only the first video is previewed. A null or empty list leaves videoUrl and
                // selectedVideo unchanged.
                if (!prompt.videos.isNullOrEmpty()) {
                    viewModel.videoUrl = prompt.videos!![0].videoUrl
                    viewModel.selectedVideo = prompt.videos!![0]
                }
                // Set only for a non-null prompt. Every player lifecycle check branches on this
                // value.
                viewModel.mediaType = prompt.mediaType
            }
        }
    }
}
