/*
 * Holds the RewardItems list found under the Gson key "items" in the itemIds property and passes
 * it through a Parcel. writeToParcel writes a null flag, the size and then each entry through its
 * own writeToParcel. The private constructor rebuilds the list through RewardItems.CREATOR in that
 * same order.
 */
package com.quanevan.models.xpQuests

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InventoryItems(
    @field:SerializedName("items") val itemIds: ArrayList<RewardItems>? = null
) : Parcelable {
    // A leading 0 marks a null list; otherwise the size follows, then each item
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<RewardItems>(size)
            repeat(size) { list.add(RewardItems.CREATOR.createFromParcel(parcel)) }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (itemIds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For a list of two entries this writes 1, then 2, then both entries back to back. The
            // reader sizes its ArrayList from that count.
            parcel.writeInt(itemIds.size)
            for (item in itemIds) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InventoryItems> {
            override fun createFromParcel(parcel: Parcel): InventoryItems {
                return InventoryItems(parcel)
            }

            override fun newArray(size: Int): Array<InventoryItems?> {
                return arrayOfNulls(size)
            }
        }
    }

}
