package com.quanevan.ui.adapters

import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeedPostBinding
import app.databinding.LayoutPopupUpvoteDownvoteBinding
import app.listeners.ItemClickListener
import app.textview.ViewAnimations
import app.ui.adapters.ActionClickListener
import app.ui.adapters.ClickActionListener
import app.ui.adapters.ImageClickListener
import app.ui.adapters.ImageLikeClickListener
import app.ui.adapters.ImagePackageTouchListener
import app.ui.adapters.ImageVoteClickListener
import app.ui.adapters.MultiActionClickListener
import app.ui.adapters.MultiClickListener2
import app.ui.adapters.PackageTouchListener
import app.ui.callbacks.UserNameClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.quanevan.R
import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.models.user.UserEntity
import com.quanevan.utils.UpvoteDownVoteResult
import com.quanevan.utils.ViewType
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

/**
 * Pages of the images of one creation (the result and shared-prompt pagers). A tap opens the image
 * preview (action 20), a double tap likes it (onAction(11)), a long press opens the vote popup at
 * the touch point, and holding the "tap and hold" hint shows the parent image for comparison.
 */
class ImagePackageAdapter(
    images: Collection<Any>,
    @JvmField val itemClickListener: ItemClickListener,
    private val actionListener: ActionListener,
    var creator: UserEntity?,
    var currentUser: UserEntity?,
    private val viewType: ViewType,
    @JvmField var upvoteResult: UpvoteDownVoteResult?,
    private val containsTrendingSearch: Boolean,
    @JvmField val loadingCallBack: LoadingCallBack?
) : RecyclerView.Adapter<ImagePackageAdapter.ResultViewHolder>() {

    /** Told when the user gives feedback on a page; ResultFragment asks for a rating then. */
    interface LoadingCallBack {
        fun onLoadingComplete()
    }

    /** Screen actions raised by the pages (11: the creation was liked by a double tap). */
    interface ActionListener {
        fun onAction(action: Int?)
    }

    // Copied so that ArrayList<ImageEntity> and ArrayList<Any> lists are both accepted
    val items: ArrayList<Any> = ArrayList(images)

    /** Image of the parent creation, shown while the "tap and hold" hint is pressed. */
    var comparatorImageUrl: String? = null

    lateinit var recyclerView: RecyclerView

    @JvmField
    var gestureDetector: GestureDetector? = null

    class ResultViewHolder(@JvmField val binding: FeedPostBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_VIEW_TYPE = 0
            const val DEFAULT_VALUE = 0
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        gestureDetector = GestureDetector(recyclerView.context, PageGestureListener())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        val binding = DataBindingUtil.inflate<FeedPostBinding>(
            LayoutInflater.from(parent.context), R.layout.list_item_package_image, parent, false
        )
        return ResultViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        val image = items[position] as ImageEntity
        with(holder.binding) {
            Glide.with(ivExplorePreview.context).load(image.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade(1000))
                .thumbnail(0.1f)
                .into(ivExplorePreview)
            ivExplorePreview.setOnTouchListener(ImagePackageTouchListener(this@ImagePackageAdapter))

            // Comparison with the parent creation, only when there is one
            val parentUrl = comparatorImageUrl
            hideView(ivParentImage)
            if (parentUrl.isNullOrEmpty()) {
                hideView(resultTapAndHold)
            } else {
                Glide.with(ivParentImage.context).load(parentUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivParentImage)
                showView(resultTapAndHold)
                resultTapAndHold.setOnTouchListener(PackageTouchListener(holder, 0))
            }

            // Likes and comments belong to published creations
            val share = image.share
            if (viewType == ViewType.PUBLISHED && share != null) {
                showView(wrapperLike)
                showView(tvComments)
                tvLike.text = (share.likesCount ?: 0L).toString()
                tvComments.text = (share.commentsCount ?: 0L).toString()
                wrapperLike.setOnClickListener(
                    ImageLikeClickListener(position, image, holder, this@ImagePackageAdapter, itemClickListener)
                )
            } else {
                hideView(wrapperLike)
                hideView(tvComments)
            }

            // Remix of this page's image (ResultFragment action 53); bottomLayout is the page's wrapper_remix
            bottomLayout.setOnClickListener(ImageClickListener(itemClickListener, position, image, 2))

            // Trending searches invite publishing a result that is not shared yet
            if (containsTrendingSearch && viewType == ViewType.RESULT && share == null) {
                showView(clPublishTrendingSearches)
                showView(ivCrossCircle)
                ivCrossCircle.setOnClickListener(UserNameClickListener(holder, 2))
            } else {
                hideView(clPublishTrendingSearches)
                hideView(ivCrossCircle)
            }

            // The feedback strip shows only right after a vote (fadeOutView); undo removes the vote
            hideView(includedBinding.container)
            includedBinding.labelView.setOnClickListener(
                ImageVoteClickListener(position, image, holder, this@ImagePackageAdapter, itemClickListener)
            )
        }
    }

    /** Shows the view, then fades it out and hides it again. */
    fun fadeOutView(view: View) {
        view.animate().cancel()
        view.alpha = 1f
        showView(view)
        view.animate().alpha(0f).setStartDelay(1500L).setDuration(500L).withEndAction {
            hideView(view)
            view.alpha = 1f
        }.start()
    }

    /** Vote popup of the page at position, placed at the raw touch point. */
    fun showUpvoteDownvotePopup(anchor: View, position: Int, x: Int, y: Int) {
        val popupBinding = LayoutPopupUpvoteDownvoteBinding.inflate(LayoutInflater.from(anchor.context), null, false)
        val popupWindow = PopupWindow(anchor.context)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        val popupView = popupBinding.root
        popupView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        popupWindow.contentView = popupView
        popupWindow.setBackgroundDrawable(null)
        // Copying the link needs a published image
        if ((items[position] as? ImageEntity)?.share != null) {
            showView(popupBinding.feedbackEmojiCopyWrapper)
        } else {
            hideView(popupBinding.feedbackEmojiCopyWrapper)
        }
        popupBinding.feedbackEmojiGoodWrapper.setOnClickListener(
            ActionClickListener(this, position, popupWindow, popupBinding, 1)
        )
        popupBinding.feedbackEmojiBadWrapper.setOnClickListener(
            ClickActionListener(this, position, popupWindow, popupBinding)
        )
        popupBinding.feedbackEmojiCopyWrapper.setOnClickListener(
            MultiActionClickListener(popupWindow, this, position)
        )
        popupBinding.feedbackEmojiExpandWrapper.setOnClickListener(
            MultiClickListener2(this, position, 3, popupWindow)
        )
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y)
    }

    // The pager shows one page, so the touched page is the visible one
    private fun currentPosition(): Int {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return RecyclerView.NO_POSITION
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
        return if (position != RecyclerView.NO_POSITION) position else layoutManager.findFirstVisibleItemPosition()
    }

    private inner class PageGestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val position = currentPosition()
            if (position in items.indices) {
                itemClickListener.onItemClick(position, items[position], 20)
            }
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            val position = currentPosition()
            val holder = recyclerView.findViewHolderForAdapterPosition(position) as? ResultViewHolder
            holder?.binding?.let {
                showView(it.likeAnim)
                showView(it.starAnim)
                ViewAnimations.playBurst(it.likeAnim, it.starAnim)
            }
            actionListener.onAction(11)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            val position = currentPosition()
            if (position in items.indices) {
                showUpvoteDownvotePopup(recyclerView, position, e.rawX.toInt(), e.rawY.toInt())
            }
        }
    }
}
