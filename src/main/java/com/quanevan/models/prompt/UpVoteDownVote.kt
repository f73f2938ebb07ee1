/*
 * Holds a single optional vote string, the Gson field "feedback_vote", and moves it through a
 * Parcel as one string entry.
 */
package com.quanevan.models.prompt

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UpVoteDownVote(
    @field:SerializedName("feedback_vote")
    val feedbackVote: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence flag is needed, because Parcel.writeString accepts null and readString
        // returns it.
        parcel.writeString(feedbackVote)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpVoteDownVote> {
        override fun createFromParcel(parcel: Parcel): UpVoteDownVote {
            return UpVoteDownVote(parcel.readString())
        }

        override fun newArray(size: Int): Array<UpVoteDownVote?> {
            return arrayOfNulls(size)
        }
    }
}
