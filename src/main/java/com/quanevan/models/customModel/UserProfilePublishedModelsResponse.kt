/*
 * Carries a user's published models, along with that user, a marker string and a creator map keyed
 * by string, both as Gson reads them and as a Parcelable. writeToParcel and CREATOR share a
 * hand-built layout. Each nullable list, object or map gets an int flag, collections then add
 * their size, and the fields go in the order models, user, marker, creators. Any change on one
 * side must be mirrored on the other, or every later field is read from the wrong position.
 */
package com.quanevan.models.customModel

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanevan.models.PromptModelEntity
import com.quanevan.models.user.UserEntity

import com.google.gson.annotations.SerializedName

@Keep
data class UserProfilePublishedModelsResponse(
    @field:SerializedName("models") var models: ArrayList<PromptModelEntity>? = null,
    @field:SerializedName("user") val user: UserEntity? = null,
    @field:SerializedName("marker") val marker: String? = null,
    @field:SerializedName("creators") val creators: HashMap<String, UserEntity>? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserProfilePublishedModelsResponse> {
            // Each nullable value is preceded by a flag: 0 for null, otherwise present
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                UserProfilePublishedModelsResponse(
                    models = if (readInt() == 0) {
                        null
                    } else {
                        // The size read here says how many entities follow. For example, flag 1
                        // followed by size 2 reads exactly two entities.
                        val s = readInt()
                        ArrayList<PromptModelEntity>(s).apply {
                            repeat(s) { add(PromptModelEntity.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    user = if (readInt() == 0) null else parcelableCreator<UserEntity>().createFromParcel(parcel),
                    marker = readString(),
                    creators = if (readInt() == 0) {
                        null
                    } else {
                        val s = readInt()
                        // Keys are typed as nullable because readString may return null. The
                        // unchecked cast below restores the declared type without checking the
                        // keys.
                        val map = HashMap<String?, UserEntity>(s)
                        repeat(s) { map[readString()] = parcelableCreator<UserEntity>().createFromParcel(parcel) }
                        map as HashMap<String, UserEntity>
                    },
                )
            }
            override fun newArray(size: Int): Array<UserProfilePublishedModelsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(p: Parcel, fl: Int) {
        if (models == null) {
            p.writeInt(0)
        } else {
            p.writeInt(1)
            // models is a var, so it cannot be smart-cast and needs !! here. The size is written
            // before the entities so that the reader knows how many to read.
            p.writeInt(models!!.size)
            models!!.forEach { it.writeToParcel(p, fl) }
        }
        if (user == null) {
            p.writeInt(0)
        } else {
            p.writeInt(1)
            user.writeToParcel(p, fl)
        }
        p.writeString(marker)
        if (creators == null) {
            p.writeInt(0)
        } else {
            p.writeInt(1)
            p.writeInt(creators.size)
            // Each entry is written as its key and then its value, and the reader reinserts the
            // entries in this same iteration order.
            creators.forEach { (k, v) ->
                p.writeString(k)
                v.writeToParcel(p, fl)
            }
        }
    }
}
