package com.quanevan.ui.fragment

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.ActionDialogBinding
import app.databinding.MyUploadsBaseBinding
import com.google.android.material.button.MaterialButton

/*
 * The names MyUploadsRepoFragment uses for views of fragment_my_uploads_repo and of its two
 * layout_no_uploads includes (FragmentMyUploadsRepoBindingImpl and EmptyImagesBinding show the ids).
 */
val MyUploadsBaseBinding.layoutNoUploadsAndGallery: ActionDialogBinding get() = layoutNoPhotos
val MyUploadsBaseBinding.btnUploadImages: AppCompatImageView get() = ivInfoMyLibrary
val ActionDialogBinding.btnAllowAccess: MaterialButton get() = primaryButton
val ActionDialogBinding.btnUploadImagesFloat: MaterialButton get() = secondaryButton
val ActionDialogBinding.tvSupportedTypes: AppCompatTextView get() = titleText
val ActionDialogBinding.tvMaxFileSize: AppCompatTextView get() = subtitleText
