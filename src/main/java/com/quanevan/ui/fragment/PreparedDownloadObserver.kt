/*
 * Opens the inpainting screen once a download reports prepared. It passes the current image,
 * prompt id, segmented parent image URL and metadata, with the source marked as result. Null and
 * other statuses do nothing.
 */
package com.quanevan.ui.fragment

import androidx.navigation.fragment.findNavController
import com.quanevan.utils.DownloadStatus
import com.quanevan.utils.SourceScreen
import app.navigation.ActionExplorePreviewToInpaintingFragment

class PreparedDownloadObserver(
    private val fragment: ResultFragment
) : Function1<DownloadStatus?, Unit> {
    override fun invoke(status: DownloadStatus?) {
        with(fragment) {
            status?.let {
                when (status) {
                    DownloadStatus.PREPARED -> {
                        // Loading is switched off before navigating, so it ends even if navigation
                        // fails.
                        fragment.getViewModel().loadingState.value = false
                        try {
                            val action = ActionExplorePreviewToInpaintingFragment().apply {
                                arguments.put("imageEntity", getViewModel().currentImage)
                                arguments.put("promptId", getViewModel().promptEntity?.promptId)
                                arguments.put("segmentedImgUrl", getViewModel().generatePackageManager.segParentImageUrl)
                                arguments.put("metaData", getViewModel().promptEntity?.metaData)
                                // The image id and original image URL are put in as explicit
                                // nulls.
                                arguments.put("imageId", null)
                                arguments.put("originalImgUrl", null)
                                arguments.put("SOURCE_SCREEN", SourceScreen.RESULT)
                            }
                            // Any navigation exception is swallowed, so a failed move leaves the
                            // user on this screen.
                            fragment.findNavController().navigate(action)
                        } catch (_: Exception) {
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
