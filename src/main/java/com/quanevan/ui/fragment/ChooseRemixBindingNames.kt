/*
 * Gives the choose-remix screen's section bindings the view names its code reads, each name a
 * getter returning a field of the binding it extends.
 */
package com.quanevan.ui.fragment

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.PhotoboothWelcomeLayoutBinding
import app.databinding.ChooseRemixTypeBinding
import app.databinding.ContentSectionBinding
import app.databinding.SectionsBinding
import app.databinding.LayoutToolbarBinding
import com.google.android.material.button.MaterialButton

/*
 * The three included layouts of fragment_choose_remixfragment under their include names, as
 * ChooseRemixFragment and its listeners name them (RemixTypeBinding shows which include lands in
 * which field of SectionsBinding).
 */
val SectionsBinding.chooseRemixTypeLayout: ChooseRemixTypeBinding get() = headerSection
/**
 * These getters add nothing over the fields; when a layout id is renamed, only the field named
 * here changes and callers keep the alias.
 */
val SectionsBinding.photoboothRemixFaceDetection: ContentSectionBinding get() = contentSection
val SectionsBinding.photoboothRemixWelcomeLayout: PhotoboothWelcomeLayoutBinding get() = footerSection

// choose_remix_type
val ChooseRemixTypeBinding.chooseRemixWrapper: ConstraintLayout get() = rootLayout
val ChooseRemixTypeBinding.standardRemixCard: CardView get() = standardRemix
val ChooseRemixTypeBinding.standardRemixRadio: AppCompatRadioButton get() = rbStandard
val ChooseRemixTypeBinding.photoboothRemixCard: CardView get() = photoBoothRemix
val ChooseRemixTypeBinding.photoboothRemixRadio: AppCompatRadioButton get() = rbPhotoBooth
val ChooseRemixTypeBinding.btnNext: MaterialButton get() = continueBtn
/**
 * btnCancel is an image view, not a button, so callers get AppCompatImageView methods only.
 */
val ChooseRemixTypeBinding.btnCancel: AppCompatImageView get() = ivCrossModel

// photobooth_welcome_layout
val PhotoboothWelcomeLayoutBinding.photoboothWelcome: ConstraintLayout get() = rootLayout
val PhotoboothWelcomeLayoutBinding.btnStart: MaterialButton get() = actionButton
/**
 * btnBack likewise returns the icon image view.
 */
val PhotoboothWelcomeLayoutBinding.btnBack: AppCompatImageView get() = iconView

// photobooth_remix_face_detection
val ContentSectionBinding.photoboothFaceDetectionWrapper: ConstraintLayout get() = rootLayout
/**
 * This toolbar getter extends ContentSectionBinding, so it does not clash with the toolbar getter
 * on AccountBinding in the same package.
 */
val ContentSectionBinding.btnGenerate: MaterialButton get() = btnGenerateFloat
val ContentSectionBinding.ivOriginalImage: AppCompatImageView get() = ivParentImage
val ContentSectionBinding.toolbar: LayoutToolbarBinding get() = layoutToolbar
