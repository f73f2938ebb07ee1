/*
 * Holds one event record as nullable strings plus optional WorkflowDetails, mapped to JSON keys
 * for Gson and flattened to a Parcel by hand. The Parcel constructor reads four strings, then a
 * presence int with the nested details, then the timestamp, matching writeToParcel step for step.
 * CREATOR delegates to that constructor, so AppEvents can rebuild items one after another from a
 * shared Parcel.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppEventsRequest(
    @SerializedName("platform") val platform: String? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("element") val element: String? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("additional_info") val additionalInfo: WorkflowDetails? = null,
    @SerializedName("timestamp") val timestamp: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else WorkflowDetails.CREATOR.createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(platform)
        parcel.writeString(action)
        parcel.writeString(element)
        parcel.writeString(location)
        val additionalInfo = this.additionalInfo
        // Presence marker before the nested details
        if (additionalInfo == null) {
            parcel.writeInt(0)
        } else {
            // The nested details carry no length prefix, so WorkflowDetails must read back exactly
            // what it wrote, or the timestamp read that follows lands on the wrong data.
            parcel.writeInt(1)
            additionalInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppEventsRequest> {
        override fun createFromParcel(parcel: Parcel): AppEventsRequest {
            return AppEventsRequest(parcel)
        }

        override fun newArray(size: Int): Array<AppEventsRequest?> {
            return arrayOfNulls(size)
        }
    }
}
