package com.quanevan.ui.fragment

import android.view.View
import app.databinding.ExploreCardBinding
import app.databinding.MoreFromCreatorBinding
import app.databinding.ScreenContentBinding
import app.databinding.ThreeTextBinding
import app.databinding.VideoPlayerBinding

// The views of fragment_shared_prompt under the names the shared prompt screen reads. The binding
// classes keep their own field names; each name here hands back the field that the binding's slot
// table fills from the view with that id.

// fragment_shared_prompt (CreationDetailBinding and its two tablet variants)
val ScreenContentBinding.clRoot get() = rightLayout
val ScreenContentBinding.clCaptionLayout get() = headerLayout
val ScreenContentBinding.clCommentsLayout get() = contentLayout
val ScreenContentBinding.clMagicEditDetails get() = footerLayout
val ScreenContentBinding.clRemix get() = toolbarLayout
val ScreenContentBinding.nsvContent get() = scrollView
val ScreenContentBinding.ivLike get() = titleText
val ScreenContentBinding.tvRemix get() = subtitleText
val ScreenContentBinding.layoutCaption get() = toolbarInclude
val ScreenContentBinding.layoutFromCreator get() = emptyStateInclude
val ScreenContentBinding.layoutPromptWrapper get() = progressInclude
val ScreenContentBinding.layoutRemixDetails get() = refreshInclude
val ScreenContentBinding.likeAnimationView get() = divider
val ScreenContentBinding.starAnimationView get() = bottomDivider
val ScreenContentBinding.rvComments get() = feedList
val ScreenContentBinding.seeMoreFragmentContainer get() = container
val ScreenContentBinding.separatorSeeMore get() = topDivider
val ScreenContentBinding.toolbar get() = noResultInclude
val ScreenContentBinding.tvComments get() = labelOne
val ScreenContentBinding.tvDate get() = labelTwo
val ScreenContentBinding.tvLikes get() = labelThree
val ScreenContentBinding.tvMagicEditPrompt get() = labelFour
val ScreenContentBinding.tvSeeAllComments get() = labelFive
val ScreenContentBinding.videoView get() = paywallInclude
val ScreenContentBinding.vpImages get() = pager
val ScreenContentBinding.wrapperLike get() = buttonBar

/**
 * The share, download and report buttons the screen wires up. fragment_shared_prompt has none of
 * them (the options sheet behind the toolbar's more button offers these actions), so each is null.
 */
class SharedPromptBottomActions(val ivShare: View?, val ivDownload: View?, val ivReport: View?)

val ScreenContentBinding.layoutBottomActions get() = SharedPromptBottomActions(null, null, null)

// layout_prompt_wrapper (PromptSettingsBinding)
val ExploreCardBinding.aspectView get() = topDivider
val ExploreCardBinding.dividerNegativePromptText get() = bottomDivider
val ExploreCardBinding.ivMoreDetails get() = iconImage
val ExploreCardBinding.ivStyle get() = avatarImage
val ExploreCardBinding.labelNegativePrompt get() = titleText
val ExploreCardBinding.layoutChildPromptWrapper get() = rootLayout
val ExploreCardBinding.clTryMe get() = contentLayout
val ExploreCardBinding.btnTryMe get() = footerSubtext
val ExploreCardBinding.rvMultiLaura get() = recyclerView
val ExploreCardBinding.tvAspectRatio get() = labelOne
val ExploreCardBinding.tvResolution get() = labelTwo
val ExploreCardBinding.tvNegativePromptText get() = labelThree
val ExploreCardBinding.tvNegativePromptTextLong get() = valueOne
val ExploreCardBinding.tvPromptText get() = valueTwo
val ExploreCardBinding.tvPromptTextLong get() = valueThree
val ExploreCardBinding.tvSeeMore get() = hintOne
val ExploreCardBinding.tvSeeMoreNegativePrompt get() = hintTwo
val ExploreCardBinding.tvStyleName get() = footerText

// layout_video_view (LayoutVideoViewBindingImpl)
val VideoPlayerBinding.exoPlayerView get() = playerView
val VideoPlayerBinding.ivVideoPause get() = thumbnailLeft
val VideoPlayerBinding.ivVideoControl get() = thumbnailRight
val VideoPlayerBinding.pbVideo get() = progressBar
val VideoPlayerBinding.rootVideoView get() = playerContainer

// layout_more_from_creator (CreatorMoreBinding); the layout has no share button for the creator
val MoreFromCreatorBinding.tvMoreBy get() = labelMoreBy
val MoreFromCreatorBinding.tvFollow get() = tvFollowCreator
val MoreFromCreatorBinding.rootMoreCreator get() = clMoreFromCreator
val MoreFromCreatorBinding.ivShareCreator: View? get() = null

// layout_creation_caption_published (LayoutCreationCaptionPublishedBindingImpl)
val ThreeTextBinding.tvCreationCaption get() = firstText
val ThreeTextBinding.tvCreationCaptionLong get() = secondText
val ThreeTextBinding.tvCaptionSeeMore get() = thirdText

// the XP chip of new_tool_bar (LinearTextBinding: llXpBinding, tvXp) is named in UserProfileBindingViews.kt
val app.databinding.NewToolBarBinding.xpLayout get() = xpPoints

// layout_sub_feature (RemixCreationBinding): the creation this one was remixed from
val app.databinding.SubFeatureBinding.remixImage get() = ivRemixParent
val app.databinding.SubFeatureBinding.avatarImage get() = ivCreator
val app.databinding.SubFeatureBinding.usernameText get() = tvCreatorName
val app.databinding.SubFeatureBinding.remixGroup get() = groupCreatorInfo
val app.databinding.SubFeatureBinding.shareIcon get() = tvParent

// fragment_explore_more (CommunityMoreBinding): "more from the community" under a shared creation
val app.databinding.ProgressListBinding.labelMoreFromTheCommunity get() = errorText
val app.databinding.ProgressListBinding.tvSeeMore get() = titleText
val app.databinding.ProgressListBinding.rvMoreFromCommunity get() = recyclerView
val app.databinding.ProgressListBinding.progressBar get() = progressIndicator
