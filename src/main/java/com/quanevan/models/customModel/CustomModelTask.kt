/*
 * Describes a custom model task: its model and task ids, the S3 bucket and path of its output, and
 * the generated images. Gson maps the snake_case JSON keys, and Parcelable lets a task be passed
 * between components. The four strings go first, then an image count, then each ImageEntity
 * written inline. The parcel constructor reads them back in that same order.
 */
package com.quanevan.models.customModel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanevan.models.generateImage.ImageEntity
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class CustomModelTask(
    @SerializedName("model_id")
    val model_id: String?,
    @SerializedName("task_id")
    val task_id: String?,
    @SerializedName("output_s3_bucket")
    val output_s3_bucket: String?,
    @SerializedName("output_s3_path")
    val output_s3_path: String?,
    @SerializedName("images")
    val images: ArrayList<ImageEntity>,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // Size followed by the elements, as written by writeToParcel
        parcel.readInt().let { size ->
            ArrayList<ImageEntity>(size).apply {
                repeat(size) { add(ImageEntity.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(model_id)
        parcel.writeString(task_id)
        parcel.writeString(output_s3_bucket)
        parcel.writeString(output_s3_path)
        // The count tells the reader how large to make the list and how many ImageEntity records
        // follow. An empty list writes 0 and nothing after it.
        parcel.writeInt(images.size)
        for (image in images) {
            image.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomModelTask> {
        override fun createFromParcel(parcel: Parcel): CustomModelTask {
            return CustomModelTask(parcel)
        }

        override fun newArray(size: Int): Array<CustomModelTask?> {
            return arrayOfNulls(size)
        }
    }
}
