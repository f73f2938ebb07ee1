/*
 * Checks whether an image at a URI contains a face. It reads the image into a Bitmap on the IO
 * dispatcher and writes it as a JPEG into the app's external pictures folder. It then passes that
 * file to GeneratePackageManager's face-detection call, which reports the outcome through
 * faceDetected. If the image cannot be read or decoded, it posts false right away. The prompt,
 * description and ratio fields only hold values that the screen sets for later requests.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanevan.base.BaseViewModel
import com.quanevan.utils.Ratio
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.GeneratePackageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

class CropImagePhotoBoothViewModel(
    application: Application,
    private val announcementManager: AnnouncementManager,
    @Suppress("UNUSED_PARAMETER") generatePackageManager: GeneratePackageManager,
    packageManager: GeneratePackageManager
) : BaseViewModel(application) {

    companion object {
        const val ZERO = 0
    }

    /**
     * Holds the most recently written JPEG, or null if writing it failed.
     */
    private var photoFile: File? = null


    var sourceScreen: SourceScreen = SourceScreen.CHOOSE_REMIX
    val faceDetected = MutableLiveData<Boolean>()
    private val generatePackageManager = packageManager



    /**
     * Values kept for later API calls.
     * */
    var prompt: String = ""
    var description: String = ""
    var ratio: Ratio = Ratio.SQUARE

    fun getImageHasFace(context: Context, imageUri: Uri) {
        var bitmap: Bitmap? = null
        viewModelScope.launch(Dispatchers.IO) {
            if (bitmap == null) {
                try {
                    // java.net.URL only accepts schemes such as http, https or file; a content URI
                    // throws MalformedURLException, which is an IOException, so it ends in
                    // faceDetected being false.
                    val url = URL(imageUri.toString())
                    val inputstream = url.openStream()
                    bitmap = BitmapFactory.decodeStream(inputstream)
                    inputstream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    bitmap = null
                }
                if (bitmap == null) {
                    // postValue is used because this block runs on an IO thread.
                    faceDetected.postValue(false)
                    return@launch
                }

                // Save the bitmap as a JPEG so it can be sent for face detection
                var file: File? = File(
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "${System.currentTimeMillis()}.jpg"
                )
                try {
                    // Writes at JPEG quality 100 into a file named by the current epoch
                    // milliseconds; use closes the stream even if compress throws.
                    FileOutputStream(file).use { stream ->
                        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        stream.flush()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // A null file skips detection, so faceDetected is not updated on a write
                    // failure.
                    file = null
                }
                photoFile = file
                if (file != null) {
                    generatePackageManager.getFaceDetectionInfo(null, file, {
                        // A null result returns from the callback without setting a value, and the
                        // empty failure callback also leaves faceDetected unchanged.
                        faceDetected.value = it?.hasFace ?: return@getFaceDetectionInfo
                    }, { })
                }
            }
        }
    }
}
