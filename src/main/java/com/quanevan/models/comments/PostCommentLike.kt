/*
 * Holds the optional points value returned for a comment like, which Gson maps from the
 * "points_awarded" key and Android passes between components as a Parcelable. The reader and
 * writer must agree on one layout: an int flag, followed by a long only when that flag is 1.
 */
package com.quanevan.models.comments

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PostCommentLike(
    @SerializedName("points_awarded") var pointsAwarded:Long?=null
):Parcelable{
    companion object{
        @JvmField
        val CREATOR= object :Parcelable.Creator<PostCommentLike>{
            override fun createFromParcel(parcel: Parcel): PostCommentLike {
                // A flag of 0 means the writer stored null and wrote no long, so reading a long
                // here would misalign the parcel.
                return PostCommentLike(if(parcel.readInt()==0) null
                else parcel.readLong())
            }

            override fun newArray(size: Int): Array<PostCommentLike?> {
               return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val pointsAwarded = this.pointsAwarded
        // Parcel has no nullable long, so a presence flag goes first; for example, 5 is written as
        // 1 and then 5, and null is written as a single 0.
        if(pointsAwarded==null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(pointsAwarded)
        }
    }
}
