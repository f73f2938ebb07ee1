/*
 * Wraps one page of UserEntity results from the "users" key, plus the "marker" string from the
 * JSON. It is parcelled by hand: a presence flag, the user count, each user's data, then the
 * marker. createFromParcel reads these back in that exact order.
 */
package com.quanevan.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanevan.models.user.UserEntity

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

@Keep
data class FollowResponse(
    @SerializedName("users")
    var users: ArrayList<UserEntity>? = null,
    @SerializedName("marker")
    val marker: String? = null
) : Parcelable {
    /**
     * A null list is written as a single 0. A present list, even an empty one, is written as 1 and
     * then its size, so an empty list comes back empty rather than null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (users == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(users!!.size)
            users!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(marker)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FollowResponse> {
        override fun createFromParcel(parcel: Parcel): FollowResponse {
            return FollowResponse(
                if (parcel.readInt() == 0) null else {
                    // The size written earlier decides how many UserEntity records to read through
                    // the parcelize-generated creator. Each record must have been written in the
                    // layout that this creator expects.
                    val size = parcel.readInt()
                    val tempList = ArrayList<UserEntity>(size)
                    repeat(size) {
                        tempList.add(parcelableCreator<UserEntity>().createFromParcel(parcel))
                    }
                    tempList
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FollowResponse?> {
            return arrayOfNulls(size)
        }
    }
}
