/*
 * Groups the image and video renditions of one item and chooses among them by MediaType. Image
 * callers get small or medium renditions that fall back to imgLarge when missing, plus a
 * MediaImageType label for the rendition meant to be used. Video callers get the thumbnail for
 * every size and vid as the playable stream. The whole set is parcelled as six presence-flagged
 * Media entries in constructor order.
 */
package com.quanevan.models.prompt

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanevan.utils.MediaImageType
import com.quanevan.utils.MediaType

import com.google.gson.annotations.SerializedName

@Keep
data class Medias(
    @SerializedName("img_small") private val imgSmall: Media? = null,
    @SerializedName("img_medium") private val imgMedium: Media? = null,
    @SerializedName("img_large") private var imgLarge: Media? = null,
    @SerializedName("vid") private val vid: Media? = null,
    @SerializedName("vid_thumbnail") private val vidThumbnail: Media? = null,
    @SerializedName("download") private val download: Media? = null
) : Parcelable {
    /**
     * For IMAGE, a missing imgSmall yields imgLarge, which may itself be null; any other MediaType
     * always gets vidThumbnail.
     */
    fun getSmallMedia(mediaType: MediaType): Media? {
        return if (mediaType == MediaType.IMAGE) imgSmall ?: imgLarge
        else vidThumbnail
    }

    fun getMediumMedia(mediaType: MediaType): Media? {
        return if (mediaType == MediaType.IMAGE) imgMedium ?: imgLarge
        else vidThumbnail
    }

    fun getLargeMedia(mediaType: MediaType): Media? {
        return if (mediaType == MediaType.IMAGE) imgLarge
        else vidThumbnail
    }

    /**
     * IMAGE yields null even when vid was sent, so only non-image types expose a playable stream.
     */
    fun getVideo(mediaType: MediaType): Media? {
        return if (mediaType == MediaType.IMAGE) null
        else vid
    }

    /**
     * The download rendition is offered only for IMAGE; other types get null whatever the download
     * field holds.
     */
    fun getDownloadMedia(mediaType: MediaType): Media? {
        return if (mediaType == MediaType.IMAGE) download
        else null
    }

    /**
     * Example: with imgSmall null and imgLarge set, getSmallMedia(IMAGE) returns imgLarge and this
     * returns large, so the label names the rendition shown. With imgSmall set it returns small.
     * Non-IMAGE types get null.
     */
    fun getSmallMediaType(mediaType: MediaType): MediaImageType? {
        return if (mediaType == MediaType.IMAGE)
            imgSmall?.let { MediaImageType.small } ?: MediaImageType.large
        else null
    }

    fun getMediumMediaType(mediaType: MediaType): MediaImageType? {
        return if (mediaType == MediaType.IMAGE)
            imgMedium?.let { MediaImageType.medium } ?: MediaImageType.large
        else null
    }

    /**
     * Returns large for IMAGE without checking imgLarge itself, and null otherwise.
     */
    fun getLargeMediaType(mediaType: MediaType): MediaImageType? {
        return if (mediaType == MediaType.IMAGE) MediaImageType.large else null
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Medias> {
            override fun createFromParcel(parcel: Parcel): Medias {
                // Each slot reads a flag and, when it is nonzero, a full Media. Arguments are
                // evaluated left to right, so the six slots line up with the six blocks in
                // writeToParcel.
                return Medias(
                    if (parcel.readInt() == 0)
                        null
                    else
                        Media.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0)
                        null
                    else
                        Media.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0)
                        null
                    else
                        Media.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0)
                        null
                    else
                        Media.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0)
                        null
                    else
                        Media.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0)
                        null
                    else
                        Media.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Medias?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 marks an absent rendition with no payload after it; a 1 is followed by that Media's
        // own fields.
        if (imgSmall == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            imgSmall.writeToParcel(parcel, flags)
        }
        if (imgMedium == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            imgMedium.writeToParcel(parcel, flags)
        }
        if (imgLarge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            imgLarge?.writeToParcel(parcel, flags)
        }
        if (vid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vid.writeToParcel(parcel, flags)
        }
        if (vidThumbnail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vidThumbnail.writeToParcel(parcel, flags)
        }
        if (download == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            download.writeToParcel(parcel, flags)
        }
    }
}
