/*
 * Shows a popup over the calling screen for a single creation, with its media, creator header,
 * counts, matching hashtags and a set of actions. onCreate reads a PopupIntentModel and a position
 * from the intent extras and passes them to the view model; the view-setup methods then read
 * viewModel.creation and viewModel.popupIntent, so they only do useful work after that parse. Taps
 * on the actions go to popupStateListener as PopupAction ordinals, while hashtag chips, the
 * extra-count chip and download prompts close the popup through finishWithResult. The popup
 * finishes itself whenever it is paused, and onDestroy releases the delayed video player.
 */
package com.quanevan.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.models.PopupIntentModel
import com.quanevan.ui.viewModels.PopUpViewModel
import com.quanevan.utils.MediaType
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.chip.ChipGroup
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import common.BaseActivity
import common.PopupStateListener
import compat.getParcelableCompat
import databinding.ActivityPopupBinding
import com.quanevan.utils.gone
import com.quanevan.utils.onClick
import com.quanevan.utils.visible
import app.textview.AppHelpers as BadgeResources
import java.util.Locale

/**
 * Popup screen bound to ActivityPopupBinding and PopUpViewModel; all of its state except the
 * player and handler lives in the view model.
 */
class PopupActivity : BaseActivity<ActivityPopupBinding, PopUpViewModel>(3) {

    /**
     * Full display height in pixels, read in onCreate; tall images are sized from it, e.g. 2000 px
     * gives a 1200 px image at the 60% factor used below.
     */
    var screenHeight: Int = 0

    /**
     * Extra height added to mainContainer when a tall image is sized: the zero_margin dimension
     * when hashtags are shown, margin_xss otherwise.
     */
    var hashtagPaddingPx = 0

    /**
     * Built with the no-argument constructor during activity construction, so it posts to the main
     * looper; it delays player creation, and onDestroy clears its queue.
     */
    private val playerHandler = Handler()

    /**
     * The only reference to the player, kept so onDestroy can release it; it stays null until the
     * delayed post in updateMediaAndPadding runs.
     */
    private var videoPlayer: SimpleExoPlayer? = null

    /**
     * Receives every action tap as a PopupAction ordinal, together with this activity.
     */
    val popupStateListener = PopupStateListener(this)

