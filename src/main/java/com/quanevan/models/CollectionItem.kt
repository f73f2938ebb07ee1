/*
 * Represents a collection that Gson reads from JSON: its id, name, thumbnail URL, creation date
 * and creation count. These fields are exposed through getters, and only the name can be changed
 * from outside. All five constructor fields go through the parcel in declaration order, with the
 * nullable count framed by a presence flag. isSelected and updatedAt live only in the class body,
 * so after unparcelling they reset to false and null, and they stay out of equals, hashCode and
 * copy.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CollectionItem(
    @SerializedName("collection_id")
    private val collectionId: String? = null,

    @SerializedName("display_name")
    private var displayName: String? = null,

    @SerializedName("thumbnail_url")
    private val thumbnailUrl: String? = null,

    @SerializedName("created_on")
    private val createdOn: String? = null,

    @SerializedName("creation_count")
    private val creationCount: Int? = null
) : Parcelable {

    /**
     * Starts as false, but its type is nullable, so readers must also handle null. copy() resets
     * it to false.
     */
    var isSelected: Boolean? = false

    /** Date label shown for the selected collection; not parceled either. */
    var updatedAt: String? = null

    fun getCollectionId(): String? {
        return collectionId
    }

    fun getCreatedOn(): String? {
        return createdOn
    }

    fun getCreationCount(): Int? {
        return creationCount
    }

    fun getDisplayName(): String? {
        return displayName
    }

    fun getThumb(): String? {
        return thumbnailUrl
    }

    /**
     * This is the only setter for a constructor field. Because displayName takes part in the data
     * class equals and hashCode, renaming an item changes both.
     */
    fun setDisplayName(name: String) {
        displayName = name
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionItem?> = object : Parcelable.Creator<CollectionItem?> {
            override fun createFromParcel(parcel: Parcel): CollectionItem? {
                // The arguments are read in writeToParcel order. The last argument reads the
                // presence flag and reads the count only when the flag is non-zero, so a stored
                // count of 0, written as 1 then 0, comes back as 0, not null.
                return CollectionItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<CollectionItem?>? {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(collectionId)
        out.writeString(displayName)
        out.writeString(thumbnailUrl)
        out.writeString(createdOn)
        val creationCount = creationCount
        // Null is written as a single 0 with no value after it. A present count writes flag 1 and
        // then the value, so 5 becomes 1 then 5.
        if (creationCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(creationCount)
        }
    }
}
