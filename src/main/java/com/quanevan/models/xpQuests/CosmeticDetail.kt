/*
 * Carries three optional strings, read by Gson from "item_id", "cosmetic_type" and "badge_color",
 * and moves them through a Parcel as three strings in a fixed order.
 */
package com.quanevan.models.xpQuests

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CosmeticDetail(
    @field:SerializedName("item_id") val itemId: String? = null,
    @field:SerializedName("cosmetic_type") val cosmeticType: String? = null,
    @field:SerializedName("badge_color") val badgeColor: String? = null
) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them. Parcel string calls accept and
     * return null, so no presence flag is needed, but swapping any two calls would put each value
     * in the wrong field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(itemId)
            writeString(cosmeticType)
            writeString(badgeColor)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CosmeticDetail> {
            override fun createFromParcel(parcel: Parcel): CosmeticDetail {
                return CosmeticDetail(parcel)
            }

            override fun newArray(size: Int): Array<CosmeticDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

}
