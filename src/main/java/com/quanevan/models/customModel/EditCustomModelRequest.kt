/*
 * Carries an optional model name and thumbnail image as a Gson body and as a Parcelable. Both
 * default to null, so either one can be built alone.
 */
package com.quanevan.models.customModel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EditCustomModelRequest(
    @field:SerializedName("model_name") val modelName: String? = null,
    @field:SerializedName("thumbnail_image") val thumbnailImage: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditCustomModelRequest> = EditCustomModelRequestParcelCreator()
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The creator reads the two strings back positionally in this same order. Swapping the
        // order on only one side would exchange the name and thumbnail values.
        out.writeString(modelName)
        out.writeString(thumbnailImage)
    }

    class EditCustomModelRequestParcelCreator : Parcelable.Creator<EditCustomModelRequest> {
        override fun createFromParcel(parcel: Parcel) = EditCustomModelRequest(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<EditCustomModelRequest>(size)
    }

}
