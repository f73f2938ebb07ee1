/*
 * Holds a list of prompts and a marker string, which Gson reads from the prompts and marker keys,
 * and moves them between components as a Parcelable. writeToParcel frames the list by hand with a
 * presence flag and a count, then delegates each element to PromptEntity's own writeToParcel.
 * CREATOR reverses these steps through PromptEntity.CREATOR and reads the marker last. Both sides
 * must keep the same layout: flag, size, elements, marker.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanevan.models.prompt.PromptEntity
import com.google.gson.annotations.SerializedName

@Keep
data class CollectionCreationsResponse(
    @SerializedName("prompts")
    val creations: ArrayList<PromptEntity>? = null,

    @SerializedName("marker")
    val marker: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionCreationsResponse?> =
            object : Parcelable.Creator<CollectionCreationsResponse?> {
                override fun createFromParcel(parcel: Parcel): CollectionCreationsResponse? {
                    // A leading 0 marks a null list; otherwise the size follows
                    val creations = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The size is read only after a non-zero flag. For example, flag 1 and
                        // size 2 are followed by two PromptEntity records and then the marker.
                        val size = parcel.readInt()
                        ArrayList<PromptEntity>(size).apply {
                            repeat(size) {
                                // Each element must consume exactly the bytes its writeToParcel
                                // wrote. Otherwise the marker read after the loop starts at the
                                // wrong position.
                                add(PromptEntity.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                    return CollectionCreationsResponse(
                        creations,
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<CollectionCreationsResponse?>? {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (creations == null) {
            out.writeInt(0)
        } else {
            // Writing flag 1 before the size keeps an empty list, written as 1 then 0, distinct
            // from null, written as a single 0.
            out.writeInt(1)
            out.writeInt(creations.size)
            for (creation in creations) {
                creation.writeToParcel(out, flags)
            }
        }
        // The marker is written after the list, so the reader reaches it only once every element
        // has been consumed.
        out.writeString(marker)
    }
}
