package com.quanevan.ui.fragment

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import app.databinding.AnimationBinding
import app.databinding.BaseStylePickerBinding
import app.databinding.ChipFilterBinding
import app.databinding.ImageBinding
import app.databinding.ModelDetailBinding3
import app.databinding.RelativeHeaderBinding
import app.databinding.RelativeTitleBinding
import app.databinding.SeedsBinding
import app.databinding.TextPairBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup
import com.google.android.material.divider.MaterialDivider

/*
 * The views of fragment_generate under their layout ids. ModelDetailBinding3, the base of the three
 * fragment_generate bindings, holds them under generic field names; GenerateScreenBinding shows which
 * id lands in which field. The generate screen's pieces use these names (and a few older ones, below).
 */
val ModelDetailBinding3.btnGenerateFloat: MaterialButton get() = actionButton
val ModelDetailBinding3.describeYourImage: AppCompatTextView get() = headerText
val ModelDetailBinding3.dividerImageGen: MaterialDivider get() = topDivider
val ModelDetailBinding3.dividerVideoGen: MaterialDivider get() = bottomDivider
val ModelDetailBinding3.etAdvancedSettings: AppCompatEditText get() = nameInput
val ModelDetailBinding3.etPromptText: AppCompatEditText get() = descriptionInput
val ModelDetailBinding3.groupGenerateHeader: Group get() = actionGroup
val ModelDetailBinding3.ivClearGenerateText: AppCompatImageView get() = backIcon
val ModelDetailBinding3.ivClearNegativePromptText: AppCompatImageView get() = closeIcon
val ModelDetailBinding3.ivLockedVideoGeneration: AppCompatImageView get() = avatarImage
val ModelDetailBinding3.ivNotificationSelector: AppCompatImageView get() = infoIcon
val ModelDetailBinding3.labelImageGen: AppCompatTextView get() = titleText
val ModelDetailBinding3.labelVideoGen: AppCompatTextView get() = subtitleText
val ModelDetailBinding3.labelWordCountError: AppCompatTextView get() = labelText
val ModelDetailBinding3.layoutImageAddedGenerate2: BaseStylePickerBinding get() = chipsLayout
val ModelDetailBinding3.layoutBelnovoAnimation: AnimationBinding get() = listLayout
val ModelDetailBinding3.llImageGen: LinearLayoutCompat get() = footerLayout
val ModelDetailBinding3.llVideoGen: View get() = footerDivider
val ModelDetailBinding3.negativePromptsChipGroup: ChipGroup get() = categoryChips
val ModelDetailBinding3.negativePromptsPresetsChipGroup: ChipGroup get() = tagChips
val ModelDetailBinding3.nestedScrollView: NestedScrollView get() = scrollContainer
val ModelDetailBinding3.presetsSeparator: View get() = overlayView
val ModelDetailBinding3.progressEnhance: ProgressBar get() = loadingBar
val ModelDetailBinding3.savePresetProgress: ProgressBar get() = uploadProgressBar
val ModelDetailBinding3.spaceBottomSeed: View get() = dividerView1
val ModelDetailBinding3.spaceBtnGenerate: View get() = dividerView2
val ModelDetailBinding3.switchExcludeFromResult: SwitchCompat get() = visibilitySwitch
val ModelDetailBinding3.layoutToolbarEdit: ImageBinding get() = toggleLayout
val ModelDetailBinding3.tvAdvancedSettings: AppCompatTextView get() = labelText1
val ModelDetailBinding3.tvDailyRefreshTimer: AppCompatTextView get() = labelText2
val ModelDetailBinding3.tvEnhancePrompt: AppCompatTextView get() = labelText3
val ModelDetailBinding3.tvHide: AppCompatTextView get() = labelText4
val ModelDetailBinding3.tvPresetsHeader: AppCompatTextView get() = labelText5
val ModelDetailBinding3.tvSaveNegativePreset: AppCompatTextView get() = labelText6
val ModelDetailBinding3.tvSurpriseMe: AppCompatTextView get() = labelText7
val ModelDetailBinding3.tvUndo: AppCompatTextView get() = labelText8
val ModelDetailBinding3.tvUnreadCount: AppCompatTextView get() = labelText9
val ModelDetailBinding3.tvWarningMessage: AppCompatTextView get() = labelText10
val ModelDetailBinding3.tvWordCount: AppCompatTextView get() = labelText11
val ModelDetailBinding3.tvWordCountSetting: AppCompatTextView get() = labelText12
val ModelDetailBinding3.waitingFragmentContainer: FrameLayout get() = frameContainer
val ModelDetailBinding3.wrapperAdvancedSettings: LinearLayoutCompat get() = buttonRow
val ModelDetailBinding3.layoutAspectRatio: RelativeHeaderBinding get() = progressLayout
val ModelDetailBinding3.layoutSelectedModel: ChipFilterBinding get() = shareLayout
val ModelDetailBinding3.wrapperNegativePrompt: ConstraintLayout get() = cardLayout1
val ModelDetailBinding3.wrapperPromptText: ConstraintLayout get() = cardLayout2
val ModelDetailBinding3.layoutAvailablePrompts: TextPairBinding get() = dialogLayout
val ModelDetailBinding3.layoutSeeds: SeedsBinding get() = menuLayout
val ModelDetailBinding3.layoutVideoDuration: RelativeTitleBinding get() = bannerLayout
val ModelDetailBinding3.wrapperWarningBanner: LinearLayoutCompat get() = toolbarRow

