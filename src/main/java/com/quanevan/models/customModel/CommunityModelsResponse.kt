/*
 * Holds a page of community models together with a user, a marker and a map of creators keyed by
 * string, and writes it to and reads it from a Parcel. Each nullable collection or object is
 * written as a 0 or 1 presence flag followed by its contents, and createFromParcel reads models,
 * user, marker and creators in that exact order, so the two methods must change together.
 */
package com.quanevan.models.customModel

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanevan.models.PromptModelEntity
import com.quanevan.models.user.UserEntity

import java.util.ArrayList
import java.util.HashMap

import com.google.gson.annotations.SerializedName

/*
* Model class which holds list of community models
* */
@Keep
data class CommunityModelsResponse(
    @SerializedName("models")

    var models: ArrayList<PromptModelEntity>? = null,
    @SerializedName("user")

    val user: UserEntity? = null,
    @SerializedName("marker")

    val marker: String? = null,
    @SerializedName("creators")
    var creators: HashMap<String, UserEntity>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Because models is a var property, Kotlin cannot smart-cast it after the null check, so
        // the !! calls are needed to read it.
        if (models == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(models!!.size)
            for (i in models!!) {
                i.writeToParcel(dest, flags)
            }
        }

        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }

        dest.writeString(marker)

        if (creators == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Each creator entry is written as its key string followed by the user's parcel data,
            // so two creators give 1, 2, key, user, key, user.
            dest.writeInt(creators!!.size)
            for (entry in creators!!) {
                dest.writeString(entry.key)
                entry.value.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommunityModelsResponse> {
        override fun createFromParcel(parcel: Parcel): CommunityModelsResponse {
            var models: ArrayList<PromptModelEntity>? = null
            // Presence is tested for exactly 1, which is the only non-zero flag the writer
            // produces.
            if (parcel.readInt() == 1) {
                models = ArrayList()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    models.add(PromptModelEntity.CREATOR.createFromParcel(parcel))
                }
            }

            // The user is read with the Parcelize-generated creator for UserEntity but written by
            // calling its writeToParcel directly, so both must follow the same layout.
            val user = if (parcel.readInt() == 1) parcelableCreator<UserEntity>().createFromParcel(parcel) else null

            val marker = parcel.readString()

            var creators: HashMap<String, UserEntity>? = null
            if (parcel.readInt() == 1) {
                // The map is rebuilt entry by entry, so the key-to-user pairs survive the round
                // trip but the iteration order is not kept.
                creators = HashMap()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    creators.put(parcel.readString().toString(), parcelableCreator<UserEntity>().createFromParcel(parcel))
                }
            }

            return CommunityModelsResponse(models, user, marker, creators)
        }

        override fun newArray(size: Int): Array<CommunityModelsResponse?> {
            return arrayOfNulls(size)
        }
    }

}
