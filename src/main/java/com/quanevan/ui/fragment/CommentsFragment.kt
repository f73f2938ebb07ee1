/*
 * Shows one post's comment thread under its author header and caption, and lets the user post
 * comments and replies, tag users with '@', like comments, and report, block or delete them.
 * onCreate copies the navigation arguments into the fragment-scoped CommentsViewModel and starts
 * the first load. onViewCreated then builds the header, both adapters, the LiveData observers and
 * the keyboard listener. Adapter events arrive in onItemClick and onCommentAction, which store the
 * selection in the view model before showCommentOptions reads it back. Typed text feeds a flow
 * that tracks the '@' word before the cursor and fills the suggestion list; onDestroy returns the
 * first one or two comments as the "comments" fragment result.
 */
package com.quanevan.ui.fragment

import app.ui.adapters.CommentsExpandAdapter as CommentsAdapter
import app.ui.adapters.DialogCancelListener as DialogDismissListener
import app.ui.adapters.DialogClickListener as ProfileDialogClickListener
import app.ui.adapters.SuggestedUserAdapter
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.base.FragmentResultListenersKeys
import com.quanevan.models.OptionSheetItem
import com.quanevan.models.comments.CommentsEntity
import com.quanevan.models.user.UserEntity
import com.quanevan.ui.viewModels.CommentsViewModel
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.ToastType
import com.quanevan.utils.UpgradeButtonType
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import app.listeners.FlagDialogClickListener as CancelClickListener
import app.navigation.HiltCommentsFragmentBase
import app.databinding.CommentsFragmentBinding
import app.navigation.CaptionLayoutRunnable
import app.navigation.CommentsBackCallback
import app.navigation.CommentsClickListener
import app.navigation.CommentsClickListener2
import app.navigation.CommentsFragmentArgs
import app.navigation.CommentsObserver
import app.navigation.CommentsObserver2
import app.navigation.CommentsObserver3
import app.navigation.CommentsScrollListener
import app.navigation.CommentsDialogClickListener as DeleteConfirmClickListener
import app.navigation.HashtagClickableSpan
import app.navigation.CommentLengthWatcher as MentionTextWatcher
import com.quanevan.ui.fragment.BottomSheetOptionsFragment as OptionsBottomSheet
import com.quanevan.ui.fragment.ResultCallbackAdapter as CommentsResultListener
import app.navigation.ResultCallbackDispatcher
import app.navigation.ActionCommentsToProfileArgs as ProfileNavDirections
import app.textview.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.listeners.ItemClickListener
import app.listeners.CommentActionListener
import java.util.ArrayList
import java.util.HashMap

class CommentsFragment : HiltCommentsFragmentBase<CommentsFragmentBinding, CommentsViewModel>(), ItemClickListener, CommentActionListener {
    companion object {
        /**
         * Static accessors that let helpers outside the class reach the fragment's view model and
         * binding; each pair returns the same object.
         */
        @JvmStatic
        fun getViewModel(fragment: CommentsFragment): CommentsViewModel = fragment.viewModel

        @JvmStatic
        fun accessViewModel(fragment: CommentsFragment): CommentsViewModel = fragment.viewModel

        @JvmStatic
        fun getBinding(fragment: CommentsFragment): CommentsFragmentBinding = fragment.binding

        @JvmStatic
        fun accessBinding(fragment: CommentsFragment): CommentsFragmentBinding = fragment.binding

        /**
         * Fallback position used when the adapter passes a null position, so a missing index
         * resolves to the first row.
         */
        const val DEFAULT_INDEX = 0
        const val DEFAULT_INDEX2 = 0
        const val CLASS_INIT = 0
    }

    /**
     * Assigned only in onViewCreated, so code running before a view exists must check
     * isInitialized, as onDestroy does.
     */
    lateinit var commentsAdapter: CommentsAdapter
    /**
     * Created in onViewCreated with an empty list; the search collector replaces its contents on
     * each non-empty result.
     */
    private lateinit var suggestionsAdapter: SuggestedUserAdapter
    /**
     * Users picked from the suggestion list, keyed by username; the first pick of a name is kept
     * and entries with a null username are never stored.
     */
    var mentionedUsers: MutableMap<String?, UserEntity?> = HashMap<String?, UserEntity?>()
    /**
     * Set true when the character just before the cursor is '@' and false when it is a space; any
     * other character leaves it unchanged, so it carries over between keystrokes.
     */
    var mentionActive: Boolean = false
    /**
     * Character bounds of the mention word currently typed, excluding the '@'; -1 until the first
     * mention is found. They keep their last values across keystrokes, and picking a suggestion
     * replaces exactly this range.
     */
    var mentionStart: Int = -1
    var mentionEnd: Int = -1

