/*
 * Wraps the list of RewardItems found under inventory_items and parcels it by handing each element
 * to RewardItems' own writeToParcel and createFromParcel. The parcel layout is a presence flag,
 * then the element count, then each item's fields in list order.
 */
package com.quanevan.models.xpQuests

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RedeemedInventoryItems(
    @SerializedName("inventory_items")
    val inventoryItems: ArrayList<RewardItems>? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (inventoryItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes first so the reader knows how many items follow; two items write 1,
            // 2, then both items' fields.
            parcel.writeInt(inventoryItems.size)
            inventoryItems.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RedeemedInventoryItems> {
        override fun createFromParcel(parcel: Parcel): RedeemedInventoryItems {
            return RedeemedInventoryItems(
                if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    // Capacity is preset to count, and the items are read back one after another
                    // in the order they were written.
                    ArrayList<RewardItems>(count).apply {
                        repeat(count) {
                            add(RewardItems.createFromParcel(parcel))
                        }
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<RedeemedInventoryItems?> {
            return arrayOfNulls(size)
        }
    }
}
