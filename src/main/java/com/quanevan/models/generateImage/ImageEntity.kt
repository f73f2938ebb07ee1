/*
 * Holds one generated image record. Gson fills the fields through their SerializedName keys, and
 * the trailing fields without keys are local UI state. The class implements Parcelable, so the
 * record can be put into a Parcel and rebuilt from it. writeToParcel and the Parcel constructor
 * must handle the fields in exactly the same order. Each nullable value, or nested ShareEntity or
 * ResolutionScale, is stored as an int flag and then its contents only when present. The nested
 * types write into the same Parcel through their own writeToParcel and are read back through their
 * own CREATOR.
 */
package com.quanevan.models.generateImage

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanevan.models.ResolutionScale
import com.quanevan.models.sharepost.ShareEntity
import com.quanevan.models.user.BaseEntity

import com.google.gson.annotations.SerializedName

@Keep
data class ImageEntity(
    @SerializedName("url")
    val imageUrl: String = "",

    @SerializedName("image_id")
    val imageId: String? = null,

    @SerializedName("watermarked")
    val watermarked: Boolean = true,

    @SerializedName("width")
    val width: Int = 0,

    @SerializedName("height")
    val height: Int,

    @SerializedName("creation_id")
    val creationId: String? = "",

    @SerializedName("package_num")
    var package_num: Int,

    @SerializedName("share")
    var share: ShareEntity?,

    @SerializedName("created_on")
    val createdOn: String? = "",

    @SerializedName("state")
    val customModelstate: String? = "",

    @SerializedName("caption")
    val customModelCaption: String? = "",

    @SerializedName("saved_in_collections")
    var savedInCollections: List<String>? = ArrayList(),

    @SerializedName("share_enable")
    val shareEnable: Boolean?,

    @SerializedName("unshare_enable")
    val unshareEnable: Boolean?,

    @SerializedName("creation_description")
    var creationDescription: String? = null,

    @SerializedName("seed")
    var seedValue: Int? = null,

    // Local UI state, not part of the JSON payload
    var isImageLoaded: Boolean = false,
    var previousImageUrl: String? = "",
    var isImageDownloadble: Boolean = false,

    var hrResolutionScale: ResolutionScale? = null,
    var isImageBookMarked: Boolean = false

) : Parcelable, BaseEntity {
    // Nullable values are read as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else ShareEntity.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) ResolutionScale.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt() != 0,


        ) {
    }

    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order here must match the read order in the Parcel constructor. Inserting,
        // removing or moving any field means changing both places, or every later value will be
        // read into the wrong field.
        out.writeString(imageUrl)
        out.writeString(imageId)
        out.writeInt(if (watermarked) 1 else 0)
        out.writeInt(width)
        out.writeInt(height)
        out.writeString(creationId)
        out.writeInt(package_num)
        // Because share is a var, it is copied into a local val so the null check can smart-cast
        // it.
        val share = this.share
        // A flag of 0 means null. The constructor calls ShareEntity.CREATOR only when it reads a
        // nonzero flag.
        if (share == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            share.writeToParcel(out, flags)
        }
        out.writeString(createdOn)
        out.writeString(customModelstate)
        out.writeString(customModelCaption)
        // A null list is written with a negative length, and createStringArrayList returns null
        // for it, so null survives the round trip.
        out.writeStringList(savedInCollections)
        // shareEnable is a val, so it smart-casts with no local copy. For example, false writes 1
        // then 0, and null writes a single 0.
        if (shareEnable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (shareEnable) 1 else 0)
        }
        if (unshareEnable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (unshareEnable) 1 else 0)
        }
        out.writeString(creationDescription)
        // A seed of 42 writes 1 then 42, and null writes only 0. The reader must therefore check
        // the flag before reading the value.
        val seedValue = this.seedValue
        if (seedValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(seedValue)
        }
        // The local UI flags are parceled as well, so they are kept when the object is rebuilt.
        out.writeInt(if (isImageLoaded) 1 else 0)
        out.writeString(previousImageUrl)
        out.writeInt(if (isImageDownloadble) 1 else 0)
        // This is the same pattern as share: a flag, then the nested ResolutionScale contents only
        // when the flag is 1.
        val hrResolutionScale = this.hrResolutionScale
        if (hrResolutionScale == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            hrResolutionScale.writeToParcel(out, flags)
        }
        // This is the last value written, and it matches the constructor's final readInt.
        out.writeInt(if (isImageBookMarked) 1 else 0)


    }

    /**
     * Returning 0 means the parcel contains no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable contract requires a CREATOR. Here createFromParcel rebuilds the object
     * through the secondary Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ImageEntity> {
        override fun createFromParcel(parcel: Parcel): ImageEntity {
            return ImageEntity(parcel)
        }

        /**
         * This returns an array of the requested size with every slot null, for the caller to
         * fill.
         */
        override fun newArray(size: Int): Array<ImageEntity?> {
            return arrayOfNulls(size)
        }
    }
}
