/*
 * Holds a user's small, medium and large profile photo URLs, mapped by Gson from JSON and passed
 * as a Parcelable. Each starts as an empty string but may be set to null.
 */
package com.quanevan.models.user

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProfilePictureUrls(
    @SerializedName("small_profile_photo")
    var small: String? ="",

    @SerializedName("med_profile_photo")
    var medium: String? = "",

    @SerializedName("large_profile_photo")
    var large: String? = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ProfilePictureUrls> {
        override fun createFromParcel(parcel: Parcel): ProfilePictureUrls {
            // The three strings are read in the order writeToParcel writes them; swapping the
            // order would mix up the sizes.
            return ProfilePictureUrls(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ProfilePictureUrls?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null and readString returns it, so no presence flag is needed here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(small)
        parcel.writeString(medium)
        parcel.writeString(large)
    }
}
