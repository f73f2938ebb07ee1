/*
 * Carries a one time payment platform and transaction id, which Gson maps from the named JSON
 * keys, and passes both through a Parcel as two nullable strings.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/*
* Model class which holds one time payment platform and tid
* */
@Keep
data class VideoCreditMetaData(
    @SerializedName("one_time_payment_platform")
    var one_time_payment_platform : String? = null,
    @SerializedName("one_time_payment_transaction_id")
    var tId : String? = null
):Parcelable {

    /**
     * The platform goes in before the transaction id, and createFromParcel reads them back by
     * position, so swapping either side would mix up the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(one_time_payment_platform)
        parcel.writeString(tId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoCreditMetaData> {
        override fun createFromParcel(parcel: Parcel): VideoCreditMetaData {
            return VideoCreditMetaData(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VideoCreditMetaData?> {
            return arrayOfNulls(size)
        }
    }
}
