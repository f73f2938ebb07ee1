/*
 * Carries the timing and cache details of loading one creation's image, as Gson maps them from
 * JSON, and lets them pass between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: creationId, startTime,
 * endTime, isCached, variant.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ImageLoadingDetails(
    @field:SerializedName("creation_id")
    val creationId: String? = null,
    @field:SerializedName("start_time")
    val startTime: String? = null,
    @field:SerializedName("end_time")
    val endTime: String? = null,
    @field:SerializedName("cached")
    val isCached: Boolean? = null,
    @field:SerializedName("variant")
    val variant: String? = null
) : Parcelable {

    /**
     * Strings are written as they are, nulls included, and createFromParcel reads them back by
     * position, so moving any write here breaks unparceling unless the matching read moves too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(creationId)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        // A presence flag precedes the nullable value
        val isCached = this.isCached
        if (isCached == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCached) 1 else 0)
        }
        parcel.writeString(variant)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ImageLoadingDetails> {
        override fun createFromParcel(parcel: Parcel): ImageLoadingDetails {
            // Arguments are evaluated left to right, so the two reads for isCached follow write
            // order. Flag 1 then value 0 gives false, and flag 0 gives null with no second read.
            return ImageLoadingDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ImageLoadingDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageLoadingDetails> = Creator()
    }
}
