/*
 * Drives the result screen for one creation: an image pager or a video player, the prompt details
 * it was made from, its caption, votes, likes and comment previews, and the actions that lead to
 * editing, remixing, publishing, sharing or upgrading. Screen state lives in
 * ExplorePreviewViewModel. onCreate loads that state from the navigation arguments, and
 * onViewCreated binds the views once and registers LiveData observers and fragment-result
 * listeners. Most of those callbacks re-run one of the update methods, each of which reads the
 * current view model state and sets visibility and text again from scratch. Adapters and popups
 * report taps as integer action codes, which onItemClick and onCommentAction turn into navigation,
 * bottom sheets or view model calls, and the video player is created and released with the
 * lifecycle, split by SDK level.
 */
package com.quanevan.ui.fragment

import app.ui.adapters.CommentsExpandAdapter as CommentsAdapter3
import app.ui.adapters.ModelBadgeAdapter
import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.base.FEATURE_FLAGS
import com.quanevan.models.OptionSheetItem
import com.quanevan.models.comments.CommentsEntity
import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.models.feed.FilterOptions
import com.quanevan.models.prompt.CreationDetailsResponse
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.models.sharepost.SharePostDetails
import com.quanevan.models.user.UserEntity
import com.quanevan.ui.activity.OnBoardingActivity
import com.quanevan.ui.activity.HomeActivity
import app.listeners.IndexCallback as SwitchBottomNavTabListener
import com.quanevan.ui.adapters.ImagePackageAdapter
import com.quanevan.ui.viewModels.ExplorePreviewViewModel
import com.quanevan.utils.EditTarget
import com.quanevan.utils.MediaType
import com.quanevan.utils.OnBoardingAction
import com.quanevan.utils.PollingProgress
import com.quanevan.utils.Ratio
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.ToastType
import com.quanevan.utils.UpgradeButtonType
import com.quanevan.utils.UpvoteDownVoteResult
import com.quanevan.utils.ViewType
import com.quanevan.utils.disableView
import com.quanevan.utils.enableView
import com.quanevan.utils.hideView
import com.quanevan.utils.setDebouncedClickListener
import com.quanevan.utils.showView
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.util.Util
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.LayoutPopupUpvoteDownvoteBinding
import app.databinding.MainContentBinding
import app.textview.AppHelpers
import app.textview.OneShotLayoutListener as OneShotGlobalLayoutListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.quanevan.ui.adapters.ImagePackageAdapter.ActionListener as ActionClickListener
import app.listeners.CommentActionListener
import app.navigation.ResultToImageRepoArgs as AspectRatioArgs
import app.navigation.ChooseRemixTypeArgs
import app.navigation.ResultClickListener3
import app.navigation.ActionResultToSharedPrompt as CommunityDetailsArgs
import app.navigation.PreviewToCropImageAction as CropImageArgs
import app.navigation.ActionPreviewToImagePreviewArgs as EditCreationArgs
import app.navigation.ResultToCaptionTutorialsDirections as PublishArgs
import app.navigation.PreviewToRemixAction as RemixCreationArgs
import app.navigation.CreationCaptionCallback
import app.navigation.ResultFragmentArgs
import app.navigation.ResultGestureListener
import app.navigation.ResultHashtagSpan
import app.navigation.ResultPageChangeCallback
import app.navigation.PlaybackStateListener as ResultPlayerListener
import app.navigation.ActionSharedPromptToComments as ShareActionArgs
import app.navigation.PreviewToProfileDirections as UserProfileArgs
import app.navigation.HiltResultFragmentBase
import java.io.File
import java.util.Locale

/**
 * Listener for the image pager adapter, the comments adapter, the embedded explore-more sheet and
 * the caption sheet. Because the update methods recompute everything from the view model, they can
 * be called in any order and any number of times once the binding exists; none of them may run
 * before onViewCreated.
 */
