package com.quanevan.ui.fragment

import androidx.navigation.fragment.findNavController
import app.navigation.GenerateToMagicedit as GenerateToMagicEditAction
import com.quanevan.utils.DownloadStatus
import com.quanevan.utils.SourceScreen

class DownloadStatusObserver(private val fragment: GenerateFragment) : (DownloadStatus?) -> Unit {
    override fun invoke(status: DownloadStatus?) {


        // Ignores null statuses and updates after the fragment detaches; only PREPARED acts.
        if (fragment.isActivityAttached.not() || status == null) {
            return
        }

        when (status) {

            DownloadStatus.PREPARED -> {

                // Cleared before navigating, so loading ends even if navigation throws.
                fragment.viewModel.loadingState.value = false

                try {

                    val action = GenerateToMagicEditAction()
                    // The null arguments are set explicitly; both image URLs come from the last
                    // upload response and may be null.
                    action.arguments.apply {
                        put("imageEntity", null)
                        put("promptId", null)
                        put("segmentedImgUrl", fragment.viewModel.uploadedImageResponse?.segImgUrl)
                        put("metaData", null)
                        put("imageId", null)
                        put("originalImgUrl", fragment.viewModel.uploadedImageResponse?.originalImageUrl)
                        put("SOURCE_SCREEN",SourceScreen.GENERATE)
                    }

                    fragment.findNavController().navigate(action)
                } catch (e: Exception) {
                }
            }

            else -> {}
        }

    }
}
