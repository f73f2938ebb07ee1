/*
 * Request body that lists image ids to add to a custom model and is sent under "image_ids". A
 * named creator class supplies CREATOR. The parcel holds only the one string list, written by
 * writeStringList and rebuilt by createStringArrayList.
 */
package com.quanevan.models.customModel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AddCustomModelImagesRequest(
    @SerializedName("image_ids") val imageIds:ArrayList<String>?
):Parcelable{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<AddCustomModelImagesRequest> = AddCustomModelImagesCreator()
    }

    class AddCustomModelImagesCreator : Parcelable.Creator<AddCustomModelImagesRequest>{
        override fun createFromParcel(parcel: Parcel): AddCustomModelImagesRequest {
            return AddCustomModelImagesRequest(
                imageIds = parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<AddCustomModelImagesRequest?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list is recorded as null rather than causing a failure, so null survives the
        // round trip.
        dest.writeStringList(imageIds)
    }
}
