/*
 * Carries a map of users keyed by string, read from the "users" JSON key, and passes it between
 * Android components through hand-written Parcel code. writeToParcel writes the entry count, then
 * each key followed by that entry's own parcel form. Creator reads them back in exactly that
 * order, so both sides must change together.
 */
package com.quanevan.models.user

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserInfos(
    @field:SerializedName("users")
    val users: HashMap<String, UserEntity>
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(users.size)
        for ((key, value) in this@UserInfos.users) {
            writeString(key)
            value.writeToParcel(this, flags)
        }
    }

    class Creator : Parcelable.Creator<UserInfos> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): UserInfos = parcel.run {
            val size = readInt()
            val result = HashMap<String?, UserEntity>(size)
            for (i in 0 until size) {
                val key = readString()
                // Uses UserEntity's own Parcelable creator, which matches value.writeToParcel on
                // the write side.
                val value = parcelableCreator<UserEntity>().createFromParcel(this)
                result[key] = value
            }
            UserInfos(result as HashMap<String, UserEntity>)
        }

        override fun newArray(size: Int): Array<out UserInfos?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfos> = Creator()
    }
}
