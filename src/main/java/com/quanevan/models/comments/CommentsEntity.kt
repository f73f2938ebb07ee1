/*
 * Represents one comment and its nested replies, parsed from JSON by Gson field names and passed
 * between Android components as a hand-written Parcelable. writeToParcel emits the values in
 * declaration order, and the Parcel constructor reads them back in that same order. Any property
 * that is added, removed or reordered must change in both places. Nullable non-string values are
 * preceded by an int flag, 0 for null and 1 for present. Lists and maps then give their size
 * before their elements.
 */
package com.quanevan.models.comments

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanevan.models.user.UserEntity
import com.google.gson.annotations.SerializedName

@Keep
data class CommentsEntity(
    @SerializedName("comment_id") var commentId: String?,
    @SerializedName("created_on") var createdOn: String?,
    @SerializedName("user_id") var userId: String?,
    @SerializedName("comment_body") var commentBody: String?,
    @SerializedName("parent_comment_id") var parentCommentId: String?,
    @SerializedName("thread_id") var threadId: String?,
    @SerializedName("replies") var replies: List<CommentsEntity>?,
    @SerializedName("comment_likes_count") var likesCount: Long? = 0,
    @SerializedName("liked_by_user") var likedByUser: Boolean? = false,
    @SerializedName("mentioned_user_ids") var mentionedUserIds: List<String>?,
    @SerializedName("mentioned_users") val mentionedUsersMap: HashMap<String, UserEntity>? = null,
    @SerializedName("points_awarded") var pointsAwarded: Long? = null,
    @SerializedName("marker") var marker: String? = null,


    ):Parcelable {
    // not constructor properties, so left out of equals, hashCode, toString and the parcel
    var isExpanded = false

    var isSelected = false

    /**
     * Reads in exactly the order writeToParcel writes. The unchecked cast only narrows the map's
     * key type, because readString returns String?.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<CommentsEntity>(size).apply {
                // Each reply is read recursively and consumes its whole nested subtree before the
                // next sibling starts.
                repeat(size) {
                    add(CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            HashMap<String?, UserEntity>(size).apply {
                repeat(size) {
                    this[parcel.readString()] = parcelableCreator<UserEntity>().createFromParcel(parcel)
                }
            } as HashMap<String, UserEntity>
        },
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commentId)
        parcel.writeString(createdOn)
        parcel.writeString(userId)
        parcel.writeString(commentBody)
        parcel.writeString(parentCommentId)
        parcel.writeString(threadId)
        // A null list writes a single 0. A two-reply list writes 1, then 2, then each reply's full
        // encoding.
        replies?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { reply->
                reply.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        likesCount?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        // compareTo(false) gives 1 for true and 0 for false, and the reader turns this back with
        // != 0.
        likedByUser?.let { parcel.writeInt(1); parcel.writeInt(it.compareTo(false)) } ?: parcel.writeInt(0)
        // writeStringList encodes null itself and createStringArrayList reads it back, so no
        // presence flag is written here.
        parcel.writeStringList(mentionedUserIds)
        mentionedUsersMap?.let { map ->
            parcel.writeInt(1)
            parcel.writeInt(map.size)
            map.entries.forEach {
                parcel.writeString(it.key)
                // Each entry is a key string followed directly by that user's own parcel encoding.
                it.value.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        pointsAwarded?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        parcel.writeString(marker)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentsEntity> {
        override fun createFromParcel(parcel: Parcel): CommentsEntity {
            return CommentsEntity(parcel)
        }

        override fun newArray(size: Int): Array<CommentsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
