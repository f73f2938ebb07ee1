package com.quanevan.models.prompt

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Represents incoming data related to deletion operations.
 *
 * This data class contains optional information about banners and deletion metadata.
 * It implements [Parcelable] to allow passing this object between Android components.
 *
 * @property banners Optional [Banners] object containing banner details.
 * @property metadata Optional [Metadata] object containing deletion metadata.
 */
@Keep
data class IncomingDeletionData(
    @field:SerializedName("banners")
    val banners: Banners? = null,

    @field:SerializedName("metadata")
    val metadata: Metadata? = null
) : Parcelable {

    /**
     * Both fields use the 0/1 presence scheme, banners first and metadata second. The nested
     * objects write markers of their own inside the outer 1.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Banners.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) Metadata.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * Writes this object's data into the given [Parcel].
     *
     * @param parcel The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (banners == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Banners payload varies in length. Banners.CREATOR must read all of it before the
            // metadata marker can be read.
            banners.writeToParcel(parcel, flags)
        }

        // A present Metadata adds its own marker: 30 days is written as 1, 1, 30; Metadata() with
        // null days as 1, 0; null metadata as just 0.
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metadata.writeToParcel(parcel, flags)
        }
    }

    /**
     * Describes the kinds of special objects contained in this
     * Parcelable's marshalled representation.
     *
     * @return a bitmask indicating the types of objects contained.
     */
    override fun describeContents(): Int = 0

    /**
     * Companion object implementing [Parcelable.Creator] for
     * [IncomingDeletionData].
     */
    companion object CREATOR : Parcelable.Creator<IncomingDeletionData> {

        /**
         * Creates a new instance of [IncomingDeletionData]
         * from the specified [Parcel].
         *
         * @param parcel The parcel to read from.
         * @return The new [IncomingDeletionData] instance.
         */
        override fun createFromParcel(parcel: Parcel) = IncomingDeletionData(parcel)

        /**
         * Creates an array of [IncomingDeletionData] with the given size.
         *
         * @param size The size of the array to create.
         * @return Array of [IncomingDeletionData].
         */
        override fun newArray(size: Int) = arrayOfNulls<IncomingDeletionData>(size)
    }
}
