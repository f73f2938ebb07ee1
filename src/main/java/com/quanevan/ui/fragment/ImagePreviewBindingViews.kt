package com.quanevan.ui.fragment

import app.databinding.ModelPhotosBaseBinding

// The views of fragment_image_preview under the names the image preview screen reads. The binding
// class keeps its own field names; each name here hands back the field that GenerationResultBinding
// fills from the view with that id.

val ModelPhotosBaseBinding.imprIvPlay get() = ivFirst // ivCloseResultPopup, the back button
val ModelPhotosBaseBinding.imprLlSave get() = ivSecond // ivDownloadResultImage
val ModelPhotosBaseBinding.imprLlSend get() = ivSelectAll // ivShareResultImage
val ModelPhotosBaseBinding.ivSharePublicLink get() = ivDelete
val ModelPhotosBaseBinding.ivModelPreview get() = ivProfile
val ModelPhotosBaseBinding.llAspectContainer get() = llUploadPhotos
val ModelPhotosBaseBinding.llDownloadPublishShare get() = llPagerContainer
val ModelPhotosBaseBinding.llModelStyleContainer get() = flexPhotos
val ModelPhotosBaseBinding.llSelectedModel get() = layoutStepOne
val ModelPhotosBaseBinding.rvMultiLaura get() = rvModelPhotos
val ModelPhotosBaseBinding.tvTemplate get() = tvLabelName // tv_aspect_ratio
val ModelPhotosBaseBinding.tvImageAdded get() = tvLabelDescription
val ModelPhotosBaseBinding.tvMagicEdited get() = tvLabelCategory
val ModelPhotosBaseBinding.tvModelPriorityPercent get() = tvLabelCount
val ModelPhotosBaseBinding.tvSelectedModel get() = tvLabelPhoto
val ModelPhotosBaseBinding.tvPresets get() = tvLabelMandatory // tv_style
val ModelPhotosBaseBinding.vpImage get() = vpImages
val ModelPhotosBaseBinding.textView get() = includedCaption // layout_available_prompts
val ModelPhotosBaseBinding.aspectView get() = rootView // aspect_view

// fragment_video_preview (FragmentVideoPreviewBinding)
val app.databinding.FragmentVideoPreviewBinding.videoView get() = layoutVideoView
val app.databinding.FragmentVideoPreviewBinding.wrapperPromptsRemaining get() = layoutAvailablePrompts
val app.databinding.FragmentVideoPreviewBinding.ivBack get() = ivCloseResultPopup
val app.databinding.FragmentVideoPreviewBinding.btnDownload get() = ivDownloadResultImage
val app.databinding.FragmentVideoPreviewBinding.btnShare get() = ivShareResultImage
