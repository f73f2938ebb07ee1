/*
 * Wraps the blocked_users list of a JSON response and parcels it. The list is written as a
 * presence flag, a count, and each entry through BlockedUsersModel.writeToParcel. The Creator
 * rebuilds it entry by entry with BlockedUsersModel.CREATOR, so the layout of an entry lives only
 * in BlockedUsersModel.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanevan.models.user.BaseEntity
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class BlockedUsersModelResponse(
    @SerializedName("blocked_users")
    val blockedUsers: ArrayList<BlockedUsersModel>? = arrayListOf()
) : Parcelable, BaseEntity {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0/1 presence marker precedes the list size and its items
        if (blockedUsers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(blockedUsers.size)
            for (blockedUser in blockedUsers) {
                blockedUser.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BlockedUsersModelResponse> {
        override fun createFromParcel(parcel: Parcel): BlockedUsersModelResponse {
            val blockedUsers: ArrayList<BlockedUsersModel>?
            if (parcel.readInt() == 0) {
                blockedUsers = null
            } else {
                val size = parcel.readInt()
                // A parcel holding 1, then 2, then two entries yields a two-item list; 1 then 0
                // gives an empty list rather than null.
                blockedUsers = ArrayList(size)
                for (i in 0 until size) {
                    blockedUsers.add(BlockedUsersModel.CREATOR.createFromParcel(parcel))
                }
            }
            return BlockedUsersModelResponse(blockedUsers)
        }

        override fun newArray(size: Int): Array<BlockedUsersModelResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlockedUsersModelResponse> = Creator()
    }
}
