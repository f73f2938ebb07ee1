/*
 * Holds the optional "has_face" Boolean from a Gson response, which defaults to false when the
 * object is built without it. It is parcelled as one or two ints.
 */
package com.quanevan.models.remix

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RemixModelResponse(
    @field:SerializedName("has_face")
    val hasFace: Boolean? = false,
) : Parcelable {

    // A 0 flag marks null; otherwise a 1 flag is followed by the value as 0 or 1.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val hasFace = this.hasFace
        val value: Int
        if (hasFace == null) {
            value = 0
        } else {
            parcel.writeInt(1)
            value = if (hasFace) 1 else 0
        }
        // When hasFace is null, only this single 0 is written. True writes the ints 1, 1 and false
        // writes 1, 0; createFromParcel reads the second int only when the first is nonzero.
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemixModelResponse> {
        override fun createFromParcel(parcel: Parcel): RemixModelResponse {
            return RemixModelResponse(if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<RemixModelResponse?> {
            return arrayOfNulls(size)
        }
    }
}
