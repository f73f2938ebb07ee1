/*
 * Pairs a list of content pair IDs with one caption for a Gson request, and is also a Parcelable
 * that writes the ID list, then the caption, and reads them back in that order.
 */
package com.quanevan.models.customModel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CustomModelCaptionRequest(
    @SerializedName("pair_ids") val pairIds: ArrayList<String>?,
    @SerializedName("caption") val caption: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(pairIds)
        dest.writeString(caption)
    }

    companion object CREATOR : Parcelable.Creator<CustomModelCaptionRequest> {
        override fun createFromParcel(parcel: Parcel): CustomModelCaptionRequest {
            return CustomModelCaptionRequest(
                parcel.createStringArrayList(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CustomModelCaptionRequest?> {
            return arrayOfNulls(size)
        }
    }
}
