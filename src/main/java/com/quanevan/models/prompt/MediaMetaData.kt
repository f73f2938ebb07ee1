/*
 * Holds the pixel size, frame rate and frame count of a media item, parsed by Gson and flattened
 * into a Parcel as four ints.
 */
package com.quanevan.models.prompt

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class MediaMetaData(
    @SerializedName("width") val width: Int = 0,
    @SerializedName("height") val height: Int = 0,
    @SerializedName("fps") val fps: Int,
    @SerializedName("total_frames") val totalFrames: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MediaMetaData> {
            override fun createFromParcel(parcel: Parcel): MediaMetaData {
                // Arguments are positional and Kotlin evaluates them left to right, so the four
                // reads fill width, height, fps and totalFrames in the same order writeToParcel
                // wrote them.
                return MediaMetaData(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<MediaMetaData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(fps)
        parcel.writeInt(totalFrames)
    }
}
