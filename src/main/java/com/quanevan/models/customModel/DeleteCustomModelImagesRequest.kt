/*
 * Carries the pair ids and the remove_from_repository flag as a Gson body and as a Parcelable,
 * written and read in the same order.
 */
package com.quanevan.models.customModel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteCustomModelImagesRequest(
    @field:SerializedName("pair_ids") val pairIds: ArrayList<String>?,
    @field:SerializedName("remove_from_repository") val removeFromRepository: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteCustomModelImagesRequest> = DeleteCustomModelImagesRequestParcelCreator()
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeStringList records a null list as length -1, which createStringArrayList turns back
        // into null, so null and empty lists stay distinct.
        out.writeStringList(pairIds)
        // The Boolean goes out as 1 or 0. The creator treats any non-zero int as true, so 1 reads
        // back as true and 0 as false.
        out.writeInt(if (removeFromRepository) 1 else 0)
    }

    class DeleteCustomModelImagesRequestParcelCreator : Parcelable.Creator<DeleteCustomModelImagesRequest> {
        override fun createFromParcel(parcel: Parcel) = DeleteCustomModelImagesRequest(
            parcel.createStringArrayList(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<DeleteCustomModelImagesRequest>(size)
    }

}
