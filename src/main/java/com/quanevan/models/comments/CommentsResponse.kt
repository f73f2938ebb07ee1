/*
 * Holds one page of comments, two user lookup maps, a paging marker and a total count, parsed from
 * JSON and passed as a Parcelable. Each comment is written and read through CommentsEntity's own
 * encoding, so a change to that layout also changes this one. Field order in writeToParcel and in
 * the Parcel constructor must stay identical.
 */
package com.quanevan.models.comments

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanevan.models.user.UserEntity
import com.google.gson.annotations.SerializedName

@Keep
data class CommentsResponse(

    @SerializedName("comments") val comments: ArrayList<CommentsEntity>?,
    @SerializedName("users") val usersMap: HashMap<String, UserEntity>,
    @SerializedName("mentioned_users") val mentionedUsersMap: HashMap<String, UserEntity>,
    @SerializedName("marker") var marker: String? = null,
    @SerializedName("comments_count") var totalCommentsCount: Long? = null,
) :  Parcelable {

    /**
     * Both maps are read without a presence flag, matching writeToParcel. The unchecked casts
     * narrow the nullable key type that readString returns.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<CommentsEntity>(size).apply {
                repeat(size) {
                    add(CommentsEntity.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().let { size ->
            HashMap<String?, UserEntity>(size).apply {
                repeat(size){
                        this[parcel.readString()] = parcelableCreator<UserEntity>().createFromParcel(parcel)
                }
            } as HashMap<String, UserEntity>
        },
        parcel.readInt().let { size ->
            HashMap<String?, UserEntity>(size).apply {
                repeat(size){
                    put(parcel.readString(), parcelableCreator<UserEntity>().createFromParcel(parcel))
                }
            } as HashMap<String, UserEntity>
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        comments?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Each comment writes its replies recursively, so the parcel holds the whole reply
            // tree.
            it.forEach { comment -> comment.writeToParcel(parcel,flags) }
        } ?: parcel.writeInt(0)

        // No presence flag comes before either map because both properties are non-nullable. An
        // empty map writes only a size of 0.
        parcel.writeInt(usersMap.size)
        usersMap.entries.forEach { entry ->
            parcel.writeString(entry.key)
            entry.value.writeToParcel(parcel, flags)
        }

        parcel.writeInt(mentionedUsersMap.size)
        mentionedUsersMap.entries.forEach { entry ->
            parcel.writeString(entry.key)
            entry.value.writeToParcel(parcel, flags)
        }

        // The marker is written before the count's flag and value, matching the read order. A null
        // marker comes back as null from readString.
        parcel.writeString(marker)
        totalCommentsCount?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentsResponse> {
        override fun createFromParcel(parcel: Parcel): CommentsResponse {
            return CommentsResponse(parcel)
        }

        override fun newArray(size: Int): Array<CommentsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