    /**
     * Always navigates with SOURCE_SCREEN set to EXPLORE, whichever screen opened the comments.
     */
    fun openUserProfile(fragment: CommentsFragment, username: String, userId: String?) {
        val sourceScreen = SourceScreen.EXPLORE
        try {
            val directions = ProfileNavDirections()
            directions.arguments["username"] = username
            directions.arguments["SOURCE_SCREEN"] = sourceScreen
            directions.arguments["userid"] = userId
            fragment.findNavController().navigate(directions)
        } catch (e: Exception) {
            // Navigation failures, for example when the current destination has no such action,
            // are only logged, so the tap does nothing.
            Log.d("userprofile", e.toString())
        }
    }

    /**
     * parentComment false builds options for viewModel.selectedComment, and true builds them for
     * viewModel.selectedReply. The caller must store that selection first.
     */
    fun showCommentOptions(parentComment: Boolean) {
        val model = viewModel
        // The post owner's id comes from the post's author; a missing author gives "", which
        // matches no real user id.
        val postOwnerId = viewModel.selectedUser?.userId ?: ""
        val currentUser = viewModel.profileManager.userLiveData.value
        val options = ArrayList<OptionSheetItem>()
        if (!parentComment) {
            // Report and Block are offered only when the author is someone other than the
            // signed-in user.
            if (model.selectedComment?.userId != currentUser?.userId) {
                options.add(
                    OptionSheetItem(
                        optionName = "Report this comment",
                        textColor = R.color.colorNoteRed,
                        tag = "Report this comment"
                    )
                )
                options.add(OptionSheetItem(optionName = "Block User", textColor = R.color.colorNoteRed, tag = "Block User"))
            }
            // Delete is offered to the post owner for any comment, and to the author for their own
            // comment. Example: a viewer who is neither sees only Report and Block.
            if (currentUser?.userId == postOwnerId || model.selectedComment?.userId == currentUser?.userId) {
                options.add(
                    OptionSheetItem(optionName = "Delete Comment", textColor = R.color.colorNoteRed, tag = "Delete Comment")
                )
            }
        } else {
            if (model.selectedReply?.userId != currentUser?.userId) {
                options.add(OptionSheetItem(optionName = "Report Reply", textColor = R.color.colorNoteRed, tag = "Report Reply"))
                options.add(OptionSheetItem(optionName = "Block User", textColor = R.color.colorNoteRed, tag = "Block User"))
            }
            if (currentUser?.userId == postOwnerId || model.selectedReply?.userId == currentUser?.userId) {
                options.add(OptionSheetItem(optionName = "Delete Reply", textColor = R.color.colorNoteRed, tag = "Delete Reply"))
            }
        }

        // Runs when the sheet reports a choice; a null action leaves the highlight and selection
        // as they are.
        val optionListener = object : OptionsBottomSheet.OnOptionSelectedListener {
            override fun onOptionSelected(item: OptionSheetItem?, action: Int?) {
                if (action != null) {
                    if (!parentComment) {
                        // The highlight set when the sheet opened is cleared before any option is
                        // handled, so it goes away even if no option was picked.
                        commentsAdapter.highlightComment(false, viewModel.selectedPosition)
                    } else {
                        commentsAdapter.highlightReply(viewModel.selectedPosition, viewModel.replyPosition, false)
                    }
                    // Only action 1 with a non-empty tag dispatches. The tags are the option
                    // strings added above, so renaming an option means changing both places.
                    if (action == 1 && !item?.tag.isNullOrEmpty()) {
                        when (item?.tag) {
                            "Report this comment", "Report Reply" -> {
                                if (!parentComment) {
                                    viewModel.reportComment(null)
                                } else {
                                    viewModel.reportComment(viewModel.currentReply())
                                }
                            }

                            "Block User" -> {
                                // Uses the same reply/comment choice as the option list, then
                                // looks the name up in the adapter's users. If the author is not
                                // there, no dialog is shown.
                                val authorId =
                                    if (parentComment) viewModel.selectedReply?.userId else viewModel.selectedComment?.userId
                                val username =
                                    commentsAdapter.usersById[authorId]?.username
                                if (username != null) {
                                    val userId = authorId
                                    val builder = AlertDialog.Builder(requireContext())
                                    builder.setMessage(getString(R.string.label_block_user_from_profile))
                                        .setTitle("Block $username")
                                        .setPositiveButton(
                                            "View Profile",
                                            ProfileDialogClickListener(this@CommentsFragment, username, userId, 1)
                                        )
                                        .setNegativeButton(R.string.cancel, DialogDismissListener(2))
                                    builder.setCancelable(true)
                                    val dialog = builder.create()
                                    dialog.show()
                                    // getButton is called after show() because AlertDialog creates
                                    // its buttons only when the dialog is shown; calling it
                                    // earlier returns null.
                                    val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                                    val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                                    negativeButton.setTextColor(
                                        ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                                    )
                                    positiveButton.setTextColor(
                                        ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                                    )
                                    // Clearing the transformation method shows the button labels
                                    // in their written case instead of the theme's all-caps style.
                                    positiveButton.transformationMethod = null
                                    negativeButton.transformationMethod = null
                                }
                            }

                            "Delete Comment", "Delete Reply" -> {
                                val builder = AlertDialog.Builder(requireContext())
                                builder.setMessage(R.string.are_u_sure_you_want_to_delete_comment)
                                    .setTitle(R.string.confirm_delete)
                                    .setPositiveButton(
                                        R.string.delete,
                                        DeleteConfirmClickListener(this@CommentsFragment, parentComment)
                                    )
                                    .setNegativeButton(R.string.cancel, CancelClickListener(3))
                                // Not cancelable, so the dialog can only be closed with Delete or
                                // Cancel. Delete passes parentComment on, so the listener knows
                                // whether a comment or a reply is meant.
                                builder.setCancelable(false)
                                val dialog = builder.create()
                                dialog.show()
                                val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                                val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                                negativeButton.setTextColor(
                                    ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                                )
                                positiveButton.setTextColor(
                                    ContextCompat.getColor(requireContext(), R.color.colorError)
                                )
                            }
                        }
                    }
                }
            }
        }

        // The sheet header name comes from viewModel.usersMap, not from the adapter map the Block
        // branch uses. An unknown author gives an empty title.
        val username = viewModel.usersMap?.get(
            if (parentComment) viewModel.selectedReply?.userId else viewModel.selectedComment?.userId
        )?.username ?: ""
        val optionsSheet = OptionsBottomSheet(options, optionListener, username)
        optionsSheet.show(requireActivity().supportFragmentManager, optionsSheet.tag)
    }

