/*
 * Stores the flag from the JSON key enabled in activitySummary, which is true when the constructor
 * gets no value, and parcels it as an int.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EmailNotificationPreferences(
    @field:SerializedName("enabled")
    val activitySummary: Boolean = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (activitySummary) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EmailNotificationPreferences> {
        override fun createFromParcel(parcel: Parcel): EmailNotificationPreferences {
            // Any nonzero int reads back as true, so the 1 written for true gives true and 0 gives
            // false.
            return EmailNotificationPreferences(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<EmailNotificationPreferences?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmailNotificationPreferences> = Creator()
    }
}
