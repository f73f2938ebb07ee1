/*
 * Wraps a nullable list of UserIntentResult options that Gson reads from the options key. The list
 * is parcelled as a presence flag, then a count, then each item written by UserIntentResult
 * itself.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserIntentResponse(
    @field:SerializedName("options")
    val userIntentList: ArrayList<UserIntentResult>?,

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null list, so an empty list (flag 1, size 0) comes back as empty
        // rather than null.
        if(userIntentList == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(userIntentList.size)
            userIntentList.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserIntentResponse> {
        override fun createFromParcel(parcel: Parcel): UserIntentResponse {
            val list = if(parcel.readInt() == 0) null
                else{
                    val size = parcel.readInt()
                    val array = ArrayList<UserIntentResult>(size)
                    var count = 0
                   // Reads exactly size items, and each call consumes one item's fields, so the
                   // count must match what writeToParcel wrote.
                   while(count != size) {
                       array.add(UserIntentResult.createFromParcel(parcel))
                       count++
                   }
                    array
            }

            return UserIntentResponse(list)
        }

        override fun newArray(size: Int): Array<UserIntentResponse?> {
            return arrayOfNulls(size)
        }
    }

}