    /**
     * Branches on the adapter's tag value; tags not listed here are ignored.
     */
    override fun onItemClick(position: Int?, model: Any, tag: Any?) {
        when (tag) {
            14 -> {
                commentsAdapter.highlightComment(true, position)
                viewModel.apply {
                    selectedComment = model as CommentsEntity
                    selectedPosition = position ?: DEFAULT_INDEX
                    // -1 marks that a top-level comment, not a reply, is selected.
                    replyPosition = -1
                }
                showCommentOptions(parentComment = false)
            }

            // Both tags open the tapped user's profile; a null username is sent as "".
            15, 32 -> openUserProfile(
                this,
                (model as UserEntity).username ?: "",
                model.userId
            )

            // A suggestion was picked: restore the input view, record the user, then swap the
            // typed mention for the full username and a trailing space.
            31 -> {
                focusCommentInput()
                val user = model as UserEntity
                if (!mentionedUsers.containsKey(user.username) && user.username != null) {
                    mentionedUsers[user.username] = user
                }
                val currentText = binding.etcomment.text.toString()
                // Example: text "hi @an" with mentionStart 4 and mentionEnd 6, picking "anna",
                // gives "hi @anna ". The '@' stays because mentionStart points just after it.
                val updatedText = currentText.replaceRange(mentionStart, mentionEnd, "${user.username} ")
                // The tag is set only while setText runs. Text watchers fire synchronously inside
                // setText, so they can see it, and it is null again afterwards.
                binding.etcomment.tag = "SEARCH_SUGGESTIONS_TRIGGERED"
                binding.etcomment.setText(updatedText)
                binding.etcomment.tag = null
            }

            18 -> {
                (model as? CommentsEntity)?.let {
                    // A thread may be replied to while it has at most 100 replies; at 101 a toast
                    // is shown instead.
                    if ((it.replies?.size ?: 0) <= 100) {
                        viewModel.isReplying = true
                        // Passes the parent id, falling back to the comment's own id, so a reply
                        // always joins the top-level thread.
                        viewModel.selectComment(
                            position ?: DEFAULT_INDEX,
                            it,
                            it.parentCommentId ?: it.commentId,
                            null,
                            false
                        )

                    } else {
                        showToast(getString(R.string.max_comment_limit), null, ToastType.NORMAL)
                    }
                }

            }

            // Likes are sent by comment id; a comment without an id is ignored.
            26 -> (model as CommentsEntity).commentId?.let { it1 -> viewModel.likeComment(it1) }

            // Opens the likers sheet in the parent fragment manager, with the tapped comment's id.
            27 -> {
                val likesSheet = LikesFragmentBottomSheet.newInstance(
                    SourceScreen.COMMENT_LIKES,
                    commentId = (model as CommentsEntity).commentId
                )
                likesSheet.show(parentFragmentManager, likesSheet.tag)
            }
        }
    }

