/*
 * Glide target that finishes a share started by BaseViewModel.getBitmapForSharingImage. On
 * success, while isSharingImage is still true, it writes the bitmap as a PNG into a cache
 * subfolder. It then turns that file into a FileProvider URI and posts it with the share flag and
 * title. On failure it shows an error toast, and both paths lower loadingState and clear
 * isSharingImage.
 */
package com.quanevan.base

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import com.quanevan.R

import app.textview.ImageConfig

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class SharingImageTarget(
    private val baseViewModel: BaseViewModel,
    private val config: ImageConfig,
    private val isSharable: Boolean,
    private val title: String
) : CustomTarget<Bitmap>() {

    override fun onLoadFailed(drawable: Drawable?) {
        baseViewModel.loadingState.postValue(false)
        if (baseViewModel.isSharingImage) {
            val msg = baseViewModel.getAppContext().getString(R.string.error_sharing_image)
            baseViewModel.showToast(msg)
        }
        baseViewModel.isSharingImage = false
    }

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        baseViewModel.loadingState.postValue(false)
        if (baseViewModel.isSharingImage) {
            var imagePath: File? = null
            try {
                imagePath = File(config.context.cacheDir, config.imageDir)
                imagePath.mkdirs()
                // TextUtils.isEmpty(null) is true, so the name is always imagePrefix followed by
                // extension, and each share overwrites the same cache file.
                val fileName = (if (!TextUtils.isEmpty(null)) null else config.imagePrefix) +
                        config.extension
                val out = FileOutputStream("$imagePath/$fileName")
                resource.compress(
                    Bitmap.CompressFormat.PNG,
                    config.maxSize,
                    out
                )
                out.close()
            } catch (e: IOException) {
                Log.e(config.tag, "saveImgToCache error: $resource", e)
                val msg = baseViewModel.getAppContext().getString(R.string.error_sharing_image)
                baseViewModel.showToast(msg)
                baseViewModel.isSharingImage = false
                return
            }

            val newImageFile = File(
                imagePath,
                (if (!TextUtils.isEmpty(null)) null else config.imagePrefix) +
                        config.extension
            )

            // The authority is the package name plus ".provider" and has to match a declared
            // FileProvider authority, or getUriForFile throws.
            val contentUri: Uri? = FileProvider.getUriForFile(
                config.context,
                config.context.packageName + ".provider",
                newImageFile
            )

            if (contentUri != null) {
                baseViewModel.shareImageLiveData.postValue(Triple(contentUri, isSharable, title))

                // Posting null after 300 ms clears the share, so an observer that attaches later
                // does not receive it again.
                baseViewModel.viewModelScope.launch {
                    delay(300)
                    baseViewModel.shareImageLiveData.postValue(null)
                }
            }
        }
        baseViewModel.isSharingImage = false
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // Handle the cleared state if needed
    }
}
