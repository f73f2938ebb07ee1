/*
 * Builds a reward redeem request, made of a milestone id and a set of item ids, and parcels it for
 * passing between Android components.
 */
package com.quanevan.models.xpQuests

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class XpReedemRewardsRequest (

    @SerializedName("milestone_id")
    val milestoneId: String? = null,

    @SerializedName("item_ids")
    val itemIds: HashSet<String>? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<XpReedemRewardsRequest> = XpReedemRewardsRequestCreator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(milestoneId)
        // The set is written as a flag, its size and then each id. The iteration order of the
        // HashSet is not kept, which does not matter because the reader collects the ids into a
        // new HashSet.
        itemIds?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { item ->
                out.writeString(item)
            }
        } ?: run {
            out.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class XpReedemRewardsRequestCreator : Parcelable.Creator<XpReedemRewardsRequest> {
        override fun createFromParcel(parcel: Parcel) = XpReedemRewardsRequest(
            milestoneId = parcel.readString(),
            itemIds = if (parcel.readInt() == 0) null else Array(parcel.readInt()) {
                // Each counted string was written from a HashSet<String> of non-null ids. For
                // example, flag 1 and size 2 lead to two reads here.
                parcel.readString()!!
            }.toCollection(HashSet<String>())
        )

        override fun newArray(size: Int): Array<XpReedemRewardsRequest?> {
            return arrayOfNulls(size)
        }
    }

}
