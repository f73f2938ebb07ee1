package com.quanevan.models.prompt

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Represents banner data containing creation and payment information.
 *
 * This data class is used to store lists related to creations and payments,
 * and supports Android's Parcelable interface for easy transfer between components.
 *
 * @property myCreations A list of [MyCreation] items, or null if absent.
 * @property payments A list of payment entries (as strings), or null if absent.
 */
@Keep
data class Banners(
    @field:SerializedName("my_creations")
    var myCreations: ArrayList<MyCreation>? = null,

    @field:SerializedName("payments")
    val payments: List<String>? = null
) : Parcelable {

    /**
     * Fields are read in the order writeToParcel writes them: the creations block first, then the
     * string list. Reordering either side shifts every later read.
     */
    private constructor(parcel: Parcel) : this(
        readMyCreations(parcel),
        parcel.createStringArrayList()
    )

    /**
     * Writes this [Banners] object to a [Parcel] for transfer between Android components.
     *
     * @param parcel The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val creations = myCreations
        if (creations == null) {
            parcel.writeInt(0)
        } else {
            // Presence marker, then the size, then each item without a per-item marker
            parcel.writeInt(1)
            // The size goes before the items so readMyCreations knows how many to read. Two
            // creations are written as 1, 2, item, item.
            parcel.writeInt(creations.size)
            for (creation in creations) {
                // Each item is written with MyCreation's own writeToParcel and has no marker of
                // its own. readMyCreations must read it back through MyCreation.CREATOR.
                creation.writeToParcel(parcel, flags)
            }
        }
        // writeStringList accepts null, and createStringArrayList reads that back as null. An
        // empty list stays an empty list.
        parcel.writeStringList(payments)
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable's marshaled representation.
     *
     * @return A bitmask indicating the set of special object types in this Parcelable,
     *         currently always returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Companion object implementing [Parcelable.Creator] to create instances of [Banners]
     * from a [Parcel].
     */
    companion object CREATOR : Parcelable.Creator<Banners> {
        /**
         * Reads the optional list of [MyCreation] items as written by [writeToParcel].
         */
        private fun readMyCreations(parcel: Parcel): ArrayList<MyCreation>? {
            // A 0 marker means the list was null. An empty list is written as 1 then 0, so it
            // reads back as an empty list, not null.
            if (parcel.readInt() == 0) return null
            val size = parcel.readInt()
            val list = ArrayList<MyCreation>(size)
            for (i in 0 until size) {
                list.add(MyCreation.CREATOR.createFromParcel(parcel))
            }
            return list
        }

        /**
         * Creates a new [Banners] instance from the given [Parcel].
         *
         * @param parcel The Parcel to read the object's data from.
         * @return A new [Banners] instance.
         */
        override fun createFromParcel(parcel: Parcel): Banners {
            return Banners(parcel)
        }

        /**
         * Creates an array of [Banners] instances of the given size.
         *
         * @param size The number of elements in the array.
         * @return An array of [Banners] instances.
         */
        override fun newArray(size: Int): Array<Banners?> {
            return arrayOfNulls(size)
        }
    }
}
