package com.quanevan.models.prompt

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanevan.models.user.UserEntity
import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * Represents a response containing details about multiple creations.
 *
 * This response contains two maps:
 * 1. [users]: A map of [UserEntity] values keyed by string.
 * 2. [details]: A map of [PromptEntity] values keyed by string.
 *
 * This class implements the [Parcelable] interface to be easily transmitted between Android components.
 */
@Keep
data class CreationsDetailsResponse(
    @field:SerializedName("users")
    var users: HashMap<String, UserEntity>? = null,

    @field:SerializedName("details")
    val details: HashMap<String, PromptEntity>? = null
) : Parcelable {

    /**
     * Arguments are evaluated left to right, so the users block is read before the details block,
     * which is the order writeToParcel uses.
     */
    private constructor(parcel: Parcel) : this(
        readMapUserEntity(parcel),
        readMapPromptEntity(parcel)
    )

    /**
     * Writes this object to a [Parcel] for transmission between Android components.
     *
     * @param parcel The [Parcel] in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (users == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Each entry is written as the key string and then the entity's own fields, with no
            // per-value marker. The map {"a": u} is written as 1, 1, "a", u.
            parcel.writeInt(users!!.size)
            for (entry in users!!) {
                parcel.writeString(entry.key)
                entry.value.writeToParcel(parcel, flags)
            }
        }

        // The details block always follows the complete users block. A 0 here stands alone, with
        // no size after it.
        if (details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(details!!.size)
            for (entry in details!!) {
                parcel.writeString(entry.key)
                entry.value.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable's marshalled representation.
     *
     * @return A bitmask indicating the set of special object types (currently always 0).
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A [Parcelable.Creator] object to provide methods for instantiating [CreationsDetailsResponse] objects
     * or arrays of such objects from a [Parcel].
     */
    companion object CREATOR : Parcelable.Creator<CreationsDetailsResponse> {
        /**
         * Helper function to read a map of [UserEntity] from a [Parcel].
         */
        private fun readMapUserEntity(parcel: Parcel): HashMap<String, UserEntity>? {
            // A 0 marker gives null. An empty map is written as 1 then 0 and comes back as an
            // empty map, not null.
            if (parcel.readInt() == 0) return null
            val size = parcel.readInt()
            val map = HashMap<String, UserEntity>(size)
            for (i in 0 until size) {
                // The key comes before its value, mirroring writeToParcel. The keys came from a
                // map, so they are unique, and no entry overwrites another.
                map[parcel.readString()!!] = parcelableCreator<UserEntity>().createFromParcel(parcel)
            }
            return map
        }

        /**
         * Helper function to read a map of [PromptEntity] from a [Parcel].
         */
        private fun readMapPromptEntity(parcel: Parcel): HashMap<String, PromptEntity>? {
            if (parcel.readInt() == 0) return null
            val size = parcel.readInt()
            val map = HashMap<String, PromptEntity>(size)
            for (i in 0 until size) {
                map[parcel.readString()!!] = PromptEntity.CREATOR.createFromParcel(parcel)
            }
            return map
        }

        /**
         * Creates a new [CreationsDetailsResponse] instance from a [Parcel].
         *
         * @param parcel The [Parcel] from which to read the object data.
         * @return A new instance of [CreationsDetailsResponse].
         */
        override fun createFromParcel(parcel: Parcel) = CreationsDetailsResponse(parcel)

        /**
         * Creates a new array of [CreationsDetailsResponse] instances.
         *
         * @param size The size of the created array.
         * @return An array of [CreationsDetailsResponse] instances.
         */
        override fun newArray(size: Int) = arrayOfNulls<CreationsDetailsResponse>(size)
    }
}
