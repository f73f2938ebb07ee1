/*
 * Pairs a description text with a creation id for a JSON request and parcels both as nullable
 * strings in a fixed order.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreationsCaptionsRequest(
    @field:SerializedName("description_text")
    val descriptionText: String? = null,
    @field:SerializedName("creation_id")
    val creationIdd: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(descriptionText)
        // The parcel carries no field tags, so creationIdd must come after descriptionText both
        // here and in createFromParcel.
        parcel.writeString(creationIdd)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CreationsCaptionsRequest> {
        override fun createFromParcel(parcel: Parcel): CreationsCaptionsRequest {
            // Kotlin evaluates arguments left to right, so the first readString fills
            // descriptionText and the second fills creationIdd.
            return CreationsCaptionsRequest(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CreationsCaptionsRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreationsCaptionsRequest> = Creator()
    }
}
