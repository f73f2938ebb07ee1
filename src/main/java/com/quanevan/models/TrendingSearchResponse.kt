/*
 * Wraps the trending search strings from the "searches" JSON key and parcels them as a single
 * string list, so the list must be written and read with matching Parcel calls.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

@Keep
data class TrendingSearchResponse(
    @SerializedName("searches")
    val trendingSearchesList: ArrayList<String>?
) : Parcelable {
    /**
     * If a null list was written, createStringArrayList returns null, so an absent list stays null
     * after the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(trendingSearchesList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrendingSearchResponse> {
        override fun createFromParcel(parcel: Parcel): TrendingSearchResponse {
            return TrendingSearchResponse(parcel)
        }

        override fun newArray(size: Int): Array<TrendingSearchResponse?> {
            return arrayOfNulls(size)
        }
    }
}
