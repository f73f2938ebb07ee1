/*
 * Carries an optional user, image and prompt that Gson reads from JSON (the image comes from the
 * "details" key) and that Android components pass to each other as a Parcel. writeToParcel writes
 * the three entries in the fixed order user, image, prompt, and CREATOR.createFromParcel reads
 * them back in that same order, so the two must change together. Each nested entity writes and
 * reads its own data.
 */
package com.quanevan.models.prompt

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.models.user.UserEntity

import com.google.gson.annotations.SerializedName

@Keep
data class SubFeatureInfo(
    @field:SerializedName("user")
    var user: UserEntity? = null,
    @field:SerializedName("details")
    val image: ImageEntity? = null,
    val prompt: PromptEntity? = null,
) : Parcelable {

    // Each nullable entry is written as a 0 flag, or a 1 flag followed by the entity.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val user = this.user
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        val image = this.image
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
        val prompt = this.prompt
        if (prompt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            prompt.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubFeatureInfo> {
        override fun createFromParcel(parcel: Parcel): SubFeatureInfo {
            // Kotlin evaluates arguments left to right, so each readInt flag is read just before
            // the entity it guards. The prompt check is written the other way round but gives the
            // same result: any nonzero flag means the entity is present.
            return SubFeatureInfo(
                if (parcel.readInt() == 0) null else parcelableCreator<UserEntity>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ImageEntity.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) PromptEntity.CREATOR.createFromParcel(parcel) else null,
            )
        }

        override fun newArray(size: Int): Array<SubFeatureInfo?> {
            return arrayOfNulls(size)
        }
    }
}
