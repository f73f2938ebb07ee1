/*
 * Holds a marker string and an optional list of credit options from a history response, and writes
 * it to and reads it from a Parcel. The list is written as a presence flag, then a count, then
 * each option's own parcel data, and createFromParcel reads that same sequence back, building each
 * element through VideoCreditOption.CREATOR.
 */
package com.quanevan.models.credit

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanevan.models.VideoCreditOption

import com.google.gson.annotations.SerializedName

/*
* Model class which holds history list response for credits
* */
@Keep
data class CreditHistoryResponse(
        @SerializedName("marker")
        val  marker: String? = null,
        @SerializedName("history")
        val creditList: MutableList<VideoCreditOption>? = null,
                                   ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(marker)
        val list = creditList
        if (list == null) {
            // A null list writes only the flag 0, so the reader skips the count and elements and
            // returns a null list.
            parcel.writeInt(0)
        } else {
            // A list of two options writes 1, 2 and then both options, while an empty list writes
            // 1, 0 and is rebuilt as an empty list, not null.
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (option in list) {
                option.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditHistoryResponse> {
        override fun createFromParcel(parcel: Parcel): CreditHistoryResponse {
            val marker = parcel.readString()
            var creditList: MutableList<VideoCreditOption>? = null
            // The flag is tested as nonzero, which matches the 1 written for a present list, and
            // the size read next presizes the ArrayList.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<VideoCreditOption>(size)
                for (i in 0 until size) {
                    list.add(VideoCreditOption.CREATOR.createFromParcel(parcel))
                }
                creditList = list
            }
            return CreditHistoryResponse(marker, creditList)
        }

        override fun newArray(size: Int): Array<CreditHistoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
