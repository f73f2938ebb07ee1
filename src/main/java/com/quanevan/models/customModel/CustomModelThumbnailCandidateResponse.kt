/*
 * Holds thumbnail candidates plus a marker string, both defaulting to null when Gson leaves them
 * unset. Parceling writes an int presence flag for the list, then its size and each candidate
 * inline, and then the marker. The parcel constructor undoes these steps in the same order.
 */
package com.quanevan.models.customModel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class CustomModelThumbnailCandidateResponse(
    @SerializedName("candidates")
    val candidates: ArrayList<ThumbnailCandidate>? = null,
    @SerializedName("marker")
    val marker: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt().let { size ->
                ArrayList<ThumbnailCandidate>(size).apply {
                    repeat(size) { add(ThumbnailCandidate.CREATOR.createFromParcel(parcel)) }
                }
            }
        },
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then size and elements when the list is set
        if (candidates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(candidates.size)
            for (candidate in candidates) {
                candidate.writeToParcel(parcel, flags)
            }
        }
        // The marker comes last, so it is read only after every candidate record has been
        // consumed.
        parcel.writeString(marker)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomModelThumbnailCandidateResponse> {
        override fun createFromParcel(parcel: Parcel): CustomModelThumbnailCandidateResponse {
            return CustomModelThumbnailCandidateResponse(parcel)
        }

        override fun newArray(size: Int): Array<CustomModelThumbnailCandidateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
