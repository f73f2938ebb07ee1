/*
 * Holds the Milestone list that Gson reads from the "milestones" key and carries it through an
 * Android Parcel. writeToParcel writes a presence flag, the count and then each milestone. The
 * private constructor reads them back in that same order through Milestone.CREATOR, so both sides
 * must change together.
 */
package com.quanevan.models.xpQuests

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AvailableRewardsResponse(
    @field:SerializedName("milestones") val milestones: ArrayList<Milestone>? = null,
) : Parcelable {
    // A leading 0 marks a null list; otherwise the size follows, then each item
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<Milestone>(size)
            repeat(size) { list.add(Milestone.CREATOR.createFromParcel(parcel)) }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (milestones == null) {
                writeInt(0)
            } else {
                // An empty list writes 1 then 0 and is read back as an empty list, not as null.
                writeInt(1)
                writeInt(milestones.size)
                for (milestone in milestones) {
                    milestone.writeToParcel(this, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AvailableRewardsResponse> {
            override fun createFromParcel(parcel: Parcel): AvailableRewardsResponse {
                return AvailableRewardsResponse(parcel)
            }

            override fun newArray(size: Int): Array<AvailableRewardsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
