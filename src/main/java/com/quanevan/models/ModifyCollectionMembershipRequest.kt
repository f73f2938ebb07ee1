/*
 * Carries the collection ids for a membership change, which Gson serializes under "collection_ids"
 * and which also travel through a Parcel. The whole list goes through one writeStringList call,
 * which also records a null list, and createStringArrayList reads it back in the same form.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@Keep
data class ModifyCollectionMembershipRequest(
    @field:SerializedName("collection_ids")
    val collectionIds: ArrayList<String>? = null,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        collectionIds = parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(collectionIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModifyCollectionMembershipRequest> {
        override fun createFromParcel(parcel: Parcel): ModifyCollectionMembershipRequest {
            return ModifyCollectionMembershipRequest(parcel)
        }

        override fun newArray(size: Int): Array<ModifyCollectionMembershipRequest?> {
            return arrayOfNulls(size)
        }
    }
}
