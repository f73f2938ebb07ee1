package com.quanevan.models.userprofile

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanevan.models.user.ProfilePictureUrls
import serialization.JsonFieldName

@Keep
data class UserProfilePicData(
    @field:JsonFieldName("user_id")
    val userId: String? = "",
    @field:JsonFieldName("first_name")
    var firstName: String? = "",
    @field:JsonFieldName("last_name")
    var lastName: String? = "",
    @field:JsonFieldName("subscription_type_id")
    var subscriptiontTypeId: Int? = 0,
    @field:JsonFieldName("username")
    var username: String? = "",
    @field:JsonFieldName("profile_url")
    var profileUrl: String? = "",
    @field:JsonFieldName("profile_picture_urls")
    var profilePictureUrls: ProfilePictureUrls? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match Creator.createFromParcel exactly. The nullable Int and
     * ProfilePictureUrls each get a 0/1 presence flag first.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(userId)
            writeString(firstName)
            writeString(lastName)
            // A null id writes only the 0 flag, so the reader skips reading a value.
            if (subscriptiontTypeId == null) writeInt(0) else {
                writeInt(1)
                writeInt(subscriptiontTypeId!!)
            }
            writeString(username)
            writeString(profileUrl)
            if (profilePictureUrls == null) writeInt(0) else {
                writeInt(1)
                profilePictureUrls!!.writeToParcel(out, flags)
            }
        }
    }

    /**
     * Reads fields in the order writeToParcel wrote them. Each flag is read before its optional
     * value.
     */
    class Creator : Parcelable.Creator<UserProfilePicData> {
        override fun createFromParcel(parcel: Parcel): UserProfilePicData {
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
