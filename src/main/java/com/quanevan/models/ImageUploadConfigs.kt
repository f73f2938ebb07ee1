/*
 * Holds image upload limits read from JSON: a maximum file size in megabytes and the accepted MIME
 * types.
 */
package com.quanevan.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class ImageUploadConfigs(
    @SerializedName("max_file_size_mb")
    val maxFileSizeMb: Long,
    @SerializedName("supported_mime_types")
    val supportedMimeTypes: ArrayList<String>
)
