/*
 * Describes one intent option: Gson reads its display name, value, icon and input flag, while
 * typedContent and isSelected live only in memory. It is parcelled as three strings and then a
 * nullable Boolean encoded as two ints.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserIntentResult(
    @field:SerializedName("display_name")
    val display_name: String?,

    @field:SerializedName("value")
    val value: String?,

    @field:SerializedName("icon")
    val icon: String?,

    @field:SerializedName("has_input")
    val has_input: Boolean?,

) : Parcelable {
    /**
     * Declared outside the constructor, so neither field is parcelled or compared by equals, and
     * after createFromParcel they are null and false again.
     */
    var typedContent: String? = null
    var isSelected: Boolean = false


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(display_name)
        parcel.writeString(value)
        parcel.writeString(icon)

        // Encodes the nullable Boolean: null writes 0, true writes 1 then 1, and false writes 1
        // then 0.
        has_input?.let{
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }


    }




    override fun describeContents(): Int {
        return 0
    }



    companion object CREATOR : Parcelable.Creator<UserIntentResult> {
        override fun createFromParcel(parcel: Parcel): UserIntentResult {
            return UserIntentResult(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<UserIntentResult?> {
            return arrayOfNulls(size)
        }
    }
}
