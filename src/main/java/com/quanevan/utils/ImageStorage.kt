package com.quanevan.utils

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * Writes bitmaps the app builds itself (the magic edit masks) to the cache directory, so they can be
 * uploaded as files.
 */
object ImageStorage {

    /**
     * Saves [bitmap] as a PNG in the app's cache directory and returns the file's absolute path.
     * Each call writes a new file.
     */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, context: Context): String {
        val file = File(context.cacheDir, "mask_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
        return file.absolutePath
    }
}
