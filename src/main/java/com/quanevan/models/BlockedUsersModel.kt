/*
 * Represents one blocked-user entry, with id, name and optional profile picture URLs, both as
 * parsed JSON and as a Parcelable. writeToParcel writes the id, a marked ProfilePictureUrls block,
 * the name and the blocked flag. The Creator reads them in that same order and hands the nested
 * block to ProfilePictureUrls.CREATOR.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanevan.models.user.BaseEntity
import com.quanevan.models.user.ProfilePictureUrls
import com.google.gson.annotations.SerializedName

@Keep
data class BlockedUsersModel(
    @SerializedName("user_id")
    val userId: String? = "",
    @SerializedName("profile_picture_urls")
    var profilePictureUrls: ProfilePictureUrls? = null,
    @SerializedName("username")
    val userName: String? = "",
    var isUserBlocked:Boolean = false
) : Parcelable, BaseEntity {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        val profilePictureUrls = this.profilePictureUrls
        // A 0/1 presence marker precedes the nested object
        if (profilePictureUrls == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            profilePictureUrls.writeToParcel(parcel, flags)
        }
        parcel.writeString(userName)
        parcel.writeInt(if (isUserBlocked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BlockedUsersModel> {
        override fun createFromParcel(parcel: Parcel): BlockedUsersModel {
            return BlockedUsersModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else ProfilePictureUrls.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BlockedUsersModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlockedUsersModel> = Creator()
    }
}
