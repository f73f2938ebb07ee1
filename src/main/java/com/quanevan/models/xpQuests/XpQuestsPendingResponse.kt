/*
 * Carries a list of quests and a reset time string, filled by Gson from JSON and parcelled for
 * passing between Android components. The quest list is written as a flag, a count and then each
 * Quest's own parcel form. XpQuestsPendingResponseCreator reads that same sequence back through
 * Quest.CREATOR.
 */
package com.quanevan.models.xpQuests

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class XpQuestsPendingResponse (

    @SerializedName("quests")
    val quests: ArrayList<Quest>? = null,

    @SerializedName("resets_at")
    val resetsAt: String? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<XpQuestsPendingResponse> = XpQuestsPendingResponseCreator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list writes only the 0 flag, while an empty list writes 1 then 0, so null and
        // empty stay distinct.
        quests?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(out, flags)
            }
        } ?: run {
            out.writeInt(0)
        }
        out.writeString(resetsAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    class XpQuestsPendingResponseCreator : Parcelable.Creator<XpQuestsPendingResponse> {
        override fun createFromParcel(parcel: Parcel) = XpQuestsPendingResponse(
            quests = if (parcel.readInt() == 0) null else Array(parcel.readInt()) {
                // Runs once for each counted element and reads the Quests in the order they were
                // written.
                Quest.CREATOR.createFromParcel(parcel)
            }.toCollection(ArrayList()),
            resetsAt = parcel.readString()
        )

        override fun newArray(size: Int): Array<XpQuestsPendingResponse?> {
            return arrayOfNulls(size)
        }
    }

}
