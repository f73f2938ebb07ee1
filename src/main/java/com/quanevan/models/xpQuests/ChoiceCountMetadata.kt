/*
 * Wraps the optional "choice_count" value from Gson data and carries it through a Parcel as a
 * presence flag plus an Int, which the private constructor reads back in the same order.
 */
package com.quanevan.models.xpQuests

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChoiceCountMetadata(
    @field:SerializedName("choice_count") val choiceCount: Int? = null
) : Parcelable {
    /**
     * Reads the flag first. For choiceCount 3 the parcel holds 1 then 3, and for null it holds
     * only 0, so no second int is read.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A leading 0 marks null; otherwise 1 is followed by the value
            if (choiceCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(choiceCount)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChoiceCountMetadata> {
            override fun createFromParcel(parcel: Parcel): ChoiceCountMetadata {
                return ChoiceCountMetadata(parcel)
            }

            override fun newArray(size: Int): Array<ChoiceCountMetadata?> {
                return arrayOfNulls(size)
            }
        }
    }

}
