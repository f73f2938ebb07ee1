/*
 * Describes one milestone with its id, XP threshold, optional RewardItems list and a required
 * ChoiceCountMetadata, filled by Gson and moved through a Parcel. The private constructor reads
 * fields in exactly the order writeToParcel writes them: the id string, a flag and Long, a flag
 * with size and items, then the nested metadata block.
 */
package com.quanevan.models.xpQuests

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Milestone(
    @field:SerializedName("milestone_id") val milestoneId: String? = null,
    @field:SerializedName("xp_threshold") val xpThreshold: Long? = null,
    @field:SerializedName("items") val items: ArrayList<RewardItems>? = null,
    @field:SerializedName("metadata") val metadata: ChoiceCountMetadata
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        // A leading 0 marks a null list; otherwise the size follows, then each item
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<RewardItems>(size)
            repeat(size) { list.add(RewardItems.CREATOR.createFromParcel(parcel)) }
            list
        },
        ChoiceCountMetadata.CREATOR.createFromParcel(parcel)

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(milestoneId)
            if (xpThreshold == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(xpThreshold)
            }
            if (items == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(items.size)
                for (item in items) {
                    item.writeToParcel(this, flags)
                }
            }
            // metadata is non-null, so it is written with no flag of its own. With xpThreshold
            // 500, items null and choiceCount 3, the values after the id are 1, 500, 0, 1, 3.
            metadata.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Milestone> {
            override fun createFromParcel(parcel: Parcel): Milestone {
                return Milestone(parcel)
            }

            override fun newArray(size: Int): Array<Milestone?> {
                return arrayOfNulls(size)
            }
        }
    }

}
