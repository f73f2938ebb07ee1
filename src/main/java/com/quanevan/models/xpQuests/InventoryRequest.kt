/*
 * Carries one optional inventory id, named "inventory_id" for Gson, and sends it through a Parcel
 * as a single string.
 */
package com.quanevan.models.xpQuests

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InventoryRequest(
    @field:SerializedName("inventory_id") val inventoryId: String? = null
) : Parcelable {
    /**
     * Parcel.readString returns null when null was written, so a missing id survives the round
     * trip without a flag.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    /**
     * Zero states that the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inventoryId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InventoryRequest> {
            override fun createFromParcel(parcel: Parcel): InventoryRequest {
                return InventoryRequest(parcel)
            }

            override fun newArray(size: Int): Array<InventoryRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

}
