/*
 * Carries a value and a detail string that Gson reads from JSON and that Android can pass through
 * a Parcel.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserIntentBody(
    @field:SerializedName("value")
    val value: String?,

    @field:SerializedName("detail")
    val detail: String?,


) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(detail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserIntentBody> {
        override fun createFromParcel(parcel: Parcel): UserIntentBody {
            // Reads the two strings in the same order that writeToParcel wrote them, so swapping
            // either side would exchange value and detail.
            return UserIntentBody(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<UserIntentBody?> {
            return arrayOfNulls(size)
        }
    }

}
