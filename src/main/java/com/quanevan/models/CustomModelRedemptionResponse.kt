/*
 * Wraps a free training object and an optional resetsOn string from a JSON response. It parcels
 * them by handing the nested object to FreeTraining's own writer and creator.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CustomModelRedemptionResponse(
    @field:SerializedName("free_training")
    val freeTraining: FreeTraining,
    @field:SerializedName("resets_on")
    val resetsOn: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // freeTraining is non-null and goes out with no presence flag, so the reader must call
        // FreeTraining.CREATOR before it reads resetsOn, as createFromParcel does.
        freeTraining.writeToParcel(parcel, flags)
        parcel.writeString(resetsOn)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CustomModelRedemptionResponse> {
        override fun createFromParcel(parcel: Parcel): CustomModelRedemptionResponse {
            return CustomModelRedemptionResponse(
                FreeTraining.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CustomModelRedemptionResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomModelRedemptionResponse> = Creator()
    }
}
