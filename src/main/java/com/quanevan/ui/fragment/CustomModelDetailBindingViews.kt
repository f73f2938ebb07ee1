package com.quanevan.ui.fragment

import app.databinding.LayoutCustomModelImagePreviewBinding
import app.databinding.ProgressButtonBinding
import app.databinding.LayoutToolbarBinding

// Views of the custom model detail screen's includes under the names CustomModelDetailFragment
// reads them by.

// layout_custom_model_image_preview: the full-screen image pager and its close icon.

val LayoutCustomModelImagePreviewBinding.imageContainerRoot get() = container

val LayoutCustomModelImagePreviewBinding.imagesPager get() = pager

val LayoutCustomModelImagePreviewBinding.closeButton get() = icon

// layout_custom_model_creation: the training progress panel with its create button.

val ProgressButtonBinding.clCreationDetails get() = container

val ProgressButtonBinding.progress get() = progressBar

val ProgressButtonBinding.createButton get() = button

val ProgressButtonBinding.etaText get() = label

// layout_toolbar

val LayoutToolbarBinding.title get() = tvToolbarTitle

val LayoutToolbarBinding.moreOptions get() = ivMoreOptions

val LayoutToolbarBinding.navigationIcon get() = ivNavigationIcon
