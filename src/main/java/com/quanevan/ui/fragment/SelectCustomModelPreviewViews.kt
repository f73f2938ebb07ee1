package com.quanevan.ui.fragment

import android.view.View
import app.databinding.ImagePreviewBase
import com.quanevan.R

// fragment_select_custom_model_preview views under the names SelectCustomModelPreviewFragment
// reads them by.

/** tv_generate: confirms the picked preview image. */
val ImagePreviewBase.btnNext get() = tvGenerate

/** rv_preview_images, the grid of model images. */
val ImagePreviewBase.rvImages get() = rvPreviewImages

/** tv_use_trained_model in the empty state: adds images to the model. */
val ImagePreviewBase.btnAddImage: View get() = root.findViewById<View>(R.id.tv_use_trained_model)!!
