package com.quanevan.ui.fragment

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import app.databinding.ImagePickerBindingBase

/*
 * The names UploadImageBottomSheet and its observer use for the views of fragment_upload_image,
 * whose binding holds them under their layout ids.
 */
val ImagePickerBindingBase.cameraButton: CardView get() = cvCamera
val ImagePickerBindingBase.galleryButton: CardView get() = cvGallery
val ImagePickerBindingBase.supportedFormats: AppCompatTextView get() = tvImageFormats
val ImagePickerBindingBase.maxFileSizeText: AppCompatTextView get() = tvSizeLimit
val ImagePickerBindingBase.errorText: AppCompatTextView get() = tvSizeAndFormatLabelError
