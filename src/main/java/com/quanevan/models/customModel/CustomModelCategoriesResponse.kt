/*
 * Wraps a list of category names read from JSON under the categories key and makes it Parcelable,
 * with the list as its only parcel field.
 */
package com.quanevan.models.customModel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CustomModelCategoriesResponse(
    @SerializedName("categories") val categories: ArrayList<String>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list survives the round trip: writeStringList marks it with a negative length,
        // createStringArrayList then returns null, and an empty list stays empty.
        parcel.writeStringList(categories)
    }

    companion object CREATOR : Parcelable.Creator<CustomModelCategoriesResponse> {
        override fun createFromParcel(parcel: Parcel): CustomModelCategoriesResponse {
            return CustomModelCategoriesResponse(
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<CustomModelCategoriesResponse?> {
            return arrayOfNulls(size)
        }
    }

}
