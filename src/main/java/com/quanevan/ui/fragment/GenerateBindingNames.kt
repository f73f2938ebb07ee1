/*
 * Read-only aliases over FragmentGenerateBinding and the bindings of its includes. Each getter
 * returns a generated field when read and stores nothing, so a name can change without touching
 * any view. The first block covers the screen's views. The second gives older names returning the
 * same fields, and the rest map the style picker, seeds and XP animation includes. Several names
 * also exist on BaseContentBinding and SettingsListBinding, and Kotlin picks the extension by
 * receiver type.
 */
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
import app.databinding.FragmentGenerateBinding
import app.databinding.RelativeHeaderBinding
import app.databinding.RelativeTitleBinding
import app.databinding.SeedsBinding
import app.databinding.TextPairBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup
import com.google.android.material.divider.MaterialDivider

/*
 * The views of fragment_generate under their layout ids. FragmentGenerateBinding, the base of the three
 * fragment_generate bindings, holds them under generic field names; GenerateScreenBinding shows which
 * id lands in which field. The generate screen's pieces use these names (and a few older ones, below).
 */
val FragmentGenerateBinding.btnGenerateFloat: MaterialButton get() = actionButton
val FragmentGenerateBinding.describeYourImage: AppCompatTextView get() = headerText
val FragmentGenerateBinding.dividerImageGen: MaterialDivider get() = topDivider
val FragmentGenerateBinding.dividerVideoGen: MaterialDivider get() = bottomDivider
/**
 * etAdvancedSettings is nameInput, which negativePromptInput below also returns. The prompt field
 * is descriptionInput, also reachable as promptEditText.
 */
val FragmentGenerateBinding.etAdvancedSettings: AppCompatEditText get() = nameInput
val FragmentGenerateBinding.etPromptText: AppCompatEditText get() = descriptionInput
/**
 * A ConstraintLayout Group applies its visibility to every view it references, so hiding it hides
 * the whole header set.
 */
val FragmentGenerateBinding.groupGenerateHeader: Group get() = actionGroup
val FragmentGenerateBinding.ivClearGenerateText: AppCompatImageView get() = backIcon
val FragmentGenerateBinding.ivClearNegativePromptText: AppCompatImageView get() = closeIcon
val FragmentGenerateBinding.ivLockedVideoGeneration: AppCompatImageView get() = avatarImage
val FragmentGenerateBinding.ivNotificationSelector: AppCompatImageView get() = infoIcon
val FragmentGenerateBinding.labelImageGen: AppCompatTextView get() = titleText
val FragmentGenerateBinding.labelVideoGen: AppCompatTextView get() = subtitleText
val FragmentGenerateBinding.labelWordCountError: AppCompatTextView get() = labelText
/**
 * Getters of an included-layout type return the nested binding, so callers chain into it, for
 * example layoutImageAddedGenerate2.tvStyleName.
 */
val FragmentGenerateBinding.layoutImageAddedGenerate2: BaseStylePickerBinding get() = chipsLayout
val FragmentGenerateBinding.layoutBelnovoAnimation: AnimationBinding get() = listLayout
val FragmentGenerateBinding.llImageGen: LinearLayoutCompat get() = footerLayout
/**
 * llVideoGen is typed as a plain View (footerDivider), while llImageGen is a LinearLayoutCompat,
 * so only View members are available through it.
 */
val FragmentGenerateBinding.llVideoGen: View get() = footerDivider
val FragmentGenerateBinding.negativePromptsChipGroup: ChipGroup get() = categoryChips
val FragmentGenerateBinding.negativePromptsPresetsChipGroup: ChipGroup get() = tagChips
val FragmentGenerateBinding.nestedScrollView: NestedScrollView get() = scrollContainer
val FragmentGenerateBinding.presetsSeparator: View get() = overlayView
val FragmentGenerateBinding.progressEnhance: ProgressBar get() = loadingBar
val FragmentGenerateBinding.savePresetProgress: ProgressBar get() = uploadProgressBar
val FragmentGenerateBinding.spaceBottomSeed: View get() = dividerView1
val FragmentGenerateBinding.spaceBtnGenerate: View get() = dividerView2
val FragmentGenerateBinding.switchExcludeFromResult: SwitchCompat get() = visibilitySwitch
val FragmentGenerateBinding.layoutToolbarEdit: ImageBinding get() = toggleLayout
/**
 * labelText1 to labelText12 are handed out in the order listed. All are AppCompatTextView, so an
 * index that is off by one still compiles and points a name at the neighbouring label.
 */
val FragmentGenerateBinding.tvAdvancedSettings: AppCompatTextView get() = labelText1
val FragmentGenerateBinding.tvDailyRefreshTimer: AppCompatTextView get() = labelText2
val FragmentGenerateBinding.tvEnhancePrompt: AppCompatTextView get() = labelText3
val FragmentGenerateBinding.tvHide: AppCompatTextView get() = labelText4
val FragmentGenerateBinding.tvPresetsHeader: AppCompatTextView get() = labelText5
val FragmentGenerateBinding.tvSaveNegativePreset: AppCompatTextView get() = labelText6
val FragmentGenerateBinding.tvSurpriseMe: AppCompatTextView get() = labelText7
val FragmentGenerateBinding.tvUndo: AppCompatTextView get() = labelText8
val FragmentGenerateBinding.tvUnreadCount: AppCompatTextView get() = labelText9
/**
 * tvWarningBannerMessage below returns this same labelText10.
 */
