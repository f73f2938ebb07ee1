/*
 * Describes a remix's parent: its image and creation ids, thumbnail and share links, and an
 * optional creator, all mapped from JSON by Gson. writeToParcel writes the four strings and then
 * the flagged creator. createFromParcel reads them back by position, so reordering the string
 * writes or the constructor's string parameters breaks the round trip.
 */
package com.quanevan.models.remix

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanevan.models.user.UserEntity

import com.google.gson.annotations.SerializedName

@Keep
data class RemixParent(
    @field:SerializedName("parent_image_id")
    val parentImageId: String? = null,
    @field:SerializedName("parent_creation_id")
    val parentCreationId: String? = null,
    @field:SerializedName("thumbnail_url")
    val thumbnailUrl: String? = null,
    @field:SerializedName("share_url")
    val shareUrl: String? = null,
    @field:SerializedName("creator")
    val creator: UserEntity? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The strings carry no presence flag, since Parcel.writeString stores null on its own.
        parcel.writeString(parentImageId)
        parcel.writeString(parentCreationId)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(shareUrl)
        // The creator is written as a 0 flag, or a 1 flag followed by the entity.
        val creator = this.creator
        if (creator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            creator.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemixParent> {
        override fun createFromParcel(parcel: Parcel): RemixParent {
            // The creator's flag is read only after all four strings. Its creator object comes
            // from parcelize's parcelableCreator lookup for UserEntity.
            return RemixParent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<UserEntity>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RemixParent?> {
            return arrayOfNulls(size)
        }
    }
}
