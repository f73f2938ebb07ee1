/*
 * Holds one aspect-ratio option parsed from JSON through the Gson field names and carries it
 * between Android components as a Parcelable. writeToParcel emits the fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order, so the two must always be
 * changed together. The ratio property maps the stored width onto a Ratio constant.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanevan.models.user.BaseEntity
import com.quanevan.utils.Ratio
import com.google.gson.annotations.SerializedName

@Keep
data class AspectRatio(
        @SerializedName("aspect_ratio_id")
        val aspectRatioId: Int? = -1,
        @SerializedName("display_badge_name")
        val displayBadge: String? = "",
        @SerializedName("height")
        var height: Int = 0,
        @SerializedName("width")
        var width: Int = 0,
        @SerializedName("required_subscription_tier_level")
        val requiredSubscriptionTierLevel: Int? = 0,
        var isPaid: Boolean = false,
) : Parcelable, BaseEntity {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence marker
        if (aspectRatioId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(aspectRatioId)
        }
        // writeString accepts null and readString returns it, so the badge needs no presence
        // marker of its own.
        parcel.writeString(displayBadge)
        parcel.writeInt(height)
        parcel.writeInt(width)
        if (requiredSubscriptionTierLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(requiredSubscriptionTierLevel)
        }
        parcel.writeInt(if (isPaid) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AspectRatio> {
        /**
         * Kotlin evaluates the arguments left to right, so each readInt consumes the next value in
         * write order; a null id reads as 0 and is followed directly by the badge string, while an
         * id of 5 arrives as 1 then 5.
         */
        override fun createFromParcel(`in`: Parcel): AspectRatio {
            return AspectRatio(
                    if (`in`.readInt() == 0) null else `in`.readInt(),
                    `in`.readString(),
                    `in`.readInt(),
                    `in`.readInt(),
                    if (`in`.readInt() == 0) null else `in`.readInt(),
                    `in`.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AspectRatio?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AspectRatio> = Creator()
    }

    /**
     * Only width is compared, in the listed order, so the first constant whose width matches wins
     * and height plays no part; a width that matches none of them yields CUSTOM.
     */
    val ratio: Ratio
        get() {
            return if (this.width == Ratio.SQUARE.width)
                Ratio.SQUARE
            else if (this.width == Ratio.PORTRAIT.width)
                Ratio.PORTRAIT
            else if (this.width == Ratio.LANDSCAPE.width)
                Ratio.LANDSCAPE
            else if (this.width == Ratio.WIDE.width)
                Ratio.WIDE
            else if (this.width == Ratio.TALL.width)
                Ratio.TALL
            else if (this.width == Ratio.PORTRAIT_ONE_TWO.width)
                Ratio.PORTRAIT_ONE_TWO
            else if (this.width == Ratio.PORTRAIT_ONE_THREE.width)
                Ratio.PORTRAIT_ONE_THREE
            else if (this.width == Ratio.LANDSCAPE_TWO_ONE.width)
                Ratio.LANDSCAPE_TWO_ONE
            else if (this.width == Ratio.LANDSCAPE_THREE_ONE.width)
                Ratio.LANDSCAPE_THREE_ONE
            else if (this.width == Ratio.SQUARE_VIDEO.width)
                Ratio.SQUARE_VIDEO
            else Ratio.CUSTOM
        }
}
