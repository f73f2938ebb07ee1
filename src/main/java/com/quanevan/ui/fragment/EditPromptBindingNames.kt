/*
 * Read-only aliases over BaseContentBinding and its included bindings. Each getter returns a field
 * when read and stores nothing, so renaming one moves no view. Generic field names such as
 * titleText and subtitleText recur on several binding classes, and the receiver type decides which
 * view a name reaches.
 */
package com.quanevan.ui.fragment

import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.BaseContentBinding
import app.databinding.BaseStylePickerBinding
import app.databinding.ChipFilterBinding
import app.databinding.RelativeHeaderBinding
import app.databinding.SeedsBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup

/*
 * The views of activity_edit_prompt under their layout ids, as EditPromptFragment names them.
 * BaseContentBinding holds them under generic field names; GenerateSettingsBinding shows which id
 * lands in which field.
 */
val BaseContentBinding.describeYourImage: AppCompatTextView get() = titleText
/**
 * The three icon fields differ only by position. All three are AppCompatImageView, so a swapped
 * mapping still compiles.
 */
val BaseContentBinding.ivClearGenerateText: AppCompatImageView get() = leftIcon
val BaseContentBinding.ivClearNegativePromptText: AppCompatImageView get() = centerIcon
val BaseContentBinding.ivNavigationIcon: AppCompatImageView get() = rightIcon
val BaseContentBinding.labelWordCountError: AppCompatTextView get() = captionText
val BaseContentBinding.negativePromptsChipGroup: ChipGroup get() = primaryChipGroup
val BaseContentBinding.negativePromptsPresetsChipGroup: ChipGroup get() = secondaryChipGroup
val BaseContentBinding.presetsSeparator: View get() = dividerView
val BaseContentBinding.progressEnhance: ProgressBar get() = progressIndicator
val BaseContentBinding.savePresetProgress: ProgressBar get() = loadingProgress
val BaseContentBinding.tvCancel: AppCompatTextView get() = headerText
val BaseContentBinding.tvEnhancePrompt: AppCompatTextView get() = footerText
val BaseContentBinding.tvHide: AppCompatTextView get() = hintText
val BaseContentBinding.tvPresetsHeader: AppCompatTextView get() = tipText
val BaseContentBinding.tvSaveNegativePreset: AppCompatTextView get() = detailText
val BaseContentBinding.tvUndo: AppCompatTextView get() = summaryText
val BaseContentBinding.tvWordCount: AppCompatTextView get() = badgeText
val BaseContentBinding.wrapperAdvancedSettings: ConstraintLayout get() = bottomContainer
val BaseContentBinding.wrapperPromptText: ConstraintLayout get() = upgradeContainer
/**
 * Both inputs are AppCompatEditText, so mixing up the prompt (descriptionInput) and the advanced
 * settings text (nameInput) would not raise a compile error.
 */
val BaseContentBinding.etPromptText: AppCompatEditText get() = descriptionInput
val BaseContentBinding.etAdvancedSettings: AppCompatEditText get() = nameInput
val BaseContentBinding.btnGenerate: MaterialButton get() = saveButton
/**
 * These four return whole included bindings, so callers chain into them, for example
 * layoutSeeds.firstIterationInput through the SeedsBinding names declared beside the generate
 * screen's.
 */
val BaseContentBinding.layoutImageAddedGenerate2: BaseStylePickerBinding get() = footerSection
val BaseContentBinding.layoutSelectedModel: ChipFilterBinding get() = promoBlock
val BaseContentBinding.layoutSeeds: SeedsBinding get() = slowGenerationBlock
val BaseContentBinding.layoutAspectRatio: RelativeHeaderBinding get() = emptyStateBlock
val BaseContentBinding.labelExcludeFromResult: AppCompatTextView get() = subtitleText

// Older names EditPromptFragment uses for the same views.
val BaseContentBinding.layoutAddPhotoAndStyle: BaseStylePickerBinding get() = footerSection
/**
 * Each older name returns the same field as its newer twin above (footerSection, promoBlock,
 * emptyStateBlock, subtitleText, titleText). A remapping must change both.
 */
val BaseContentBinding.wrapperModelSelection: ChipFilterBinding get() = promoBlock
val BaseContentBinding.wrapperAspectRatio: RelativeHeaderBinding get() = emptyStateBlock
val BaseContentBinding.labelAdvancedSettings: AppCompatTextView get() = subtitleText
val BaseContentBinding.tvPromptLabel: AppCompatTextView get() = titleText
/**
 * menuIcon goes two levels down, to the label inside the aspect-ratio include, so it follows any
 * change to emptyStateBlock.
 */
val BaseContentBinding.menuIcon: AppCompatTextView get() = emptyStateBlock.tvLabel
val RelativeHeaderBinding.aspectRatioContainer: RelativeLayout get() = rlContainer
val BaseStylePickerBinding.styleName: AppCompatTextView get() = styleTxt
/**
 * styleName and modelName are one view, styleTxt, so text set through one replaces the other's.
 */
val BaseStylePickerBinding.modelName: AppCompatTextView get() = styleTxt
val BaseStylePickerBinding.ivArrow: AppCompatImageView get() = ivImagePreviewForward2

// layout_selected_model (SelectedModelsBlendBinding shows the ids)
val ChipFilterBinding.tvSaveBlend: AppCompatTextView get() = extraText
/**
 * These read ChipFilterBinding's own fields. Its titleText and subtitleText are different views
 * from BaseContentBinding's fields of the same names.
 */
val ChipFilterBinding.switchBlendMode: SwitchCompat get() = toggle
val ChipFilterBinding.tvSelectedModelCount: AppCompatTextView get() = hintText
val ChipFilterBinding.tvViewAll: AppCompatTextView get() = subtitleText
val ChipFilterBinding.tvSelectModel: AppCompatTextView get() = footerText
val ChipFilterBinding.rvSelectedModels: androidx.recyclerview.widget.RecyclerView get() = recyclerView
val ChipFilterBinding.labelBlendMode: AppCompatTextView get() = actionText
val ChipFilterBinding.unSupportedModelBlendMode: AppCompatTextView get() = titleText
/**
 * In Kotlin a member property named rootView on BaseContentBinding would take precedence over this
 * extension. This getter returns contentContainer.
 */
val BaseContentBinding.rootView: ConstraintLayout get() = contentContainer
