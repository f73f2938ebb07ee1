/*
 * Carries the collection items found under the JSON key collections and lets them travel between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must follow one
 * shared layout, so that a null list and an empty list stay distinct after the round trip.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CollectionsResponse(
    @field:SerializedName("collections")
    val collectionItems: ArrayList<CollectionItem>? = null
) : Parcelable {

    // Layout: presence flag, then item count followed by each item
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val collectionItems = this.collectionItems
        // Flag 0 stands for null. An empty list writes 1 and then a count of 0, and [a, b] writes
        // 1, 2 and then the fields of a and of b.
        if (collectionItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(collectionItems.size)
            for (item in collectionItems) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CollectionsResponse> {
        override fun createFromParcel(parcel: Parcel): CollectionsResponse {
            val list: ArrayList<CollectionItem>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                while (i != size) {
                    // Each item is read with the creator matching CollectionItem.writeToParcel,
                    // and the !! throws if that creator returns null.
                    list.add(CollectionItem.CREATOR.createFromParcel(parcel)!!)
                    i++
                }
            }
            return CollectionsResponse(list)
        }

        override fun newArray(size: Int): Array<CollectionsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionsResponse> = Creator()
    }
}
