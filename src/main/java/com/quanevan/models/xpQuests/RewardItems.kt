/*
 * Describes one redeemed reward item, with its timestamps kept as raw strings, nullable consumed
 * and active flags, and nested RewardsMetadata. It also carries two UI state vars, isSelected and
 * isBlurChanged, which are constructor properties, so they are parceled and take part in equals
 * and hashCode. writeToParcel and createFromParcel must keep the same field order. A nullable
 * Boolean takes one int when null and two ints otherwise.
 */
package com.quanevan.models.xpQuests

import android.os.CountDownTimer
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RewardItems(
    @SerializedName("inventory_id")
    val inventoryId: String? = null,
    @SerializedName("item_id")
    val itemId: String? = null,
    @SerializedName("item_type")
    val itemType: String? = null,
    @SerializedName("metadata")
    val metaData: RewardsMetadata? = null,
    @SerializedName("created_on")
    val createdOn: String? = null,
    @SerializedName("expires_on")
    val expiresOn: String? = null,
    @SerializedName("consumed_on")
    val consumedOn: String? = null,
    @SerializedName("finish_consumed_on")
    val finishConsumedOn: String? = null,
    @SerializedName("is_consumed")
    val isConsumed: Boolean? = null,
    @SerializedName("is_active")
    val isActive: Boolean? = null,
    var isSelected: Boolean = false,
    var isBlurChanged: Boolean = true
) : Parcelable {
    /**
     * Declared outside the constructor, so it is not parceled and not part of equals, hashCode or
     * copy; items created from a parcel always start with null here. Transient: Gson neither reads
     * nor writes it (building an adapter for the timer's Handler/Looper/Thread fails).
     */
    @Transient
    var countDownTimer: CountDownTimer? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the constructor fields in declaration order, which createFromParcel reads back one
     * for one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inventoryId)
        parcel.writeString(itemId)
        parcel.writeString(itemType)
        // After the flag, RewardsMetadata writes its own fields inline, so the reader must call
        // RewardsMetadata.CREATOR.createFromParcel at exactly this position.
        if (metaData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metaData.writeToParcel(parcel, flags)
        }
        parcel.writeString(createdOn)
        parcel.writeString(expiresOn)
        parcel.writeString(consumedOn)
        parcel.writeString(finishConsumedOn)
        // The encoding is null to 0, true to 1 then 1, and false to 1 then 0.
        if (isConsumed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isConsumed) 1 else 0)
        }
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }
        // These two are non-null, so each is a single int with no presence flag; true is 1.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isBlurChanged) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RewardItems> {
        override fun createFromParcel(parcel: Parcel): RewardItems {
            // The reader consumes the ints in the same sequence as the writer; for example a null
            // isConsumed reads a single 0, so the next int read is isActive's own flag.
            return RewardItems(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else RewardsMetadata.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<RewardItems?> {
            return arrayOfNulls(size)
        }
    }
}
