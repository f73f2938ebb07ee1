/*
 * Holds a shared post's prompt, author, ranking score, awarded points and comment list, filled by
 * Gson from the named JSON keys and passed between Android components as a Parcelable.
 * createFromParcel must read fields in exactly the order writeToParcel writes them: prompt, user,
 * score, points, then messages. The messages list has no SerializedName, so Gson matches it by its
 * field name.
 */
package com.quanevan.models.sharepost

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanevan.models.comments.CommentsEntity
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.models.user.UserEntity
import com.google.gson.annotations.SerializedName

@Keep
data class SharePostDetails(
    @SerializedName("prompt")
    val prompt: PromptEntity? = null,

    @SerializedName("user")
    var user: UserEntity? = null,

    @SerializedName("ranking_score")
    val rankingScore: Double? = null,

    @SerializedName("points_awarded")
    var pointsAwarded: Long? = null,

    var messages: ArrayList<CommentsEntity>? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SharePostDetails> {
        override fun createFromParcel(parcel: Parcel): SharePostDetails {
            val prompt = if (parcel.readInt() == 0) null else PromptEntity.CREATOR.createFromParcel(parcel)
            // The user is rebuilt through the kotlinx.parcelize creator lookup, which must consume
            // exactly what UserEntity.writeToParcel wrote, or every later field shifts.
            val user = if (parcel.readInt() == 0) null else parcelableCreator<UserEntity>().createFromParcel(parcel)
            val rankingScore = if (parcel.readInt() == 0) null else parcel.readDouble()
            val pointsAwarded = if (parcel.readInt() == 0) null else parcel.readLong()
            var messages: ArrayList<CommentsEntity>? = null
            // A flag of 1 is followed by a count and that many entries; a flag of 1 with count 0
            // gives an empty list, kept distinct from null.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The capacity is preset to the count, so adding the entries does not regrow the
                // list.
                messages = ArrayList(size)
                repeat(size) {
                    messages.add(CommentsEntity.CREATOR.createFromParcel(parcel))
                }
            }
            return SharePostDetails(
                prompt,
                user,
                rankingScore,
                pointsAwarded,
                messages
            )
        }

        /**
         * Android calls this to allocate arrays when unparcelling typed arrays; slots start null.
         */
        override fun newArray(size: Int): Array<SharePostDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Every nullable value is preceded by a 0/1 flag telling whether it is present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val prompt = this.prompt
        if (prompt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            prompt.writeToParcel(parcel, flags)
        }
        val user = this.user
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        val rankingScore = this.rankingScore
        if (rankingScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rankingScore)
        }
        val pointsAwarded = this.pointsAwarded
        if (pointsAwarded == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(pointsAwarded)
        }
        val messages = this.messages
        if (messages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writing the size before the entries lets the reader know how many to read: two
            // comments become 1, 2, entry, entry.
            parcel.writeInt(messages.size)
            for (message in messages) {
                message.writeToParcel(parcel, flags)
            }
        }
    }
}
