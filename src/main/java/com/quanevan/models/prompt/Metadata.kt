package com.quanevan.models.prompt

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Data class representing metadata, including the number of days before pending creation deletion.
 *
 * This class is annotated with [@Keep] to prevent obfuscation by ProGuard/R8.
 *
 * Implements [Parcelable] to allow passing it between Android components (e.g., via an Intent).
 *
 * @property pendingCreationDeletionDays The number of days before a pending creation is deleted.
 */
@Keep
data class Metadata(
    @field:SerializedName("pending_creation_deletion_days")
    val pendingCreationDeletionDays: Int? = null
) : Parcelable {

    /**
     * Secondary constructor to create a [Metadata] instance from a [Parcel].
     *
     * @param parcel The parcel to read the data from.
     */
    private constructor(parcel: Parcel) : this(
        readIntegerValue(parcel)
    )

    /**
     * Writes the contents of this object to the specified [Parcel].
     *
     * @param parcel The parcel to write data to.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null is written as a single 0 with no payload, and zero days is written as 1, 0. This
        // keeps null and zero distinct; 7 days is written as 1, 7.
        if (pendingCreationDeletionDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // pendingCreationDeletionDays is a val, so the null check above smart-casts it to Int
            // here.
            parcel.writeInt(pendingCreationDeletionDays)
        }
    }

    /**
     * Describes the kinds of special objects contained in this object's marshaled representation.
     *
     * @return 0, as this class does not contain any special objects (e.g., file descriptors).
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creator for reconstructing a [Metadata] object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Metadata> {

        /**
         * Creates a new [Metadata] instance from the given [Parcel].
         *
         * @param parcel The parcel to read from.
         * @return A new [Metadata] instance.
         */
        override fun createFromParcel(parcel: Parcel): Metadata {
            return Metadata(parcel)
        }

        /**
         * Creates an array of [Metadata] objects.
         *
         * @param size Size of the array to create.
         * @return An array of [Metadata] with [size] elements.
         */
        override fun newArray(size: Int): Array<Metadata?> {
            return arrayOfNulls(size)
        }

        /**
         * Helper function to read an integer value from a parcel.
         *
         * @param parcel The parcel to read from.
         * @return The integer read, or null if not present.
         */
        private fun readIntegerValue(parcel: Parcel): Int? {
            // Any non-zero marker means a value follows, which mirrors writeToParcel. A 0 marker
            // consumes only one int.
            return if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
        }
    }
}
