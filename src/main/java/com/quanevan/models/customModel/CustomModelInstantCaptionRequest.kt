/*
 * Wraps the list of pair ids sent to request instant captions. Gson serializes it under pair_ids,
 * and it is parceled as a single string list.
 */
package com.quanevan.models.customModel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class CustomModelInstantCaptionRequest(
    @SerializedName("pair_ids")
    val pairIds: ArrayList<String>?,
) : Parcelable {
    /**
     * createStringArrayList pairs with writeStringList, so a null list written by writeToParcel
     * comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(pairIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomModelInstantCaptionRequest> {
        override fun createFromParcel(parcel: Parcel): CustomModelInstantCaptionRequest {
            return CustomModelInstantCaptionRequest(parcel)
        }

        override fun newArray(size: Int): Array<CustomModelInstantCaptionRequest?> {
            return arrayOfNulls(size)
        }
    }
}
