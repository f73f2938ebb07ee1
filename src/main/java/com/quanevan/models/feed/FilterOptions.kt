/*
 * Holds the model and category choices of a feed filter and flattens them into an Android Parcel
 * and back, writing modelId as a presence flag plus value.
 */
package com.quanevan.models.feed

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FilterOptions(
    val modelId: Int? = null,
    val customModelId: String?,
    val categoryId: String? = "v2"
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            if (modelId == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(modelId)
            }
            writeString(customModelId)
            writeString(categoryId)
        }
    }

    /**
     * Prefers customModelId when non-empty, else modelId, which may be null; for example
     * customModelId "" with modelId 5 yields 5.
     */
    val appliedModelId: Any?
        get() =  if (customModelId.isNullOrEmpty()) {
            modelId
        } else customModelId

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterOptions> {
        override fun createFromParcel(parcel: Parcel): FilterOptions {
            // Arguments are evaluated left to right, matching the write order of flag, value and
            // two strings.
            return FilterOptions(
                if( parcel.readInt() == 0 ) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FilterOptions?> {
            return arrayOfNulls(size)
        }
    }
}
