/*
 * Holds the PromptModelEntity list that Gson parses from the "models" key and copies it through a
 * Parcel. The layout is a presence flag, then a count, then each entity written by its own
 * writeToParcel. The creator reads the flag and count and rebuilds each entity with
 * PromptModelEntity.CREATOR, so the bytes for each entity must line up exactly.
 */
package com.quanevan.models.customModel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanevan.models.PromptModelEntity
import com.google.gson.annotations.SerializedName

@Keep
data class CustomModelsUserResponse(
    @field:SerializedName("models") val customModels: ArrayList<PromptModelEntity>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomModelsUserResponse> = CustomModelsUserResponseParcelCreator()
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (customModels == null) {
            out.writeInt(0)
        } else {
            // Presence flag, then the size, then each element
            out.writeInt(1)
            out.writeInt(customModels.size)
            for (e in customModels) e.writeToParcel(out, flags)
        }
    }

    class CustomModelsUserResponseParcelCreator : Parcelable.Creator<CustomModelsUserResponse> {
        override fun createFromParcel(parcel: Parcel) = CustomModelsUserResponse(
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                val list = ArrayList<PromptModelEntity>(size)
                var i = 0
                // Loops exactly size times. Since the flag was 1, a size of 0 yields an empty list
                // rather than null.
                while (i != size) {
                    list.add(PromptModelEntity.CREATOR.createFromParcel(parcel))
                    i++
                }
                list
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<CustomModelsUserResponse>(size)
    }

}
