/*
 * Wraps one optional UserProfilePicData under the JSON key data and parcels it by delegating to
 * that class's own parcel code.
 */
package com.quanevan.models.userprofile

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserProfilePicResponse(
    @field:SerializedName("data")
    val data: UserProfilePicData? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes 0 for a missing payload, or 1 followed by the payload's fields; createFromParcel
        // reads this flag before deciding whether to read more.
        if (data == null) out.writeInt(0) else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserProfilePicResponse> {
        override fun createFromParcel(parcel: Parcel): UserProfilePicResponse {
            return UserProfilePicResponse(
                data = if(parcel.readInt() == 0) null else UserProfilePicData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserProfilePicResponse?> {
            return arrayOfNulls(size)
        }
    }
}