    /**
     * Scoped to this activity's ViewModelStore, so the same PopUpViewModel survives configuration
     * changes.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[PopUpViewModel::class]
    }

    override fun getLayoutId(): Int = R.layout.activity_popup

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is added, so the transition setup
        // runs ahead of super.onCreate.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())
        window.sharedElementEnterTransition = TransitionInflater.from(this)
            .inflateTransition(android.R.transition.move)
        super.onCreate(savedInstanceState)
        screenHeight = Resources.getSystem().displayMetrics.heightPixels
        // The launching screen must give its shared view this same name, otherwise the move
        // transition has no pair to animate.
        ViewCompat.setTransitionName(binding.promptMediaContainer, "sharedImage")

        // Without extras parseExtras is never called, and a missing position is passed on as -1.
        intent.extras?.also {
            val popupIntentModel =
                getParcelableCompat(it, PopupIntentModel::class.java, "popup_intent_model")
            val position = it.getInt("position", -1)
            viewModel.parseExtras(popupIntentModel, position)
        }

        // Picks hashtagPaddingPx from whether the popup intent asks for hashtags; a null
        // popupIntent counts as no.
        val resources = binding.popupContainer.context.resources
        hashtagPaddingPx = resources.getDimensionPixelSize(
            if (viewModel.popupIntent?.showHashtag == true) R.dimen.zero_margin else R.dimen.margin_xss
        )
        binding.run {
            // All content setup is skipped when no creation was parsed, but the click listeners
            // below are still attached.
            if (viewModel.creation != null) {
                // isDownloaded is true only when requireDownloadableCheck is explicitly false; a
                // null popupIntent or null flag gives false.
                updateActions(viewModel.popupIntent?.requireDownloadableCheck == false)
                updateMediaAndPadding(viewModel.popupIntent?.requireDownloadableCheck == false)
                if (viewModel.popupIntent?.userInfo == true) {
                    userInfoContainer.visible()
                    viewModel.creation?.user?.apply {
                        userName.text = username.toString()
                        userImage.initializeProfileImage(userEntity = this)
                        userImage.initializeProfileImageUi(
                            profilePictureList = profilePictureUrls,
                            username = username
                        )
                        // Tier 1 shows the pro badge, tier 2 the master badge; any other value,
                        // including 0 or null, hides the badge.
                        when (tierLevel) {
                            1 -> {
                                binding.tierLevel.setImageResource(R.drawable.ic_pro_badge)
                                binding.tierLevel.visible()
                            }

                            2 -> {
                                binding.tierLevel.setImageResource(R.drawable.ic_master_badge)
                                binding.tierLevel.visible()
                            }

                            else -> {
                                binding.tierLevel.gone()
                            }
                        }
                        // Hidden only when the signed-in user's id equals the creator's; with no
                        // user loaded the left side is null, so the button shows unless userId is
                        // null too.
                        val showFollowButton = viewModel.userRepository.user.value?.userId != userId
                        if (showFollowButton) followButton.visible() else followButton.gone()

                        // A null followedByUser is treated as not following.
                        followButton.text = followButton.context.getString(
                            if (followedByUser == true) R.string.following else R.string.follow_f
                        )
                    }
                } else {
                    userInfoContainer.gone()
                }

                // A video with no share id hides the whole action row and skips updateHeader;
                // images always show it and fill it.
                if (viewModel.creation?.mediaType == MediaType.VIDEO) {
                    if (viewModel.creation?.share?.shareId.isNullOrEmpty()) {
                        actionContainer.gone()
                    } else {
                        actionContainer.visible()
                        updateHeader()
                    }
                } else {
                    actionContainer.visible()
                    updateHeader()
                }
                if (viewModel.popupIntent?.showHashtag == true) {
                    hashTagsContainer.visible()
                    viewModel.creation?.run {
                        val video = creationDescription
                        val matchingHashtags = if (video.isNullOrEmpty()) {
                            ArrayList<String>()
                        } else {
                            val description = viewModel.creation?.creationDescription
                            if (description != null) {
                                // Hashtags in the description, compared in lower case
                                val videoHashtags = Regex("#\\w+").findAll(description)
                                    .map { it.value.lowercase(Locale.ROOT) }
                                    .toSet()
                                // Keeps the configured hashtags, in config order, that occur in
                                // the description; an entry matches only if it equals a lowercased
                                // token such as "#cat", including the hash sign.
                                ArrayList(viewModel.configRepository.getHashtags().filter {
                                    videoHashtags.contains(it)
                                })
                            } else {
                                ArrayList<String>()
                            }
                        }

                        if (matchingHashtags.isNotEmpty()) {
                            // More than three matches shows the first three chips plus a count
                            // chip, e.g. five matches give three chips and "+2".
                            if (matchingHashtags.size > 3) {

                                for (i in 0 until 3) {
                                    val hashtag = matchingHashtags[i]
                                    addHashtagChip(hashtag, hashtagChipGroup)
                                }

                                val extraCount = matchingHashtags.size - 3

                                val plusChip =
                                    LayoutInflater.from(hashtagChipGroup.context).inflate(
                                        R.layout.item_extra_hashtag,
                                        hashtagChipGroup,
                                        false
                                    ) as TextView
                                plusChip.text = "+$extraCount"

                                // The count chip closes the popup with Activity.RESULT_OK as the
                                // action and no hashtag.
                                plusChip.setOnClickListener {
                                    finishWithResult(Activity.RESULT_OK, null)
                                }
                                hashtagChipGroup.addView(plusChip)
                            } else {
                                for (hashtag in matchingHashtags) {
                                    addHashtagChip(hashtag, hashtagChipGroup)
                                }
                            }

                            hashTagsContainer.visible()
                        } else {
                            hashTagsContainer.gone()
                        }
                    }
                } else {
                    hashTagsContainer.gone()
                }
            }

            // Each action button hands its PopupAction ordinal to popupStateListener; the listener
            // decides what that ordinal does.
            editOptions.addToYourPrompt.onClick {
                popupStateListener.handlePopupAction(PopupAction.AddToMyPrompt.ordinal)
            }
            editOptions.report.onClick {
                popupStateListener.handlePopupAction(PopupAction.Report.ordinal)
            }
            editOptions.removeFromCollection.onClick {
                popupStateListener.handlePopupAction(PopupAction.Share.ordinal)
            }
            editOptions.download.onClick {
                popupStateListener.handlePopupAction(PopupAction.Download.ordinal)
            }
            editOptions.delete.onClick {
                popupStateListener.handlePopupAction(PopupAction.Delete.ordinal)
            }
            editOptions.addToCollection.onClick {
                popupStateListener.handlePopupAction(PopupAction.AddToCollection.ordinal)
            }
            editOptions.comment.onClick {
                popupStateListener.handlePopupAction(PopupAction.Comment.ordinal)
            }
            editOptions.hide.onClick {
                popupStateListener.handlePopupAction(PopupAction.Hide.ordinal)
            }
            editOptions.crop.onClick {
                popupStateListener.handlePopupAction(PopupAction.Crop.ordinal)
            }
            editOptions.removeCreation.onClick {
                popupStateListener.handlePopupAction(PopupAction.RemoveCreation.ordinal)
            }
            editOptions.goTo.onClick { }
            // Tapping outside the card closes the popup without setting a result.
            popupBackground.setOnClickListener { finish() }
            userName.onClick {
                popupStateListener.handlePopupAction(PopupAction.UserInfo.ordinal)
            }
            userImage.onClick {
                popupStateListener.handlePopupAction(PopupAction.UserInfo.ordinal)
            }
            followButton.onClick {
                popupStateListener.handlePopupAction(PopupAction.FollowUser.ordinal)
            }
            like.onClick {
                popupStateListener.handlePopupAction(PopupAction.Like.ordinal)
            }
            comment.onClick {
                popupStateListener.handlePopupAction(PopupAction.Comment.ordinal)
            }
            remix.onClick {
                popupStateListener.handlePopupAction(PopupAction.Remix.ordinal)
            }
            // Tapping either media view sends the same Comment action as the comment button.
            promptMediaContainer.onClick {
                popupStateListener.handlePopupAction(PopupAction.Comment.ordinal)
            }
            promptVideoMediaContainer.onClick {
                popupStateListener.handlePopupAction(PopupAction.Comment.ordinal)
            }
            // Tapping this frame closes the popup without setting a result.
            frameExtraAssets.onClick { finish() }
        }

        // Any emission closes the popup with the Download ordinal as the action; the emitted value
        // is ignored.
        viewModel.showDownloadPrompt.observe(this) {
            finishWithResult(PopupAction.Download.ordinal, null)
        }
    }

    /**
     * Fills the action row from creation.share: counts, like state and the remix button's icons.
     */
    fun updateHeader() {
        val share = viewModel.creation?.share
        val shareUrl = share?.shareId
        val isShareNullOrEmpty = shareUrl.isNullOrEmpty()

        binding.run {
            // INVISIBLE rather than GONE keeps the space of the comment and like buttons when the
            // creation has no share id.
            comment.visibility = if (isShareNullOrEmpty) View.INVISIBLE else View.VISIBLE
            like.visibility = if (isShareNullOrEmpty) View.INVISIBLE else View.VISIBLE

            remix.visibility = if (viewModel.creation?.mediaType == MediaType.VIDEO) {
                View.GONE
            } else {
                View.VISIBLE
            }

            val userEntity = viewModel.userRepository.user.value
            // With no signed-in user the remix drawables are left as the layout set them;
            // otherwise the dollar tag is added on the right only for tier 0.
            userEntity?.also { entity ->
                val dollarIcon =
                    ContextCompat.getDrawable(remix.context, R.drawable.ic_dollar_tag)

                val newImage =
                    ContextCompat.getDrawable(remix.context, R.drawable.ic_project_icon)

                remix.setCompoundDrawablesWithIntrinsicBounds(
                    newImage, null, if (entity.tierLevel == 0) dollarIcon else null, null
                )
            }

            // Nothing here runs when share is null, so the texts stay as laid out.
            viewModel.creation?.share?.let { share ->

                comment.text = comment.context.getString(
                    R.string.community_views,
                    BadgeResources.prepareViewsCount(share.commentCount)
                )
                like.text = like.context.getString(
                    R.string.community_uses,
                    BadgeResources.prepareViewsCount(share.likeCount)
                )

                // A liked share gets the red rounded background; any other state sets the
                // background to null, dropping the layout's background.
                like.background = when (viewModel.creation?.share?.isLiked == true) {
                    true -> ContextCompat.getDrawable(
                        like.context,
                        R.drawable.background_rounded_community_red
                    )

                    else -> null
                }
            }
        }
    }

