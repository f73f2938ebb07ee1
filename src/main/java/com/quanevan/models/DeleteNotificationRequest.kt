/*
 * Names the banner to delete under the JSON key banner_id and parcels that one nullable string.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteNotificationRequest(
    @field:SerializedName("banner_id")
    var bannerId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // bannerId is a var, so the value written is whatever it holds at the moment of parceling,
        // not at construction.
        parcel.writeString(bannerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DeleteNotificationRequest> {
        override fun createFromParcel(parcel: Parcel): DeleteNotificationRequest {
            return DeleteNotificationRequest(parcel.readString())
        }

        override fun newArray(size: Int): Array<DeleteNotificationRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteNotificationRequest> = Creator()
    }
}
