/*
 * Carries a leaderboard's schedule, reward list and ids, which Gson maps from the JSON keys named
 * in SerializedName and which is passed between Android components as a Parcel. The Parcel
 * constructor reads back exactly what writeToParcel produces: two strings, the rewards block, then
 * two more strings. A new field must go at the same position in both.
 */
package com.quanevan.models.leaderboard

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanevan.models.xpQuests.RewardItems

import com.google.gson.annotations.SerializedName

@Keep
data class LeaderBoardConfiguration(
    @SerializedName("start_on")
    val startOn: String? = null,
    @SerializedName("end_on")
    val endOn: String? = null,
    @SerializedName("rewards")
    val rewards : java.util.ArrayList<RewardItems>? = null,
    @SerializedName("reward_banner_id")
    val rewardBannerId: String? = null,
    @SerializedName("leaderboard_id")
    val leaderboardId: String? = null,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // presence flag, then size, then each item
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // After a nonzero flag come the count and then that many RewardItems bodies in
                // order. An empty list is written as 1 then 0 and comes back as an empty list, not
                // null.
                val size = parcel.readInt()
                val list = java.util.ArrayList<RewardItems>(size)
                repeat(size) { list.add(RewardItems.CREATOR.createFromParcel(parcel)) }
                list
            }
        },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startOn)
        parcel.writeString(endOn)
        // Copying the list to a local allows a smart cast. Two rewards are written as 1, 2, then
        // both item bodies, while null writes only 0.
        val list = rewards
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(rewardBannerId)
        parcel.writeString(leaderboardId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeaderBoardConfiguration> {
        override fun createFromParcel(parcel: Parcel): LeaderBoardConfiguration {
            return LeaderBoardConfiguration(parcel)
        }

        override fun newArray(size: Int): Array<LeaderBoardConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
