/*
 * Carries one item's id, content and local URIs, data string, MIME type, remote URL, selection
 * flag, FeatureSelection mode and optional ImageEntity, and flattens it into an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order. Nullable id,
 * isSelected and myUploadImage each sit behind an int presence flag.
 */
package com.quanevan.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.utils.FeatureSelection

@Keep
data class MyUploads(
    val id: Long? = 0L,
    val contentUri: Uri? = null,
    var data: String? = null,
    val mimeType: String? = null,
    var isSelected: Boolean? = false,
    var localUri: Uri? = null,
    val remoteUrl: String? = null,
    val featureSelected: FeatureSelection = FeatureSelection.IMAGE_REFERENCE,
    val myUploadImage: ImageEntity? = null
) : Parcelable {
    /**
     * Declared in the body, so errorMessage and isFileSizeAllowed are left out of the data class
     * equals, hashCode, copy and toString.
     */
    var errorMessage: String? = null
    var isFileSizeAllowed: Boolean? = false

    // errorMessage and isFileSizeAllowed are not written to the parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeParcelable(contentUri, flags)
        parcel.writeString(data)
        parcel.writeString(mimeType)
        // Copied to a local val because a var cannot be smart-cast; true writes 1 then 1, false
        // writes 1 then 0, null writes only 0.
        val selected = isSelected
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected) 1 else 0)
        }
        parcel.writeParcelable(localUri, flags)
        parcel.writeString(remoteUrl)
        // Stored by enum name and restored with valueOf, which throws if the name matches no
        // constant.
        parcel.writeString(featureSelected.name)
        // The entity's fields follow the flag inline, so ImageEntity.CREATOR must read exactly
        // what its writeToParcel writes.
        if (myUploadImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            myUploadImage.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyUploads> {
        override fun createFromParcel(parcel: Parcel): MyUploads {
            // Reads positionally in write order; errorMessage and isFileSizeAllowed come back as
            // null and false.
            return MyUploads(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readParcelable(MyUploads::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readParcelable(MyUploads::class.java.classLoader),
                parcel.readString(),
                FeatureSelection.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) ImageEntity.CREATOR.createFromParcel(parcel) as ImageEntity else null
            )
        }

        override fun newArray(size: Int): Array<MyUploads?> {
            return arrayOfNulls(size)
        }
    }
}
