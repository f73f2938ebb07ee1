/*
 * Holds the content pairs returned for a custom model's images and makes them Parcelable. A count
 * is written first, then each ContentPair writes itself inline. The parcel constructor rebuilds
 * the list by reading that count and calling ContentPair's creator that many times.
 */
package com.quanevan.models.customModel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class CustomModelImageResponse(
    @SerializedName("content_pairs")
    val contentPairs: ArrayList<ContentPair>,
) : Parcelable {
    // Size followed by the elements, as written by writeToParcel
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<ContentPair>(size).apply {
                // Each element reads its own fields from the shared parcel position, so this loop
                // must match the write loop one to one.
                repeat(size) { add(ContentPair.CREATOR.createFromParcel(parcel)) }
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(contentPairs.size)
        for (pair in contentPairs) {
            pair.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomModelImageResponse> {
        override fun createFromParcel(parcel: Parcel): CustomModelImageResponse {
            return CustomModelImageResponse(parcel)
        }

        override fun newArray(size: Int): Array<CustomModelImageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
