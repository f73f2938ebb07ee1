/*
 * Holds a profile response made of an optional list of shared post details, an optional user and a
 * marker string, mapped by Gson and parcelled by hand. Both directions walk assets, user, then
 * marker, so a new field must go in the same place in each.
 */
package com.quanevan.models.userprofile

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanevan.models.sharepost.SharePostDetails
import com.quanevan.models.user.UserEntity
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

@Keep
data class UserProfileResponse(
    @field:SerializedName("assets")
    var assets: ArrayList<SharePostDetails>? = null,
    @field:SerializedName("user")
    val user: UserEntity? = null,
    @field:SerializedName("marker")
    val marker: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        // The list is written as a flag, its size, then each item; an empty list becomes 1, 0 and
        // comes back empty rather than null.
        if (assets == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(assets!!.size)
            assets!!.forEach { it.writeToParcel(out, flags) }
        }
        if (user == null) out.writeInt(0) else {
            out.writeInt(1)
            user.writeToParcel(out, flags)
        }
        // The marker needs no flag because writeString records a null string itself.
        out.writeString(marker)
    }

    companion object CREATOR : Parcelable.Creator<UserProfileResponse> {
        override fun createFromParcel(parcel: Parcel): UserProfileResponse {
            return UserProfileResponse(
                assets = if(parcel.readInt() == 0) null else {
                    // The size bounds the loop: with 3, exactly three items are read and the next
                    // read is the user flag.
                    val size = parcel.readInt()
                    val list = ArrayList<SharePostDetails>(size)
                    var index = 0
                    while (index != size) {
                        list.add(SharePostDetails.CREATOR.createFromParcel(parcel))
                        index++
                    }
                    list
                },
                user = if(parcel.readInt() == 0) null else parcelableCreator<UserEntity>().createFromParcel(parcel),
                marker = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserProfileResponse?> {
            return arrayOfNulls(size)
        }
    }
}
