package com.quanevan.models.customModel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import n8.b_2

@Keep
data class CustomModelCaptionRequest(
    @b_2("pair_ids") val pairIds: ArrayList<String>?,
    @b_2("caption") val caption: String = ""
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
