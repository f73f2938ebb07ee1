/*
 * Shows one published creation, either as an image pager or a video player, together with its
 * creator header, prompt and negative prompt, caption, like and comment counts, and
 * more-from-creator lists. onCreate passes the navigation arguments to SharedPromptViewModel.
 * onViewCreated then reads the creator, prompt entity and config repositories from that view model
 * to fill the layout, attach click listeners and subscribe to its LiveData. Later changes arrive
 * through those observers, which call render methods such as handlePromptLikes, setTryMe,
 * setupMultiLora and updatePromptDetails again. The view model creates and releases the video
 * player in step with the fragment lifecycle, using start/stop above API 23 and resume/pause at or
 * below it.
 */
package com.quanevan.ui.fragment

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.base.FEATURE_FLAGS
import com.quanevan.models.OptionSheetItem
import com.quanevan.models.comments.CommentsEntity
import com.quanevan.models.feed.FilterOptions
import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.models.sharepost.SharePostDetails
import com.quanevan.models.user.UserEntity
import app.listeners.CancelDialogClickListener as CancelDialogListener
import app.listeners.IndexCallback as SwitchBottomNavTabListener
import com.quanevan.ui.adapters.ImagePackageAdapter
import com.quanevan.ui.viewModels.SharedPromptViewModel
import com.quanevan.utils.MediaType
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.ToastType
import com.quanevan.utils.UpgradeButtonType
import com.quanevan.utils.ViewType
import com.quanevan.utils.disable
import com.quanevan.utils.enable
import com.quanevan.utils.gone
import com.quanevan.utils.manager.ProfileManager
import com.quanevan.utils.onSingleTap
import com.quanevan.utils.setSafeOnClickListener
import com.quanevan.utils.visible
import com.google.android.exoplayer2.util.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.adapters.CommentsExpandAdapter as CommentsAdapter
import app.ui.adapters.DialogCancelListener as DismissDialogListener
import app.ui.adapters.ModelBadgeAdapter2 as MultiLoraAdapter
import app.ui.adapters.CreatorPostsAdapter as SeeMoreFromCreatorAdapter
import app.listeners.CommentActionListener
import app.listeners.ItemClickListener
import app.listeners.ItemClickListener as SharedPromptRefreshListener
import app.databinding.ScreenContentBinding as FragmentSharedPromptBinding
import app.navigation.ActionSharedPromptToComments
import app.navigation.ActionSharedPromptToImagePreview
import app.navigation.SharedPromptCommentsAction as ActionSharedPromptToPostComments
import app.navigation.SharedPromptToProfileAction as ActionSharedPromptToProfile
import app.navigation.SharedPromptArgs2 as ActionSharedPromptToSharedPrompt
import app.navigation.HiltSharedPromptFragmentBase
import app.navigation.ViewUpdateTask as CaptionToggleRunnable
import app.navigation.SharedPromptDialogClickListener as DeleteCommentDialogListener
import app.navigation.SharedPromptHashtagSpan as HashtagClickableSpan
import app.navigation.SharedPromptPageListener as ImagePageChangeCallback
import app.navigation.SharedPromptClickListener as MultiLoraClickHandler
import app.navigation.VideoPlayerListener as PlaybackStateListener
import app.navigation.SharedPromptLikeListener as PlayerTapHandler
import app.navigation.ConfirmBlockUserListener as ProfileRedirectDialogListener
import app.navigation.SharedPromptClickListener4 as SharedPromptActionClickListener
import com.quanevan.ui.adapters.ImagePackageAdapter.ActionListener as SharedPromptActionListener
import app.navigation.SharedPromptClickListener2 as SharedPromptClickListener
import app.navigation.SharedPromptObserver3 as SharedPromptDataObserver
import app.navigation.SharedPromptObserver as SharedPromptEventObserver
import app.navigation.SharedPromptFragmentArgs
import app.navigation.SharedPromptObserver2 as SharedPromptObserver
import app.navigation.SharedPromptObserver4 as SharedPromptResultObserver
import app.navigation.SharedPromptClickListener3 as SharedPromptViewClickListener
import app.navigation.VisibilityAnimatorListener as TextRevealEndListener
import com.quanevan.ui.fragment.TextRevealUpdateListener
import app.textview.AppHelpers
import app.textview.OneShotLayoutListener as OneShotGlobalLayoutListener
import app.billing.listeners.ActionClickListener as CaptionClickListener
import app.navigation.CreationCaptionCallback
import com.quanevan.utils.isNetworkAvailable
import com.quanevan.ui.viewModels.userError
import com.quanevan.ui.viewModels.updateUser
import com.quanevan.ui.viewModels.getStyle
import com.quanevan.ui.viewModels.setFilterOptions
import com.quanevan.ui.viewModels.isFilterApplied
import com.quanevan.ui.fragment.TextRevealClickListener as SeeMoreClickListener
import com.quanevan.ui.fragment.SharedPromptCommentListener as CommentItemCallback
import com.quanevan.ui.fragment.ResultCallbackAdapter as FragmentResultHandler
import com.quanevan.ui.fragment.DownloadFragment as PromptOptionsBottomSheet
import com.quanevan.ui.fragment.BottomSheetOptionsFragment as OptionsBottomSheet

