/*
 * Request body that carries a comment's text and, for a reply, the id of the parent comment, which
 * Gson maps to "body" and "parent_comment_id". The writer and the reader handle the two strings in
 * the same order, and that order must stay matched.
 */
package com.quanevan.models.comments

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PostCommentRequest(
    @SerializedName("body") val commentBody:String,
    @SerializedName("parent_comment_id") var parentCommentId: String?=null,
):Parcelable{
    companion object{
        @JvmField
        val CREATOR= object: Parcelable.Creator<PostCommentRequest> {
            override fun createFromParcel(parcel: Parcel): PostCommentRequest {
                return PostCommentRequest(
                    commentBody = parcel.readString()!!,
                    parentCommentId = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PostCommentRequest?> {
               return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(commentBody)
        // writeString accepts null, so a top-level comment with no parent comes back with
        // parentCommentId still null.
        dest.writeString(parentCommentId)
    }
}