class ResultFragment : HiltResultFragmentBase<MainContentBinding, ExplorePreviewViewModel>(), ActionClickListener, CommentActionListener,
    ExploreMoreFragment.ExploreMoreListener, CreationCaptionCallback {

    /**
     * The pending delayed hide from fadeOutView, kept so that a newer call can cancel it before
     * starting its own countdown.
     */
    private var fadeOutJob: Job? = null
    /**
     * Assigned only in the image branch of onViewCreated; for a video creation it stays unset, and
     * reading it then throws UninitializedPropertyAccessException.
     */
    lateinit var imagePackageAdapter: ImagePackageAdapter
    /**
     * Assigned in onViewCreated; the comment option listener and onCommentAction call into it, so
     * those paths need the view to have been created first.
     */
    lateinit var commentsAdapter: CommentsAdapter3
    /**
     * Set to true by bindPromptData when the view model's aspect ratio has id 0; while true,
     * updateAspectRatioVisibility always hides the ratio row, whatever the model or feature flag
     * says.
     */
    private var isAspectRatioSelected = false
    /**
     * Built once on the first onViewCreated and then reused when the view is recreated; the
     * exposed field lets the Java gesture listener reach it.
     */
    @JvmField
    var gestureDetector: GestureDetector? = null
    @JvmField
    var voteResult: UpvoteDownVoteResult? = null
    /**
     * Request code matched in onActivityResult; a RESULT_OK reply to it starts magic edit.
     */
    private val onBoardingRequestCode = 111
    /**
     * Request code matched in onActivityResult for the collection picker; a RESULT_OK reply
     * carries the count, name and id list of the collections the creation was saved to.
     */
    val collectionRequestCode = 121
    /**
     * One listener instance per fragment, handed to the view model before every initializePlayer
     * call so a re-created player reports to the same object.
     */
    private val playbackStateListener = ResultPlayerListener(this)
    /**
     * Passed to ImagePackageAdapter; when the adapter reports its loading done, the generation
     * repository decides whether the ratings popup should appear.
     */
    val upvoteCallback = object : ImagePackageAdapter.LoadingCallBack {

        override fun onLoadingComplete() {
            Log.i("ResultFragment", "rating on upvote")
            getViewModel().generationRepository.checkForRatingsPopup()
        }
    }

    /**
     * Closes the dialog first, then deletes only when neither the image nor the video is
     * published; a published creation stays and the user gets an error toast asking to unpublish.
     * After deletion the back-stack pop is posted to the main dispatcher through lifecycleScope,
     * so it is dropped if the fragment's lifecycle is already destroyed.
     */
    fun confirmDelete(prompt: PromptEntity, di: DialogInterface) {
        di.cancel()
        if (!getViewModel().isImagePublished() && !getViewModel().isVideoPublished()) {

            getViewModel().deletePrompt(prompt)

            lifecycleScope.launch(Dispatchers.Main) {
                findNavController().popBackStack()
            }

        } else {
            showToast(
                getString(R.string.unpublish_creations_before_deletion),
                toastType = ToastType.ERROR
            )
        }
    }

    /**
     * Shows the vote popup over the player at the given window coordinates. Each option applies
     * its vote or copy action through the view model and then dismisses the popup; outside touches
     * and focus let the back key or a tap elsewhere close it too.
     */
    fun showUpvoteDownvotePopup(
        videoView: StyledPlayerView,
        x: Int,
        y: Int,
    ) {

        val inflater = LayoutInflater.from(videoView.context)
        val popupBinding = LayoutPopupUpvoteDownvoteBinding.inflate(inflater, null, false)
        val popupWindow = PopupWindow(videoView.context)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.setOnDismissListener {

        }
        val popupView = popupBinding.root
        // Measuring with UNSPECIFIED in both directions lets the popup take the natural size of
        // its content before it is shown.
        popupView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        popupWindow.contentView = popupView
        popupWindow.setBackgroundDrawable(null)
        // NO_GRAVITY makes x and y an absolute offset from the window's top-left corner, so the
        // caller must pass window coordinates, not coordinates inside the player view.
        popupWindow.showAtLocation(videoView, Gravity.NO_GRAVITY, x, y)
        // The copy-link option only makes sense once the video has a share link, so it is shown
        // only for a published video.
        if (getViewModel().isVideoPublished()) {
            showView(popupBinding.feedbackEmojiCopyWrapper)
        } else {
            hideView(popupBinding.feedbackEmojiCopyWrapper)
        }
        popupBinding.feedbackUpvoteWrapper.setOnClickListener {
            getViewModel().vote(UpvoteDownVoteResult.UPVOTE)
            popupWindow.dismiss()
        }

        popupBinding.feedbackDownvoteWrapper.setOnClickListener {
            getViewModel().vote(UpvoteDownVoteResult.DOWNVOTE)
            popupWindow.dismiss()
        }

        popupBinding.feedbackEmojiCopyWrapper.setOnClickListener {
            popupWindow.dismiss()
            // Reuses action code 61 of onItemClick so the popup and the share icon copy the link
            // in the same way.
            onItemClick(null, it, 61)
        }
        popupBinding.feedbackRemoveWrapper.setOnClickListener {
            getViewModel().vote(UpvoteDownVoteResult.NOVOTE)
            popupWindow.dismiss()
        }
    }

    /**
     * Applies the chosen model and category as a feed filter and switches the bottom navigation to
     * the explore tab. The hosting activity must implement the tab-switch listener, or the cast
     * throws ClassCastException.
     */
    override fun onStyleSelected(
        screen: SourceScreen?,
        modelId: String?,
        customModelId: String?,
        categoryId: String,
    ) {
        val model = getViewModel()
        // modelId must be numeric text when present: "12" becomes 12, while null stays null;
        // non-numeric text throws NumberFormatException.
        val options = FilterOptions(
            modelId?.toInt(),
            customModelId,
            categoryId
        )
        model.exploreManager.onAppliedFeedFilter(options)
        (activity as SwitchBottomNavTabListener).selectIndex(R.id.action_explore)
    }


    /**
     * Builds the profile direction by filling its argument bundle directly. Any exception while
     * navigating, for example when the current destination has no such action, is swallowed so the
     * tap does nothing.
     */
    fun navigateToUserProfile(username: String, userid: String?) {
        try {
            val actionAddUpdateProfileToProfile =
                UserProfileArgs()
            actionAddUpdateProfileToProfile.arguments["username"] = username
            // Falls back to EXPLORE when the view model has no source screen, so the profile
            // screen always receives a value.
            actionAddUpdateProfileToProfile.setSourceScreen(getViewModel().sourceScreen ?: SourceScreen.EXPLORE)
            actionAddUpdateProfileToProfile.arguments["userid"] = userid
            findNavController().navigate(actionAddUpdateProfileToProfile)
        } catch (_: Exception) {
        }
    }

    /**
     * Shows the seed of the creation on screen. For a video the first video's seed is used; for
     * images the current pager index picks from images made unique by creation id. A missing list
     * or an out-of-range index hides the seed group; a null seed keeps the label but hides the
     * edit icon.
     */
    fun updateSeedValue() {
        // Cleared first so an early return never leaves the seed of a previously shown creation on
        // screen.
        binding.layoutPromptWrapper.tvSeedValue.text = ""
        if (getViewModel().promptEntity?.mediaType == MediaType.VIDEO) {
            val videos = getViewModel().promptEntity?.videos
            if (videos.isNullOrEmpty()) {
                hideView(binding.layoutPromptWrapper.groupSeed)
                return
            }
            // For a video with no seed the whole seed group is hidden as well, not just the edit
            // icon.
            if (videos[0].seedValue == null) {
                showView(binding.layoutPromptWrapper.labelResultSeed)
                hideView(binding.layoutPromptWrapper.ivSeedEdit)
                hideView(binding.layoutPromptWrapper.groupSeed)
                return
            }
            binding.layoutPromptWrapper.tvSeedValue.text = videos[0].seedValue?.toString()
        } else {
            // Several entries can share a creation id, so they are collapsed before indexing: ids
            // [a, a, b] become [a, b], and currentIndex 1 selects b's seed.
            val uniqueImages =
                getViewModel().promptEntity?.images?.distinctBy { it.creationId }
            if (uniqueImages.isNullOrEmpty() || uniqueImages.size <= getViewModel().currentIndex) {
                hideView(binding.layoutPromptWrapper.groupSeed)
                return
            }
            if (uniqueImages[getViewModel().currentIndex].seedValue == null) {
                showView(binding.layoutPromptWrapper.labelResultSeed)
                hideView(binding.layoutPromptWrapper.ivSeedEdit)
                return
            }
            binding.layoutPromptWrapper.tvSeedValue.text =
                uniqueImages[getViewModel().currentIndex].seedValue?.toString()
        }
        showView(binding.layoutPromptWrapper.labelResultSeed)
        showView(binding.layoutPromptWrapper.ivSeedEdit)
        showView(binding.layoutPromptWrapper.groupSeed)
    }

    /**
     * Fills the prompt section from the given prompt and the view model: prompt text, negative
     * prompt, style, model badges, aspect ratio and video duration. A null prompt leaves every
     * view as it was. Re-run when the aspect ratio sheet returns a result, so each block must
     * overwrite what it set last time.
     */
    fun bindPromptData(
        prompt: PromptEntity?
    ) {

        prompt?.let { prompt ->
            // Prompt text
            if (!prompt.promptText.isNullOrEmpty()) {
                // Shows at most 3 lines with a read-more toggle; the view model keeps the cut text
                // and the expanded flag, so the state survives re-binding.
                showExpandableText(
                    fullText = prompt.promptText ?: "",
                    refText = getViewModel().expandedPromptText,
                    view = binding.layoutPromptWrapper.tvPromptText,
                    visibleLines = 3,
                    isExpanded = getViewModel().isPromptExpanded
                ) {
                    // The toggle stores the cut text, so later calls skip re-measuring, and flips
                    // the expanded flag for the next bind.
                    getViewModel().expandedPromptText = it
                    getViewModel().isPromptExpanded = !getViewModel().isPromptExpanded
                }
            }

            // Negative prompt
            if (!prompt.negativePromptText.isNullOrEmpty()) {
                showView(binding.layoutPromptWrapper.groupNegativePrompt)
                binding.layoutPromptWrapper.tvNegativePrompt.text = prompt.negativePromptText
            } else {
                hideView(binding.layoutPromptWrapper.groupNegativePrompt)
            }

            val style = getViewModel().appRepository.getStyleById(prompt.artStyleId)
            // The style row is only touched for prompts that have a prompt id or come from a photo
            // booth remix; for others it keeps whatever state the layout gave it. A style without
            // an id shows the no-style label and hides the image.
            if (!prompt.promptId.isNullOrEmpty() || getViewModel().promptEntity?.isFromPhotoBoothRemix == true) {
                if (style?.id == null) {
                    hideView(binding.layoutPromptWrapper.ivStyle)
                    binding.layoutPromptWrapper.tvStyleName.text = getString(R.string.no_style)
                } else {
                    showView(binding.layoutPromptWrapper.ivStyle)
                    Glide.with(this).load(style?.url).into(binding.layoutPromptWrapper.ivStyle)
                    binding.layoutPromptWrapper.tvStyleName.text = style?.displayName
                }

            }

            // A new badge adapter is created on every bind, so the list always reflects the
            // current models.
            val models = getViewModel().getPromptModels()
            binding.layoutPromptWrapper.rvPromptModels.adapter =
                ModelBadgeAdapter(models, getViewModel().appRepository)

            getViewModel().promptEntity?.let { it1 ->
                updatePromptModelVisibility(
                    it1
                )
            }

            getViewModel().promptEntity?.let { prompt1 ->
                val selectedRatio_ = getViewModel().getAspectRatio()

                // Ratio id 0 hides the ratio row and marks it as selected, which keeps
                // updateAspectRatioVisibility from showing it again. A null ratio goes to the
                // other branch and shows the row with empty or "null" values.
                if (selectedRatio_?.aspectRatioId == 0) {
                    hideView(binding.layoutPromptWrapper.llAspectRatioWrapper)
                    isAspectRatioSelected = true
                } else {
                    showView(binding.layoutPromptWrapper.llAspectRatioWrapper)
                    isAspectRatioSelected = false
                    val view = binding.layoutPromptWrapper.aspectView
                    selectedRatio_?.ratio?.let {
                        AppHelpers.applyAspectRatio(
                            it,
                            view,
                            binding.layoutPromptWrapper.aspectView.layoutParams,
                            14f
                        )
                    }
                    view.isSelected = true
                    // A prompt whose own aspect ratio id is -1 gets empty badge and size texts,
                    // even though the row itself is shown.
                    binding.layoutPromptWrapper.tvAspectRatioBadge.text =
                        when (prompt1.aspectRatioId) {
                            -1 -> {
                                ""
                            }

                            else -> {
                                selectedRatio_?.displayBadge?.toString() ?: ""
                            }
                        }
                    // The size text is width and height in parentheses, for example a 1024 by 768
                    // ratio shows "(1024*768)".
                    binding.layoutPromptWrapper.tvAspectRatioSize.text =
                        when (prompt1.aspectRatioId) {
                            -1 -> {
                                ""
                            }

                            else -> {
                                "(${selectedRatio_?.width}*${selectedRatio_?.height})"
                            }
                        }

                }

            }


            getViewModel().promptEntity?.let { it1 ->
                updateAspectRatioVisibility(
                    it1
                )
            }
            // The duration text is set whenever metadata exists, but updateVideoDuration alone
            // decides whether the row is visible.
            getViewModel().promptEntity?.let { prompt1 ->
                prompt1.metaData?.let { metaData ->
                    binding.wrapperVideoDuration.tvDuration.text =
                        getString(R.string.video_duration, metaData.getDuration())
                }
                updateVideoDuration(prompt1)
            }
        }
    }

    /**
     * With no caption, only the add-caption tile is shown. Otherwise the caption text is shown
     * with every hashtag made clickable through ResultHashtagSpan, which receives the fragment and
     * the matched tag.
     */
    fun updateCaption() {
        val caption = getViewModel().getCaption()

        if (caption.isNullOrEmpty()) {
            showView(binding.clCaption.wrapperCaptionTile.root)
            hideView(binding.clCaption.captionParent)
        } else {
            hideView(binding.clCaption.wrapperCaptionTile.root)
            showView(binding.clCaption.captionParent)

            val textView = binding.clCaption.tvCaption
            val spannable = SpannableString(caption)

            // Each match is a hash sign followed by word characters. For "Sunset #beach #sky" the
            // spans cover 7 to 13 and 14 to 18, with the end exclusive, hence the plus one on the
            // match's last index.
            val regex = "#\\w+".toRegex()
            regex.findAll(caption).forEach { matchResult ->
                val start = matchResult.range.first
                val end = matchResult.range.last + 1
                val hashtag = matchResult.value

                val clickableSpan = ResultHashtagSpan(this, hashtag)
                // Guards setSpan, which throws IndexOutOfBoundsException for a range outside the
                // text.
                if (start >= 0 && end <= spannable.length) {
                    spannable.setSpan(
                        clickableSpan,
                        start,
                        end,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }

            textView.text = spannable
            // Without LinkMovementMethod the TextView does not deliver taps to ClickableSpan, and
            // the hashtags would not react.
            binding.clCaption.tvCaption.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Opens the caption sheet for the current creation, with this fragment as the callback so
     * onResult receives the edited text. The boolean flag is passed through to the sheet and comes
     * back unchanged in onResult. Nothing opens when there is no prompt.
     */
    fun showCreationEditDialog(isForCaption: Boolean) {
        getViewModel().promptEntity?.let { prompt ->
            val sheet = EnterCreationCaptionFragment.newInstance(
                getViewModel().getCreationId(),
                getViewModel().getCaption(),
                prompt,
                getViewModel().sourceScreen ?: SourceScreen.RESULT,
                isForCaption
            )
            sheet.callback = this
            sheet.show(parentFragmentManager, sheet.tag)
        }
    }

    /**
     * Only caption results are handled. The new text is written into every image or video entry
     * whose creation id matches, so duplicates of the same creation all get it, and then the
     * caption views are rebuilt. Any media type other than IMAGE, including null, goes to the
     * videos list.
     */
    override fun onResult(result: String?, isForCaption: Boolean) {
        if (isForCaption) {
            result?.let { newTitle ->
                getViewModel().getCreationId()?.let { targetId ->
                    val prompt = getViewModel().promptEntity
                    when (prompt?.mediaType) {
                        MediaType.IMAGE -> {
                            prompt.images?.filter { it.creationId == targetId }
                                ?.forEach { it.creationDescription = newTitle }
                        }

                        else -> {
                            prompt?.videos?.filter { it.creationId == targetId }
                                ?.forEach { it.creationDescription = newTitle }
                        }
                    }
                }
            }

            updateCaption()
        }
    }


    /**
     * Builds the option sheet for the selected comment or reply from the view model's selection.
     * People other than the author get report and block, while the creation's owner and the author
     * get delete. For example, the owner looking at their own comment sees only Delete.
     */
    fun showCommentOptions(isReply: Boolean) {
        val model = getViewModel()
        val creatorId = getViewModel().creatorUser?.userId ?: ""
        val currentUser = getViewModel().userRepository.currentUser.value
        val list = ArrayList<OptionSheetItem>()
        val selected = model.selectedComment
        // Looked up with getOrNull so an invalid reply position gives a null author instead of an
        // exception here.
        val authorId = if (isReply) selected?.replies?.getOrNull(model.selectedReplyPosition)?.userId else selected?.userId

        if (!isReply) {
            if (selected?.userId != currentUser?.userId) {
                list.add(
                    OptionSheetItem(
                        "Report this comment",
                        textColor = R.color.colorNoteRed,
                        tag = "Report this comment"
                    )
                )
                list.add(OptionSheetItem("Block User", textColor = R.color.colorNoteRed, tag = "Block User"))
            }
            if (currentUser?.userId == creatorId || model.selectedComment?.userId == currentUser?.userId
            ) {
                list.add(OptionSheetItem("Delete Comment", textColor = R.color.colorNoteRed, tag = "Delete Comment"))
            }
        } else {
            // Unlike the author lookup above, get throws when selectedReplyPosition is outside the
            // replies list, so onCommentAction must set a valid position before calling this.
            val comment = selected?.replies?.get(model.selectedReplyPosition)
            if (comment?.userId != currentUser?.userId) {
                list.add(OptionSheetItem("Report Reply", textColor = R.color.colorNoteRed, tag = "Report Reply"))
                list.add(OptionSheetItem("Block User", textColor = R.color.colorNoteRed, tag = "Block User"))
            }
            if (currentUser?.userId == creatorId || comment?.userId == currentUser?.userId
            ) {
                list.add(OptionSheetItem("Delete Reply", textColor = R.color.colorNoteRed, tag = "Delete Reply"))
            }

        }

        val listener = object : BottomSheetOptionsFragment.OnOptionSelectedListener {
            override fun onOptionSelected(item: OptionSheetItem?, position: Int?) {
                // Any non-null position clears the highlight of the comment or reply that opened
                // the sheet, whichever option was picked.
                if (position != null) {
                    if (!isReply) {
                        commentsAdapter.setCommentSelected(
                            false,
                            getViewModel().selectedCommentPosition
                        )
                    } else {
                        commentsAdapter.setReplySelected(
                            getViewModel().selectedCommentPosition, getViewModel().selectedReplyPosition, false
                        )
                    }
                    // Only a sheet position of 1 runs the action for the item's tag; the tag
                    // string, not the list order, selects the action.
                    if (position == 1) {
                        val tag = item?.tag
                        if (!tag.isNullOrEmpty()) {
                            when (tag) {

                                "Report this comment", "Report Reply" -> {
                                    if (!isReply) {
                                        getViewModel().reportComment(null)
                                    } else {
                                        getViewModel().reportComment(
                                            getViewModel().getSelectedReply()
                                        )
                                    }
                                }

                                "Delete Comment", "Delete Reply" -> {
                                    // The delete dialog cannot be dismissed by tapping outside.
                                    // Deleting a reply passes the selected reply; passing null
                                    // deletes the selected top-level comment.
                                    val builder = AlertDialog.Builder(requireContext())
                                    builder.setMessage(R.string.are_u_sure_you_want_to_delete_comment)
                                        .setTitle(R.string.confirm_delete)
                                        .setPositiveButton(R.string.delete) { _, _ ->
                                            getViewModel().deleteComment(if (isReply) getViewModel().getSelectedReply() else null)
                                        }
                                        .setNegativeButton(R.string.cancel) { dialog, _ ->
                                            dialog.dismiss()
                                        }
                                    builder.setCancelable(false)
                                    val dialog = builder.create()
                                    dialog.show()
                                    // AlertDialog creates its buttons only when shown, so the
                                    // colours are set after show; called earlier, getButton would
                                    // return null.
                                    val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                                    val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                                    negativeButton.setTextColor(
                                        ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                                    )
                                    positiveButton.setTextColor(
                                        ContextCompat.getColor(requireContext(), R.color.colorError)
                                    )
                                }

                                "Block User" -> {
                                    // The username shown in the block dialog comes from the author
                                    // of the selected comment or reply, looked up in the
                                    // adapter's user map.
                                    val username = authorId?.let {
                                        commentsAdapter.usersById[it]
                                    }?.username
                                    username?.let {
                                        val commentUserId = authorId
                                        val builder = AlertDialog.Builder(requireContext())
                                        // The block dialog does not block anyone itself; its
                                        // positive button opens the author's profile, and nothing
                                        // happens when the author's username is not in the
                                        // adapter's user map.
                                        builder.setMessage(getString(R.string.label_block_user_from_profile))
                                            .setTitle("Block $it")
                                            .setPositiveButton("View Profile") { _, _ ->
                                                navigateToUserProfile(it, commentUserId)
                                            }
                                            .setNegativeButton(R.string.cancel) { dialog, _ ->
                                                dialog.dismiss()
                                            }
                                        builder.setCancelable(true)
                                        val dialog = builder.create()
                                        dialog.show()
                                        val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                                        val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                                        negativeButton.setTextColor(
                                            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                                        )
                                        positiveButton.setTextColor(
                                            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                                        )
                                        // Clearing the transformation method shows the button
                                        // labels as written instead of in the default all-caps
                                        // style.
                                        positiveButton.transformationMethod = null
                                        negativeButton.transformationMethod = null
                                    }
                                }

                                else -> {}
                            }
                        }
                    }
                }
            }
        }
        // The sheet header uses the name from the view model's comment users map, falling back to
        // an empty string when the author is missing.
        val username = getViewModel().commentUsers?.let {
            it[authorId] as UserEntity?
        }?.username ?: ""

        val sheet = BottomSheetOptionsFragment(
            list,
            listener,
            username
        )
        // Shown on the activity's fragment manager rather than this fragment's, so the sheet is
        // not a child of this fragment.
        sheet.show(requireActivity().supportFragmentManager, sheet.tag)
    }

    /**
     * Opens the share-link sheet for the current creation, passing the prompt, the source screen
     * and the creation id in its bundle. The view model's sourceScreen must be set, or the
     * non-null assertion throws.
     */
    fun openCreationEditor() {
        getViewModel().promptEntity?.let { prompt ->
            val source = getViewModel().sourceScreen!!

            // The current image's id wins; the current video's id is used only when there is no
            // current image.
            val creationId =
                getViewModel().currentImage?.creationId ?: getViewModel().currentVideo?.creationId

            val bundle = Bundle()
            bundle.putParcelable("prompt_entity", prompt)
            bundle.putSerializable("source_screen", source)
            bundle.putString("creation_id", creationId)
            val sheet = ShareLinkFragment()
            sheet.arguments = bundle
            sheet.show(parentFragmentManager, sheet.tag)
        }
    }

    /**
     * Shows the publish banner for trending searches only for an unpublished video whose prompt
     * matched a trending search. The banner stays up only while the publish button is enabled;
     * otherwise, and in every other case, it is hidden. The close icon hides both views until the
     * next call.
     */
    fun updatePublishBanner() {
        if (getViewModel().containsTrendingSearch && !getViewModel().isVideoPublished() && getViewModel().isVideo()) {
            showView(binding.ivCrossCircle)
            showView(binding.clPublishTrendingSearches)
            binding.ivCrossCircle.setOnClickListener {
                hideView(binding.ivCrossCircle)
                hideView(binding.clPublishTrendingSearches)
            }
            if (binding.tvPublish.isEnabled) {
                return
            }
        }
        hideView(binding.ivCrossCircle)
        hideView(binding.clPublishTrendingSearches)
    }

    /**
     * Sets the generate button from the polling state and the remaining prompt count. While a
     * generation is polling it is disabled and says generating. Otherwise it turns into an upgrade
     * button when no prompts remain, styled by the user's upgrade button type, or a regenerate
     * button.
     */
    fun updateGenerateButton() {
        val button = binding.tvGenerate

        when {
            getViewModel().generationRepository.pollingProgress.value == PollingProgress.NO_POLLING -> {
                // Only an exact 0 asks for an upgrade; a null count, before the repository has a
                // value, shows regenerate.
                val isUpgradeRequired = getViewModel().userRepository.promptsRemaining.value == 0

                if (isUpgradeRequired) {


                    val type = getViewModel().userRepository.currentUser.value?.let {
                        AppHelpers.getUpgradeButtonType(it)
                    }

                    val bg = when (type) {
                        UpgradeButtonType.TYPE_ONE -> R.drawable.upgrade_button_instance_one
                        UpgradeButtonType.TYPE_TWO -> R.drawable.upgrade_button_instance_two
                        UpgradeButtonType.TYPE_THREE -> R.drawable.upgrade_button_instance_three
                        else -> R.drawable.bg_button_warning
                    }
                    binding.btnGenerate.setBackgroundResource(bg)
                    button.apply {
                        isEnabled = true
                        elevation = resources.getDimension(R.dimen.elevation)
                        backgroundTintList = null
                        text = getString(R.string.upgrade)
                    }
                } else {
                    button.apply {
                        text = getString(R.string.regenerate)
                        isEnabled = true
                        elevation = resources.getDimension(R.dimen.elevation)
                        compoundDrawablePadding =
                            resources.getDimensionPixelSize(R.dimen.dp_15)
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_generate,
                            0,
                            0,
                            0
                        )
                    }
                    binding.btnGenerate.setBackgroundResource(R.drawable.bg_background_button_generate)
                }
            }

            else -> {
                button.apply {
                    isEnabled = false
                    elevation = 0F
                }
                binding.btnGenerate.setBackgroundResource(R.drawable.bg_background_button_disabled)
                button.text = getString(R.string.generating)
            }
        }
    }


    /**
     * Shows the remaining prompt count and the upgrade button. Access level 2 shows the count with
     * a crown drawn by upgrade type and always hides the button. Every other level refreshes the
     * tier from the user's subscription and shows the button only at tier 0.
     */
    fun updateUpgradeContainer() {
        val upgradeButton: AppCompatTextView
        if (getViewModel().getAccessLevel() == 2) {
            val wrapper = binding.wrapperPromptsRemaining
            wrapper.tvRemainingPrompts.text = resources.getQuantityString(
                R.plurals.prompts_left,
                getViewModel().userRepository.promptsRemaining.value ?: 0,
                getViewModel().userRepository.promptsRemaining.value ?: 0
            )

            val type = getViewModel().userRepository.currentUser.value?.let {
                AppHelpers.getUpgradeButtonType(it)
            }

            val drawableRes = when (type) {
                UpgradeButtonType.TYPE_ONE -> R.drawable.ic_crown_bg_gradient_one
                UpgradeButtonType.TYPE_TWO -> R.drawable.ic_crown_bg_gradient_two
                UpgradeButtonType.TYPE_THREE -> R.drawable.ic_crown_bg_gradient_three
                else -> R.drawable.ic_crown_bg_gradient_default
            }
            wrapper.tvRemainingPrompts.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)

            showView(wrapper.tvRemainingPrompts)
            upgradeButton = wrapper.btnUpgrade
        } else {
            val remainingText = binding.wrapperPromptsRemaining.tvRemainingPrompts
            showView(remainingText)
            // On other levels the text is the remaining count only when the screen was opened from
            // explore; from elsewhere it explains commercial use.
            remainingText.text =
                if (getViewModel().sourceScreen == SourceScreen.EXPLORE) {
                    remainingText.resources.getQuantityString(
                        R.plurals.prompts_left,
                        getViewModel().userRepository.promptsRemaining.value ?: 0,
                        getViewModel().userRepository.promptsRemaining.value ?: 0
                    )
                } else {
                    getString(R.string.upgrade_commercial_usage)
                }
            remainingText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

            binding.wrapperPromptsRemaining.btnUpgrade.apply {
                backgroundTintList = null

                val type = getViewModel().userRepository.currentUser.value?.let {
                    AppHelpers.getUpgradeButtonType(it)
                }

                val bg = when (type) {
                    UpgradeButtonType.TYPE_ONE -> R.drawable.upgrade_button_instance_one
                    UpgradeButtonType.TYPE_TWO -> R.drawable.upgrade_button_instance_two
                    UpgradeButtonType.TYPE_THREE -> R.drawable.upgrade_button_instance_three
                    else -> R.drawable.bg_button_warning
                }
                setBackgroundResource(bg)
            }

            // The tier is updated only when a subscription with the user's type id exists;
            // otherwise the previous tier level is kept.
            val model = getViewModel()
            model.userRepository.currentUser.value?.let { user ->
                val subscription = model.appRepository.subscriptions.firstOrNull {
                    it.id == user.subscriptiontTypeId
                }
                if (subscription != null) {
                    model.tierLevel = subscription.tierLevel
                }
            }

            upgradeButton = binding.wrapperPromptsRemaining.btnUpgrade
            if (model.tierLevel == 0) {
                showView(upgradeButton)
                return
            }
        }

        hideView(upgradeButton)
    }


    /**
     * Opens the share and comments screen for a post chosen in the embedded explore sheet, using
     * the post's first image or video. An empty media list makes get(0) throw; the catch turns
     * that, and any navigation failure, into no action.
     */
    override fun onShareRequested(userPost: SharePostDetails) {
        try {
            val data =
                ShareActionArgs()
            // A missing share id becomes an empty string, so the argument is always present.
            data.arguments["shareIdString"] = if (userPost.prompt?.mediaType == MediaType.IMAGE) {
                userPost.prompt?.images?.get(0)?.share?.shareId ?: ""
            } else {
                userPost.prompt?.videos?.get(0)?.share?.shareId ?: ""
            }
            data.arguments["user"] = userPost.user
            data.arguments["commentText"] = userPost.prompt?.promptText
            data.arguments["SOURCE_SCREEN"] = SourceScreen.EXPLORE
            data.arguments["prompt"] = userPost.prompt
            data.arguments["captionText"] = if (userPost.prompt?.mediaType == MediaType.IMAGE) {
                userPost.prompt?.images?.get(0)?.creationDescription ?: ""
            } else {
                userPost.prompt?.videos?.get(0)?.creationDescription
            }
            findNavController().navigate(data)
        } catch (_: Exception) {
        }
    }

    /**
     * Does nothing without storage permission. A video enqueues a download of the first video's
     * URL; an image opens the download sheet with the prompt, root prompt, creation id and event
     * path.
     */
    fun playVideoOrOpenEditor() {
        if (hasStoragePermission()) {
            if (getViewModel().isVideo()) {
                getViewModel().enqueueDownload(
                    getViewModel().promptEntity?.videos?.get(0)?.videoUrl,
                    MediaType.VIDEO
                )
            } else {
                // Both the source screen and the prompt must be set here; a null in either makes
                // the non-null assertion throw.
                val screen = getViewModel().sourceScreen!!
                val prompt = getViewModel().promptEntity!!
                val creationId =
                    getViewModel().currentImage?.creationId ?: getViewModel().currentVideo?.creationId
                val rootPrompt = getViewModel().rootPromptEntity
                val eventPath = getViewModel().eventPath
                val bundle = Bundle()
                val sheet = DownloadFragment()
                bundle.putSerializable("source_screen", screen)
                bundle.putParcelable("prompt_entity", prompt)
                bundle.putString("creation_id", creationId)
                bundle.putParcelable("root_prompt_entity", rootPrompt)
                bundle.putString("event_path", eventPath)
                sheet.arguments = bundle
                sheet.show(parentFragmentManager, sheet.tag)
            }
        }
    }

    /**
     * Disables prompt editing when the current or root prompt was magic edited or the prompt comes
     * from a photo booth remix; every other prompt gets its edit controls back.
     */
    private fun updateEditOptions() {
        // Magic edited without a root prompt
        val isEditedButDimmable =
            getViewModel().rootPromptEntity == null && getViewModel().promptEntity?.isImageMagicEdited == true

        val isPhotoboothRemix = getViewModel().promptEntity?.isFromPhotoBoothRemix == true

        // Root or current prompt magic edited, or a photo booth remix
        val isParentEditedOrRemixed =
            getViewModel().rootPromptEntity?.isImageMagicEdited == true ||
                    getViewModel().promptEntity?.isImageMagicEdited == true ||
                    isPhotoboothRemix

        if (isEditedButDimmable || isParentEditedOrRemixed) {
            setEditButtonsVisible(true)
        } else {
            setEditButtonsVisible(false)
        }
    }


    /**
     * Despite its name, true disables every prompt edit control and hides the generate button with
     * its bottom space, while false enables them and shows both.
     */
    private fun setEditButtonsVisible(visible: Boolean) {
        if (visible) {
            binding.layoutPromptWrapper.apply {
                disableView(ivLabelEdit)
                disableView(wrapperStyle)
                disableView(ivStyleEdit)
                disableView(groupPromptModel)
                disableView(ivLabelModelEdit)
                disableView(llAspectRatioWrapper)
                disableView(ivAspectRatioEdit)
            }
            disableView(binding.wrapperVideoDuration.root)
            binding.layoutPromptWrapper.apply {
                disableView(groupNegativePrompt)
                disableView(ivNegativePromptEdit)
                disableView(tvPromptText)
            }
            hideView(binding.flBtnGenerate)
            hideView(binding.spaceBottom)
        } else {
            binding.layoutPromptWrapper.apply {
                enableView(ivLabelEdit)
                enableView(wrapperStyle)
                enableView(ivStyleEdit)
                enableView(groupPromptModel)
                enableView(ivLabelModelEdit)
                enableView(llAspectRatioWrapper)
                enableView(ivAspectRatioEdit)
            }
            enableView(binding.wrapperVideoDuration.root)
            binding.layoutPromptWrapper.apply {
                enableView(groupNegativePrompt)
                enableView(ivNegativePromptEdit)
                enableView(tvPromptText)
            }
            showView(binding.flBtnGenerate)
            showView(binding.spaceBottom)
        }
    }

    /**
     * Hides the view after 4000 ms. Cancelling the earlier job first means repeated calls restart
     * the countdown instead of stacking, so the view hides four seconds after the last call.
     */
    fun fadeOutView(view: View) {
        fadeOutJob?.cancel(null)
        fadeOutJob = CoroutineScope(Dispatchers.Main).launch {
            delay(4000L)
            hideView(view)
        }
    }


    /**
     * Returns the images of one package for the pager. The prompt and its images must be present,
     * or the non-null assertion throws NullPointerException.
     */
    fun getFilteredImages(): ArrayList<Any> {
        val list = ArrayList<Any>()
        val allDownSampledPackages =
            getViewModel().promptEntity?.packageBreakdown?.downsampled
        val selectedOriginalIndices =
            getViewModel().promptEntity?.packageBreakdown?.original

        // While a generation started from the generate screen is polling, the package is picked by
        // currentDownSampledIndex, which counts from 1. With downsampled [3, 5] and index 2,
        // images with package number 5 are kept; a missing list keeps none.
        val images = if (getViewModel().sourceScreen == SourceScreen.GENERATE &&
            getViewModel().generationRepository.pollingProgress.value != PollingProgress.NO_POLLING
        ) {
            getViewModel().promptEntity?.images?.filter { image ->
                allDownSampledPackages != null &&
                        allDownSampledPackages[getViewModel().promptEntity!!.currentDownSampledIndex - 1] == image.package_num
            }
        } else {
            // In every other case the images of the original jpg package are kept, or package 0
            // when the breakdown has none.
            getViewModel().promptEntity?.images?.filter { image ->
                image.package_num == (selectedOriginalIndices?.jpg ?: 0)
            }
        }

        list.addAll(images!!)
        return list
    }

    /**
     * Does nothing for animate prompts. For others the style row is shown only while prompt
     * details are visible, and then the model, aspect ratio and duration rows are recomputed the
     * same way.
     */
    fun updateStyleVisibility() {
        if (getViewModel().promptEntity?.isAnimate != true) {
            getViewModel().promptEntity?.let { result ->

                when {
                    result.isAnimate || !getViewModel().isPromptDetailsVisible -> {
                        hideView(binding.layoutPromptWrapper.wrapperStyle)
                    }

                    else -> {
                        showView(binding.layoutPromptWrapper.wrapperStyle)

                    }
                }
                updatePromptModelVisibility(
                    result
                )

                updateAspectRatioVisibility(
                    result
                )
                updateVideoDuration(result)
            }
        }
    }


    /**
     * Opens the crop screen for animating the current image. Nothing happens without a user;
     * access level 0 opens the plan purchase, levels 1 and 2 with a non-null index navigate, and
     * any other level does nothing.
     */
    fun openAnimateEditor(
        currentIndex: Int?,
        user: UserEntity?
    ) {
        if (user != null) {
            val accessLevel = getViewModel().getAccessLevel()
            if (accessLevel != 0) {
                if ((accessLevel == 1 || accessLevel == 2) && currentIndex != null) {
                    val imageUrl =
                        if (getViewModel().promptEntity?.mediaType == MediaType.IMAGE) {
                            // The picture on the pager's page. Video prompts pass an empty URL.
                            (getViewModel().pageImages?.get(currentIndex) as ImageEntity?)?.imageUrl ?: ""
                        } else {
                            ""
                        }
                    // The crop screen gets no upload URI, only the image URL, with the square
                    // animate ratio fixed and ratio changes turned off.
                    try {
                        val data = CropImageArgs()
                        data.arguments["SOURCE_SCREEN_CROP"] = SourceScreen.RESULT
                        data.arguments["uploadImgUri"] = null
                        data.arguments["imgUrlString"] = imageUrl
                        data.arguments["imageAspectRatio"] = Ratio.SQUARE_ANIMATE
                        data.arguments["isAspectRatioAllowed"] = false
                        findNavController().navigate(data)
                    } catch (_: Exception) {
                    }
                }
            } else {
                openPlanPurchase(false)
            }
        }
    }


    /**
     * Dispatches action codes sent by the pager adapter, popups and click listeners; codes not
     * listed here are ignored. Several paths reach the same work, such as 9 and the download icon.
     */
    override fun onItemClick(position: Int?, model: Any, action: Any?) {
        when (action) {
            9 -> {
                playVideoOrOpenEditor()
            }

            10 -> {
                // Unpublished creations go to the caption tutorial and publish flow with the
                // prompt, creation id and current index; a published one opens the share-link
                // sheet instead.
                if (!getViewModel().isImagePublished() && !getViewModel().isVideoPublished()) {
                    try {
                        val data =
                            PublishArgs()
                        data.setSourceScreen(SourceScreen.RESULT_PUBLISH)
                        data.arguments["PromptEntity"] = getViewModel().promptEntity
                        data.arguments["creationId"] = getViewModel().getCreationId()
                        data.arguments["currentIndex"] = getViewModel().currentIndex
                        findNavController().navigate(data)
                    } catch (_: Exception) {
                    }
                } else {
                    openCreationEditor()
                }
            }

            17 -> {
                getViewModel().analyticsLogger.logEvent("cta_click", "results_inpaint", "open_plan")
                openMagicEdit(getViewModel().userRepository.currentUser.value)
            }

            11 -> {
                getViewModel().trackLike()
                getViewModel().refreshCreation()
            }

            13 -> {
                shareCreation(-1)
            }

            37 -> {
                getViewModel().analyticsLogger.logEvent("cta_click", "results_animate", "open_plan")
                openAnimateEditor(position, getViewModel().userRepository.currentUser.value)
            }

            53 -> {
                // The image editor is blocked with a toast while a generation is polling, since
                // the creation is still changing.
                if (getViewModel().generationRepository.pollingProgress.value != PollingProgress.NO_POLLING) {
                    showToast(getString(R.string.creation_inprogress))
                    return
                }
                openCurrentImageEditor(position)
            }

            // Opens the creation preview with the current prompt, root prompt, creator and index 0
            // when no position is given. The source screen must be set, or the assertion throws
            // inside the try and the tap does nothing.
            20 -> {
                try {
                    val data = EditCreationArgs()
                    data.arguments["SOURCE_SCREEN"] = getViewModel().sourceScreen!!
                    data.arguments["PromptEntity"] = getViewModel().promptEntity
                    data.arguments["rootPromptEntity"] = getViewModel().rootPromptEntity
                    data.arguments["userEntity"] = getViewModel().creatorUser
                    data.arguments["index"] = position ?: 0
                    data.arguments["creationId"] = getViewModel().currentImage?.creationId
                        ?: getViewModel().currentVideo?.creationId
                    data.arguments["eventPath"] = getViewModel().eventPath
                    findNavController().navigate(data)
                    // Runs only after navigate returns, so a failed navigation does not record
                    // that the editor was opened.
                    getViewModel().onEditCreationOpened()
                } catch (_: Exception) {
                }
            }

            58 -> {
                getViewModel().vote(UpvoteDownVoteResult.UPVOTE)
            }

            // Downvote
            59 -> {
                getViewModel().vote(UpvoteDownVoteResult.DOWNVOTE)
            }

            // Remove feedback
            60 -> {
                getViewModel().vote(UpvoteDownVoteResult.NOVOTE)
            }

            // Copies the creation's share link as plain text labelled "link". A missing clipboard
            // service skips the copy, but the success toast is shown either way.
            61 -> {
                val clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip = ClipData.newPlainText("link", getViewModel().getShareLink())
                clipboard?.setPrimaryClip(clip)
                showToast(
                    getString(R.string.image_copied_to_clipboard),
                    toastType = ToastType.SUCCESS
                )
            }

            28 -> {
                showDetailsSheet()
            }
        }
    }


    /**
     * Shows the aspect ratio row only when no ratio-0 selection was made, the prompt is not
     * animated, model selection is enabled, the first prompt model supports ratios and prompt
     * details are visible; every other case hides it.
     */
    private fun updateAspectRatioVisibility(prompt: PromptEntity) {
        if (!isAspectRatioSelected && !prompt.isAnimate) {
            if (getViewModel().appRepository.announcements?.featureFlags?.modelSelection == true) {
                // Indexes the first model directly, so getPromptModels must return at least one
                // entry whenever model selection is enabled.
                val firstModel = getViewModel().getPromptModels()[0]
                if (firstModel?.isAspectRatioSupported == true && getViewModel().isPromptDetailsVisible) {
                    showView(binding.layoutPromptWrapper.llAspectRatioWrapper)
                    return
                }
            }
        }
        hideView(binding.layoutPromptWrapper.llAspectRatioWrapper)
    }


    /**
     * Shows text cut to a number of lines with a read-more or read-less toggle. With no stored
     * short text it measures after layout and cuts only when the text overflows. With a stored
     * short text it shows the full or cut text according to the flag. Each toggle tap reports the
     * cut text to onToggle and redraws itself with the flag flipped.
     */
    fun showExpandableText(
        fullText: String,
        refText: String?,
        view: AppCompatTextView,
        visibleLines: Int,
        isExpanded: Boolean,
        onToggle: (String) -> Unit,
    ) {
        var shortText = refText
        var displayText = fullText
        // Every character other than ASCII letters, digits and spaces becomes a space before
        // trimming, so "Cat, dog!" is shown as "Cat  dog".
        displayText = "[^A-Za-z0-9 ]".toRegex().replace(displayText, " ").trim()

        val ssb = SpannableStringBuilder()
        val spannable = SpannableString(
            getString(
                if (isExpanded) R.string.resizable_text_read_less
                else R.string.resizable_text_read_more
            )
        )
        // The tap passes the cut text to the caller first, then redraws; since shortText is set by
        // then, the redraw takes the stored-text branch and does not measure again.
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onToggle(shortText.orEmpty())
                    showExpandableText(displayText, shortText, view, visibleLines, !isExpanded, onToggle)
                }
            },
            0,
            spannable.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(Color.GRAY),
            0,
            spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The full text is set before measuring so the one-shot layout listener counts the lines
        // of the real text.
        view.text = if (displayText.isNotEmpty()) {
            SpannableStringBuilder().append(displayText)
        } else {
            ""
        }
        val currentShortText = shortText
        if (currentShortText == null) {
            // Once laid out, cut the text to the visible lines and append the toggle
            view.viewTreeObserver?.addOnGlobalLayoutListener(
                OneShotGlobalLayoutListener(view) {
                    // Text that fits within the allowed lines keeps the full text and gets no
                    // toggle at all.
                    if (view.lineCount > visibleLines) {
                        val lineEnd = view.layout.getLineEnd(visibleLines - 1)
                        // Leaves room for "... " and the label on the last visible line. If that
                        // line ends at 120 and the label is 9 characters long, the first 108
                        // characters are kept; the cut never goes below 0.
                        val cut = (lineEnd - spannable.length - 3).coerceAtLeast(0)
                        shortText = view.text.subSequence(0, cut).toString() + "... "
                        ssb.append(shortText)
                        ssb.append(spannable)
                        view.text = ssb
                        view.isClickable = true
                        view.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            )
        } else {
            // The read-less state shows the whole text followed by the toggle, and the read-more
            // state the stored cut text.
            ssb.append(if (isExpanded) displayText else currentShortText)
            ssb.append(spannable)
            view.text = ssb
            view.isClickable = true
            view.movementMethod =
                LinkMovementMethod.getInstance()
        }
    }

    /**
     * Starts magic edit for users with access level 1 or 2, opening the plan purchase at level 0.
     * The first time, the onboarding activity opens instead and magic edit starts from
     * onActivityResult on RESULT_OK; the onboarding is marked as shown as soon as it has been
     * launched.
     */
    fun openMagicEdit(user: UserEntity?) {
        if (user != null) {
            val accessLevel = getViewModel().getAccessLevel()
            if (accessLevel != 0) {
                if (accessLevel == 1 || accessLevel == 2) {
                    if (getViewModel().shouldShowOnboarding()) {
                        val intent = Intent(
                            requireActivity(),
                            OnBoardingActivity::class.java
                        )
                        intent.putExtra("target_action", OnBoardingAction.MAGIC_EDIT)
                        startActivityForResult(intent, onBoardingRequestCode)
                        requireActivity().overridePendingTransition(
                            R.anim.slide_in_up,
                            R.anim.slide_out_up
                        )
                        getViewModel().markOnboardingShown()
                    } else {
                        getViewModel().startMagicEdit()
                    }
                }
            } else {
                openPlanPurchase(false)
            }
        }
    }

    /**
     * Opens the community details screen for a prompt picked in the embedded explore sheet, always
     * tagged with the RESULT source and the community_details event path. The sourceScreen
     * parameter is not used.
     */
    override fun onPromptClicked(
        sourceScreen: SourceScreen?,
        promptEntity: PromptEntity?,
        userEntity: UserEntity?
    ) {
        try {
            val data = CommunityDetailsArgs()
            data.arguments["PromptEntity"] = promptEntity
            data.arguments["userEntity"] = userEntity
            data.arguments["SOURCE_SCREEN"] = SourceScreen.RESULT
            data.arguments["eventPath"] = "community_details"
            findNavController().navigate(data)
        } catch (_: Exception) {
        }
    }

    /**
     * For a magic-edited prompt, the model row shows only when a root prompt with a non-empty id
     * exists. For other prompts it needs model selection enabled, an image creation and visible
     * prompt details. Every other case hides it.
     */
    private fun updatePromptModelVisibility(prompt: PromptEntity) {
        if (prompt.isImageMagicEdited) {
            if (getViewModel().rootPromptEntity != null &&
                !getViewModel().rootPromptEntity?.promptId.isNullOrEmpty()
            ) {
                showView(binding.layoutPromptWrapper.groupPromptModel)
                return
            }
        } else if (getViewModel().appRepository.announcements?.featureFlags?.modelSelection == true &&
            getViewModel().promptEntity?.mediaType == MediaType.IMAGE &&
            getViewModel().isPromptDetailsVisible
        ) {
            showView(binding.layoutPromptWrapper.groupPromptModel)
            return
        }
        hideView(binding.layoutPromptWrapper.groupPromptModel)
    }


    /**
     * Handles the onboarding and collection picker results; any other request, or a result other
     * than RESULT_OK, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == onBoardingRequestCode && resultCode == Activity.RESULT_OK) {
            getViewModel().startMagicEdit()
        } else if (requestCode == collectionRequestCode && resultCode == Activity.RESULT_OK) {
            val collectionCount = data?.getIntExtra("extras_collection_count", 0)
            val collectionName = data?.getStringExtra("extras_collection_name")
            val collectionUUIDList = data?.getStringArrayListExtra("collection_list")
            collectionCount?.let {
                // More than one collection gives a count, for example "Added To 3 collections";
                // one collection gives its name instead. Since getIntExtra defaults to 0, the
                // toast appears whenever the reply has data.
                val message = if (it > 1) {
                    "Added To $it collections"
                } else {
                    "Added To $collectionName"
                }
                showToast(message, null, ToastType.SUCCESS)
            }
            // The save button is marked as saved even when the reply carries no collection list.
            binding.toolbar.tvSave.apply {
                isSelected = true
                setText(R.string.label_saved)
            }

            // The new collection ids are stored on the current image, or for videos on the entry
            // at currentIndex, so the saved state survives re-binding without a reload.
            if (!collectionUUIDList.isNullOrEmpty()) {
                val model = getViewModel()
                if (model.promptEntity?.mediaType == MediaType.IMAGE) {
                    model.currentImage?.savedInCollections =
                        collectionUUIDList
                } else {
                    model.promptEntity?.videos?.get(model.currentIndex)?.savedInCollections =
                        collectionUUIDList
                }

            }
        }
    }

    /**
     * Loads the prompt, source screen and user from the navigation arguments into the view model
     * before any view exists, so the view model is ready when onViewCreated binds. It also
     * prepares the file used for edited prompt images.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val args =
                ResultFragmentArgs.fromBundle(
                    it
                )
            getViewModel().initData(
                args.promptEntity,
                args.sourceScreen, args.userEntity, null
            )
            getViewModel().eventPath = args.eventPath
        }

        // The comments screen reports back with a "comments" result, after which the counts are
        // refreshed.
        setFragmentResultListener("comments") { _, _ ->
            updateLikesAndComments()
        }

        val imageDir = File(
            requireActivity().filesDir,
            "camera_images"
        )
        if (!imageDir.exists()) {
            imageDir.mkdirs()
        }
        getViewModel().editPromptImageFile = File(imageDir, "edit_prompt_images.png")
        val authority = requireActivity().applicationContext.packageName + ".provider"
        // The returned URI is not kept. FileProvider throws IllegalArgumentException when the file
        // lies outside the provider's configured paths, so this line fails early on a wrong
        // provider setup.
        FileProvider.getUriForFile(requireActivity(), authority, getViewModel().editPromptImageFile!!)
    }

    /**
     * On SDK 23 and lower the player is created here and released in onPause, following the usual
     * ExoPlayer lifecycle pattern. On newer SDKs it is also created here if onStart left no
     * player.
     */
    override fun onResume() {
        super.onResume()
        val model = getViewModel()
        if (model.isVideo() && (Util.SDK_INT <= 23 || model.player == null)) {
            model.playbackStateListener = playbackStateListener
            model.initializePlayer(requireContext(), binding.videoView.exoPlayerView)
        }
    }

    /**
     * On SDKs above 23 the player is created in onStart and released in onStop, so it keeps
     * playing while the screen is visible in split-screen.
     */
    override fun onStart() {
        super.onStart()
        val model = getViewModel()
        if (model.isVideo() && Util.SDK_INT > 23) {
            model.playbackStateListener = playbackStateListener
            model.initializePlayer(requireContext(), binding.videoView.exoPlayerView)
        }
    }

    override fun onStop() {
        super.onStop()
        with(getViewModel()) {
            if (isVideo() && Util.SDK_INT > 23) {
                binding.videoView.exoPlayerView.onPause()
                releasePlayer()
            }
        }
        // The player view is hidden on every stop, for images as well as videos.
        hideView(binding.videoView.exoPlayerView)
    }

    /**
     * Binds the screen once per view: click listeners, the comments list, the toolbar, the prompt
     * section by prompt kind, the pager or video, the initial state of each update method, and
     * then the observers and fragment-result listeners that keep the screen in sync afterwards.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutPromptWrapper.ivSeedEdit.setOnClickListener {
            openGenerateWithTarget(EditTarget.ALL)
        }

        val model = getViewModel()
        if (!model.promptEntity?.promptText.isNullOrEmpty()) {
            // Whether any word of a trending search appears in the prompt
            val promptWords =
                model.promptEntity?.promptText?.lowercase(Locale.ROOT)?.split(" ")

            // True when any word of any trending search appears as a whole word in the prompt,
            // compared in lower case. For example, the prompt "A Red car" and the search "red
            // sunset" match on "red". Splitting is done on single spaces only.
            model.containsTrendingSearch = model.appRepository.getTrendingSearches()
                .any { search ->
                    search.split(" ").any { word ->
                        promptWords != null && promptWords.contains(word.lowercase(Locale.ROOT))
                    }
                }
        }

        binding.clRemix.setOnClickListener {
            openEditCreation()
        }

        // Coming from the generate tab, the home activity's bottom navigation is hidden.
        if (getViewModel().sourceScreen == SourceScreen.GENERATE) {
            (requireActivity() as? HomeActivity)?.let { hideView(it.binding.navigation) }
        }

        binding.videoView.videoOverlay.setOnClickListener {
            pauseVideo()
        }
        // --- RecyclerView (Comments) Setup ---
        val commentsList = binding.rvComments
        val creatorId = getViewModel().creatorUser?.userId ?: ""
        // The adapter starts empty; the commentsResult observer fills it once comments arrive.
        commentsAdapter = CommentsAdapter3(
            ArrayList<CommentsEntity>(),
            creatorId,
            getViewModel().userRepository.currentUser.value,
            ResultCommentsClickListener(this),
            this
        )
        commentsList.adapter = commentsAdapter

        binding.tvSeeAllComments.setOnClickListener {
            shareCreation(-1)
        }

        binding.tvComments.setOnClickListener {
            shareCreation(-1)
        }
        // The view must contain a child with id edit, or the non-null assertion throws here.
        view.findViewById<View>(R.id.edit)!!.setOnClickListener { shareCreation(-1) }

        // --- Toolbar ---
        with(binding.toolbar) {
            hideView(ivToolbarIcon)
            showView(ivNavigationIcon)
            tvTitle.text = getString(R.string.results)
            ivNavigationIcon.setDebouncedClickListener {
                findNavController().popBackStack()
            }
            tvSave.apply {
                // selected represents saved
                if (getViewModel().isSaved()) {
                    isSelected = true
                    setText(R.string.label_saved)
                } else {
                    isSelected = false
                    setText(R.string.save)
                }

                setOnClickListener(ResultClickListener3(this@ResultFragment, 9))
                showView(this)
            }
        }

        binding.videoView.ivVideoPause.setOnClickListener {
            binding.videoView.exoPlayerView.player?.play()
            hideView(binding.videoView.ivVideoPause)
        }

        val onGestureListener = ResultGestureListener(this)
        // Created only while the field is null, so a recreated view keeps the same detector
        // instead of building another.
        if (gestureDetector == null) {
            gestureDetector = GestureDetector(
                context, onGestureListener
            )
        }

        // Returning false when there is no detector leaves the touch to the player view's own
        // handling.
        binding.videoView.exoPlayerView.setOnTouchListener { _, event ->
            gestureDetector?.onTouchEvent(event) ?: false
        }

        // With no prompts left the button leads to plan purchase; a null count opens the generate
        // tab on the prompt text instead.
        binding.btnGenerate.setOnClickListener {
            if (getViewModel().userRepository.promptsRemaining.value == 0) {
                openPlanPurchase(false)
            } else {
                openGenerateWithTarget(EditTarget.PROMPT_TEXT)
            }
        }
        // The kind of prompt decides the section layout: animate prompts hide prompt details,
        // magic edits bind them read-only with a magic-edited banner, and photo booth remixes bind
        // them with editing disabled. Standard remixes bind them without changing the generate
        // button state.
        getViewModel().promptEntity?.let { prompt ->
            when {
                prompt.isAnimate -> {
                    hideView(binding.layoutPromptWrapper.root)
                }

                prompt.isImageMagicEdited -> {
                    bindPromptData(prompt)
                    updateEditOptions()
                    hideView(binding.flBtnGenerate)
                    hideView(binding.spaceBottom)
                    showView(binding.clMagicEdited)
                }

                prompt.isFromPhotoBoothRemix -> {
                    hideView(binding.flBtnGenerate)
                    bindPromptData(prompt)
                    setEditButtonsVisible(true)
                }

                else -> {
                    if (!prompt.isStandardRemix) {
                        showView(binding.flBtnGenerate)
                        showView(binding.spaceBottom)
                        hideView(binding.clMagicEdited)
                    }
                    bindPromptData(prompt)
                }
            }
            if (getViewModel().promptEntity?.mediaType == MediaType.VIDEO) {
                if (AppHelpers.isMobileDevice()) {
                    if (!AppHelpers.isMobileDevice() &&
                        activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
                    ) {
                        binding.groupVideoActions?.let { hideView(it) }
                    } else {
                        binding.groupVideoActions?.let { showView(it) }
                    }
                } else {
                    if (AppHelpers.isPortraitMode()) binding.groupVideoActions?.let { showView(it) }
                    hideView(binding.wrapperAnimate)
                    hideView(binding.wrapperMagicEdit)
                }
            }
            binding.spaceVideo?.let { hideView(it) }
            // Anything with video content, as a video media type or a non-empty video list, goes
            // to the player; only the rest gets the image pager.
            if (prompt.mediaType != MediaType.VIDEO && prompt.videos.isNullOrEmpty()) {
                hideView(binding.videoView.rootVideoView)
                imagePackageAdapter =
                    ImagePackageAdapter(
                        getFilteredImages(),
                        this,
                        this,
                        getViewModel().creatorUser,
                        getViewModel().userRepository.currentUser.value,
                        ViewType.RESULT,
                        getViewModel().getVoteState(),
                        getViewModel().containsTrendingSearch,
                        upvoteCallback
                    )
                // openAnimateEditor reads this list by pager index, so it must be the same list
                // the adapter shows.
                getViewModel().pageImages = imagePackageAdapter.items
                val current = getViewModel().promptEntity?.imageFlattenIndex ?: 0

                val pager = binding.vpImages
                showView(pager)
                // Pager setup runs only when it has no adapter yet, so page callbacks and the dots
                // mediator are not registered twice.
                if (binding.vpImages.adapter == null) {
                    pager.adapter = imagePackageAdapter
                    pager.offscreenPageLimit = 2
                    (pager.getChildAt(0) as? RecyclerView)?.overScrollMode =
                        RecyclerView.OVER_SCROLL_NEVER
                    pager.registerOnPageChangeCallback(ResultPageChangeCallback(this))

                    TabLayoutMediator(
                        binding.wormDotsIndicator, binding.vpImages
                    ) { _, _ -> }.attach()
                }

                // A single page hides the dots indicator; any other count, including 0, shows it.
                if (imagePackageAdapter.items.size == 1) {
                    hideView(binding.wormDotsIndicator)
                } else {
                    showView(binding.wormDotsIndicator)
                }

                // Jumps without animation to the page given by the prompt's flattened image index,
                // or the first page.
                binding.vpImages.setCurrentItem(current, false)
            } else {
                showView(binding.videoView.rootVideoView)
                getViewModel().prepareVideo()
                updateSeedValue()
            }
            binding.layoutPromptWrapper.llPromptModel.setOnClickListener {
                openGenerateWithTarget(EditTarget.MODEL_VERSION)
            }
            binding.layoutPromptWrapper.ivLabelModelEdit.setOnClickListener {
                openGenerateWithTarget(EditTarget.MODEL_VERSION)
            }
            binding.layoutPromptWrapper.ivStyleEdit.setOnClickListener {
                openGenerateWithTarget(EditTarget.ART_STYLE)
            }
            binding.layoutPromptWrapper.llAspectRatioWrapper.setOnClickListener {
                openGenerateWithTarget(EditTarget.ASPECT_RATIO)
            }
            binding.wrapperVideoDuration.root.setOnClickListener {
                openGenerateWithTarget(EditTarget.VIDEO_DURATION)
            }
            binding.layoutPromptWrapper.ivNegativePromptEdit.setOnClickListener {
                openGenerateWithTarget(EditTarget.NEGATIVE_PROMPT_TEXT)
            }
            binding.layoutPromptWrapper.ivLabelEdit.setOnClickListener {
                openGenerateWithTarget(EditTarget.PROMPT_TEXT)
            }
            binding.tvDate.text = AppHelpers.timeAgo(prompt.requestedAt ?: "")

        }

        binding.wrapperAnimate.setOnClickListener {
            openAnimateEditor(getViewModel().currentIndex, getViewModel().userRepository.currentUser.value)
        }
        binding.wrapperMagicEdit.setOnClickListener {
            openMagicEdit(getViewModel().userRepository.currentUser.value)
        }
        binding.ivShareLink?.setOnClickListener {
            onItemClick(null, it, 61)
        }
        binding.tvPublish.setOnClickListener {
            onItemClick(null, it, 10)
        }
        // For videos the user's tier decides the lock icons and the remix entry: tier 0 locks both
        // and hides remix, tiers 1 and 2 unlock both. Any other tier leaves them as the layout set
        // them.
        if (getViewModel().promptEntity?.mediaType == MediaType.VIDEO) {
            getViewModel().userRepository.currentUser.value?.let {
                when (it.tierLevel) {
                    0 -> {
                        showView(binding.ivLockMagicEdit)
                        showView(binding.ivLockAnimate)
                        hideView(binding.clRemix)
                    }

                    1, 2 -> {
                        hideView(binding.ivLockMagicEdit)
                        hideView(binding.ivLockAnimate)
                        showView(binding.clRemix)
                    }
                }
            }
        }

        binding.wrapperPromptsRemaining.btnUpgrade.setOnClickListener {
            openPlanPurchase(false)
        }
        binding.layoutPromptWrapper.ivMoreDetails.setOnClickListener {

            getViewModel().isChildPromptExpanded = !getViewModel().isChildPromptExpanded
            updateChildPromptVisibility()

        }
        // The update methods run once here so the screen is right before the first observer fires.
        updateChildPromptVisibility()
        updateGenerateButton()
        updateUpgradeContainer()
        with(binding.toolbar) {
            showView(ivMoreOptions)
            ivMoreOptions.setOnClickListener {
                openCreationEditor()
            }
        }
        updatePublishButton()
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again with the next view.
        getViewModel().publishResult.observe(viewLifecycleOwner) {
            updatePublishButton()
        }
        binding.ivLike.setOnClickListener {
            getViewModel().vote(UpvoteDownVoteResult.UPVOTE)
        }
        binding.tvLikes.setOnClickListener {
            showDetailsSheet()
        }

        updateLikesAndComments()
        binding.clMagicEdited.setOnClickListener {
            (requireActivity() as SwitchBottomNavTabListener).selectIndex(R.id.action_generate)
        }
        updateStyleVisibility()
        binding.layoutFeedback.feedbackContainer.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.bg_rounded_corner)
        binding.layoutFeedback.ivFeedback.setOnLongClickListener {
            pauseVideo()
            true
        }
        binding.layoutFeedback.ivFeedbackClose?.setOnClickListener {
            hideView(binding.layoutFeedback.root)
        }
        binding.layoutFeedback.ivUpvote?.setOnClickListener {
            getViewModel().vote(UpvoteDownVoteResult.UPVOTE)
        }
        binding.layoutFeedback.ivDownvote?.setOnClickListener {
            getViewModel().vote(UpvoteDownVoteResult.DOWNVOTE)
        }
        binding.ivDownload.setOnClickListener {
            playVideoOrOpenEditor()
        }
        binding.layoutFeedback.ivRemoveVote.setOnClickListener {
            getViewModel().vote(UpvoteDownVoteResult.NOVOTE)
        }
        binding.clCaption.wrapperCaptionTile.btnAddCaption.setOnClickListener {
            showCreationEditDialog(true)
        }

        binding.clCaption.ivEditCaption.setOnClickListener {
            showCreationEditDialog(true)
        }
        updateCaption()
        binding.clCaption.wrapperCaptionTile.ivCaptionInfo.setOnClickListener {
            showCreationEditDialog(false)
        }
        binding.clCaption.ivCaptionOptions.setOnClickListener {
            showCreationEditDialog(false)
        }

        // The see-more triple holds model id, custom model id and category id. The search query is
        // the first non-empty of the two ids, so ("", "abc", "cat") searches "abc"; with both
        // empty no sheet is added.
        val more = getViewModel().seeMoreModelIds
        if (more != null) {
            var searchQuery: String? = if (more.first.isNotEmpty()) more.first else null
            if (searchQuery == null && more.second.isNotEmpty()) {
                searchQuery = more.second
            }

            if (searchQuery != null && searchQuery.isNotEmpty()) {
                val screen = SourceScreen.RESULT
                val modelId = more.first
                val customModelId = more.second
                val catId = more.third

                val bundle = Bundle()
                bundle.putSerializable("extras_source", screen)
                bundle.putString("EXTRAS_MODEL_ID", modelId)
                bundle.putString("EXTRAS_CUSTOM_MODEL_ID", customModelId)
                bundle.putString("selected_cat_id_for_filter", catId)
                val sheet = ExploreMoreFragment()
                sheet.arguments = bundle
                sheet.listener = this
                try {

                    val id = binding.seeMoreContainer.id
                    val fragmentManager = childFragmentManager
                    // Committing after the state is saved throws IllegalStateException, so the
                    // sheet is only added while the manager's state is not saved; otherwise it is
                    // skipped.
                    if (!fragmentManager.isStateSaved) {
                        updateStyleVisibility()
                        fragmentManager
                            .beginTransaction()
                            .add(id, sheet, ExploreMoreFragment::class.java.name)
                            .commit()
                    }
                } catch (e: Exception) {
                    Log.d("addSeeMoreFragment", e.toString())
                }
            }
        }

        updatePublishBanner()

        getViewModel().generationRepository.generatedPrompt.observe(viewLifecycleOwner) {
            updateSeedValue()
        }
        getViewModel().deleteCommentResult.observe(viewLifecycleOwner) {
            updateLikesAndComments()
        }
        getViewModel().reportCommentResult.observe(viewLifecycleOwner) {
            updateLikesAndComments()
        }
        getViewModel().likeCommentResult.observe(viewLifecycleOwner) {
            updateLikesAndComments()
        }
        getViewModel().generationRepository.showCreationMissingDialog.observe(viewLifecycleOwner) {
            updateGenerateButton()
        }
        getViewModel().loading.observe(viewLifecycleOwner) {
            updatePublishBanner()
        }
        getViewModel().userRepository.statusMessage.observe(viewLifecycleOwner) {
            it?.let { message -> showToast(message.toString()) }
        }
        getViewModel().userRepository.currentUser.observe(viewLifecycleOwner) {
            updateGenerateButton()
        }
        getViewModel().userRepository.promptsRemaining.observe(viewLifecycleOwner) {
            updateGenerateButton()
            updateUpgradeContainer()
        }
        getViewModel().generationRepository.pollingProgress.observe(viewLifecycleOwner) {
            updateGenerateButton()
            updatePublishBanner()
        }
        getViewModel().appRepository.isUpgradeRequired.observe(viewLifecycleOwner) {
            updateUpgradeContainer()
        }
        getViewModel().appRepository.stylesLiveData.observe(viewLifecycleOwner) {
            updateStyleVisibility()
        }
        getViewModel().generationRepository.generatedPrompt.observe(viewLifecycleOwner) {
            updateSeedValue()
        }
        getViewModel().publishStateChanged.observe(viewLifecycleOwner) {
            updatePublishButton()
        }
        getViewModel().creationDetails.observe(viewLifecycleOwner) {
            updateLikesAndComments()
        }
        getViewModel().refreshEvent.observe(viewLifecycleOwner) {
        }
        getViewModel().userRepository.currentUser.observe(viewLifecycleOwner) {
            updateGenerateButton()
            updateUpgradeContainer()
        }
        getViewModel().captionResult.observe(viewLifecycleOwner) {
            updateCaption()
        }
        // Only a non-null comment list is passed to the observer, but the counts are refreshed on
        // every emission.
        getViewModel().commentsResult.observe(viewLifecycleOwner) {
            it?.first?.let { comments -> ResultCommentsObserver(this)(Triple(comments, it.second, it.third)) }
            updateLikesAndComments()
        }
        getViewModel().saveResult.observe(viewLifecycleOwner) {
            updatePublishButton()
        }
        // Magic edit opens once the segmented image of the creation is ready
        getViewModel().generatePackageManager.segmentedImageDownloadStatus.observe(viewLifecycleOwner) {
            PreparedDownloadObserver(this).invoke(it)
        }
        // The rating popup after a vote, and after the download or publish sheets hand it on
        getViewModel().generationRepository.showRatingPopup.observe(viewLifecycleOwner, RatingPopupObserver(this))
        getViewModel().generatePackageManager.sharePopupLiveData.observe(viewLifecycleOwner, SharePopupRatingObserver(this))

        // The publish, generate, caption and aspect ratio screens report back through the parent's
        // fragment manager, and each result re-runs the matching update or navigation here.
        parentFragmentManager.setFragmentResultListener(
            "PUBLISH_PROMPT", this
        ) { _, _ ->
            updatePublishButton()
        }
        parentFragmentManager.setFragmentResultListener(
            "GENERATE_FROM_EDIT", this
        ) { _, _ ->
            (requireActivity() as SwitchBottomNavTabListener).selectIndex(R.id.action_generate)
        }
        setFragmentResultListener("LIKE_SHEET_PROFILE_REDIRECT") { _, bundle ->
            navigateToUserProfile(bundle.getString("username").orEmpty(), bundle.getString("userid"))
        }

        parentFragmentManager.setFragmentResultListener("IMAGE_ASPECT_RATIO", this) { _, _ ->
            bindPromptData(getViewModel().promptEntity)
        }
        parentFragmentManager.setFragmentResultListener(
            "ADD_CAPTION_FROM_TUTORIAL", this
        ) { _, _ ->
            showCreationEditDialog(true)
        }
        parentFragmentManager.setFragmentResultListener(
            "ADD_CAPTION_FROM_CAPTION_TUTORIAL", this
        ) { _, _ ->
            showCreationEditDialog(true)
        }
    }

    /**
     * Sets the like button, like count, comment count and see-all link. A published video shows
     * them and returns early; a published image sets only the comment views. An unpublished
     * creation, like a published image, falls through to hide the like wrapper, comment count and
     * remix entry.
     */
    fun updateLikesAndComments() {
        if (getViewModel().isVideoPublished()) {
            val video = getViewModel().currentVideo
            binding.ivLike.apply {
                showView(this)
                isSelected = video?.share?.isLiked == true
            }

            val shareCount = AppHelpers.formatCount(video?.share?.commentsCount, false)

            binding.tvLikes.apply {
                showView(this)
                text = AppHelpers.formatCount(video?.share?.likesCount, false)
            }

            binding.wrapperLike.isSelected = video?.share?.isLiked == true
            binding.tvComments.apply {
                showView(this)
                text =
                    context.getString(R.string.comments_count, shareCount)
            }

            if (FEATURE_FLAGS.isPaymentEnabled) {
                showView(binding.groupCommentsFeature)
            } else {
                hideView(binding.groupCommentsFeature)
            }

            // Show "See all" link conditionally
            val shouldShowSeeAllComments =
                ((video?.share?.commentsCount ?: 0L) > 2L) &&
                        FEATURE_FLAGS.isPaymentEnabled
            // The see-all link needs more than 2 comments and payments enabled: 2 comments hide
            // it, 3 show it.
            binding.tvSeeAllComments.apply {
                if (shouldShowSeeAllComments) {
                    showView(this)
                } else {
                    hideView(this)
                }
            }
            binding.tvSeeAllComments.text = "See all $shareCount comments"

            val isLandscapeOffMobile = !AppHelpers.isMobileDevice() &&
                    activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
            if (isLandscapeOffMobile || getViewModel().isVideoPublished()) {
                showView(binding.wrapperLike)
                showView(binding.tvComments)
                hideView(binding.clRemix)
                return
            }
        } else if (getViewModel().isImagePublished()) {
            if (FEATURE_FLAGS.isPaymentEnabled) {
                showView(binding.groupPostComment)
                showView(binding.tvSeeAllComments)
                val image = getViewModel().currentImage
                val commentCountInString = AppHelpers.formatCount(image?.share?.commentsCount, false)

                // Condition for "See all x comments" to show
                val shouldShowSeeAllComments =
                    ((image?.share?.commentsCount ?: 0L) > 2L) && FEATURE_FLAGS.isPaymentEnabled

                binding.tvSeeAllComments.apply {
                    if (shouldShowSeeAllComments) {
                        showView(this)
                    } else {
                        hideView(this)
                    }
                }
                binding.tvSeeAllComments.text = "See all $commentCountInString comments"
            } else {
                hideView(binding.groupCommentsFeature)
                hideView(binding.groupPostComment)
                hideView(binding.tvSeeAllComments)
            }
        }
        hideView(binding.wrapperLike)
        hideView(binding.tvComments)
        hideView(binding.clRemix)
    }


    /**
     * Shows or hides the child prompt block and swaps the toggle icon to match the view model's
     * flag, which the more-details icon flips.
     */
    fun updateChildPromptVisibility() {
        if (getViewModel().isChildPromptExpanded) {
            showView(binding.layoutPromptWrapper.layoutChildPromptWrapper)
            binding.layoutPromptWrapper.ivMoreDetails.setImageResource(R.drawable.iv_view_less)
        } else {
            hideView(binding.layoutPromptWrapper.layoutChildPromptWrapper)
            binding.layoutPromptWrapper.ivMoreDetails.setImageResource(R.drawable.iv_more_details)
        }
    }

    /**
     * Opens the remix type chooser for levels 1 and 2, or the plan purchase at level 0. The index
     * only has to be non-null; the view model's currentIndex is what is passed on.
     */
    fun openCurrentImageEditor(
        currentIndex: Int?
    ) {
        val accessLevel = getViewModel().getAccessLevel()
        if (accessLevel != 0) {
            if ((accessLevel == 1 || accessLevel == 2) && currentIndex != null) {
                try {
                    val data =
                        ChooseRemixTypeArgs()
                    data.arguments["PromptEntity"] = getViewModel().promptEntity
                    data.arguments["SOURCE_SCREEN"] = SourceScreen.RESULT
                    data.arguments["currentSelectedIndex"] =
                        getViewModel().currentIndex
                    findNavController().navigate(data)
                } catch (_: Exception) {
                }
            }
        } else {
            openPlanPurchase(false)
        }
    }


    /**
     * Dispatches actions from the comments adapter by view type; unknown types are ignored. Type
     * 14 selects a reply and opens its options, 15 and 32 open a user's profile, 19 opens the full
     * comments screen, 26 likes a comment and 27 lists who liked it.
     */
    override fun onCommentAction(
        position: Int?, litePosition: Int?, item: Any?, secondaryItem: Any?, viewType: Any?
    ) {
        when (viewType) {
            14 -> {
                commentsAdapter.setReplySelected(
                    position, litePosition ?: 0, true
                )
                val model = getViewModel()
                // For type 14 the item must be a CommentsEntity, or the cast throws. A missing
                // reply position is stored as -1, while the highlight uses 0.
                model.selectedComment = item as CommentsEntity
                model.selectedCommentPosition = position ?: 0
                model.selectedReplyPosition = litePosition ?: -1

                showCommentOptions(true)
            }

            15 -> {
                val user = item as UserEntity?
                navigateToUserProfile(
                    user?.username ?: "",
                    user?.userId
                )
            }

            19 -> shareCreation(-1)
            26 -> {
                // A comment without an id is not liked.
                val commentId: String? =
                    (secondaryItem as CommentsEntity?)?.commentId
                commentId?.let { getViewModel().likeComment(it) }
            }

            // secondaryItem must be a non-null CommentsEntity here; null or any other type makes
            // the cast throw.
            27 -> {
                val sheet = LikesFragmentBottomSheet.newInstance(
                    SourceScreen.COMMENT_LIKES,
                    commentId = (secondaryItem as CommentsEntity).commentId
                )
                sheet.show(parentFragmentManager, sheet.tag)
            }

            32 -> {
                val user = secondaryItem as UserEntity?
                navigateToUserProfile(
                    user?.username ?: "",
                    user?.userId
                )
            }

            else -> {

            }
        }
    }

    /**
     * The duration row shows only for non-animate prompts with a duration in their metadata, and
     * only while prompt details are visible.
     */
    private fun updateVideoDuration(prompt: PromptEntity) {
        if (!prompt.isAnimate && prompt.metaData?.getDuration() != null && getViewModel().isPromptDetailsVisible) {
            showView(binding.wrapperVideoDuration.root)
        } else {
            hideView(binding.wrapperVideoDuration.root)
        }
    }

    /**
     * Sets the publish button to published when either the image or the video is published, then
     * refreshes the like and comment views, since both depend on the published state.
     */
    fun updatePublishButton() {
        binding.tvPublish.apply {
            if (!getViewModel().isVideoPublished() && !getViewModel().isImagePublished()) {
                isSelected = false
                text = getString(R.string.publish)
            } else {
                isSelected = true
                text = getString(R.string.published)
            }
        }
        updateLikesAndComments()
    }

    /**
     * Opens the share and comments screen for this creation. The creator is sent as the user, or
     * the signed-in user when there is no creator, and a null position becomes -1, meaning no
     * comment is expanded.
     */
    fun shareCreation(cp: Int?) {
        try {
            val data = ShareActionArgs()
            data.arguments["shareIdString"] = getViewModel().getShareId()
            data.arguments["user"] =
                (if (getViewModel().creatorUser == null) getViewModel().userRepository.currentUser.value else getViewModel().creatorUser)
            data.arguments["commentText"] = getViewModel().promptEntity?.promptText
            data.arguments["SOURCE_SCREEN"] = SourceScreen.MY_CREATIONS
            data.arguments["prompt"] = getViewModel().promptEntity
            data.arguments["expandedItemPosition"] = cp ?: -1
            data.arguments["captionText"] = getViewModel().getCaption()
            findNavController().navigate(data)
        } catch (_: Exception) {
        }
    }


    /**
     * Opens the remix screen with the current prompt and creator. The source screen must be set,
     * or the assertion throws inside the try and nothing opens.
     */
    fun openEditCreation() {
        try {
            val data =
                RemixCreationArgs()
            data.arguments["SOURCE_SCREEN"] = getViewModel().sourceScreen!!
            data.arguments["PromptEntity"] = getViewModel().promptEntity
            data.arguments["userEntity"] = getViewModel().creatorUser
            data.arguments["eventPath"] = getViewModel().eventPath
            findNavController().navigate(data)
        } catch (_: Exception) {
        }
    }

    /**
     * Opens the aspect ratio picker preset to the current ratio. A missing ratio, or dimensions
     * the lookup cannot match, fall back to SQUARE.
     */
    fun openAspectRatioEditor() {
        try {
            val ratio = getViewModel().getAspectRatio()?.ratio ?: Ratio.SQUARE

            val foundRatio =
                Ratio.RatioLookup.findByDimensions(ratio.width, ratio.height)
            val data = AspectRatioArgs()
            data.arguments["SOURCE_SCREEN"] = SourceScreen.RESULT
            data.arguments["subFeature"] = getViewModel().promptEntity?.subFeatureType
            data.arguments["imageAspectRatio"] = foundRatio ?: Ratio.SQUARE

            findNavController().navigate(data)
        } catch (_: Exception) {
        }
    }

    /**
     * Lists who liked the creation, using the share id of the first image or video, or an empty
     * string when it has none. An empty media list makes get(0) throw.
     */
    fun showDetailsSheet() {
        val sourceScreen = SourceScreen.POST_LIKES
        val shareId = if (getViewModel().promptEntity?.mediaType == MediaType.IMAGE)
            getViewModel().promptEntity?.images?.get(0)?.share?.shareId ?: "" else
            getViewModel().promptEntity?.videos?.get(0)?.share?.shareId ?: ""
        val sheet = LikesFragmentBottomSheet.newInstance(sourceScreen, shareId)
        sheet.show(parentFragmentManager, sheet.tag)
    }

    /**
     * Opens the creator's profile from the loaded creation details; nothing happens before the
     * details arrive. A user without an id falls back to the view model's creator id.
     */
    fun openCreatorProfile() {
        val user = (getViewModel().creationDetails.value?.second as CreationDetailsResponse?)?.user
        if (user != null) {
            try {
                val data = UserProfileArgs()
                data.arguments["username"] = user.username
                data.setSourceScreen(SourceScreen.RESULT)
                data.arguments["userid"] = user.userId ?: getViewModel().creatorUser?.userId
                findNavController().navigate(data)
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Pauses playback and shows the pause icon and controller; with no player attached nothing
     * changes. Like and comment views are hidden until the next update.
     */
    fun pauseVideo() {
        val player = binding.videoView.exoPlayerView.player
        if (player != null) {
            player.pause()
            showView(binding.videoView.ivVideoPause)
            binding.videoView.exoPlayerView.showController()
            hideView(binding.wrapperLike)
            hideView(binding.tvComments)
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        // The "more from the community" sheet is shown only once it has feeds
        if (isLoading) hideView(binding.seeMoreContainer) else showView(binding.seeMoreContainer)
    }

    // Names the screen's listeners (app/navigation Result*) use for the actions above
    fun openEditScreen(target: EditTarget) = openGenerateWithTarget(target)

    fun openEditor(target: EditTarget) = openGenerateWithTarget(target)

    fun openEditSheet(target: EditTarget) = openGenerateWithTarget(target)

    fun handleMagicEditClick(user: UserEntity?) = openMagicEdit(user)

    /**
     * Always passes the given flag through unchanged.
     */
    fun openPlanScreen(isFromUrlSettings: Boolean) = openPlanPurchase(isFromUrlSettings)

    fun navigateToCreator() = openCreatorProfile()

    fun showPostLikes() = showDetailsSheet()

    fun showCreationActions() = openCreationEditor()

    // A photo booth remix or a magic edit cannot be edited from here (see updateEditOptions)
    fun setupRemixActions(disableEdits: Boolean) = setEditButtonsVisible(disableEdits)

    fun setupMagicEditActions() = setEditButtonsVisible(true)

    /**
     * Scoped to this fragment, so the view model lives as long as the fragment and not the
     * activity.
     */
    override fun createViewModel(): ExplorePreviewViewModel {
        return ViewModelProvider(this)[ExplorePreviewViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_result
    }

    /**
     * Action 11 records a like, reloads the creation and refreshes the counts right away without
     * waiting for the reload.
     */
    override fun onAction(action: Int?) {
        if (action == 11) {
            getViewModel().trackLike()
            getViewModel().refreshCreation()
            updateLikesAndComments()
        }
    }

    /**
     * Releases the player on SDK 23 and lower, pairing with the creation in onResume.
     */
    override fun onPause() {
        super.onPause()
        with(getViewModel()) {
            if (isVideo() && Util.SDK_INT <= 23) {
                binding.videoView.exoPlayerView.onPause()
                releasePlayer()
            }
        }
    }

    /**
     * The bundle is emptied after the superclass writes to it, so nothing this fragment saved is
     * restored from it later.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    /**
     * Prepares the view model's edit state for the given target and switches to the generate tab;
     * the hosting activity must implement the tab-switch listener, or the cast throws.
     */
    fun openGenerateWithTarget(target: EditTarget) {
        getViewModel().prepareEdit(false, target)
        (activity as SwitchBottomNavTabListener).selectIndex(R.id.action_generate)
    }

    companion object {
        // Read by the Java listeners of this screen (ResultFragmentListener, VotePopupClickListener, ...)
        const val DEFAULT_VALUE = 0
        const val DEFAULT_FLAG = 0

        /**
         * Gives static Java callers the fragment's view model and binding, which would otherwise
         * have to go through the fragment's Kotlin getters.
         */
        @JvmStatic
        fun getViewModel(fragment: ResultFragment): ExplorePreviewViewModel = fragment.viewModel

        @JvmStatic
        fun getBinding(fragment: ResultFragment): MainContentBinding = fragment.binding

        /** Opens the creation's share screen without a preselected comment. */
        @JvmStatic
        fun shareCreationDefault(fragment: ResultFragment) = fragment.shareCreation(null)
    }
}
