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

    /**
     * Both URLs may be null; writeString records null so readString restores it unchanged.
     */
    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeString(this.originalImageUrl)
        p0.writeString(this.segImgUrl)
    }


    class UserUploadImageReposnseCreator: Parcelable.Creator<UserUploadImageReposnse> {
        override fun createFromParcel(parcel: Parcel): UserUploadImageReposnse {
            // Read order must mirror the write order, original URL first and segmented second;
            // swapping them would quietly exchange the two fields.
            return UserUploadImageReposnse(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(p0: Int): Array<UserUploadImageReposnse?> {
            return arrayOfNulls(p0)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserUploadImageReposnse> = UserUploadImageReposnseCreator()
    }
}
