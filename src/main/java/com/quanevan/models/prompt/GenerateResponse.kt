/*
 * Wraps an optional list of CreationEntity objects, deserialized by Gson from a "creations" field,
 * and carries it across Android Parcels. writeToParcel writes a presence flag, then the count,
 * then each entry through CreationEntity's own writer. The CREATOR reads the same sequence back,
 * so the two sides must change together.
 */
package com.quanevan.models.prompt

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GenerateResponse(
    @SerializedName("creations") val creations: ArrayList<CreationEntity>? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GenerateResponse> {
            override fun createFromParcel(parcel: Parcel): GenerateResponse {
                // Null marker, then the size, then each entry
                val creations = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<CreationEntity>(size)
                    repeat(size) {
                        list.add(CreationEntity.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                return GenerateResponse(creations)
            }

            override fun newArray(size: Int): Array<GenerateResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (creations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(creations.size)
            for (creation in creations) {
                creation.writeToParcel(parcel, flags)
            }
        }
    }

}
