package com.quanevan.models.prompt

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanevan.models.user.UserEntity
import com.google.gson.annotations.SerializedName

/**
 * Represents the response containing details about a creation, including the associated user
 * and prompt details.
 *
 * This data class implements Parcelable to be easily passed between Android components.
 *
 * @property user The user associated with the creation. May be null if not available.
 * @property details The details of the creation. May be null.
 */
@Keep
data class CreationDetailsResponse(
    @field:SerializedName("user")
    var user: UserEntity? = null,

    @field:SerializedName("details")
    val details: PromptEntity? = null
) : Parcelable {

    /**
     * Each field has a presence int in front: 0 means null, and 1 means the object follows. Kotlin
     * evaluates these arguments left to right, so user is read before details, which matches the
     * write order.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<UserEntity>().createFromParcel(parcel),
        if (parcel.readInt() != 0) PromptEntity.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * Writes this object to a [Parcel], required for Parcelable interface.
     *
     * @param parcel The parcel to write to.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // user is a var, so it is copied to a local to allow the smart cast. details is a val and
        // can be checked directly.
        val user = this.user
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }

        // Without this marker the reader would try to parse a PromptEntity from whatever follows,
        // or from the end of the parcel.
        if (details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            details.writeToParcel(parcel, flags)
        }
    }

    /**
     * Describes the kinds of special objects contained in the marshalled representation
     * of this object.
     *
     * @return A bitmask indicating the set of special object types, currently 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Creator for reconstructing [CreationDetailsResponse] objects from a [Parcel].
     */
    companion object CREATOR : Parcelable.Creator<CreationDetailsResponse> {
        /**
         * Creates a new instance of [CreationDetailsResponse] from the provided [Parcel].
         *
         * @param parcel The parcel containing data to reconstruct the object.
         * @return A reconstructed [CreationDetailsResponse].
         */
        override fun createFromParcel(parcel: Parcel) = CreationDetailsResponse(parcel)

        /**
         * Creates an array of [CreationDetailsResponse] objects.
         *
         * @param size The size of the array.
         * @return An array of [CreationDetailsResponse] objects.
         */
        override fun newArray(size: Int) = arrayOfNulls<CreationDetailsResponse>(size)
    }
}
