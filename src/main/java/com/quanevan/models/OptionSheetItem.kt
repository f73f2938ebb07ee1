/*
 * Holds an option's label, selected and enabled flags, color resource id and two optional tags,
 * and parcels them field by field. createFromParcel reads them back in the same order they were
 * written.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanevan.R

@Keep
data class OptionSheetItem(
    val optionName: String,
    var selected: Boolean = false,
    var textColor: Int = R.color.colorPrimary,
    var tag: String? = "",
    var optionEnable: Boolean = true,
    var extraTag: String? = null
) : Parcelable {

    /** An enabled, unselected option shown in the given text color. */
    constructor(optionName: String, colorId: Int) : this(optionName, textColor = colorId)

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(optionName)
        // Booleans go as ints, 1 for true and 0 for false; reading treats any nonzero value as
        // true.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(textColor)
        // A null tag stays null after the round trip, even though the constructor default is an
        // empty string.
        parcel.writeString(tag)
        parcel.writeInt(if (optionEnable) 1 else 0)
        parcel.writeString(extraTag)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OptionSheetItem> {
        override fun createFromParcel(parcel: Parcel): OptionSheetItem =
            OptionSheetItem(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )

        override fun newArray(size: Int): Array<OptionSheetItem?> =
            arrayOfNulls(size)
    }

}
