/*
 * Copies each content URI into the app's private files directory under its display name, then
 * passes the paths of the copies that exist to the bottom sheet. A resolver query supplies the
 * name, which is reduced to its last segment and checked by isDirectChildOf before any bytes are
 * written. On any exception, the partial file is deleted. The callback fires once after the loop,
 * only if imagePaths is non-empty.
 */
package com.quanevan.ui.fragment

import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream

internal suspend fun copyFilesAndSendResult(
    fragment: UploadImageBottomSheet,
    uris: List<Uri>,
    imagePaths: ArrayList<String>
) {
    // Returns early when the fragment is detached, because no result could be delivered.
    if (!fragment.isAdded) return

    uris.forEach { uri ->

        val file = fragment.context?.contentResolver?.query(uri, null, null, null, null)?.let {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
            it.moveToFirst()
            val fileName =
                File(it.getString(nameIndex)).name
            Log.e("File Size", "Size " + it.getLong(sizeIndex).toString())
            val file = File(fragment.context?.filesDir, fileName)
            // Rejects names such as "..", which resolve outside filesDir.
            if (!isDirectChildOf(fragment.context?.filesDir, file)) {
                Log.e("File Exception", "Invalid file name $fileName")
                it.close()
                return@let null
            }

            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                inputStream =
                    fragment.context?.contentResolver?.openInputStream(uri)
                        ?: throw FileNotFoundException("No input stream for $uri")
                outputStream = FileOutputStream(file)
                val bufferSize = 1024 * 1024 /* 1MB buffer size */
                val buffer = ByteArray(bufferSize)
                var bytesRead: Int? = 0
                // read returns -1 at the end of the stream, and each count is kept so that only
                // the bytes read are written.
                while (inputStream?.read(buffer)
                        .also { if (it != null) bytesRead = it } != -1
                ) {
                    outputStream.write(buffer, 0, bytesRead!!)
                }
                Log.e("File Size", "Size " + file.length())
                inputStream?.close()
                outputStream.close()
                it.close()
                Log.e("File Path", "Path " + file.path)
            } catch (e: Exception) {
                Log.e("File Exception", e.message ?: "")
                it.close()
                // Removing the partial copy makes the exists check below skip this URI.
                file.delete()
            } finally {
                runCatching { inputStream?.close() }
                runCatching { outputStream?.close() }
            }
            file
        }

        file?.path?.let {
            val file = File(it)
            if (file.exists())
                imagePaths.add(it)
        }
    }
    if (imagePaths.isNotEmpty())
        fragment.returnSelectedImages(imagePaths)
}

private fun isDirectChildOf(baseDir: File?, file: File): Boolean {
    val base = (baseDir ?: File("")).canonicalFile
    // Canonical forms resolve ".." and links before the parents are compared.
    return file.canonicalFile.parentFile == base
}