// Older names the generate screen's pieces use for the same views.
val ModelDetailBinding3.promptEditText: AppCompatEditText get() = descriptionInput
val ModelDetailBinding3.negativePromptInput: AppCompatEditText get() = nameInput
val ModelDetailBinding3.wrapperSeeds: SeedsBinding get() = menuLayout
val ModelDetailBinding3.layoutAddPhotoAndStyle: BaseStylePickerBinding get() = chipsLayout
val ModelDetailBinding3.layoutStyleSelection: BaseStylePickerBinding get() = chipsLayout
val ModelDetailBinding3.layoutGenerateToolbarAnimation: AnimationBinding get() = listLayout
val ModelDetailBinding3.toolbarCountXpLayout: AnimationBinding get() = listLayout
val ModelDetailBinding3.layoutExperience: AnimationBinding get() = listLayout
val ModelDetailBinding3.wrapperPromptsRemaining: TextPairBinding get() = dialogLayout
val ModelDetailBinding3.tvWarningBannerMessage: AppCompatTextView get() = labelText10

val BaseStylePickerBinding.tvStyleName: AppCompatTextView get() = styleTxt

val SeedsBinding.containerSeeds: ConstraintLayout get() = rootLayout
val SeedsBinding.iterationSwitch: SwitchCompat get() = switchCustomSeeds
val SeedsBinding.firstIterationLayout: ConstraintLayout get() = clSeedOne
val SeedsBinding.firstIterationInput: AppCompatEditText get() = etSeedone
val SeedsBinding.secondIterationLayout: ConstraintLayout get() = clSeedTwo
val SeedsBinding.secondIterationInput: AppCompatEditText get() = etSeedTwo

// layout_belnovo_animation: the XP count that slides through the toolbar.
val AnimationBinding.container: ConstraintLayout get() = layoutGenerateAnimation
val AnimationBinding.toolbarCountXpView: ConstraintLayout get() = layoutGenerateAnimation
val AnimationBinding.xpGradient: FrameLayout get() = xpAnimTopLayout
val AnimationBinding.iconBottom: AppCompatImageView get() = ivStars
val AnimationBinding.tvExperiencePoints: AppCompatTextView get() = tvXpAnim

/** The add-photo box, which opens the image collection chooser. */
val BaseStylePickerBinding.selectCollectionButton: ConstraintLayout get() = addPhoto2
