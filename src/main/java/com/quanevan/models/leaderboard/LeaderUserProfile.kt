/*
 * Represents one leaderboard entry, with user id, update time, points and an optional attached
 * user record. Gson fills it from JSON and it is passed as a Parcel. Writing and reading share one
 * order: two strings, a flagged Long, then a flagged UserEntity.
 */
package com.quanevan.models.leaderboard

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanevan.models.user.UserEntity

import com.google.gson.annotations.SerializedName

@Keep
data class LeaderUserProfile(
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("updated_on")
    val updatedOn: String? = null,
    @SerializedName("points")
    val points : Long? = null,
    var userData: UserEntity? = null
) : Parcelable {

    /**
     * Declared in the body, so it is left out of the data class equals, hashCode, copy and
     * toString and is not parcelled. A profile rebuilt from a Parcel has it at 0.
     */
    var viewType: Int = 0

    /**
     * The nested UserEntity is read with its parcelize creator, matching user.writeToParcel on the
     * write side.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcelableCreator<UserEntity>().createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(updatedOn)
        val value = points
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(value)
        }
        val user = userData
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeaderUserProfile> {
        override fun createFromParcel(parcel: Parcel): LeaderUserProfile {
            return LeaderUserProfile(parcel)
        }

        override fun newArray(size: Int): Array<LeaderUserProfile?> {
            return arrayOfNulls(size)
        }
    }
}
