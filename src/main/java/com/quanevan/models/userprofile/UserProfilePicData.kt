/*
 * Holds a user's names, username, subscription type id and profile picture links, filled by Gson
 * from JSON and passed between Android components as a Parcelable. writeToParcel writes the fields
 * in constructor order, and the nested Creator reads them back in that same order, so both must
 * change together.
 */
package com.quanevan.models.userprofile

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanevan.models.user.ProfilePictureUrls
import com.google.gson.annotations.SerializedName

@Keep
data class UserProfilePicData(
    @field:SerializedName("user_id")
    val userId: String? = "",
    @field:SerializedName("first_name")
    var firstName: String? = "",
    @field:SerializedName("last_name")
    var lastName: String? = "",
    @field:SerializedName("subscription_type_id")
    var subscriptiontTypeId: Int? = 0,
    @field:SerializedName("username")
    var username: String? = "",
    @field:SerializedName("profile_url")
    var profileUrl: String? = "",
    @field:SerializedName("profile_picture_urls")
    var profilePictureUrls: ProfilePictureUrls? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(userId)
            writeString(firstName)
            writeString(lastName)
            // A nullable Int gets a presence flag first: 0 means null with nothing after it, 1
            // means the value follows, so 5 is written as 1 then 5.
            if (subscriptiontTypeId == null) writeInt(0) else {
                writeInt(1)
                writeInt(subscriptiontTypeId!!)
            }
            writeString(username)
            writeString(profileUrl)
            // The nested picture links use the same flag, then append their own fields inline.
            if (profilePictureUrls == null) writeInt(0) else {
                writeInt(1)
                profilePictureUrls!!.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<UserProfilePicData> {
        override fun createFromParcel(parcel: Parcel): UserProfilePicData {
            // Kotlin evaluates these arguments left to right, which keeps each read aligned with
            // the matching write.
            return UserProfilePicData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ProfilePictureUrls.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserProfilePicData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfilePicData> = Creator()
    }
}