    /**
     * Sets up the video player, the aspect ratio, the Glide image load, the size of tall images
     * and the corners or padding; isDownloaded only affects the bottom corners.
     */
    fun updateMediaAndPadding(isDownloaded: Boolean) {
        viewModel.creation?.also { entity ->
            binding.run {
                val constraintSet = ConstraintSet()
                if (entity.mediaType == MediaType.VIDEO) {
                    // The player is built 200 ms later on playerHandler; if the activity is
                    // destroyed first, onDestroy removes the post so no player is created.
                    playerHandler.postDelayed({
                        promptVideoMediaContainer.visible()
                        val player: SimpleExoPlayer = SimpleExoPlayer.Builder(this@PopupActivity)
                            .build().apply {
                                // REPEAT_MODE_ALL makes the single media item loop.
                                setRepeatMode(Player.REPEAT_MODE_ALL)
                            }
                        videoPlayer = player

                        binding.promptVideoMediaContainer.player = player

                        val video: String = entity.video?.url!!

                        val mediaItem = MediaItem.fromUri(Uri.parse(video))
                        player.setMediaItem(mediaItem)
                        player.prepare()
                    }, 200L)
                } else {
                    promptVideoMediaContainer.gone()
                }
                // Clones mainContainer's constraints and sets the media view's ratio to creditCost
                // as a string; ConstraintLayout reads a bare number as width over height, so 0.75
                // gives a 3:4 box.
                constraintSet.clone(mainContainer)
                constraintSet.setDimensionRatio(
                    promptMediaContainer.id,
                    viewModel.creditCost.toString()
                )

                constraintSet.applyTo(mainContainer)

                val promptUrl: String? = entity.mediumMedia?.url
                promptUrl?.also {
                    // Holds the shared-element enter animation until Glide reports; both callbacks
                    // restart it, so a failed load does not leave the transition stuck.
                    supportPostponeEnterTransition()

                    Glide.with(promptMediaContainer.context)
                        .load(promptUrl)
                        .set(GifOptions.DISABLE_ANIMATION, true)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                supportStartPostponedEnterTransition()
                                // Returning false lets Glide carry on with its own failure
                                // handling.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                supportStartPostponedEnterTransition()
                                // Returning false lets Glide set the drawable on the view itself.
                                return false
                            }
                        })
                        .into(promptMediaContainer)
                }

