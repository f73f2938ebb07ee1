/*
 * Holds the CustomModel list that Gson parses from the "models" key and moves it through a Parcel.
 * writeToParcel writes a presence flag and a count, then delegates each element to CustomModel's
 * own writeToParcel. The creator reverses this through CustomModel.CREATOR, so both element
 * layouts must stay matched.
 */
package com.quanevan.models.customModel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CustomModelsResponse(
    @field:SerializedName("models") val customModels: ArrayList<CustomModel>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomModelsResponse> = CustomModelsResponseParcelCreator()
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list writes only the 0 flag. An empty list writes flag 1 and size 0, so it comes
        // back empty rather than null.
        if (customModels == null) {
            out.writeInt(0)
        } else {
            // Presence flag, then the size, then each element
            out.writeInt(1)
            out.writeInt(customModels.size)
            for (e in customModels) e.writeToParcel(out, flags)
        }
    }

    class CustomModelsResponseParcelCreator : Parcelable.Creator<CustomModelsResponse> {
        override fun createFromParcel(parcel: Parcel) = CustomModelsResponse(
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                val list = ArrayList<CustomModel>(size)
                var i = 0
                // Reads exactly size elements. For size 2, two CustomModel objects are consumed,
                // leaving the Parcel positioned after them.
                while (i != size) {
                    list.add(CustomModel.CREATOR.createFromParcel(parcel))
                    i++
                }
                list
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<CustomModelsResponse>(size)
    }

}
