/*
 * Describes a resolution option with an id, a display name and height and width multipliers from
 * JSON. It also carries three mutable flags for paywall, paid and selection state, which default
 * to false, true and false. Writing and reading cover all seven fields in declaration order. The
 * two nullable Booleans use a presence flag followed by 1 or 0, and selected is a plain 1 or 0.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResolutionScale(@SerializedName("resolution_scale_id") val resolutionScaleId: Int,
    @SerializedName("display_name") val displayName: String,
    @SerializedName("height_multiplier") val heightMultiplier: Double,
    @SerializedName("width_multiplier") val widthMultiplier: Double,
    var isPayWalled: Boolean? = false, var isPaid: Boolean? = true, var selected: Boolean = false) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ResolutionScale> {
        override fun createFromParcel(parcel: Parcel): ResolutionScale {
            return ResolutionScale(parcel)
        }

        override fun newArray(size: Int): Array<ResolutionScale?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The !! throws if the string read is null. For each nullable Boolean, flag 0 gives null;
     * otherwise a nonzero next int gives true, so 1,1 gives true and 1,0 gives false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, writeFlags: Int) {
        parcel.writeInt(resolutionScaleId)
        parcel.writeString(displayName)
        parcel.writeDouble(heightMultiplier)
        parcel.writeDouble(widthMultiplier)
        if (isPayWalled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The null case is already handled, so == true maps the Boolean? to 1 or 0.
            parcel.writeInt(if (isPayWalled == true) 1 else 0)
        }
        if (isPaid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPaid == true) 1 else 0)
        }
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
