/*
 * Balance holds a user's remaining prompts, credit counts and active rewards, read from JSON under
 * the keys in its SerializedName annotations and passed between Android components as a Parcel.
 * The Parcel constructor and writeToParcel must read and write in the same order: the four counts,
 * then the reward list, each behind a presence flag. Each reward item is written by its own
 * writeToParcel and read back through RewardItems.CREATOR, so that class must consume exactly the
 * bytes it writes.
 */
package com.quanevan.models.user

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanevan.models.xpQuests.RewardItems
import com.google.gson.annotations.SerializedName

/**
 * Property names need not match the JSON keys; for example, dailyCreditBalance is filled from
 * "prompts_from_plan".
 */
@Keep
data class Balance(
    @SerializedName("prompts_remaining") var promptsRemaining: Int? = 0,
    @SerializedName("prompts_from_plan") var dailyCreditBalance: Int? = 0,
    @SerializedName("persistent_credit_balance") var persistentCreditBalance: Int? = 0,
    @SerializedName("prompts_from_rewards") var promptsFromRewards: Int? = 0,
    @SerializedName("active_rewards") var activeRewards: ArrayList<RewardItems>?= null
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<RewardItems>(size).apply {
                // The size read just before this sets both the capacity and how many RewardItems
                // are taken from the same parcel.
                repeat(size) { add(RewardItems.CREATOR.createFromParcel(parcel)) }
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The var property is copied to a local so the null check smart-casts it to Int for
        // writeInt.
        val promptsRemaining = promptsRemaining
        if (promptsRemaining == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(promptsRemaining)
        }
        val dailyCreditBalance = dailyCreditBalance
        if (dailyCreditBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dailyCreditBalance)
        }
        val persistentCreditBalance = persistentCreditBalance
        if (persistentCreditBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(persistentCreditBalance)
        }
        val promptsFromRewards = promptsFromRewards
        if (promptsFromRewards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(promptsFromRewards)
        }
        val activeRewards = activeRewards
        if (activeRewards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements, so two rewards write 1, 2, then two reward
            // blocks.
            parcel.writeInt(activeRewards.size)
            for (reward in activeRewards) {
                reward.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcelable lookup
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<Balance> {
        override fun createFromParcel(parcel: Parcel): Balance {
            return Balance(parcel)
        }

        override fun newArray(size: Int): Array<Balance?> {
            return arrayOfNulls(size)
        }
    }
}
