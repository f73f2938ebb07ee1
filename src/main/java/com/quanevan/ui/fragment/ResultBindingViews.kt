package com.quanevan.ui.fragment

import android.view.View
import androidx.constraintlayout.widget.Group
import app.databinding.EmptyStateBinding
import app.databinding.ItemContentBinding
import app.databinding.LayoutPromptWrapperBinding
import app.databinding.MainContentBinding
import app.databinding.RelativeTitleBinding
import app.databinding.LayoutMagicEditPreviewBinding
import app.databinding.TextPairBinding

// The views of fragment_result under the names the result screen reads. The binding classes keep
// their own field names (MainContentBinding also carries the layout-id names as fields, for the
// Java listeners); each name here hands back the field that the binding's slot table fills from
// the view with that id.

// fragment_result (FragmentResultBindingImpl and its two tablet variants)
val MainContentBinding.tvPublish get() = btnPublish
val MainContentBinding.tvGenerate get() = btnGenerate
val MainContentBinding.ivDownload get() = btnDownload
val MainContentBinding.tvDate get() = tvFeedTime
val MainContentBinding.tvLikes get() = tvLike
// the row of the generate button (fl_btn_generate in the tablet layouts)
val MainContentBinding.flBtnGenerate get() = rowContainer

// Only some layouts of other screens have these rows; fragment_result has none of them
val MainContentBinding.groupVideoActions: Group? get() = null
val MainContentBinding.spaceVideo: View? get() = null
val MainContentBinding.nsvContent: View? get() = null

// wrapper_caption (WrapperCaptionBindingImpl) and its caption tile (layout_caption_tile, CaptionBinding)
val ItemContentBinding.captionParent get() = container
val ItemContentBinding.ivEditCaption get() = imageView
val ItemContentBinding.tvCaption get() = titleText
val ItemContentBinding.tvLabelCaption get() = subtitleText
val ItemContentBinding.wrapperCaptionTile get() = includedBinding
val EmptyStateBinding.btnAddCaption get() = titleText
val EmptyStateBinding.tvLabelCaption get() = messageText

// layout_available_prompts (UpgradePromptBinding)
val TextPairBinding.tvRemainingPrompts get() = subtitleText
val TextPairBinding.btnUpgrade get() = titleText
val TextPairBinding.promptsRemainingRoot get() = container

// layout_video_duration (VideoAspectBinding)
val RelativeTitleBinding.tvDuration get() = title

// layout_magic_edit_preview (MagicEditPreviewBinding)
val LayoutMagicEditPreviewBinding.dividerPrompt get() = divider
val LayoutMagicEditPreviewBinding.magicEditedImage get() = imageView
val LayoutMagicEditPreviewBinding.promptText get() = subtitle
val LayoutMagicEditPreviewBinding.tvMagicEditNegativePromptText get() = name
val LayoutMagicEditPreviewBinding.tvStyle get() = detail

// layout_prompt_result_wrapper (PromptEditBinding)
val LayoutPromptWrapperBinding.tvSeedValue get() = tvCustomSeedText
val LayoutPromptWrapperBinding.tvNegativePrompt get() = tvNegativePromptText
val LayoutPromptWrapperBinding.rvPromptModels get() = rvSelectedModels
val LayoutPromptWrapperBinding.tvAspectRatioBadge get() = tvAspectRatio
val LayoutPromptWrapperBinding.tvAspectRatioSize get() = tvAspectRatioDimen
val LayoutPromptWrapperBinding.tvStyleName get() = tvStyle
val LayoutPromptWrapperBinding.ivMoreDetails get() = ivSeeMoreSeeLess

// PromptEntity's checks, read as properties by the result screen
val com.quanevan.models.prompt.PromptEntity.isAnimate get() = isAnimate()
val com.quanevan.models.prompt.PromptEntity.isImageMagicEdited get() = isImageMagicEdited()
val com.quanevan.models.prompt.PromptEntity.isFromPhotoBoothRemix get() = isFromPhotoBoothRemix()
val com.quanevan.models.prompt.PromptEntity.isStandardRemix get() = isStandardRemix()
val com.quanevan.models.prompt.PromptEntity.isImageReference get() = isImageReference()
val com.quanevan.models.prompt.PromptEntity.isPhotoBooth get() = isPhotoBooth()
val com.quanevan.models.prompt.PromptEntity.subFeatureType get() = getSubFeatureType()
val com.quanevan.models.prompt.PromptEntity.subFeatureName get() = getSubFeatureName()

// layout_sub_feature (RemixCreationBinding)
val app.databinding.SubFeatureBinding.ivRemixImage get() = ivRemixParent
val app.databinding.SubFeatureBinding.ivAvatar get() = ivCreator
val app.databinding.SubFeatureBinding.tvRemixInfo get() = tvImageNotAvailable
val app.databinding.SubFeatureBinding.container get() = constraintLayout

// layout_popup_upvote_downvote (FeedbackEmojiBinding): the vote popup of the result video. Its
// fourth entry, which opens an image in the image pager's popup, clears the vote here.
val app.databinding.LayoutPopupUpvoteDownvoteBinding.feedbackUpvoteWrapper get() = feedbackEmojiGoodWrapper
val app.databinding.LayoutPopupUpvoteDownvoteBinding.feedbackDownvoteWrapper get() = feedbackEmojiBadWrapper
val app.databinding.LayoutPopupUpvoteDownvoteBinding.feedbackRemoveWrapper get() = feedbackEmojiExpandWrapper

// fragment_result has no share-link button (the copy entry of the vote popup copies the link)
val MainContentBinding.ivShareLink: View? get() = null

// layout_toolbar (LayoutToolbarBindingImpl): the bookmark label is the save toggle of the result screen
val app.databinding.LayoutToolbarBinding.tvSave get() = tvBookmark

// layout_video_view (LayoutVideoViewBindingImpl)
val app.databinding.VideoPlayerBinding.videoOverlay get() = playerContainer
val app.databinding.VideoPlayerBinding.ivVideoPreview get() = thumbnailRight

// layout_upvote_downvote_feedback (FeedbackBinding): emoji, undo and the strip itself. The strip
// has no vote or close buttons of its own (votes come from the popup).
val app.databinding.LayoutUpvoteDownvoteFeedbackBinding.feedbackContainer get() = container
val app.databinding.LayoutUpvoteDownvoteFeedbackBinding.ivFeedback get() = iconView
val app.databinding.LayoutUpvoteDownvoteFeedbackBinding.ivRemoveVote get() = labelView
val app.databinding.LayoutUpvoteDownvoteFeedbackBinding.ivFeedbackClose: View? get() = null
val app.databinding.LayoutUpvoteDownvoteFeedbackBinding.ivUpvote: View? get() = null
val app.databinding.LayoutUpvoteDownvoteFeedbackBinding.ivDownvote: View? get() = null

// the caption label of wrapper_caption and of its tile open the caption sheet
val ItemContentBinding.ivCaptionOptions get() = subtitleText
val EmptyStateBinding.ivCaptionInfo get() = messageText

val LayoutPromptWrapperBinding.llPromptModel get() = rvSelectedModels
