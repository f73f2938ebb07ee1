/*
 * Describes one media file (a number, URL, watermark flag, MIME type and optional metadata) that
 * Gson parses and Android components pass to each other as a Parcel. Fields are written and read
 * in constructor order, so a change to one side needs the same change to the other.
 */
package com.quanevan.models.prompt

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Media(
    @SerializedName("package_num") var package_num: Int,
    @SerializedName("url") val url: String = "",
    @SerializedName("watermarked") val watermarked: Boolean = true,
    @SerializedName("mime_type") val mimeType: String? = "",
    @SerializedName("metadata") var metaData: MediaMetaData? = null

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Media> {
            override fun createFromParcel(parcel: Parcel): Media {
                return Media(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else MediaMetaData.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }

            override fun newArray(size: Int): Array<Media?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(package_num)
        parcel.writeString(url)
        parcel.writeInt(if (watermarked) 1 else 0)
        parcel.writeString(mimeType)
        if (metaData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metaData?.writeToParcel(parcel, flags)
        }
    }
}
