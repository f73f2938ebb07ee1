/*
 * Carries one leaderboard response from Gson, made up of a marker, the caller's rank, a list of
 * users and a threshold, and moves it through a Parcel. writeToParcel puts a 0/1 presence flag
 * before each nullable non-string field, and the creator reads the same sequence back into the
 * constructor.
 */
package com.quanevan.models.leaderboard

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanevan.models.user.UserEntity
import com.google.gson.annotations.SerializedName

@Keep
data class LeaderBoardProfile(
    @SerializedName("marker")
    val marker: String? = "",
    @SerializedName("user_rank")
    val userRank: Int? = null,
    @SerializedName("users")
    var users: List<UserEntity>? = emptyList(),
    @SerializedName("threshold")
    val threshold: Int? = null,
): Parcelable {
    /**
     * The ranked entries of a leaderboard page (user id and points); their users are looked up by
     * id. Not parcelled.
     */
    @SerializedName("leaders")
    var leaders: List<LeaderUserProfile>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.marker)
        // A lone 0 marks null, and a 1 is followed by the value, so a rank of 5 is written as 1,
        // 5.
        if (userRank == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.userRank)
        }
        if (this.users == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the entries so the creator knows how many UserEntity records
            // to read; two users are written as 1, 2, followed by each user's own fields.
            dest.writeInt(users!!.size)
            this.users!!.forEach { model -> model.writeToParcel(dest, flags) }
        }

        if (this.threshold == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.threshold)
        }
    }

    class LeaderBoardProfileCreator: Parcelable.Creator<LeaderBoardProfile>{
        override fun createFromParcel(parcel: Parcel): LeaderBoardProfile {
            val marker = parcel.readString()
            val userrank = if(parcel.readInt() != 0) {
                parcel.readInt()
            } else null

            val users = if(parcel.readInt() != 0) {
                val users = parcel.readInt()
                ArrayList<UserEntity>(users).also {
                    // The UserEntity creator comes from parcelize, and entries are read until
                    // index reaches the stored count; a count of zero yields an empty list, not
                    // null.
                    val unit = parcelableCreator<UserEntity>()
                    var index = 0
                    while(index != users) {
                        it.add(
                            unit.createFromParcel(parcel).also {
                                index++
                            }
                        )
                    }
                }
            } else null

            val threshold = if(parcel.readInt() != 0) {
                parcel.readInt()
            } else null
            return LeaderBoardProfile(marker, userrank, users,  threshold)
        }

        override fun newArray(size: Int): Array<LeaderBoardProfile?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeaderBoardProfile> = LeaderBoardProfileCreator()
    }

}
