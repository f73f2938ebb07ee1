/*
 * Pairs the original and segmented image URLs from an upload response, mapped by Gson from the
 * JSON keys, and makes them Parcelable. Both fields are nullable and are written as plain strings
 * in declaration order, so a null value survives the round trip without a separate flag.
 */
package com.quanevan.models.inpainting

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserUploadImageReposnse(
    @SerializedName("original_image_url")
    val originalImageUrl: String?,
    @SerializedName("segmented_image_url")
    val segImgUrl: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.originalImageUrl)
        dest.writeString(this.segImgUrl)
    }


    class UserUploadImageReposnseCreator: Parcelable.Creator<UserUploadImageReposnse> {
        override fun createFromParcel(parcel: Parcel): UserUploadImageReposnse {
            // The argument order must match the write order in writeToParcel, because each
            // readString takes the next value in the Parcel.
            return UserUploadImageReposnse(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserUploadImageReposnse?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserUploadImageReposnse> = UserUploadImageReposnseCreator()
    }
}
