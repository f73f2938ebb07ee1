/*
 * Wraps a non-null list of creation ids for a bulk delete. Gson sends the list as creation_ids,
 * and the class is also a Parcelable so it can pass between Android components. writeToParcel
 * writes the list as one string list, and CREATOR reads it back in the same order.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BulkDeleteRequest(
    @SerializedName("creation_ids")
    val creationIds: List<String>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BulkDeleteRequest?> = object : Parcelable.Creator<BulkDeleteRequest?> {
            override fun createFromParcel(parcel: Parcel): BulkDeleteRequest? {
                // The !! throws if the parcel holds a null list; writeToParcel cannot produce one
                // because creationIds is non-null.
                return BulkDeleteRequest(parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<BulkDeleteRequest?>? {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(creationIds)
    }
}
