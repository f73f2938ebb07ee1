/*
 * Pairs a RatioTypes value with an optional list of AspectRatio entries and parcels them together.
 * The type is written as its enum name, and each list item is written through AspectRatio's own
 * writeToParcel. The Creator reads the same sequence back through AspectRatio.CREATOR, so the byte
 * layout of each item is defined only in AspectRatio.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanevan.utils.RatioTypes
import java.util.ArrayList

@Keep
data class AspectRatioTypes(
        var type: RatioTypes,
        var ratios: ArrayList<AspectRatio>? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        val ratios = this.ratios
        // A 0/1 presence marker precedes the list size and its items
        if (ratios == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ratios.size)
            for (ratio in ratios) {
                ratio.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AspectRatioTypes> {
        override fun createFromParcel(parcel: Parcel): AspectRatioTypes {
            // valueOf turns the stored name back into the enum and throws if it names no
            // RatioTypes constant; a null string fails the !! check.
            val type = parcel.readString()?.let { RatioTypes.valueOf(it) }!!
            val ratios: ArrayList<AspectRatio>?
            if (parcel.readInt() == 0) {
                ratios = null
            } else {
                val size = parcel.readInt()
                // The count read first fixes how many AspectRatio records follow, so 3 means
                // exactly three; a present but empty list comes back empty, not null.
                ratios = ArrayList(size)
                for (i in 0 until size) {
                    ratios.add(AspectRatio.CREATOR.createFromParcel(parcel))
                }
            }
            return AspectRatioTypes(type, ratios)
        }

        override fun newArray(size: Int): Array<AspectRatioTypes?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AspectRatioTypes> = Creator()
    }
}
