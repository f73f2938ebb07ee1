/*
 * Carries an optional list of creation ids under creation_ids for a collection request, and can
 * also be parceled. Unlike BulkDeleteRequest, the list may be null.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CollectionCreationRequest(
    @SerializedName("creation_ids")
    val creationIds: List<String>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionCreationRequest?> =
            object : Parcelable.Creator<CollectionCreationRequest?> {
                override fun createFromParcel(parcel: Parcel): CollectionCreationRequest? {
                    // createStringArrayList returns null for the null marker that writeStringList
                    // writes. A null list therefore survives the round trip instead of throwing.
                    return CollectionCreationRequest(parcel.createStringArrayList())
                }

                override fun newArray(size: Int): Array<CollectionCreationRequest?>? {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is the only parceled value, so reader and writer need no other ordering.
        parcel.writeStringList(creationIds)
    }
}
