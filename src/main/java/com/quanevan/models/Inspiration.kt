/*
 * Models one explore item that Gson parses from JSON and that Android components pass to each
 * other as a Parcelable. The getters turn nullable fields into display defaults. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order, and each nullable number
 * is preceded by an int presence flag.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanevan.models.user.BaseEntity
import com.quanevan.utils.MediaType

import com.google.gson.annotations.SerializedName

@Keep
data class Inspiration(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("prompt_text") val promptText: String,
    var isImageLoaded: Boolean = false,
    @field:SerializedName("negative_prompt_text") val negativePromptText: String?,
    @field:SerializedName("media_type") val _mediaType: String?,
    @field:SerializedName("art_style_id") val artStyleId: Int?,
    @field:SerializedName("s3_url") val imageUrl: String = "",
    @field:SerializedName("url") val exploreImageUrl: String? = "",
    @field:SerializedName("likes_count") var likesCount: Long?,
    @field:SerializedName("username") private var username: String?,
    @field:SerializedName("requested_at") private var requestedAt: String?,
    var artStyleName: String? = ""
) : Parcelable, BaseEntity {
    /**
     * Declared outside the constructor, so it is not written to the parcel, and a recreated
     * instance starts as false.
     */
    var isLikedByUser: Boolean = false

    fun getFeedImageUrl(): String {
        return imageUrl ?: ""
    }

    fun getUserName(): String {
        return username ?: "Guest"
    }

    fun getFeedTime(): String {
        return requestedAt ?: ""
    }

    /**
     * Buckets an id into 0, 1 or 2, so 7 gives 1; a negative id gives a negative result under
     * Kotlin's remainder.
     */
    fun getUserTierLevel(userId: Int): Int {
        return userId % 3
    }

    /**
     * A null media type, an empty one and any unknown value all fall back to IMAGE.
     */
    fun getMediaType(): MediaType = when (_mediaType ?: "") {
        "image" -> MediaType.IMAGE
        "video" -> MediaType.VIDEO
        else -> MediaType.IMAGE
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(promptText)
        parcel.writeInt(if (isImageLoaded) 1 else 0)
        parcel.writeString(negativePromptText)
        parcel.writeString(_mediaType)
        // Writes 0 for null, or 1 followed by the value; createFromParcel reads the flag first to
        // rebuild the null.
        if (artStyleId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(artStyleId)
        }
        parcel.writeString(imageUrl)
        parcel.writeString(exploreImageUrl)
        val likesCount = this.likesCount
        if (likesCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(likesCount)
        }
        parcel.writeString(username)
        parcel.writeString(requestedAt)
        parcel.writeString(artStyleName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Inspiration> {
        override fun createFromParcel(parcel: Parcel): Inspiration {
            // Reads in exactly the write order; the !! on promptText and imageUrl throws if the
            // parcel held null for either.
            return Inspiration(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Inspiration?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Inspiration> = Creator()
    }
}
