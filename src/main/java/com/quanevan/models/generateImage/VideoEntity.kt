/*
 * Carries a generated video's URLs, size, frame data, share state, collections and seed. Gson
 * annotations map these fields from JSON keys, and the class is passed between Android components
 * as a Parcelable. writeToParcel and Creator.createFromParcel share one fixed binary layout:
 * fields are written and read back in the same order. Each nullable scalar and the nested share
 * are preceded by a presence int. Adding, removing or reordering a field must be done the same way
 * in both methods, or every later read shifts and returns wrong values.
 */
package com.quanevan.models.generateImage

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanevan.models.sharepost.ShareEntity
import com.quanevan.models.user.BaseEntity
import com.google.gson.annotations.SerializedName

@Keep
data class VideoEntity(
    @SerializedName("video_url") val videoUrl:String = "",
    @SerializedName("thumbnail_url") val thumbnailUrl:String = "",
    @SerializedName("watermarked") val watermarked:Boolean=true,
    @SerializedName("width") val width: Int = 0,
    @SerializedName("height") val height: Int,
    @SerializedName("fps") val fps: Int,
    @SerializedName("total_frames") val totalFrames: Int,
    @SerializedName("share") var share: ShareEntity?,
    @SerializedName("creation_id") val creationId: String? = "",
    @field:SerializedName("saved_in_collections") var savedInCollections: List<String>? = ArrayList(),
    @field:SerializedName("creation_description") var creationDescription: String? = null,
    @SerializedName("share_enable") val shareEnable: Boolean?,
    @SerializedName("unshare_enable") val unshareEnable: Boolean?,
    @field:SerializedName("seed") var seedValue: Int? = null,
    var isImageDownloadble: Boolean = false,
    var isVideoBookmarked:Boolean=false
):Parcelable,BaseEntity{

    /**
     * Booleans are stored as the ints 1 or 0, and createFromParcel turns any non-zero int back
     * into true.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(videoUrl)
        out.writeString(thumbnailUrl)
        out.writeInt(if(watermarked)1 else 0)
        out.writeInt(width)
        out.writeInt(height)
        out.writeInt(fps)
        out.writeInt(totalFrames)
        // A leading 0 marks a missing share; a 1 is followed by the ShareEntity's own data, which
        // ShareEntity.CREATOR must read in full before creationId is read.
        if(share == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            share!!.writeToParcel(out,flags)
        }
        out.writeString(creationId)
        // A null list is written so that createStringArrayList gives back null on the reading
        // side.
        out.writeStringList(savedInCollections)
        out.writeString(creationDescription)
        // A nullable Boolean takes up to two ints: null writes only 0, false writes 1 then 0, and
        // true writes 1 then 1.
        if(shareEnable == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(if (shareEnable) 1 else 0)
        }
        if(unshareEnable == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(if (unshareEnable) 1 else 0)
        }
        // The seed uses the same presence scheme: null writes 0, and a seed of 42 writes 1 then
        // 42.
        if(seedValue == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(seedValue!!)
        }
        out.writeInt(if(isImageDownloadble) 1 else 0)
        out.writeInt(if(isVideoBookmarked)1 else 0)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoEntity> = Creator()
    }

    class Creator : Parcelable.Creator<VideoEntity> {
        override fun createFromParcel(parcel: Parcel): VideoEntity {
            // The arguments are positional, and each one reads the next int or string, so their
            // order must match writeToParcel exactly; readString()!! throws if a null string sits
            // in either of the first two slots.
            return VideoEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()!=0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else ShareEntity.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()!=0,
                if (parcel.readInt() == 0) null else parcel.readInt()!=0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt()!=0,
                parcel.readInt()!=0
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<VideoEntity?> {
            return arrayOfNulls(size)
        }

    }
}
