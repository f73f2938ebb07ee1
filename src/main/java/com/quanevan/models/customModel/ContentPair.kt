/*
 * Pairs an ImageEntity with a caption under a pair id, plus a selected flag that has no
 * SerializedName. The parcel layout is pairId, a presence flag with the nested entity, caption,
 * and then selected as an int. createFromParcel reads these in exactly that order, so any new
 * field must be added at the same position on both sides.
 */
package com.quanevan.models.customModel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanevan.models.generateImage.ImageEntity

import com.google.gson.annotations.SerializedName

@Keep
data class ContentPair(
        @SerializedName("pair_id") val pairId:String?=null,
        @SerializedName("image_repo_object") val imageRepoObject:ImageEntity?=null,
        @SerializedName("caption") var caption:String?=null,
        var selected:Boolean = false
):Parcelable{
      
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pairId)
        // The entity is nested by calling its own writeToParcel, with no class name stored, so the
        // reader must call ImageEntity.CREATOR directly.
        if(imageRepoObject==null)
            dest.writeInt(0)
        else{
            dest.writeInt(1)
            imageRepoObject.writeToParcel(dest, flags)
        }
        dest.writeString(caption)
        // Booleans are stored as ints, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        dest.writeInt(if(selected) 1 else 0)
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ContentPair> = ContentPairCreator()
    }

    class ContentPairCreator : Parcelable.Creator<ContentPair>{
        override fun createFromParcel(parcel: Parcel): ContentPair {
            return ContentPair(
                pairId = parcel.readString(),
                imageRepoObject = if(parcel.readInt()==0) null
                                else {
                                    // This consumes whatever ImageEntity's own writer put at this
                                    // position, which leaves the parcel aligned for reading
                                    // caption next.
                                    ImageEntity.CREATOR.createFromParcel(parcel)
                                },
                caption = parcel.readString(),
                selected = (parcel.readInt()!=0)
            )
        }

        override fun newArray(size: Int): Array<ContentPair?> {
            return arrayOfNulls(size)
        }

    }
}
