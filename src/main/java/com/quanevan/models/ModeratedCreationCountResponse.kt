/*
 * Holds the count Gson reads from the "moderated_creation_count" key and carries it across a
 * Parcel. A null count is written as a single 0. A present count is written as 1 followed by the
 * value, so a count of 0 and a missing count stay distinct after the round trip.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ModeratedCreationCountResponse(
    @field:SerializedName("moderated_creation_count")
    private val moderatedCreationCount: Int? = null,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        moderatedCreationCount = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Gives public read access to the private count, which is null when the object is built
     * without one or the parcel flag was 0.
     */
    fun getModeratedCreationCount(): Int? {
        return moderatedCreationCount
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (moderatedCreationCount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(moderatedCreationCount);
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModeratedCreationCountResponse> {
        override fun createFromParcel(parcel: Parcel): ModeratedCreationCountResponse {
            return ModeratedCreationCountResponse(parcel)
        }

        override fun newArray(size: Int): Array<ModeratedCreationCountResponse?> {
            return arrayOfNulls(size)
        }
    }
}
