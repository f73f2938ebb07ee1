/*
 * Holds a map from string keys to optional lists of comment entities and flattens it into an
 * Android Parcel and back. writeToParcel emits a presence flag for the map, its entry count, then
 * for each entry the key, a presence flag for the list, its length and each comment.
 * CREATOR.createFromParcel reads the same values in the same order, so the two sides must change
 * together.
 */
package com.quanevan.models.feed

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanevan.models.comments.CommentsEntity
import com.google.gson.annotations.SerializedName

@Keep
data class CommentsResponseForFeed(
    @SerializedName("creation_comments")
    val creationComments: HashMap<String, ArrayList<CommentsEntity>?>?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 marks a null map and nothing else follows; for example the map {"a": [c1, c2]} is
        // written as 1, 1, "a", 1, 2, then c1 and c2.
        if (creationComments == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(creationComments.size)
            creationComments.forEach {
                parcel.writeString(it.key)
                val value = it.value
                if (value == null) parcel.writeInt(0)
                else{
                    parcel.writeInt(1)
                    parcel.writeInt(value.size)
                    value.forEach {  comment ->
                        comment.writeToParcel(parcel, flags)
                    }
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentsResponseForFeed> {
        override fun createFromParcel(parcel: Parcel): CommentsResponseForFeed {
            // Keys are read as written; a missing key is stored as null rather than rejected
            @Suppress("UNCHECKED_CAST")
            val creationComments: HashMap<String, ArrayList<CommentsEntity>?>? = if (parcel.readInt() == 0) null
            else hashMapOf<String?, ArrayList<CommentsEntity>?>().apply {
                val size = parcel.readInt()
                repeat(size){
                    val key = parcel.readString()
                    val value = if (parcel.readInt() == 0) null else arrayListOf<CommentsEntity>().apply {
                        val commentCount = parcel.readInt()
                        repeat(commentCount){
                            // Each comment's creator must consume exactly what its writeToParcel
                            // wrote, or every later key and count is misread.
                            add(CommentsEntity.CREATOR.createFromParcel(parcel))
                        }
                    }
                    put(key, value)
                }
            } as HashMap<String, ArrayList<CommentsEntity>?>
            return CommentsResponseForFeed(creationComments)
        }

        /**
         * An array of CommentsResponseForFeed: [android.os.Parcelable]s of size [size].
         */
        override fun newArray(size: Int): Array<CommentsResponseForFeed?> = arrayOfNulls(size)
    }
}
