package com.quanevan.models.prompt

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import n8.b_2

@Keep
data class UpVoteDownVote(
    @field:b_2("feedback_vote")
    val feedbackVote: String? = null
) : Parcelable {

    /**
     * writeString accepts null itself, so no presence flag is written and createFromParcel reads
     * back exactly one string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
