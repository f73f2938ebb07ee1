package com.quanevan.ui.fragment

import app.databinding.CommentsFragmentBinding
import app.databinding.ThreeTextBinding

// The views of fragment_comments under the names the comments screen reads. The binding classes
// keep their own field names; each name here hands back the field the binding fills from the view
// meant.

val CommentsFragmentBinding.rootView get() = rootLayout
val CommentsFragmentBinding.clBottomBar get() = clCommentCard
val CommentsFragmentBinding.commentsContainer get() = swipeRefreshLayout
val CommentsFragmentBinding.ivCloseReply get() = ivCancelReply
val CommentsFragmentBinding.toolbar get() = layoutToolbar
val CommentsFragmentBinding.layoutCreationCaptionPublished get() = layoutCaption

// layout_creation_caption_published (LayoutCreationCaptionPublishedBindingImpl)
val ThreeTextBinding.tvShortCaption get() = firstText
val ThreeTextBinding.tvLongCaption get() = secondText
val ThreeTextBinding.tvCaptionToggle get() = thirdText

// layout_toolbar (LayoutToolbarBinding.tvTitle) is named in AccountBindingViews.kt
