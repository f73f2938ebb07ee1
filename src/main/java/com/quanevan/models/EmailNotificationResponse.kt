/*
 * Carries the email notification preferences found under the JSON key preferences as a Parcelable.
 * Each preference is written inline through its own writeToParcel, which puts one int per item,
 * and is read back through EmailNotificationPreferences.CREATOR.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EmailNotificationResponse(
    @field:SerializedName("preferences")
    val preferences: List<EmailNotificationPreferences>? = null
) : Parcelable {

    // Layout: presence flag, then item count followed by each item
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val preferences = this.preferences
        // Flag 0 means null, and an empty list still writes 1 and a count of 0. For example, the
        // preferences true and false produce 1, 2, 1, 0.
        if (preferences == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(preferences.size)
            for (preference in preferences) {
                preference.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EmailNotificationResponse> {
        override fun createFromParcel(parcel: Parcel): EmailNotificationResponse {
            val list: ArrayList<EmailNotificationPreferences>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                // The ArrayList is sized to the stored count, and the loop reads exactly that many
                // items.
                list = ArrayList(size)
                var i = 0
                while (i != size) {
                    list.add(EmailNotificationPreferences.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return EmailNotificationResponse(list)
        }

        override fun newArray(size: Int): Array<EmailNotificationResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmailNotificationResponse> = Creator()
    }
}