                // Only images taller than wide are resized: height 60% of the screen, width height
                // times ratio, with the ratio floored at 0.5. With screenHeight 2000 and
                // creditCost 0.75 the container becomes 900 by 1200 plus hashtagPaddingPx; with
                // 0.4 it becomes 600 wide.
                if (viewModel.creditCost < 1f) {
                    val frameLayoutParams = promptMediaContainer.layoutParams
                    val imageHeight = (screenHeight * 0.6).toInt()
                    frameLayoutParams.apply {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        height = imageHeight
                    }
                    promptMediaContainer.layoutParams = frameLayoutParams
                    val linearLayoutParam = mainContainer.layoutParams
                    val containerWidth = if (viewModel.creditCost < 0.5f)
                        (screenHeight * 0.6 * 0.5).toInt() else
                        (screenHeight * 0.6 * viewModel.creditCost).toInt()
                    linearLayoutParam.apply {
                        height = imageHeight + hashtagPaddingPx
                        width = containerWidth
                    }
                    mainContainer.layoutParams = linearLayoutParam
                }

                // Runs only when popupIntent exists and userInfo is false; a null popupIntent
                // skips it.
                if ((viewModel.popupIntent?.userInfo == false)) {
                    if (entity.mediaType == MediaType.IMAGE) {
                        // Images with a ratio of at least 0.5 get rounded corners; when
                        // isDownloaded is true the bottom corners are square.
                        if (viewModel.creditCost >= 0.5f) {
                            val cornerRadius = resources.getDimension(R.dimen.details_dialog_corners)
                            val shapeAppearanceModel: ShapeAppearanceModel = ShapeAppearanceModel
                                .builder()
                                .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                                .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                                .setBottomLeftCorner(
                                    CornerFamily.ROUNDED,
                                    if (isDownloaded) 0f else cornerRadius
                                )
                                .setBottomRightCorner(
                                    CornerFamily.ROUNDED,
                                    if (isDownloaded) 0f else cornerRadius
                                )
                                .build()
                            promptMediaContainer.shapeAppearanceModel = shapeAppearanceModel

                        }
                    } else {
                        // Non-image media gets top padding of margin_l, and the same at the bottom
                        // only when there is no share id.
                        val shareUrl = viewModel.creation?.share?.shareId
                        val isShareNullOrEmpty = shareUrl.isNullOrEmpty()
                        val marginTop =
                            mainContainer.context.resources.getDimensionPixelSize(R.dimen.margin_l)

                        mainContainer.setPadding(
                            0,
                            marginTop,
                            0,
                            if (isShareNullOrEmpty) marginTop else 0
                        )
                    }
                }
            }
        }
    }

    /**
     * Does nothing without a network connection. A plain download uses downloadMedia, falling back
     * to the video. An upscale asks the config for a resolution, does nothing if that is null, and
     * downloads the upscaled URL as an image.
     */
    fun downloadCreation(upscale: Boolean) {
        if (isNetworkAvailable()) {
            val model = viewModel
            model.creation?.also { entity ->
                if (!upscale) {
                    val downloadMedia = entity.downloadMedia ?: entity.video
                    model.downloadMedia(downloadMedia?.url, entity.mediaType)
                } else {
                    val userEntity = model.userRepository.user.value
                    val scale = model.configRepository.getUpscaleResolution(userEntity, entity)
                    if (scale != null) {
                        model.creationRepository.upscaleCreation(entity, entity.creationId, scale) {
                            model.downloadMedia(it, MediaType.IMAGE)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets each edit option's visibility from isDownloaded, the popup intent flags and whether the
     * creation belongs to the current user. It also switches the publish label and icon by share
     * id, and hides the max and medium containers for paid tiers.
     */
    fun updateActions(isDownloaded: Boolean) {
        val shareUrl = viewModel.creation?.share?.shareId
        val isShareNullOrEmpty = shareUrl.isNullOrEmpty()
        val editOptions = binding.editOptions

        // Delete is shown only for downloaded creations that are not videos.
        editOptions.delete.visibility =
            if (isDownloaded && viewModel.creation?.mediaType != MediaType.VIDEO) View.VISIBLE else View.GONE
        editOptions.download.visibility = if (isDownloaded) View.VISIBLE else View.GONE

        editOptions.addToYourPrompt.visibility =
            if ((viewModel.popupIntent?.select == true) && isDownloaded) View.VISIBLE else View.GONE
        // Needs both the showInCreation flag and ownership of the creation.
        editOptions.goTo.visibility =
            if ((viewModel.popupIntent?.showInCreation == true) && viewModel.isOwnCreation()) View.VISIBLE else View.GONE
        editOptions.crop.visibility =
            if (viewModel.popupIntent?.delete == true) View.VISIBLE else View.GONE
        editOptions.removeFromCollection.visibility =
            if (!isShareNullOrEmpty && isDownloaded) View.VISIBLE else View.GONE
        editOptions.comment.visibility =
            if (viewModel.creation?.mediaType == MediaType.IMAGE &&
                isDownloaded && viewModel.isOwnCreation()
            ) View.VISIBLE else View.GONE
        editOptions.report.visibility =
            if ((viewModel.popupIntent?.save == true) && isDownloaded) View.VISIBLE else View.GONE
        editOptions.addToCollection.visibility =
            if (isDownloaded && viewModel.isOwnCreation()) View.VISIBLE else View.GONE
        editOptions.hide.visibility =
            if (viewModel.popupIntent?.report == true && !viewModel.isOwnCreation()) View.VISIBLE else View.GONE
        editOptions.removeCreation.visibility =
            if (viewModel.popupIntent?.removeFromCollection == true) View.VISIBLE else View.GONE

        // A shared creation offers unpublish with the remove icon; an unshared one offers publish.
        val text = getString(if (!isShareNullOrEmpty) R.string.unpublish else R.string.publish)
        editOptions.collectionText.text = text

        val topDrawable = if (!isShareNullOrEmpty) {
            R.drawable.ic_remove_from_collection

        } else {
            R.drawable.ic_collection

        }
        editOptions.collectionIcon.setImageResource(topDrawable)
        // Tier 0 shows both containers and any other tier hides them; with no user loaded they
        // keep their current visibility.
        viewModel.userRepository.user.value?.let { userEntity ->
            val shouldHideLastOption = userEntity.tierLevel != 0

            binding.apply {
                editOptions.gotoMaxContainer.visibility =
                    if (shouldHideLastOption) View.GONE else View.VISIBLE
                editOptions.gotoMediumContainer.visibility =
                    if (shouldHideLastOption) View.GONE else View.VISIBLE

            }
        }
    }

    /**
     * Inflating with attachToRoot false lets addView attach the chip with the group's layout
     * params; tapping it returns RESULT_OK with the hashtag in the "hashtags" extra.
     */
    fun addHashtagChip(hashtag: String, hashtagChipGroup: ChipGroup) {
        val context = hashtagChipGroup.context
        val newChip = LayoutInflater.from(context)
            .inflate(R.layout.item_hashtag, hashtagChipGroup, false) as TextView
        newChip.text = hashtag

        newChip.onClick {
            finishWithResult(Activity.RESULT_OK, hashtag)
        }

        hashtagChipGroup.addView(newChip)
    }

    /**
     * Any pause, such as another screen on top, ends the popup; the zero transition IDs suppress
     * the exit animation.
     */
    override fun onPause() {
        super.onPause()
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * The queued player post is cleared before releasing, so a delayed post cannot create a player
     * after destroy.
     */
    override fun onDestroy() {
        playerHandler.removeCallbacksAndMessages(null)
        videoPlayer?.release()
        videoPlayer = null
        super.onDestroy()
    }

    /**
     * The result code is always RESULT_OK; the real action travels in the "action" extra, next to
     * the view model's creation and position.
     */
    fun finishWithResult(action: Int, data: String?) {
        val intent = Intent()
        val model = viewModel
        intent.putExtra("creationEntity", model.creation)
        intent.putExtra("position", model.position)
        // "hashtags" is added only for a non-null value, which in this class comes only from a
        // hashtag chip tap.
        data?.also { intent.putExtra("hashtags", it) }

        intent.putExtra("action", action)
        setResult(Activity.RESULT_OK, intent)
        finish()
        overridePendingTransition(0, 0)
    }
}
