/*
 * Holds one style entry read from JSON through Gson and carries it between Android components as a
 * Parcelable. The parcel constructor must read the fields in exactly the order writeToParcel
 * writes them, so a change to one side needs the same change on the other.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanevan.models.user.BaseEntity
import com.google.gson.annotations.SerializedName

@Keep
data class Styles(
    @SerializedName("id") val id: Int,
    @SerializedName("display_name") val displayName: String = "",
    @SerializedName("url") val url: String,
    var selected: Boolean = false,
    var isPaid: Boolean = false
) : Parcelable,BaseEntity {
    /**
     * Reads id, displayName, url, then the two flags, which are stored as ints where any nonzero
     * value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(displayName)
        parcel.writeString(url)
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(if (isPaid) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Styles> {
        override fun createFromParcel(parcel: Parcel): Styles {
            return Styles(parcel)
        }

        override fun newArray(size: Int): Array<Styles?> {
            return arrayOfNulls(size)
        }
    }
}