class SharedPromptFragment : HiltSharedPromptFragmentBase<FragmentSharedPromptBinding, SharedPromptViewModel>(),
    SharedPromptRefreshListener,
    CommentActionListener, ExploreMoreFragment.ExploreMoreListener, SharedPromptActionListener, CreationCaptionCallback {
    /**
     * Within this class it is assigned only in onViewCreated, and only when the creation is shown
     * as images. Reading it on the video path would throw an uninitialized-property error.
     */
    lateinit var imagePackageAdapter: ImagePackageAdapter
    /**
     * Assigned in onViewCreated with an empty list. onCommentAction and showHideReplyDialog use
     * it, so they depend on the view having been created first.
     */
    lateinit var commentsAdapter: CommentsAdapter
    /**
     * Created lazily by initSeeMoreAdapter, which checks isInitialized so that one adapter is kept
     * for the whole fragment instance.
     */
    lateinit var seemoreFromCreatorAdapter: SeeMoreFromCreatorAdapter
    /**
     * A single listener instance is handed to the view model as playbackListener before each
     * initializePlayer call in onStart and onResume.
     */
    val playbackStateListener = PlaybackStateListener(this)

    /**
     * Copies the current multi-LoRA list into a fresh ArrayList for the adapter. The adapter is
     * attached whenever the list has items. The row is made visible only when the prompt is
     * explicitly not animated and not a photo-booth remix. If promptEntity is null, both checks
     * compare null to false, so the row's visibility is left as it was. A null or empty list hides
     * the row.
     */
    private fun setupMultiLora() {
        val list = viewModel.multiLoraList.value?.let { ArrayList(it) }
        if (!list.isNullOrEmpty()) {
            if (viewModel.promptEntity?.isAnimate() == false) {
                if (viewModel.promptEntity?.isFromPhotoBoothRemix() == false) {
                    binding.layoutPromptWrapper.rvMultiLaura.visible()
                }
            }
            binding.layoutPromptWrapper.rvMultiLaura.adapter = MultiLoraAdapter(list, MultiLoraClickHandler(this))
        } else {
            binding.layoutPromptWrapper.rvMultiLaura.gone()
        }
    }

    override fun onStyleSelected(
        sourceScreen: SourceScreen?,
        modelId: String?,
        filterName: String?,
        categoryId: String
    ) {
        // A null modelId stays null, but a non-numeric modelId makes toInt throw
        // NumberFormatException before any filter state changes.
        viewModel.filterManager.setFilterOptions(FilterOptions(modelId?.toInt(), filterName, categoryId))
        viewModel.filterManager.isFilterApplied.value = true
        // The filter is stored and flagged as applied before the back stack is popped to the
        // explore destination, so explore reads the new filter when it shows. The activity must
        // implement the tab-switch callback, or the cast on the next line throws.
        findNavController().popBackStack(R.id.explore, false)
        (activity as SwitchBottomNavTabListener).selectIndex(R.id.action_explore)
    }

    /**
     * Only a saved result does anything. A null caption with isSaved true still shows the success
     * toast, but leaves the stored description and the caption views unchanged.
     */
    override fun onResult(caption: String?, isSaved: Boolean) {
        if (isSaved) {
            if (caption != null) {
                val model = viewModel
                if (model.promptEntity?.mediaType == MediaType.IMAGE) {
                    // Writes into the image or video at the view model's selectedIndex, so the
                    // edited caption lands on the page currently shown. The caption views are then
                    // rebuilt through setExpandedCaption.
                    model.promptEntity?.images?.get(model.selectedIndex)?.creationDescription = caption
                } else {
                    model.promptEntity?.videos?.get(model.selectedIndex)?.creationDescription = caption
                }
                setExpandedCaption(caption)
            }
            showToast(getString(R.string.label_saved_your_caption), null, ToastType.SUCCESS)
        }
    }

    /**
     * Opens the post-comments screen for a shared post. Both the share id and the caption come
     * from the first image for image posts and from the first video otherwise. Any exception while
     * building or navigating is caught and ignored, so the screen stays where it is.
     */
    override fun onShareRequested(model: SharePostDetails) {
        try {
            val directions = ActionSharedPromptToPostComments()
            val shareId: String = if (model.prompt?.mediaType == MediaType.IMAGE) {
                model.prompt?.images?.get(0)?.share?.shareId ?: ""
            } else {
                model.prompt?.videos?.get(0)?.share?.shareId ?: ""
            }
            directions.setShareIdString(shareId)
            directions.setUser(model.user)
            directions.setCommentText(model.prompt?.promptText)
            directions.setSOURCESCREEN(SourceScreen.EXPLORE)
            directions.setPrompt(model.prompt)
            // For images a missing description becomes an empty string. For videos it is passed as
            // is and may be null.
            val caption: String? = if (model.prompt?.mediaType == MediaType.IMAGE) {
                val images = model.prompt?.images
                if (images != null) {
                    images[0]?.creationDescription ?: ""
                } else {
                    ""
                }
            } else {
                model.prompt?.videos?.get(0)?.creationDescription
            }
            directions.setCaptionText(caption)
            findNavController().navigate(directions)
        } catch (e: Exception) {
        }
    }

    /**
     * Adds ExploreMoreFragment to the see-more container only while that container is shown and
     * empty. Repeated calls, for example on each onViewCreated, therefore never stack a second
     * child fragment.
     */
    fun showSeeMoreFromModel() {
        if (binding.seeMoreFragmentContainer.isShown) {
            // The container id lookup in childFragmentManager is how an already added child is
            // detected.
            if (childFragmentManager.findFragmentById(binding.seeMoreFragmentContainer.id) != null) {
                return
            }
            val promptModel = viewModel.promptModel
            if (promptModel != null) {
                // The first category of the prompt model is used. For example, categories ["c7",
                // "c2"] pass "c7", and a null or empty list passes "v2".
                val categoryId: String = if (promptModel.categories?.isNotEmpty() == true) {
                    promptModel.categories!![0]
                } else {
                    "v2"
                }
                val bundle = Bundle()
                bundle.putSerializable("extras_source", SourceScreen.SHARED_RESULT)
                bundle.putString("EXTRAS_MODEL_ID", promptModel.modelId.toString())
                bundle.putString("EXTRAS_CUSTOM_MODEL_ID", promptModel.customModelId)
                bundle.putString("selected_cat_id_for_filter", categoryId)
                val exploreMoreFragment = ExploreMoreFragment()
                exploreMoreFragment.arguments = bundle
                // The fragment registers itself as listener, so a style chosen inside
                // ExploreMoreFragment comes back through onStyleSelected.
                exploreMoreFragment.listener = this
                childFragmentManager.beginTransaction()
                    .add(binding.seeMoreFragmentContainer.id, exploreMoreFragment, ExploreMoreFragment::class.java.name)
                    .commit()
            }
        }
    }

    /**
     * Does nothing when the network check fails. Otherwise it builds an argument bundle from the
     * view model and shows the options bottom sheet.
     */
    fun showPromptOptions() {
        if (isNetworkAvailable()) {
            // promptEntity must be set by this point; the non-null assertion throws otherwise.
            val promptEntity = viewModel.promptEntity!!
            val creationId = viewModel.getCreationId()
            val rootPromptEntity = viewModel.rootPromptEntity
            val eventPath = viewModel.eventPath
            val bundle = Bundle()
            val sheet = PromptOptionsBottomSheet()
            bundle.putSerializable("source_screen", SourceScreen.SHARED_RESULT)
            bundle.putParcelable("prompt_entity", promptEntity)
            bundle.putString("creation_id", creationId)
            bundle.putParcelable("root_prompt_entity", rootPromptEntity)
            bundle.putString("event_path", eventPath)
            sheet.arguments = bundle
            // Shown on parentFragmentManager rather than childFragmentManager, so the sheet is not
            // a child of this fragment.
            sheet.show(parentFragmentManager, sheet.tag)
        }
    }

    /**
     * Renders text that collapses to maxLines with a trailing read-more/read-less label that
     * toggles it. shortText is the cached collapsed form. When it is null, the collapsed form is
     * measured after layout. Each tap calls onToggle and then re-renders through this same method
     * with isExpanded flipped, so the caller stores the collapsed text and the flag for the next
     * bind.
     */
    fun handleExpandableText(
        text: String,
        shortText: String?,
        view: AppCompatTextView,
        maxLines: Int,
        isExpanded: Boolean,
        onToggle: (String) -> Unit
    ) {
        var collapsedText = shortText
        var fullText = text
        // Every character that is not an ASCII letter, digit or space becomes a space, and the
        // ends are trimmed. For example, "cat, dog!" becomes "cat  dog", with two spaces where the
        // comma was.
        fullText = Regex("[^A-Za-z0-9 ]").replace(fullText, " ").trim()
        val builder = SpannableStringBuilder()
        val readMore = SpannableString(
            getString(if (isExpanded) R.string.resizable_text_read_less else R.string.resizable_text_read_more)
        )
        // The span captures collapsedText by reference. Once the layout callback has filled it,
        // later taps pass the measured short text to onToggle and take the else branch below.
        readMore.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onToggle(collapsedText ?: fullText)
                handleExpandableText(fullText, collapsedText, view, maxLines, !isExpanded, onToggle)
            }
        }, 0, readMore.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        readMore.setSpan(ForegroundColorSpan(Color.GRAY), 0, readMore.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The full text is set first so the view can be laid out and its line count read. An empty
        // string clears the view.
        view.text = if (fullText.isNotEmpty()) SpannableStringBuilder().append(fullText) else ""
        val currentShortText = collapsedText
        if (currentShortText == null) {
            // The collapsed text is only known once the view has been laid out
            view.viewTreeObserver?.addOnGlobalLayoutListener(OneShotGlobalLayoutListener(view) {
                // Only text longer than maxLines is shortened. Otherwise the plain text stays,
                // with no label and no link movement, and collapsedText stays null.
                if (view.lineCount > maxLines) {
                    val lineEnd = view.layout.getLineEnd(maxLines - 1)
                    // The cut is pulled back by the label's length so the label fits on the last
                    // allowed line. For example, with maxLines 3, a third line ending at offset
                    // 120 and a 9-character label, the first 111 characters are kept and "... " is
                    // added.
                    val end = (lineEnd - readMore.length).coerceAtLeast(0)
                    val shortened = view.text.subSequence(0, end).toString() + "... "
                    collapsedText = shortened
                    builder.append(shortened)
                    builder.append(readMore)
                    view.text = builder
                    view.isClickable = true
                    // LinkMovementMethod is what makes the ClickableSpan receive taps; without it
                    // the label would be inert text.
                    view.movementMethod = LinkMovementMethod.getInstance()
                }
            })
        } else {
            // With a known short text, no layout pass is needed: expanded shows the full text and
            // collapsed shows the cached short text, each followed by the label.
            builder.append(if (isExpanded) fullText else currentShortText)
            builder.append(readMore)
            view.text = builder
            view.isClickable = true
            view.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Refreshes the like icon, the like count, the comment count and the see-all link for the item
     * at selectedIndex, using the image list or the video list as the view model reports. It is
     * called from several observers and from the "comments" fragment result, so it must stay safe
     * to run repeatedly.
     */
    fun handlePromptLikes() {
        var videoCommentsCount: Long? = null
        if (viewModel.isImageMedia()) {
            val model = viewModel
            val entity = model.promptEntity?.images?.get(model.selectedIndex)
            val likeView = binding.ivLike
            likeView.visible()
            likeView.isSelected = entity?.share?.isLiked == true
            val likesView = binding.tvLikes
            likesView.visible()
            likesView.text = AppHelpers.formatCount(entity?.share?.likes, false)
            binding.likeAnimationView.isSelected = entity?.share?.isLiked == true
            val commentsView = binding.tvComments
            if (FEATURE_FLAGS.isCommentsEnabled) {
                commentsView.visible()
            } else {
                commentsView.gone()
            }
            val count = AppHelpers.formatCount(entity?.share?.comments, false)
            commentsView.text = getString(R.string.comments_count, count)
            // The comments block hides when comments are switched off or the formatted count is
            // the string "0".
            if (!FEATURE_FLAGS.isCommentsEnabled || count == "0") {
                binding.clCommentsLayout.gone()
            } else {
                binding.clCommentsLayout.visible()
                val commentsCount = entity?.share?.comments ?: 0L
                // The see-all link uses the raw count, not the formatted text. For example, 5
                // comments exceed 2 so the link shows, while 2 comments keep it hidden.
                if (commentsCount > 2L && FEATURE_FLAGS.isCommentsEnabled) {
                    binding.tvSeeAllComments.visible()
                } else {
                    binding.tvSeeAllComments.gone()
                }
                binding.tvSeeAllComments.text = "See all $count comments"
            }
        }
        // Same rendering as the image branch, but the count is read into videoCommentsCount, which
        // stays null when the video or its share data is missing.
        if (viewModel.isVideoMedia()) {
            val model = viewModel
            val entity = model.promptEntity?.videos?.get(model.selectedIndex)
            val likeView = binding.ivLike
            likeView.visible()
            likeView.isSelected = entity?.share?.isLiked == true
            val likesView = binding.tvLikes
            likesView.visible()
            likesView.text = AppHelpers.formatCount(entity?.share?.likes, false)
            binding.likeAnimationView.isSelected = entity?.share?.isLiked == true
            val commentsView = binding.tvComments
            if (FEATURE_FLAGS.isCommentsEnabled) {
                commentsView.visible()
            } else {
                commentsView.gone()
            }
            if (entity != null) {
                val share = entity.share
                if (share != null) {
                    videoCommentsCount = share.comments
                }
            }
            val count = AppHelpers.formatCount(videoCommentsCount, false)
            commentsView.text = getString(R.string.comments_count, count)
            if (!FEATURE_FLAGS.isCommentsEnabled || count == "0") {
                binding.clCommentsLayout.gone()
            } else {
                binding.clCommentsLayout.visible()
                val commentsCount = entity?.share?.comments ?: 0L
                if (commentsCount > 2L && FEATURE_FLAGS.isCommentsEnabled) {
                    binding.tvSeeAllComments.visible()
                } else {
                    binding.tvSeeAllComments.gone()
                }
                binding.tvSeeAllComments.text = "See all $count comments"
            }
        }
    }

    /**
     * Shows the prompt wrapper in both states. isPromptExpanded decides whether the child detail
     * block is visible and whether the icon offers view-less or more-details.
     */
    fun updatePromptDetails() {
        val icon: AppCompatImageView
        val iconRes: Int
        if (viewModel.isPromptExpanded) {
            val wrapper = binding.layoutPromptWrapper
            wrapper.root.visible()
            wrapper.layoutChildPromptWrapper.visible()
            icon = wrapper.ivMoreDetails
            iconRes = R.drawable.iv_view_less
        } else {
            val wrapper = binding.layoutPromptWrapper
            wrapper.root.visible()
            wrapper.layoutChildPromptWrapper.gone()
            icon = wrapper.ivMoreDetails
            iconRes = R.drawable.iv_more_details
        }
        icon.setImageResource(iconRes)
        // A loaded child prompt takes precedence over the main prompt entity when the text is
        // bound.
        val entity = viewModel.childPromptEntity.value
        setPromptData(entity ?: viewModel.promptEntity)
    }

    /**
     * Wraps each hashtag in a clickable span tied to the given view. For example, "Sunset #beach
     * #sky" gets spans over offsets 7 to 13 and 14 to 18. The #\w+ pattern stops at the first
     * non-word character, so "#a-b" spans only "#a".
     */
    fun getHashtagSpannable(view: AppCompatTextView, text: String): SpannableString {
        val spannable = SpannableString(text)
        for (match in Regex("#\\w+").findAll(text)) {
            val start = match.range.first
            val end = match.range.last + 1
            val span = HashtagClickableSpan(this, match.value, view)
            if (start >= 0 && end <= spannable.length) {
                spannable.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
        return spannable
    }

    /**
     * Opens the comments screen for the current share. A null position is sent as -1. Exceptions
     * during navigation are caught and dropped.
     */
    fun openComments(position: Int?) {
        try {
            val directions = ActionSharedPromptToComments()
            directions.setShareIdString(viewModel.getShareId())
            directions.setUser(viewModel.creator)
            directions.setCommentText(viewModel.promptEntity?.promptText)
            directions.setSOURCESCREEN(SourceScreen.EXPLORE)
            directions.setPrompt(viewModel.promptEntity)
            directions.setExpandedItemPosition(position ?: -1)
            directions.setCaptionText(viewModel.getCaptionText())
            findNavController().navigate(directions)
        } catch (e: Exception) {
        }
    }

    /**
     * Dispatches by numeric action code: 9, 11, 13 and 20 are handled and every other code is
     * ignored. For code 20, position picks the preview index and defaults to 0.
     */
    override fun onItemClick(position: Int?, model: Any, action: Any?) {
        if (action == 9) {
            showPromptOptions()
        } else if (action == 11) {
            viewModel.toggleLike()
        } else if (action == 13) {
            openComments(-1)
        } else if (action == 20) {
            try {
                val directions = ActionSharedPromptToImagePreview()
                directions.setSOURCESCREEN(SourceScreen.SHARED_RESULT)
                directions.setPromptEntity(viewModel.promptEntity)
                directions.setRootPromptEntity(viewModel.rootPromptEntity)
                directions.setUserEntity(viewModel.creator)
                directions.setIndex(position ?: 0)
                directions.setEventPath(viewModel.eventPath)
                findNavController().navigate(directions)
                // onMediaOpened is called only after navigate returns without throwing, because a
                // thrown exception jumps to the catch first.
                viewModel.onMediaOpened()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Opens the profile screen for a user from the view model's source screen.
     */
    fun openCreatorProfile(entity: UserEntity?) {
        try {
            val directions = ActionSharedPromptToProfile()
            directions.setUsername(entity?.username)
            // A null sourceScreen makes the assertion throw. The catch below then swallows it, so
            // no navigation happens.
            directions.setSourceScreen(viewModel.sourceScreen!!)
            directions.setUserid(entity?.userId)
            findNavController().navigate(directions)
        } catch (e: Exception) {
        }
    }

    fun openUserProfile(entity: UserEntity?) = openCreatorProfile(entity)

    fun openProfileRedirect(username: String?, userId: String?, customModelId: String?) =
        openProfile(username, userId, customModelId)

    /**
     * Unlike openCreatorProfile, a missing source screen falls back to EXPLORE, and a custom model
     * id can be passed.
     */
    fun openProfile(username: String?, userId: String?, customModelId: String?) {
        try {
            val directions = ActionSharedPromptToProfile()
            directions.setUsername(username)
            directions.setSourceScreen(viewModel.sourceScreen ?: SourceScreen.EXPLORE)
            directions.setCustomModelId(customModelId)
            directions.setUserid(userId)
            findNavController().navigate(directions)
        } catch (e: Exception) {
        }
    }

    /**
     * Opens another instance of this screen for the tapped prompt, always with the event path
     * "community_details". Failures while navigating are ignored.
     */
    override fun onPromptClicked(sourceScreen: SourceScreen?, promptEntity: PromptEntity?, userEntity: UserEntity?) {
        try {
            val directions = ActionSharedPromptToSharedPrompt()
            directions.setPromptEntity(promptEntity)
            directions.setUserEntity(userEntity)
            directions.setEventPath("community_details")
            findNavController().navigate(directions)
        } catch (e: Exception) {
        }
    }

    /**
     * Puts the full text into the long view. The short view either shows the text at once or types
     * it in through animateText when animate is true. Both views get link movement, and the
     * see-more view gets a click listener built from both views and the text.
     */
    fun revealPromptAnimationExpt(
        text: String,
        shortView: AppCompatTextView,
        longView: AppCompatTextView,
        seeMoreView: TextView,
        isNegative: Boolean,
        animate: Boolean
    ) {
        shortView.movementMethod = LinkMovementMethod.getInstance()
        longView.movementMethod = LinkMovementMethod.getInstance()
        // Launched in the view lifecycle's scope, so the work is cancelled if the view is
        // destroyed before it runs.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            longView.text = text
            if (animate) {
                shortView.text = ""
                animateText(shortView, isNegative, text, seeMoreView)
            } else {
                shortView.text = text
            }
        }
        seeMoreView.setOnClickListener(SeeMoreClickListener(shortView, longView, seeMoreView, this, isNegative, text))
    }

    /**
     * At or below API 23 the player is released here, pairing with the initialisation in onResume.
     * Above 23, onStop handles the release.
     */
    override fun onPause() {
        super.onPause()
        val model = viewModel
        val playerView = binding.videoView.exoPlayerView
        if (model.mediaType == MediaType.VIDEO && Util.SDK_INT <= 23) {
            playerView.onPause()
            model.releasePlayer()
        }
    }

    /**
     * At or below API 23 the player is built here. Above 23 it is built here only when the view
     * model holds no player, so it does not duplicate the one onStart creates.
     */
    override fun onResume() {
        super.onResume()
        val model = viewModel
        val context = requireContext()
        val playerView = binding.videoView.exoPlayerView
        if (model.mediaType == MediaType.VIDEO && (Util.SDK_INT <= 23 || model.player == null)) {
            model.playbackListener = playbackStateListener
            model.initializePlayer(context, playerView)
        }
    }

    /**
     * Above API 23 the player is created when the fragment becomes visible, not when it resumes.
     * mediaType is set to VIDEO in onViewCreated, which runs before onStart.
     */
    override fun onStart() {
        super.onStart()
        val model = viewModel
        val context = requireContext()
        val playerView = binding.videoView.exoPlayerView
        if (model.mediaType == MediaType.VIDEO && Util.SDK_INT > 23) {
            model.playbackListener = playbackStateListener
            model.initializePlayer(context, playerView)
        }
    }

    /**
     * Above API 23 the player is released here. The player view is hidden on every stop, whatever
     * the media type or API level.
     */
    override fun onStop() {
        super.onStop()
        val model = viewModel
        val playerView = binding.videoView.exoPlayerView
        if (model.mediaType == MediaType.VIDEO && Util.SDK_INT > 23) {
            playerView.onPause()
            model.releasePlayer()
        }
        binding.videoView.exoPlayerView.gone()
    }

    /**
     * Builds the whole screen from view model state set in onCreate. It fills the creator header
     * and toolbar, binds the media, date, remix lock, aspect ratio, prompt, caption and comments,
     * attaches listeners, and subscribes to LiveData. Several blocks assume earlier ones ran: for
     * example, handlePromptLikes runs after the caption block and overrides the comments container
     * visibility that block set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (viewModel.creator != null) {
            // The follow control is hidden on the viewer's own creation.
            if (viewModel.isOwnCreation()) {
                binding.layoutFromCreator.llFollowCreator.gone()
            } else {
                binding.layoutFromCreator.llFollowCreator.visible()
            }
            // The label starts with the fixed text "More by ". The creator's username is then
            // appended in bold when present.
            binding.layoutFromCreator.tvMoreBy.text = "More by "
            if (viewModel.creator?.username != null) {
                val username = viewModel.creator?.username
                val userNameSpannable = SpannableString(username)
                viewModel.creator?.username?.let {
                    userNameSpannable.setSpan(StyleSpan(Typeface.BOLD), 0, it.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                }
                binding.layoutFromCreator.tvMoreBy.append(userNameSpannable)
            }
            val followedByUser = viewModel.creator?.followedByUser == true
            binding.layoutFromCreator.tvFollow.text =
                getString(if (followedByUser) R.string.following_caps else R.string.plus_follow)
            binding.layoutFromCreator.llFollowCreator.setOnClickListener(SharedPromptViewClickListener(this, 6))
            binding.layoutFromCreator.ivShareCreator?.setOnClickListener(SharedPromptActionClickListener(this, 5))
        }
        // The more-from-creator list gets its adapter only for a logged-in user.
        if (ProfileManager.instance?.isLoggedIn() == true) {
            val recyclerView = binding.layoutFromCreator.rvSeeMoreFromCreator
            initSeeMoreAdapter()
            recyclerView.adapter = seemoreFromCreatorAdapter
        }

        val toolbar = binding.toolbar
        toolbar.ivNavigationIcon.visible()
        toolbar.tvTierLevel.gone()
        toolbar.tvToolbarTitle.setOnClickListener(SharedPromptClickListener(this, 0))
        toolbar.tvProfileChar.setOnClickListener(SharedPromptActionClickListener(this, 2))
        toolbar.ivToolbarIcon.setOnClickListener(SharedPromptClickListener(this, 3))
        toolbar.ivNavigationIcon.setOnClickListener(SharedPromptViewClickListener(this, 2))

        val user = viewModel.creator
        if (user != null) {
            binding.toolbar.xpLayout.llXpBinding.visible()
            // The title falls back from username, to "first last", to "Guest". For example, first
            // name "Ana" with no last name gives "Ana " with a trailing space.
            val title: String? = if (!user.username.isNullOrEmpty()) {
                user.username
            } else if (user.firstName?.isNotEmpty() == true) {
                "${user.firstName} ${user.lastName ?: ""}"
            } else {
                "Guest"
            }
            binding.toolbar.tvToolbarTitle.text = title
            binding.toolbar.xpLayout.tvXp.text = "${user.experiencePoints ?: 0L} XP"
            setUserImage()
            val model = viewModel
            val creator = model.creator
            // updateUser is called with the creator before the tier is read back, and a missing
            // creator or tier counts as 0.
            val tierLevel = if (creator != null) {
                model.userRepository.updateUser(creator)
                model.creator?.tierLevel ?: 0
            } else {
                0
            }
            // Tier 1 shows the starter badge and tier 2 shows the pro badge. Any other value,
            // including 0, hides it.
            if (tierLevel != 1) {
                if (tierLevel != 2) {
                    binding.toolbar.tvTierLevel.gone()
                } else {
                    val tierView = binding.toolbar.tvTierLevel
                    tierView.visible()
                    tierView.text = binding.root.context.getString(R.string.pro)
                    val context = binding.root.context
                    // The pro badge's gradient follows the viewer's upgrade button type. Types
                    // other than the three listed, or no current user, get the yellow rounded
                    // background.
                    val type = viewModel.userRepository.currentUser.value?.let { AppHelpers.getUpgradeButtonType(it) }
                    val background = when (type) {
                        UpgradeButtonType.TYPE_ONE -> R.drawable.shape_rounded_gradient_pink
                        UpgradeButtonType.TYPE_TWO -> R.drawable.shape_rounded_gradient_blue
                        UpgradeButtonType.TYPE_THREE -> R.drawable.shape_rounded_gradient_mix
                        else -> R.drawable.shape_rounded_rect_yellow
                    }
                    tierView.background = ContextCompat.getDrawable(context, background)
                    tierView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_crown_pro, 0, 0, 0)
                }
            } else {
                val tierView = binding.toolbar.tvTierLevel
                tierView.visible()
                tierView.text = binding.root.context.getString(R.string.starter)
                val context = binding.root.context
                tierView.background = ContextCompat.getDrawable(context, R.drawable.shape_rounded_rect_pink)
                tierView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_rocket_starter, 0, 0, 0)
            }
            // The badge and star icons show only when the creator has a non-empty cosmetic value.
            if (user.cosmetic.isNullOrEmpty()) {
                viewCosemtics(false)
            } else {
                viewCosemtics(true)
            }
        }

        binding.videoView.ivVideoControl.setOnClickListener(SharedPromptActionClickListener(this, 3))
        binding.videoView.ivVideoPause.setOnClickListener(SharedPromptClickListener(this, 4))
        binding.videoView.exoPlayerView.onSingleTap(PlayerTapHandler(this))

        // Everything that depends on the prompt entity is skipped when it is null. Listeners and
        // observers further down are still attached.
        val promptEntity = viewModel.promptEntity
        if (promptEntity != null) {
            val captionBinding = binding.layoutCaption
            val creationDescription: String? = if (promptEntity.mediaType == MediaType.IMAGE) {
                promptEntity.images?.get(0)?.creationDescription
            } else {
                promptEntity.videos?.get(0)?.creationDescription
            }
            // The caption comes from the first image or first video, not the selected one. When it
            // is empty, the caption root and the comments container are hidden; handlePromptLikes
            // later sets the comments container's visibility again.
            if (!creationDescription.isNullOrEmpty()) {
                binding.clCaptionLayout.visible()
                captionBinding.root.visible()
                setExpandedCaption(creationDescription)
            } else {
                binding.clCommentsLayout.gone()
                captionBinding.root.gone()
            }

            // The three branches are exclusive. Magic-edited images show the edit prompt panel,
            // non-animated prompts bind the full prompt data, and animated prompts hide the prompt
            // wrapper. The first and last branches also hide the see-more container.
            if (promptEntity.isImageMagicEdited()) {
                TransitionManager.beginDelayedTransition(binding.clRoot, null)
                binding.clMagicEditDetails.visible()
                binding.tvMagicEditPrompt.text = promptEntity.promptText
                binding.seeMoreFragmentContainer.gone()
                binding.nsvContent?.visible()
            } else if (!promptEntity.isAnimate()) {
                if (viewModel.promptModel?.isModelPrivate() != true) {
                    viewModel.promptModel?.isModelDeleted()
                }
                setPromptData(promptEntity)
            } else {
                binding.seeMoreFragmentContainer.gone()
                binding.layoutPromptWrapper.root.gone()
                binding.nsvContent?.visible()
            }

            // The image path needs both a non-video media type and no videos. Otherwise the
            // creation is treated as video.
            if (promptEntity.mediaType != MediaType.VIDEO && promptEntity.videos.isNullOrEmpty()) {
                binding.videoView.rootVideoView.gone()
                val list = ArrayList<ImageEntity>()
                val original = viewModel.promptEntity?.packageBreakdown?.original
                // Only images whose package number equals the breakdown's original jpg count are
                // paged. For example, with original.jpg = 2, only images with package_num 2 are
                // kept, and with no breakdown, those with package_num 0. The assertion below
                // throws if the entity has no image list.
                val images = viewModel.promptEntity?.images?.filter {
                    it.package_num == (original?.jpg ?: 0)
                }
                list.addAll(images!!)
                imagePackageAdapter = ImagePackageAdapter(
                    list, this, this, viewModel.creator,
                    viewModel.userRepository.currentUser.value, ViewType.PUBLISHED, null, false, null
                )
                binding.vpImages.visible()
                // The pager keeps an adapter it already has, so the freshly built
                // imagePackageAdapter is attached only to a pager without one.
                if (binding.vpImages.adapter == null) {
                    val pager = binding.vpImages
                    pager.adapter = imagePackageAdapter
                    pager.offscreenPageLimit = 2
                    // The pager's first child is its internal RecyclerView, which is where the
                    // overscroll glow is turned off.
                    val child = pager.getChildAt(0)
                    val recyclerView = if (child is RecyclerView) child else null
                    recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
                    pager.registerOnPageChangeCallback(ImagePageChangeCallback(this))
                }
                binding.vpImages.setCurrentItem(0, false)
            } else {
                // Setting VIDEO here is what makes onStart or onResume create the player.
                viewModel.mediaType = MediaType.VIDEO
                binding.videoView.rootVideoView.visible()
            }

            val dateView = binding.tvDate
            // The same image-or-video test as above picks which share createdAt is formatted. A
            // missing value is formatted from an empty string.
            val createdAt: String =
                if (promptEntity.mediaType != MediaType.VIDEO && promptEntity.videos.isNullOrEmpty()) {
                    promptEntity.images?.get(0)?.share?.createdAt ?: ""
                } else {
                    promptEntity.videos?.get(0)?.share?.createdAt ?: ""
                }
            dateView.text = AppHelpers.formatDisplayDate(createdAt)

            val remixView = binding.tvRemix
            if (viewModel.promptEntity?.mediaType == MediaType.VIDEO) {
                binding.clRemix.gone()
            } else {
                binding.clRemix.visible()
            }
            // When the generation type is paywalled, the remix label gets an end lock icon
            // matching the viewer's upgrade button type. Otherwise all drawables are cleared.
            val generationType = viewModel.configRepository.getGenerationType()
            if (generationType?.isPayWalled == true) {
                val type = viewModel.userRepository.currentUser.value?.let { AppHelpers.getUpgradeButtonType(it) }
                remixView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0,
                    when (type) {
                        UpgradeButtonType.TYPE_ONE -> R.drawable.ic_lock_one
                        UpgradeButtonType.TYPE_TWO -> R.drawable.ic_lock_two
                        UpgradeButtonType.TYPE_THREE -> R.drawable.ic_lock_three
                        else -> R.drawable.ic_lock
                    },
                    0
                )
            } else {
                remixView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }

            // The aspect ratio is looked up in config by the prompt's aspectRatioId. The preview
            // shape is applied only when a match with a ratio value exists.
            val aspectRatioView = binding.layoutPromptWrapper.tvAspectRatio
            val ratio = viewModel.configRepository.getAspectRatios()?.firstOrNull {
                it.aspectRatioId == promptEntity.aspectRatioId
            }
            val aspectView = binding.layoutPromptWrapper.aspectView
            if (ratio != null) {
                val ratioValue = ratio.ratio
                if (ratioValue != null) {
                    val layoutParams = binding.layoutPromptWrapper.aspectView.layoutParams
                    AppHelpers.applyAspectRatio(ratioValue, aspectView, layoutParams, 14.0f)
                }
            }
            aspectView.isSelected = false
            val aspectRatioId = promptEntity.aspectRatioId
            // The badge is blank only for id -1 or when no matching ratio has a badge; a null id
            // still shows the matched badge if any.
            aspectRatioView.text =
                if (aspectRatioId == null || aspectRatioId != -1) ratio?.displayBadge?.toString() ?: "" else ""
            aspectRatioView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            // Width and height come from the matched ratio and are passed as null when none
            // matched.
            binding.layoutPromptWrapper.tvResolution.text = binding.layoutPromptWrapper.tvResolution.context
                .getString(R.string.label_resolution_pixels_bracket, ratio?.width, ratio?.height)
        }

        binding.clRemix.setOnClickListener(SharedPromptViewClickListener(this, 3))
        binding.toolbar.ivMoreOptions.visible()
        binding.toolbar.ivMoreOptions.setOnClickListener(SharedPromptViewClickListener(this, 5))
        binding.ivLike.setOnClickListener(SharedPromptActionClickListener(this, 4))
        binding.tvLikes.setOnClickListener(SharedPromptClickListener(this, 5))
        binding.layoutPromptWrapper.btnTryMe.setOnClickListener(SharedPromptViewClickListener(this, 4))
        handlePromptLikes()

        val commentsRecyclerView = binding.rvComments
        val creatorId = viewModel.creator?.userId ?: ""
        // Comments start empty and are filled by the comments observer. The creator id is passed
        // so the adapter can tell the creator's comments apart.
        commentsAdapter = CommentsAdapter(
            ArrayList<CommentsEntity>(), creatorId, viewModel.userRepository.currentUser.value, CommentItemCallback(this), this
        )
        commentsRecyclerView.adapter = commentsAdapter
        binding.tvSeeAllComments.setOnClickListener(SharedPromptViewClickListener(this, 0))
        binding.tvComments.setSafeOnClickListener { openComments(-1) }
        binding.clMagicEditDetails.setOnClickListener(SharedPromptActionClickListener(this, 0))
        showSeeMoreFromModel()
        setupMultiLora()

        val bottomActions = binding.layoutBottomActions
        bottomActions.ivShare?.setOnClickListener(SharedPromptClickListener(this, 1))
        bottomActions.ivDownload?.setOnClickListener(SharedPromptViewClickListener(this, 1))
        bottomActions.ivReport?.setOnClickListener(SharedPromptActionClickListener(this, 1))
        binding.layoutPromptWrapper.ivMoreDetails.setOnClickListener(SharedPromptClickListener(this, 2))
        updatePromptDetails()
        val captionBinding = binding.layoutCaption
        captionBinding.tvCaptionSeeMore.setOnClickListener(CaptionClickListener(10, this, captionBinding))
        setTryMe()

        // The observers below re-render parts of the screen. imagePairLiveData is observed twice,
        // once to refresh likes and once through the remix observer. All are bound to
        // viewLifecycleOwner, so they stop with the view.
        viewModel.reportStateLiveData.observe(viewLifecycleOwner, SharedPromptObserver(this, 0))
        viewModel.sharePostsListLiveData.observe(viewLifecycleOwner, SharedPromptDataObserver(this, 0))
        viewModel.imagePairLiveData.observe(viewLifecycleOwner) { handlePromptLikes() }
        viewModel.imagePairLiveData.observe(viewLifecycleOwner, SharedPromptRemixObserver(this)::invoke)
        viewModel.likedLiveData.observe(viewLifecycleOwner) { handlePromptLikes() }
        viewModel.userRepository.currentUser.observe(viewLifecycleOwner) { setUserImage() }
        viewModel.userRepository.userError.observe(viewLifecycleOwner) { setUserImage() }
        viewModel.packageManager.sharePost.observe(viewLifecycleOwner, SharedPromptResultObserver(this, 0))
        viewModel.seeMoreFromCreator.observe(viewLifecycleOwner, SharedPromptObserver(this, 1))
        viewModel.statusLiveData.observe(viewLifecycleOwner) { handlePromptLikes() }
        viewModel.deleteStateLiveData.observe(viewLifecycleOwner, SharedPromptEventObserver())
        viewModel.commentsLiveData.observe(viewLifecycleOwner, SharedPromptResultObserver(this, 1))
        viewModel.selectedCommentLiveData.observe(viewLifecycleOwner, SharedPromptObserver(this, 2))
        viewModel.childPromptEntity.observe(viewLifecycleOwner, SharedPromptDataObserver(this, 1))
        viewModel.multiLoraList.observe(viewLifecycleOwner) { setupMultiLora() }
        viewModel.promptLiveData.observe(viewLifecycleOwner) { setTryMe() }
        viewModel.followStateLiveData.observe(viewLifecycleOwner) { updatePromptDetails() }
        viewModel.unpublishLiveData.observe(viewLifecycleOwner) { setTryMe() }
        viewModel.errorResponse.observe(viewLifecycleOwner) { showToast(it?.msg) }

        // The "comments" result refreshes counts on return from the comments screen. The
        // like-sheet redirect key is registered on parentFragmentManager, where that sheet is
        // shown.
        setFragmentResultListener("comments") { _, _ -> handlePromptLikes() }
        parentFragmentManager.setFragmentResultListener(
            "LIKE_SHEET_PROFILE_REDIRECT", this, FragmentResultHandler(this, 14)
        )
    }

    // Shows the avatar in the toolbar, or the name when no picture is set
    fun setUserImage() {
        if (viewModel.creator == null) {
            binding.toolbar.ivToolbarIcon.gone()
            binding.toolbar.tvToolbarTitle.gone()
            binding.toolbar.tvProfileChar.gone()
        } else {
            // For the viewer's own creation the current user's picture and name are used;
            // otherwise the creator's.
            val isOwnCreation = viewModel.isOwnCreation()
            var avatarUrl = ""
            var title: String? = null
            if (isOwnCreation) {
                if (viewModel.userRepository.currentUser.value?.profilePictureUrls != null) {
                    val requestManager = Glide.with(this)
                    viewModel.userRepository.currentUser.value?.profilePictureUrls?.small?.let { avatarUrl = it }
                    requestManager.load(avatarUrl).circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_avatar_lg)
                        .into(binding.toolbar.ivToolbarIcon)
                    binding.toolbar.ivToolbarIcon.visible()
                    binding.toolbar.tvProfileChar.visibility = View.INVISIBLE
                    binding.toolbar.tvToolbarTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    // After loading the own picture, the early return skips the initials view at
                    // the end, which was already made invisible.
                    return
                }
                // The name falls back from username, to first and last name when both are
                // non-empty, to first name alone, to "Guest". For example, "Ana" with an empty
                // last name gives "Ana".
                val username = viewModel.userRepository.currentUser.value?.username
                if (username != null) {
                    title = username
                } else {
                    var built = false
                    if (!viewModel.userRepository.currentUser.value?.firstName.isNullOrEmpty()) {
                        if (!viewModel.userRepository.currentUser.value?.lastName.isNullOrEmpty()) {
                            title = "${viewModel.userRepository.currentUser.value?.firstName} " +
                                "${viewModel.userRepository.currentUser.value?.lastName}"
                            built = true
                        }
                    }
                    if (!built) {
                        if (!viewModel.userRepository.currentUser.value?.firstName.isNullOrEmpty()) {
                            viewModel.userRepository.currentUser.value?.let { title = it.firstName }
                        } else {
                            title = "Guest"
                        }
                    }
                }
            } else {
                if (viewModel.creator?.profilePictureUrls != null) {
                    val requestManager = Glide.with(this)
                    viewModel.creator?.profilePictureUrls?.small?.let { avatarUrl = it }
                    requestManager.load(avatarUrl).circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_avatar_lg)
                        .into(binding.toolbar.ivToolbarIcon)
                    binding.toolbar.ivToolbarIcon.visible()
                    // As in the own-creation path, loading a picture returns before the initials
                    // view is shown.
                    return
                }
                val username = viewModel.creator?.username
                if (username != null) {
                    title = username
                } else {
                    var built = false
                    if (!viewModel.creator?.firstName.isNullOrEmpty()) {
                        if (!viewModel.creator?.lastName.isNullOrEmpty()) {
                            title = "${viewModel.creator?.firstName} ${viewModel.creator?.lastName}"
                            built = true
                        }
                    }
                    if (!built) {
                        if (!viewModel.creator?.firstName.isNullOrEmpty()) {
                            viewModel.creator?.let { title = it.firstName }
                        } else {
                            title = "Guest"
                        }
                    }
                }
            }
            binding.toolbar.tvProfileChar.visible()
            binding.toolbar.ivToolbarIcon.visibility = View.INVISIBLE
            binding.toolbar.tvProfileChar.text = title
        }
    }

    /**
     * Handles comment-row callbacks by numeric action code. Code 14 opens the reply options sheet.
     * Codes 15 and 32 open a user profile, from data and item respectively. 19 opens comments at a
     * position, 26 toggles a comment like, and 27 shows the likes sheet. Any other code does
     * nothing.
     */
    override fun onCommentAction(position: Int?, childPosition: Int?, data: Any?, item: Any?, action: Any?) {
        if (action == 14) {
            commentsAdapter.setReplySelected(position, childPosition ?: 0, true)
            val model = viewModel
            val commentPosition = position ?: 0
            // For code 14, data must be a CommentsEntity or the cast throws. The selection is
            // stored in the view model because the options listener and the report and delete
            // steps read it later. A null child position is stored as -1.
            model.selectedComment = data as CommentsEntity
            model.selectedCommentPosition = commentPosition
            model.selectedReplyPosition = childPosition ?: -1
            showHideReplyDialog(true)
        } else {
            var username = ""
            val userId: String?
            if (action == 15) {
                val entity = data as UserEntity?
                entity?.username?.let { username = it }
                userId = entity?.userId
            } else {
                if (action == 19) {
                    openComments(position)
                    return
                }
                if (action == 26) {
                    if (item != null) {
                        (item as CommentsEntity).commentId?.let { viewModel.toggleCommentLike(it) }
                    }
                    return
                }
                if (action == 27) {
                    val sheet = LikesFragmentBottomSheet.newInstance(
                        SourceScreen.COMMENT_LIKES,
                        commentId = (item as CommentsEntity).commentId
                    )
                    sheet.show(parentFragmentManager, sheet.tag)
                    return
                }
                // Only code 32 gets past here; it reads the user from item rather than data.
                if (action != 32) {
                    return
                }
                val entity = item as UserEntity
                entity.username?.let { username = it }
                userId = entity.userId
            }
            openProfile(username, userId, null)
        }
    }

    /**
     * Binds the prompt text, style, and negative prompt for an entity. A null entity leaves the
     * views unchanged. One experiment tag value switches both prompt texts from the expandable
     * read-more style to the typed reveal style.
     */
    fun setPromptData(entity: PromptEntity?) {
        if (entity != null) {
            // The experiment branch is taken only for the exact tag value shown, compared by
            // string equality.
            val isExperiment = viewModel.userRepository.currentUser.value
                ?.getExperimentTags("fe:and:rp") == "fe:and:rp:s40-1"
            var negativePrompt: String? = ""
            if (isExperiment) {
                binding.layoutPromptWrapper.tvPromptText.maxLines = 3
                val promptText = entity.promptText
                if (promptText != null) {
                    revealPromptAnimationExpt(
                        promptText,
                        binding.layoutPromptWrapper.tvPromptText,
                        binding.layoutPromptWrapper.tvPromptTextLong,
                        binding.layoutPromptWrapper.tvSeeMore,
                        false,
                        viewModel.revealPrompt
                    )
                }
            } else {
                // Expanded state and the measured short text live in the view model, so a re-bind
                // such as after updatePromptDetails keeps the toggle state.
                val text = entity.promptText ?: ""
                handleExpandableText(
                    text,
                    viewModel.shortPromptText,
                    binding.layoutPromptWrapper.tvPromptText,
                    3,
                    viewModel.isPromptTextExpanded
                ) {
                    viewModel.shortPromptText = it
                    viewModel.isPromptTextExpanded = !viewModel.isPromptTextExpanded
                }
            }

            val wrapper = binding.layoutPromptWrapper
            // An unknown style id gives no style. The name then falls back to the no-style label
            // and Glide loads a null URL, which shows the placeholder.
            val styles = viewModel.configRepository.getStyle(entity.artStyleId)
            wrapper.tvStyleName.text = styles?.displayName ?: getString(R.string.no_style)
            val activity = requireActivity()
            Glide.with(activity).load(styles?.url)
                .placeholder(R.drawable.ic_placeholder_style)
                .into(wrapper.ivStyle)

            val negativePromptView = binding.layoutPromptWrapper.tvNegativePromptText
            // negativePrompt stays the empty string unless the entity has non-empty negative text,
            // so it is never null below.
            if (!entity.negativePromptText.isNullOrEmpty()) {
                negativePrompt = entity.negativePromptText
            }
            // This repeats the experiment test: the non-experiment path always uses the expandable
            // form, and the experiment path reveals only when revealNegativePrompt is set.
            if (viewModel.userRepository.currentUser.value?.getExperimentTags("fe:and:rp") != "fe:and:rp:s40-1") {
                handleExpandableText(
                    negativePrompt.toString(),
                    viewModel.shortNegativePromptText,
                    binding.layoutPromptWrapper.tvNegativePromptText,
                    3,
                    viewModel.isNegativePromptExpanded
                ) {
                    viewModel.shortNegativePromptText = it
                    viewModel.isNegativePromptExpanded = !viewModel.isNegativePromptExpanded
                }
            } else if (viewModel.revealNegativePrompt && negativePrompt != null) {
                val negativePromptText = entity.negativePromptText
                if (negativePromptText != null) {
                    binding.layoutPromptWrapper.tvNegativePromptText.maxLines = 3
                    revealPromptAnimationExpt(
                        negativePromptText,
                        binding.layoutPromptWrapper.tvNegativePromptText,
                        binding.layoutPromptWrapper.tvNegativePromptTextLong,
                        binding.layoutPromptWrapper.tvSeeMoreNegativePrompt,
                        true,
                        viewModel.revealNegativePrompt
                    )
                }
            }
            // No negative text hides the divider, label and text together; otherwise all three are
            // shown.
            val isNegativePromptEmpty = negativePrompt != null && negativePrompt.isEmpty()
            val divider = binding.layoutPromptWrapper.dividerNegativePromptText
            if (isNegativePromptEmpty) {
                divider.gone()
                binding.layoutPromptWrapper.labelNegativePrompt.gone()
                negativePromptView.gone()
            } else {
                divider.visible()
                binding.layoutPromptWrapper.labelNegativePrompt.visible()
                negativePromptView.visible()
            }
        }
    }

    /**
     * Try-me is disabled and dimmed to 0.7 alpha when the prompt reports it disabled, and enabled
     * at full alpha otherwise. Both the container and the button get the same state.
     */
    fun setTryMe() {
        val wrapper = binding.layoutPromptWrapper
        val tryMeView = wrapper.clTryMe
        if (viewModel.promptEntity?.isTryMeDisabled() == true) {
            tryMeView.disable()
            tryMeView.alpha = 0.7f
        } else {
            tryMeView.alpha = 1.0f
            tryMeView.enable()
        }
        val tryMeButton = wrapper.btnTryMe
        if (viewModel.promptEntity?.isTryMeDisabled() == true) {
            tryMeButton.disable()
            tryMeButton.alpha = 0.7f
        } else {
            tryMeButton.alpha = 1.0f
            tryMeButton.enable()
        }
    }

    /**
     * Builds the option list for the selected comment or reply from the stored selection, then
     * shows the options sheet. Report and block options are offered only when someone else wrote
     * the item. Delete is offered to the item's author or the post's creator. For example, the
     * creator viewing another user's comment gets all three options.
     */
    fun showHideReplyDialog(isReply: Boolean) {
        val model = viewModel
        var username = ""
        val creatorId = viewModel.creator?.userId ?: ""
        val currentUser = viewModel.userRepository.currentUser.value
        val options = ArrayList<OptionSheetItem>()
        val selectedComment = model.selectedComment
        // The reply author uses getOrNull, so a selectedReplyPosition of -1 gives a null author
        // and no name in the sheet title.
        val authorId = if (isReply) selectedComment?.replies?.getOrNull(model.selectedReplyPosition)?.userId else selectedComment?.userId
        if (!isReply) {
            if (selectedComment?.userId != currentUser?.userId) {
                options.add(
                    OptionSheetItem(
                        optionName = "Report this comment",
                        textColor = R.color.colorNoteRed,
                        tag = "Report this comment"
                    )
                )
                options.add(OptionSheetItem(optionName = "Block User", textColor = R.color.colorNoteRed, tag = "Block User"))
            }
            if (currentUser?.userId == creatorId || model.selectedComment?.userId == currentUser?.userId) {
                options.add(
                    OptionSheetItem(optionName = "Delete Comment", textColor = R.color.colorNoteRed, tag = "Delete Comment")
                )
            }
        } else {
            val reply = selectedComment?.replies?.get(model.selectedReplyPosition)
            if (reply?.userId != currentUser?.userId) {
                options.add(OptionSheetItem(optionName = "Report Reply", textColor = R.color.colorNoteRed, tag = "Report Reply"))
                options.add(OptionSheetItem(optionName = "Block User", textColor = R.color.colorNoteRed, tag = "Block User"))
            }
            if (currentUser?.userId == creatorId || reply?.userId == currentUser?.userId) {
                options.add(OptionSheetItem(optionName = "Delete Reply", textColor = R.color.colorNoteRed, tag = "Delete Reply"))
            }
        }
        // Each selection with a position first clears the highlight on the selected comment or
        // reply. The action itself runs only when the sheet reports position 1 and the chosen item
        // carries a tag.
        val listener = object : OptionsBottomSheet.OnOptionSelectedListener {
            override fun onOptionSelected(item: OptionSheetItem?, position: Int?) {
                if (position != null) {
                    if (!isReply) {
                        commentsAdapter.setCommentSelected(false, viewModel.selectedCommentPosition)
                    } else {
                        commentsAdapter.setReplySelected(
                            viewModel.selectedCommentPosition,
                            viewModel.selectedReplyPosition,
                            false
                        )
                    }
                    if (position == 1 && !item?.tag.isNullOrEmpty()) {
                        when (item?.tag) {
                            "Delete Reply", "Delete Comment" -> {
                                val builder = AlertDialog.Builder(requireContext())
                                builder.setMessage(R.string.are_u_sure_you_want_to_delete_comment)
                                    .setTitle(R.string.confirm_delete)
                                    .setPositiveButton(
                                        R.string.delete,
                                        DeleteCommentDialogListener(this@SharedPromptFragment, isReply)
                                    )
                                    .setNegativeButton(R.string.cancel, DismissDialogListener(7))
                                builder.setCancelable(false)
                                val dialog = builder.create()
                                dialog.show()
                                // AlertDialog returns its buttons only after show, so the colours
                                // are set after the dialog is shown.
                                val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                                val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                                negativeButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                                positiveButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorError))
                            }
                            "Report this comment", "Report Reply" -> {
                                if (!isReply) {
                                    viewModel.reportComment(null)
                                } else {
                                    viewModel.reportComment(viewModel.getSelectedReplyId())
                                }
                            }
                            "Block User" -> {
                                // Blocking needs the author's username from the adapter's user
                                // map. If the username is unknown, no dialog appears.
                                val blockedUser = commentsAdapter.usersById[authorId]
                                val blockedUsername = blockedUser?.username
                                if (blockedUsername != null) {
                                    val blockedUserId = authorId
                                    val builder = AlertDialog.Builder(requireContext())
                                    builder.setMessage(getString(R.string.label_block_user_from_profile))
                                        .setTitle("Block $blockedUsername")
                                        .setPositiveButton(
                                            "View Profile",
                                            ProfileRedirectDialogListener(
                                                this@SharedPromptFragment, blockedUsername, blockedUserId, 1
                                            )
                                        )
                                        .setNegativeButton(R.string.cancel, CancelDialogListener(15))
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
                                    // Clearing the transformation method stops the buttons from
                                    // transforming their labels, for example into all caps.
                                    positiveButton.transformationMethod = null
                                    negativeButton.transformationMethod = null
                                }
                            }
                        }
                    }
                }
            }
        }
        // The sheet title is the author's username from the view model's map, and stays empty if
        // the map or the entry is missing.
        val users = viewModel.commentUsersMap
        if (users != null) {
            users[authorId]?.username?.let { username = it }
        }
        val sheet = OptionsBottomSheet(options, listener, username)
        sheet.show(requireActivity().supportFragmentManager, sheet.tag)
    }

    // Types the text into the view one character at a time
    private fun animateText(view: TextView, isNegative: Boolean, text: String?, seeMoreView: TextView) {
        if (text != null) {
            val animator = ValueAnimator.ofInt(0, text.length)
            // The duration is 10 ms per character, so a 200-character prompt takes 2000 ms. The
            // animator counts from 0 to the text length.
            animator.duration = (text.length * 10).toLong()
            animator.addUpdateListener(TextRevealUpdateListener(0, view, text))
            animator.addListener(TextRevealEndListener(seeMoreView, isNegative))
            animator.start()
        }
    }

    /**
     * Shows the scroll content when isVisible is true and hides it otherwise.
     */
    override fun onLoadingChanged(isVisible: Boolean) {
        if (isVisible) {
            binding.nsvContent?.visible()
        } else {
            binding.nsvContent?.gone()
        }
    }

    /**
     * The provider is scoped to this fragment, so the view model survives configuration changes
     * and is not shared with other fragments.
     */
    override fun createViewModel(): SharedPromptViewModel {
        return ViewModelProvider(this).get(SharedPromptViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shared_prompt
    }

    fun viewCosemtics(isVisible: Boolean) {
        if (isVisible) {
            binding.toolbar.ivProfileBadge.visible()
            binding.toolbar.ivBadgeStar.visible()
        } else {
            binding.toolbar.ivProfileBadge.gone()
            binding.toolbar.ivBadgeStar.gone()
        }
    }

    fun initSeeMoreAdapter() {
        if (!::seemoreFromCreatorAdapter.isInitialized) {
            seemoreFromCreatorAdapter = SeeMoreFromCreatorAdapter(ArrayList(), object : ItemClickListener {
                override fun onItemClick(position: Int?, model: Any, action: Any?) {
                    // Only code 12 with a SharePostDetails model opens that post, using this
                    // screen's creator as the user.
                    if (action == 12 && model is SharePostDetails) {
                        try {
                            val directions = ActionSharedPromptToSharedPrompt()
                            directions.setPromptEntity(model.prompt)
                            directions.setUserEntity(viewModel.creator)
                            findNavController().navigate(directions)
                            // The value is cleared after navigating, so coming back does not
                            // replay the previous list through its observer.
                            viewModel.seeMoreFromCreator.value = null
                        } catch (e: Exception) {
                        }
                    }
                }
            })
        }
        // The adapter is re-attached on every call, so a newly created view reuses the existing
        // adapter.
        binding.layoutFromCreator.rvSeeMoreFromCreator.adapter = seemoreFromCreatorAdapter
    }

    /**
     * Does nothing when no player is attached to the view. Otherwise it pauses and shows the pause
     * indicator.
     */
    fun pauseVideo() {
        val player = binding.videoView.exoPlayerView.player
        if (player != null) {
            player.pause()
            binding.videoView.ivVideoPause.visible()
        }
    }

    /**
     * Action 11 toggles the like and re-renders the counts at once, without waiting for an
     * observer. Other codes are ignored.
     */
    override fun onAction(action: Int?) {
        if (action == 11) {
            viewModel.toggleLike()
            handlePromptLikes()
        }
    }

    /**
     * The navigation arguments are parsed into the view model here, before onViewCreated reads the
     * creator and prompt entity from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            val args = SharedPromptFragmentArgs.fromBundle(arguments)
            viewModel.parseExtras(args.sourceScreen, args.promptEntity, args.userEntity, false, args.eventPath)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing the bundle after super runs discards everything it saved, including what the
        // base classes wrote, so no saved state reaches later restores.
        outState.clear()
    }

    /**
     * Both the short and long caption views get the same hashtag spans and link movement, so tags
     * stay clickable in either form.
     */
    fun setExpandedCaption(caption: String) {
        val captionBinding = binding.layoutCaption
        val captionView = captionBinding.tvCreationCaption
        captionView.text = getHashtagSpannable(captionView, caption)
        captionBinding.tvCreationCaption.movementMethod = LinkMovementMethod.getInstance()
        val longCaptionView = captionBinding.tvCreationCaptionLong
        longCaptionView.text = getHashtagSpannable(longCaptionView, caption)
        captionBinding.tvCreationCaptionLong.movementMethod = LinkMovementMethod.getInstance()
        // Posting defers the runnable until after this method returns rather than running it
        // inline.
        captionBinding.tvCreationCaption.post(CaptionToggleRunnable(captionBinding, 3))
    }

    // The names this screen's listeners and observers call
    fun updateTryMeState() = setTryMe()

    fun bindPromptData(entity: PromptEntity?) = setPromptData(entity)

    fun pausePlayer() = pauseVideo()

    fun updateToolbarProfile() = setUserImage()

    fun showSeeMoreFragment() = showSeeMoreFromModel()

    fun showPromptDetailsSheet() = showPromptOptions()

    fun setupCreatorAdapter() = initSeeMoreAdapter()

    fun bindMultiLauraAdapter() = setupMultiLora()

    fun toggleDetailsView() = updatePromptDetails()

    fun animateTextReveal(view: TextView, isNegative: Boolean, text: String?, seeMoreView: TextView) =
        animateText(view, isNegative, text, seeMoreView)

    fun setupRevealAnimation(
        text: String,
        shortView: AppCompatTextView,
        longView: AppCompatTextView,
        seeMoreView: TextView,
        isNegative: Boolean,
        animate: Boolean
    ) = revealPromptAnimationExpt(text, shortView, longView, seeMoreView, isNegative, animate)

    fun showCommentOptions(isReply: Boolean) = showHideReplyDialog(isReply)

    fun setExpandableText(
        text: String,
        suffix: String?,
        view: AppCompatTextView,
        lineCount: Int,
        expanded: Boolean,
        onTextClick: (String) -> Unit
    ) = handleExpandableText(text, suffix, view, lineCount, expanded, onTextClick)

    companion object {
        // Read by the Java listeners of this screen (SharedPromptObserver*, FlagDialogClickListener)
        const val defaultPosition = 0
        const val CLASS_INIT = 0
        const val baseIndex = 0
        const val DEFAULT_FLAG = 0

        // JvmStatic lets Java code call this as a static method on the class to reach the
        // fragment's view model.
        @JvmStatic
        fun getViewModel(fragment: SharedPromptFragment): SharedPromptViewModel = fragment.viewModel

        /** The coroutine body the prompt's "see more" launches: types the full text into [longView]. */
        @JvmStatic
        fun revealLongTextBlock(
            fragment: SharedPromptFragment,
            longView: TextView,
            text: String?,
            seeMoreView: TextView
        ): suspend CoroutineScope.() -> Unit = {
            fragment.animateTextReveal(longView, false, text, seeMoreView)
        }

        // Like getViewModel, this gives Java code static access to the fragment's binding.
        @JvmStatic
        fun getBinding(fragment: SharedPromptFragment): FragmentSharedPromptBinding = fragment.binding
    }
}
