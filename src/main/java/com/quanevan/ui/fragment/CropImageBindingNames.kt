/*
 * Extension getters that give the crop screen's toolbar, aspect-ratio bar and footer bindings the
 * names the crop fragment reads. Each one returns a binding field whenever it is read and stores
 * nothing.
 */
package com.quanevan.ui.fragment

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CropperToolbarBindingBase
import app.databinding.FragmentCropImageBinding
import app.databinding.LoadingStatusBinding
import app.databinding.RecyclerTextBinding

/*
 * The names CropImageFragment uses for views of fragment_crop_image and its three includes
 * (layout_toolbar_cropper, layout_aspect_ratio_based_on_type, footer_face_detection).
 */
val FragmentCropImageBinding.tvFaceDetection: AppCompatTextView get() = imageAnalyze
val CropperToolbarBindingBase.tvTitle: AppCompatTextView get() = tvToolbarTitle
val CropperToolbarBindingBase.btnBack: AppCompatImageView get() = ivBack
val RecyclerTextBinding.tvResolution: TextView get() = emptyText
val RecyclerTextBinding.rvAspectRatios: RecyclerView get() = recyclerView
/**
 * tvPortrait and tvLandscape read two fields of the same RecyclerTextBinding, subtitleText and
 * titleText. btnContinue reads titleText on another binding class, so the receiver type decides
 * which view is reached.
 */
val RecyclerTextBinding.tvPortrait: AppCompatTextView get() = subtitleText
val RecyclerTextBinding.tvLandscape: AppCompatTextView get() = titleText
val LoadingStatusBinding.btnContinue: AppCompatTextView get() = titleText