    /**
     * The order matters: the header is built from viewModel.selectedUser, which onCreate has
     * already set, and the adapter is created before the observers that feed it are registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.profileManager.isLoggedIn()
        // Registered with viewLifecycleOwner, so the back callback is removed together with the
        // view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            CommentsBackCallback(this)
        )
        binding.ivCloseReply.setOnClickListener(CommentsClickListener2(this, 1))
        // Fills tierLevel from the subscription type id, using 0 when it is missing, before the
        // tier badge below reads it.
        viewModel.selectedUser.apply {
            this?.tierLevel = viewModel.profileManager.getTierLevelById(this?.subscriptiontTypeId ?: 0)
        }
        val selectedUser = viewModel.selectedUser
        val promptCaption = viewModel.pageMarker

        // A non-empty pageMarker shows the published-caption layout with clickable hashtags.
        // Otherwise the plain comment text is shown, truncated, in the small and long description
        // views.
        if (!promptCaption.isNullOrEmpty()) {
            binding.layoutCreationCaptionPublished.root.showView()
            binding.layoutCreationCaptionPublished.tvShortCaption.maxLines = 2
            binding.layoutCreationCaptionPublished.tvLongCaption.isVerticalScrollBarEnabled = true
            // This local, despite its name, holds pageMarker, the caption text; the !! cannot fail
            // because the check above ruled out null.
            val postId = viewModel.pageMarker!!
            binding.layoutCreationCaptionPublished.tvShortCaption.text =
                linkifyHashtags(binding.tvFeedSmallDesc, postId)
            binding.layoutCreationCaptionPublished.tvShortCaption.movementMethod = LinkMovementMethod.getInstance()
            binding.layoutCreationCaptionPublished.tvLongCaption.apply {
                text =
                    linkifyHashtags(binding.tvFeedLongDesc, postId)
                movementMethod = LinkMovementMethod.getInstance()
            }
            // Posted so the runnable runs after the short caption has been laid out, when its line
            // count is known.
            binding.layoutCreationCaptionPublished.tvShortCaption.post(CaptionLayoutRunnable(this, 1))
            binding.tvSeeMore.hideView()
        } else {
            binding.layoutCreationCaptionPublished.root.hideView()
            binding.tvSeeMore.hideView()

            AppHelpers.bindTruncatedText(
                fullText = viewModel.comment.orEmpty(),
                seeMore = binding.tvFeedSmallDesc,
                seeLess = binding.tvFeedLongDesc,
                expanded = false,
                clickListener = {}
            )
        }
        // Tier 1 shows the starter badge and tier 2 the pro badge; any other tier hides it.
        if (selectedUser != null) {
            when (selectedUser.tierLevel) {
                1 -> {
                    binding.tvUserTierLevel.showView()
                    binding.tvUserTierLevel.text = binding.root.context.getString(R.string.starter)
                    binding.tvUserTierLevel.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.shape_rounded_rect_pink
                    )
                    binding.tvUserTierLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_rocket_starter, 0, 0, 0
                    )
                }

                2 -> {
                    binding.tvUserTierLevel.showView()
                    binding.tvUserTierLevel.text = binding.root.context.getString(R.string.pro)
                    val value = viewModel.profileManager.userLiveData.value
                    val btype = value?.let { AppHelpers.getUpgradeButtonType(it) }
                    // The pro badge background follows the signed-in user's upgrade button type,
                    // not the post author's. With no signed-in user it uses the yellow rectangle.
                    binding.tvUserTierLevel.background = ContextCompat.getDrawable(
                        binding.root.context, when (btype) {
                            UpgradeButtonType.TYPE_ONE ->
                                R.drawable.shape_rounded_gradient_pink

                            UpgradeButtonType.TYPE_TWO ->
                                R.drawable.shape_rounded_gradient_blue

                            UpgradeButtonType.TYPE_THREE ->
                                R.drawable.shape_rounded_gradient_mix

                            else -> R.drawable.shape_rounded_rect_yellow
                        }
                    )
                    binding.tvUserTierLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_crown_pro,
                        0,
                        0,
                        0
                    )
                }

                else -> binding.tvUserTierLevel.hideView()
            }

            // With picture URLs, the small image loads with a 0.1 thumbnail and a 500 ms
            // cross-fade; a null small URL loads "", which leaves the placeholder showing. Without
            // URLs the text view replaces the image.
            selectedUser.profilePictureUrls?.let { imagePair ->
                binding.ivProfileImage.showView()
                binding.tvProfileChar.visibility = View.INVISIBLE
                val request = Glide.with(binding.ivProfileImage.context)
                    .load(imagePair.small ?: "")
                    .centerCrop()
                    .placeholder(R.drawable.ic_avatar_lg)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                request.transition(DrawableTransitionOptions.withCrossFade(500))
                request.thumbnail(0.1f)
                request.into(binding.ivProfileImage)

            } ?: run {
                binding.ivProfileImage.visibility = View.INVISIBLE
                binding.tvProfileChar.showView()
            }

            // Name fallback: username, then "first last" when both are present, then the first
            // name alone, else "Guest". Example: firstName "Ana" with no lastName gives "Ana".
            val username = selectedUser.username ?: run {
                if (!selectedUser.firstName.isNullOrEmpty() && !selectedUser.lastName.isNullOrEmpty()) {
                    selectedUser.firstName + " " + selectedUser.lastName
                } else if (!selectedUser.firstName.isNullOrEmpty()) {
                    selectedUser.firstName
                } else {
                    "Guest"
                }
            }

            binding.tvProfileChar.text = username
            binding.tvUserName.text = username


        }
        // The cast assumes the layout XML gives the list a LinearLayoutManager; the scroll
        // listener receives it together with this fragment.
        val linearLayoutManager = binding.rvComments.layoutManager as LinearLayoutManager
        binding.rvComments.addOnScrollListener(CommentsScrollListener(linearLayoutManager, this))
        // Pull to refresh goes through a dispatcher built with this fragment and the value 1.
        binding.swipeRefreshLayout.setOnRefreshListener(ResultCallbackDispatcher(this, 1))
        suggestionsAdapter = SuggestedUserAdapter(
            ArrayList(), this, SourceScreen.MENTION_COMMENTS
        )
        binding.rvSuggestions.adapter = suggestionsAdapter
        // Called once per view; each call adds another text watcher to the input.
        setUpSearchStateFlow(binding.etcomment)
        binding.toolbar.apply {
            tvTitle.text = getString(R.string.comments)
            ivNavigationIcon.showView()
            ivNavigationIcon.setOnClickListener(CommentsClickListener(this@CommentsFragment, 0))

        }
        binding.rvComments.apply {
            // Gets the post owner's id, or "", the signed-in user, this fragment as both click
            // listeners, and the pending-update flag set in onCreate.
            commentsAdapter = CommentsAdapter(
                ArrayList(),
                (viewModel.selectedUser?.userId ?: ""),
                viewModel.profileManager.userLiveData.value,
                this@CommentsFragment,
                this@CommentsFragment,
                viewModel.hasPendingUpdate

            )
            adapter = commentsAdapter
        }

        binding.tvPost.setOnClickListener(FragmentClickListener(this, 3))
        (requireActivity() as BaseActivity<*, *>).showSoftKeyboard(binding.etcomment)
        binding.layoutCreationCaptionPublished.tvCaptionToggle.setOnClickListener(CommentsClickListener2(this, 0))
        binding.tvSeeMore.setOnClickListener(CommentsClickListener(this, 1))

        // Results from the likes sheet under this key are delivered only while this fragment is at
        // least started.
        parentFragmentManager.setFragmentResultListener(
            "LIKE_SHEET_PROFILE_REDIRECT", this, CommentsResultListener(this, 1)
        )
        // A non-null pair switches the input to reply mode: it names the user being replied to,
        // shows the reply card, opens the keyboard and relabels the post button. A null value
        // changes nothing here.
        viewModel.replyToLiveData.observe(viewLifecycleOwner) { pair ->
            if (pair != null) {
                val user = pair.first
                binding.tvReplyingTo.text = "Replying to ${user?.username}"
                binding.clReplyCard.showView()
                binding.etcomment.isFocusable = true
                (requireActivity() as BaseActivity<*, *>).showSoftKeyboard(binding.etcomment)
                binding.tvPost.text = getText(R.string.reply)
            }
        }
        viewModel.errorResponse.observe(viewLifecycleOwner, CommentsObserver(this, 0))
        viewModel.newCommentLiveData.observe(viewLifecycleOwner, CommentsObserver2(this, 0))
        viewModel.replyAddedLiveData.observe(viewLifecycleOwner, CommentsObserver3(this, 0))
        viewModel.loadingLiveData.observe(viewLifecycleOwner, CommentsObserver(this, 1))
        viewModel.noCommentsLiveData.observe(viewLifecycleOwner, CommentsObserver2(this, 1))
        viewModel.commentsLiveData.observe(viewLifecycleOwner, CommentsObserver3(this, 1))
        viewModel.profileManager.userLiveData.observe(viewLifecycleOwner, CommentsObserver(this, 2))
        // Kept in a field so onDestroyView can tell whether the activity still holds this
        // listener.
        keyboardVisibilityListener =
            object : BaseActivity.KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(heightDiff: Int, isVisible: Boolean) {
                    val constraintSet = ConstraintSet()
                    // The current constraints are cloned, the bottom bar's bottom link is
                    // replaced, and the result is applied. Other constraints in the root layout
                    // stay as they are.
                    constraintSet.clone(binding.rootView)
                    constraintSet.clear(binding.clBottomBar.id, ConstraintSet.BOTTOM)
                    // While the keyboard is open, the bar sits heightDiff pixels above the bottom,
                    // which keeps it above the keyboard; when closed, it sits the half_dp
                    // dimension above it.
                    if (isVisible) {
                        constraintSet.connect(
                            binding.clBottomBar.id, ConstraintSet.BOTTOM, binding.rootView.id, ConstraintSet.BOTTOM, heightDiff
                        )
                    } else {
                        constraintSet.connect(
                            binding.clBottomBar.id, ConstraintSet.BOTTOM,
                            binding.rootView.id, ConstraintSet.BOTTOM,
                            resources.getDimensionPixelSize(R.dimen.half_dp)
                        )
                    }
                    constraintSet.applyTo(binding.rootView)
                }
            }
        (requireActivity() as BaseActivity<*, *>).keyboardListener = keyboardVisibilityListener
    }

    /**
     * Makes every '#' followed by word characters clickable. Example: "Nice #sun day" matches
     * "#sun" at range 5..8, and the span covers 5 to 9 because end is exclusive.
     */
    fun linkifyHashtags(textView: AppCompatTextView, text: String): SpannableString {
        val spannableString = SpannableString(text)
        // \w matches letters, digits and underscore, so "#a-b" links only "#a".
        val regex = Regex("#\\w+")
        val matches = regex.findAll(text)

        for (match in matches) {
            val start = match.range.first
            val end = match.range.last + 1
            val clickableSpan = HashtagClickableSpan(this, match.value, textView)

            // Matches always lie inside the text they came from, so this bounds check never skips
            // one.
            if (start >= 0 && end <= spannableString.length) {
                spannableString.setSpan(
                    clickableSpan,
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }

        return spannableString
    }

    /**
     * Layout the base class inflates into the binding.
     */
    override fun getLayoutId(): Int = R.layout.fragment_comments

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments nothing is copied and no load starts, leaving the view model's fields
        // at their defaults.
        arguments?.let { bundle ->
            val safeArgs = CommentsFragmentArgs.fromBundle(bundle)

            viewModel.apply {
                sourceScreen = safeArgs.sourceScreen
                // postId is the post's share id (the comments API path); pageMarker starts as the
                // caption shown above the comments and then holds the page marker.
                postId = safeArgs.shareIdString
                selectedUser = safeArgs.user
                comment = safeArgs.commentText ?: ""
                prompt = safeArgs.prompt
                pageMarker = safeArgs.captionText
                expandIndex = safeArgs.expandedItemPosition
                hasPendingUpdate = true
            }

            // The first page loads as a refresh as soon as the fragment is created, before its
            // view exists.
            viewModel.getAllComments(isRefresh = true)

        }
    }

    /**
     * Clears everything written to outState so far, including anything the base class put there.
     * After recreation, onCreate rebuilds the state from the arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }



    /**
     * Non-null from onViewCreated until onDestroyView.
     */
    private var keyboardVisibilityListener: BaseActivity.KeyboardVisibilityEventListener? = null

    override fun onDestroyView() {
        // The activity would otherwise keep this destroyed view's keyboard listener.
        (activity as? BaseActivity<*, *>)?.let { if (it.keyboardListener === keyboardVisibilityListener) it.keyboardListener = null }
        // The identity check above removes the activity's reference only if it still points to
        // this listener, so a listener set later by another screen stays in place.
        keyboardVisibilityListener = null
        super.onDestroyView()
    }

    /**
     * Runs only if a view was created and the adapter holds items. It publishes the first comment
     * with its author and, when there are at least two, the second under its own key.
     */
    override fun onDestroy() {
        if (::commentsAdapter.isInitialized && commentsAdapter.commentList.size > 0) {
            val comment = commentsAdapter.commentList[0]
            val bundle = bundleOf().apply {
                // The cast assumes the first list entry is a CommentsEntity; any other type throws
                // ClassCastException here.
                putParcelable("comment", comment as CommentsEntity)
                putParcelable("user", commentsAdapter.usersById[(comment as CommentsEntity).userId])
                // With a single comment, the bundle holds only "comment" and "user".
                if (commentsAdapter.commentList.size > 1) {
                    putParcelable(
                        FragmentResultListenersKeys.COMMENT_SECOND_KEY,
                        commentsAdapter.commentList[1] as CommentsEntity
                    )
                }
            }
            // Set before super.onDestroy so the result is posted while this fragment is still
            // attached.
            setFragmentResult("comments", bundle)
        }
        super.onDestroy()
    }

    /**
     * Handles events from reply rows, where model is the tapped entity and parent is the second
     * object the adapter passes; the tag chooses the action.
     */
    override fun onCommentAction(position: Int?,
        replyPosition: Int?,
        model: Any?,
        parent: Any?,
        tag: Any?
    ) {
        when (tag) {
            14 -> {
                // A null reply index highlights reply 0, while the stored replyPosition becomes
                // -1.
                commentsAdapter.highlightReply(position, replyPosition ?: DEFAULT_INDEX, true)
                viewModel.apply {
                    selectedComment = (model as CommentsEntity)
                    selectedPosition = (position ?: DEFAULT_INDEX)
                    this.replyPosition = replyPosition ?: -1
                }
                // Also passes the parent entity with true, marking a reply selection;
                // showCommentOptions then builds its options from selectedReply.
                viewModel.selectComment(
                    position ?: DEFAULT_INDEX, model as CommentsEntity, (model).parentCommentId
                        ?: model.commentId, parent as CommentsEntity, true
                )
                showCommentOptions(parentComment = true)
            }

            15 -> {
                val user = model as UserEntity
                openUserProfile(this, user.username ?: "", user.userId)
            }

            // Reply to a reply: the same 100-reply limit as tag 18, but the selection is stored
            // directly instead of going through selectComment.
            19 -> {
                (model as? CommentsEntity)?.let {
                    if ((it.replies?.size ?: 0) <= 100) {
                        viewModel.isReplying = true
                        // Falls back to the comment's own id, so a top-level comment is its own
                        // thread parent.
                        val parentCommentId = it.parentCommentId ?: it.commentId
                        viewModel.apply {
                            selectedComment = it
                            selectedReply = parent as CommentsEntity
                            selectedPosition = position ?: DEFAULT_INDEX
                            this.parentCommentId = parentCommentId
                        }
                        // The reply card appears only when a thread id exists and the author of
                        // selectedReply is in usersMap; otherwise the selection is stored but the
                        // input stays in normal mode.
                        if (!parentCommentId.isNullOrEmpty()) {
                            viewModel.selectedReply?.let { reply ->
                                val replyUser = viewModel.usersMap?.get(reply.userId)
                                if (replyUser != null) {
                                    viewModel.replyToLiveData.value = Pair(replyUser, viewModel.selectedComment!!)
                                }
                            }
                        }
                    } else {
                        showToast(getString(R.string.max_comment_limit), null, ToastType.NORMAL)
                    }
                }
            }

            // Likes the parent entity, not model; a null parent or id does nothing.
            26 -> (parent as CommentsEntity?)?.commentId?.let { it1 -> viewModel.likeComment(it1) }

            // The cast fails if parent is null, unlike the like branch above.
            27 -> {
                val likesSheet = LikesFragmentBottomSheet.newInstance(
                    SourceScreen.COMMENT_LIKES, commentId = (parent as CommentsEntity).commentId
                )
                likesSheet.show(parentFragmentManager, likesSheet.tag)

            }

            // parent is the user here; a null user still navigates, with "" and a null id.
            32 -> {
                (parent as UserEntity?).apply {
                    openUserProfile(this@CommentsFragment, this?.username ?: "", this?.userId)
                }

            }
        }
    }

    /**
     * Hides the suggestion list and shows the comment list again, then opens the keyboard on the
     * input.
     */
    fun focusCommentInput() {
        binding.rvSuggestions.hideView()
        binding.commentsContainer.showView()
        (requireActivity() as BaseActivity<*, *>).showSoftKeyboard(binding.etcomment)
    }

    fun setUpSearchStateFlow(editText: EditText) {
        // Runs in the view's lifecycleScope, and each call adds another watcher to the
        // EditText.
        viewLifecycleOwner.lifecycleScope.launch {
            // Holds the latest text and cursor position; the starting ("", 0) value is dropped by
            // the non-empty filter below.
            val queryState = MutableStateFlow(Pair("", 0))
            editText.addTextChangedListener(MentionTextWatcher(this@CommentsFragment, queryState, editText))
            queryState.asStateFlow()
                .filter { it.first.isNotEmpty() }
                .distinctUntilChanged()
                .flatMapLatest { (text, cursorPosition) ->
                    // Track the '@' mention that is being typed before the cursor
                    if (cursorPosition > 0 && cursorPosition <= text.length) {
                        // Looks only at the character just typed before the cursor to switch
                        // mention mode on or off.
                        var index = cursorPosition - 1
                        if (text[index] == '@') {
                            mentionActive = true
                        } else if (text[index] == ' ') {
                            mentionActive = false
                        }
                        if (mentionActive) {
                            mentionEnd = cursorPosition
                        }
                        // Scans back from the cursor for an '@' that starts the text or follows a
                        // space. Example: "hi @ann" with the cursor at 7 stops at index 3, so
                        // mentionStart is 4.
                        if (cursorPosition <= text.length) {
                            val beforeCursor = text.substring(0, cursorPosition)
                            while (index > -1) {
                                val char = beforeCursor[index]
                                // An '@' at index 0 gives mentionStart 1. The loop does not break
                                // here; the decrement ends it anyway.
                                if (index == 0) {
                                    if (char == '@') {
                                        mentionStart = 1
                                    }
                                } else if (char == '@' && beforeCursor[index - 1] == ' ') {
                                    // An '@' inside a word, as in "a@b", does not count because it
                                    // is not preceded by a space.
                                    mentionStart = index + 1
                                    break
                                }
                                index--
                            }
                        }
                    }
                    // Continuing the example, mentionEnd 7 gives the query "ann"; queries of one
                    // or two characters do not search.
                    if (mentionStart >= 0 && mentionEnd >= 0 && mentionStart <= mentionEnd && mentionActive) {
                        val query = text.substring(mentionStart, mentionEnd)
                        if (query.isNotEmpty() && query.length >= 3 && mentionActive) {
                            viewModel.searchUsers(query)
                        } else {
                            // A flow holding an empty list; the collector turns it into hiding the
                            // suggestions.
                            MutableStateFlow(Pair("", emptyList<UserEntity>()))
                        }
                    } else {
                        // flatMapLatest cancels the previous search whenever new text arrives, so
                        // only the latest query's results reach the collector.
                        MutableStateFlow(Pair("", emptyList<UserEntity>()))
                    }
                }
                .flowOn(Dispatchers.Main)
                .collect { (_, users) ->
                    if (users.isNotEmpty()) {
                        // When users are found, the comment list is hidden and the suggestions
                        // shown, with both adapter lists replaced by the new results.
                        binding.commentsContainer.hideView()
                        binding.rvSuggestions.showView()
                        suggestionsAdapter.apply {
                            userList.clear()
                            fullUserList.clear()
                            userList.addAll(users)
                            fullUserList.addAll(users)
                            notifyDataSetChanged()
                        }
                    } else {
                        // An empty result hides the suggestions, which also happens after a space
                        // ends the mention.
                        focusCommentInput()
                    }
                }
        }
    }


     /**
      * Scoped to this fragment, so the view model lives as long as the fragment and is shared by
      * every call above.
      */
     override fun createViewModel(): CommentsViewModel {
        return ViewModelProvider(this)[CommentsViewModel::class.java]
    }
}
