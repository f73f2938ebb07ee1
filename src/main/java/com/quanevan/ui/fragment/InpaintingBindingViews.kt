/*
 * Gives the magic edit screen its own names for views in the custom-model-detail, brush-select,
 * joyride and styles-header bindings; each name is a getter that returns a field of the binding.
 * Several names lead to the same view, so a change made through one name shows through the other.
 */
package com.quanevan.ui.fragment

import app.databinding.BrushSelectBaseBinding
import app.databinding.CustomModelDetailBinding
import app.databinding.LayoutStylesHeaderBinding
import app.databinding.LayoutJoyrideInfoMagicEditBinding
// layout_toolbar (LayoutToolbarBinding.tvTitle) is named in AccountBindingViews.kt

// The views of fragment_inpainting under the names the magic edit screen reads. The binding
// classes keep their own field names; each name here hands back the field the binding fills from
// the view meant (the ids in GenerateBinding's table).

val CustomModelDetailBinding.etPrompt get() = nameEditText
val CustomModelDetailBinding.etNegativePrompt get() = descriptionEditText
/**
 * This is the same view as btnMagicEdit below; both return saveButton.
 */
val CustomModelDetailBinding.btnMagicEditFloat get() = saveButton
val CustomModelDetailBinding.rvStyles get() = imagesList
/**
 * The negative-prompt chips and their presets are two separate groups, categoryChips and
 * filterChips.
 */
val CustomModelDetailBinding.negativePromptsChipGroup get() = categoryChips
val CustomModelDetailBinding.negativePromptsPresetsChipGroup get() = filterChips
val CustomModelDetailBinding.savePresetProgress get() = progressBar
val CustomModelDetailBinding.tvSaveNegativePreset get() = categoryLabel
val CustomModelDetailBinding.tvPresetsHeader get() = descriptionLabel
val CustomModelDetailBinding.presetsSeparator get() = divider
val CustomModelDetailBinding.toggleSwitch get() = publishSwitch
/**
 * The action and image names reuse the edit icons: ivClearText is editCategoryIcon, and
 * ivOriginalImage is editDetailsIcon.
 */
val CustomModelDetailBinding.ivClearText get() = editCategoryIcon
val CustomModelDetailBinding.ivPrimaryAction get() = editNameIcon
val CustomModelDetailBinding.ivSecondaryAction get() = editDescriptionIcon
val CustomModelDetailBinding.ivOriginalImage get() = editDetailsIcon
val CustomModelDetailBinding.ivBoundingBoxView get() = boundingBoxView
/**
 * The auto-segment and draw-mask choices map to the left and right frames, and tvDrawMask maps to
 * nameLabel.
 */
val CustomModelDetailBinding.flAutoSegment get() = leftFrame
val CustomModelDetailBinding.flDrawCustomMask get() = rightFrame
val CustomModelDetailBinding.tvDrawMask get() = nameLabel
val CustomModelDetailBinding.wrapperBtnMagicEdit get() = watermarkFrame
val CustomModelDetailBinding.magicEditGroup get() = statusGroup
val CustomModelDetailBinding.layoutBrushSelect get() = toolbarInclude
val CustomModelDetailBinding.llInfo get() = loaderInclude
val CustomModelDetailBinding.toolbar get() = buttonsInclude
val CustomModelDetailBinding.layoutStyleSelector get() = previewInclude
val CustomModelDetailBinding.rootView get() = statusLayout
val CustomModelDetailBinding.container get() = cardContainer
val CustomModelDetailBinding.contentLayout get() = detailLayout
val CustomModelDetailBinding.optionsContainer get() = footerLayout
val CustomModelDetailBinding.btnMagicEdit get() = saveButton
val BrushSelectBaseBinding.brushToolsContainer get() = rootLayout
/**
 * ivPencilTool and brushSmall both return ivBrushOne, so they are one view.
 */
val BrushSelectBaseBinding.ivPencilTool get() = ivBrushOne
val BrushSelectBaseBinding.ivBrushTool get() = ivBrushTwo
val BrushSelectBaseBinding.ivEraserTool get() = ivBrushThree
/**
 * pencilIndicator and blackSwatch are both flBrushOne.
 */
val BrushSelectBaseBinding.pencilIndicator get() = flBrushOne
val LayoutJoyrideInfoMagicEditBinding.llJoyride get() = container
val LayoutStylesHeaderBinding.tvStyleName get() = titleText
val LayoutStylesHeaderBinding.ivStyle get() = imageView
// The three brush sizes of layout_mask_brush; each frame's tint marks the picked size.
val BrushSelectBaseBinding.brushSmall get() = ivBrushOne
/**
 * brushMedium is the same view as ivBrushTool, and brushLarge is the same view as ivEraserTool.
 */
val BrushSelectBaseBinding.brushMedium get() = ivBrushTwo
val BrushSelectBaseBinding.brushLarge get() = ivBrushThree
val BrushSelectBaseBinding.blackSwatch get() = flBrushOne
/**
 * flBrushTwo and flBrushThree are reached only through these swatch names.
 */
val BrushSelectBaseBinding.purpleSwatch get() = flBrushTwo
val BrushSelectBaseBinding.blackSwatch2 get() = flBrushThree
