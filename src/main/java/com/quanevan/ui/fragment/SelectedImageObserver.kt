/*
 * Receives the path of an image picked in the upload sheet and checks its size against the
 * configured limit. An oversized file shows an error. Otherwise the path, plus any pending target,
 * goes back to the parent fragment and the sheet closes. Without loaded configs nothing happens.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import com.quanevan.R
import com.quanevan.utils.showView
import java.io.File

internal class SelectedImageObserver(
    private val fragment: UploadImageBottomSheet,
): Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val selectedImage = p1 as String? ?: return
        val announcementConfig = fragment.viewModel.announcementManager.getConfigs()
        if(announcementConfig != null) {
            val configSizeInMb = announcementConfig.maxFileSizeMb
            val fileSizeInMb = try {
                // Dividing bytes by 1048576 gives megabytes, e.g. 3145728 bytes is 3.0; a read
                // that throws counts as 0.0 and so passes the check.
                File(selectedImage).length().toFloat() / (1024 * 1024)
            } catch (e: Exception) {
                e.printStackTrace()
                0.0f
            }
            if (fileSizeInMb > configSizeInMb) {
                showView(fragment.binding.errorText)
                fragment.binding.errorText.text =
                    fragment.getString(R.string.invalid_size, configSizeInMb)
            } else {
                val result = Bundle()
                result.putSerializable("extras_generate_image_uri", selectedImage)
                fragment.viewModel.pendingAction?.let {
                    result.putSerializable("extras_image_target", it)
                }
                fragment.parentFragmentManager.setFragmentResult("UPLOAD_IMAGE_BOTTOM_SHEET", result)
                fragment.dismiss()
            }
        }
    }
}
