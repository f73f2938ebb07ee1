/*
 * Holds integer subscription type ids read from JSON by Gson and passes them between Android
 * components as a Parcelable that writes the list size followed by each id.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Dependencies(
    @SerializedName("subscription_type_ids")
    val subscriptionTypeIds: ArrayList<Int>
): Parcelable
{
    // Reads the size first, then exactly that many ints, in the order writeToParcel wrote them;
    // any mismatch would shift the reads of later parcel data.
    constructor(parcel: Parcel) : this (
        parcel.readInt().let { size ->
            ArrayList<Int>(size).apply {
                repeat(size) {
                    add(parcel.readInt())
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reading constructor knows how many ints follow; an empty
        // list writes only 0.
        parcel.writeInt(subscriptionTypeIds.size)

        subscriptionTypeIds.forEach {
            parcel.writeInt(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Android looks up a Parcelable's static CREATOR field by name to rebuild instances.
    companion object CREATOR : Parcelable.Creator<Dependencies> {
        override fun createFromParcel(parcel: Parcel): Dependencies {
            return Dependencies(parcel)
        }

        override fun newArray(size: Int): Array<Dependencies?> {
            return arrayOfNulls(size)
        }
    }
}
