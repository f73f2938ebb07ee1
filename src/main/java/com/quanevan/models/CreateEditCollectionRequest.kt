/*
 * Holds a collection name for the JSON field collection_name and parcels it as one nullable
 * string.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateEditCollectionRequest(
    @field:SerializedName("collection_name")
    val collectionName: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null name is written as a null string and readString gives null back, so the round
        // trip keeps null.
        parcel.writeString(collectionName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CreateEditCollectionRequest> {
        override fun createFromParcel(parcel: Parcel): CreateEditCollectionRequest {
            return CreateEditCollectionRequest(parcel.readString())
        }

        override fun newArray(size: Int): Array<CreateEditCollectionRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateEditCollectionRequest> = Creator()
    }
}