val FragmentGenerateBinding.tvWarningMessage: AppCompatTextView get() = labelText10
val FragmentGenerateBinding.tvWordCount: AppCompatTextView get() = labelText11
val FragmentGenerateBinding.tvWordCountSetting: AppCompatTextView get() = labelText12
val FragmentGenerateBinding.waitingFragmentContainer: FrameLayout get() = frameContainer
val FragmentGenerateBinding.wrapperAdvancedSettings: LinearLayoutCompat get() = buttonRow
/**
 * layoutAspectRatio returns a RelativeHeaderBinding, the type whose rlContainer the edit prompt
 * screen reads as aspectRatioContainer.
 */
val FragmentGenerateBinding.layoutAspectRatio: RelativeHeaderBinding get() = progressLayout
val FragmentGenerateBinding.layoutSelectedModel: ChipFilterBinding get() = shareLayout
val FragmentGenerateBinding.wrapperNegativePrompt: ConstraintLayout get() = cardLayout1
val FragmentGenerateBinding.wrapperPromptText: ConstraintLayout get() = cardLayout2
val FragmentGenerateBinding.layoutAvailablePrompts: TextPairBinding get() = dialogLayout
val FragmentGenerateBinding.layoutSeeds: SeedsBinding get() = menuLayout
val FragmentGenerateBinding.layoutVideoDuration: RelativeTitleBinding get() = bannerLayout
val FragmentGenerateBinding.wrapperWarningBanner: LinearLayoutCompat get() = toolbarRow

// Older names the generate screen's pieces use for the same views.
val FragmentGenerateBinding.promptEditText: AppCompatEditText get() = descriptionInput
/**
 * Old and new names share one field. negativePromptInput is etAdvancedSettings, wrapperSeeds is
 * layoutSeeds, both style names are layoutImageAddedGenerate2 and all three animation names are
 * layoutBelnovoAnimation. Remap them together.
 */
val FragmentGenerateBinding.negativePromptInput: AppCompatEditText get() = nameInput
val FragmentGenerateBinding.wrapperSeeds: SeedsBinding get() = menuLayout
val FragmentGenerateBinding.layoutAddPhotoAndStyle: BaseStylePickerBinding get() = chipsLayout
val FragmentGenerateBinding.layoutStyleSelection: BaseStylePickerBinding get() = chipsLayout
val FragmentGenerateBinding.layoutGenerateToolbarAnimation: AnimationBinding get() = listLayout
val FragmentGenerateBinding.toolbarCountXpLayout: AnimationBinding get() = listLayout
val FragmentGenerateBinding.layoutExperience: AnimationBinding get() = listLayout
/**
 * wrapperPromptsRemaining is layoutAvailablePrompts, the dialogLayout include.
 */
val FragmentGenerateBinding.wrapperPromptsRemaining: TextPairBinding get() = dialogLayout
val FragmentGenerateBinding.tvWarningBannerMessage: AppCompatTextView get() = labelText10

/**
 * The same styleTxt view that BaseStylePickerBinding also exposes as styleName and modelName for
 * the edit prompt screen.
 */
val BaseStylePickerBinding.tvStyleName: AppCompatTextView get() = styleTxt

val SeedsBinding.containerSeeds: ConstraintLayout get() = rootLayout
val SeedsBinding.iterationSwitch: SwitchCompat get() = switchCustomSeeds
val SeedsBinding.firstIterationLayout: ConstraintLayout get() = clSeedOne
/**
 * firstIterationInput and secondIterationInput are both AppCompatEditText, so swapping their
 * fields would still compile.
 */
val SeedsBinding.firstIterationInput: AppCompatEditText get() = etSeedone
val SeedsBinding.secondIterationLayout: ConstraintLayout get() = clSeedTwo
val SeedsBinding.secondIterationInput: AppCompatEditText get() = etSeedTwo

// layout_belnovo_animation: the XP count that slides through the toolbar.
val AnimationBinding.container: ConstraintLayout get() = layoutGenerateAnimation
/**
 * toolbarCountXpView and container both return layoutGenerateAnimation, the same ConstraintLayout.
 */
val AnimationBinding.toolbarCountXpView: ConstraintLayout get() = layoutGenerateAnimation
val AnimationBinding.xpGradient: FrameLayout get() = xpAnimTopLayout
val AnimationBinding.iconBottom: AppCompatImageView get() = ivStars
/**
 * Reachable from the screen as layoutBelnovoAnimation.tvExperiencePoints or through any of its
 * three older names.
 */
val AnimationBinding.tvExperiencePoints: AppCompatTextView get() = tvXpAnim

/** The add-photo box, which opens the image collection chooser. */
val BaseStylePickerBinding.selectCollectionButton: ConstraintLayout get() = addPhoto2
