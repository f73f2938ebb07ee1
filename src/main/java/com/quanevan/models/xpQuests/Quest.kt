/*
 * Holds one quest's progress and XP reward, filled by Gson from the snake_case JSON keys and
 * passed between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order and createFromParcel reads them back in that same order, so any added or reordered field
 * has to change in both places. Nullable Ints go out as a presence int followed by the value only
 * when present.
 */
package com.quanevan.models.xpQuests

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Quest(
    @SerializedName("actions_completed")
    val actionsCompleted: Int? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("quest_id")
    val questId: String? = null,
    @SerializedName("total_actions")
    val totalActions: Int? = null,
    @SerializedName("xp_reward")
    val xpReward: Int? = null,
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 0 marks null and nothing else is written; for example actionsCompleted = 3
        // writes 1 then 3, while null writes just 0.
        if (actionsCompleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actionsCompleted)
        }
        parcel.writeString(description)
        parcel.writeString(displayName)
        parcel.writeString(questId)
        if (totalActions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalActions)
        }
        if (xpReward == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(xpReward)
        }
    }

    companion object CREATOR : Parcelable.Creator<Quest> {
        override fun createFromParcel(parcel: Parcel): Quest {
            // Arguments run left to right, so each flag read comes right before its value read,
            // mirroring writeToParcel; a flag of 0 skips the value read entirely.
            return Quest(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Quest?> {
            return arrayOfNulls(size)
        }
    }
}
