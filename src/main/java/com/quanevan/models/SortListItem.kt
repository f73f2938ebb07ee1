/*
 * Holds one sort option with its selection state and two optional tags, and writes them to and
 * reads them from a Parcel in one fixed field order.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/*
* Model class which holds information about a sort list item
* */
@Keep
data class SortListItem(
    val optionName : String,
    var selected : Boolean = false,
    var tag : String? = "",
    var extraTag : String? = null
        ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(optionName)
        // The Boolean is stored as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero int as true.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(tag)
        parcel.writeString(extraTag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SortListItem> {
        override fun createFromParcel(parcel: Parcel): SortListItem {
            // Fields are read in the order writeToParcel wrote them, and the !! throws if
            // optionName comes back null.
            return SortListItem(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SortListItem?> {
            return arrayOfNulls(size)
        }
    }
}
